/*
 * Binds the red packet record screen layout to a toolbar action, a title and an InviteIndexModel,
 * and keeps the two tab headers in step with the model's current item. The static inflate and bind
 * methods check the root view tag and build an instance, whose constructor maps the views and
 * marks everything dirty. Setters and observable callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into the views and the included toolbar binding, and then executes that toolbar
 * binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.web.InviteIndexModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

public class ActivityRedPacketRecordBinding extends ViewDataBinding {
    /**
     * Declares that root slot 0 contains the include_toolbar layout, whose binding lands in slot 5
     * of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three id-bearing views that carry no expressions to slots 6, 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    /**
     * Pending work as bits: 1 for a current item field change, 2 for the left action, 4 for the
     * title, 8 for the view model and 16 for a full refresh. It is read and written only while
     * synchronized on this.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private InviteIndexModel mViewModel;
    @NonNull
    public final LinearLayout llRec;
    /**
     * Binding of the included toolbar, taken from slot 5; invalidation, pending checks, the
     * lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final IncludeToolbarBinding toolbarLayout;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for this layout, and the result is cast here; the
        // layout may be attached to root.
        return (ActivityRedPacketRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then binds through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_red_packet_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPacketRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, raises a RuntimeException.
        if ("layout/activity_red_packet_record_0".equals(view.getTag())) {
            return new ActivityRedPacketRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_send, 6);
        sViewsWithIds.put(R.id.ll_rec, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public ActivityRedPacketRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: 0 for the view model's currentItem field and 1 for
        // the left action.
        super(bindingComponent, root, 2);
        // Sets every bit before mapping; invalidateAll below replaces this with the single
        // full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llRec = (LinearLayout) bindings[7];
        this.llSend = (LinearLayout) bindings[6];
        this.toolbarLayout = (IncludeToolbarBinding) bindings[5];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views so they behave as
        // ordinary views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager = (ViewPager) bindings[8];
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final LinearLayout llSend;

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone is enough: every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        // The included toolbar is invalidated too, so its own values are fully reapplied.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts as pending if either this binding or the contained toolbar has changes not
            // yet applied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. An unknown id returns false, so the caller
        // knows it was not used, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 155:
                setLeftAction((ToolbarAction) variable);
                return true;
            case 285:
                setTitle((String) variable);
                return true;
            case 312:
                setViewModel((InviteIndexModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves the observable registration in slot 1 to the new action so its later changes reach
        // onFieldChange; passing null removes the listener.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            // Bit 2 makes executeBindings pass the action on to the toolbar.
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
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable InviteIndexModel ViewModel) {
        // The model itself is not observed. Its currentItem field is registered in
        // executeBindings, so replacing the model moves that registration to the new field on the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public InviteIndexModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 comes from executeBindings and 1 from
        // setLeftAction.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentItem((ObservableField) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentItem(ObservableField<Integer> ViewModelCurrentItem, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, marks the tab state dirty;
        // ObservableField.set reports its change that way.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // A change to a single property of the action is ignored here; only a whole-object change
        // pushes it to the toolbar again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        InviteIndexModel viewModel = this.mViewModel;
        boolean viewModelCurrentItem0 = false;
        boolean viewModelCurrentItem1 = false;
        int viewModelCurrentItemMboundView30 = 0;
        int viewModelCurrentItemMboundView31 = 0;
        int viewModelCurrentItemMboundView10 = 0;
        int viewModelCurrentItemMboundView11 = 0;
        // Mask 25 is 1 + 8 + 16: the current item, the model or a full refresh.
        if ((dirtyFlags & 25) != 0) {
            ObservableField<Integer> viewModelCurrentItem = viewModel != null ? viewModel.currentItem : null;
            // Re-registers slot 0 on the current field, or drops the registration when the model
            // is null.
            updateRegistration(0, viewModelCurrentItem);
            // A null model, null field or null value unboxes to 0, so the first tab shows as
            // selected.
            int viewModelCurrentItemInt = safeUnbox(viewModelCurrentItem != null ? viewModelCurrentItem.get() : null);
            if (viewModelCurrentItemInt == 1) {
                viewModelCurrentItem0 = true;
            } else {
                viewModelCurrentItem0 = false;
            }
            boolean viewModelCurrentItemInt2 = viewModelCurrentItemInt == 0;
            if ((dirtyFlags & 25) != 0) {
                if (viewModelCurrentItem0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (viewModelCurrentItem0) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (viewModelCurrentItemInt2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (viewModelCurrentItemInt2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Example: currentItem 1 gives mboundView3 the red_packet_tab colour and the selected
            // state, and makes mboundView4 VISIBLE (0). currentItem 0 does the same for
            // mboundView1 and mboundView2. Any other value, such as 2, leaves both texts white and
            // both views INVISIBLE (4).
            if (viewModelCurrentItem0) {
                viewModelCurrentItemMboundView30 = getColorFromResource(this.mboundView3, R.color.red_packet_tab);
            } else {
                viewModelCurrentItemMboundView30 = getColorFromResource(this.mboundView3, R.color.white);
            }
            viewModelCurrentItem1 = viewModelCurrentItem0;
            viewModelCurrentItemMboundView31 = viewModelCurrentItem0 ? 0 : 4;
            if (viewModelCurrentItemInt2) {
                viewModelCurrentItemMboundView10 = getColorFromResource(this.mboundView1, R.color.red_packet_tab);
            } else {
                viewModelCurrentItemMboundView10 = getColorFromResource(this.mboundView1, R.color.white);
            }
            viewModelCurrentItemMboundView11 = viewModelCurrentItemInt2 ? 0 : 4;
            // The flag is reused: from here on it holds currentItem == 0 for mboundView1, while
            // viewModelCurrentItem1 keeps the == 1 result for mboundView3.
            viewModelCurrentItem0 = viewModelCurrentItemInt2;
        }
        // The fixed toolbar styling is applied only on a full refresh.
        if ((dirtyFlags & 16) != 0) {
            this.toolbarLayout.setBg(getColorFromResource(getRoot(), R.color.red_travel_red_page));
            this.toolbarLayout.setHideLine(true);
            this.toolbarLayout.setTitleColor(getColorFromResource(getRoot(), R.color.white));
        }
        // 18 is 2 + 16, and 20 below is 4 + 16, so the action and the title are each pushed on
        // their own change or on a full refresh.
        if ((dirtyFlags & 18) != 0) {
            this.toolbarLayout.setLeftAction(leftAction);
        }
        if ((20 & dirtyFlags) != 0) {
            this.toolbarLayout.setTitle(title);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView1, viewModelCurrentItemMboundView10);
            this.mboundView1.setSelected(viewModelCurrentItem0);
            this.mboundView2.setVisibility(viewModelCurrentItemMboundView11);
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, viewModelCurrentItemMboundView30);
            this.mboundView3.setSelected(viewModelCurrentItem1);
            this.mboundView4.setVisibility(viewModelCurrentItemMboundView31);
        }
        // Runs the toolbar's pending bindings right after the values above are set on it, so they
        // show in this same pass.
        executeBindingsOn(this.toolbarLayout);
    }
}
