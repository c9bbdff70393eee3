/*
 * Renders scrolling review items. addBarrageItemView builds a horizontal avatar-and-text view for
 * each review and places it on the next row in round-robin order. It then animates the view's
 * horizontal translation from the barrage's right edge to just past its left edge over the
 * configured duration. Each running animator is kept in mRunning so that removeAll, which is also
 * called on detach, can cancel them all and drop the views. Row count, duration and background
 * alpha affect only items added after they are set.
 */
package com.dalreto.playcar.business.home.wish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment barrage of a wish card: each added review runs from the right edge to the left, on the
 * rows in turn, in duration ms, and is removed at the end.
 */
public class BarrageView extends FrameLayout {
    /**
     * setRowNum keeps this at least 1, so the modulo in addBarrageItemView never divides by zero.
     */
    private int mRowNum = 1;
    private long mDuration = 8000;
    private int mBackgroundAlpha = 255;
    /**
     * Row index for the next item, kept within 0 to mRowNum - 1.
     */
    private int mNextRow;
    /**
     * Animators that have started and not yet ended; the end listener removes each one.
     */
    private final List<Animator> mRunning = new ArrayList<>();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRowNum(int rowNum) {
        mRowNum = Math.max(1, rowNum);
        // Pulls the cursor back into range when the row count shrinks: with 3 rows and the cursor
        // at 2, setRowNum(2) moves it to 0.
        mNextRow = mNextRow % mRowNum;
    }

    public void setDuration(long duration) {
        // Items already running keep the duration they started with.
        mDuration = duration;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Alpha (0-255) of the items' background.
     */
    public void setBackgroundAlpha(int alpha) {
        // Read when an item is created, so items already shown keep their old alpha.
        mBackgroundAlpha = alpha;
    }

    public void addBarrageItemView(Context context, ReviewBean review) {
        if (review == null) {
            return;
        }
        final View item = createItemView(context, review);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The top margin is the row index times the row height: row 2 with a 40 px row height sits
        // 80 px down.
        lp.topMargin = mNextRow * getResources().getDimensionPixelSize(R.dimen.barrage_row_height_wish);
        // With 3 rows, successive items go to rows 0, 1, 2, 0 and so on.
        mNextRow = (mNextRow + 1) % mRowNum;
        addView(item, lp);

        // An unspecified measure gives the item's natural width before any layout pass; the end
        // value needs that width so the item fully leaves the view.
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Before the barrage has been laid out its width is 0, so the screen width is used as the
        // start instead.
        float start = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // With a width of 1080 and an item 300 wide, translationX runs from 1080 to -300, so the
        // item enters fully off the right side and ends fully off the left.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, start, -item.getMeasuredWidth());
        animator.setDuration(mDuration);
        // Every item takes the same time over a distance that grows with its width, so longer
        // items move faster.
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs after cancel, so the cancels in removeAll remove the items and
                // their mRunning entries here as well.
                mRunning.remove(animation);
                removeView(item);
            }
        });
        mRunning.add(animator);
        animator.start();
    }

    /**
     * Stops every running item and clears the barrage.
     */
    public void removeAll() {
        // Iterates over a copy because each cancel fires the end listener, which removes the
        // animator from mRunning while the loop is running.
        for (Animator animator : new ArrayList<>(mRunning)) {
            animator.cancel();
        }
        mRunning.clear();
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animators when the view leaves the window, so they do not keep running against
        // removed views.
        removeAll();
        super.onDetachedFromWindow();
    }

    private View createItemView(Context context, ReviewBean review) {
        int padding = getResources().getDimensionPixelSize(R.dimen.barrage_padding_wish);
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.barrage_avatar_wish);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Right padding is twice the left, and vertical padding is half, which leaves space after
        // the text.
        layout.setPadding(padding, padding / 2, padding * 2, padding / 2);
        // mutate gives this item its own drawable state, so setting its alpha does not change
        // other drawables loaded from the same resource.
        Drawable background = getResources().getDrawable(R.drawable.bg_barrage_wish).mutate();
        background.setAlpha(mBackgroundAlpha);
        layout.setBackground(background);

        ImageView avatar = new ImageView(context);
        layout.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        // An empty avatar URL uses the default image directly; otherwise the image is loaded
        // circle-cropped, with the default as placeholder.
        if (!TextUtils.isEmpty(review.getAvatar())) {
            Glide.with(context).load(review.getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default))
                    .into(avatar);
        } else {
            avatar.setImageResource(R.drawable.nim_avatar_default);
        }

        TextView text = new TextView(context);
        // Single line keeps every item one row high and makes the measured width cover the whole
        // text.
        text.setSingleLine(true);
        text.setTextColor(getResources().getColor(R.color.white));
        text.setTextSize(13);
        text.setText(review.getContent());
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = padding;
        layout.addView(text, textLp);
        return layout;
    }
}
