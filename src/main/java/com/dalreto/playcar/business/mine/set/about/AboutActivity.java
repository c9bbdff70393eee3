/*
 * Supplies the base activity with the about layout, a new AboutViewModel and a variable id, then
 * after the base observer setup titles the screen "关于" and shows a back button.
 */
package com.dalreto.playcar.business.mine.set.about;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityAboutBinding;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {


    @Override
    public AboutViewModel initViewModel() {
        return new AboutViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("关于");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
