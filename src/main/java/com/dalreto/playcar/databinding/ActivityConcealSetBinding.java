/*
 * Connects the privacy-settings layout to a ConcealSetViewModel and to an included toolbar
 * binding. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, and refreshes only the views whose bits are
 * set. Both images are drawn from one value: they show ic_open when the user bean's allow_stranger
 * is 0 and ic_close otherwise. The title and left action are passed on to the toolbar binding.
 * Clicks on the two images and the text view are routed by source id to allowGreet, hideLocation
 * or toBlackList on the current view model.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivityConcealSetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the include_toolbar layout, and its binding lands in slot 4
        // of the five mapped bindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // No view is found by plain id; all five entries come from binding tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView2;
    /**
     * Child binding that receives the title and left action, and is invalidated, checked and
     * executed together with this one.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    /**
     * The view model is not observed directly; only its userInfoBean field and that field's value
     * are registered, inside executeBindings.
     */
    @Nullable
    private com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackHideLocation;
    /**
     * Each listener carries a source id (allowGreet 1, hideLocation 2, toBlackList 3) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackToBlackList;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAllowGreet;

    public ActivityConcealSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed slots: 0 is the left action, 1 is the user bean and 2 is the
        // userInfoBean ObservableField.
        super(bindingComponent, root, 3);
        // mapBindings walks the tagged view tree into a 5-entry array whose indices match the tags
        // and the include slot from sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeToolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view has been mapped into a field.
        this.rootLayout.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackHideLocation = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackToBlackList = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackAllowGreet = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer at the end of the class, so 0x40 replaces the
        // all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every mask tested in executeBindings,
                // so the next pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in the toolbar counts as pending for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 0 registration makes later property changes of the action arrive at
        // onChangeLeftAction, and a new action replaces the old one's registration.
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
    public void setTitle(@Nullable String Title) {
        // A String cannot be observed, so only this setter marks the title dirty (bit 0x8).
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
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner as this one.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoBeanGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // Only field id 0 counts; it sets 0x1, which makes the toolbar's left action rebind
        // through the 0x41 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and field id 14 sets 0x20. Both bits lie in the 0x76 mask, so either one
     * re-reads allow_stranger and redraws both icons. Other ids return false.
     */
    private boolean onChangeViewModelUserInfoBeanGet(com.dalreto.playcar.bean.UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the field holder itself, except that id 0 sets 0x4.
     */
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel viewModel = mViewModel;
        com.dalreto.playcar.bean.UserInfoBean viewModelUserInfoBeanGet = null;
        int viewModelUserInfoBeanGetAllow_stranger = 0;
        android.graphics.drawable.Drawable imageView2AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView2AndroidViewViewBaseRDrawableIcOpenImageView2AndroidViewViewBaseRDrawableIcClose = null;
        android.graphics.drawable.Drawable imageView1AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView1AndroidViewViewBaseRDrawableIcOpenImageView1AndroidViewViewBaseRDrawableIcClose = null;
        boolean viewModelUserInfoBeanAllow_strangerBoolean0 = false;
        android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> viewModelUserInfoBean1 = null;

        // 0x76 = 0x40 | 0x20 | 0x10 | 0x4 | 0x2, covering a full rebind, bean property 14, a new
        // view model, a new userInfoBean field, or a replaced bean.
        if ((dirtyFlags & 0x76L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInfoBean
                    viewModelUserInfoBean1 = viewModel.userInfoBean;
                }
                // The field is registered again on every pass, so a replaced field or view model
                // moves the observation to the current object.
                updateRegistration(2, viewModelUserInfoBean1);


                if (viewModelUserInfoBean1 != null) {
                    // read viewModel.userInfoBean.get()
                    viewModelUserInfoBeanGet = viewModelUserInfoBean1.get();
                }
                updateRegistration(1, viewModelUserInfoBeanGet);




                // If the view model, the field or the bean is null, allow_stranger keeps its
                // default of 0, so the icons show ic_open.
                if (viewModelUserInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().allow_stranger
                    viewModelUserInfoBeanGetAllow_stranger = viewModelUserInfoBeanGet.getAllow_stranger();
                }


                // read viewModel.userInfoBean.get().allow_stranger == 0
                viewModelUserInfoBeanAllow_strangerBoolean0 = (viewModelUserInfoBeanGetAllow_stranger) == (0);
            if((dirtyFlags & 0x76L) != 0) {
                if(viewModelUserInfoBeanAllow_strangerBoolean0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.userInfoBean.get().allow_stranger == 0 ? @drawable/ic_open : @drawable/ic_close
                imageView2AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView2AndroidViewViewBaseRDrawableIcOpenImageView2AndroidViewViewBaseRDrawableIcClose = ((viewModelUserInfoBeanAllow_strangerBoolean0) ? (getDrawableFromResource(imageView2, R.drawable.ic_open)) : (getDrawableFromResource(imageView2, R.drawable.ic_close)));
                // read viewModel.userInfoBean.get().allow_stranger == 0 ? @drawable/ic_open : @drawable/ic_close
                imageView1AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView1AndroidViewViewBaseRDrawableIcOpenImageView1AndroidViewViewBaseRDrawableIcClose = ((viewModelUserInfoBeanAllow_strangerBoolean0) ? (getDrawableFromResource(imageView1, R.drawable.ic_open)) : (getDrawableFromResource(imageView1, R.drawable.ic_close)));
        }
        // 0x41 means the left action changed or a full rebind is due.
        if ((dirtyFlags & 0x41L) != 0) {

            this.includeToolbar.setLeftAction(leftAction);
        }
        // 0x48 means the title changed or a full rebind is due.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView1.setOnClickListener(mCallbackAllowGreet);
            this.imageView2.setOnClickListener(mCallbackHideLocation);
            this.textView.setOnClickListener(mCallbackToBlackList);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView1, imageView1AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView1AndroidViewViewBaseRDrawableIcOpenImageView1AndroidViewViewBaseRDrawableIcClose);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, imageView2AndroidViewViewBaseRBoolViewModelUserInfoBeanGetAllow_strangerImageView2AndroidViewViewBaseRDrawableIcOpenImageView2AndroidViewViewBaseRDrawableIcClose);
        }
        // Pending toolbar bindings are applied at once, in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.allowGreet();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideLocation();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toBlackList();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityConcealSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcealSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcealSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check still applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_conceal_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConcealSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConcealSetBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_conceal_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcealSetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcealSetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_conceal_set_0", for example a view from another
        // layout, makes bind throw a RuntimeException.
        if (!"layout/activity_conceal_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcealSetBinding(bindingComponent, view);
    }
    /**
     * The all-ones starting value never takes effect, because the constructor's invalidateAll sets
     * the flags to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
