/*
 * Shows the outcome of an authentication step, chosen from the intent. type_auth 0 is the
 * face-check success view. type_auth 1 shows certificate review progress by auth_status, and for a
 * failed review it also fetches the rejection reason from the server. Every way of leaving goes
 * through onBackPressed, which reports RESULT_OK to the caller.
 */
package com.dalreto.playcar.business.mine.auth;

import android.content.Intent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.IdentifyStatusBean;
import com.dalreto.playcar.databinding.ActivityAuthenticateResultBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthenticateResultActivity extends BaseActivity<ActivityAuthenticateResultBinding, BaseViewModel> {

    /**
     * When an activity started under this request code returns RESULT_OK, this screen passes
     * RESULT_OK on and closes.
     */
    private static final int REQUEST_RE_UPLOAD = 940;
    private int mAuthType;
    private int mAuthStatus;

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();
        binding.getLeftAction().setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // A missing extra defaults to 1, so a bare launch shows the certificate view in its
        // in-review state. type_auth 2 or any unknown value sets no title or image, keeps the
        // default button text and hides the failure message.
        int data = intent.getIntExtra("type_auth", 1);
        mAuthType = data;
        binding.setBtnTxt("确定");
        binding.setShowFailMsg(false);
        switch (data) {
            case 0:
                setTitle("真人通行证");
                binding.setMsg("认证成功");
                binding.setImgRes(R.drawable.pic_auth_face_success);
                //认证成功
                break;
            case 1:
                setTitle("证件认证");

                int authStats = intent.getIntExtra("auth_status", 1);
                mAuthStatus = authStats;
                // Status 1 means in review, 2 succeeded and 3 failed. Only 3 changes the button to
                // the resubmit text, shows the failure area and loads the reason. Any other status
                // sets neither message nor image.
                switch (authStats) {
                    case 1:
                        //审核中
                        binding.setMsg("证件认证审核中");
                        binding.setImgRes(R.drawable.pic_auth_doing);
                        break;
                    case 2:
                        //认证成功
                        binding.setMsg("证件认证已成功");
                        binding.setImgRes(R.drawable.pic_auth_success);
                        break;
                    case 3:
                        //审核失败
                        binding.setMsg("证件认证未通过");
                        binding.setImgRes(R.drawable.pic_auth_failed);
                        binding.setBtnTxt("重新提交");
                        binding.setShowFailMsg(true);
                        getFailedMsg();
                        break;
                }
                break;
            case 2:
                break;
            default:
        }
    }

    /**
     * For a failed certificate review (type 1, status 3) the button returns without closing the
     * screen. In every other case it closes with RESULT_OK through onBackPressed.
     */
    public void sure(View view) {
        if (mAuthType == 1) {
            if (mAuthStatus == 3) {
                return;
            }
        }
        onBackPressed();
    }

    public void getFailedMsg() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, UserRequestServices.class)
                .identifyStatus("user/identifyStatus", token, "2,3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<IdentifyStatusBean>(this) {
                    @Override
                    public void taskSuccess(IdentifyStatusBean bean) {
                        List<IdentifyStatusBean.StatusBean> list = bean.getList();
                        // Only the first entry's reason is shown; an empty or missing list leaves
                        // the failure message unset.
                        if (list == null || list.size() <= 0) return;
                            String reason = list.get(0).getReason();
                            binding.setFailMsg(reason);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_authenticate_result;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * Overridden without calling super, so the back key, the toolbar arrow and the sure button all
     * finish with RESULT_OK. Callers such as FaceLivenessExpActivity therefore treat any close as
     * success.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RE_UPLOAD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
