/*
 * Hosts the app's main screen: a ViewPager of home, social and mine pages driven by a bottom tab
 * bar, where mOtherSelected tracks the highlighted tab and the view model's currentItem and
 * viewType follow the page. At start it closes other activities, may show a first-run guide
 * overlay, checks for upgrades, fetches the game entry switch, starts a 120-second location upload
 * loop and downloads game resource files. New-message notifications from the messaging SDK are
 * muted only while the social tab is selected and the activity is resumed. Back presses go to the
 * home page while it is in its game state, and otherwise take two presses within two seconds to
 * exit.
 */
package com.dalreto.playcar.business;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.base.BaseHomeFragment;
import com.dalreto.playcar.bean.GameControlBean;
import com.dalreto.playcar.bean.GameSourceVersionBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.business.common.upgrade.UpgradeManager;
import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.business.home.wish.WishReleaseActivity;
import com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog;
import com.dalreto.playcar.business.mine.MineFragment;
import com.dalreto.playcar.business.social.SocialFragment;
import com.dalreto.playcar.business.social.SocialViewModel;
import com.dalreto.playcar.business.web.DataHelper;
import com.dalreto.playcar.databinding.ActivityMainBinding;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.TipsUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.SafeSubscriber;
import rx.schedulers.Schedulers;

