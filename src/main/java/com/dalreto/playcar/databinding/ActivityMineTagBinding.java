/*
 * Binds the screen's layout to a view model, a title and two toolbar actions, and pushes their
 * values into an included toolbar binding and one text view. Each setter stores its value, sets a
 * bit in a shared dirty mask and asks for a rebind. Changes to observed objects set the same bits
 * through onFieldChange. executeBindings later takes and clears the mask under a lock and updates
 * only the views whose bits are set. The static inflate and bind methods build the instance, and
 * bind rejects a view that does not carry the expected layout tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.info.MineTagViewModel;
import com.dalreto.playcar.widget.flowlayout.TagFlowLayout;
import com.dalreto.widget.ToolbarAction;

public class ActivityMineTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private MineTagViewModel mViewModel;
    /**
     * Dirty bits: 1 is showMine, 2 is the right action, 4 is the left action, 8 is the title, 16
     * is the view model and 32 means everything. It starts at -1 so every bit is set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven binding slots: slot 0 is the root, slot 1 is an untagged text view, slot 2 is the
        // included toolbar, and slots 3 to 10 are views found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_tag, 4);
        sViewsWithIds.put(R.id.fl_tixing, 5);
        sViewsWithIds.put(R.id.fl_xingge, 6);
        sViewsWithIds.put(R.id.fl_ziwomiaoshu, 7);
        sViewsWithIds.put(R.id.fl_xingqu, 8);
        sViewsWithIds.put(R.id.fl_yundong, 9);
        sViewsWithIds.put(R.id.fl_zidingyi, 10);
    }

    @NonNull
    public final TagFlowLayout flTag;
    @NonNull
    public final TagFlowLayout flTixing;
    @NonNull
    public final TagFlowLayout flXingge;
    @NonNull
    public final TagFlowLayout flXingqu;
    @NonNull
    public final TagFlowLayout flYundong;
    @NonNull
    public final TagFlowLayout flZidingyi;
    @NonNull
    public final TagFlowLayout flZiwomiaoshu;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvTitle;

    public ActivityMineTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the observed-object slots 0 to 2 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3);
        // Fills the array by walking the view tree, so each index below must match the slot
        // numbers set up in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flTag = (TagFlowLayout) bindings[4];
        this.flTixing = (TagFlowLayout) bindings[5];
        this.flXingge = (TagFlowLayout) bindings[6];
        this.flXingqu = (TagFlowLayout) bindings[8];
        this.flYundong = (TagFlowLayout) bindings[9];
        this.flZidingyi = (TagFlowLayout) bindings[10];
        this.flZiwomiaoshu = (TagFlowLayout) bindings[7];
        this.mboundView0 = (IncludeToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding lets it be managed as part of this
        // binding rather than on its own.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // uses.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.setRootTag(root);
        // Forces a complete first bind, because no setter may ever be called for some variables.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone selects every block in executeBindings.
            this.mDirtyFlags = 32L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or the included toolbar reports
            // its own.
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
     * Routes a generic variable id to its typed setter. It returns false for unknown ids, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else if (312 == variableId) {
            this.setViewModel((MineTagViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction rightAction) {
        // Slot 1 watches the action object itself, so later changes to it arrive at
        // onChangeRightAction.
        this.updateRegistration(1, rightAction);
        this.mRightAction = rightAction;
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

    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        this.updateRegistration(2, leftAction);
        this.mLeftAction = leftAction;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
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

    public void setViewModel(@Nullable MineTagViewModel viewModel) {
        // The view model is not registered here. Its showMine field is registered in
        // executeBindings, so replacing the model moves the observation over on the next bind.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MineTagViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so that its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot number tells which registered object changed. Returning true marks this binding
     * dirty, and unknown slots are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelShowMine((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeRightAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowMine(ObservableBoolean viewModelShowMine, int fieldId) {
        // Only field id 0 counts as a change. Any other id leaves the mask untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction rightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction leftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing the mask together means a setter that runs during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        MineTagViewModel viewModel = this.mViewModel;
        int mboundView1VISIBLEViewModelShowMineViewVISIBLEViewModelShowMineViewGONE = 0;
        // 49 is 32|16|1, so visibility is recomputed on a full invalidate, on a new view model, or
        // when showMine changes.
        if ((dirtyFlags & 49L) != 0L) {
            ObservableBoolean viewModelShowMine = null;
            if (viewModel != null) {
                viewModelShowMine = viewModel.showMine;
            }

            // Rebinds slot 0 to the current showMine, dropping the old model's observable. With a
            // null model it unregisters the slot.
            this.updateRegistration(0, viewModelShowMine);
            boolean viewModelShowMineGet = false;
            if (viewModelShowMine != null) {
                viewModelShowMineGet = viewModelShowMine.get();
            }

            if ((dirtyFlags & 49L) != 0L) {
                if (viewModelShowMineGet) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Example: showMine true gives 8 (View.GONE) and hides the text view. False keeps 0
            // (View.VISIBLE). A null model or null showMine reads as false, so the view stays
            // visible.
            mboundView1VISIBLEViewModelShowMineViewVISIBLEViewModelShowMineViewGONE = viewModelShowMineGet ? 8 : mboundView1VISIBLEViewModelShowMineViewVISIBLEViewModelShowMineViewGONE;
        }

        // 36 is 32|4, 34 is 32|2 and 40 is 32|8: each toolbar value is pushed only when it changed
        // or everything is invalid.
        if ((dirtyFlags & 36L) != 0L) {
            this.mboundView0.setLeftAction((ToolbarAction) leftAction);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.mboundView0.setRightAction((ToolbarAction) rightAction);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.mboundView0.setTitle((String) title);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.mboundView1.setVisibility(mboundView1VISIBLEViewModelShowMineViewVISIBLEViewModelShowMineViewGONE);
        }

        // Runs the toolbar's pending bindings right away, so its views reflect the values just set
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityMineTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineTagBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_mine_tag, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view that carries this layout's root tag is accepted. Any other tag, or none,
        // throws and shows the tag it found.
        if (!"layout/activity_mine_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMineTagBinding(bindingComponent, view);
        }
    }
}
