/*
 * Holds the seven tag adapters for MineTagActivity and runs its server calls: delCustomTag deletes
 * a custom tag and drops it from the custom and selected lists, editEmotion posts the comma-joined
 * ids and returns the list to the caller, and setVis recomputes the header and showMine after any
 * change. Its callbacks cast context to MineTagActivity, so it must be built with that activity,
 * as initViewModel does.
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

public class MineTagViewModel extends BaseViewModel {

    MineTagViewModel(Context context) {
        super(context);
    }

    /**
     * Set by setVis: true only while the selected list holds at least one tag.
     */
    public ObservableBoolean showMine = new ObservableBoolean(false);
    /**
     * Overwritten from the intent in MineTagActivity.initViewObservable before the toolbar is
     * built.
     */
    public ObservableBoolean needSave = new ObservableBoolean(false);


    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void toCustomTag() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Custom_Root", false);
        // The result comes back to MineTagActivity.onActivityResult, which reads tag_id and
        // tag_name from it.
        startActivityForResult(CustomTagActivity.class, bundle, MineTagActivity.REQUEST_TO_CUSTOM);
    }

    public void delCustomTag(final TagBean tag) {
        String mToken = SPUtils.getInstance().getToken();
        MyRequestUtils
                .getRequestServices(context, UserRequestServices.class)
                .delUserTag("user/delUserTag", mToken, tag.getTag_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean response) {
                        // Only resultCode 1 changes local state; any other code, or an error,
                        // leaves both lists as they were.
                        if (response.getResultCode() == 1) {
                            if (context instanceof Activity) {
                                ToastUtils.showShort("标签删除成功");
                                getmCustomAdapter().getTagDatas().remove(tag);
                                getmCustomAdapter().notifyDataChanged();
                                getMineAdapter().getTagDatas().remove(tag);
                                getMineAdapter().notifyDataChanged();
                                setVis();
                                // Sets RESULT_OK without data, so the caller learns of the
                                // deletion even if the screen is later left without saving.
                                if (context instanceof Activity) {
                                    ((MineTagActivity) context).setResult(Activity.RESULT_OK);
                                }
                            }
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }

    /**
     * Updates the header count first, then showMine: 0 tags gives false and 1 or more gives true.
     */
    public void setVis() {
        ((MineTagActivity) context).initMineTitle(mineAdapter.getCount());
        if (mineAdapter.getTagDatas() == null || mineAdapter.getCount() <= 0)
            showMine.set(false);
        else
            showMine.set(true);
    }

    /**
     * Selected tags; the other six adapters each hold one category, all set by
     * MineTagActivity.initTag.
     */
    private MineTagAdapter mineAdapter;
    private MineTagAdapter mShapeAdapter;
    private MineTagAdapter mCharacterAdapter;
    private MineTagAdapter mExplainAdapter;
    private MineTagAdapter mInterestAdapter;
    private MineTagAdapter mSportAdapter;
    private MineTagAdapter mCustomAdapter;

    public MineTagAdapter getMineAdapter() {
        return mineAdapter;
    }

    public void setMineAdapter(MineTagAdapter mineAdapter) {
        this.mineAdapter = mineAdapter;
    }

    public MineTagAdapter getmShapeAdapter() {
        return mShapeAdapter;
    }

    public void setmShapeAdapter(MineTagAdapter mShapeAdapter) {
        this.mShapeAdapter = mShapeAdapter;
    }

    public MineTagAdapter getmCharacterAdapter() {
        return mCharacterAdapter;
    }

    public void setmCharacterAdapter(MineTagAdapter mCharacterAdapter) {
        this.mCharacterAdapter = mCharacterAdapter;
    }

    public MineTagAdapter getmExplainAdapter() {
        return mExplainAdapter;
    }

    public void setmExplainAdapter(MineTagAdapter mExplainAdapter) {
        this.mExplainAdapter = mExplainAdapter;
    }

    public MineTagAdapter getmInterestAdapter() {
        return mInterestAdapter;
    }

    public void setmInterestAdapter(MineTagAdapter mInterestAdapter) {
        this.mInterestAdapter = mInterestAdapter;
    }

    public MineTagAdapter getmSportAdapter() {
        return mSportAdapter;
    }

    public void setmSportAdapter(MineTagAdapter mSportAdapter) {
        this.mSportAdapter = mSportAdapter;
    }

    public MineTagAdapter getmCustomAdapter() {
        return mCustomAdapter;
    }

    public void setmCustomAdapter(MineTagAdapter mCustomAdapter) {
        this.mCustomAdapter = mCustomAdapter;
    }

    /**
     * tag is the comma-joined id string from saveEvent, possibly empty; on resultCode 1 the
     * activity returns beanList under TAGBEAN and finishes, otherwise it stays open.
     */
    public void editEmotion(String tag,final List<TagBean> beanList) {
        String mToken = SPUtils.getInstance().getToken();
        MyRequestUtils
                .getRequestServices(context, UserRequestServices.class)
                .editUserTag("user/editUserTag", mToken, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean response) {
                        if (response.getResultCode() == 1) {
                            if (context instanceof Activity) {
                                Intent intent = new Intent();
                                intent.putExtra(MineTagActivity.TAGBEAN, (Serializable) beanList);
                                ((MineTagActivity) context).setResult(Activity.RESULT_OK, intent);
                                ((MineTagActivity) context).finish();
                            }
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }
}
