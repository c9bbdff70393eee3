/*
 * Binds two strings to the two TextViews of the item_home_tab layout: title goes to tvTitle and
 * titleTop to tvTitle1. setTitle marks dirty bit 0x2, setTitleTop marks 0x4 and invalidateAll
 * marks 0x8. executeBindings takes and clears the flags under the instance lock, then updates each
 * view whose own bit or the full-refresh bit is set. isLight is only stored and returned, with no
 * effect on the views. The static factories check the root view's tag and then construct the
 * binding, which maps the three views and schedules a first full pass.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ItemHomeTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitle1;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mTitleTop;
    @Nullable
    private Boolean mIsLight;

    public ItemHomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observables are tracked, and three slots are mapped: the root layout at 0, tvTitle1
        // at 1 and tvTitle at 2, so the top title has the lower index.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTitle1 = (android.widget.TextView) bindings[1];
        this.tvTitle1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks tested in executeBindings (0xa and 0xc), so a full
            // refresh rewrites both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 125, 285 and 287 go to setIsLight, setTitle and setTitleTop after a cast; any other
        // id returns false and changes nothing.
        if (125 == variableId) {
            setIsLight((Boolean) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (287 == variableId) {
            setTitleTop((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the flag. Nothing is marked dirty and executeBindings never reads it, so
     * changing it leaves the tab's views as they are.
     */
    public void setIsLight(@Nullable Boolean IsLight) {
        this.mIsLight = IsLight;
    }
    @Nullable
    public Boolean getIsLight() {
        return mIsLight;
    }
    public void setTitle(@Nullable String Title) {
        // Example: setTitle("A") sets 0x2. At the next pass 0x2 & 0xa is nonzero, so tvTitle shows
        // A, while 0x2 & 0xc is zero, so tvTitle1 is untouched.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setTitleTop(@Nullable String TitleTop) {
        // Bit 0x4 passes only the 0xc mask, so this updates tvTitle1 alone; a null value gives
        // that view null text.
        this.mTitleTop = TitleTop;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public String getTitleTop() {
        return mTitleTop;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String titleTop = mTitleTop;

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle1, titleTop);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeTabBinding)DataBindingUtil.<ItemHomeTabBinding>inflate(inflater, R.layout.item_home_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_tab, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag throws RuntimeException before the binding is
        // constructed.
        if (!"layout/item_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTabBinding(bindingComponent, view);
    }
}
