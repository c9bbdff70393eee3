/*
 * Binds the about screen's layout to a view model, a title and a left toolbar action. The layout
 * holds a root linear layout, text views for the app name and version, three clickable text views
 * and an included toolbar binding. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. Observable view-model fields set bits through onFieldChange. executeBindings copies and
 * clears the flags under the lock, then writes only the dirty values to the views and the toolbar
 * binding, which it then runs. Update-log and upgrade clicks return through
 * _internalCallbackOnClick with source ids 1 and 2, and agreement clicks go through a reused
 * OnClickListenerImpl holding the current view model.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;

public class ActivityAboutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven bound views in total: the root at index 0 holds the include_toolbar layout, whose
        // binding lands at index 6 of the mapped array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // No view is looked up by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView appNameText;
    @NonNull
    private final android.widget.TextView appVersionText;
    @NonNull
    private final android.widget.TextView updateLogView;
    @NonNull
    private final android.widget.TextView upgradeView;
    @NonNull
    private final android.widget.TextView agreementView;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding toolbarBinding;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.set.about.AboutViewModel mViewModel;
    // listeners
    private ActivityAboutBinding.OnClickListenerImpl mViewModelToAgreementAndroidViewViewOnClickListener;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener updateLogClickListener;
    @Nullable
    private final android.view.View.OnClickListener upgradeClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityAboutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots later passed to updateRegistration: 0 for
        // appName, 1 for leftAction, 2 for appVersion.
        super(bindingComponent, root, 3);
        // The array is indexed by binding index, so each cast below depends on the layout placing
        // that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appNameText = (android.widget.TextView) bindings[1];
        // Clears the marker tag that mapBindings used to find the view.
        this.appNameText.setTag(null);
        this.appVersionText = (android.widget.TextView) bindings[2];
        this.appVersionText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.agreementView = (android.widget.TextView) bindings[5];
        this.agreementView.setTag(null);
        this.toolbarBinding = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.updateLogView = (android.widget.TextView) bindings[3];
        this.updateLogView.setTag(null);
        this.upgradeView = (android.widget.TextView) bindings[4];
        this.upgradeView.setTag(null);
        setRootTag(root);
        // listeners
        updateLogClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        upgradeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pushes every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings (0x35, 0x31, 0x30,
                // 0x34, 0x22, 0x28, 0x20) contains 0x20, so a full invalidation runs every branch.
                mDirtyFlags = 0x20L;
        }
        // The toolbar has its own flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included toolbar still has
            // unapplied bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the same ones each setter passes to notifyPropertyChanged, and
        // any other id returns false so the caller knows the variable was not accepted.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // The action is observed in slot 1, so a later change it reports marks 0x2 again through
        // onChangeLeftAction.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        // The title is a plain string and is not observed, so only this setter marks flag 0x8.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.about.AboutViewModel ViewModel) {
        // The view model itself is not observed. Its appName and appVersion fields are registered
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.set.about.AboutViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar's bindings follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelAppVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppName(android.databinding.ObservableField<java.lang.String> ViewModelAppName, int fieldId) {
        // Only a change reported with field id 0 marks the flag. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(android.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppNameGet = null;
        com.dalreto.playcar.business.mine.set.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelAppVersionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        ToolbarAction leftAction = mLeftAction;
        android.databinding.ObservableField<java.lang.String> viewModelAppName = null;
        android.view.View.OnClickListener viewModelToAgreementAndroidViewViewOnClickListener = null;
        java.lang.String title = mTitle;

        // For example, an appVersion change sets 0x4, and 0x4 & 0x35 is nonzero, so this block
        // runs. Inside it, 0x4 & 0x31 and 0x4 & 0x30 are zero, so only the 0x34 branch rereads the
        // version.
        if ((dirtyFlags & 0x35L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                com.dalreto.playcar.business.mine.set.about.AboutViewModel viewModelJavaLangObjectNotNull = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNotNull = viewModel;
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelJavaLangObjectNotNull != null) {
                            // read viewModel.appName
                            viewModelAppName = viewModelJavaLangObjectNotNull.appName;
                        }
                        // Moves slot 0 onto the current appName field, so replacing the view model
                        // stops observing the old field. With no view model, the field is null.
                        updateRegistration(0, viewModelAppName);


                        if (viewModelAppName != null) {
                            // read viewModel.appName.get()
                            viewModelAppNameGet = viewModelAppName.get();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        // The listener object is reused and retargeted at the current view model.
                        // With no view model the local stays null, and the agreement view's
                        // listener is later cleared.
                        if (viewModelJavaLangObjectNotNull != null) {
                            // read viewModel::toAgreement
                            viewModelToAgreementAndroidViewViewOnClickListener = (((mViewModelToAgreementAndroidViewViewOnClickListener == null) ? (mViewModelToAgreementAndroidViewViewOnClickListener = new ActivityAboutBinding.OnClickListenerImpl()) : mViewModelToAgreementAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNotNull));
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelJavaLangObjectNotNull != null) {
                            // read viewModel.appVersion
                            viewModelAppVersion = viewModelJavaLangObjectNotNull.appVersion;
                        }
                        updateRegistration(2, viewModelAppVersion);


                        if (viewModelAppVersion != null) {
                            // read viewModel.appVersion.get()
                            viewModelAppVersionGet = viewModelAppVersion.get();
                        }
                }
        }
        // Runs on a leftAction change (0x2) or a full invalidation (0x20).
        if ((dirtyFlags & 0x22L) != 0) {

                this.toolbarBinding.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Without a view model or field, the text is set from null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, viewModelAppNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionGet);
        }
        // Attached only on full invalidation, because the callbacks read mViewModel when clicked
        // and need no reattachment when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.updateLogView.setOnClickListener(updateLogClickListener);
            this.upgradeView.setOnClickListener(upgradeClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.agreementView.setOnClickListener(viewModelToAgreementAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's bindings after its variables were set above, so they take effect in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.set.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, and a click with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toUpdateLog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.set.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.upgrade();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting root, which goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, otherwise binding fails with the tag that was
        // found.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dalreto.playcar.business.mine.set.about.AboutViewModel value;
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.mine.set.about.AboutViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller end up with no listener instead of
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model held by the most recent setValue call.
            this.value.toAgreement(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appName
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.appVersion
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
