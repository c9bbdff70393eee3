/*
 * Binds the custom-tag screen layout to a CustomTagViewModel and to toolbar values (title, left
 * and right ToolbarAction), which it forwards into an included IncludeToolbarBinding. Setters and
 * observable callbacks only record change bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Text typed into etMineTag flows back into viewModel.name through an inverse
 * listener, while viewModel.length is shown in tvEditSize. Instances come from the static inflate
 * and bind factories, which check the root view's tag before constructing.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.info.CustomTagViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityCustomTagBinding extends ViewDataBinding {

    /**
     * Declares one included layout, the toolbar, at binding slot 3 inside the root at slot 0;
     * filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; here
     * only lin_edit, at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final EditText etMineTag;

    @NonNull
    public final LinearLayout linEdit;

    @NonNull
    public final TextView tvEditSize;

    /**
     * Root LinearLayout captured from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Registered as observable local field 0 in setRightAction, so a change reported by this
     * action sets dirty bit 0x1.
     */
    @Nullable
    private ToolbarAction mRightAction;

    @Nullable
    private ToolbarAction mLeftAction;

    @Nullable
    private String mTitle;

    /**
     * Not observed itself; only its name (local field 2) and length (local field 3) observables
     * are registered, and that happens inside executeBindings.
     */
    @Nullable
    private CustomTagViewModel mViewModel;

    /**
     * Two-way path for etMineTag: on each text change it copies the EditText's current text into
     * viewModel.name. If viewModel or its name field is null, the edit is dropped and nothing is
     * written.
     */
    private InverseBindingListener etMineTagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMineTag);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomTagViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // Five slots are reserved, the same count passed to mapBindings in the constructor; the
        // toolbar include sits at slot 3 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_edit, 4);
    }

    /**
     * Bits: 0x1 rightAction, 0x2 leftAction, 0x4 viewModel.name, 0x8 viewModel.length, 0x10
     * toolbar, 0x20 title, 0x40 viewModel, 0x80 full refresh. Starting at -1 sets every bit until
     * the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable local fields, ids 0 to 4, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMineTag = (EditText) bindings[1];
        // Tags that mapBindings used to find bound views are cleared once each view is captured;
        // the root gets its own tag through setRootTag.
        this.etMineTag.setTag(null);
        this.linEdit = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        // Records this binding as the toolbar's container, so a rebind requested by the toolbar is
        // scheduled through this binding.
        setContainedBinding(this.toolbar);
        this.tvEditSize = (TextView) bindings[2];
        this.tvEditSize.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with just 0x80; every mask tested in executeBindings
            // contains 0x80, so a full refresh rewrites every bound view.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or the included toolbar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails the cast.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((CustomTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Moves observation from the previous action to the new one before storing it, so changes
        // on the old action stop marking this binding dirty.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding of the variable change, then schedules
        // executeBindings.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // Title is a plain String, so nothing is registered; only bit 0x20 records the change.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable CustomTagViewModel viewModel) {
        // Bit 0x40 lies in both masks 0xc4 and 0xc8, so the next bind re-reads viewModel.name and
        // viewModel.length and re-registers both.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public CustomTagViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar follows the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 and 1 the actions, 2 and 3
        // viewModel.name and length, 4 the toolbar. Returning true means the change needs a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLength((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Only fieldId 0 marks the action dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLength(ObservableField<String> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view written in this pass sees the same
        // values.
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        CustomTagViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelName = null;
        java.lang.String viewModelLengthGet = null;
        android.databinding.ObservableField<String> viewModelName = null;
        android.databinding.ObservableField<String> viewModelLength = null;

        // Mask 0xc4 is full refresh, viewModel or name changed. For example, setViewModel sets
        // 0x40, so name is re-read here; a null viewModel leaves the text null.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Registering even a null value drops the observer on the previous name field, so
                // a replaced view model no longer triggers rebinds.
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    javaLangStringViewModelName = viewModelName.get();
                }
        }
        // Mask 0xc8 is full refresh, viewModel or length changed; the value read here is shown in
        // tvEditSize.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.length;
                }
                updateRegistration(3, viewModelLength);

                if (viewModelLength != null) {
                    // read viewModel.length.get()
                    viewModelLengthGet = viewModelLength.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only on full refresh: caps the field at 5 characters and attaches the inverse
            // listener that writes typed text back to viewModel.name.
            TextViewBindingAdapter.setMaxLength(this.etMineTag, 5);
            TextViewBindingAdapter.setTextWatcher(this.etMineTag, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMineTagandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs whenever name is dirty, including a change that the inverse listener itself
            // made to viewModel.name.
            TextViewBindingAdapter.setText(this.etMineTag, javaLangStringViewModelName);
        }
        // Each toolbar value is forwarded only when its own bit (0x2, 0x1 or 0x20) or full refresh
        // is set.
        if ((dirtyFlags & 0x82L) != 0) {

            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvEditSize, viewModelLengthGet);
        }
        // Lets the included toolbar apply, in this same pass, the values just forwarded to it.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityCustomTagBinding>inflate(inflater, R.layout.activity_custom_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(R.layout.activity_custom_tag, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with no
        // tag, throws RuntimeException.
        if (!"layout/activity_custom_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomTagBinding(bindingComponent, view);
    }
}
