/*
 * Collects a wish's text, expected amount and images, checks them, then sends an add request or an
 * edit request depending on type. releaseWish first runs checkRelease, then builds one JSON
 * picture string with getPictures before subscribing, so any file encoding happens on the calling
 * thread. After a successful add, the returned bean is filled with the submitted text, amount and
 * local image paths and handed back to the calling Activity as its result; after a successful edit
 * only RESULT_OK is set. checkEnable drives the button state and is looser than checkRelease.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.business.common.BaseReleaseViewModel;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the form state for both creating and editing a wish. The value of type selects which
 * request releaseWish sends: TYPE_RELEASE adds a wish, TYPE_EDIT edits editWish.
 */
public class WishReleaseViewModel extends BaseReleaseViewModel {
    //描述
    public ObservableField<String> content = new ObservableField<>("");
    //预估费用
    public ObservableField<String> expected_cost = new ObservableField<>("");
    //按钮是否可点击
    public ObservableBoolean enable = new ObservableBoolean(false);
    //按钮文字
    public ObservableField<String> btnString = new ObservableField<>("发布");
    //压缩图片路径
    public ArrayList<String> mZipPaths = new ArrayList<>();
    //缓存图片

    public ArrayList<MediaBean> mEditCacheList = new ArrayList<>();

    //当前界面类型
    public int type = WishReleaseActivity.TYPE_RELEASE;
    //编辑项实体
    public NewWishBean editWish;

    public WishReleaseViewModel(Context context) {
        super(context);
        // type still holds its initializer TYPE_RELEASE here, so the button text is always set to
        // the release label at construction. Changing type afterwards does not update btnString.
        if (type == WishReleaseActivity.TYPE_RELEASE) {
            //发布
            btnString.set("发布");
        } else {
            //编辑
            btnString.set("提交");
        }
    }


    /***
     * 发布许愿
     */
    public void releaseWish() {
        // checkRelease shows its own toast on failure, so nothing more is reported here.
        if (!checkRelease())
            return;
        // Runs synchronously, so every file in mZipPaths is read and Base64-encoded here, before
        // the request moves to the io scheduler.
        String pictures = getPictures();
        String token = SPUtils.getInstance().getToken();
        // These locals are captured by the success callback, so the bean returned to the caller
        // carries exactly the values that were sent.
        String content = this.content.get();
        String amount = this.expected_cost.get();
        //执行发布请求
        if (type == WishReleaseActivity.TYPE_RELEASE) {
            //直接发布
            MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                    .addWish("wishWall/addWish",
                            token,
                            content,
                            pictures,
                            amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<NewWishBean>(context, true) {

                        // observeOn(mainThread) makes this run on the UI thread, so setResult and
                        // finish are called there.
                        @Override
                        public void taskSuccess(NewWishBean bean) {
                            // With a non-Activity context the success is silently dropped and no
                            // result is delivered.
                            if (context instanceof Activity) {
                                Intent data = new Intent();
                                bean.setContent(content);
                                bean.setAmount(amount);
                                // Unlike getPictures, this list keeps the new images as local file
                                // paths rather than Base64; for example two cached entries and one
                                // new file give [c1, c2, z1].
                                List<String> new_iamge = new ArrayList<>();
                                if (mEditCacheList.size() > 0) {
                                    for (int i = 0; i < mEditCacheList.size(); i++) {
                                        new_iamge.add(mEditCacheList.get(i).getPath());
                                    }
                                }
                                if (mZipPaths.size() > 0) {
                                    new_iamge.addAll(mZipPaths);
                                }
                                bean.setImage(new_iamge);
                                data.putExtra("parameter_key_data", bean);
                                ((Activity) context).setResult(Activity.RESULT_OK, data);
                                ((Activity) context).finish();
                            }
                        }
                    });
        } else if (type == WishReleaseActivity.TYPE_EDIT) {
            //编辑发布
            if (editWish == null)
                return;

            // The request reaches this point only when editWish is set; its wish id tells the
            // server which wish to update.
            MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                    .editWish("wishWall/editWish",
                            token,
                            editWish.getWish_id(),
                            content,
                            pictures,
                            amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<NewWishBean>(context, true) {
                        @Override
                        public void taskSuccess(NewWishBean bean) {
                            // No data Intent is attached here, unlike the add branch.
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        }
                    });
        }
    }

    /***
     * @return string json数组
     */
    public String getPictures() {
        // Cached entries always come before new files, which matches the order used in the add
        // success callback.
        ArrayList<String> new_iamge = new ArrayList<>();
        //获取json
        if (mEditCacheList.size() > 0) {
            //本地缓存未改变
            for (MediaBean bean : mEditCacheList) {
                new_iamge.add(bean.getPath());
            }
        }
        if (mZipPaths.size() > 0) {
            //编辑后图片数据
            for (String path : mZipPaths) {
                // The array can therefore mix plain path strings from the cache with Base64 file
                // contents.
                new_iamge.add(FileUtils.fileToBase64(new File(path)));
            }
        }
        // With no images at all the result is the empty string, not "[]".
        String pictures = "";
        if (new_iamge.size() > 0) {
            // For example one cached path and one new file give ["a.jpg","<base64 of file>"].
            JSONArray jsonArray = new JSONArray(new_iamge);
            pictures = jsonArray.toString();
        }

        return pictures;
    }

    /***
     * @return 检查是否可以提交发布
     */
    public boolean checkRelease() {
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请输入愿望内容");
            return false;
        }

        // The length counts UTF-16 chars of the untrimmed text, so 61 characters including spaces
        // are rejected.
        if (content.get().length() > 60) {
            ToastUtils.showShort("字数超出最大限制");
            return false;
        }

        if (TextUtils.isEmpty(expected_cost.get())) {
            ToastUtils.showShort("请输入愿望金额");
            return false;
        }

        // Long.valueOf throws NumberFormatException on non-digit or out-of-range input such as
        // "1.5". Such input and an exact zero value are rejected with the prompt.
        try {
            // For example "0" and "000" parse to zero and are rejected, while "25" passes.
            if (Long.valueOf(expected_cost.get()) == 0L) {
                ToastUtils.showShort("请输入愿望金额");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入愿望金额");
            return false;
        }
        return true;
    }

    /***
     *  检查编辑按钮
     */
    public void checkEnable() {
        // Only emptiness is checked here, so the button can be enabled for input such as "0" that
        // checkRelease still rejects.
        if (!TextUtils.isEmpty(expected_cost.get())
                && !TextUtils.isEmpty(content.get())) {
            enable.set(true);
            return;
        }
        enable.set(false);
    }
}
