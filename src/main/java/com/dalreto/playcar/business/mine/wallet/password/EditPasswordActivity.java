/*
 * Runs the six-digit payment-password screen. The current step lives in the view model's type, and
 * a text watcher on the input field moves it forward. Whenever the field holds six characters, the
 * watcher acts on the current step. It either checks the old password with the server, stores a
 * first entry, compares a second entry with the first, or checks the password and returns
 * RESULT_OK. Each change of type makes the view model rewrite its prompt and title, and clearing
 * the field after a step readies it for the next entry.
 */
package com.dalreto.playcar.business.mine.wallet.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityEditPasswordBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MySubscriber;

/**
 * Describe : 添加/修改支付密码页面
 */
public class EditPasswordActivity extends BaseActivity<ActivityEditPasswordBinding,
        EditPasswordViewModel> {
    /**
     * Request code used by startForResult; PayPasswordSetActivity matches it in onActivityResult
     * to learn that the password was set.
     */
    public static final int REQUEST_CODE_EDIT_PASSWORD = 129;
    private static final String PARAMETER_DEFAULT_TYPE = "parameter_default_type";

    /**
     * Starts the screen without a result; defaultType picks the first step and should be one of
     * the EditPasswordViewModel TYPE_ constants.
     */
    public static void start(Context context, int defaultType) {
        Intent starter = new Intent(context, EditPasswordActivity.class);
        starter.putExtra(PARAMETER_DEFAULT_TYPE, defaultType);
        context.startActivity(starter);
    }

    /**
     * Starts the screen for a result, so the caller's onActivityResult receives this request code
     * with RESULT_OK when the flow succeeds.
     */
    public static void startForResult(Activity activity, int defaultType) {
        Intent starter = new Intent(activity, EditPasswordActivity.class);
        starter.putExtra(PARAMETER_DEFAULT_TYPE, defaultType);
        activity.startActivityForResult(starter, REQUEST_CODE_EDIT_PASSWORD);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_password;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public EditPasswordViewModel initViewModel() {
        // An intent without the extra begins at validating the old password.
        int defaultType = getIntent().getIntExtra(PARAMETER_DEFAULT_TYPE,
                EditPasswordViewModel.TYPE_VALIDATE_EDIT);
        return new EditPasswordViewModel(this, defaultType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //设置默认显示返回键
        showLeftBack();

        binding.passInput.addTextChangedListener(new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a complete six-character entry triggers a step; shorter or empty text just
                // clears inputOk, so partial input never reaches the server.
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    String passwordStr = s.toString();
                    switch (viewModel.type.get()) {
                        case EditPasswordViewModel.TYPE_VALIDATE_EDIT:
                            // Set before the server reply arrives, so the entry counts as complete
                            // while the check is pending.
                            viewModel.inputOk.set(true);
                            viewModel.validateOldPassword(passwordStr)
                                    .subscribe(new MySubscriber<BasicBean>(EditPasswordActivity
                                            .this) {
                                        @Override
                                        public void taskSuccess(BasicBean bean) {
                                            // Once the old password passes, the flow moves on to
                                            // setting a new one, and the type change also swaps
                                            // the prompt and title.
                                            viewModel.type.set(EditPasswordViewModel.TYPE_SET);
                                            // Clearing the field re-enters this watcher with empty
                                            // text, which sets inputOk back to false.
                                            binding.passInput.setText("");

                                        }
                                    });
                            break;

                        case EditPasswordViewModel.TYPE_SET://设置
                            // The first entry stays in memory only until the confirm step compares
                            // it.
                            viewModel.mPassword_one = passwordStr;
                            viewModel.type.set(EditPasswordViewModel.TYPE_CONFIRM);
                            viewModel.inputOk.set(true);
                            // This setText("") re-enters the watcher with empty text, so inputOk
                            // ends false even though the line above set it true.
                            binding.passInput.setText("");
                            break;

                        case EditPasswordViewModel.TYPE_CONFIRM://确认
                            viewModel.mPassword_two = passwordStr;
                            // Matching entries only mark the input complete; sending the new
                            // password is left to the view model's confirmPw.
                            if (viewModel.mPassword_one.equals(viewModel.mPassword_two)) {
                                viewModel.inputOk.set(true);//完成
                            } else {
                                // A mismatch restarts from the set step and raises errorOne; for
                                // example, 123456 then 654321 returns to entering a first password
                                // in an empty field.
                                viewModel.inputOk.set(false);//错误
                                binding.passInput.setText("");
                                viewModel.type.set(EditPasswordViewModel.TYPE_SET);
                                viewModel.errorOne.set(true);
                            }
                            break;

                        case EditPasswordViewModel.TYPE_VALIDATE_INPUT:
                            // In verify-only mode a correct password ends the screen with
                            // RESULT_OK instead of changing steps; inputOk below is set at once,
                            // before the reply arrives.
                            viewModel.validateOldPassword(passwordStr)
                                    .subscribe(new MySubscriber<BasicBean>(EditPasswordActivity
                                            .this) {
                                        @Override
                                        public void taskSuccess(BasicBean bean) {
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                            viewModel.inputOk.set(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    viewModel.inputOk.set(false);//没有完成
                }
            }
        });

    }
}
