/*
 * Binding adapters that map layout attributes onto TextView and View setters. They cover typeface,
 * text color given as a value or as a resource, top and start compound drawables, HTML text,
 * gravity, a background parsed from a color string, text style and fake bold. Several return early
 * when the view has no context.
 */
package com.dalreto.playcar.widget.databindingAdapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.dalreto.playcar.widget.TypefaceUtils;

public class TextViewDataBindingAdapter {

    @BindingAdapter(value = "app:typeface")
    public static void setTypeface(TextView textView, TypefaceUtils.TypefaceType typefaceType) {
        textView.setTypeface(TypefaceUtils.getTypeface(typefaceType));
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int color) {
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        textView.setTextColor(color);

    }

    /**
     * Used only when both attributes are set; color is treated as a resource id and resolved
     * through the context's resources.
     */
    @SuppressWarnings("deprecation")
    @BindingAdapter(value = {"android:textColor", "app:isColorRes"}, requireAll = true)
    public static void setTextColorInt(TextView textView, @ColorRes int color, boolean isColorRes) {
        Context context = textView.getContext();
        if (context == null)
            return;

        textView.setTextColor(context.getResources().getColor(color));

    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("android:drawableTop")
    public static void setDrawableTop(TextView textView, int resId) {
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic size
        // is applied first.
        Drawable drawable = context.getResources().getDrawable(resId);
        setIntrinsicBounds(drawable);

        // The array is ordered left, top, right, bottom; only the top slot is replaced and the
        // other three are kept.
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3]);
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("android:drawableStart")
    public static void setDrawableStart(TextView textView, int resId) {
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        Drawable start = context.getResources().getDrawable(resId);
        setIntrinsicBounds(start);

        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // The new drawable goes into slot 0, the left position, not a layout-direction-relative
        // start slot.
        textView.setCompoundDrawables(start, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @BindingAdapter(value = "app:htmlText")
    public static void setHtmlText(TextView textView, String htmlText) {
        // FROM_HTML_MODE_LEGACY on N and later parses the same way as the single-argument overload
        // used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    @BindingAdapter("android:gravity")
    public static void setGravity(TextView textView, int gravity) {
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        textView.setGravity(gravity);
    }

    @BindingAdapter("android:background")
    public static void setBackground(View view, String colorString) {
        int color;
        // A string parseColor accepts, such as "#FF0000" or "red", sets that color; any failure,
        // such as "abc", falls back to opaque black.
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = 0xff000000;
        }
        view.setBackgroundColor(color);

    }

    @BindingAdapter("android:textStyle")
    public static void setTextStyle(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }

    @BindingAdapter(value = "app:fakeBold")
    public static void setFakeBold(TextView textView, boolean isFakeBold) {
        // Only switches fake bold on; binding false leaves whatever state the paint already has.
        if (isFakeBold) {
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);
        }
    }
}
