/*
 * Binds a toolbar with a left icon, a title text, and a right icon and right text, driven by two
 * ToolbarAction values and a title string. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. Both actions are also observed, so changes to single properties set
 * narrower bits through onFieldChange. executeBindings takes a copy of the bits, reads only the
 * action properties whose bits are set, and applies listeners, visibility, drawables, text and
 * text color to the matching views. A null action makes its views invisible and clears their
 * listener and drawable.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

public class ToolbarMineAvatarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivToolbarLeft;
    @NonNull
    public final ImageView ivToolbarRight;

    @NonNull
    private final Toolbar mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvToolbarRight;
    @NonNull
    public final View vStatusBar;
    /**
     * Dirty bits: 0x1 means the right action was replaced, 0x2 the left action, 0x4 the title, 0x8
     * the right text, 0x10 the right text color, 0x20 the right drawable, 0x40 the left drawable
     * and 0x80 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;

    static {
        // There are no includes; only the status bar view is looked up, by its id, into slot 5,
        // since it has no binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 5);
    }

    public ToolbarMineAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 watches the right action and slot 1 the left action.
        super(bindingComponent, root, 2);
        // Slots 0 to 4 hold the toolbar, left icon, title text, right text and right icon, found
        // by their tags. Slot 5 holds the status bar, found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivToolbarLeft = (ImageView) bindings[1];
        this.ivToolbarLeft.setTag(null);
        this.ivToolbarRight = (ImageView) bindings[4];
        this.ivToolbarRight.setTag(null);
        mboundView0 = (Toolbar) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.tvToolbarRight = (TextView) bindings[3];
        this.tvToolbarRight.setTag(null);
        this.vStatusBar = (View) bindings[5];
        setRootTag(root);
        // Forces the first pass through every branch. With no actions set yet, both sides start
        // invisible with no listeners or drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings, since each mask includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 236, 155 and 285 go to the right-action, left-action and title setters. Any
            // other id returns false.
            case 236:
                setRightAction((ToolbarAction) variable);
                return true;
            case 155:
                setLeftAction((ToolbarAction) variable);
                return true;
            case 285:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observing the action in slot 0 sends its property changes to onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            // 0x1 is part of every right-side mask (0x81, 0x89, 0x91 and 0xa1), so replacing the
            // action refreshes all of the right-side views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 1 sends the left action's property changes to onChangeLeftAction.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            // 0x2 is part of both left-side masks, 0x82 and 0xc2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot back to the action it watches. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Each property id sets only the bit for the views it feeds: 281 refreshes the right text,
        // 282 its color and 66 the right drawable. A fieldId of 0 (the whole object) sets 0x1,
        // which refreshes every right-side view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // On the left side only id 66, the drawable, is tracked per property, through bit 0x40.
        // Any other non-zero id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a copy of the bits and clears them under the lock, so a change made during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ToolbarAction rightAction = mRightAction;
        final ToolbarAction leftAction = mLeftAction;
        final String title = mTitle;
        String rightActionText = null;
        boolean rightActionTextColorJavaLangObjectNull = false;
        View.OnClickListener rightActionListener = null;
        View.OnClickListener leftActionListener = null;
        boolean rightActionJavaLangObjectNull = false;
        boolean leftActionJavaLangObjectNull = false;
        Drawable rightActionDrawable = null;
        Drawable leftActionDrawable = null;
        int rightActionTextColor = 0;
        int rightActionTextColorColorIntegerJavaLangObjectNullTvToolbarRightAndroidColorWhiteInt0 = 0;
        int tvToolbarRightInt4 = 0;
        int leftActionDrawableValInt4 = 0;
        // 0xb9 is the union of the right-side masks, so the right action is read only when
        // something on the right side is dirty.
        if ((dirtyFlags & 0xb9L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (rightAction != null) {
                    // read rightAction.listener
                    rightActionListener = rightAction.listener;
                }
                // A null action gives visibility 4 (View.INVISIBLE) and a non-null one gives 0
                // (View.VISIBLE), so the right views keep their space when hidden.
                rightActionJavaLangObjectNull = (rightAction) == (null);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (rightActionJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read rightAction == null ? 4 : 0
                tvToolbarRightInt4 = (rightActionJavaLangObjectNull) ? (4) : (0);
            }
            // The drawable is read again when the action is replaced (0x1), when its drawable
            // property changes (0x20), or on a full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (rightAction != null) {
                    // read rightAction.drawable
                    rightActionDrawable = rightAction.drawable;
                }
            }
            // A textColor of -1 falls back to the resource color mine_avatar_toolbar_text. With a
            // null action the color stays 0, which is not -1, so 0 itself is applied.
            if ((dirtyFlags & 0x91L) != 0) {

                if (rightAction != null) {
                    // read rightAction.textColor
                    rightActionTextColor = rightAction.getTextColor();
                }
                // read rightAction.textColor != -1
                rightActionTextColorJavaLangObjectNull = (rightActionTextColor) != (-1);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (rightActionTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read rightAction.textColor != -1 ? rightAction.textColor : @color/mine_avatar_toolbar_text
                rightActionTextColorColorIntegerJavaLangObjectNullTvToolbarRightAndroidColorWhiteInt0 = (rightActionTextColorJavaLangObjectNull) ? (rightActionTextColor) : (getColorFromResource(tvToolbarRight, R.color.mine_avatar_toolbar_text));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (rightAction != null) {
                    // read rightAction.text
                    rightActionText = rightAction.text;
                }
            }
        }
        // 0xc2 is the union of the left-side masks. The listener and visibility need 0x82, while
        // the drawable also reacts to 0x40.
        if ((dirtyFlags & 0xc2L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (leftAction != null) {
                    // read leftAction.listener
                    leftActionListener = leftAction.listener;
                }
                // As on the right, a null left action gives visibility 4 and a non-null one gives
                // 0.
                leftActionJavaLangObjectNull = (leftAction) == (null);
                if ((dirtyFlags & 0x82L) != 0) {
                    if (leftActionJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read leftAction == null ? 4 : 0
                leftActionDrawableValInt4 = (leftActionJavaLangObjectNull) ? (4) : (0);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (leftAction != null) {
                    // read leftAction.drawable
                    leftActionDrawable = leftAction.drawable;
                }
            }
        }
        // Only a full rebind or a replaced left action updates the left listener and visibility. A
        // drawable-only change (0x40) skips this step.
        if ((dirtyFlags & 0x82L) != 0) {
            this.ivToolbarLeft.setOnClickListener(leftActionListener);
            this.ivToolbarLeft.setVisibility(leftActionDrawableValInt4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarLeft, leftActionDrawable);
        }
        // The right icon and the right text share one listener and one visibility value, so both
        // hide together when the right action is null.
        if ((dirtyFlags & 0x81L) != 0) {
            this.ivToolbarRight.setOnClickListener(rightActionListener);
            this.ivToolbarRight.setVisibility(tvToolbarRightInt4);

            this.tvToolbarRight.setOnClickListener(rightActionListener);
            this.tvToolbarRight.setVisibility(tvToolbarRightInt4);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight, rightActionDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Runs on the title bit 0x4 or a full rebind. The title is not observed, so only
            // setTitle updates it.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A null right action leaves rightActionText null, so the right text is cleared.
            TextViewBindingAdapter.setText(this.tvToolbarRight, rightActionText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Applies the resolved color int through the project's TextViewDataBindingAdapter.
            TextViewDataBindingAdapter.setTextColor(this.tvToolbarRight, rightActionTextColorColorIntegerJavaLangObjectNullTvToolbarRightAndroidColorWhiteInt0);
        }
    }

    @NonNull
    public static ToolbarMineAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil,
        // which builds the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMineAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarMineAvatarBinding) DataBindingUtil.<ToolbarMineAvatarBinding>inflate(inflater, R.layout.toolbar_mine_avatar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarMineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMineAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the new root through bind.
        return bind(inflater.inflate(R.layout.toolbar_mine_avatar, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarMineAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMineAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. Any other view, including one with
        // no tag, throws a RuntimeException.
        if (!"layout/toolbar_mine_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMineAvatarBinding(bindingComponent, view);
    }
}
