/*
 * Face-value verification screen. On start it asks the view model for the current status. When the
 * camera screen returns with request code 1018 and result code 2018, the first returned file is
 * base64-encoded and submitted through FaceValueViewModel.commitIdentify.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Intent;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.IdentifyStatusBean;
import com.dalreto.playcar.databinding.ActivityFaceValueBinding;
import com.dalreto.playcar.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class FaceValueActivity extends BaseActivity<ActivityFaceValueBinding,FaceValueViewModel> {
    @Override
    public FaceValueViewModel initViewModel() {
        return new FaceValueViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("颜值认证");
        showLeftBack();
        viewModel.getIdentifyStatus();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_face_value;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1018 is the request code that FaceValueViewModel.toCamera uses,
        // and 2018 is the result code that FaceValueCameraActivity.recordSuccess sets; a cancelled
        // camera screen fails this check.
        if (requestCode==1018&& resultCode == 2018) {
            ArrayList<Media> selectArrayList = data.getParcelableArrayListExtra("select_result");
            if (selectArrayList != null && selectArrayList.size() > 0) {
                Media sourceFile = selectArrayList.get(0);
                // Replaces the previously loaded status with a new empty StatusBean before the
                // upload starts.
                viewModel.authStatusBean.set(new IdentifyStatusBean.StatusBean());
                // The file is read and encoded synchronously here, before the request is built.
                String base64 = FileUtils.fileToBase64(new File(sourceFile.path));
                viewModel.commitIdentify(base64);
            }
        }
    }

}
