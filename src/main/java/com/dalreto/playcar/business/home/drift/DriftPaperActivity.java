/*
 * Shows the text passed in the intent extra drift_empty_info, under a fixed title and a close
 * action in the toolbar. The toolbar action and the tv_ok button both go through onBackPressed, so
 * closing the screen acts like the system back key.
 */
package com.dalreto.playcar.business.home.drift;

import android.view.View;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityDriftPaperBinding;
import com.dalreto.widget.ToolbarAction;

public class DriftPaperActivity extends BaseActivity<ActivityDriftPaperBinding, BaseViewModel> {
    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("祝福气球");
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.ic_video_close_press))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }));
        TextView tvContent = findViewById(R.id.tv_content);
        // If the extra is missing, getStringExtra returns null and the text view shows nothing.
        tvContent.setText(getIntent().getStringExtra("drift_empty_info"));

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_drift_paper;
    }

    @Override
    public int initVariableId() {
        // Returns the same binding variable id that DriftReleaseActivity uses.
        return 312;
    }
}
