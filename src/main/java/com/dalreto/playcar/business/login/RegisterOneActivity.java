/*
 * Collects the nickname, sex, birthday and avatar for the profile step of registration, while
 * RegisterOneViewModel holds the values and submits them. Phone and SMS code, plus a password when
 * the password step sent them, arrive in the launch extras and are copied into the view model.
 * Each input change (username text, sex radio, picked avatar, and birthday via the view model)
 * calls observeNextEnabled, which recomputes the view model's nextEnabled flag. A picked avatar
 * comes back through onActivityResult, which stores both its file path and a base64 copy for
 * upload.
 */
package com.dalreto.playcar.business.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.LoginPostBean;
import com.dalreto.playcar.databinding.ActivityRegisterOneBinding;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.io.File;
import java.util.ArrayList;

public class RegisterOneActivity extends BaseActivity<ActivityRegisterOneBinding, RegisterOneViewModel> implements RadioGroup.OnCheckedChangeListener {

    private SelectDialog mSelectDialog;
    private String mPath = "";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_CODE = "code";
    /**
     * Caps the username at 10 characters: an 11th character cuts the text back to its first 10,
     * puts the cursor at the end and shows a toast. The setText call fires this watcher again, but
     * the text is then 10 long, so it does not loop. The check uses the trimmed length, so 10
     * letters plus a trailing space are not cut.
     */
    private TextWatcher mNextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().length() > 10) {
                binding.etUsername.setText(s.toString().substring(0, 10));
                binding.etUsername.setSelection(10);
                ToastUtils.showShort("字数超出最大限制");
            }
            observeNextEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_register_one;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public RegisterOneViewModel initViewModel() {
        return new RegisterOneViewModel(this);
    }

    @Override
    public void initViewObservable() {
        setTitle("创建个人资料");
        showLeftAction(new ToolbarAction()
                .setText("返回")
                .setDrawable(getResources().getDrawable(R.drawable.select_back_black))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
        observeIcon();
        // A serialized login_bean takes precedence and also carries the password; with only the
        // phone and code strings, the password stays null for the register call.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            LoginPostBean postBean = (LoginPostBean) bundle.getSerializable("login_bean");
            if (postBean == null) {
                viewModel.phone = bundle.getString(PARAM_PHONE);
                viewModel.smsCode = bundle.getString(PARAM_CODE);
            } else {
                viewModel.phone = postBean.getPhone();
                viewModel.smsCode = postBean.getCode();
                viewModel.password = postBean.getPassword();
            }
        }
        binding.etUsername.addTextChangedListener(mNextWatcher);
        binding.rgSex.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_man maps to 1; the view model's -1 start value keeps Next
        // disabled until a choice is made.
        viewModel.sex.set(checkedId == R.id.rb_man ? 0 : 1);
        observeNextEnabled();
    }

    /**
     * Next needs a non-blank username, a non-empty birthday and a chosen sex; the avatar is not
     * part of this check.
     */
    public void observeNextEnabled() {
        if (!TextUtils.isEmpty(binding.etUsername.getText().toString().trim()) && !TextUtils.isEmpty(viewModel.birthday.get())
                && viewModel.sex.get() != -1) {
            viewModel.nextEnabled.set(true);
        } else {
            viewModel.nextEnabled.set(false);
        }
    }

    private void observeIcon() {
        binding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addIcon();
            }
        });
    }

    /**
     * The dialog is built once through MediaChooseUtil and cached, so later taps re-show the same
     * instance.
     */
    private void addIcon() {
        if (mSelectDialog == null) {
            mSelectDialog = MediaChooseUtil.showCropSingleDialog(this);
        } else {
            mSelectDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, before the media callback and the request-code
        // check.
        if (android.app.Activity.RESULT_OK != resultCode) {
            return;
        }
        // Only the first selected item is used; its path drives the preview and is also read into
        // base64 for the avatar field.
        MediaChooseUtil.onActivityResult(requestCode, resultCode, data, new MediaChooseUtil.DataCallBack() {
            @Override
            public void onDataCallBack(ArrayList<Media> selectedMedia, int mediaType) {
                viewModel.showAddIcon.set(false);
                mPath = selectedMedia.get(0).path;
                viewModel.path.set(mPath);
                observeNextEnabled();
                viewModel.avatar.set(FileUtils.fileToBase64(new File(mPath)));
            }
        });
        // A successful result for request code 1 is handed back to this screen's caller as
        // RESULT_OK, and the screen closes.
        if (requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

}
