/*
 * An edit field for up to six digits that draws its own boxes instead of normal text. A length
 * filter caps the content and a numeric keyboard is requested. onTextChanged records the length
 * and redraws, and onDraw lays six equal squares across the width with character i in box i.
 * onSelectionChanged moves the caret back to the end after any other placement.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Verification code field drawn as a row of boxes, one digit in each; the caret stays at the end.
 */
public class MultiTextInputView extends AppCompatEditText {
    /**
     * Used by the length filter, the box count in onDraw and getMaxPasswordLength, so all three
     * agree.
     */
    private static final int MAX_LENGTH = 6;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentLength;

    public MultiTextInputView(Context context) {
        this(context, null);
    }

    public MultiTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(0xFFCCCCCC);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Text size and colour are copied once from the view's attributes; changes made to them
        // later do not reach the boxes.
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The transparent background removes the standard edit underline. onDraw never calls
        // super, so only the boxes and digits appear.
        setBackgroundColor(0);
    }

    public int getMaxPasswordLength() {
        return MAX_LENGTH;
    }

    public int getCurrentPasswordLength() {
        return mCurrentLength;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This is the value getCurrentPasswordLength returns, for example to tell when all six
        // digits are in.
        mCurrentLength = text.length();
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int len = getText() == null ? 0 : getText().length();
        // Any caret or selection that is not at the end is reset to the end, so typing and
        // deleting always act on the last digit. The setSelection call comes back into this method
        // with both ends equal to the length, which ends the recursion.
        if (selStart != len || selEnd != len) {
            setSelection(len);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the width share and the height less one stroke. Example:
        // width 600 and density 2 give a 16 px gap, so (600 - 80) / 6 = 86.67; height 100 gives
        // 98; the boxes are 86.67 px.
        float box = Math.min((getWidth() - gap * (MAX_LENGTH - 1)) / MAX_LENGTH, getHeight() - mBoxPaint.getStrokeWidth());
        // The leftover width and height are split evenly on both sides, so the row of boxes is
        // centred.
        float left = (getWidth() - box * MAX_LENGTH - gap * (MAX_LENGTH - 1)) / 2f;
        float top = (getHeight() - box) / 2f;
        CharSequence text = getText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float x = left + i * (box + gap);
            canvas.drawRect(x, top, x + box, top + box, mBoxPaint);
            if (text != null && i < text.length()) {
                // Only the typed characters are drawn; empty boxes stay blank.
                canvas.drawText(String.valueOf(text.charAt(i)), x + box / 2f, top + box / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
    }
}
