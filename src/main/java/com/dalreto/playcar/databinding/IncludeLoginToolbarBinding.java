/*
 * Binds a login toolbar layout to three values. The left ToolbarAction sets the back image's click
 * listener and visibility. The right ToolbarAction sets one text view's text, listener and
 * visibility, and the title string fills a second text view. Setters and observable-change
 * callbacks only record bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and writes only the views whose masks match. The static inflate and bind
 * methods build an instance from the layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;

public class IncludeLoginToolbarBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no binding expression; v_status_bar lands in slot 4 of the
        // bindings array, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 4);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final View vStatusBar;
    /**
     * This is observed through registration slot 0, so changes to its properties arrive in
     * onFieldChange.
     */
    @Nullable
    private ToolbarAction mRightAction;
    /**
     * This is observed through registration slot 1.
     */
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private Boolean mIsLightMode;
    @Nullable
    private String mTitle;

    public IncludeLoginToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots, matching the two updateRegistration calls for the
        // right action (0) and the left action (1).
        super(bindingComponent, root, 2);
        // 5 is the array size: slots 0 to 3 are views tagged for binding, and slot 4 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        // The binding tags are only needed while mapBindings runs, so each tagged view's tag is
        // reset; vStatusBar was found by id and keeps its tag.
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vStatusBar = (View) bindings[4];
        // This attaches the binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags, and it narrows
        // them to 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone means "rebind everything" because every mask in executeBindings
                // (0x31, 0x21, 0x22, 0x24) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter; an unknown id changes nothing and returns
        // false, telling the caller this layout has no such variable.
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
        // This moves the change listener from the old action to the new one, or unregisters it for
        // null, so later property changes arrive as localFieldId 0.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            // 0x1 re-runs the listener, visibility and text work for the right action;
            // requestRebind then schedules executeBindings.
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
            // The title has no observable registration, and 0x4 matches only the 0x24 mask. For
            // example, setTitle("Login") leaves the flags at 0x4, so only mboundView3 is
            // rewritten.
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
        // This only stores the value: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mIsLightMode = IsLightMode;
    }
    @Nullable
    public Boolean getIsLightMode() {
        return mIsLightMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a rebind is needed, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it sets the same bit as replacing
        // the action through setRightAction.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // only affects the right action text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // The left action reacts only to whole-object changes; any single-property notification
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;

        String rightActionText = null;
        View.OnClickListener rightActionListener = null;
        int rightActionListenerNullViewGONEViewVISIBLE = 0;
        Boolean rightActionListenerNull = null;
        View.OnClickListener leftActionListener = null;
        int leftActionListenerNullViewGONEViewVISIBLE = 0;
        Boolean leftActionListenerNull = null;

        // 0x31 combines the whole right action (0x1), its text (0x10) and everything (0x20). A
        // text-only notification gives 0x10, which matches 0x31 but not the inner 0x21 block, so
        // the listener and visibility are left alone.
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    if (rightAction != null) {
                        // read rightAction.listener
                        rightActionListener = rightAction.listener;
                    }

                // Visibility depends on whether the action object is null, not on its listener, so
                // a bound action with a null listener still shows the view with no click handler.
                if (rightAction == null) {
                    rightActionListenerNull = true;
                }
                else {
                    rightActionListenerNull = false;
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                rightActionListenerNullViewGONEViewVISIBLE = ((rightActionListenerNull) ? (8) : (0));
            if((dirtyFlags & 0x21L) != 0) {
                if(rightActionListenerNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }

                if (rightAction != null) {
                    // read rightAction.text
                    rightActionText = rightAction.text;
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // The left side follows the same rule: GONE when no left action is bound, VISIBLE
                // otherwise.
                leftActionListenerNull = leftAction == null;
                leftActionListenerNullViewGONEViewVISIBLE = ((leftActionListenerNull) ? (8) : (0));
            if((dirtyFlags & 0x22L) != 0) {
                if(leftActionListenerNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (leftAction != null) {
                    // read leftAction.listener
                    leftActionListener = leftAction.listener;
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // The back image gets the left action's listener, or null when there is no left
            // action, which removes any earlier listener.
            this.ivBack.setOnClickListener(leftActionListener);
            this.ivBack.setVisibility(leftActionListenerNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This runs for any 0x31 change, so a text-only notification still updates the right
            // text view; a null action writes null text.
            TextViewBindingAdapter.setText(this.mboundView2, rightActionText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVisibility(rightActionListenerNullViewGONEViewVISIBLE);
            this.mboundView2.setOnClickListener(rightActionListener);
        }
        // Only a title change or a full invalidation rewrites the title text.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x20
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it; with
        // attachToRoot false, the parent only supplies layout params.
        return (IncludeLoginToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.include_login_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and then binds, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.include_login_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLoginToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as this layout is rejected here, before the
        // constructor casts its children.
        if (!"layout/include_login_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoginToolbarBinding(bindingComponent, view);
    }
}