/**
 * Implements MsgUnReadChanged so the social page can push its unread count into the tab badge;
 * observeViewPager wires this listener.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements SocialFragment.MsgUnReadChanged {
    public static final String PARAMETER_AUTH_BEAN = "parameter_auth_bean";
    public static final String PARAMETER_NOTICE_TYPE = "parameter_notice_type";
    /**
     * Created in observeViewPager; getCurrentPage depends on it, so observeViewPager must run
     * before any page lookup.
     */
    private MainFragmentAdapter mFragmentAdapter;
    /**
     * The tab view currently shown as selected; onPageSelected clears it before picking the next
     * one, and enableMsgNotification compares it with tvHome.
     */
    private View mOtherSelected;
    /**
     * Handle of the periodic location upload, released in onDestroy.
     */
    private Subscription mSubscribe;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /**
     * Tip bubble pointing at the mine tab; the next call to isHideInputTouchOutSide dismisses and
     * drops it.
     */
    private TipsUtils mTipsUtils;
    /**
     * Success dialog shown after a wish is released, kept so onDestroy can dismiss it.
     */
    private WishReleaseSuccessDialog mWishReleaseSuccessDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭除主页外的其他页面
        BaseApplication.getInstance().removeAllActivityWithoutMain();
        //设置初始化为首页
        mOtherSelected = binding.tvHand;
        // The first tab is marked selected before observeViewPager runs, so the first
        // onPageSelected call has a previous tab to clear.
        mOtherSelected.setSelected(true);
        mOtherSelected.performClick();
        // currentItem 0 and viewType 0 match page 0, the home page, the same values the tab click
        // and onPageSelected use for position 0.
        viewModel.currentItem.set(0);
        setDarkMode();
        viewModel.viewType.set(0);
        //初始化viewPager

        observeViewPager();
        //初始化tablayout
        observeTabLayout();
        //好友变化
        observeUpdateFriendReceiver();
        //检查升级
        UpgradeManager.getInstance().checkUpgrade(this, false);
        // Only shows the first-run guide overlay while the guide_person preference is still true;
        // no user info is fetched here.
        getUserInfo();
        //获取游戏开启状态
        getGameControl();
        // 每120秒上传一次位置
        mSubscribe = Observable.interval(0, 120, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new SafeSubscriber<Long>(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        HLog.e("uploadLocation", e == null ? "null" : e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Both branches call updateRealLocation, so every tick, the first one (0)
                        // included, triggers a fresh location request.
                        if (aLong == 0) {
                            updateRealLocation();
                        } else {
                            updateRealLocation();
                        }
                    }
                }));
        CityUtils.init();

        // Starts three independent downloads whose completion callbacks update the game data.
        initGameResource();
    }

    /**
     * 获取游戏开关控制
     */
    private void getGameControl() {
        // The result goes into BaseApplication's static gameControlBean holder; a failure does
        // nothing, so the holder keeps whatever value it had.
        MyRequestUtils.getRequestServices(this, GameNewRequestServices.class)
                .getGameEntrySwitch("gameNew/getGameEntrySwitch")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameControlBean>(this) {
                    @Override
                    public void taskSuccess(GameControlBean bean) {
                        BaseApplication.gameControlBean.set(bean);
                    }

                    @Override
                    public void taskFailure(GameControlBean bean) {

                    }
                });
    }

    private void getUserInfo() {
        if (SPUtils.getInstance().getBoolean("guide_person", true)) {
            binding.layoutGuide.setVisibility(View.VISIBLE);
            // Sex "0" picks the second guide image and any other value picks the first; getSex()
            // must not return null here.
            if (SPUtils.getInstance().getUser().getSex().equals("0")) {
                binding.imgGuidePerson.setImageDrawable(getResources().getDrawable(R.drawable.bg_guide_person2));
            } else {
                binding.imgGuidePerson.setImageDrawable(getResources().getDrawable(R.drawable.bg_guide_person1));
            }
            binding.imgGuidePerson.setScaleType(ImageView.ScaleType.FIT_START);
        }
    }

    /**
     * Step of the two-step guide: 0 means the first image is showing, and 1 means the next tap
     * hides the guide.
     */
    private int nextTag = 0;

    public void next(View view) {

    }

    /**
     * The first tap swaps in the third image anchored at the bottom. The second tap stores
     * guide_person=false, so getUserInfo never shows the overlay again.
     */
    public void guide(View view) {
        if (nextTag == 0) {
            nextTag = 1;
            binding.imgGuidePerson.setImageDrawable(getResources().getDrawable(R.drawable.bg_guide_person3));
            binding.imgGuidePerson.setScaleType(ImageView.ScaleType.FIT_END);
        } else {
            SPUtils.getInstance().put("guide_person", false);
            binding.layoutGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 游戏资源初始化
     */
    private void initGameResource() {

        // Downloads a version descriptor; once it completes, the local copy is parsed to decide
        // whether the index package must also be fetched.
        GameSrcManager.getInstance().download(mContext, "https://static.gamecdn.example/game/res.zip.json",
                null,
                new GameSrcManager.LoadListener() {

                    @Override
                    public void onComplete() {
                        // Parsing runs inside try, so a missing or malformed file only prints a
                        // stack trace and leaves the stored version and the application's bean
                        // unchanged.
                        try {
                            String path = GameSrcManager.GAME_SRC_PATH + "/res.zip.json";
                            FileInputStream in = new FileInputStream(path);
                            InputStreamReader reader = new InputStreamReader(in);
                            JsonObject asJsonObject = new JsonParser().parse(reader).getAsJsonObject();
                            Gson gson = new Gson();
                            TypeAdapter<GameSourceVersionBean> adapter = gson.getAdapter(GameSourceVersionBean.class);
                            GameSourceVersionBean bean = adapter.fromJson(asJsonObject.toString());
                            // isResourceUpdate receives the key under which the index version is
                            // saved on the next line. Whatever it decides, the new index version
                            // is then stored and the bean is published on the application.
                            if (bean.isResourceUpdate("GAME_RESOURCE_INDEX")) {
                                GameSrcManager.getInstance().download(mContext, "https://static.gamecdn.example/game/index.zip");
                            }
                            SPUtils.getInstanceOther().put("GAME_RESOURCE_INDEX", bean.getIndex().getVersion());
                            BaseApplication.getInstance().setGameSourceVerionBean(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                false);
        // When the manifest download completes, DataHelper refreshes its main data; the default
        // resource config below triggers the default-data refresh in the same way.
        GameSrcManager.getInstance().download(mContext, "https://static.gamecdn.example/game/manifest.json",
                null,
                new GameSrcManager.LoadListener() {
                    @Override
                    public void onComplete() {
                        DataHelper.getInstance().updateMainDate();
                    }
                },
                false);
        //下载默认资源配置
        GameSrcManager.getInstance().download(mContext, "https://static.gamecdn.example/game/resource/default.res.json",
                null,
                new GameSrcManager.LoadListener() {
                    @Override
                    public void onComplete() {
                        DataHelper.getInstance().updateDefaultDate();
                    }
                },
                false);
    }

    private void updateRealLocation() {
        // Requests a fix keyed by this class, the same key onDestroy removes. It uploads the
        // location stored in preferences, not the fix object, and only when the error code is 0,
        // which the AMap location SDK uses for success.
        LocationUtil.getInstance().saveLocation(getClass(), new LocationUtil.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    viewModel.uploadLocation(SPUtils.getInstanceOther().getMineLocation());
                }
            }
        });

    }

    /**
     * Uploads the stored location without requesting a new fix; any exception is swallowed.
     */
    private void updateLocation() {
        try {
            viewModel.uploadLocation(SPUtils.getInstanceOther().getMineLocation());
        } catch (Exception ignored) {
        }
    }

    private void observeViewPager() {
        mFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        // Sets the offscreen limit to the page count, 3 here, so switching tabs keeps each page's
        // fragment alive.
        binding.vpMain.setOffscreenPageLimit(mFragmentAdapter.getCount());
        binding.vpMain.setAdapter(mFragmentAdapter);
        binding.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mOtherSelected != null) {
                    mOtherSelected.setSelected(false);
                }
                switch (position) {
                    case 0:
                        mOtherSelected = binding.tvHand;
                        viewModel.viewType.set(0);
                        break;
                    case 1:

                        mOtherSelected = binding.tvHome;
                        viewModel.viewType.set(1);
                        break;
                    case 2:

                        mOtherSelected = binding.tvMine;
                        viewModel.viewType.set(1);
                        break;
                    case 3:

                        mOtherSelected = binding.tvRoad;
                        break;
                }
                mOtherSelected.setSelected(true);
                enableMsgNotification(false);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getItem hands back the instances built in the adapter constructor, so position 1 is the
        // social page and position 0 is the home page.
        Fragment item = mFragmentAdapter.getItem(1);
        if (item instanceof SocialFragment) {
            SocialFragment social = (SocialFragment) item;
            social.setMsgUnReadChanged(this);
        }
        Fragment item1 = mFragmentAdapter.getItem(0);
        if (item1 instanceof HomeFragment) {
            HomeFragment home = (HomeFragment) item1;
            home.setDriftGameState(new HomeFragment.DriftGameState() {
                @Override
                public void onGameStateChanged(boolean isDriftGame, boolean isDriftHome) {
                    // Records the game state for onKeyDown, then slides the tab bar down by its
                    // own height while in the game, and back to 0 otherwise, over 300 ms.
                    isGameState = isDriftGame;
                    binding.llTab.animate().translationY((isDriftGame) ? binding.llTab.getHeight() : 0).setInterpolator(new LinearInterpolator()).setDuration(300).start();
                }
            });
        }
    }

    private boolean isGameState;

    @Override
    protected void onResume() {
        super.onResume();
        // Passing false lets muting apply if the social tab is showing.
        enableMsgNotification(false);


        boolean unread = SPUtils.getInstance().getBoolean("unread_msg");

        // The dot shows only when the stored unread_msg flag is true and the numeric badge reads
        // "0", so the dot and a non-zero count never show together.
        viewModel.showUnread.set(unread && (viewModel.unReadTotalStr.get()).equals("0"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing true makes foreground false, so notifications for every account resume while the
        // activity is paused.
        enableMsgNotification(true);
    }

    public View getMineTab() {
        return binding.tvMine;
    }

    private void enableMsgNotification(boolean disable) {
        // == binds tighter than &, so this reads as not disabled AND the social tab tvHome (pager
        // position 1) is selected. When true, "all" is set as the chatting account, which
        // suppresses new-message notifications. Otherwise MSG_CHATTING_ACCOUNT_NONE turns them
        // back on.
        boolean foreground = !disable & mOtherSelected == binding.tvHome;
        if (foreground) {
            // 正在消息页面，关闭新消息通知
            NIMClient.getService(MsgService.class).setChattingAccount("all",
                    SessionTypeEnum.None);
        } else {
            // 不在消息页面，开启新消息通知
            NIMClient.getService(MsgService.class).setChattingAccount(
                    MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    /**
     * Each update-friend broadcast calls getFriendList(false). The receiver is registered on the
     * application context, so onDestroy must unregister it.
     */
    private BroadcastReceiver updateFriendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.getFriendList(false);
        }
    };

    private void observeUpdateFriendReceiver() {
        BroadcastHandler.registerUpdateFriendReceiver(BaseApplication.getInstance().getApplicationContext(), updateFriendReceiver);
    }

    /**
     * Each tab click plays the pop animation, moves the pager and records the index in
     * currentItem; the highlight itself moves in onPageSelected.
     */
    private void observeTabLayout() {
        binding.tvHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimator(view);
                binding.vpMain.setCurrentItem(0);
                viewModel.currentItem.set(0);
            }
        });
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimator(view);
                binding.vpMain.setCurrentItem(1);
                viewModel.currentItem.set(1);
            }
        });
        binding.tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimator(view);
                binding.vpMain.setCurrentItem(2);
                viewModel.currentItem.set(2);
            }
        });
    }

    /**
     * Returns the page the adapter last marked primary, which is null until the pager first sets
     * one.
     */
    public Fragment getCurrentPage() {
        return mFragmentAdapter.getCurrentFragment();
    }

    /**
     * Scales the view from 0.8 to 1.3 and back to 1.0 on both axes in 150 ms as tap feedback.
     */
    public void startAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.3f, 1f));
        animator.setDuration(150).start();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During the home page's game state, the back key goes to HomeFragment.backPressed.
        // Otherwise a press more than 2000 ms after mExitTime shows a toast and stamps the time,
        // and a press within 2000 ms finishes the activity, stops location and exits the process.
        // Example: presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms only show the
        // toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.isGameState && getCurrentPage() instanceof HomeFragment) {
                HomeFragment currentPage = (HomeFragment) getCurrentPage();
                currentPage.backPressed();
                return true;
            }
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                LocationUtil.getInstance().locationShutdown();
                try {
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Teardown covers the receiver, the location listener keyed by this class, the location
        // timer and the success dialog. Unregistering is wrapped so that a failure there does not
        // skip the rest.
        try {
            if (updateFriendReceiver != null) {
                BroadcastHandler.unregisterReceiver(BaseApplication.getInstance().getApplicationContext(), updateFriendReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationUtil.getInstance().removeListener(getClass());
        if (mSubscribe != null) {
            if (!mSubscribe.isUnsubscribed()) {
                mSubscribe.unsubscribe();
                mSubscribe = null;
            }
        }
        if (mWishReleaseSuccessDialog != null) {
            mWishReleaseSuccessDialog.dismiss();
            mWishReleaseSuccessDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The wish release result carries a NewWishBean under "parameter_key_data".
        if (resultCode == RESULT_OK && requestCode == WishReleaseActivity.WISH_RELEASE_REQUEST_CODE) {
            // Only a successful wish-release result opens the success dialog, and its dismissal
            // triggers showTips. The extra is cast to NewWishBean.
            if (null != data) {
                Serializable serializable = data.getSerializableExtra("parameter_key_data");
                if (serializable != null) {
                    mWishReleaseSuccessDialog = new WishReleaseSuccessDialog(this, ((NewWishBean) serializable));
                    mWishReleaseSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            showTips();
                        }
                    });
                    mWishReleaseSuccessDialog.show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showTips() {
        // Runs only for users whose isMan() is false. The tip is configured with a max show count
        // of 1 under the preference name GUIDE_WOMEN_WISH_RELEASED, points at the mine tab and is
        // shifted up by 10 dp.
        if (!UserInfoBeanUtil.getUserInfoBean().get().isMan()) {
            mTipsUtils = new TipsUtils.Builder()
                    .setMaxShowCount(1)
                    .setSpName("GUIDE_WOMEN_WISH_RELEASED")
                    .setTip("愿望可以在这里查看")
                    .setParentView(binding.flMain)
                    .setTargetView(getMineTab())
                    .setOffsetY(-Utils.dip2px(10))
                    .build();
            mTipsUtils.show();
        }
    }

    @Override
    public void onMsgUnReadCountChanged(int counts) {

        viewModel.unReadTotalCount.set(counts);
        // The badge text is capped at "99+": 5 gives "5" and 150 gives "99+". The dot is then set
        // only when the text is "0" and SocialViewModel.unReadMsg is true, the same rule onResume
        // applies with the stored flag.
        String msgUnReadCount = counts > 99 ? "99+" : String.valueOf(counts);
        viewModel.unReadTotalStr.set(msgUnReadCount);
        viewModel.showUnread.set((viewModel.unReadTotalStr.get()).equals("0") && SocialViewModel.unReadMsg.get());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Other intents are only stored. A to_drift_home intent selects page 0, and if the current
        // page is the home fragment, viewType becomes 0 and the page is sent to its drift home;
        // otherwise viewType becomes 1.
        setIntent(intent);
        if (intent.getBooleanExtra("to_drift_home", false)) {
            binding.vpMain.setCurrentItem(0);
            Fragment currentPage = getCurrentPage();
            if (currentPage instanceof HomeFragment) {
                viewModel.viewType.set(0);
                ((HomeFragment) currentPage).toDriftHome();
            } else {
                viewModel.viewType.set(1);
            }
        }
    }

    @Override
    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        // Any call first dismisses and drops the tip bubble. On the home page, the active
        // sub-page's dispatchTouchEvent decides the result; the mine page is only notified, and
        // the base-class answer is returned.
        if (mTipsUtils != null) {
            mTipsUtils.dismiss();
            mTipsUtils = null;
        }
        Fragment currentPage = getCurrentPage();

        if (currentPage instanceof HomeFragment) {
            Fragment currentFragment = ((HomeFragment) currentPage).getCurrentFragment();
            if (currentFragment instanceof BaseHomeFragment) {
                return ((BaseHomeFragment) currentFragment).dispatchTouchEvent(ev);
            }
        } else if (currentPage instanceof MineFragment) {
            ((MineFragment) currentPage).dispatchTouchEvent();
        }


        return super.isHideInputTouchOutSide(ev);
    }
}
