/*
 * Screen where the user types one custom tag. The toolbar's save action calls
 * CustomTagViewModel.saveTag. The boolean extra under CUSTOM_ROOT is read as true when it is
 * absent, and it decides which endpoint that save uses.
 */
package com.dalreto.playcar.business.mine.info;

import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityCustomTagBinding;
import com.dalreto.widget.ToolbarAction;

public class CustomTagActivity extends BaseActivity<ActivityCustomTagBinding,CustomTagViewModel>{
    public static final String CUSTOM_ROOT="Custom_Root";
    @Override
    public CustomTagViewModel initViewModel() {
        return new CustomTagViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // This must run before the user can press save, because saveTag branches on it; without
        // the extra, saves go to addHeartbeatReason.
        viewModel.setType(getIntent().getBooleanExtra(CUSTOM_ROOT, true));
    }

    private void initToolBar() {
        setTitle( "自定义标签");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("保存").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.saveTag();
            }
        }));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_custom_tag ;
    }

    @Override
    public int initVariableId() {
        // Every activity in this package returns this same value as its binding variable id.
        return 312;
    }
}
