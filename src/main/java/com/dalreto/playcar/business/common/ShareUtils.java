/*
 * Builds and sends share requests to WeChat, QQ, Qzone and Weibo from a ShareBean. A single lazily
 * created instance is reached through getInstance. The class holds no per-share state, only the
 * thumbnail size constant. The WeChat and Tencent clients are read from static fields on
 * BaseApplication, while the Weibo handler is passed in by the caller. Image and thumbnail
 * payloads are decoded from the app's launcher icon resource, not taken from the bean.
 */
package com.dalreto.playcar.business.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.SHARE_MEDIA;
import com.dalreto.playcar.bean.SHARE_TYPE;
import com.dalreto.playcar.bean.ShareBean;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.wxapi.QqShareListener;
import com.dalreto.playcar.wxapi.WeChatUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;

public class ShareUtils {
    private static final int THUMB_SIZE = 150;
    private static ShareUtils mShareUtils;


    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ShareUtils getInstance() {
        if (mShareUtils == null) {
            mShareUtils = new ShareUtils();
        }
        return mShareUtils;
    }

    public void shareWeixin(ShareBean bean, Context context) {
        // The install check runs before the null check, so the not-installed toast appears even
        // for a null bean.
        if (!(BaseApplication.mWeChat.isWXAppInstalled())) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        if (bean == null) return;

        // Sharing defaults to a chat session; only WEIXIN_CIRCLE switches to the timeline scene.
        int scene = SendMessageToWX.Req.WXSceneSession;
        if (bean.getPlatform() == SHARE_MEDIA.WEIXIN_CIRCLE) {
            scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        WXMediaMessage msg = new WXMediaMessage();


        // Title and description are set for every type, but only TEXT, IMG and LIKE send a
        // request; any other type returns without sending.
        msg.title = bean.getTitle();
        msg.description = bean.getContent();
        if (bean.getType() == SHARE_TYPE.TYPE_TEXT){
            WXTextObject textObj = new WXTextObject();
            textObj.text = bean.getContent();
            msg.mediaObject = textObj;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChatUtil.buildTransaction("text");
            req.message = msg;
            req.scene = scene;
            BaseApplication.mWeChat.sendReq(req);

        } else if (bean.getType() == SHARE_TYPE.TYPE_IMG){
            // The shared image is the launcher icon, decoded from resources.
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            WXImageObject imgObj = new WXImageObject(bmp);
            msg.mediaObject = imgObj;
            // The 150x150 thumbnail is scaled before the source bitmap is recycled, because
            // scaling needs the source pixels.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChatUtil.buildTransaction("img");
            req.message = msg;
            req.scene = scene;
            BaseApplication.mWeChat.sendReq(req);

        } else if (bean.getType() == SHARE_TYPE.TYPE_LIKE){
            // LIKE shares bean.getLinkUrl as a web page, with the launcher icon scaled to a
            // 150x150 thumbnail.
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = bean.getLinkUrl();
            msg.mediaObject = webpage;
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChatUtil.buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            BaseApplication.mWeChat.sendReq(req);

        }

    }

    public void shareQQ(ShareBean bean, Activity activity, QqShareListener listener) {
        if (bean == null) return;
        // Only QQ and QZONE are handled; any other platform returns without action.
        if (bean.getPlatform() == SHARE_MEDIA.QQ) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            // An image URL is added only when the bean's picture URL is non-empty.
            if (!TextUtils.isEmpty(bean.getPictureUrl())) {
                params.putString("imageUrl", bean.getPictureUrl());
            }
            params.putString("title", bean.getTitle());
            params.putString("summary", bean.getContent());
            params.putString("targetUrl", bean.getLinkUrl());
            params.putString("appName", "花花有钱人");
            // The Tencent SDK reports the share result to the given listener.
            BaseApplication.mTencent.shareToQQ(activity, params, listener);


        } else if (bean.getPlatform() == SHARE_MEDIA.QZONE) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", bean.getTitle());
            params.putString("summary", bean.getContent());
            params.putString("targetUrl", bean.getLinkUrl());
            ArrayList<String> imageUrls = new ArrayList<>();
            // For Qzone the image goes under imageUrl as a list of strings instead of a single
            // string.
            params.putStringArrayList("imageUrl", imageUrls);
            params.putString("appName", "花花有钱人");
            BaseApplication.mTencent.shareToQzone(activity, params, listener);


        }
    }

    /**
     * handler must be non-null; for types other than TEXT and IMG, an empty message is still
     * passed to shareMessage.
     */
    public void shareWeiBo(ShareBean bean, Context context, WbShareHandler handler) {
        if (bean == null) return;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (bean.getType() == SHARE_TYPE.TYPE_TEXT){
            TextObject textObject = new TextObject();
            textObject.title = bean.getTitle();
            textObject.text = bean.getContent();
            textObject.actionUrl = bean.getLinkUrl();
            weiboMessage.textObject = textObject;

        } else if (bean.getType() == SHARE_TYPE.TYPE_IMG){
            ImageObject imageObject = new ImageObject();
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            thumbBmp.recycle();
            // The full-size launcher bitmap is the image attached to the Weibo message.
            imageObject.setImageObject(bmp);
            weiboMessage.imageObject = imageObject;

        }
        handler.shareMessage(weiboMessage, false);
    }
}
