/*
 * Data binding adapters that load images into ImageViews through Glide. loadImage builds one
 * request from a URL and many optional attributes. It picks GIF or bitmap decoding, a scale
 * transform, placeholder and error drawables and an optional thumbnail. It then hands the result
 * to one of three targets: a circle or rounded-corner target, a target that resizes the view to
 * the image shape, or a plain load with optional rounded corners. loadBlurImage loads a URL or
 * resource with center crop, optional blur and rounded corners. loadGif plays a GIF resource with
 * a chosen loop count.
 */
package com.dalreto.playcar.widget.databindingAdapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.ConvertUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 网络图片加载的Adapter
 */

public class PictureDrawViewAdapter {
    /**
     * With requireAll false, any attribute the layout omits arrives as its default: null for
     * objects, false for booleans and 0 for numbers.
     */
    @BindingAdapter(value = {"app:pictureUrl", "app:placeholder", "app:error", "app:isCircle",
            "app:scaleType", "app:isThumbnail", "app:thumbnailPath", "app:floatThumbnail",
            "app:isAdaptLongImg", "app:isFilterEmpty", "app:radius", "app:playGif", "app:cornerType"}, requireAll = false)
    public static void loadImage(ImageView imageView, String pictureUrl, Drawable placeholder, Drawable error, boolean isCircle,
                                 ImageView.ScaleType scaleType, boolean isThumbnail, String thumbnailPath, int floatThumbnail,
                                 boolean isAdaptLongImg, boolean isFilterEmpty, float radius, boolean playGif, RoundedCornersTransformation.CornerType cornerType) {

        // 如果pictureUrl为空，且过滤空字符串为true，那么就不对对应的View进行设置图片的操作
        if (isFilterEmpty && (TextUtils.isEmpty(pictureUrl))) {
            return;
        }

        // 如果playGif的值为true，那么就判断是不是动图文件(只可以判断网络文件)，如果是的话把isGif的值设置为true
        boolean isGif = false;
        // GIF detection looks only at the URL suffix, case-insensitively, and only when playGif is
        // set; "A.GIF" matches, a URL without the extension does not.
        if (!TextUtils.isEmpty(pictureUrl)) {
            String ext = pictureUrl.toLowerCase();
            if (ext.endsWith(".gif") && playGif) {
                isGif = true;
            }
        }

        RequestBuilder requestBuilder;

        //如果图片是Gif图片且不是圆形或长图的话，使用asGif来加载图片
        if (isGif && !isCircle && !isAdaptLongImg) {
            requestBuilder = Glide.with(imageView.getContext()).asGif().load(pictureUrl);
        } else {
            requestBuilder = Glide.with(imageView.getContext()).asBitmap().load(pictureUrl);
        }

        RequestOptions options;

        // 显示图片调整
        if (scaleType != null) {
            // Any scale type other than the three listed gets no transform, and an unset scale
            // type defaults to center crop.
            switch (scaleType) {
                case FIT_CENTER:
                    options = RequestOptions.fitCenterTransform();
                    break;
                case CENTER_CROP:
                    options = RequestOptions.centerCropTransform();
                    break;
                case CENTER_INSIDE:
                    options = RequestOptions.centerInsideTransform();
                    break;
                default:
                    options = RequestOptions.noTransformation();
                    break;
            }
        } else {
            options = RequestOptions.centerCropTransform();
        }


        // An image already in the view becomes the placeholder, so a rebind keeps showing the old
        // picture until the new one arrives.
        Drawable drawable = imageView.getDrawable();

        // 对占位进行设置
        if (drawable != null) {
            options = options.placeholder(drawable);
        } else {
            if (placeholder != null) {
                options = options.placeholder(placeholder);
            } else {
                options = options.placeholder(imageView.getResources().getDrawable(R.drawable.img_default_gray));
            }
        }

        // 对加载失败的图片进行设置
        if (error != null) {
            options = options.error(error);
        } else {
            options = options.error(imageView.getResources().getDrawable(R.drawable.img_default_gray));
        }

        // 如果图片是Gif图片，硬盘只缓存原始数据
        if (isGif) {
            // DATA caches only the original downloaded bytes, which a GIF needs to be decoded
            // again frame by frame.
            options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
        }

        // 如果是缩略图的
        if (isThumbnail) {
            // An explicit thumbnailPath wins; otherwise a positive floatThumbnail is passed to
            // Glide as the thumbnail size multiplier.
            if (!TextUtils.isEmpty(thumbnailPath)) {
                requestBuilder = requestBuilder.thumbnail(Glide.with(imageView).asBitmap().load(thumbnailPath));
            } else {
                if (floatThumbnail > 0) {
                    requestBuilder = requestBuilder.thumbnail(floatThumbnail);
                }
            }
        }

        // 圆形状
        if (isCircle) {
            // The target wraps each loaded bitmap in a RoundedBitmapDrawable: a radius of 0 gives
            // a full circle, and any other radius is converted from dp to px as a corner radius.
            requestBuilder.apply(options).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                    if (radius == 0) {
                        circularBitmapDrawable.setCircular(true);
                    } else {
                        circularBitmapDrawable.setCornerRadius(ConvertUtils.dp2px(radius));
                    }
                    imageView.setImageDrawable(circularBitmapDrawable);
                }

                @Override
                public void setDrawable(Drawable drawable) {
                    if (drawable != null && drawable instanceof BitmapDrawable) {
                        setResource(((BitmapDrawable) drawable).getBitmap());
                    } else {
                        super.setDrawable(drawable);
                    }
                }
            });

        } else if (isAdaptLongImg) {
            // Resizes the view's layout params to fit the image's aspect before showing the
            // bitmap, so it needs layout params and a max width or height already set on the view.
            requestBuilder.apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    float ratio = (float) bitmapWidth / (float) bitmapHeight;

                    // Portrait case: the height becomes maxHeight and the width becomes height
                    // times 0.6956522, so maxHeight 400 gives width (int) 278.26 = 278; images
                    // narrower than that ratio, such as 600x1000 at 0.6, are center-cropped.
                    if (bitmapWidth < bitmapHeight) {
                        // 如果图片宽高比小于0.6956522，则裁剪填充
                        if (ratio < 0.6956522F) {
                            //设置显示填充
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            // 根据在布局文件中设定的宽度，自动调整图片的高度
                            imageView.setAdjustViewBounds(true);
                        }

                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.height = imageView.getMaxHeight();
                        lp.width = (int) (lp.height * 0.6956522F);
                        imageView.setLayoutParams(lp);

                    } else if (bitmapWidth > bitmapHeight) {
                        // 如果图片宽高比大于1.5555556，则裁剪填充
                        if (ratio > 1.5555556F) {
                            // 设置显示填充
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.width = imageView.getMaxWidth();
                        lp.height = (int) (lp.width / 1.5555556F);
                        imageView.setLayoutParams(lp);

                    } else {
                        // A square image leaves the layout params untouched and only turns on
                        // adjustViewBounds.
                        imageView.setAdjustViewBounds(true);
                    }

                    imageView.setImageBitmap(resource);
                }
            });
        } else {
            // On the plain path, a nonzero radius makes the bitmap center-cropped and then rounded
            // on the chosen corners, which default to all four.
            if (radius != 0) {
                if (cornerType == null) {
                    cornerType = RoundedCornersTransformation.CornerType.ALL;
                }

                options = options.transforms(new CenterCrop(),
                        new RoundedCornersTransformation(ConvertUtils.dp2px(radius), 0, cornerType));
            }
            requestBuilder.apply(options).into(imageView);
        }
    }

    /**
     * Lets android:src take an int resource id directly.
     */
    @BindingAdapter("android:src")
    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 用于设置背景模糊效果的图片使用
     *
     * @param imageView      ImageView对象
     * @param url            网络地址
     * @param res            本地资源id
     * @param uiBlurNum      模糊级别
     * @param roundRadius    圆角大小
     * @param cornerTransNum 圆角类型
     */
    @BindingAdapter(value = {"app:url", "app:res", "app:blurRadius", "app:radius", "app:cornerType"}, requireAll = false)
    public static void loadBlurImage(ImageView imageView, String url, int res,
                                     int uiBlurNum, int roundRadius, RoundedCornersTransformation.CornerType cornerTransNum) {
        // Nothing loads when both sources are absent; a non-empty url takes priority over res.
        if (TextUtils.isEmpty(url) && res == 0) {
            return;
        }

        RequestBuilder<Bitmap> requestBuilder;

        if (TextUtils.isEmpty(url)) {
            requestBuilder = Glide.with(imageView.getContext()).asBitmap().load(res);
        } else {
            requestBuilder = Glide.with(imageView.getContext()).asBitmap().load(url);
        }

        if (cornerTransNum == null) {
            cornerTransNum = RoundedCornersTransformation.CornerType.ALL;
        }

        RequestOptions options;

        // A blur level of 0 skips the blur step but still crops and rounds the corners.
        if (uiBlurNum == 0) {
            options = new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(ConvertUtils.dp2px(roundRadius), 0, cornerTransNum));
        } else {
            // Below Lollipop the blur level is capped at 25, so a requested 40 becomes 25 there
            // but stays 40 on newer versions.
            if (uiBlurNum > 25 && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                uiBlurNum = 25;
            }

            options = new RequestOptions().transforms(new CenterCrop(), new BlurTransformation(uiBlurNum),
                    new RoundedCornersTransformation(ConvertUtils.dp2px(roundRadius), 0, cornerTransNum));
        }

        Drawable drawable = imageView.getDrawable();

        // The current drawable is reused as the placeholder unless it wraps a bitmap that has
        // already been recycled, because drawing a recycled bitmap throws.
        if (drawable != null) {
            if (!(drawable instanceof BitmapDrawable) || !((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                options = options.placeholder(drawable);
            }
            requestBuilder.apply(options).into(imageView);
        } else {
            requestBuilder.apply(options).into(imageView);
        }
    }

    @BindingAdapter(value = {"app:gif", "app:loopCount"}, requireAll = false)
    public static void loadGif(ImageView imageView, int gif, int loopCount) {
        // An unset or zero loop count becomes -1, which GifDrawable treats as looping forever.
        if (loopCount == 0) {
            loopCount = -1;
        }

        // loopCount is reassigned above, so the anonymous target needs this final copy to capture
        // it.
        final int finalLoopCount = loopCount;

        RequestOptions options = RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(imageView.getContext()).load(gif).apply(options).into(
                new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only a GifDrawable is shown and started; any other decoded resource is
                        // ignored and never reaches the view.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = ((GifDrawable) resource);
                            gifDrawable.setLoopCount(finalLoopCount);
                            imageView.setImageDrawable(gifDrawable);
                            gifDrawable.start();
                        }
                    }
                }
        );

    }

}
