/*
 * Binds an inflated activity layout to a view model and to toolbar settings. It maps the views
 * into fields and forwards the left action, right action and title to the included toolbar
 * binding. It also hides one text view while the view model's showMine flag is true. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and pushes only the values whose bits are set.
 * The included toolbar binding shares this object's lifecycle owner, invalidation and pending
 * state, and is bound at the end of each pass.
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
import com.dalreto.playcar.business.mine.info.HeartBeatReasonViewModel;
import com.dalreto.playcar.widget.flowlayout.TagFlowLayout;
import com.dalreto.widget.ToolbarAction;

public class ActivityHeartBeatReasonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TagFlowLayout flReason;
    public final TagFlowLayout flTag;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    private HeartBeatReasonViewModel mViewModel;
    public final TextView tvTitle;
    /**
     * Bit set of pending work: 0x1 showMine changed, 0x2 right action, 0x4 left action, 0x8 title,
     * 0x10 view model, 0x20 full invalidation. It starts at -1 with all bits set, and the
     * constructor's invalidateAll replaces it with 0x20, which every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1;
    private ToolbarAction mRightAction;
    private ToolbarAction mLeftAction;
    private String mTitle;

    public ActivityHeartBeatReasonBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, ids 0 to 2, handled by onFieldChange: showMine,
        // right action and left action.
        super(bindingComponent, root, 3);
        // Six slots: 0 the root layout, 1 a text view, 2 the included toolbar, 3 to 5 the views
        // mapped by id in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flReason = (TagFlowLayout) bindings[5];
        this.flTag = (TagFlowLayout) bindings[4];
        this.mboundView0 = (IncludeToolbarBinding) bindings[2];
        // Marks the toolbar binding as contained in this one, so it is driven from here;
        // executeBindings ends with executeBindingsOn for it.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.setRootTag(root);
        // Schedules the first full bind; no view shows data until that pass runs.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root layout, slot 0, includes the toolbar layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views addressed only by id get slots 3 to 5, so their public fields can be filled from
        // the mapped array.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_tag, 4);
        sViewsWithIds.put(R.id.fl_reason, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 alone is enough, because each mask tested in
                // executeBindings contains it, so every value is rebound.
                this.mDirtyFlags = 32;
        }
        // The toolbar is invalidated too, so its own views also refresh on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the same constants the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type for a known id fails the cast.
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            this.setTitle((String) variable);
        }
        else if (312 == variableId) {
            this.setViewModel((HeartBeatReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Moves slot 1's listener to the new action, so changes it reports reach
        // onChangeRightAction through onFieldChange.
        this.updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // Title and view model get no slot of their own; the view model's showMine is observed
        // only once executeBindings reads it.
        this.mTitle = Title;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable HeartBeatReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public HeartBeatReasonViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slot ids given to updateRegistration; a true result means a
                // rebind is needed.
                return onChangeViewModelShowMine((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMine(ObservableBoolean ViewModelShowMine, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        HeartBeatReasonViewModel viewModel = this.mViewModel;
        int viewModelShowMineViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelShowMine = null;
        boolean viewModelShowMineGet = false;

        // 0x31 covers showMine, view model or full invalidation. Example: setViewModel sets 0x10,
        // and 0x10 & 0x31 is nonzero, so showMine is re-read from the new view model.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no view model, showMine stays null and its value false, so the text view
                // below ends up VISIBLE.
                if (viewModel != null) {
                    // read viewModel.showMine
                    viewModelShowMine = viewModel.showMine;
                }
                // Re-pointing slot 0 each time keeps the observed showMine the one belonging to
                // the current view model.
                this.updateRegistration(0, viewModelShowMine);


                if (viewModelShowMine != null) {
                    // read viewModel.showMine.get()
                    viewModelShowMineGet = viewModelShowMine.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelShowMineGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.showMine ? View.GONE : View.VISIBLE
                viewModelShowMineViewGONEViewVISIBLE = ((viewModelShowMineGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Each push is guarded by its own bit or 0x20. Example: setTitle alone sets 0x8; 0x8 &
        // 0x28 is nonzero, so the title is forwarded, while 0x8 & 0x31 is zero, so visibility is
        // left untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(viewModelShowMineViewGONEViewVISIBLE);
        }
        // The toolbar rebinds after receiving its new values, in the same pass.
        executeBindingsOn(mboundView0);
    }
    public static ActivityHeartBeatReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeartBeatReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHeartBeatReasonBinding)DataBindingUtil.<ActivityHeartBeatReasonBinding>inflate(inflater, R.layout.activity_heart_beat_reason, root, attachToRoot, bindingComponent);
    }
    public static ActivityHeartBeatReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeartBeatReasonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_heart_beat_reason, null, false), bindingComponent);
    }
    public static ActivityHeartBeatReasonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHeartBeatReasonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so only a view inflated from it can
        // be bound.
        if (!"layout/activity_heart_beat_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeartBeatReasonBinding(bindingComponent, view);
    }
}
