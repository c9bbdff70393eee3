/*
 * Lets the user edit a personal signature limited to 20 characters. The starting text comes from
 * the PARAMETER_SIGN extra, or from the stored user info when that extra is empty. The view
 * model's signature is written to the EditText, and a remaining-character counter is shown. The
 * toolbar's done action hands the current signature back as the result under the same key and
 * closes the screen.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityMineSignatureSetBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.utils.EditWatcher;
import com.dalreto.widget.ToolbarAction;

public class MineSignatureSetActivity extends BaseActivity<ActivityMineSignatureSetBinding, SignatureSetViewModel> {
    public static final int REQUEST_EDIT_SIGN = 0x38;
    public static final String PARAMETER_SIGN = "parameter_sign";

    @Override
    public SignatureSetViewModel initViewModel() {
        return new SignatureSetViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_signature_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        String signature = getIntent().getStringExtra(PARAMETER_SIGN);
        // A missing extra also counts as empty, so the stored user info is used then too.
        if (TextUtils.isEmpty(signature)){
            signature = UserInfoBeanUtil.getUserInfoBean().get().getSignature();
        }
        // Setting this field fires the view model's callback, which recomputes the remaining
        // length.
        viewModel.signature.set(signature);
        initEditText();
    }

    private void initToolBar() {
        setTitle("个性说明");
        showLeftBack();
        showRightAction(new ToolbarAction()
                .setText("完成")
                .setTextColor(getResources().getColor(R.color.text_black_new))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The result carries the view model's value; this path makes no network
                        // request and only returns the text to the caller.
                        intent.putExtra(PARAMETER_SIGN,viewModel.signature.get());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                })
            .setVisible(true)
        );
    }

    private void initEditText(){
        binding.etMineSignature.setText(viewModel.signature.get());
        // Places the cursor after the last character.
        binding.etMineSignature.setSelection(binding.etMineSignature.getText().length());
        // Example: a 12-character signature shows "8".
        viewModel.length.set(String.valueOf(20 - binding.etMineSignature.getText().length()));

        // Uses the same limit of 20 as the counter.
        binding.etMineSignature.addTextChangedListener(new EditWatcher(20,binding.etMineSignature));
    }
}
