/*
 * Preview page for one image path. GIF paths go to a plain ImageView and every other path goes to
 * a zoomable PhotoView sized to the screen. Long presses on either view report the path to
 * mLongClickListener, and a tap on the PhotoView reports the tap and then calls the finish
 * listener. For non-GIF names ending in "_width-height", a tall, narrow image is cropped and
 * zoomed so that it fills the screen width.
 */
package com.dalreto.playcar.business.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.example.mediapicker.ImageFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewFragment extends ImageFragment {
    public ImagePreviewFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public ImagePreviewFragment(String imgPath) {
        super(imgPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        final ImageView ivImageGif = (ImageView) view.findViewById(R.id.iv_gif);
        final PhotoView ivImage = (PhotoView) view.findViewById(R.id.photoview);
        // With an empty path both views stay visible and nothing is loaded.
        if (!TextUtils.isEmpty(mImgPath)) {
            // The extension check is case-insensitive, so ".GIF" also takes the GIF route.
            if (mImgPath.toLowerCase().endsWith(".gif")) {
                ivImage.setVisibility(View.GONE);
                ivImageGif.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mLongClickListener != null) {
                            mLongClickListener.onItemLongClick(mImgPath);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                // Only a long-press listener is set for GIFs; taps on this view report nothing.
                imagePicker.getImageLoader().displayImageGif(getActivity(), mImgPath, ivImageGif);

            } else {
                ivImageGif.setVisibility(View.GONE);
                ivImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view1, float x, float y) {
                        if (listener != null) {
                            // -1 fills the last tap argument, and OnFinishListener follows
                            // straight away, so one tap both reports and closes.
                            listener.OnTapListener(view1, x, y, -1);
                            listener.OnFinishListener(view1);
                        }
                    }

                    public void onOutsidePhotoTap() {
                    }
                });
                ivImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mLongClickListener != null) {
                            mLongClickListener.onItemLongClick(mImgPath);
                        }
                        return false;
                    }
                });
                // The screen size is both the decode request and the base for the scale check
                // below.
                int reqWidth = BaseApplication.screenWidth;
                int reqHeight = BaseApplication.screenHeight;
                imagePicker.getImageLoader().displayImagePreview(getActivity(), mImgPath,
                        ivImage, reqWidth, reqHeight);
                if (!TextUtils.isEmpty(mImgPath)) {
                    try {
                        // 文件名中 "_宽-高" 部分给出原图尺寸
                        String s = mImgPath.substring(mImgPath.lastIndexOf("_") + 1, mImgPath.lastIndexOf("."));
                        // For a path ending in "_720-2560.jpg", s is "720-2560". Anything other
                        // than two dash parts changes nothing, and a bad number or index is caught
                        // and only printed.
                        String[] str = s.split("-");
                        if (str.length == 2) {
                            int w = Integer.parseInt(str[0]);
                            int h = Integer.parseInt(str[1]);
                            // With a 1080 × 1920 screen, 720 / 1080 ≈ 0.667 is below 1, and
                            // 2560/720 − 1920/1080 ≈ 3.56 − 1.78 = 1.78 exceeds 0.1. The image
                            // therefore gets CENTER_CROP and a zoom of 1 / 0.667 = 1.5. Images at
                            // least as wide as the screen keep the default scale.
                            float scale = w / (float) reqWidth;
                            if (scale < 1) {
                                if ((h / (float) w - reqHeight / (float) reqWidth > 0.1)) {
                                    ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // setScale waits for the first layout, when the view
                                            // has its size, and the listener then removes itself
                                            // so that it runs only once.
                                            ivImage.setScale(1 / scale);
                                            ivImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return view;
    }
}
