/*
 * Binds the edit-group find-way screen to its view model and to toolbar inputs. The constructor
 * caches the views of the inflated tree. Setters and observable callbacks then set bits in
 * mDirtyFlags, and executeBindings later reads those bits, pulls fresh values from the view model
 * and pushes them into the views and the included toolbar binding. Clicks on the icon and on the
 * row come in through two callback objects and are passed to the view model by source id.
 * mDirtyFlags is guarded by synchronized(this), and executeBindings copies it and resets it to
 * zero before reading values, so a change made during a pass sets bits again for the next pass.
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

/**
 * Implements the click Listener interface so the two OnClickListener callbacks can call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class ActivityEditGroupFindWayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the seven binding slots filled by mapBindings: slots 0 to 5 are views in this
        // layout and slot 6 holds the included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (index 0) contains one include_toolbar layout, whose binding is placed at
        // bindings slot 6.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1 (the image); mCallback78 uses
     * id 2 (the row layout).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    // State
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the _all bit
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGroupFindWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots used by updateRegistration, numbered 0 to 3 and
        // matched by the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the root's tagged views into a seven-element array whose indices the casts below
        // rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was only used to locate this view, for each bound view in
        // turn.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the _all bit, and every mask tested in executeBindings includes it, so each
            // branch runs on the next pass.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by an observable callback, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings finishes by
        // running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the variable ids declared for this layout to their setters; an id not handled here
        // returns false and leaves all state untouched.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 0 observes the ToolbarAction, so later changes inside it reach onChangeLeftAction;
        // passing a new object moves the listener off the old one.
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
        // The title is a plain String and is not observed, so only a fresh setTitle call causes it
        // to be rebound.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel ViewModel) {
        // The view model itself is not registered; its observable fields are registered in
        // executeBindings each time they are read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both bindings share one
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelGroupInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean>) object, fieldId);
            case 2 :
                return onChangeViewModelFindTypeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupInfoGet((com.dalreto.playcar.bean.GroupInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // A fieldId of 0 means the whole object reported a change, so the leftAction bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean> ViewModelGroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindTypeText(android.databinding.ObservableField<java.lang.String> ViewModelFindTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupInfoGet(com.dalreto.playcar.bean.GroupInfoBean ViewModelGroupInfoGet, int fieldId) {
        // The bean in slot 3 is handled like the groupInfo field: a whole-object change sets 0x8,
        // and the is_hide property id sets 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so anything that changes during the pass
            // sets bits again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel viewModel = mViewModel;
        java.lang.String viewModelFindTypeTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindTypeText = null;
        android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean> viewModelGroupInfo = null;
        com.dalreto.playcar.bean.GroupInfoBean viewModelGroupInfoGet = null;
        int viewModelGroupInfoGetGetIs_hide = 0;
        boolean viewModelGroupInfoGetGetIs_hide0 = false;
        boolean viewModelGroupInfoGetGetIs_hide1 = false;
        android.graphics.drawable.Drawable viewModelGroupInfoGetGetIs_hide0Drawable = null;
        int viewModelGroupInfoGetGetIs_hide1Visibility = 0;
        java.lang.String viewModelGroupInfoGetGetIs_hide1Text = null;

        // 0xee covers groupInfo, findTypeText, the bean, viewModel, is_hide and _all, which are
        // the only inputs that need view model reads.
        if ((dirtyFlags & 0xeeL) != 0) {

            // 0xea is any change that can affect is_hide: groupInfo, its bean, viewModel, the
            // is_hide property or _all.
            if ((dirtyFlags & 0xeaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupInfo
                        viewModelGroupInfo = viewModel.groupInfo;
                    }
                // Registers again on every pass so that slot 1 follows the groupInfo field of
                // whichever view model is set now, or is cleared when it is null.
                updateRegistration(1, viewModelGroupInfo);

                if (viewModelGroupInfo != null) {
                    // read viewModel.groupInfo.get()
                    viewModelGroupInfoGet = viewModelGroupInfo.get();
                }
                // Slot 3 observes the bean itself, so a change in its properties is seen without
                // groupInfo being set again.
                updateRegistration(3, viewModelGroupInfoGet);

                // With a null view model, field or bean, is_hide stays 0, so the screen shows
                // ic_close, keeps both views visible and shows the group_find_type_show text.
                if (viewModelGroupInfoGet != null) {
                    // read viewModel.groupInfo.get().getIs_hide()
                    viewModelGroupInfoGetGetIs_hide = viewModelGroupInfoGet.getIs_hide();
                }

                // read viewModel.groupInfo.get().getIs_hide() == 0
                viewModelGroupInfoGetGetIs_hide0 = (viewModelGroupInfoGetGetIs_hide) == (0);
                // read viewModel.groupInfo.get().getIs_hide() == 1
                viewModelGroupInfoGetGetIs_hide1 = (viewModelGroupInfoGetGetIs_hide) == (1);
                if((dirtyFlags & 0xeaL) != 0) {
                    if(viewModelGroupInfoGetGetIs_hide0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeaL) != 0) {
                    if(viewModelGroupInfoGetGetIs_hide1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Only is_hide 0 picks ic_close; 1 or any other value picks ic_open.
                viewModelGroupInfoGetGetIs_hide0Drawable = ((viewModelGroupInfoGetGetIs_hide0) ? (getDrawableFromResource(mboundView1, R.drawable.ic_close)) : (getDrawableFromResource(mboundView1, R.drawable.ic_open)));
                viewModelGroupInfoGetGetIs_hide1Text = ((viewModelGroupInfoGetGetIs_hide1) ? (mboundView5.getResources().getString(R.string.group_find_type_hide)) : (mboundView5.getResources().getString(R.string.group_find_type_show)));
                // Only is_hide 1 hides the views; for example, is_hide 2 gives ic_open, visible
                // views and the show text.
                viewModelGroupInfoGetGetIs_hide1Visibility = ((viewModelGroupInfoGetGetIs_hide1) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xa4 limits the findTypeText read to changes in that field, in viewModel or in _all.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.findTypeText
                        viewModelFindTypeText = viewModel.findTypeText;
                    }
                // Slot 2 is re-pointed to the current findTypeText field, so a later set() on that
                // field calls onChangeViewModelFindTypeText.
                updateRegistration(2, viewModelFindTypeText);

                if (viewModelFindTypeText != null) {
                    // read viewModel.findTypeText.get()
                    viewModelFindTypeTextGet = viewModelFindTypeText.get();
                }
            }
        }
        // Title and left action are passed into the toolbar binding, which applies them in its own
        // pass.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        // The icon, both visibility changes and the label are applied together, because all four
        // depend on the same is_hide value.
        if ((dirtyFlags & 0xeaL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelGroupInfoGetGetIs_hide0Drawable);
            this.mboundView2.setVisibility(viewModelGroupInfoGetGetIs_hide1Visibility);
            this.mboundView3.setVisibility(viewModelGroupInfoGetGetIs_hide1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGroupInfoGetGetIs_hide1Text);
        }
        // The listeners never change, so they are installed only on the full pass after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView3.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFindTypeTextGet);
        }
        // Runs the toolbar's own pending bindings last, after the values set on it above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (icon) calls setHide and source 2 (row) calls showSelectDialog; a click with no
        // view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if(viewModelJavaLangObjectNull) {
                    viewModel.setHide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.social.team.edit.EditGroupFindWayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if(viewModelJavaLangObjectNull) {
                    viewModel.showSelectDialog();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEditGroupFindWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as do the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupFindWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditGroupFindWayBinding>inflate(inflater, R.layout.activity_edit_group_find_way, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupFindWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupFindWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_edit_group_find_way, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupFindWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupFindWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from activity_edit_group_find_way carries this tag; any other
        // view causes a RuntimeException.
        if (!"layout/activity_edit_group_find_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupFindWayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.groupInfo
        flag 2 (0x4L): viewModel.findTypeText
        flag 3 (0x8L): viewModel.groupInfo.get()
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.groupInfo.get().getIs_hide()
        flag 7 (0x80L): _all
    flag mapping end*/
}
