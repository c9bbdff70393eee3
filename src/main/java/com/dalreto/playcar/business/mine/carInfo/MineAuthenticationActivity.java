/*
 * Runs the owner-authentication or vehicle-appeal screen, chosen by the type passed in through the
 * Intent, and hands that type and the optional car id to the view model. Image picks reach
 * onActivityResult in one of two modes. A single pick from addIcon is compressed into one file
 * that fills the view model's picUrl and hasPic. A multi-pick from the grid's add cell is kept in
 * mSelImageList, mirrored into mResultList for the grid and compressed into viewModel.mZipPaths.
 * The grid adapter is only built after the first layout pass. A recognition failure reported by
 * the view model opens a dialog that can reopen the single picker.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.mediapicker.ImagePicker;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.business.common.ReleaseUploadMediaAdapter;
import com.dalreto.playcar.databinding.ActivityMineAuthenticationBinding;
import com.dalreto.playcar.databinding.ViewIdCardAuthDemoBinding;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.ImageCompressUtil;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.playcar.widget.ViewPagerIndicator;
import com.dalreto.widget.LoadingDialog;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 类名： MineAuthenticationActivity
 * 功能： 车主认证 & 车辆申诉 页面
 */
public class MineAuthenticationActivity extends BaseActivity<ActivityMineAuthenticationBinding, MineAuthenticationViewModel> implements ReleaseUploadMediaAdapter.OnItemClick {

    /**
     * 常量：
     * CAR_ID 车辆的ID
     * AUTH_TYPE 认证的类型：
     * CAR 车主认证
     * APPEAL 车辆申诉
     * REQUEST_AUTH 认证请求码
     */
    public static final String CAR_ID = "car_id";
    /**
     * Read in initViewModel with default 0, which matches neither CAR nor APPEAL; the title then
     * stays empty and addIcon opens no dialog.
     */
    public static final String AUTH_TYPE = "AuthType";
    //车主认证
    public static final int CAR = 1;
    //车辆申诉
    public static final int APPEAL = 2;
    //认证请求码
    public static final int REQUEST_AUTH = 1154;
    //添加图片的条目位置
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * 常量：
     * STEP_DRIVING 第一步 ： 驾驶证
     * STEP_ID_CARD 第二步 ： 身份证
     */
    public static final int STEP_DRIVING = 0;
    /**
     * Compared with viewModel.step in addIcon: STEP_DRIVING shows the car demo dialog, and any
     * other step value shows the ID-card carousel.
     */
    public static final int STEP_ID_CARD = 1;

