/*
 * Binds a toolbar layout to four values and applies them in a single update pass. The left
 * ToolbarAction sets an image's click listener, visibility and drawable. The right one drives a
 * clickable container, an icon shown only when it has a drawable, and a text view shown only when
 * it has text and coloured by getTextColor(). The title fills tvTitle, and isLightMode swaps the
 * toolbar background, title colour, divider and mask. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears them and
 * rewrites only the views whose masks match.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

public class IncludeNewToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llToolbar and vStatusBar are reached only by id and take slots 8 and 9, after the tagged
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.ll_toolbar, 8);
        sViewsWithIds.put(R.id.v_status_bar, 9);
    }
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    private final Toolbar mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vMask;
    @NonNull
    public final View vStatusBar;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private Boolean mIsLightMode;

    public IncludeNewToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observable slots: the right action uses slot 0 and the left action slot 1.
        super(bindingComponent, root, 2);
        // 10 is the array size: slots 0 to 7 come from binding tags and 8 to 9 from sViewsWithIds,
        // and the views found by id keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRight = (ImageView) bindings[5];
        this.ivRight.setTag(null);
        this.llToolbar = (LinearLayout) bindings[8];
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRight = (TextView) bindings[6];
        this.tvRight.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.vDivider = (View) bindings[7];
        this.vDivider.setTag(null);
        this.vMask = (View) bindings[1];
        this.vMask.setTag(null);
        this.vStatusBar = (View) bindings[9];
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to 0x100,
        // which every mask in executeBindings contains, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (126 == variableId) {
            setIsLightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // This moves the property-change listener to the new action, or unregisters it for null,
        // so later notifications arrive at onFieldChange as slot 0.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            // 0x1 re-runs every right-action binding: listener, visibility, drawable, text and
            // text colour.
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
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // 0x2 re-runs the left listener, visibility and drawable.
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
        synchronized(this) {
            // 0x4 matches only the 0x104 mask, so only tvTitle's text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setIsLightMode(@Nullable Boolean IsLightMode) {
        // isLightMode is not observed like the actions are; its bit 0x8 matches only the 0x108
        // mask that drives the toolbar's colours, divider and mask.
        this.mIsLightMode = IsLightMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLightMode() {
        return mIsLightMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls; returning false means the change
        // needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-property id gets its own bit so only the matching views are rewritten: 0x10
     * covers the drawable (mask 0x111), 0x20 the text (0x121) and 0x40 the text colour (0x141).
     * For example, fieldId 281 sets 0x20, which passes the outer 0x171 guard and 0x121 but not
     * 0x101, 0x111 or 0x141.
     */
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Bit 0x80 re-runs only the left drawable (mask 0x182), while the left listener and
        // visibility need 0x2 or 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // queues its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        Boolean isLightMode = mIsLightMode;

        Drawable rightActionDrawable = null;
        Drawable leftActionDrawable = null;
        int rightActionTextColor = 0;
        int rightActionListenerNullViewGONEViewVISIBLE = 0;
        Boolean rightActionListenerNull = null;
        String rightActionText = null;
        View.OnClickListener rightActionListener = null;
        View.OnClickListener leftActionListener = null;
        int tvRightViewTextViewGONEViewVISIBLE = 0;
        Boolean rightActionTextNull = null;
        Boolean leftActionListenerNull = null;
        Boolean rightActionDrawableNull = null;
        int rightActionDrawableNullViewGONEViewVISIBLE = 0;
        int leftActionListenerNullViewGONEViewVISIBLE = 0;
        int mboundView0AndroidColorWhiteAndroidColorTransparent = 0;
        int tvTitleAndroidColorTextBlackTvTitleAndroidColorWhite = 0;
        int isLightModeViewGONEViewVISIBLE = 0;
        int isLightModeViewVISIBLEViewGONE = 0;

        // 0x171 collects every bit that affects the right-action views; each inner block has a
        // narrower mask so that a single-property change reads only the value it needs.
        if ((dirtyFlags & 0x171L) != 0) {


            if ((dirtyFlags & 0x101L) != 0) {

                    if (rightAction != null) {
                        // read rightAction.listener
                        rightActionListener = rightAction.listener;
                    }

                // The container's visibility depends on whether the action object is null, not on
                // its listener, so an action with a null listener still shows the container with
                // no click handler.
                if (rightAction == null) {
                    rightActionListenerNull = true;
                }
                else {
                    rightActionListenerNull = false;
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(rightActionListenerNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // 8 is View.GONE and 0 is View.VISIBLE.
                rightActionListenerNullViewGONEViewVISIBLE = ((rightActionListenerNull) ? (8) : (0));
            }


            if ((dirtyFlags & 0x111L) != 0) {

                    if (rightAction != null) {
                        // read rightAction.drawable
                        rightActionDrawable = rightAction.drawable;
                    }

                // The icon hides whenever the drawable is null, which includes a null rightAction
                // because the local is then never assigned.
                if (rightActionDrawable == null) {
                    rightActionDrawableNull = true;
                }
                else {
                    rightActionDrawableNull = false;
                }
                rightActionDrawableNullViewGONEViewVISIBLE = ((rightActionDrawableNull) ? (8) : (0));
            if((dirtyFlags & 0x111L) != 0) {
                if(rightActionDrawableNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // With no right action the colour stays 0, and that value is still passed to
                    // setTextColor for tvRight.
                    if (rightAction != null) {
                    // read rightAction.getTextColor()
                    rightActionTextColor = rightAction.getTextColor();
                    }
            }

            if ((dirtyFlags & 0x121L) != 0) {

                    if (rightAction != null) {
                        // read rightAction.text
                        rightActionText = rightAction.text;
                    }

                // tvRight hides when the text is null, so an action that has only an icon shows no
                // empty text view.
                if (rightActionText == null) {
                    rightActionTextNull = true;
                }
                else {
                    rightActionTextNull = false;
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(rightActionTextNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read rightActionTextNull ? View.GONE : View.VISIBLE
                tvRightViewTextViewGONEViewVISIBLE = ((rightActionTextNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // 0x182 covers the left-action work; the drawable below is read for any of these bits, but
        // the listener and visibility only for 0x102.
        if ((dirtyFlags & 0x182L) != 0) {


            if ((dirtyFlags & 0x102L) != 0) {

                // As on the right, a bound left action with a null listener stays visible.
                if (leftAction == null) {
                    leftActionListenerNull = true;
                }
                else {
                    leftActionListenerNull = false;
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(leftActionListenerNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                    if (leftAction != null) {
                        // read leftAction.listener
                        leftActionListener = leftAction.listener;
                    }
                leftActionListenerNullViewGONEViewVISIBLE = ((leftActionListenerNull) ? (View.GONE) : (View.VISIBLE));
            }

                    if (leftAction != null) {
                        // read leftAction.drawable
                        leftActionDrawable = leftAction.drawable;
                    }
        }

        // safeUnbox turns a null isLightMode into false, so an unset mode gets the non-light look:
        // white title, transparent background, hidden divider and visible mask.
        if ((dirtyFlags & 0x108L) != 0) {

            // read safeUnbox(isLightMode)
            boolean isLightModeBoolean = ViewDataBinding.safeUnbox(isLightMode);
            if((dirtyFlags & 0x108L) != 0) {
                if(isLightModeBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // read isLightMode ? View.GONE : View.VISIBLE
            isLightModeViewGONEViewVISIBLE = ((isLightModeBoolean) ? (View.GONE) : (View.VISIBLE));
            // read isLightMode ? @color/text_black : @color/white
            tvTitleAndroidColorTextBlackTvTitleAndroidColorWhite = ((isLightModeBoolean) ? (getColorFromResource(tvTitle, R.color.text_black)) : (getColorFromResource(tvTitle, R.color.white)));
            // read isLightMode ? @color/white : @color/transparent
            mboundView0AndroidColorWhiteAndroidColorTransparent = ((isLightModeBoolean) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.transparent)));
            // read isLightMode ? View.VISIBLE : View.GONE
            isLightModeViewVISIBLEViewGONE = ((isLightModeBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x111L) != 0) {

            // A null drawable clears the icon, which matches the GONE visibility set next.
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightActionDrawable);
            this.ivRight.setVisibility(rightActionDrawableNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Light mode gives the toolbar root a white background, a text_black title and a
            // visible divider with the mask hidden; otherwise the opposite values apply.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0AndroidColorWhiteAndroidColorTransparent));
            TextViewDataBindingAdapter.setTextColor(this.tvTitle, tvTitleAndroidColorTextBlackTvTitleAndroidColorWhite);
            this.vDivider.setVisibility(isLightModeViewVISIBLEViewGONE);
            this.vMask.setVisibility(isLightModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The left image gets the left action's listener, or null, which removes a listener
            // set earlier.
            this.mboundView2.setOnClickListener(leftActionListener);
            this.mboundView2.setVisibility(leftActionListenerNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, leftActionDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The right listener and its visibility go on the container mboundView4, not on
            // ivRight or tvRight.
            this.mboundView4.setOnClickListener(rightActionListener);
            this.mboundView4.setVisibility(rightActionListenerNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight, rightActionText);
            this.tvRight.setVisibility(tvRightViewTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // This runs when the whole action, its colour property or everything changed.
            TextViewDataBindingAdapter.setTextColor(this.tvRight, rightActionTextColor);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Only a title change or a full invalidation rewrites the title text.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x100
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it; with
        // attachToRoot false, the parent only supplies layout params.
        return (IncludeNewToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.include_new_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then binds, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.include_new_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeNewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNewToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as this layout is rejected here, before the
        // constructor casts its children.
        if (!"layout/include_new_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeNewToolbarBinding(bindingComponent, view);
    }
}
