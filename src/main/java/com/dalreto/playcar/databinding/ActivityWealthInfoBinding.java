/*
 * Binds the wealth info layout to a WealthInfoViewModel, a toolbar title and a left action.
 * Setters and the observed hasData flag set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits and clears them, then switches between the list and
 * a text view by hasData. It also pushes the title and action to the included toolbar and attaches
 * one click callback. That callback is created once in the constructor and reaches
 * _internalCallbackOnClick, which calls toMyCar on whatever view model is set at click time.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.info.WealthInfoViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityWealthInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because no view is looked up by id; views come from tags or the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView rvWealth;
    /**
     * Click callback with source id 1 that forwards to _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback135;
    /**
     * Bits: 1 left action, 2 hasData, 4 title, 8 view model, 16 full rebind. Bits 32 to 256 only
     * appear on the local copy in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WealthInfoViewModel mViewModel;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public ActivityWealthInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the left action, 1 for hasData.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvWealth = (RecyclerView) bindings[1];
        this.rvWealth.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass can
        // install it.
        this.mCallback135 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask checked in executeBindings (17, 20, 26, 16), so the next pass
            // fills every view.
            this.mDirtyFlags = 16;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Same routing as the setters: 155 left action, 285 title, 312 view model; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            variableSet = false;
        } else {
            setViewModel((WealthInfoViewModel) variable);
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 0 observes the action so its changes reach onChangeLeftAction and are pushed to the
        // toolbar again.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Bit 8 only feeds mask 26. The click callback reads mViewModel at click time, so it needs no
     * rebind to reach the new model.
     */
    public void setViewModel(@Nullable WealthInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WealthInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the left action and slot 1 is hasData. In both handlers only property id 0 sets a
     * bit and returns true.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        int hasDataGetTitleVisibility;
        int hasDataGetVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        WealthInfoViewModel viewModel = this.mViewModel;
        // 26 = 16 | 8 | 2: a full rebind, a new view model or a hasData change.
        if ((26 & dirtyFlags) != 0) {
            ObservableBoolean hasData = null;
            boolean hasDataGet = false;
            if (viewModel != null) {
                hasData = viewModel.hasData;
            }
            updateRegistration(1, hasData);
            if (hasData != null) {
                hasDataGet = hasData.get();
            }
            if ((dirtyFlags & 26) != 0) {
                if (hasDataGet) {
                    dirtyFlags |= 64 | 256;
                } else {
                    dirtyFlags |= 32 | 128;
                }
            }
            // Example: hasData true shows rvWealth and hides mboundView2. False, or no view model,
            // hides the list and shows mboundView2.
            hasDataGetVisibility = hasDataGet ? View.VISIBLE : View.GONE;
            hasDataGetTitleVisibility = hasDataGet ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never written to views, because the visibility writes below use the
            // same 26 mask.
            hasDataGetVisibility = 0;
            hasDataGetTitleVisibility = 0;
        }
        if ((17 & dirtyFlags) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((20 & dirtyFlags) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((26 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(hasDataGetTitleVisibility);
            this.rvWealth.setVisibility(hasDataGetVisibility);
        }
        // The callback never changes, so it is attached only on a full rebind.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback135);
        }
        executeBindingsOn(this.mboundView0);
    }

    /**
     * sourceId is ignored because only one callback exists; nothing happens while no view model is
     * set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WealthInfoViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.toMyCar();
        }
    }

    @NonNull
    public static ActivityWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWealthInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wealth_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then builds the binding through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_wealth_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWealthInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWealthInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with its actual
        // tag in the message.
        if ("layout/activity_wealth_info_0".equals(view.getTag())) {
            return new ActivityWealthInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
