/*
 * Manages a user's heartbeat-reason tags for HeartBeatReasonActivity by opening the custom-tag
 * screen, deleting a custom tag on the server and saving the chosen reasons. Two MineTagAdapter
 * instances are injected through the setters: one holds the user's own tags and one holds the
 * selectable tags. A deletion removes the tag from both adapters before recomputing visibility.
 * The observable flags drive the layout, and showMine follows whether the own-tag adapter has
 * items. Results go back to the calling screen through setResult, and a successful save also
 * finishes the activity.
 */
package com.dalreto.playcar.business.mine.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeartBeatReasonViewModel extends BaseViewModel {
    public ObservableBoolean showMine = new ObservableBoolean(false);
    public ObservableBoolean needSave = new ObservableBoolean(false);

    private MineTagAdapter mineAdapter, mBeatAdapter;

    HeartBeatReasonViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void toCustomTag() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Custom_Root", true);
        // Passes the "Custom_Root" flag as true and the request code
        // MineTagActivity.REQUEST_TO_CUSTOM, which lets the host tell this result apart in
        // onActivityResult.
        startActivityForResult(CustomTagActivity.class, bundle, MineTagActivity.REQUEST_TO_CUSTOM);
    }

    public void delCustomTag(final TagBean tagBean) {
        String token = SPUtils.getInstance().getToken();
        // The request runs on the io scheduler and its callback on the main thread, so the adapter
        // and view updates in taskSuccess run on the UI thread.
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).delHeartbeatReason("user/delHeartbeatReason", token, tagBean.getTag_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // Result code 1 marks success; any other code leaves both lists untouched.
                        if (bean.getResultCode() == 1 && context instanceof Activity) {
                            ToastUtils.showShort("标签删除成功");
                            //删除当前数据
                            getMineAdapter().getTagDatas().remove(tagBean);
                            getMineAdapter().notifyDataChanged();
                            getBeatAdapter().getTagDatas().remove(tagBean);
                            getBeatAdapter().notifyDataChanged();
                            //设置显示
                            setVis();
                            // RESULT_OK without data tells the caller the tag set changed, while
                            // this activity stays open.
                            if (HeartBeatReasonViewModel.this.context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                            }
                        }
                    }

                    @Override
                    public void taskFailure(BasicBean o) {
                        super.taskFailure(o);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }

    /**
     * Needs context to be a HeartBeatReasonActivity and the own-tag adapter to be set. For
     * example, 3 tags gives initMineTitle(3) and showMine true, and 0 tags gives showMine false.
     */
    public void setVis() {
        ((HeartBeatReasonActivity) context).initMineTitle(mineAdapter.getCount());
        if (mineAdapter.getTagDatas() != null && mineAdapter.getCount() > 0) {
            showMine.set(true);
        } else {
            showMine.set(false);
        }
    }

    public MineTagAdapter getMineAdapter() {
        return mineAdapter;
    }

    public void setMineAdapter(MineTagAdapter mineAdapter) {
        this.mineAdapter = mineAdapter;
    }

    public MineTagAdapter getBeatAdapter() {
        return mBeatAdapter;
    }

    public void setBeatAdapter(MineTagAdapter mBeatAdapter) {
        this.mBeatAdapter = mBeatAdapter;
    }

    /**
     * The emotion string is sent as given. The tag list is only echoed back to the caller under
     * "TagBean" when the server returns result code 1, and then the activity finishes.
     */
    public void editEmotion(String emotion, final List<TagBean> tag) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).editHeartbeatReason("user/editHeartbeatReason", token, emotion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        if (bean.getResultCode() == 1 && context instanceof Activity) {
                            Intent intent = new Intent();
                            // The cast needs a list implementation that is Serializable, such as
                            // ArrayList; otherwise it throws ClassCastException.
                            intent.putExtra("TagBean", (Serializable) tag);
                            ((HeartBeatReasonActivity) context).setResult(Activity.RESULT_OK, intent);
                            ((HeartBeatReasonActivity) context).finish();
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }
}
