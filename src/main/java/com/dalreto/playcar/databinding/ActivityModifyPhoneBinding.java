/*
 * Binds the modify-phone screen's views to a ModifyPhoneViewModel, plus a toolbar title and left
 * action. Setters and observable-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, then pushes only
 * the affected values into the views. The phone number is two-way: viewModel.phone is written into
 * etMobile, and the text watcher installed on a full invalidation writes user edits back through
 * etMobileAttrChanged. The included toolbar binding receives title, left action and hide-line
 * state, and is executed at the end of each pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.set.security.ModifyPhoneViewModel;
import com.dalreto.playcar.widget.CleanEditText;
import com.dalreto.widget.ToolbarAction;

public class ActivityModifyPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse side of the phone binding; it is attached to etMobile only when bit 64 (full
     * invalidation) is being applied.
     */
    private InverseBindingListener etMobileAttrChanged;
    /**
     * Single click listener reused across rebinds; executeBindings retargets it at the current
     * view model instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelNextStepOnClickListener;
    /**
     * Bit map of stale inputs: 1 phone, 2 leftAction, 4 currentPhone, 8 nextEnabled, 16 title, 32
     * viewModel, 64 everything (invalidateAll).
     */
    private long mDirtyFlags;

    @NonNull
    public final CleanEditText etMobile;
    /**
     * Binding of the included toolbar layout; it sits at index 4 of the mapped views and is driven
     * from this class's executeBindings.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView3;

    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ModifyPhoneViewModel mViewModel;
    @Nullable
    private String mTitle;

    public ActivityModifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0 phone, 1 leftAction, 2 currentPhone, 3
        // nextEnabled) that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.etMobileAttrChanged = new InverseBindingListener() {
            // Copies the edit text's current string into viewModel.phone; with no view model or a
            // null phone field the edit is dropped silently.
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityModifyPhoneBinding.this.etMobile);
                ModifyPhoneViewModel viewModel = ActivityModifyPhoneBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhone = viewModel.phone;
                    boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null;
                    if (viewModelPhoneJavaLangObjectNull) {
                        viewModelPhone.set(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Index layout of the 5 mapped views: 0 root layout, 1 current-phone text, 2 phone input,
        // 3 next button, 4 included toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMobile = (CleanEditText) bindings[2];
        this.etMobile.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[4];
        // Registering the toolbar as a contained binding lets it follow this binding's lifecycle
        // and pending-binding checks.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 placeholder with bit 64, so the first pass binds every view, including
        // the one-time text watcher setup.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        // The toolbar has its own dirty state, so it must be invalidated as well or it would keep
        // stale values after a full refresh.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included toolbar still has dirty bits.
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
     * Dispatches by variable id to the typed setters; an unknown id returns false and changes
     * nothing, while a wrongly typed value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (312 != variableId) {
                return false;
            }

            this.setViewModel((ModifyPhoneViewModel) variable);
        }

        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Registers the action in slot 1 so later changes to it arrive through onFieldChange case
        // 1 and set bit 2 again.
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // The title is a plain String with no observable registration; only calling this setter
        // again marks bit 16.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable ModifyPhoneViewModel ViewModel) {
        // Only the reference is stored here; its observable fields are registered or unregistered
        // in executeBindings when bit 32 is processed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registered slot N to its handler; each handler sets that slot's dirty
     * bit and returns true so a rebind is scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelPhone((ObservableField) object, fieldId);
            case 1:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeViewModelCurrentPhone((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelNextEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only a whole-object change (field id 0) is treated as a change; any other field id
        // returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCurrentPhone(ObservableField<String> ViewModelCurrentPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNextEnabled(ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means changes that arrive during this pass
        // set fresh bits and get their own rebind.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        ModifyPhoneViewModel viewModel = this.mViewModel;
        String viewModelPhoneGet = null;
        OnClickListenerImpl viewModelNextStepOnClickListener = null;
        String viewModelCurrentPhoneGet = null;
        boolean viewModelNextEnabledGet = false;
        int viewModelNextEnabledMboundView3ColorD859595White = 0;
        // 109 is 64|32|8|4|1: any view-model-derived input is stale, so its values are read before
        // the views are touched.
        if ((dirtyFlags & 109L) != 0L) {
            // With no view model the listener local stays null, so bit 32 then clears the button's
            // click listener below.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                if (this.mViewModelNextStepOnClickListener == null) {
                    viewModelNextStepOnClickListener = new OnClickListenerImpl();
                    this.mViewModelNextStepOnClickListener = viewModelNextStepOnClickListener;
                } else {
                    viewModelNextStepOnClickListener = this.mViewModelNextStepOnClickListener;
                }

                // setValue returns the listener itself for a non-null model, so the cached
                // instance is rebound instead of recreated.
                viewModelNextStepOnClickListener = viewModelNextStepOnClickListener.setValue(viewModel);
            }

            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }

                // Re-registering slot 0 moves the observer to the new phone field; passing null
                // when the model is gone drops the old subscription.
                this.updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<String> viewModelCurrentPhone = null;
                if (viewModel != null) {
                    viewModelCurrentPhone = viewModel.currentPhone;
                }

                this.updateRegistration(2, viewModelCurrentPhone);
                if (viewModelCurrentPhone != null) {
                    viewModelCurrentPhoneGet = viewModelCurrentPhone.get();
                }
            }

            // 104 is 64|32|8: recomputed when nextEnabled or the whole model changes, e.g.
            // nextEnabled false gives the colorD resource and a disabled button.
            if ((dirtyFlags & 104L) != 0L) {
                ObservableBoolean viewModelNextEnabled = null;
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.nextEnabled;
                }

                this.updateRegistration(3, viewModelNextEnabled);
                if (viewModelNextEnabled != null) {
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }

                if ((dirtyFlags & 104L) != 0L) {
                    if (viewModelNextEnabledGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // Chooses the button text color: R.color.white when enabled, otherwise
                // R.color.colorD, resolved against mboundView3's context.
                int viewModelNextEnabledMboundView3ColorD859595MboundView3Id;
                if (viewModelNextEnabledGet) {
                    viewModelNextEnabledMboundView3ColorD859595MboundView3Id = R.color.white;
                    Button viewModelNextEnabledMboundView3ColorD859595MboundView3 = this.mboundView3;
                    viewModelNextEnabledMboundView3ColorD859595White = this.getColorFromResource(viewModelNextEnabledMboundView3ColorD859595MboundView3, viewModelNextEnabledMboundView3ColorD859595MboundView3Id);
                } else {
                    viewModelNextEnabledMboundView3ColorD859595MboundView3Id = R.color.colorD;
                    Button viewModelNextEnabledMboundView3ColorD859595MboundView3 = this.mboundView3;
                    viewModelNextEnabledMboundView3ColorD859595White = this.getColorFromResource(viewModelNextEnabledMboundView3ColorD859595MboundView3, viewModelNextEnabledMboundView3ColorD859595MboundView3Id);
                }
            }
        }

        // 97 is 64|32|1; with a null model or phone field the input is set to null text.
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.etMobile, viewModelPhoneGet);
        }

        if ((dirtyFlags & 64L) != 0L) {
            // Attaching the watcher only on full invalidation installs it once per invalidateAll
            // instead of on every phone change.
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etMobileAttrChanged);
            this.mboundView0.setHideLine(true);
        }

        // 66 is 64|2 and 80 is 64|16; these only hand values to the toolbar, which applies them
        // when it executes at the end.
        if ((dirtyFlags & 66L) != 0L) {
            this.mboundView0.setLeftAction(leftAction);
        }

        if ((dirtyFlags & 80L) != 0L) {
            this.mboundView0.setTitle(title);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentPhoneGet);
        }

        if ((dirtyFlags & 96L) != 0L) {
            this.mboundView3.setOnClickListener(viewModelNextStepOnClickListener);
        }

        // Enabled state and text color come from the same nextEnabled value, so they always change
        // together.
        if ((dirtyFlags & 104L) != 0L) {
            this.mboundView3.setEnabled(viewModelNextEnabledGet);
            this.mboundView3.setTextColor(viewModelNextEnabledMboundView3ColorD859595White);
        }

        // Runs last so the toolbar values set above are applied in this same pass.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding type for the layout.
        return (ActivityModifyPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_phone, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses views whose root tag is not this layout's tag; constructing from another layout
        // would cast the wrong view types.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityModifyPhoneBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares include_toolbar inside view 0 (the root), to be mapped to binding index 4.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        // No views are looked up by id alone; every mapped view is reached through its binding tag
        // or the include.
        sViewsWithIds = null;
    }

    /**
     * Click adapter that forwards to the current view model's nextStep with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ModifyPhoneViewModel value;

        public OnClickListenerImpl() {
        }

        public ActivityModifyPhoneBinding.OnClickListenerImpl setValue(ModifyPhoneViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller can clear the button's listener in that
            // case.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.nextStep(view);
        }
    }
}
