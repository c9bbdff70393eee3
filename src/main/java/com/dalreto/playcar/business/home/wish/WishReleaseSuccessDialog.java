/*
 * Shows a centered, full-width dialog after a wish is released and shares that wish to WeChat
 * chat, QQ or WeChat Moments. The layout binding receives the dialog itself, so its expressions
 * can reach share. getShareBean builds the payload from the wish content and attaches the first
 * image as bytes when one exists. getBitmapBytes loads those bytes through Glide for paths
 * starting with "http" and from a local file otherwise.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.SHARE_MEDIA;
import com.dalreto.playcar.bean.SHARE_TYPE;
import com.dalreto.playcar.bean.ShareBean;
import com.dalreto.playcar.business.common.ShareUtils;
import com.dalreto.playcar.databinding.DialogWishReleaseSuccessBinding;
import com.dalreto.playcar.wxapi.QqShareListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class WishReleaseSuccessDialog extends Dialog {

    /**
     * Kept because QQ sharing takes an Activity, while WeChat sharing takes only the dialog's
     * context.
     */
    private Activity mActivity;
    private NewWishBean wish;

    public WishReleaseSuccessDialog(@NonNull Activity activity, NewWishBean wish) {
        super(activity, R.style.Dialog_grey);
        this.mActivity = activity;
        this.wish = wish;
        // The whole view is set up in the constructor, so the dialog is ready for show() as soon
        // as it is built.
        init();
    }

    private void init() {

        DialogWishReleaseSuccessBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wish_release_success, null, false);

        binding.setDialog(this);

        setContentView(binding.getRoot());
        // Both the back key and a touch outside close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Widens the window to full width with wrapped height, centered; this is skipped if
            // the window or its attributes are null.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
            }
        }
    }


    /**
     * 0 = WeChat chat, 1 = QQ, 2 = WeChat Moments. Any
     * other value does nothing.
     */
    public void share(int type) {
        ShareBean shareBean = getShareBean();
        switch (type) {
            case 0:
                shareBean.setPlatform(SHARE_MEDIA.WEIXIN);
                ShareUtils.getInstance().shareWeixin(shareBean, getContext());
                break;

            case 1:
                shareBean.setPlatform(SHARE_MEDIA.QQ);
                ShareUtils.getInstance().shareQQ(shareBean, mActivity, new QqShareListener());
                break;

            case 2:
                shareBean.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                ShareUtils.getInstance().shareWeixin(shareBean, getContext());
                break;
        }
    }

    /**
     * The title and link are fixed; the text comes from the wish. The type is image whenever the
     * wish lists at least one image, even if its bytes came back null, and text otherwise.
     */
    private ShareBean getShareBean() {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("许愿");
        shareBean.setContent(wish.getContent());
        shareBean.setLinkUrl("https://www.baidu.com");
        if (wish.getImage() != null && wish.getImage().size() > 0) {
            shareBean.setBitmap(getBitmapBytes(wish.getImage().get(0)));
            shareBean.setType(SHARE_TYPE.TYPE_IMG);
        } else {
            shareBean.setType(SHARE_TYPE.TYPE_TEXT);
        }
        return shareBean;
    }

    /**
     * Returns null when the download or read fails, or when the local file does not exist.
     */
    private byte[] getBitmapBytes(String pathString) {
        byte[] bytes = null;
        if (pathString.startsWith("http")) {
            //当路径是网络图片路径
            try {
                // Glide's get() blocks until the image loads; on the main thread, where share
                // runs, it throws IllegalArgumentException, which is caught like a failed load.
                // The image is requested at 100×100 and re-encoded as JPEG.
                Bitmap bitmap = Glide.with(getContext()).asBitmap().load(pathString).into(100, 100).get();
                ByteArrayOutputStream output = new ByteArrayOutputStream(bitmap.getByteCount());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                bytes = output.toByteArray();
                output.close();

            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            //当路径是本地图片文件路径
            File file = new File(pathString);
            // Local files are copied byte for byte, with no resizing or re-encoding, unlike remote
            // images.
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    // Reads in 1024-byte chunks until read returns -1 at end of file.
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    fis.close();
                    bos.flush();
                    bytes = bos.toByteArray();
                    bos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }
}
