/*
 * ImageSpan that draws its drawable shifted vertically according to an extended set of alignment
 * modes. All constructors forward to ImageSpan. draw reads the inherited mVerticalAlignment to
 * compute a vertical offset, pulls the image left when it would overrun the canvas's right edge,
 * and draws inside a save/restore pair. The drawable comes from getCachedDrawable, which holds it
 * through a weak reference.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class AlignImageSpan extends ImageSpan {

    /**
     * Values start at 2 so they stay apart from the inherited ALIGN_BOTTOM (0) and ALIGN_BASELINE
     * (1).
     */
    public final static int ALIGN_CENTER = 2;
    public final static int ALIGN_TOP = 3;
    public final static int ALIGN_ASCENT = 4;

    /**
     * A weak reference lets the drawable be collected; getCachedDrawable refetches it when
     * cleared.
     */
    private WeakReference<Drawable> mDrawableRef;

    public AlignImageSpan(Drawable d) {
        super(d);
    }

    public AlignImageSpan(Bitmap b) {
        super(b);
    }

    public AlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public AlignImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public AlignImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public AlignImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public AlignImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public AlignImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public AlignImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public AlignImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public AlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public AlignImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        // save and restore bracket the translate so text drawn after the span is not shifted.
        canvas.save();

        int transY = 0;
        // 获取字体的属性
        final Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();

        // Any alignment value other than these five leaves transY at 0.
        switch (mVerticalAlignment) {
            case ALIGN_BOTTOM:
                // Puts the image's bottom on the line bottom: with bottom 60 and a bounds bottom
                // of 40, transY is 20.
                transY = bottom - b.getBounds().bottom;
                break;
            case ALIGN_BASELINE:
                // Raises the bottom placement by the font's bottom metric plus a fixed 8 pixels.
                transY = bottom - b.getBounds().bottom - metricsInt.bottom - 8;
                break;
            case ALIGN_TOP:
                // metricsInt.top is negative, so with top 0, image height 30 and metrics top -36,
                // transY is -6.
                transY = top + b.getBounds().bottom + metricsInt.top;
                break;
            case ALIGN_CENTER:
                // (y+descent + y+ascent)/2 is the text's vertical middle: with y 50, ascent -40,
                // descent 10 and image height 20, the result is 35 - 10 = 25.
                transY = (y + y + metricsInt.descent + metricsInt.ascent) / 2 - b.getBounds().bottom / 2;
                break;
            case ALIGN_ASCENT:
                transY = top + b.getBounds().bottom + metricsInt.ascent;
                break;
        }


        // 图片超出画布右边界时向左移回画布内
        float lineRemainWidth = canvas.getWidth() - x - b.getBounds().width();
        if (lineRemainWidth < 0) {
            canvas.translate(x + lineRemainWidth, transY);
        } else {
            canvas.translate(x, transY);
        }
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the weakly held drawable, calling getDrawable and re-caching it on the first call or
     * after collection.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }

}
