/*
 * Holds references to the home fragment layout's views (the pager, a bar, the status-bar view, the
 * toolbar and the tab strip), looked up once when the binding is built from a newly inflated or an
 * existing view. It also stores three variables, isShowMore, isMoreUp and a HomeViewModel. These
 * are set through setVariable or the typed setters and read back through the getters. mDirtyFlags
 * follows the same lock-guarded set-and-clear pattern as in other bindings.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.HomeViewModel;
import com.dalreto.playcar.widget.UnScrollViewPager;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id; only the root, in slot 0, is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.ll_bar, 2);
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.rl_toolbar, 4);
        sViewsWithIds.put(R.id.tab, 5);
    }

    @NonNull
    public final LinearLayout llBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final UnScrollViewPager vpHome;
    // variables
    @Nullable
    private boolean mIsShowMore;
    @Nullable
    private boolean mIsMoreUp;
    @Nullable
    private HomeViewModel mViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Fills a 6-slot array; each cast below must match its slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBar = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlToolbar = (RelativeLayout) bindings[4];
        this.tab = (TabLayout) bindings[5];
        this.vStatusBar = (View) bindings[3];
        this.vpHome = (UnScrollViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 makes hasPendingBindings report true until executeBindings clears it.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 134, 128 and 312 select the three setters; a null for either boolean variable throws
        // when it is unboxed, and a value of the wrong type throws ClassCastException.
        if (134 == variableId) {
            setIsShowMore((Boolean) variable);
        } else if (128 == variableId) {
            setIsMoreUp((Boolean) variable);
        } else if (312 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowMore(boolean IsShowMore) {
        // Stores the value only; it sets no flag and requests no rebind.
        this.mIsShowMore = IsShowMore;
    }

    public boolean getIsShowMore() {
        return mIsShowMore;
    }
    public void setIsMoreUp(boolean IsMoreUp) {
        this.mIsMoreUp = IsMoreUp;
    }

    public boolean getIsMoreUp() {
        return mIsMoreUp;
    }
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change report returns false.
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false after this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected before the
        // constructor reads its children.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
