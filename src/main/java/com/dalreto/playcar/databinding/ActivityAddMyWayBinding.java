/*
 * Binds the add-my-way screen: three image views each show an open or a closed icon, chosen from
 * one integer search setting of the view model's user info bean, and each forwards clicks to a
 * view-model method. The binding watches three observables: the left toolbar action, the view
 * model's ObservableField holding the bean, and the bean itself. Their change callbacks, like the
 * setters, set bits in a shared dirty mask under a lock. executeBindings takes a snapshot of that
 * mask, clears it, re-reads the bean chain only when a bit in that group is set, and pushes the
 * toolbar values into the included toolbar binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.set.conceal.ConcealSetViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Each OnClickListener created with a number calls back into _internalCallbackOnClick with that
 * number.
 */
public class ActivityAddMyWayBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar in slot 4; it gets the left action and title but no right
     * action.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Icon for the search_by_mobile setting; its click id is 1, which calls fromPhoneNumber.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Icon for the search_by_uid setting; its click id is 2, which calls fromHuaHuaID.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Icon for the search_by_plate setting; its click id is 3, which calls fromCarNumber.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Bits follow the mapping at the end of the class: 0x1 left action, 0x2 bean contents, 0x4 the
     * ObservableField, 0x8 title, 0x10 view model, 0x20/0x40/0x80 the bean's mobile, uid and plate
     * settings, 0x100 full refresh. The -1 start marks everything dirty until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private ConcealSetViewModel mViewModel;
    /**
     * Built in the constructor with ids 1, 2 and 3, which select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback69;

    static {
        // Five slots: root 0, image views 1 to 3, toolbar include 4. No id-only views exist, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public ActivityAddMyWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the left action, 1 for the bean returned by
        // userInfoBean.get(), 2 for the userInfoBean field itself.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (IncludeToolbarBinding) bindings[4];
        this.setContainedBinding(mboundView0);

        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings (0x1f6, 0x136, 0x156, 0x196,
            // 0x101, 0x108, 0x100), so this bit alone redraws everything.
            mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // There is no right-action variable here, so id 236 and every other id not listed return
        // false.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variableValue);
        } else if (285 == variableId) {
            setTitle((String) variableValue);
        } else if (312 == variableId) {
            setViewModel((ConcealSetViewModel) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves the slot-0 listener to the new action, or drops it on null, so action changes
        // reach onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Title uses bit 0x8 here, which executeBindings checks only in mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable ConcealSetViewModel ViewModel) {
        // The view model itself is not registered. Bit 0x10 makes executeBindings re-read
        // userInfoBean, and that ObservableField is then registered in slot 2.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public ConcealSetViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeViewModelUserInfoBeanGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 2:
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed and sets 0x2, which lies in all three icon masks. Ids
     * 248, 250 and 249 set 0x20, 0x40 and 0x80, each of which lies in only one icon's mask. For
     * example, 248 sets 0x20, only 0x136 matches it, and so only the mobile icon is redrawn. Any
     * other id returns false.
     */
    private boolean onChangeViewModelUserInfoBeanGet(UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 249) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new value stored in the ObservableField sets 0x4, so executeBindings fetches the new bean
     * and moves the slot-1 registration onto it.
     */
    private boolean onChangeViewModelUserInfoBean(ObservableField<UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the mask and clears it under the lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model, the field or the bean is null: the ints stay 0,
        // so each icon falls back to ic_open.
        boolean viewModelUserInfoBeanGetSearchByPlateInt0 = false;
        int viewModelUserInfoBeanGetSearchByPlateInt = 0;
        Drawable viewModelUserInfoBeanGetSearchByPlateInt2 = null;
        boolean viewModelUserInfoBeanGetSearchByUidInt0 = false;
        int viewModelUserInfoBeanGetSearchByUidInt = 0;
        Drawable viewModelUserInfoBeanGetSearchByUidInt2 = null;
        boolean viewModelUserInfoBeanGetSearchByMobileInt0 = false;
        int viewModelUserInfoBeanGetSearchByMobileInt = 0;
        Drawable viewModelUserInfoBeanGetSearchByMobileInt2 = null;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        ConcealSetViewModel viewModel = mViewModel;
        com.dalreto.playcar.bean.UserInfoBean viewModelUserInfoBeanGet = null;
        ObservableField<UserInfoBean> viewModelUserInfoBean = null;

        // 0x1f6 covers the bean, the field, the view model, the three settings and full refresh. A
        // title or left-action change alone (0x8 or 0x1) skips the bean reads.
        if ((dirtyFlags & 0x1f6L) != 0) {


            if (viewModel != null) {
                // read viewModel.userInfoBean
                viewModelUserInfoBean = viewModel.userInfoBean;
            }
            // Registers slot 2 on each pass, so the listener follows whichever ObservableField the
            // current view model holds, or is dropped when there is none.
            updateRegistration(2, viewModelUserInfoBean);


            if (viewModelUserInfoBean != null) {
                // read viewModel.userInfoBean.get()
                viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
            }
            // Slot 1 likewise now listens to the bean currently inside the field, so its property
            // changes reach onChangeViewModelUserInfoBeanGet.
            updateRegistration(1, viewModelUserInfoBeanGet);


            // Mobile group: runs on bean, field or view-model changes, on full refresh, or on
            // 0x20, but not on 0x40 or 0x80. The drawable is loaded against mboundView1.
            if ((dirtyFlags & 0x136L) != 0) {
                if (viewModelUserInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().search_by_mobile
                    viewModelUserInfoBeanGetSearchByMobileInt = viewModelUserInfoBeanGet.getSearch_by_mobile();
                }


                // read (viewModel.userInfoBean.get().search_by_mobile) == (0)
                viewModelUserInfoBeanGetSearchByMobileInt0 = (viewModelUserInfoBeanGetSearchByMobileInt) == (0);
                if ((dirtyFlags & 0x136L) != 0) {
                    if (viewModelUserInfoBeanGetSearchByMobileInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read (viewModel.userInfoBean.get().search_by_mobile) == (0) ? @drawable/ic_open : @drawable/ic_close
                viewModelUserInfoBeanGetSearchByMobileInt2 = viewModelUserInfoBeanGetSearchByMobileInt0 ? getDrawableFromResource(mboundView1, R.drawable.ic_open) : getDrawableFromResource(mboundView1, R.drawable.ic_close);
            }
            // Plate group: triggered by 0x80 together with the shared bits, and the drawable is
            // loaded against mboundView3.
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModelUserInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().search_by_plate
                    viewModelUserInfoBeanGetSearchByPlateInt = viewModelUserInfoBeanGet.getSearch_by_plate();
                }


                // read (viewModel.userInfoBean.get().search_by_plate) == (0)
                viewModelUserInfoBeanGetSearchByPlateInt0 = (viewModelUserInfoBeanGetSearchByPlateInt) == (0);
                if ((dirtyFlags & 0x196L) != 0) {
                    if (viewModelUserInfoBeanGetSearchByPlateInt0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read (viewModel.userInfoBean.get().search_by_plate) == (0) ? @drawable/ic_open : @drawable/ic_close
                viewModelUserInfoBeanGetSearchByPlateInt2 = viewModelUserInfoBeanGetSearchByPlateInt0 ? getDrawableFromResource(mboundView3, R.drawable.ic_open) : getDrawableFromResource(mboundView3, R.drawable.ic_close);
            }
            // Uid group, with its drawable for mboundView2. For example, if getSearch_by_uid()
            // returns 1, then 1 == 0 is false and the icon is ic_close; a value of 0, or a null
            // bean, gives ic_open.
            if ((dirtyFlags & 0x156L) != 0) {
                if (viewModelUserInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().search_by_uid
                    viewModelUserInfoBeanGetSearchByUidInt = viewModelUserInfoBeanGet.getSearch_by_uid();
                }


                // read (viewModel.userInfoBean.get().search_by_uid) == (0)
                viewModelUserInfoBeanGetSearchByUidInt0 = (viewModelUserInfoBeanGetSearchByUidInt) == (0);
                if ((dirtyFlags & 0x156L) != 0) {
                    if (viewModelUserInfoBeanGetSearchByUidInt0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read (viewModel.userInfoBean.get().search_by_uid) == (0) ? @drawable/ic_open : @drawable/ic_close
                viewModelUserInfoBeanGetSearchByUidInt2 = viewModelUserInfoBeanGetSearchByUidInt0 ? getDrawableFromResource(mboundView2, R.drawable.ic_open) : getDrawableFromResource(mboundView2, R.drawable.ic_close);
            }
        }
        // 0x101 is the left-action bit or full refresh.
        if ((dirtyFlags & 0x101L) != 0) {
            mboundView0.setLeftAction(leftAction);
        }
        // 0x108 is the title bit or full refresh.
        if ((dirtyFlags & 0x108L) != 0) {
            mboundView0.setTitle(title);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
        }
        // Each icon is set only when its own group mask matches. That mask also passed the 0x1f6
        // check and the matching group above, so the drawable passed in has always just been
        // computed.
        if ((dirtyFlags & 0x136L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelUserInfoBeanGetSearchByMobileInt2);
        }
        if ((dirtyFlags & 0x156L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelUserInfoBeanGetSearchByUidInt2);
        }
        if ((dirtyFlags & 0x196L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelUserInfoBeanGetSearchByPlateInt2);
        }
        // Runs the toolbar include's pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConcealSetViewModel viewModel = mViewModel;

        // The cases are listed out of order but map 1 to fromPhoneNumber, 2 to fromHuaHuaID and 3
        // to fromCarNumber. mViewModel is read once before the switch, and nothing is called while
        // it is null.
        switch (sourceId) {
            case 2: {
                // viewModel.fromHuaHuaID()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fromHuaHuaID();
                }
                break;
            }
            case 3: {
                // viewModel.fromCarNumber()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fromCarNumber();
                }
                break;
            }
            case 1: {
                // viewModel.fromPhoneNumber()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fromPhoneNumber();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddMyWayBinding) DataBindingUtil.<ActivityAddMyWayBinding>inflate(inflater, R.layout.activity_add_my_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddMyWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_add_my_way, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddMyWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMyWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Otherwise RuntimeException is thrown with
        // the tag it actually has, which may be null.
        if (!"layout/activity_add_my_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMyWayBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.userInfoBean.get()
        flag 2 (0x4L): viewModel.userInfoBean
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.userInfoBean.get().search_by_mobile
        flag 6 (0x40L): viewModel.userInfoBean.get().search_by_uid
        flag 7 (0x80L): viewModel.userInfoBean.get().search_by_plate
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.userInfoBean.get().search_by_plate == 0 ? @drawable/ic_open : @drawable/ic_close
        flag 10 (0x400L): viewModel.userInfoBean.get().search_by_plate == 0 ? @drawable/ic_open : @drawable/ic_close
        flag 11 (0x800L): viewModel.userInfoBean.get().search_by_mobile == 0 ? @drawable/ic_open : @drawable/ic_close
        flag 12 (0x1000L): viewModel.userInfoBean.get().search_by_mobile == 0 ? @drawable/ic_open : @drawable/ic_close
        flag 13 (0x2000L): viewModel.userInfoBean.get().search_by_uid == 0 ? @drawable/ic_open : @drawable/ic_close
        flag 14 (0x4000L): viewModel.userInfoBean.get().search_by_uid == 0 ? @drawable/ic_open : @drawable/ic_close
    flag mapping end*/
}
