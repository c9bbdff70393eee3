/*
 * Search screen over the stored phone contacts. It shares a PhoneContactListAdapter with
 * PhoneContactsSearchViewModel, which refills the adapter as the search word changes. It also
 * watches the view model's dataSize to recolour the list background. Because
 * isHideInputTouchOutSide returns true, touches outside an input hide the keyboard.
 */
package com.dalreto.playcar.business.social.friend;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityContactSearchBinding;

public class PhoneContactsSearchActivity extends BaseActivity<ActivityContactSearchBinding, PhoneContactsSearchViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_contact_search;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PhoneContactsSearchViewModel initViewModel() {
        return new PhoneContactsSearchViewModel(this);
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("手机通讯录");
        showLeftBack();
        initRecycle();

        //根据结果数量切换列表背景色
        viewModel.dataSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any result gives the list a grey background; zero results make it transparent.
                if (viewModel.dataSize.get()>0){
                    binding.recycleView.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                }else {
                    binding.recycleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    private void initRecycle() {
        // The view model must hold the adapter before the first search word change, because its
        // initData calls the adapter directly.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(PhoneContactsSearchActivity.this, LinearLayoutManager.VERTICAL, false));
        PhoneContactListAdapter adapter = new PhoneContactListAdapter(PhoneContactsSearchActivity.this);
        viewModel.setmAdapter(adapter);
        binding.recycleView.setAdapter(viewModel.getmAdapter());
    }
}
