/*
 * Compound view that inflates a data-bound label layout into itself, fills it from XML attributes
 * or setters, and sizes itself to its vLabel child. The constructor reads four styled attributes,
 * inflates the binding, then passes each value through the public setters, so binding must exist
 * before any setter runs. onMeasure and onLayout then shrink the frame to vLabel's size and shift
 * every child up by vLabel's top, so the label sits at the frame's origin.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.LayoutLevelBinding;

public class LevelView extends FrameLayout {


    /**
     * Generated binding for layout_level. It is set once in the constructor and then used by every
     * setter and by measure and layout.
     */
    private LayoutLevelBinding binding;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView, defStyleAttr, 0);

        // Attributes are read by position in the R.styleable.LevelView array, so indexes 0 to 3
        // must follow the order declared there. The text color falls back to text_black_new, the
        // icon falls back to ic_level, and a missing background yields null.
        String levelStr = typedArray.getString(0);
        int levelTextColor = typedArray.getColor(1, context.getResources().getColor(R.color.text_black_new));
        int levelIcon = typedArray.getResourceId(2, R.drawable.ic_level);
        Drawable drawableLevelBackgruond = typedArray.getDrawable(3);

        typedArray.recycle();



        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_level, this, true);

        // The setters run only after inflation because each one writes into binding.
        setLevelStr(levelStr);
        setLevelTextColor(levelTextColor);
        setLevelIcon(levelIcon);
        setLevelBackground(drawableLevelBackgruond);


    }

    public void setLevelStr(String level) {
        binding.setLevel(level);
    }

    public void setLevelTextColor(int color) {
        binding.tvLevel.setTextColor(color);
    }

    public void setLevelIcon(@DrawableRes int icon) {
        binding.image.setImageResource(icon);
    }

    public void setLevelIcon(Drawable icon) {
        binding.image.setImageDrawable(icon);
    }

    public void setLevelBackground(Drawable background) {
        // A null background hides the label with INVISIBLE rather than GONE, so the label still
        // takes up space.
        if (background == null) {
            binding.vLabel.setVisibility(View.INVISIBLE);
        } else {
            binding.vLabel.setVisibility(View.VISIBLE);
            binding.vLabel.setBackground(background);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The frame takes vLabel's measured size; while either side is zero, this pass asks for
        // another layout instead of setting a size.
        int width = binding.vLabel.getMeasuredWidth();
        int height = binding.vLabel.getMeasuredHeight();

        if (width == 0 || height == 0) {
            requestLayout();
        } else {
            setMeasuredDimension(width, height);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A height mismatch means the frame was sized before vLabel settled, so layout is
        // requested again rather than placing the children.
        if (getHeight() != binding.vLabel.getHeight()) {
            requestLayout();
            return;
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Each child is shifted up by vLabel's top so that vLabel lands at y 0; for example, a
            // top of 8 places the child from y -8 down to vLabel's height.
            child.layout(0, -binding.vLabel.getTop(), binding.vLabel.getWidth(), binding.vLabel.getHeight());
        }

    }
}
