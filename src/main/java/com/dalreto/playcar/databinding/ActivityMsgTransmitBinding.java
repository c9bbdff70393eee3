/*
 * Binds the message-transmit screen to a MsgTransmitViewModel plus toolbar title and right action.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits and updates only the affected views. The only view-model
 * value bound is mType, which decides whether the mboundView1 section is visible. The search text
 * and list are exposed as public fields for the caller to drive, and the included toolbar is
 * executed at the end of each pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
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
import com.dalreto.playcar.business.social.message.MsgTransmitViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityMsgTransmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map of stale inputs: 1 mType, 2 rightAction, 4 leftAction, 8 title, 16 viewModel, 32
     * everything (invalidateAll).
     */
    private long mDirtyFlags;

    /**
     * Included toolbar binding at mapped index 2; it is fed the title, right action and hide-line
     * flag.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;

    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private MsgTransmitViewModel mViewModel;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvSearch;

    public ActivityMsgTransmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots (0 mType, 1 rightAction, 2 leftAction)
        // dispatched by onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Index layout of the 5 mapped views: 0 root, 1 inner layout, 2 toolbar include, 3 search
        // text, 4 list.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycleView = (RecyclerView) bindings[4];
        this.tvSearch = (TextView) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 placeholder with bit 32 so the first pass binds everything.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        // The toolbar keeps its own dirty state and needs its own invalidation to be fully
        // refreshed.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding or the included toolbar still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps variable ids to typed setters; an unknown id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (312 != variableId) {
                return false;
            }

            this.setViewModel((MsgTransmitViewModel) variable);
        }

        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Registers the action in slot 1 so its later whole-object changes set bit 2 through
        // onChangeRightAction.
        this.updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Stores the model only; its mType field is registered in executeBindings when bit 16 is
     * processed.
     */
    public void setViewModel(@Nullable MsgTransmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MsgTransmitViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from slot N to its handler, which marks that slot's bit; an unknown slot
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMType((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeRightAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMType(ObservableInt ViewModelMType, int fieldId) {
        // Only field id 0 (a whole-object change) sets the bit; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags under the lock lets changes during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction rightAction = this.mRightAction;
        String title = this.mTitle;
        MsgTransmitViewModel viewModel = this.mViewModel;
        boolean viewModelMTypeInt100ViewModelMTypeInt100 = false;
        int viewModelMTypeInt100mboundView1ViewVISIBLE = 0;
        // 49 is 32|16|1: recomputed on full invalidation, a new model, or an mType change.
        if ((dirtyFlags & 49L) != 0L) {
            ObservableInt viewModelMType = null;
            if (viewModel != null) {
                viewModelMType = viewModel.mType;
            }

            // Moves the slot-0 observer to the current model's mType; a null model unregisters it.
            this.updateRegistration(0, viewModelMType);
            // A missing model or field reads as 0, so the section ends up hidden.
            int viewModelMTypeGet = viewModelMType != null ? viewModelMType.get() : 0;
            viewModelMTypeInt100ViewModelMTypeInt100 = viewModelMTypeGet == 10;
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModelMTypeInt100ViewModelMTypeInt100) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Visibility values: 0 is View.VISIBLE and 8 is View.GONE; e.g. mType 10 gives 0
            // (shown), mType 3 gives 8 (hidden).
            if (viewModelMTypeInt100ViewModelMTypeInt100) {
                viewModelMTypeInt100mboundView1ViewVISIBLE = 0;
            } else {
                viewModelMTypeInt100mboundView1ViewVISIBLE = 8;
            }
        }

        // Bit 32 is set only by invalidateAll, so the hide-line flag is pushed on full refreshes
        // only.
        if ((dirtyFlags & 32L) != 0L) {
            this.mboundView0.setHideLine(true);
        }

        // 34 is 32|2 and 40 is 32|8; the toolbar applies these values when executeBindingsOn runs
        // below.
        if ((dirtyFlags & 34L) != 0L) {
            this.mboundView0.setRightAction(rightAction);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.mboundView0.setTitle(title);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.mboundView1.setVisibility(viewModelMTypeInt100mboundView1ViewVISIBLE);
        }

        // Executing the toolbar last applies the values just handed to it in the same pass.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMsgTransmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_msg_transmit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMsgTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_msg_transmit, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMsgTransmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgTransmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's, which guards the casts in the
        // constructor.
        if (!"layout/activity_msg_transmit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMsgTransmitBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares include_toolbar inside the root (view 0), mapped to binding index 2.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // tv_search and recycleView are found by id into indices 3 and 4, which the constructor
        // exposes as public fields.
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }
}
