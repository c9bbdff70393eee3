/*
 * A dialog that tells the user which verification is needed to get a balloon and, on confirm,
 * opens the matching screen. verifyType selects car-owner authentication (VERFY_TYPE_CAR) or face
 * recognition (VERFY_TYPE_FACE); any other value, such as the -1 default, lets the stored user's
 * gender decide. init() fixes the icon, the default text and the click target once, from the
 * constructor arguments and the user info read at that moment; a non-empty showText replaces only
 * the text. show() then widens the window to 80% of the screen width.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.auth.FaceRecognitionActivity;
import com.dalreto.playcar.business.mine.carInfo.MineAuthenticationActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;

public class DriftFaceVerifyDialog extends Dialog {

    private Context mContext;
    public static final int VERFY_TYPE_CAR = 0;
    public static final int VERFY_TYPE_FACE = 1;

    /**
     * -1 means no explicit type, so the stored user's gender decides.
     */
    private int verifyType = -1;
    private String mShowText;

    public DriftFaceVerifyDialog(@NonNull Context context) {
        // Passes type -1 and no text, so the gender-based choice and the default text apply.
        this(context,-1,null);
    }

    public DriftFaceVerifyDialog(@NonNull Context context, int verifyType, String showText) {
        // Falls back to the Dialog_grey style.
        this(context,R.style.Dialog_grey,verifyType,showText);
    }

    public DriftFaceVerifyDialog(@NonNull Context context, int themeResId, int verifyType, String showText) {
        super(context, themeResId);
        this.mContext = context;
        this.verifyType = verifyType;
        this.mShowText = showText;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_drift_face_verify);
        ImageView icon = findViewById(R.id.iv_icon);
        TextView textView = findViewById(R.id.tv_text);

        // Read once here, and both the icon choice and the later click use this snapshot, so
        // changes to the stored user after construction are not seen.
        UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
        int iconSrc;
        String showText = "获取氢气球需要先认证车主身份";

        if(verifyType == VERFY_TYPE_CAR){
            iconSrc = R.drawable.ic_drift_car_verify;
            showText = "获取氢气球需要先认证车主身份";
        }else if(verifyType == VERFY_TYPE_FACE){
            iconSrc = R.drawable.ic_drift_face_verify;
            showText = "获取氢气球功能需要进行人脸识别认证";
        }else{
            if(userInfoBean != null){
                // Men get the owner-authentication icon and text and everyone else gets face
                // recognition; with no stored user the owner variant is used.
                iconSrc = userInfoBean.isMan() ? R.drawable.ic_drift_car_verify : R.drawable.ic_drift_face_verify;
                showText = userInfoBean.isMan() ? "获取氢气球需要先认证车主身份" : "获取氢气球功能需要进行人脸识别认证";
            }else{
                iconSrc = R.drawable.ic_drift_car_verify;
                showText = "获取氢气球需要先认证车主身份";
            }
        }

        // A caller-supplied text replaces the computed one, while a null or empty string falls
        // back to it, so the icon and click target stay type-driven either way.
        showText = TextUtils.isEmpty(mShowText)?showText:mShowText;

        icon.setImageResource(iconSrc);
        textView.setText(showText);

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the next screen.
                DriftFaceVerifyDialog.this.dismiss();
                if(verifyType == VERFY_TYPE_CAR){
                    // The cast requires the dialog to be built with an Activity context whenever
                    // this owner-authentication path can run.
                    MineAuthenticationActivity.start((Activity) mContext,1,null,false);
                }else if(verifyType == VERFY_TYPE_FACE){
                    Intent intent = new Intent(mContext, FaceRecognitionActivity.class);
                    mContext.startActivity(intent);
                }else{
                    // This uses the same rule as the icon choice, so the screen opened always
                    // matches the prompt shown: men and users with no stored info go to owner
                    // authentication and everyone else goes to face recognition.
                    if(userInfoBean == null || userInfoBean.isMan()){
                        MineAuthenticationActivity.start((Activity) mContext,1,null,false);
                    }else{
                        Intent intent = new Intent(mContext, FaceRecognitionActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriftFaceVerifyDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        if(dialogWindow != null){
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Runs after super.show() so the width applies to the window being shown; a screen
            // 1080 pixels wide gives a dialog 864 pixels wide.
            layoutParams.width = (int)(getContext().getResources().getDisplayMetrics().widthPixels*0.8);
            dialogWindow.setAttributes(layoutParams);
        }
    }
}
