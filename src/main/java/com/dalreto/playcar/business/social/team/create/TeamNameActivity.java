/*
 * First step of group creation: the user enters a group name, picks and crops an icon and sets a
 * location, while the activity keeps TeamNameViewModel in sync. The location starts from the one
 * saved in SPUtils and can be replaced by location callbacks until the user picks an address by
 * hand; from then on, the picked address stays. The chosen image path is kept in mPath and turned
 * into base64 for the view model, and nextEnabled turns on only when both a trimmed name and an
 * image path are present. An OK result for request code 10 from the next screen closes this one
 * with OK as well.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CreateGroupPostBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.databinding.ActivityTeamNameBinding;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;

public class TeamNameActivity extends
        BaseActivity<ActivityTeamNameBinding, TeamNameViewModel>
        implements LocationUtil.LocationListener {

    /**
     * Request code for SelectAddressActivity, shared with TeamNameViewModel.editAddress so the
     * result lands in the address branch of onActivityResult.
     */
    public static final int REQUEST_ADDRESS_SELECT = 200;

    @Override
    public int initContentView() {
        return R.layout.activity_team_name;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public TeamNameViewModel initViewModel() {
        return new TeamNameViewModel(this);
    }

    @Override
    public void initViewObservable() {
        setTitle("创建群组");
        showLeftBack();
        binding.etName.addTextChangedListener(mNextWatcher);
        // Reads the last stored location; the view model is updated only when its place text is
        // non-empty, otherwise lat and lng stay empty and address keeps its loading text.
        LocationBean location = SPUtils.getInstanceOther().getMineLocation();
        if (!TextUtils.isEmpty(location.loction)) {
            viewModel.lat = String.valueOf(location.latitude);
            viewModel.lng = String.valueOf(location.longitude);
            viewModel.address.set(location.loction);
        }

    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bean built by the previous screen is carried forward; TeamNameViewModel.nextStep
            // adds this step's data to it.
            viewModel.postBean = (CreateGroupPostBean) bundle.getSerializable("post_data");
        }
    }


    private TextWatcher mNextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            observeNextEnabled();
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Both conditions are needed: a name of only spaces trims to empty and keeps the button off
     * even with an icon chosen. This check runs on each name edit and after each image pick.
     */
    private void observeNextEnabled() {
        if (!TextUtils.isEmpty(binding.etName.getText().toString().trim())
                && !TextUtils.isEmpty(mPath)) {
            viewModel.nextEnabled.set(true);
        } else {
            viewModel.nextEnabled.set(false);
        }
    }

    /**
     * Empty until an image is picked; observeNextEnabled treats empty as no icon.
     */
    private String mPath = "";
    /**
     * Set once the user picks an address and never cleared, so later location callbacks no longer
     * overwrite the chosen place.
     */
    private boolean mIsSelected;
    private SelectDialog mSelectDialog;

    /**
     * 添加图标
     */
    public void addIcon(View view) {
        // The dialog is built on the first tap and reused, shown again on later taps.
        if (mSelectDialog == null) {
            mSelectDialog = MediaChooseUtil.showCropSingleDialog(TeamNameActivity.this);
        } else {
            mSelectDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to MediaChooseUtil, which calls back with the picked files;
        // the address and request-10 checks below run regardless.
        MediaChooseUtil.onActivityResult(requestCode, resultCode, data, new MediaChooseUtil.DataCallBack() {
            @Override
            public void onDataCallBack(ArrayList<Media> fileList, int type) {
                viewModel.showAddIcon.set(false);
                // Only the first picked file is used, matching the single-crop dialog.
                mPath = fileList.get(0).path;
                viewModel.path.set(mPath);
                observeNextEnabled();
                // The icon is kept as base64 text rather than a path; TeamNameViewModel hands it
                // on through Constants.CACHE_BASE64.
                viewModel.avatar.set(FileUtils.fileToBase64(new File(mPath)));//转base64
            }
        });
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_ADDRESS_SELECT) {
                mIsSelected = true;
                // lat and lng come back as strings from the address screen and are stored as they
                // are.
                viewModel.lat = data.getStringExtra("lat");
                viewModel.lng = data.getStringExtra("lng");
                viewModel.address.set(data.getStringExtra("address"));
            } else if (requestCode == 10) {//从下一步反馈回来的操作
                setResult(RESULT_OK);
                finish();
            }
        }


    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Once an address has been picked by hand, live updates are ignored for the rest of this
        // screen's life.
        if (mIsSelected) {
            return;
        }
        if (aMapLocation != null) {
            // Error code 0 is a successful fix; a failed fix leaves the current location
            // unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                double lat = aMapLocation.getLatitude();
                double lng = aMapLocation.getLongitude();
                viewModel.lng = String.valueOf(lng);
                viewModel.lat = String.valueOf(lat);
                viewModel.address.set(address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the activity's window.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }
}
