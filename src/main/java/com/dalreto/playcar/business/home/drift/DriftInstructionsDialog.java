/*
 * Builds a modal instruction dialog whose content depends on the stored user's sex value. The
 * constructors call init, which reads that value through SPUtils, sets the layout, sets one tip
 * line and appends one bound row per step to a LinearLayout. The value "0" selects the man_ arrays
 * and tip[0], and any other value selects the woman_ arrays and tip[1]. show then resizes the
 * window to 80% of the screen width.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ItemDriftInstrctionsTipBinding;
import com.dalreto.playcar.utils.SPUtils;

public class DriftInstructionsDialog extends Dialog {

    /**
     * The four step arrays are parallel: index i of the text array and of the image array together
     * make row i, so they must keep equal lengths.
     */
    private String[] man_tip = new String[]{"点击投放按钮，放飞现金氢气球", "坐等气球被收取", "收到你气球的人陪你聊天", "开心就同意给钱，不开心可以拒绝"};
    private String[] woman_tip = new String[]{"点击收取按钮，或直接点击上升的气球", "拉开弓瞄准射向氢气球", "射中后，和气球的主人聊天", "征得同意，TA会帮你解锁气球里的钱钱哦"};
    private String[] tip = new String[]{"Tips: 你也可以直接点击气球试试哦", "Tips: 进入我的-我的氢气球-投放，也可以放飞气球哦"};
    private int[] man_src = new int[]{R.drawable.ic_drift_tip1, R.drawable.ic_drift_tip2, R.drawable.ic_drift_tip3, R.drawable.ic_drift_tip4};
    private int[] woman_src = new int[]{R.drawable.ic_drift_tip1, R.drawable.ic_drift_tip5, R.drawable.ic_drift_tip3, R.drawable.ic_drift_tip6};

    public DriftInstructionsDialog(@NonNull Context context) {
        this(context, R.style.Dialog_grey);
    }

    public DriftInstructionsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        String sex = SPUtils.getInstance().getUser().getSex();
        setContentView(R.layout.dialog_drift_instructions);

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(sex.equals("0") ? tip[0] : tip[1]);

        LinearLayout layout = findViewById(R.id.layout_tip);
        ItemDriftInstrctionsTipBinding binding;
        // The loop bound comes from man_tip but also indexes woman_tip, man_src and woman_src,
        // which all have four entries.
        for (int i = 0; i < man_tip.length; i++) {
            // The row is inflated with a null parent and attachToRoot false, so it starts detached
            // and is attached by the explicit addView below.
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_drift_instrctions_tip, null, false);
            binding.imgTip.setImageResource(sex.equals("0") ? man_src[i] : woman_src[i]);
            binding.tvTip.setText(sex.equals("0") ? man_tip[i] : woman_tip[i]);
            layout.addView(binding.getRoot());
        }
    }

    @Override
    public void show() {
        // The width is changed after super.show so that it replaces the layout the window got when
        // it was shown; for example, a 1080-pixel-wide screen gives 864 pixels.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
    }
}
