/*
 * Screen that lists the device's phone contacts. It creates a PhoneContactListAdapter, hands it to
 * PhoneContactsViewModel, and asks for READ_CONTACTS through MPermission in onStart. Permission
 * results go through onRequestPermissionsResult to the annotated callbacks. On a grant, contacts
 * are read with ContactsUtil and, if there are any, passed to the view model, which uploads them
 * and fills the adapter; a denial only shows a toast.
 */
package com.dalreto.playcar.business.social.friend;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.databinding.ActivityPhoneContactsBinding;
import com.dalreto.playcar.dataprocessing.ContactsUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;

import java.util.List;

public class PhoneContactsActivity extends BaseActivity<ActivityPhoneContactsBinding, PhoneContactsViewModel> {

    /**
     * Request code that links the permission request to the annotated grant and deny methods.
     */
    public static final int PREMISSION_CONTACT_REQUEST = 101;

    @Override
    public int initContentView() {
        return R.layout.activity_phone_contacts;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PhoneContactsViewModel initViewModel() {
        return new PhoneContactsViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("添加通讯录好友");
        showLeftBack();
        // Creates the adapter and gives it to the view model, which fills it; the RecyclerView
        // then shows that same instance.
        initRecycle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The permission request is made on each onStart, not only when the screen is created.
        MPermission.with(this).setRequestCode(PREMISSION_CONTACT_REQUEST).permissions(Manifest.permission.READ_CONTACTS).request();
    }

    private void initRecycle() {
        binding.recycleContacts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PhoneContactListAdapter adapter = new PhoneContactListAdapter(this);
        viewModel.setmAdapter(adapter);
        binding.recycleContacts.setAdapter(viewModel.getmAdapter());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding to MPermission is what lets it call the methods annotated with
        // PREMISSION_CONTACT_REQUEST.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(PREMISSION_CONTACT_REQUEST)
    public void onContactPressionSuccess() {
        List<ContactBean> list = ContactsUtil.getContacts(PhoneContactsActivity.this);
        // An empty address book skips the upload, which leaves any rows the view model loaded from
        // the local database.
        if (list.size() > 0) {
            viewModel.uploadBook(list);
        }
    }

    @OnMPermissionDenied(PREMISSION_CONTACT_REQUEST)
    public void onContactPressionDenied() {
        ToastUtils.showLong("授权失败");
    }

}
