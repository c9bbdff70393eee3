/*
 * Level picker dialog with two wheels: a fixed title wheel and a level wheel listing "不限" followed
 * by ≥V1 through ≥V12. Confirming passes the selected index and a label made from the title and
 * the chosen entry to the LevelListener, then closes; cancelling just closes. show stretches the
 * window to the full screen width. setOnLevelListener must be called before the user can confirm.
 */
package com.dalreto.playcar.business.home.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.dalreto.playcar.R;

import java.util.ArrayList;
import java.util.List;

//花花等级选择
public class GameLevelDialog extends Dialog implements View.OnClickListener {

    private WheelView whLevel;

    private LevelListener OnLevelListener;

    /**
     * Package-private constructor that applies the Dialog_grey style.
     */
    GameLevelDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
    }

    public GameLevelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_game_level);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        WheelView whTitle = (WheelView) findViewById(R.id.wh_title);
        whTitle.setGravity(Gravity.RIGHT);
        List<String> titleList = new ArrayList<>();
        titleList.add("花花等级  ");
        whTitle.setAdapter(new ArrayWheelAdapter(titleList));
        whTitle.setCyclic(false);
        whTitle.setDividerColor(Color.parseColor("#999999"));


        // The wheel has 13 entries: index 0 means no limit and index i from 1 to 12 means at least
        // level Vi, so the index equals the minimum level.
        whLevel = (WheelView) findViewById(R.id.wh_level);
        whLevel.setGravity(Gravity.LEFT);
        List<String> levelList = new ArrayList<>();
        levelList.add("  不限");
        for (int i = 1; i < 13; i++) {
            levelList.add("  ≥V" + i);
        }
        whLevel.setAdapter(new ArrayWheelAdapter(levelList));
        whLevel.setCyclic(false);
        whLevel.setDividerColor(Color.parseColor("#999999"));
        whLevel.setInitPosition(0);
    }

    /**
     * The wheel exists only after onCreate, which runs on first show; before that this call does
     * nothing.
     */
    public void setWhLevelIndex(int index) {
        if (whLevel != null) {
            whLevel.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (whLevel != null) {
                    int childIndex = whLevel.getCurrentItem();
                    // trim drops the padding spaces, so "  ≥V3" becomes the label "花花等级 ≥V3".
                    String level = (String) whLevel.getAdapter().getItem(childIndex);

                    // The listener must be set before confirming, since it is called here without
                    // a null check.
                    OnLevelListener.getLevel(childIndex, "花花等级 " + level.trim());

                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Applied after super.show so the window exists; the width becomes the display width
            // in pixels.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(attributes);
        }
    }

    public void setOnLevelListener(LevelListener levelListener) {
        this.OnLevelListener = levelListener;
    }

    public interface LevelListener {
        void getLevel(int index, String level);
    }
}
