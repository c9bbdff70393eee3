/*
 * EditText that draws the password as a row of box drawables instead of showing text. Each entered
 * character gets a filled circle, and a focused-state box marks the next slot. The styled
 * attributes supply the slot count, the drawable (whose normal and focused states are sized
 * separately) and the dot radius. onMeasure stretches both sizes so the row fills the width,
 * onDraw lays boxes out from those sizes, and onTextChanged keeps the entered count current.
 * Selection and movement are pinned to the end of the text, so input only appends or deletes at
 * the end. With no drawable, including after the one-argument constructor, it measures as a plain
 * EditText and draws nothing.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class PasswordInputView extends AppCompatEditText {

    /**
     * State sets used both to read each state's intrinsic size and to draw that state.
     */
    private static int[] mFocusState = {android.R.attr.state_focused};
    private static int[] mNormalState = {android.R.attr.state_empty};

    /**
     * Slot count, default 6. The styled attribute replaces it and it also caps the text length.
     */
    private int mMaxPasswordLength = 6;
    private int mCurrentPasswordLength = 0;
    private float mPasswordRadius;
    private Drawable mBackgroundDrawable;
    private Paint mPasswordPaint;

    private Point mNormalDrawableSize = new Point();
    private Point mFocusDrawableSize = new Point();

    public PasswordInputView(Context context) {
        super(context);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.PasswordInputView);
        // Attributes are read by position, so indexes 0, 1 and 2 must match the attribute order in
        // the PasswordInputView styleable.
        mMaxPasswordLength = typedArray.getInt(0,6);
        mBackgroundDrawable = typedArray.getDrawable(1);
        // The dot radius defaults to 20px when the attribute is absent.
        mPasswordRadius = typedArray.getDimension(2,20);
        typedArray.recycle();
        mPasswordPaint = new Paint();
        mPasswordPaint.setAntiAlias(true);
        // The dot colour is the text colour at construction time; later colour changes do not
        // reach the paint.
        mPasswordPaint.setColor(getCurrentTextColor());
        setCursorVisible(false);  //隐藏游标
        // Typing cannot exceed the slot count, so the filled-dot count stays within the row.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxPasswordLength)});  //限制长度
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);  //设置输入类型
        // The background is set through super so only the drawn boxes show.
        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));  //设置背景透明
    }

    /**
     * 获取最大密码长度
     */
    public int getMaxPasswordLength() {
        return this.mMaxPasswordLength;
    }

    /**
     * 获取当前密码长度
     */
    public int getCurrentPasswordLength() {
        return this.mCurrentPasswordLength;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every text change updates the dot count and redraws.
        this.mCurrentPasswordLength = text.length();
        invalidate();  //更新绘制Drawable
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //强制选中指针越过识别器
        int len = getText().length();
        // Any caret or selection away from the end is moved back to it. The nested setSelection
        // call sees start and end equal to the length, so it does not repeat.
        if (selStart != len || selEnd != len) {
            setSelection(len);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBackgroundDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The width comes from the spec whatever its mode. The height is computed below rather
        // than taken from the spec.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        //计算Drawable的实际大小
        mBackgroundDrawable.setState(mNormalState);
        // setState comes before each read because the drawable's intrinsic size can differ per
        // state.
        mNormalDrawableSize.x = mBackgroundDrawable.getIntrinsicWidth();
        mNormalDrawableSize.y = mBackgroundDrawable.getIntrinsicHeight();
        mBackgroundDrawable.setState(mFocusState);
        mFocusDrawableSize.x = mBackgroundDrawable.getIntrinsicWidth();
        mFocusDrawableSize.y = mBackgroundDrawable.getIntrinsicHeight();
        //计算宽片在X方向上修改后的差值
        double dx = (width - (mNormalDrawableSize.x * (mMaxPasswordLength - 1) + mFocusDrawableSize.x)) * 1.0 / mMaxPasswordLength;
        //通过差值修改NormalDrawable的大小
        mNormalDrawableSize.x = (int) (mNormalDrawableSize.x + dx);
        //计算高在宽缩放后带来的Y方向上的影响
        mNormalDrawableSize.y = (int) (mNormalDrawableSize.y * 1.0 * mNormalDrawableSize.x / (mNormalDrawableSize.x - dx));
        //根据计算后的差值修改FocusDrawable的大小
        mFocusDrawableSize.x = (int) (mFocusDrawableSize.x + dx);
        // Spare width is split evenly across slots, and each height scales by new width over old
        // width. For example: width 600, normal 80x80, focus 100x100, 6 slots. The row needs 5*80
        // + 100 = 500, so dx is about 16.67, normal becomes 96x96 and focus 116x116.
        mFocusDrawableSize.y = (int) (mFocusDrawableSize.y * 1.0 * mFocusDrawableSize.x / (mFocusDrawableSize.x - dx));
        // The view is as tall as the focused box, which is drawn from y 0.
        setMeasuredDimension(width, mFocusDrawableSize.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackgroundDrawable == null) {
            return;
        }

        //配置绘制的X和Y的偏移量
        mBackgroundDrawable.setState(mNormalState);
        // Centres the row horizontally. For example, 600 - 96*6 = 24 gives an offset of 12.
        int offsetX = (getMeasuredWidth() - mNormalDrawableSize.x * mMaxPasswordLength) / 2;
        // Normal boxes are centred vertically within the focused box's height.
        int offsetY = (mFocusDrawableSize.y - mNormalDrawableSize.y) / 2;
        //绘制全部输入框
        for (int i = 0; i < mMaxPasswordLength; i++) {
            int drawX = offsetX + i * mNormalDrawableSize.x;
            mBackgroundDrawable.setBounds(drawX, offsetY, drawX + mNormalDrawableSize.x, offsetY + mNormalDrawableSize.y);
            mBackgroundDrawable.draw(canvas);
            //绘制已输入的部分
            if (mCurrentPasswordLength > i) {
                // One dot is centred in each slot whose index is below the entered count.
                canvas.drawCircle(drawX + mNormalDrawableSize.x / 2, offsetY + mNormalDrawableSize.y / 2, mPasswordRadius, mPasswordPaint);
            }
        }
        //没有达到最长密码则绘制识别器
        if (mCurrentPasswordLength >= mMaxPasswordLength) {
            // When every slot is filled, no focused box is drawn.
            return;
        }
        mBackgroundDrawable.setState(mFocusState);
        // The focused box sits on the first empty slot, overhanging it by half the width
        // difference on each side, and spans the full view height.
        int left = (offsetX + mCurrentPasswordLength * mNormalDrawableSize.x) - (mFocusDrawableSize.x - mNormalDrawableSize.x) / 2;
        mBackgroundDrawable.setBounds(left, 0, left + mFocusDrawableSize.x, mFocusDrawableSize.y);
        mBackgroundDrawable.draw(canvas);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Turning suggestions off keeps the keyboard from offering words for the hidden text.
        return false;
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        // This movement method refuses every movement key and touch, so the caret cannot leave the
        // end of the text.
        return new ArrowKeyMovementMethod() {
            //始终返回false表示不支持光标移动
            @Override
            protected boolean handleMovementKey(TextView widget, Spannable buffer,
                                                int keyCode, int movementMetaState, KeyEvent event){
                return false;
            }
            @Override
            public void initialize(TextView widget, Spannable text) {
                //强制选中指针越过识别器
                PasswordInputView.this.setSelection(text.length());
            }
            @Override
            public boolean canSelectArbitrarily() {
                return false;
            }
            @Override
            protected boolean left(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean right(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean up(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean down(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean pageUp(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean pageDown(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean top(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean bottom(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean lineStart(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean lineEnd(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean home(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            protected boolean end(TextView widget, Spannable buffer) {
                return false;
            }
            @Override
            public void onTakeFocus(TextView view, Spannable text, int dir) {
            }
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                // Touches are not handled here, so taps cannot place the caret.
                return false;
            }
        };
    }
}
