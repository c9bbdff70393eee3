/*
 * Binds the wallet log screen layout to toolbar settings and a WalletLogViewModel. Setters and the
 * two action change handlers only set bits in mDirtyFlags. executeBindings then passes the left
 * action, right action and title to the included toolbar binding, and attaches a click listener to
 * the title frame. No view shows the view model: it is read only when the title frame is clicked,
 * and then its toCalender method is called. The two recycler views and the blank frame are exposed
 * to the screen's own code and get no values from this binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.log.WalletLogViewModel;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

public class ActivityWalletLogBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor. It reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Bit set of pending updates: 1 rightAction, 2 leftAction, 4 toolbar slot, 8 title, 16 view
     * model, 32 everything. It is read and written only under the object lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final FrameLayout flTitle;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WalletLogViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final FrameLayout viewBlank;

    static {
        // There are six slots. The include_toolbar layout inside slot 0 becomes slot 2, so toolbar
        // holds a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        // The two recycler views and the blank frame carry no binding tag, so they are found by id
        // at slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.view_blank, 4);
        sViewsWithIds.put(R.id.filter_recyclerView, 5);
    }

    public ActivityWalletLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three observable slots: 0 and 1 for the actions, and 2 for the toolbar.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filterRecyclerView = (RecyclerView) bindings[5];
        this.flTitle = (FrameLayout) bindings[1];
        this.flTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.viewBlank = (FrameLayout) bindings[4];
        setRootTag(root);
        // The callback is assigned before invalidateAll, so the listener exists when bit 32 makes
        // the first pass attach it.
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 belongs to every mask tested in executeBindings (32, 34, 33, 40), so the next
            // pass attaches the click listener and sends every toolbar value.
            this.mDirtyFlags = 32;
        }
        // The included toolbar tracks its own dirty bits, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the one the matching setter passes to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type throws on the cast.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            return false;
        } else {
            setViewModel((WalletLogViewModel) variable);
        }
        return true;
    }

    public void setRightAction(@Nullable ToolbarAction rightAction) {
        // Slot 0 observes the right action, so its change notifications set bit 1 and the
        // toolbar's right action is sent again.
        updateRegistration(0, rightAction);
        this.mRightAction = rightAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        updateRegistration(1, leftAction);
        this.mLeftAction = leftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable WalletLogViewModel viewModel) {
        // Bit 16 matches no mask in executeBindings, so replacing the view model updates no view.
        // The click handler reads whichever one is current.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WalletLogViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 2 is the included toolbar; a change there only sets bit 4, which no mask in
     * executeBindings tests.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction oldValue, int fieldId) {
        // Only notifications with field id 0 mark the right action dirty. Other ids return false,
        // and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftAction(ToolbarAction oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding oldValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Example: setTitle sets bit 8, so 40 matches but 32, 34 and 33 do not. Only the title is sent
     * to the toolbar, and then executeBindingsOn runs the toolbar's own pending updates.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        WalletLogViewModel viewModel = this.mViewModel;
        // The listener is attached only on full invalidation. Since mCallback8 is final,
        // reattaching it sets the same object.
        if ((dirtyFlags & 32) != 0) {
            this.flTitle.setOnClickListener(this.mCallback8);
        }
        if ((34 & dirtyFlags) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((33 & dirtyFlags) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((40 & dirtyFlags) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the included toolbar's pending bindings in this same pass, after its new values
        // have been set above.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Reached through mCallback8 with source id 1. Neither sourceId nor the clicked view is used.
     * The view model is read at click time, and a click while none is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WalletLogViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        } else {
            viewModelJavaLangObjectNull = false;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.toCalender();
        }
    }

    @NonNull
    public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWalletLogBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_wallet_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, which requires the inflated root to carry the
        // layout tag.
        return bind(inflater.inflate(R.layout.activity_wallet_log, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from activity_wallet_log. Any other view is rejected with
        // a RuntimeException.
        if ("layout/activity_wallet_log_0".equals(view.getTag())) {
            return new ActivityWalletLogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
