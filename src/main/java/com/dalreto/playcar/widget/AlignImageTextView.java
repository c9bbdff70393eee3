/*
 * TextView whose setContent wraps a string in left and right quotation images. Three spaces are
 * padded on each side; the first character is replaced visually by the left image aligned with
 * ALIGN_TOP, and the last by the right image aligned with ALIGN_CENTER.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class AlignImageTextView extends TextView {

    public AlignImageTextView(Context context) {
        super(context);
    }

    public AlignImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void setContent(String content) {
        // The outer spaces are placeholders for the images and the inner two on each side leave a
        // gap: "hi" becomes 8 characters, with the right span covering 7 to 8.
        SpannableString spannableString = new SpannableString("   " + content + "   ");
        Drawable d = getResources().getDrawable(R.drawable.ic_wish_quotation_left);
        // ImageSpan sizes and positions the image from getBounds, so the bounds are set before the
        // span is built.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Drawable d1 = getResources().getDrawable(R.drawable.ic_wish_quotation_right);
        d1.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new AlignImageSpan(d, AlignImageSpan.ALIGN_TOP);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the placeholder is not
        // covered by the image.
        spannableString.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ImageSpan span1 = new AlignImageSpan(d1, AlignImageSpan.ALIGN_CENTER);
        spannableString.setSpan(span1, spannableString.length() - 1, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }
}
