/*
 * Holds the profile being edited and turns it into a save request. onCreate uses a profile passed
 * in by the activity, or fetches the current user's when none was given. Nickname and signature
 * edits round-trip through separate screens, and birthday uses a lazily built date picker. submit
 * splits the picture grid into already-uploaded paths and local files. Local files are compressed
 * and Base64-encoded in their original slots before everything is joined and posted. The isChange
 * flag, set by every edit, is what the activity reads to decide whether leaving needs
 * confirmation.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.ConstellationUtil;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.ImageCompressUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditMineInfoViewModel extends BaseViewModel {

    /**
     * Assigned by the activity's initRecycler. updateView and submit both dereference it.
     */
    public MinePictureEditAdapter mAdapter;
    /**
     * The profile being edited, where null means not yet loaded. The edit entry points return
     * early on null, so taps before loading do nothing.
     */
    public ObservableField<FriendInfoBean> friendInfo=new ObservableField<>();
    /**
     * Display text for the birthday row, formatted by updateBirthday as the date with slashes
     * followed by the constellation, or empty.
     */
    public ObservableField<String> birthday=new ObservableField<>("");
    private ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();
    private Dialog mPvTimeDialog;
    /**
     * Becomes true after any edit. The only reset is the host finishing after a successful save.
     */
    private boolean isChange=false;
    EditMineInfoViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetch only when the activity passed no profile; otherwise render the given one
        // immediately.
        if(friendInfo.get()==null)
            getUserInfo();
        else updateView();
    }

    public void toEditNickname() {
        if(friendInfo.get()==null)return;
        Bundle bundle=new Bundle();
        // The current value is sent under the same key the activity reads back in
        // onActivityResult.
        bundle.putString("parameter_nickname",friendInfo.get().getNickname());
        startActivityForResult(MineNameSetActivity.class,bundle,MineNameSetActivity.REQUEST_EDIT_NICKNAME);
    }

    public void editBirthday() {
        if(friendInfo.get()==null)return;
        selectTime();
    }

    public void toEditSign() {
        if(friendInfo.get()==null)return;
        Bundle bundle=new Bundle();
        bundle.putString("parameter_sign",friendInfo.get().getSign());
        startActivityForResult(MineSignatureSetActivity.class,bundle,MineSignatureSetActivity.REQUEST_EDIT_SIGN);
    }

    /**
     * 选择时间对话框
     */
    public void selectTime() {
        // The picker and its dialog are built once and reused, so later opens keep the last layout
        // and selection.
        if (mPvTimeDialog == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so this is 1 January 1900, and the end date is now.
            // Future birthdays are therefore out of range, and the picker opens at today.
            startDate.set(1900, 0, 1, 0, 0, 0);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the picked day as formatted text and derives the constellation from
                    // the same date. It then refreshes the display string and marks the profile
                    // changed.
                    String time = TimeUtils.timeStamp3Datevalue(date.getTime());
                    friendInfo.get().setBirthday(time);
                    friendInfo.get().setConstellation(ConstellationUtil.getContellationByTime(date));
                    updateBirthday();
                    setChange(true);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .build();
            mPvTimeDialog = pvTime.getDialog();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Full-width container anchored to the bottom, matching the window's bottom gravity
            // and slide animation below.
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mPvTimeDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mPvTimeDialog.show();
    }

    /**
     * Shows the loading dialog first. Every later branch must end in startSubmit or in
     * dismissDialog on a compression error.
     */
    public void submit() {
        FriendInfoBean bean = friendInfo.get();
        if(bean==null)return;
        showDialog(false);
        String nickname = bean.getNickname();
        String sign = bean.getSign();
        String birthday = bean.getBirthday();
        List<String> pictures = new ArrayList<>();
        List<Media> list = mAdapter.getList();
        final List<String> localList = new ArrayList<>();
        final List<Integer> posList = new ArrayList<>();
        //已压缩完成的本地图片数量
        final int[] addPos = new int[1];
        if(list!=null){
            for(int i=0;i<list.size();i++){
                Media media=list.get(i);
                // Local picks record their list index in posList, while remote paths go straight
                // into pictures. For example, [remote R0, local L1, remote R2] gives pictures [R0,
                // R2] and posList [1].
                if(media.isLocal){
                     localList.add(media.path);
                     posList.add(i);
                }else
                {
                    pictures.add(media.path);
                }
            }
            if(localList.size()>0){
                addPos[0]=0;
                ImageCompressUtil.compressImageFilesToSize(localList, FileUtils.getImageFolderPrivate(context)).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Each compressed file is inserted at the next recorded index. In the
                        // example above, the encoded L1 goes in at 1, restoring [R0, B1, R2].
                        pictures.add(posList.get(addPos[0]),FileUtils.fileToBase64(new File(s)));
                        addPos[0]++;
                        // The request is sent only once every local file has produced a result, so
                        // there is one save with the full picture list.
                        if(addPos[0] ==posList.size()){
                            StringBuilder builder=new StringBuilder();
                            String picture="";
                            for(int i=0;i<pictures.size();i++){
                                builder.append(pictures.get(i));
                                builder.append(",");
                            }
                            // Drops the trailing comma, giving "R0,B1,R2". With no pictures,
                            // picture stays the empty string.
                            picture = builder.length()>0?builder.substring(0,builder.length()-1):picture;
                            startSubmit(nickname, sign, birthday,picture);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A compression error only hides the loading dialog; nothing is sent, and
                        // the change flag stays set.
                        dismissDialog();
                    }
                });
            }else {
                // No local pictures means no compression: remote paths are joined in list order
                // and sent at once.
                StringBuilder builder=new StringBuilder();
                String picture="";
                for(int i=0;i<pictures.size();i++){
                    builder.append(pictures.get(i));
                    builder.append(",");
                }
                picture = builder.length()>0?builder.substring(0,builder.length()-1):picture;
                startSubmit(nickname, sign, birthday,picture);
            }
        }
    }

    private void startSubmit(final String nickname, final String sign, String birthday, final String picture) {
        // The display format uses slashes, so they are turned back into dashes before sending.
        // updateBirthday applies the opposite replacement for display.
        if(!TextUtils.isEmpty(birthday))birthday=birthday.replace("/","-");
        String token = SPUtils.getInstance().getToken();
        // The four empty strings fill request fields this screen does not edit.
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .saveUserDetail("user/saveUserDetail",token, nickname, birthday, sign, "", "", "", "", picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context,true) {

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        dismissDialog();
                    }

                    @Override
                    public void taskFailure(BasicBean errBean) {
                        super.taskFailure(errBean);
                        dismissDialog();
                    }

                    @Override
                    public void taskSuccess(BasicBean data) {
                        // The cached user info is updated from the submitted values so other
                        // screens show the new nickname and signature without refetching.
                        UserInfoBeanUtil.getUserInfoBean().get().setName(nickname);
                        UserInfoBeanUtil.getUserInfoBean().get().setSignature(sign);
                        ToastUtils.showShort("保存成功");
                        // RESULT_OK tells the caller that the profile was saved, and the editing
                        // screen closes itself.
                        if(context instanceof Activity){
                            ((Activity)context).setResult(Activity.RESULT_OK);
                            ((Activity)context).finish();
                        }
                        dismissDialog();
                    }
                });
    }

    private void updateView() {
        // Turns each wall picture path into a Media item without marking it local, so submit sends
        // these paths unchanged. A null picture list leaves the adapter's current items as they
        // are.
        if(friendInfo.get()==null)return;
        List<String> wall_pic = friendInfo.get().getWall_pic();
        if(wall_pic!=null){
            List<Media> list=new ArrayList<>();
            for(String path:wall_pic){
                Media media=new Media();
                media.path=path;
                list.add(media);
            }
            mAdapter.setList(list);
        }
        updateBirthday();
    }

    private void updateBirthday() {
        // Requires friendInfo to be set, which every caller ensures. For example, "1990-05-01"
        // with constellation C shows "1990/05/01 C".
        String birthday=friendInfo.get().getBirthday();
        if(!TextUtils.isEmpty(birthday)){
            birthday=birthday.replace("-","/");
            this.birthday.set(birthday+" "+friendInfo.get().getConstellation());
        }else {
            this.birthday.set("");
        }
    }

    public void getUserInfo() {
        // Without a cached signed-in user there is no id to query, so friendInfo stays null and
        // editing stays disabled.
        if(userInfoBean.get()==null)return;
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getNearPersonInfo("makeFriend/getNearPersonInfo",token,userInfoBean.get().getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendInfoBean>(context) {
                    @Override
                    public void taskSuccess(FriendInfoBean data) {
                        // A null response is still stored, which keeps the edit entry points
                        // disabled, and the view is rendered only for real data.
                        friendInfo.set(data);
                        if(data!=null)
                        updateView();
                    }
                });
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker dialog may outlive the screen otherwise; dismissing it here avoids a leaked
        // window.
        if(mPvTimeDialog!=null)mPvTimeDialog.dismiss();
    }
}
