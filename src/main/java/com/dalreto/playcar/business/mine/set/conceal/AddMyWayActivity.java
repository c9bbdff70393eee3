/*
 * Hosts the add-my-way screen with a new ConcealSetViewModel, the view model class the privacy
 * screen also uses. It supplies the layout and variable id to the base activity, and titles the
 * screen "添加我的方式" with a back button.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityAddMyWayBinding;

/**
 * 添加我的方式
 */
public class AddMyWayActivity extends BaseActivity<ActivityAddMyWayBinding,ConcealSetViewModel> {



    @Override
    public ConcealSetViewModel initViewModel() {
        return new ConcealSetViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("添加我的方式");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_my_way;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
