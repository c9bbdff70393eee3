/*
 * Backs the general settings screen. It covers the earphone-mode toggle, cache size display and
 * clearing, chat history clearing, the auto-update choice and opening the chat text size screen.
 * Confirmation and choice dialogs are built on first use, kept in fields and shown again on later
 * calls. onCreate loads the auto-update labels and the cache size, so setAutoUpdate relies on
 * onCreate having run first. onDestroy dismisses the stored common and select dialogs and clears
 * those fields.
 */
package com.dalreto.playcar.business.mine.set;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.SingleSelectBean;
import com.dalreto.playcar.utils.CacheUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.playcar.widget.SingleSelectDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.List;

public class CurrencySetViewModel extends BaseViewModel {

    /**
     * Mirrors the chat kit's earphone-mode flag, read once in the constructor.
     */
    public ObservableBoolean isReceiver = new ObservableBoolean(false);
    /**
     * "0MB" is also the exact text clearCache compares against to decide that there is nothing to
     * clear.
     */
    public ObservableField<String> cacheSize = new ObservableField<>("0MB");

    public ObservableField<String> autoUpdateText = new ObservableField<>("");

    private CommonDialog mDialog;
    private DialogBean mDialogBean;
    private CommonDialog mMsgDialog;
    private DialogBean mDialogMsgBean;

    private SelectDialog mSelectDialog;
    private SingleSelectDialog mSingleSelectDialog;

    private String[] mItems;
    public CurrencySetViewModel(Context context) {
        super(context);
        isReceiver.set(NimUIKit.isEarPhoneModeEnable());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cacheSize.set(getSizeString());
        mItems = context.getResources().getStringArray(R.array.auto_update);
        // The saved choice defaults to 0 and indexes the label array, so any stored index must be
        // within that array.
        autoUpdateText.set(mItems[UserPreferences.getInt("auto_update",0)]);
    }

    public void isReceiverOnClick(){
        // Both lines read the old value before the field changes, so the SDK and the field end up
        // with the same new state; setting the field first would make the SDK receive the old
        // state.
        NimUIKit.setEarPhoneModeEnable(!isReceiver.get());
        isReceiver.set(!isReceiver.get());
    }

    public void setChatTextSize(){
        startActivity(TextSizeActivity.class);
    }

    public void setChatBg(){
        // Shows the stored select dialog when one exists; otherwise addIcon is called.
        if (mSelectDialog != null){
            mSelectDialog.show();
        }else {
            addIcon();
        }
    }

    public void goGame1(){

    }

    public void goGame2(){

    }

    public void goGame3(){

    }

    public void clearCache(){
        // Only an exact "0MB" counts as empty; the "0" returned when the size lookup fails does
        // not match, so the dialog still opens.
        if (!"0MB".equals(cacheSize.get())){
            // The bean is built once. Its click handlers use the mDialog field, which is set below
            // before the dialog can be shown.
            if (mDialogBean == null){
                mDialogBean = new DialogBean(" 确定清除全部缓存？",null);
                mDialogBean.setLeftBtnString("取消").setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }).setRightBtnString("清除").setShowRight(true).setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CacheUtil.clearAllCache(context);
                        // The display is set to "0MB" directly instead of being recomputed, so the
                        // next tap shows the no-cache toast.
                        cacheSize.set("0MB");
                        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
                        TextView mTvToastText = (TextView) toastView.findViewById(R.id.tv_toast_text);
                        mTvToastText.setText("当前缓存0MB");
                        // The custom toast layout is set only for this one toast and cleared right
                        // after it is shown.
                        ToastUtils.setView(toastView);
                        ToastUtils.setGravity(Gravity.CENTER,0,0);
                        ToastUtils.showCustomShort();
                        ToastUtils.setView(null);
                        mDialog.dismiss();
                    }
                });
            }
            // The dialog is created on the first clear and reused after that.
            if (mDialog == null){
                mDialog = new CommonDialog(context,mDialogBean);
                mDialog.show();
            }else {
                mDialog.show();
            }
        }else {
            ToastUtils.showShort("当前无缓存");
        }

    }

    /**
     * 获取缓存的字符串，用于页面缓存显示
     * @return
     */
    public String getSizeString(){
        // Falls back to "0" if CacheUtil throws.
        String totalCacheSize = "0";
        try {
            totalCacheSize = CacheUtil.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCacheSize;
    }

    public void clearChat() {
        // Built once, in the same lazy pattern as the cache dialog.
        if (mDialogMsgBean == null){
            mDialogMsgBean = new DialogBean("提醒", "清除聊天记录？");
            mDialogMsgBean.setLeftBtnString("取消").setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMsgDialog.dismiss();
                }
            }).setRightBtnString("确定").setShowRight(true).setRightOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the message database is cleared.
                    mMsgDialog.dismiss();
                    NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                    ToastUtils.showShort("聊天记录已清空");
                }
            });
        }

        if (mMsgDialog == null){
            mMsgDialog = new CommonDialog(context,mDialogMsgBean);
            mMsgDialog.show();
        }else {
            mMsgDialog.show();
        }

    }

    private void addIcon() {
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener,
                                    List<String> buttonTitles ) {
        // The cast requires the context to be an Activity.
        mSelectDialog = new SelectDialog((Activity) context,
                R.style.transparentFrameWindowStyle,
                listener, buttonTitles);
        mSelectDialog.show();
        return mSelectDialog;
    }

    /**
     * 更改自动更新
     */
    public void setAutoUpdate() {
        // Built once with only the first two labels, so the selected index is always 0 or 1.
        if (mSingleSelectDialog == null){
            mSingleSelectDialog = new SingleSelectDialog(context);
            mSingleSelectDialog.setTitle("自动下载更新")
                    .addItem(new SingleSelectBean(mItems[0]))
                    .addItem(new SingleSelectBean(mItems[1]))
                    .setListener(new SingleSelectDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(int index) {
                            // Saving the index lets onCreate show the same label on the next
                            // visit.
                            UserPreferences.saveInt("auto_update",index);
                            autoUpdateText.set(mItems[index]);
                        }
                    });
        }

        mSingleSelectDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dismissed dialog field is set to null, so a later call would build a new one.
        if (mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }

        if (mSelectDialog != null){
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }

        if (mMsgDialog != null){
            mMsgDialog.dismiss();
            mMsgDialog = null;
        }
    }
}
