/*
 * Draws the view's text as a single line, roughly centred, filled with a horizontal linear
 * gradient running from leftColor to rightColor across the measured width. The constructor reads
 * both colors from the ShadeTextView styleable, and each defaults to opaque white. onDraw builds
 * the gradient lazily and then reuses it. setLeftRightColor drops the cached gradient and
 * invalidates, so the next onDraw rebuilds it with the new colors. Because onDraw does not call
 * super, only this manual drawText output appears.
 */
package com.dalreto.playcar.widget.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalreto.playcar.R;

public class ShadeTextView extends AppCompatTextView {


    /**
     * Reused on every draw to receive the text's pixel bounds, so onDraw allocates no Rect.
     */
    private Rect bounds;
    private int leftColor;
    private int rightColor;
    private LinearGradient mLinearGradient;

    public ShadeTextView(Context context) {
        this(context,null);
    }

    public ShadeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bounds = new Rect();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadeTextView, defStyleAttr, 0);
        // Styleable index 0 fills rightColor and index 1 fills leftColor.
        rightColor = typedArray.getColor(0,0xFFFFFFFF);
        leftColor = typedArray.getColor(1, 0xFFFFFFFF);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        Paint paint = getPaint();
        paint.setAntiAlias(true);

        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // The baseline sits half the text height below the vertical centre, using integer
        // division: a height of 100 and bounds height 30 give y = 50 + 15 = 65.
        float y = getMeasuredHeight() / 2 + bounds.height() / 2;
        float x = getMeasuredWidth() / 2 - bounds.width() / 2;

        // The gradient spans the width seen at the first draw and is kept afterwards; only
        // setLeftRightColor clears it.
        if (mLinearGradient == null) {
            mLinearGradient = new LinearGradient(0, 0, width, 0, leftColor, rightColor, Shader.TileMode.CLAMP);
        }
        paint.setShader(mLinearGradient);

        canvas.drawText(text, x, y, paint);
    }

    public void setLeftRightColor(int leftColor, int rightColor){
        this.rightColor = rightColor;
        this.leftColor = leftColor;
        // rebuild the gradient with the new colors on next draw
        mLinearGradient = null;
        this.invalidate();
    }
}
