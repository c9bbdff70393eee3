/*
 * Hosts a web game page in a WebView: extras from the starting Intent give the URL, title, room,
 * message and game ids. The WebView is then configured, bridged to NativeGameObject as "app", and
 * loaded. Page file inputs open a media dialog, and onActivityResult answers the stored callbacks,
 * compressing the image in single mode. The same method turns invite results into NIM custom
 * messages and pushes order data into the page. For a game id an animated overlay runs until
 * hindMyLoading posts to the main-thread handler, and back presses go to the page once
 * setLoadingSuccess has been called. The static im_pk_message is shared with code outside this
 * class: createImPkSuccess sends it when its uuid equals message_id, checkInvalid marks the
 * original message expired, and onDestroy clears it.
 */
package com.dalreto.playcar.business.web;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.databinding.ActivityWebviewGameBinding;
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

@SuppressWarnings("unchecked")
public class WebGameActivity extends BaseActivity<ActivityWebviewGameBinding, WebViewModel> {


    /**
     * Intent extra keys read in onCreate and initViewObservable; when absent, SHOWTOOL defaults to
     * true, IS_OWENER to false, and ROOM_ID and MESSAGE_ID to an empty string.
     */
    public static final String URL = "url";//url
    public static final String MESSAGE_ID = "message_id";
    public static final String ROOM_ID = "room_id";
    public static final String TITLE = "title";//title
    public static final String SHOWTOOL = "show_tool";//是否显示工具栏
    public static final String GAME_ID = "game_id";
    public static final String IS_OWENER = "is_owener";//是否是创建者

    /**
     * Request codes routed in onActivityResult; each one leads to a different custom IM message
     * being built and sent.
     */
    public static final int REQUEST_CODE_GAME_INVITE = 1002;
    public static final int REQUEST_CODE_GAME_HALL_INVITE = 1003;
    private String message_id;//消息的ID

