/*
 * Hosts a full-screen or toolbar-framed WebView that loads a URL passed in the launch extras and
 * exposes a NativeObject to the page as the JavaScript object "app". Page file inputs set isSingle
 * and store a pending ValueCallback. They then open the media picker, and onActivityResult later
 * answers that callback with a compressed image path or a set of file Uris. Results from the
 * invite screens become NIM custom P2P messages, and game invites are also reported to the page
 * through callGameOrder. Public methods such as kickout, checkInvalid and createImPkSuccess act on
 * the room, message id and owner flag read from the extras, together with the static im_pk_message
 * that onDestroy clears.
 */
package com.dalreto.playcar.business.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.databinding.ActivityWebviewBinding;
import com.dalreto.playcar.nim.session.extension.GameAttachment;
import com.dalreto.playcar.nim.session.extension.GameHallAttachment;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.ImageCompressUtil;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WebActivity extends BaseActivity<ActivityWebviewBinding, WebViewModel> {

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }

    /**
     * Intent extra keys read in onCreate and initViewObservable; callers must use these exact
     * strings, and SHOWTOOL falls back to true when absent.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String SHOWTOOL = "show_tool";
    public static final String ROOM_ID = "room_id";
    public static final String GAME_ID = "game_id";
    public static final String MESSAGE_ID = "message_id";
    public static final String IS_OWENER = "is_owener";
    /**
     * Shared by every instance because it is static; createImPkSuccess sends it only when its uuid
     * matches this screen's message_id, and onDestroy nulls it so no later screen sees a stale
     * message.
     */
    public static IMMessage im_pk_message;
    private Boolean mShowTool;
    private NativeObject mNativeObject;
    private String mTitle, mUrl, mRoom_id, message_id, mGame_id;
    private boolean is_ower;

    /**
     * mFirstLoadingSuccess only becomes true through setLoadingSuccess and decides whether back is
     * handed to the page; gameHasResult blocks checkInvalid from expiring the red packet.
     */
    private boolean mFirstLoadingSuccess = false, gameHasResult = false;
    /**
     * Pending single-file callback from the older openFileChooser path; answered in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadMsg;


    /**
     * Album results replace the contents of this list while camera results are appended to it.
     */
    private ArrayList<Media> mSelImageList = new ArrayList<>();
    private int maxImgCount = 4;
    /**
     * Pending multi-file callback from onShowFileChooser; answered in onActivityResult with one
     * Uri per picked file.
     */
    private ValueCallback<Uri[]> uploadMsgs;
    private SelectDialog mDialog;

    /**
     * Chooses which of uploadMsg or uploadMsgs the picker result is delivered to.
     */
    private boolean isSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because window features must be requested before the base
        // class sets the content view; assumes the intent carries extras.
        mShowTool = getIntent().getExtras().getBoolean(SHOWTOOL, true);
        if (!mShowTool) { // 全屏
            // requestWindowFeature throws if content was already added, so a failure is only
            // logged and the screen stays windowed.
            try {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HLog.e("onCreate", "WebView onCreate...");

        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViewObservable() {
        // Adjusts the layout when the soft keyboard opens so page inputs are not hidden.
        SoftHideKeyBoardUtil.assistActivity(this);
        //左边的按钮
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_back_black)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button walks the page history first and only closes the screen
                // when there is none left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        }));
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no URL to load, so the screen closes before any WebView setup.
        if (bundle == null) {
            finish();
            return;
        }
        mTitle = bundle.getString(TITLE);
        mUrl = bundle.getString(URL);
        mShowTool = bundle.getBoolean(SHOWTOOL, true);
        mRoom_id = bundle.getString(ROOM_ID, "");
        message_id = bundle.getString(MESSAGE_ID, "");
        is_ower = bundle.getBoolean(IS_OWENER, false);
        mGame_id = bundle.getString(GAME_ID);
        // A game id makes the screen show its dialog at once, and it later routes back presses to
        // the page's onbackpress.
        if (!TextUtils.isEmpty(mGame_id)) showDialog();
        HLog.v("WebActivity - Url : ", mUrl);
        // Falls back to the app name, so mTitle is never empty after this point and
        // onReceivedTitle does not replace it with the page title.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getResources().getString(R.string.app_name);
        }
        binding.setTitle(mTitle);
        binding.setTotalShow(mShowTool);
        // Clients, settings and the JavaScript bridge must be in place before loadWeb issues the
        // first request, or the first page would load without them.
        initWebView();
        loadWeb();
    }


    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }


            @Override
            public void onPageFinished(WebView view, String url) {

                // Pairs with the API check below: on API levels below 19, images start disabled so
                // text renders first, and they are switched on once the page finishes.
                if (!view.getSettings().getLoadsImagesAutomatically()) // 在网页加载完之开启图片加载
                    view.getSettings().setLoadsImagesAutomatically(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so such a page does not load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this same WebView, which keeps navigation inside the screen
                // instead of handing it to another app.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持Javascript
        webSettings.setDomStorageEnabled(true); // 设置具有DOM存储API
        webSettings.setDatabaseEnabled(true); // 打开数据库本地存储
        webSettings.setGeolocationEnabled(true);// 设置启用地理定位
        webSettings.setBlockNetworkImage(false);
        // Geolocation data is kept in the app-private "database" directory.
        String cacheDirPath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(cacheDirPath);// 设置地理定位数据库的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets HTTPS pages load some HTTP subresources on API 21 and above; on that range,
            // Meizu devices also fall back to software rendering.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            if ("Meizu".equals(Build.MANUFACTURER)) {
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        // The page reaches this object as window.app; onDestroy releases it before the WebView is
        // destroyed.
        mNativeObject = new NativeObject(this);
        binding.webView.addJavascriptInterface(mNativeObject, "app");


        // Only the low, medium and high densities set a default zoom; any other density keeps the
        // WebView default.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int den = metrics.densityDpi;

        if (den == DisplayMetrics.DENSITY_LOW) { // 设置缩放比例
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (den == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (den == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        webSettings.setBuiltInZoomControls(false);// 隐藏缩放按钮
        // 设置可以自适应屏幕
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持自动调整布局

        binding.webView.setWebChromeClient(new MyWebChromeClient());


    }

    /**
     * 加载网页
     */
    private void loadWeb() {
        // Skips loading when the binding has no WebView; an empty URL leaves the view blank.
        if (binding.webView == null) return;
        if (!TextUtils.isEmpty(mUrl)) {
            binding.webView.loadUrl(mUrl);
        }
    }

    /**
     * 设置cookie
     */
    private void synCookies(Context context) {
        // Creates the sync manager, which older API levels require before CookieManager is used,
        // and then turns cookie acceptance on.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    /**
     * 对于过早结束生命周期的清理，使用onDestroy代替
     * finish操作不会马上释放webview，此时必须手动destroy否则内存泄漏
     */
    @Override
    protected void onDestroy() {
        // Releases the JavaScript bridge first and then destroys the WebView, because finish alone
        // does not free it.
        if (mNativeObject != null) {
            mNativeObject.release();
        }
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
        im_pk_message = null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While history exists, back is consumed here; otherwise super.onKeyDown leads on to
        // onBackPressed. Other keys return false without reaching the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * 选择图片
     */
    public void addIcon() {
        // The picker's answer comes back through onActivityResult with MediaChooseUtil's camera or
        // album request code.
        mDialog = MediaChooseUtil.showSingleDialog(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * Routes page file inputs to the app's media picker instead of the system chooser.
     */
    class MyWebChromeClient extends WebChromeClient {

        /**
         * These openFileChooser overloads are not overrides; older WebView versions invoke them by
         * name and expect a single Uri back.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            isSingle = true;
            uploadMsg = valueCallback;
            addIcon();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            isSingle = true;
            uploadMsg = valueCallback;
            addIcon();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // Returning true takes ownership of filePathCallback, which must then be answered
            // once, with null on cancel, before the page can open another chooser.
            isSingle = false;
            uploadMsgs = filePathCallback;
            addIcon();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(mTitle)) {
                binding.setTitle(title);
            }
        }
    }

    /**
     * userId is inserted unquoted, so "42" becomes javascript:kick(42). Older API levels run it
     * through loadUrl; newer ones use evaluateJavascript and log its result.
     */
    public void kickout(String userId) {
        if (binding == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 18) {
            binding.webView.loadUrl("javascript:kick(" + userId + ")");
        } else {
            binding.webView.evaluateJavascript("javascript:kick(" + userId + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    HLog.e("onReceiveValue", "onReceiveValue:" + s);
                }
            });
        }
    }

    /**
     * Request codes matched in onActivityResult when the game invite or game hall invite screens
     * return.
     */
    public static final int REQUEST_CODE_GAME_INVITE = 1002; //发送游戏邀请
    public static final int REQUEST_CODE_GAME_HALL_INVITE = 1003; //发送游戏大厅邀请


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GAME_INVITE && intent != null) {
                // Builds the custom message first, so its uuid exists and can go to the page as
                // messageId before the message is actually sent.
                GameOrderBean gameOrderBean = (GameOrderBean) intent.getSerializableExtra("GameOrderBean");
                String IMUserId = intent.getStringExtra("IMUserId");
                GameAttachment gameAttachment = new GameAttachment();
                gameAttachment.setGameOrder(gameOrderBean);
                IMMessage im_message = MessageBuilder.createCustomMessage(IMUserId, SessionTypeEnum.P2P, "游戏红包", gameAttachment);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = true;
                im_message.setConfig(config);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", gameOrderBean.getUserid());
                    jsonObject.put("game_id", gameOrderBean.getGame_id());
                    jsonObject.put("go_id", gameOrderBean.getGo_id());
                    jsonObject.put("room_id", gameOrderBean.getRoom_id());
                    jsonObject.put("to_userid", gameOrderBean.getTo_userid());
                    jsonObject.put("type", gameOrderBean.getType());
                    jsonObject.put("amount", gameOrderBean.getAmount());
                    jsonObject.put("messageId", im_message.getUuid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The page learns of the order through callGameOrder with the JSON object as its
                // argument; a JSON failure only logs and sends whatever fields were set.
                if (binding != null) {
                    if (Build.VERSION.SDK_INT < 18) {
                        binding.webView.loadUrl("javascript:callGameOrder(" + jsonObject.toString() + ")");
                    } else {
                        binding.webView.evaluateJavascript("javascript:callGameOrder(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                HLog.e("onReceiveValue", "onReceiveValue:" + s);
                            }
                        });
                    }
                }
                // The callback only logs failures, and the toast below appears before the send
                // result is known.
                NIMClient.getService(MsgService.class).sendMessage(im_message, true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }

                    @Override
                    public void onFailed(int i) {
                        HLog.e("createCommonOrder", "code" + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
                ToastUtils.showShort("已发送邀请");
            } else if (requestCode == REQUEST_CODE_GAME_HALL_INVITE && intent != null) {
                // Hall invites use different extra keys, need both the bean and the user id, and
                // make no page call.
                GameHallInviteBean gameOrderBean = (GameHallInviteBean) intent.getSerializableExtra("parameter_game_hall_invite_bean");
                String IMUserId = intent.getStringExtra("im_user_id");
                if (gameOrderBean != null && !TextUtils.isEmpty(IMUserId)) {
                    GameHallAttachment gameAttachment = new GameHallAttachment();
                    gameAttachment.setGameInviteBean(gameOrderBean);
                    IMMessage im_message = MessageBuilder.createCustomMessage(IMUserId, SessionTypeEnum.P2P, "游戏邀请", gameAttachment);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = true;
                    im_message.setConfig(config);
                    NIMClient.getService(MsgService.class).sendMessage(im_message, true).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }

                        @Override
                        public void onFailed(int i) {
                            HLog.e("createCommonOrder", "code" + i);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
                    ToastUtils.showShort("已发送邀请");
                }
            }
        }
        // Picker results are checked apart from the invite branches; any non-OK result answers
        // both pending callbacks with null, which frees the page to open the chooser again.
        if (requestCode == MediaChooseUtil.REQUEST_CODE_CAMERA || requestCode == MediaChooseUtil.REQUEST_CODE_ALBUM) {
            if (resultCode == RESULT_OK) {
                MediaChooseUtil.onActivityResult(requestCode, resultCode, intent, new MediaChooseUtil.DataCallBack() {
                    @Override
                    public void onDataCallBack(ArrayList<Media> selImageList, int requestCode) {

                        if (isSingle) {


                            // In the single case only the first picked file is compressed into the
                            // private image folder, and the resulting path is delivered on the
                            // main thread.
                            ImageCompressUtil.compressImageFileToMaxSize(selImageList.get(0).path, FileUtils.getImageFolderPrivate(WebActivity.this), true, 100, 720, 720
                            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    // An empty path shows an error toast and leaves uploadMsg
                                    // unanswered.
                                    if (!TextUtils.isEmpty(s)) {
                                        if (uploadMsg != null) {
                                            uploadMsg.onReceiveValue(Uri.parse(s));
                                        }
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
                            // Camera results add to the earlier picks, while album results replace
                            // them.
                            if (requestCode == MediaChooseUtil.REQUEST_CODE_ALBUM) {
                                mSelImageList.clear();
                            }
                            mSelImageList.addAll(selImageList);
                            if (uploadMsgs != null) {
                                // Each picked path becomes a file Uri, so two picked images give
                                // an array of two.
                                Uri[] s = new Uri[selImageList.size()];
                                for (int i = 0; i < selImageList.size(); i++) {
                                    s[i] = Uri.fromFile(new File(selImageList.get(i).path));
                                }
                                uploadMsgs.onReceiveValue(s);
                            }
                        }


                    }
                });
            } else {
                if (uploadMsg != null) {
                    uploadMsg.onReceiveValue(null);
                }
                if (uploadMsgs != null) {
                    uploadMsgs.onReceiveValue(null);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HLog.e("onConfigurationChanged", getRequestedOrientation() + "");
    }

    /**
     * 是否是该房间
     *
     * @param room_id
     * @return 返回true代表是，false代表不是
     */

    public boolean equalsRoom(@NonNull String room_id) {
        // With no room id from the extras, every room_id compares unequal; with "7" stored, only
        // "7" returns true.
        if (!TextUtils.isEmpty(mRoom_id)) {
            return room_id.equals(mRoom_id);
        }
        return false;
    }

    public String getMessage_id() {
        return message_id;
    }

    /**
     * 将未出结果的游戏红包标记为失效
     */
    public void checkInvalid() {
        // Acts only for the owner of a red packet message whose game has not reported a result. It
        // looks the message up by uuid with a blocking query and rewrites its attachment with
        // order status 3. It then updates the stored message and posts a tip into that session.
        if (!TextUtils.isEmpty(message_id) && !gameHasResult && is_ower) {
            List<String> uuids = new ArrayList<>();
            uuids.add(message_id);
            List<IMMessage> updateList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (updateList != null && updateList.size() > 0) {
                // Assumes the stored message carries a RedPKAttachment; only the first match is
                // changed.
                GameOrderBean gameOrderBean = ((RedPKAttachment) updateList.get(0).getAttachment()).getGameOrder();
                gameOrderBean.setOrderStatus(3);
                RedPKAttachment redPKAttachment = new RedPKAttachment();
                redPKAttachment.setGameOrder(gameOrderBean);
                updateList.get(0).setAttachment(redPKAttachment);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(updateList.get(0));
                MessageFragment.sendP2PTipMessage(updateList.get(0).getSessionId(), "对方未及时响应，游戏红包已失效");
            }
        }
    }

    public void setGameHasResult(boolean gameHasResult) {
        this.gameHasResult = gameHasResult;
    }

    /**
     * 已成功调取创建PK接口
     */
    public void createImPkSuccess() {
        // Sends the static message only when it is the one this screen was opened for. It first
        // stamps create_time in seconds minus BaseApplication.distanceTime, so 1,000,000 ms with a
        // distanceTime of 10 gives 990. A broadcast with its uuid then goes out for the message
        // fragment.
        if (im_pk_message != null && !TextUtils.isEmpty(message_id)) {
            if (im_pk_message.getUuid().equals(message_id)) {
                try {
                    MsgAttachment attachment = im_pk_message.getAttachment();
                    if (attachment instanceof RedPKAttachment) {
                        ((RedPKAttachment) attachment).getGameOrder().setCreate_time((int) (System.currentTimeMillis() / 1000 - BaseApplication.distanceTime));
                    }
                    NIMClient.getService(MsgService.class).sendMessage(im_pk_message, true);
                    BroadcastHandler.sendUpdateMessageFragment(BaseApplication.getInstance(), "messageId", im_pk_message.getUuid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once the page has reported loading and a game id exists, back calls the page's
        // onbackpress with that id and the screen stays open.
        if (mFirstLoadingSuccess && !TextUtils.isEmpty(mGame_id)) {
            binding.webView.evaluateJavascript("javascript:onbackpress(" + mGame_id + ")", null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A one-way flag that nothing in the shown code resets, so it lasts for the life of the
     * screen.
     */
    public void setLoadingSuccess() {
        mFirstLoadingSuccess = true;
    }
}
