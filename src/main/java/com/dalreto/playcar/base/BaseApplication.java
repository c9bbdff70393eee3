/*
 * Application singleton that, on start, records screen size and version, configures the image
 * picker and starts the NetEase IM client. Only in the main process does it also pick the night
 * mode from the saved user and set up the IM UI kit. It then registers WeChat, QQ and Weibo and
 * loads device identifiers. Most results land in public static fields read elsewhere, so the order
 * of steps in onCreate matters: screen metrics must exist before the picker sizes its crop box. It
 * also keeps an insertion-ordered list of open activities, whose last entry counts as the top one.
 */
package com.dalreto.playcar.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.example.mediapicker.ImagePicker;
import com.example.mediapicker.view.CropImageView;
import com.dalreto.frame.FrameBaseApplication;
import com.dalreto.playcar.bean.CityChangeBean;
import com.dalreto.playcar.bean.GameControlBean;
import com.dalreto.playcar.bean.GameSourceVersionBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.common.ImagePreviewFragment;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.nim.DemoCache;
import com.dalreto.playcar.nim.NIMInitManager;
import com.dalreto.playcar.nim.NimPreferences;
import com.dalreto.playcar.nim.NimSDKOptionConfig;
import com.dalreto.playcar.nim.UserPreferences;
import com.dalreto.playcar.nim.session.NimLocationProvider;
import com.dalreto.playcar.nim.session.SessionHelper;
import com.dalreto.playcar.utils.DeviceUtil;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.GlideImageLoader;
import com.dalreto.video.VideoPreviewFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends FrameBaseApplication {

    //是否显示日志
    public static boolean showLog = false;

    /**
     * Holds the shorter side of the display in pixels, and screenHeight the longer, whatever the
     * orientation at start; see initDisplayMetrics.
     */
    public static int screenWidth;
    public static int screenHeight;

    //city，range变化
    public static long distanceTime = 0;

    /**
     * Fallback values that stay in place when the package lookup in initVersionInfo fails.
     */
    public static String mVersionName = "1.0.0";
    public static int mVersionCode = 1;
    /**
     * Activities in the order addActivity received them; the last entry is treated as the top one.
     */
    private List<Activity> activities = new ArrayList<Activity>();

    /**
     * Set first thing in onCreate; getInstance returns null before that.
     */
    private static BaseApplication mApplication;
    private GameSourceVersionBean gameSourceVerionBean;

    public static boolean isCityChange = false;
    public static CityChangeBean cityChangeBean;

    public static IWXAPI mWeChat;
    public static Tencent mTencent;

    public static String androidid = "";
    public static String mac = "";
    public static String imei = "";
    public static String imeis = "";
    public static String imsis = "";
    public static String phone_model = "";
    public static String netOperator = "";
    public static String netMode = "";
    public static String OS = "";
    public static String app_version_code = "";
    public static String channel = "huahua";

    public static List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
    public static boolean isLivenessRandom = false;
    public static int currentVersion = 1;
    public static List<String> driftRelationKey = new ArrayList<>();
    public String receiptId = "";

    //游戏开关
    public static ObservableField<GameControlBean> gameControlBean = new ObservableField<>(new GameControlBean());

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before every other step so code called later in onCreate can already reach
        // getInstance.
        mApplication = this;
        setInstance(this);
        //初始化分辨率
        initDisplayMetrics();
        Utils.init(this);
        initVersionInfo();
        // Must run after initDisplayMetrics, because the crop and output sizes are derived from
        // screenWidth, which would still be 0 before it.
        initImagePicker();
        DemoCache.setContext(this);
        // Started in every process, with saved credentials when both exist and null otherwise; the
        // block below runs only in the main process.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));
        if (NIMUtil.isMainProcess(this)) {
            UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
            if (null != userInfoBean) {
                String sex = userInfoBean.getSex();
                // A saved user whose sex is "0" gets the day theme; any other value, an empty one,
                // or no saved user at all gets night mode.
                if (!TextUtils.isEmpty(sex) && sex.equals("0")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            PinYin.init(this);
            PinYin.validate();
            initUIKit();
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            NIMInitManager.getInstance().init(true);

        }
        regToSociallize();

        //手机信息 作为唯一设备标识符
        initPhoneInfo();

        //城市切换
        initCityChange();

    }



    /**
     * 注册 WeChat QQ Weibo
     */
    private void regToSociallize() {
        // Registers the app with WeChat, creates the QQ instance and installs Weibo with its
        // redirect URL; the handles are kept in static fields for use elsewhere.
        mWeChat = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        mWeChat.registerApp("WECHAT_APP_ID");
        mTencent = Tencent.createInstance("QQ_APP_ID", this);
        WbSdk.install(BaseApplication.this, new AuthInfo(BaseApplication.this, "WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", ""));
    }

    /**
     * Returns credentials only when the stored account and token are both non-empty, also caching
     * the account in lower case while the LoginInfo keeps its original case; if either is empty it
     * returns null.
     */
    private LoginInfo getLoginInfo() {
        String account = NimPreferences.getUserAccount();
        String token = NimPreferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private void initUIKit() {
        // 初始化
        NimUIKit.init(this, buildUIKitOptions());

        // 设置地理位置提供者。如果需要发送地理位置消息，该参数必须提供。如果不需要，可以忽略。
        NimUIKit.setLocationProvider(new NimLocationProvider());

        // IM 会话窗口的定制初始化
        SessionHelper.init();
    }

    /**
     * config IUKitOptions
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }

    public static final BaseApplication getInstance() {
        return mApplication;
    }

    /**
     * Reads versionCode and versionName from this package; if the lookup throws, the defaults
     * "1.0.0" and 1 remain.
     */
    private void initVersionInfo() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mVersionCode = packageInfo.versionCode;
            mVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());     //设置图片加载器
        imagePicker.setShowCamera(true);                  //显示拍照按钮
        imagePicker.setMultiMode(false);                   //单选
        imagePicker.setCrop(true);                        //裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // Integer division rounds an odd width down to even: for 1081 px the box is 1081 / 2 * 2 =
        // 1080, while the saved image below is 540 by 540.
        imagePicker.setFocusWidth(screenWidth / 2 * 2);                  //裁剪框的宽度。单位像素（圆形自动取宽高最小值)
        imagePicker.setFocusHeight(screenWidth / 2 * 2);                 //裁剪框的高度。单位像素（圆形自动取宽高最小值)
        imagePicker.setOutPutX(screenWidth / 2);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(screenWidth / 2);                         //保存文件的高度。单位像素
        imagePicker.setImageFragmentClass(ImagePreviewFragment.class);
        imagePicker.setVideoFragmentClass(VideoPreviewFragment.class);
    }

    private void initDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Compares sides so screenWidth always gets the shorter one: a landscape reading of 1920
        // by 1080 yields screenWidth 1080 and screenHeight 1920; equal sides take the else branch
        // with the same result.
        boolean is_portrait = dm.widthPixels < dm.heightPixels;
        if (is_portrait) {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } else {
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        }
    }

    @Override
    public void addActivity(Activity activity) {
        // Duplicates are not checked, so an activity added twice is listed twice.
        activities.add(activity);
    }

    @Nullable
    public Activity getTopActivity() {
        // Returns the most recently added activity, or null when the list is empty.
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Finishes every listed activity, then empties the list at once instead of waiting for
     * removeActivity calls.
     */
    public void removeAllActivity() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes all activities except GuideActivity instances but leaves the list unchanged;
     * entries leave it only through removeActivity.
     */
    public void removeAllActivityWithoutGuide() {
        for (Activity activity : activities) {
            if (activity != null && !(activity instanceof GuideActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Same as above but spares MainActivity instances; the list again keeps all its entries.
     */
    public void removeAllActivityWithoutMain() {
        for (Activity activity : activities) {
            if (activity != null && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void removeActivity(Activity activity) {
        // List.remove drops only the first equal entry, so a duplicate stays listed.
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex right after the base context is attached makes classes from
        // secondary dex files loadable before onCreate runs.
        MultiDex.install(this);
    }

    /**
     * 初始化手机信息---唯一标识符
     */
    public void initPhoneInfo() {
        // Android ID, MAC and model are read from the device only when nothing is stored yet and
        // are then saved, so later launches reuse the first values; an empty read is retried on
        // the next call.
        androidid = SPUtils.getInstance().getString("key_phone_android_id");
        if (TextUtils.isEmpty(androidid)) {
            androidid = DeviceUtil.getAndroidId(this);
            SPUtils.getInstance().put("key_phone_android_id", androidid);
        }

        mac = SPUtils.getInstance().getString("key_phone_mac");
        if (TextUtils.isEmpty(mac)) {
            mac = DeviceUtil.getMacAddress();
            SPUtils.getInstance().put("key_phone_mac", mac);
        }

        phone_model = SPUtils.getInstance().getString("key_phone_model");
        if (TextUtils.isEmpty(phone_model)) {
            phone_model = DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel();
            SPUtils.getInstance().put("key_phone_model", phone_model);
        }

        // The remaining identifiers are read fresh on each call and not stored, and imeis is reset
        // to empty every time.
        imei = DeviceUtil.getIMEI();
        imeis = "";
        imsis = DeviceUtil.getIMSI();
        OS = "Android" + DeviceUtil.getBuildVersion();
        app_version_code = DeviceUtil.getVersionName(this);
        // Replaces the default "huahua" with the UMENG_CHANNEL manifest metadata value.
        channel = DeviceUtil.getMetaData(this, "UMENG_CHANNEL");
    }

    /**
     * 城市切换
     */
    public void initCityChange() {
        // Gives cityChangeBean a new empty instance, so it is non-null once onCreate has run.
        cityChangeBean = new CityChangeBean();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LocationUtil.getInstance().locationShutdown();
    }

    public GameSourceVersionBean getGameSourceVerionBean() {
        // Callers never get null: a value that is missing, or was set to null, is replaced by a
        // new empty bean.
        if (null == gameSourceVerionBean) {
            gameSourceVerionBean = new GameSourceVersionBean();
        }
        return gameSourceVerionBean;
    }

    public void setGameSourceVerionBean(GameSourceVersionBean gameSourceVerionBean) {
        this.gameSourceVerionBean = gameSourceVerionBean;
    }

}
