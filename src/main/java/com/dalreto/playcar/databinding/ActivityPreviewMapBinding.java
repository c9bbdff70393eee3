/*
 * Binds a map preview screen to a PreviewMapViewModel. The view model's addressName and
 * addressInfo observable strings fill two text views, a click on an image view calls
 * showNavDialog, and the toolbar title and left action are passed to an included toolbar binding.
 * The map view is only located by id and exposed as a public field with no bound values. Setters
 * and field notifications set bits in mDirtyFlags and request a rebind; executeBindings consumes
 * those bits and updates only the affected views.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

@SuppressWarnings("unchecked")
public class ActivityPreviewMapBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 0 to 5: root layout 0, text views 1 and 2, image view 3, toolbar include 4, map
        // view 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view has no bound values, so it is found by its id rather than a binding tag.
        sViewsWithIds.put(com.dalreto.playcar.R.id.map_view, 5);
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Index 1: receives viewModel.addressName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Index 2: receives viewModel.addressInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Index 3: calls showNavDialog when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityPreviewMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots: 0 for leftAction, 1 for addressInfo, 2 for addressName.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mapView = (com.amap.api.maps.MapView) bindings[5];
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x20 is the full-invalidate bit. It appears in every mask tested by executeBindings and is
     * the only bit that attaches the image view's click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 0 observes the action's whole-object changes; the title and view model are not
        // registered in their setters.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel ViewModel) {
        // Flag 0x10 forces both address fields to be re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelAddressInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // Only BR._all notifications mark a flag; a single-property notification returns false.
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInfo(android.databinding.ObservableField<java.lang.String> ViewModelAddressInfo, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressName(android.databinding.ObservableField<java.lang.String> ViewModelAddressName, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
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
        // Copies and clears the flags under the lock, so changes that arrive during the update
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, both address reads stay null and both text views are given null
        // text.
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        ObservableField<java.lang.String> viewModelAddressInfo = null;
        java.lang.String viewModelAddressInfoGet = null;
        ObservableField<java.lang.String> viewModelAddressName = null;
        java.lang.String viewModelAddressNameGet = null;


        // 0x36 is addressInfo 0x2, addressName 0x4, viewModel 0x10 and full 0x20.
        if ((dirtyFlags & 0x36L) != 0) {


                // Example: a new addressInfo value sets 0x2; 0x2 & 0x32 is nonzero while 0x2 &
                // 0x34 is zero, so only addressInfo is re-read and only mboundView2 is rewritten.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel != null ? viewModel.addressInfo : null;
                        // Moves slot 1 to whichever field object the current view model holds, or
                        // clears it when there is none.
                        updateRegistration(1, viewModelAddressInfo);


                        if (viewModelAddressInfo != null) {
                                // read viewModel.addressInfo.get()
                                viewModelAddressInfoGet = viewModelAddressInfo.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.addressName
                        viewModelAddressName = viewModel != null ? viewModel.addressName : null;
                        updateRegistration(2, viewModelAddressName);


                        if (viewModelAddressName != null) {
                                // read viewModel.addressName.get()
                                viewModelAddressNameGet = viewModelAddressName.get();
                        }
                }
        }
        // 0x21 means leftAction changed or full invalidate; 0x28 below means title or full.
        if ((dirtyFlags & 0x21L) != 0) {

                this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView0.setTitle(title);
        }
        // The name goes to mboundView1 and the info to mboundView2.
        if ((dirtyFlags & 0x34L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressInfoGet);
        }
        // Attached only on full invalidation; the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView3.setOnClickListener(mCallback73);
        }
        // Flushes the toolbar binding after its title and left action were set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.team.edit.PreviewMapViewModel viewModel = mViewModel;



        // The local copy keeps the check and the call on the same object; with no view model, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showNavDialog();
        }
    }

    @NonNull
    public static ActivityPreviewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPreviewMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_preview_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPreviewMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root view.
        return bind(inflater.inflate(R.layout.activity_preview_map, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPreviewMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_preview_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreviewMapBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.addressInfo
        flag 2 (0x4L): viewModel.addressName
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
