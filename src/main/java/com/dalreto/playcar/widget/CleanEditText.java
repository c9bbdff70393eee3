/*
 * Adds a tap-to-clear icon at the right edge of an edit field. The icon is the right compound
 * drawable set in the layout, or a default if there is none. updateClearIcon runs after every text
 * change and focus change and puts the icon into the right slot or takes it out. onTouchEvent
 * treats a finger lift inside that slot as a request to clear.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalreto.playcar.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class CleanEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public CleanEditText(Context context) {
        this(context, null);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right drawable, so an icon set there in the
        // layout wins over the default.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_edit_clean);
        }
        // The icon is forced to 16 dp square; at density 3 that is 48 px.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        // The icon shows only when the field has focus and holds at least one character.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area runs from the width less the total right padding (padding plus icon
            // plus gap) to the width less the plain right padding.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text fires onTextChanged, which hides the icon again. The event is
                // consumed, so the editor does not also move the caret.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
