/*
 * Hosts the privacy screen. It gives the base activity the privacy layout, a new
 * ConcealSetViewModel and a variable id, and after the base observer setup sets the title "隐私" and
 * shows the back button.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityConcealSetBinding;

/**
 * 隐私
 */
public class ConcealSetActivity extends BaseActivity<ActivityConcealSetBinding, ConcealSetViewModel> {



    @Override
    public ConcealSetViewModel initViewModel() {
        return new ConcealSetViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("隐私");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_conceal_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