    /**
     * 跳转，静态方法
     *
     * @param activity   当前页面的Activity
     * @param auth_type  认证类型：CAR（车主认证）、APPEAL（车辆申诉）
     * @param car_id     车辆的ID，可为空
     * @param showResult 是否需要返回结果
     */
    public static void start(Activity activity, int auth_type, @Nullable String car_id, boolean showResult) {
        // Builds the launch Intent. CAR_ID is only added when non-empty, so the activity reads
        // null for an empty or missing id.
        Intent intent = new Intent(activity, MineAuthenticationActivity.class);
        intent.putExtra(AUTH_TYPE, auth_type);
        if (!TextUtils.isEmpty(car_id)) {
            intent.putExtra(CAR_ID, car_id);
        }
        // The request code used here is 102, not REQUEST_AUTH (1154), the code this class's own
        // onActivityResult checks.
        if (showResult) {
            activity.startActivityForResult(intent, 102);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Set from the shared singleton in initViewObservable; addIcon uses it and needs that setup to
     * have run first.
     */
    private ImagePicker mImagePicker; //加载多媒体的类
    /**
     * Current multi-pick selection; it is also passed to the preview and to the multi-pick dialog
     * so they start from it.
     */
    private ArrayList<Media> mSelImageList = new ArrayList<>();  //选择的图像集合
    /**
     * Rebuilt from mSelImageList on every pick result, with one MediaBean(1) per path; the grid
     * adapter displays this list.
     */
    private ArrayList<MediaBean> mResultList = new ArrayList<>(); //结果
    private ReleaseUploadMediaAdapter mAdapter;  //适配器
    private DialogBean mDialogBean; //对话框的属性
    private CommonDialog mCommonDialog;  //对话框
    private int mAuthType = 0;  //认证的类型：CAR（车主认证）、APPEAL（车辆申诉）
    /**
     * Makes onStart set up the grid only once; onStart runs again each time the activity returns
     * to the foreground.
     */
    private boolean isFirst = true;
    private SelectDialog mDialog;
    private Subscription mInterval;
    /**
     * Caps both the adapter and the multi-pick dialog at four images; the grid also uses four
     * columns.
     */
    private int maxImgCount = 4;  //加载多媒体的最大数量

    @Override
    public int initContentView() {
        return R.layout.activity_mine_authentication;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * 重写：创建 ViewModel
     *
     * @return ViewModel
     */
    @Override
    public MineAuthenticationViewModel initViewModel() {
        // Stored in a field as well as passed on, because initToolbar and addIcon later switch on
        // it.
        mAuthType = getIntent().getIntExtra(AUTH_TYPE, 0);
        String carId = getIntent().getStringExtra(CAR_ID);
        return new MineAuthenticationViewModel(this, mAuthType, carId);
    }

    /**
     * 重写：
     * 监视视图的变化
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置是否裁剪的属性，false是不裁剪，true是裁剪
        mImagePicker = ImagePicker.getInstance();
        // Cropping is turned off on the shared picker instance, so the setting applies to every
        // later pick from this screen.
        mImagePicker.setCrop(false);
        //初始化顶部导航栏 和 其他视图
        initToolbar();
        initView();
    }

    public void initView() {

        //开始尝试解析HTML文档
        binding.tvIdNotice.setText(Html.fromHtml(getResources().getString(R.string.auth_id_card)));
        binding.tvDriving.setText(Html.fromHtml(getResources().getString(R.string.auth_driving)));

        //给识别失败的状态添加 属性变化回调：识别失败时弹出提示框
        viewModel.errorDistinguish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //如果证件识别失败
                if (viewModel.errorDistinguish.get()) {
                    if (mCommonDialog == null) {
                        //创建提示框
                        mDialogBean = new DialogBean("证件识别失败", "请检查\n网络是否正常\n照片是否清晰、无反光、无水印");
                        mDialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftTextColor(getResources().getColor(R.color.text_grey)).setLeftOnClick(new View.OnClickListener() {//左边按钮的响应
                            @Override
                            public void onClick(View v) {
                                mCommonDialog.dismiss();
                            }
                        }).setShowRight(true).setRightBtnString("重新上传").setRightTextColor(getResources().getColor(R.color.blue_random_money)).setRightOnClick(new View.OnClickListener() {//右边按钮的响应：重新上传图片
                            @Override
                            public void onClick(View v) {
                                mCommonDialog.dismiss();
                                // The view argument of addIcon is not read, so null is enough to
                                // reopen the single picker for the current step.
                                addIcon(null);
                            }
                        });
                        mCommonDialog = new CommonDialog(MineAuthenticationActivity.this);
                        mCommonDialog.setDialogBean(mDialogBean);
                    }
                    mCommonDialog.show();
                }
            }
        });
    }

    /**
     * 说明：
     * 初始化顶部导航栏
     */
    private void initToolbar() {
        String title = "";
        // Any type other than CAR or APPEAL keeps the empty title.
        switch (mAuthType) {
            case CAR:
                title = "车主认证";
                break;
            case APPEAL:
                title = "车辆申诉";
                break;
        }
        setTitle(title);
        showLeftBack();
    }

    /**
     * 说明：
     * 添加多媒体的点击事件
     *
     * @param view
     */
    public void addIcon(View view) {
        //设置为单选模式
        mImagePicker.setMultiMode(false);
        // Owner authentication shows a demo that depends on the step, while an appeal always shows
        // the apply demo; both are single-pick dialogs.
        if (mAuthType == CAR) {
            //通过step获取当前的步骤
            if (viewModel.step.get() == STEP_DRIVING) {
                // showSingleDialog shows the dialog itself. The ID-card branch uses
                // getSingleDialog and calls show only after the carousel is set up.
                mDialog = MediaChooseUtil.showSingleDialog(this, getLayoutInflater().inflate(R.layout.view_car_auth_demo, null, false));
            } else {
                // This local binding belongs to the inflated demo layout and hides the activity's
                // binding field inside this branch.
                ViewIdCardAuthDemoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_id_card_auth_demo, null, false);
                // The same pager adapter is reused each time the ID-card dialog is opened.
                if (myPagerAdapter == null) {
                    myPagerAdapter = new MyPagerAdapter();
                }

                //设置广告自动滚动的时间间隔
                binding.viewPagerBanner.setDelayMillis(3000);

                // 给手动滚动和自动滚动的广告设置适配器
                binding.viewPagerBanner.setAdapter(myPagerAdapter);

                //将指示器与ViewPager绑定
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPagerBanner);
                binding.setTitle("认证后不可更改，请上传本人真实有效证件");
                binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                        // Reads getCurrentItem rather than the index argument. Pages 0 and 1 show
                        // the personal-document title and page 2, the business-licence image,
                        // shows the enterprise title.
                        switch (binding.viewPagerBanner.getCurrentItem()) {
                            case 0:
                                binding.setTitle("认证后不可更改，请上传本人真实有效证件");
                                break;
                            case 1:
                                binding.setTitle("认证后不可更改，请上传本人真实有效证件");
                                break;
                            case 2:
                                binding.setTitle("认证后不可更改，请上传企业真实有效证件");
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                mDialog = MediaChooseUtil.getSingleDialog(this, binding.getRoot());
                mDialog.show();
            }
        } else if (mAuthType == APPEAL) {
            mDialog = MediaChooseUtil.showSingleDialog(this, getLayoutInflater().inflate(R.layout.view_apply_demo, null, false));
        }
        // Sends the next pick result down the single-image compression path in onActivityResult.
        isSingle = true;
    }

    private boolean isSingle;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Carousel pages in order: driver's licence, ID card and business licence. getCount follows
     * the length of this array.
     */
    private int[] res = new int[]{R.drawable.img_driver_license_demo, R.drawable.img_id_card_auth_demo, R.drawable.img_business_auth_demo};

    /**
     * 说明：
     * 初始化操作
     */
    private void initWidget(int w) {
        // Wraps mResultList in an adapter capped at maxImgCount, with the dotted background for
        // the add cell and this activity as the click listener.
        mAdapter = new ReleaseUploadMediaAdapter(this, maxImgCount);
        mAdapter.setOnItemClick(this);
        mAdapter.setAdd_bg(getResources().getDrawable(R.drawable.shape_auth_dotted_line));
        mAdapter.setList(mResultList);

        //给申诉的适配器设置布局管理者，和适配器
        binding.recycleViewOtherAppealPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycleViewOtherAppealPic.setHasFixedSize(true);
        binding.recycleViewOtherAppealPic.setAdapter(mAdapter);
    }

    /**
     * 说明：
     * 当页面活动结束时，获取选择的多媒体数据
     *
     * @param requestCode 请求的跳转页面的代码
     * @param resultCode  返回的代码
     * @param data        携带的参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tag 800 replaces the selection, and so does tag 900 in multi mode; other multi-mode tags
        // append to it. The grid lists are rebuilt after every branch, including single mode.
        MediaChooseUtil.onActivityResult(requestCode, resultCode, data, new MediaChooseUtil.DataCallBack() {
            @Override
            public void onDataCallBack(ArrayList<Media> selectMediaList, int tag) {
                if (tag == 800) {
                    mSelImageList.clear();
                    mSelImageList.addAll(selectMediaList);
                } else if (isSingle) {
                    // Only the first selected item is compressed, so the list must not be empty.
                    // The result is observed on the main thread because it updates bound fields.
                    ImageCompressUtil.compressImageFileToMaxSize(selectMediaList.get(0).path, FileUtils.getImageFolderPrivate(MineAuthenticationActivity.this), true, 100, 720, 720).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            // An empty path from the compressor is treated like a failure and
                            // shows the same toast as the error callback.
                            if (!TextUtils.isEmpty(s)) {
                                viewModel.picUrl.set(s);
                                viewModel.hasPic.set(true);
                            } else {
                                ToastUtils.showShort("图片文件出错");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort("图片文件出错");
                        }
                    });
                } else {
                    if (tag == 900) {
                        mSelImageList.clear();
                    }
                    mSelImageList.addAll(selectMediaList);
                }

                // Both lists are cleared together so the grid and the compressed paths describe
                // the same selection. The compressed paths are then appended one by one in onNext.
                mResultList.clear();
                viewModel.mZipPaths.clear();
                if (mSelImageList != null && mSelImageList.size() > 0) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (Media media : mSelImageList) {
                        MediaBean mediaBean = new MediaBean(1);
                        mediaBean.setPath(media.path);
                        paths.add(media.path);
                        mResultList.add(mediaBean);
                    }

                    // Shows the loading dialog from getLoadingDialog; both onCompleted and onError
                    // dismiss it, so it closes on success or failure.
                    showDialog();
                    ImageCompressUtil.compressImageFilesToSize(paths, FileUtils.getImageFolderPrivate(MineAuthenticationActivity.this)).subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onNext(String s) {
                            viewModel.mZipPaths.add(s);
                        }
                    });
                }

                // mAdapter stays null until the runnable posted in onStart has run. Until then
                // only the lists are updated.
                if (mAdapter != null) {
                    mAdapter.setList(mResultList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Checked after the media callback, which is handed every result. An OK result from
        // REQUEST_AUTH is passed back to the caller and closes this screen.
        if (requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last picker dialog so it does not outlive the activity's window.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isFirst) {
            // Posting the work delays it until the RecyclerView has been laid out, so getWidth
            // returns its real width.
            binding.recycleViewOtherAppealPic.post(new Runnable() {
                @Override
                public void run() {
                    int width = binding.recycleViewOtherAppealPic.getWidth();
                    initWidget(width / 4);
                }
            });
        }
        // Cleared after the first call whatever happens, so later onStart calls skip the grid
        // setup.
        isFirst = false;
    }

    @Override
    public void onItemClick(int position, int type) {
        // A tap on a photo opens the preview of mSelImageList. The add cell opens the multi-pick
        // dialog limited to maxImgCount and starting from the current selection.
        if (position != IMAGE_ITEM_ADD) {
            MediaChooseUtil.toPreview(this, true, mSelImageList, type);
        } else {
            mDialog = MediaChooseUtil.showMultiDialog(this, true, getLayoutInflater().inflate(R.layout.view_apply_demo, null, false), maxImgCount, mSelImageList);
            // Sends the next result down the append or replace path instead of single-image
            // compression.
            isSingle = false;
        }
    }

    @Override
    protected LoadingDialog getLoadingDialog() {
        // Returns the dialog that showDialog displays while images are compressed, with the text
        // "努力识别中...".
        return new LoadingDialog(this, "努力识别中...");
    }


    /**
     * Supplies the demo carousel: one full-size ImageView per entry in res, with the same count
     * given to the page indicator.
     */
    class MyPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {

        @Override
        public int getCount() {
            return res.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches only
            // its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(MineAuthenticationActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(res[position]);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }

        @Override
        public int getIndicatorCount() {
            return getCount();
        }
    }
}
