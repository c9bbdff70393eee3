/*
 * Backs the review screen with a token field, the current review, and actions on a reply: a
 * selection dialog, copying reply text, and opening a signed report page. The dialog is created
 * once, given fresh item names and a fresh listener on every show, and dismissed in onDestroy.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewDetailBean;
import com.dalreto.playcar.business.common.BaseReleaseViewModel;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;

import java.util.ArrayList;
import java.util.TreeMap;

public class WishReviewViewModel extends BaseReleaseViewModel {
    public ObservableField<String> mToken = new ObservableField<>("");
    public ObservableField<ReviewBean>mReviewBean=new ObservableField<>();
    private SelectDialog mSelectDialog;

    WishReviewViewModel(Context context) {
        super(context);
    }
    public void showSelectDialog(SelectDialog.SelectDialogListener listener) {
        ArrayList<String> info = new ArrayList<>();
        info.add("\u590d\u5236");
        info.add("\u4e3e\u62a5");
        info.add("\u5220\u9664");
        // The dialog is built lazily on the first call, which needs the context to be an Activity
        // for the cast. Later calls reuse it but reset its names and listener, so the latest
        // caller's listener gets the selection.
        if (mSelectDialog == null) {
            mSelectDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle, listener, info);
        }
        mSelectDialog.setName(info);
        mSelectDialog.setListener(listener);
        mSelectDialog.show();
    }

    /**
     * 复制
     */
    public void toClipboard(ReviewDetailBean detailBean) {
        // Only the reply's content string is placed on the system clipboard, followed by a short
        // toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(detailBean.getContent());
        ToastUtils.showShort("\u590d\u5236\u6210\u529f");

    }
    public void toReport(String type, String toid){
        Bundle bundle = new Bundle();
        // TreeMap keeps the parameters ordered by key before the whole map goes to getSign. The
        // returned string is appended to the base URL. The time parameter is in seconds, not
        // milliseconds.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("view", "wap/reportView");
        params.put("token", SPUtils.getInstance().getToken());
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("toid", toid);
        params.put("type", type);

        bundle.putString("title", "\u4e3e\u62a5");
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(params));
        startActivity(WebActivity.class, bundle);
    }



    @Override
    public void onDestroy() {
        // The dialog is dismissed and the reference cleared before the base teardown, so a later
        // showSelectDialog would build a new one.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        super.onDestroy();
    }
}