    private String mUrl;
    private String mTitle;
    /**
     * Read twice, once in onCreate for the window flags and again in initViewObservable for the
     * binding.
     */
    private Boolean mShowTool;
    /**
     * True when the page used a single-Uri openFileChooser callback, false for onShowFileChooser;
     * onActivityResult uses it to choose between uploadMsg and uploadMsgs.
     */
    private boolean isSingle;
    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> uploadMsgs;
    /**
     * Consulted by both shouldInterceptRequest overloads to serve local copies of matching URLs
     * instead of fetching them.
     */
    private DataHelper mDataHelper;
    private NativeGameObject mNativeGameObject;
    private String mRoom_id;
    private String mGame_id;
    /**
     * Set through setGameHasResult; once it is true, checkInvalid does nothing.
     */
    private boolean gameHasResult = false;
    private SelectDialog mDialog;
    /**
     * Album picks replace its contents and camera picks append to them.
     */
    private ArrayList<Media> mSelImageList = new ArrayList<>();
    private int maxImgCount = 4;
    private boolean is_ower;
    /**
     * Static, so code outside this activity can set it; createImPkSuccess sends it only when its
     * uuid equals message_id, and onDestroy resets it to null.
     */
    public static IMMessage im_pk_message;


    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because the fullscreen flag and requestWindowFeature only
        // take effect before the content view is set.
        mShowTool = getIntent().getExtras().getBoolean(SHOWTOOL, true);
        if (!mShowTool) {
            try {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // requestWindowFeature throws once content has been added; the catch keeps that
                // from stopping the activity.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HLog.e("onCreate","WebView onCreate...");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // The toolbar back button steps back through page history first and closes the activity
        // only when there is no history left.
        showLeftAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_back_black)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        }));

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no URL to load, so the activity closes before any WebView setup.
        if (bundle == null) {
            finish();
            return;
        }

        mTitle = bundle.getString(TITLE);
        mUrl = bundle.getString(URL);
        mShowTool = bundle.getBoolean(SHOWTOOL, true);
        mRoom_id = bundle.getString(ROOM_ID, "");
        message_id = bundle.getString(MESSAGE_ID, "");
        is_ower = bundle.getBoolean(IS_OWENER,false);
        mGame_id = bundle.getString(GAME_ID);
        // A game id marks a game page, so the animated loading overlay runs until hindMyLoading is
        // called.
        if(!TextUtils.isEmpty(mGame_id)){
            showMyLoading();
        }
        HLog.v("WebActivity - Url : ", mUrl);


        // An empty title falls back to the app name; because mTitle is then never empty,
        // onReceivedTitle never replaces it with the page title.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = getResources().getString(R.string.app_name);
        }
        binding.setTitle(mTitle);
        binding.setTotalShow(mShowTool);

        // initWebView must run before loadWeb so that the client, settings and JS bridge are in
        // place for the first request.
        mDataHelper = DataHelper.getInstance();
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

                // Works with the pre-KitKat setting below: images are held back during the load
                // and switched on once the page finishes.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the request instead of proceeding with the load.
                handler.cancel();// 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning a response here replaces the network fetch; a null from the helper
                // falls through to normal loading.
                if (mDataHelper.hasLocalResource(url)) {
                    WebResourceResponse response = mDataHelper.getReplacedWebResourceResponse(getApplicationContext(), url);
                    if (response != null) {
                        return response;
                    }
                }

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @TargetApi(21)
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // API 21+ overload; it runs the same lookup, keyed by the request URL as a string.
                String url = request.getUrl().toString();

                if (mDataHelper.hasLocalResource(url)) {
                    WebResourceResponse response = mDataHelper.getReplacedWebResourceResponse(getApplicationContext(), url);
                    if (response != null) {
                        return response;
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        if (Build.VERSION.SDK_INT >= 26) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // A private app directory named "database" serves as the geolocation database path.
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(cacheDirPath);

        // API 21 开始提供 Mixed Contents 样式，
        // 我们可以在 WebSettings 中使用 setMixedContentMode() 方法设置。
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW: 允许 HTTPS 与 HTTP 混合使用，WebView 将允许从安全的源加载内容，并允许从不安全的源加载内容。
            // MIXED_CONTENT_NEVER_ALLOW: 不允许 HTTPS 与 HTTP 混合使用，WebView 将允许从安全的源加载内容，但阻止从不安全的源加载内容。
            // MIXED_CONTENT_COMPATIBILITY_MODE: WebView 将尝试以兼容模式运作，对于某些内容而言，在兼容模式下，WebView 可能会允许不安全的内容，同时忽略其他内容。
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // 魅族设备使用软件渲染
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("Meizu".equals(manufacturer))
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Before KitKat images start disabled, and onPageFinished turns them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        mNativeGameObject = new NativeGameObject(this);
        // Page JavaScript reaches NativeGameObject as window.app; onDestroy releases it before the
        // WebView is destroyed.
        binding.webView.addJavascriptInterface(mNativeGameObject, "app");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Only 120, 160 and 240 dpi select a zoom level; any other density keeps the WebView
        // default.
        if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

        webSettings.setBuiltInZoomControls(false);

        // A wide viewport combined with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        binding.webView.setWebChromeClient(new MyWebChromeClient());

    }

    private void loadWeb() {
        // With an empty URL nothing is loaded and the WebView stays blank.
        if (binding.webView != null && !TextUtils.isEmpty(mUrl)) {
            binding.webView.loadUrl(mUrl);
        }
    }

    /**
     * 使webview携带cookies去请求
     */
    private void synCookies(Context context) {
        // Only turns on cookie acceptance; no cookie values are written here.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }


    /**
     * Sends page file inputs to the media dialog; the callback is stored and answered later from
     * onActivityResult.
     */
    class MyWebChromeClient extends WebChromeClient {

        /**
         * Not an override: older WebView versions look up this signature by name. It records the
         * single-Uri callback.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            isSingle = true;
            WebGameActivity.this.uploadMsg = uploadMsg;
            addIcon();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            isSingle = false;
            uploadMsgs = filePathCallback;
            WebGameActivity.this.addIcon();
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            isSingle = true;
            WebGameActivity.this.uploadMsg = uploadMsg;
            WebGameActivity.this.addIcon();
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
     * 页面销毁时释放并销毁WebView
     */
    @Override
    protected void onDestroy() {
        // The bridge is released before the WebView is destroyed, and the static message is
        // cleared so that a later activity does not send it.
        if (mNativeGameObject != null) {
            mNativeGameObject.release();
        }
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
        im_pk_message = null;
    }


    /**
     * 处理按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key steps through history; any other key returns false and is left
            // unhandled.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return false;

    }


    public void addIcon() {
        // Only shows the chooser; the results arrive in onActivityResult with the camera or album
        // request code.
        mDialog = MediaChooseUtil.showSingleDialog(this);
    }


    /**
     * Calls the page's kick function with room_id inserted as raw script text, so a numeric id
     * becomes a number argument.
     */
    public void kickout(String room_id) {
        if(binding != null){
            // Below API 18 a javascript: URL is loaded; later versions use evaluateJavascript and
            // log the returned value.
            if (android.os.Build.VERSION.SDK_INT < 18) {
                binding.webView.loadUrl("javascript:kick(" + room_id + ")");
            } else {
                binding.webView.evaluateJavascript("javascript:kick(" + room_id + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        HLog.e("onReceiveValue", "onReceiveValue:" + value);
                    }
                });
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Invite results are handled only on RESULT_OK; media results are checked separately below
        // so that a cancelled pick can still release the page's callback.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GAME_INVITE:
                    if (data != null) {
                        // Builds a P2P custom message that holds the order, then hands the page
                        // the order fields plus the new message uuid as messageId.
                        GameOrderBean gameOrderBean = (GameOrderBean) data.getSerializableExtra("GameOrderBean");
                        String IMUserId = data.getStringExtra("IMUserId");
                        GameAttachment gameAttachment = new GameAttachment();
                        gameAttachment.setGameOrder(gameOrderBean);
                        final IMMessage message = MessageBuilder.createCustomMessage(
                                IMUserId, SessionTypeEnum.P2P, "游戏红包", gameAttachment);
                        CustomMessageConfig config = new CustomMessageConfig();
                        // Counts toward the receiver's unread total.
                        config.enableUnreadCount = true;
                        message.setConfig(config);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("userid",gameOrderBean.getUserid());
                            jsonObject.put("game_id",gameOrderBean.getGame_id());
                            jsonObject.put("go_id",gameOrderBean.getGo_id());
                            jsonObject.put("room_id",gameOrderBean.getRoom_id());
                            jsonObject.put("to_userid",gameOrderBean.getTo_userid());
                            jsonObject.put("type",gameOrderBean.getType());
                            jsonObject.put("amount",gameOrderBean.getAmount());
                            // The uuid exists before sending, so the page receives it even if the
                            // send later fails.
                            jsonObject.put("messageId",message.getUuid());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(binding != null){
                            if (android.os.Build.VERSION.SDK_INT < 18) {
                                binding.webView.loadUrl("javascript:callGameOrder(" + jsonObject.toString() + ")");
                            } else {
                                binding.webView.evaluateJavascript("javascript:callGameOrder(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        HLog.e("onReceiveValue", "onReceiveValue:" + value);
                                    }
                                });
                            }
                        }
                        // The send result is only logged; the toast below shows whatever the
                        // outcome.
                        NIMClient.getService(MsgService.class).sendMessage(message, true).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {

                            }

                            @Override
                            public void onFailed(int code) {
                                HLog.e("createCommonOrder", "code" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                exception.printStackTrace();
                            }
                        });
                        ToastUtils.showShort("已发送邀请");
                    }
                    break;
                case REQUEST_CODE_GAME_HALL_INVITE:
                    if(data != null){
                        // Both the bean and the recipient id must be present; otherwise nothing is
                        // sent and no toast appears.
                        GameHallInviteBean gameInviteBean = (GameHallInviteBean) data.getSerializableExtra("parameter_game_hall_invite_bean");
                        String im_user_id = data.getStringExtra("im_user_id");
                        if (gameInviteBean != null && !TextUtils.isEmpty(im_user_id)) {
                            GameHallAttachment gameHallAttachment = new GameHallAttachment();
                            gameHallAttachment.setGameInviteBean(gameInviteBean);
                            final IMMessage message = MessageBuilder.createCustomMessage(
                                    im_user_id, SessionTypeEnum.P2P, "游戏邀请", gameHallAttachment);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = true;
                            message.setConfig(config);
                            NIMClient.getService(MsgService.class).sendMessage(message, true).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {

                                }

                                @Override
                                public void onFailed(int code) {
                                    HLog.e("createCommonOrder", "code" + code);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    exception.printStackTrace();
                                }
                            });
                            ToastUtils.showShort("已发送邀请");
                        }

                    }
                    break;

            }
        }
        if (requestCode == MediaChooseUtil.REQUEST_CODE_CAMERA || requestCode == MediaChooseUtil.REQUEST_CODE_ALBUM) {
            if (resultCode == RESULT_OK) {
                MediaChooseUtil.onActivityResult(requestCode, resultCode, data, new MediaChooseUtil.DataCallBack() {
                    @Override
                    public void onDataCallBack(ArrayList<Media> selMedia, int requestCode) {
                        // Single mode: the first selected image is compressed, delivered on the
                        // main thread, and its new path is handed back as a Uri.
                        if (isSingle) {
                            ImageCompressUtil.compressImageFileToMaxSize(selMedia.get(0).path, FileUtils.getImageFolderPrivate(WebGameActivity.this), true, 100, 720, 720)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String newPath) {
                                            // An empty result path counts as a failure, just like
                                            // an error from the stream.
                                            if (!TextUtils.isEmpty(newPath)) {
                                                if (uploadMsg != null) {
                                                    uploadMsg.onReceiveValue(Uri.parse(newPath));
                                                }
                                            } else
                                                ToastUtils.showShort("图片文件出错");
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastUtils.showShort("图片文件出错");
                                        }
                                    });

                        } else {
                            // Album picks replace the kept list and camera picks add to it; for
                            // example, two album images followed by one camera shot leave three
                            // entries.
                            if (requestCode == MediaChooseUtil.REQUEST_CODE_ALBUM) {
                                mSelImageList.clear();
                            }
                            mSelImageList.addAll(selMedia);

                            if (uploadMsgs != null) {
                                Uri[] uris = new Uri[selMedia.size()];
                                for (int i = 0; i < selMedia.size(); i++) {
                                    uris[i] = Uri.fromFile(new File(selMedia.get(i).path));
                                }
                                uploadMsgs.onReceiveValue(uris);
                            }
                        }
                    }
                });
            } else {
                // For a cancelled pick, both pending callbacks receive null so that the page's
                // file input can be used again.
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
        HLog.e("onConfigurationChanged",""+getRequestedOrientation());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_webview_game;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * Returns false when this activity has no room id, so an empty room never matches.
     */
    public boolean equalsRoom(@NonNull String room_id){
        return !TextUtils.isEmpty(mRoom_id) && room_id.equals(mRoom_id);
    }


    public String getMessage_id(){
        return message_id;
    }

    /**
     * Runs only for the creator of a game red packet whose game has no result. It looks up the
     * original message by uuid, sets its order status to 3, stores a fresh attachment and posts a
     * tip to that chat saying the packet expired.
     */
    public void checkInvalid(){

        if(!TextUtils.isEmpty(message_id) && !gameHasResult && is_ower){
            List<String> list = new ArrayList<>();
            list.add(message_id);
            List<IMMessage> imMessageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
            if(imMessageList != null && imMessageList.size()>0){
                RedPKAttachment  redPKAttachment = (RedPKAttachment) imMessageList.get(0).getAttachment();
                GameOrderBean gameOrderBean  = redPKAttachment.getGameOrder();
                gameOrderBean.setOrderStatus(3);
                RedPKAttachment red = new RedPKAttachment();
                red.setGameOrder(gameOrderBean);
                // A new attachment object is set so that the message carries the changed order
                // before updateIMMessageStatus writes it.
                imMessageList.get(0).setAttachment(red);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessageList.get(0));
                MessageFragment.sendP2PTipMessage(imMessageList.get(0).getSessionId(),"对方未及时响应，游戏红包已失效");
            }
        }

    }


    public void setGameHasResult(boolean GameHasResult){
        this.gameHasResult = GameHasResult;
    }

    /**
     * Message 0 cancels every loading animator and hides the overlay on the thread that created
     * the activity, so hindMyLoading can be called from any thread.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                for(int i=0;i<objectAnimatorList.size();i++){
                    objectAnimatorList.get(i).cancel();
                }
                binding.llLoading.setVisibility(View.GONE);
            }
            return false;
        }
    });

    public void createImPkSuccess(){
        // Only the message this page was opened for is sent.
        if(im_pk_message != null && !TextUtils.isEmpty(message_id) && im_pk_message.getUuid().equals(message_id)){
            try{
                MsgAttachment attachment = im_pk_message.getAttachment();
                if(attachment instanceof RedPKAttachment){
                    RedPKAttachment redPKAttachment = (RedPKAttachment) attachment;
                    GameOrderBean gameOrderBean = redPKAttachment.getGameOrder();
                    long createTime = System.currentTimeMillis();
                    // create_time is in seconds, corrected by BaseApplication.distanceTime; for
                    // example, 1,700,000,000,500 ms with an offset of 20 gives 1699999980.
                    gameOrderBean.setCreate_time((int)((createTime/1000)- BaseApplication.distanceTime));
                }
                NIMClient.getService(MsgService.class).sendMessage(im_pk_message, true);
                // Broadcasts the uuid under the key "messageId" so the message fragment can update
                // that message.
                BroadcastHandler.sendUpdateMessageFragment(BaseApplication.getInstance(),"messageId",im_pk_message.getUuid());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once the page has reported that it loaded, back on a game page is passed to the page's
        // onbackpress with the game id, and the page decides what happens next.
        if(mFirstLoadingSuccess && !TextUtils.isEmpty(mGame_id)){
            binding.webView.evaluateJavascript("javascript:onbackpress(" + mGame_id + ")", null);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Stays false until setLoadingSuccess is called; until then, back closes the activity
     * normally.
     */
    private boolean mFirstLoadingSuccess = false;
    public void setLoadingSuccess(){
        mFirstLoadingSuccess = true;
    }

    /**
     * Filled by startLoadingAnimation and cancelled by the UI handler; it is never cleared, so it
     * keeps its three animators.
     */
    private List<ObjectAnimator> objectAnimatorList = new ArrayList<>();



    private void showMyLoading(){
        binding.llLoading.setVisibility(View.VISIBLE);
        // The three icons rise by 120, 80 and 160 px (1.5×80, 1.0×80 and 160) while fading to
        // alpha 0.2, 0.5 and 0.3, each loop lasting one second.
        startLoadingAnimation(binding.imgGame1,-1.5f*80,1000,0.2f);
        startLoadingAnimation(binding.imgGame2,-1.0f*80,1000,0.5f);
        startLoadingAnimation(binding.imgGame3,-160,1000,0.3f);
    }

    private void startLoadingAnimation(View v, float toY, int time, float endAlpha) {
        ObjectAnimator translation = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("translationY", 0, toY),
                PropertyValuesHolder.ofFloat("alpha", 1.0f, endAlpha));
        translation.setDuration(time);
        // -1 equals ValueAnimator.INFINITE, so the animation loops until it is cancelled.
        translation.setRepeatCount(-1);
        translation.setInterpolator(new LinearInterpolator());
        translation.start();
        objectAnimatorList.add(translation);
    }

    public void hindMyLoading(){
        // Posts message 0 instead of touching the views directly.
        mUiHandler.sendMessage(mUiHandler.obtainMessage(0));
    }
}
