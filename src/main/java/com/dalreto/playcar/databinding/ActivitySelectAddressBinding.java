/*
 * Binds the select-address layout to a SelectAddressViewModel and to a title and two toolbar
 * actions that are passed on to an included toolbar binding. A distance seek bar is bound both
 * ways to the view model's distance, its maximum and a text label follow max and distance_str, and
 * type chooses which of two rows is visible. A click on the first row calls toSearch(). Setters
 * and observable callbacks set bits in mDirtyFlags, and executeBindings reads only the view-model
 * fields whose masks are dirty, writes the matching views, then runs the toolbar's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included toolbar.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivitySelectAddressBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree maps to nine views, and the root at index 0 includes the toolbar layout, whose
        // binding is stored at index 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views that have ids but no binding expressions are placed at indexes 6 to 8 of the
        // mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.rv_nearby, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    /**
     * Title, leftAction and rightAction are not bound to views here; they are forwarded into this
     * toolbar binding.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNearby;
    @NonNull
    public final android.widget.SeekBar sbDistance;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.create.SelectAddressViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener sbDistanceandroidProgressAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each progress change of the seek bar once executeBindings has installed it, and
        // copies the progress into distance. If the view model or distance is null the value is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.distance.get()
            //         is viewModel.distance.set((int) callbackArg_0)
            int callbackArg_0 = sbDistance.getProgress();
            // localize variables
            // viewModel.distance != null
            boolean viewModelDistanceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.team.create.SelectAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDistanceJavaLangObjectNull = (viewModel.distance) != (null);
                if (viewModelDistanceJavaLangObjectNull) {




                    // distance.set notifies slot 2, which sets 0x4 and schedules a pass that
                    // writes the same progress back to the bar.
                    viewModel.distance.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySelectAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six observable slots: 0 rightAction, 1 leftAction, 2 distance, 3 max, 4
        // distance_str, 5 type.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.TextView) bindings[6];
        this.mapView = (com.amap.api.maps.MapView) bindings[7];
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        // Marks this binding as the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvNearby = (android.support.v7.widget.RecyclerView) bindings[8];
        this.sbDistance = (android.widget.SeekBar) bindings[3];
        // Only views found through binding tags get their tags cleared; etSearch, mapView and
        // rvNearby are found by id and are left untouched.
        this.sbDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit reruns
                // all bindings; the toolbar is invalidated too, because it binds its own views.
                mDirtyFlags = 0x100L;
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
        // The toolbar's pending work counts as well, since its views change only when
        // executeBindingsOn runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted; any other id returns false and a value of the wrong type fails
        // its cast.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.create.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // The action is observed in slot 0, so a field-id-0 notification from the action sets flag
        // 0x1 just as replacing it does; updateRegistration also detaches the listener from the
        // previous action.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is a plain string and is not observed, so only this setter sets 0x40.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.create.SelectAddressViewModel ViewModel) {
        // The view model itself is not observed. Replacing it sets 0x80, which is in each
        // view-model mask, so every one of its fields is read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.create.SelectAddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n from the flag mapping below; for example, slot 3 (max) sets 0x8,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMax((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDistanceStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(android.databinding.ObservableInt ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(android.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceStr(android.databinding.ObservableField<java.lang.String> ViewModelDistanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        int viewModelTypeInt3View8View0 = 0;
        int viewModelDistanceInt = 0;
        java.lang.String viewModelDistanceStrGet = null;
        int viewModelMaxInt = 0;
        com.dalreto.playcar.business.social.team.create.SelectAddressViewModel viewModel = mViewModel;
        int viewModelTypeInt3View0View8 = 0;
        int viewModelTypeInt = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDistanceStr = null;
        android.databinding.ObservableInt viewModelDistance = null;
        android.databinding.ObservableInt viewModelMax = null;
        boolean viewModelTypeInt3 = false;
        android.databinding.ObservableInt viewModelType = null;

        // 0x1bc is the union of the four view-model masks. A pass caused only by setTitle has
        // flags 0x40, and 0x40 & 0x1bc is 0, so no view-model field is read.
        if ((dirtyFlags & 0x1bcL) != 0) {


            // Each field's mask is its own bit plus 0x80 and 0x100. If only distance changed
            // (0x4), just this block runs; the other fields keep their defaults, which are not
            // written, because the writes below test the same masks.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    // Moves slot 2's listener to the current distance observable, or drops it when
                    // the view model or the field is null.
                    updateRegistration(2, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceInt = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.max;
                    }
                    // Slot 3 follows the current max observable the same way.
                    updateRegistration(3, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxInt = viewModelMax.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance_str
                        viewModelDistanceStr = viewModel.distance_str;
                    }
                    // Slot 4 follows the current distance_str observable the same way.
                    updateRegistration(4, viewModelDistanceStr);


                    if (viewModelDistanceStr != null) {
                        // read viewModel.distance_str.get()
                        viewModelDistanceStrGet = viewModelDistanceStr.get();
                    }
            }
            // With no view model or a null type, viewModelTypeInt stays 0, so the not-3 layout
            // applies.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeInt = viewModelType.get();
                    }


                    // read viewModel.type.get() == 3
                    viewModelTypeInt3 = (viewModelTypeInt == 3);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTypeInt3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.type.get() == 3 ? View.GONE : View.VISIBLE
                    viewModelTypeInt3View8View0 = ((viewModelTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelTypeInt3View0View8 = ((viewModelTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The left action is forwarded when its own bit 0x2 or the invalidateAll bit is set.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // The right action is forwarded when its own bit 0x1 or the invalidateAll bit is set.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Done only on full invalidation: the toolbar line is hidden, the first row's click
            // goes to mCallback117, and the progress listener is installed so user drags reach
            // distance.
            this.mboundView0.setHideLine(true);
            this.mboundView1.setOnClickListener(mCallback117);
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbDistance, (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sbDistanceandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The title reaches the toolbar when setTitle set 0x40 or on a full pass.
            this.mboundView0.setTitle(title);
        }
        // Type 3 hides the first row and shows the second; any other type, such as 0, shows the
        // first row and hides the second.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setVisibility(viewModelTypeInt3View8View0);
            this.mboundView2.setVisibility(viewModelTypeInt3View0View8);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null view model or distance_str puts null text in the label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDistanceStrGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The maximum is written before the progress below because SeekBar clamps progress to
            // its current max. For example, if max goes from 10 to 50 and distance from 5 to 30 in
            // one pass, writing progress first would store 10, not 30.
            this.sbDistance.setMax(viewModelMaxInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbDistance, viewModelDistanceInt);
        }
        // Runs the toolbar's pending bindings after its title and actions were set above, so they
        // show in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.team.create.SelectAddressViewModel viewModel = mViewModel;



        // Clicks on the first row arrive here through mCallback117 with source id 1; toSearch runs
        // only when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toSearch();
        }
    }

    /**
     * Every inflate and bind overload falls back to the default component when none is given, and
     * each ends in bind or DataBindingUtil, which construct this class.
     */
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectAddressBinding>inflate(inflater, R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_select_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag with a RuntimeException that
        // names the tag found.
        if (!"layout/activity_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.distance
        flag 3 (0x8L): viewModel.max
        flag 4 (0x10L): viewModel.distance_str
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.type.get() != 3
        flag 10 (0x400L): viewModel.type.get() == 3
        flag 11 (0x800L): viewModel.type.get() != 3
        flag 12 (0x1000L): viewModel.type.get() == 3
    flag mapping end*/
}
