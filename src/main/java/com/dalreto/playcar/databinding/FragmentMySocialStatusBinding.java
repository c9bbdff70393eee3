/*
 * Connects the fragment_my_social_status layout to a MySocialStatusViewModel. The model's three
 * observable fields fill a background image, a rank text and three stat texts, and clicks on the
 * wealth and car texts are passed back to the model. Dirty bits 0x1, 0x2 and 0x4 mark changes to
 * imgRes, strRank and socialBean. onFieldChange sets them once executeBindings has registered each
 * field under local ids 0, 1 and 2. Bit 0x8 marks a new model and 0x10 a full invalidation. Each
 * field is read only when its own bit, 0x8 or 0x10 is set. Clicks reach _internalCallbackOnClick,
 * which looks up the current model at click time.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class FragmentMySocialStatusBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_wealth gets slot 6 through this id entry. No expression writes to it, and it keeps
        // its tag.
        sViewsWithIds.put(R.id.rv_wealth, 6);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    private final android.widget.TextView tvRank;
    @NonNull
    private final android.widget.TextView tvWealth;
    @NonNull
    private final android.widget.TextView tvCar;
    @NonNull
    private final android.widget.TextView tvFriend;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvWealth;
    // variables
    @Nullable
    private com.dalreto.playcar.business.mine.info.MySocialStatusViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMySocialStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields this binding can watch, matching the local ids
        // 0, 1 and 2 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // There are seven slots: 0 is the scroll view root, 1 the background image, 2 to 5 the
        // rank, wealth, car and friend texts, and 6 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.ivBg.setTag(null);
        this.tvRank = (android.widget.TextView) bindings[2];
        this.tvRank.setTag(null);
        this.tvWealth = (android.widget.TextView) bindings[3];
        this.tvWealth.setTag(null);
        this.tvCar = (android.widget.TextView) bindings[4];
        this.tvCar.setTag(null);
        this.tvFriend = (android.widget.TextView) bindings[5];
        this.tvFriend.setTag(null);
        this.rvWealth = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // Each callback carries its source id, 1 or 2, which _internalCallbackOnClick switches on
        // to choose the model method.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that attaches the click listeners, and it is part of every
            // field mask, so it makes the next pass rewrite all bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.info.MySocialStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.info.MySocialStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so a new model, even null, makes
            // the next pass re-read and re-register every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.info.MySocialStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Any slot other than
     * 0, 1 or 2 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgRes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStrRank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSocialBean((android.databinding.ObservableField<com.dalreto.playcar.bean.SocialStatusBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgRes(android.databinding.ObservableField<java.lang.Integer> ViewModelImgRes, int fieldId) {
        // fieldId 0 means the whole value of imgRes changed. Only that case sets 0x1 and returns
        // true, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrRank(android.databinding.ObservableField<java.lang.String> ViewModelStrRank, int fieldId) {
        // As with imgRes, only a whole-value change of strRank sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialBean(android.databinding.ObservableField<com.dalreto.playcar.bean.SocialStatusBean> ViewModelSocialBean, int fieldId) {
        // A whole-value change of socialBean sets 0x4, which refreshes all three stat texts at
        // once.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.mine.info.MySocialStatusViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelImgRes = null;
        java.lang.Integer viewModelImgResGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrRank = null;
        java.lang.String viewModelStrRankGet = null;
        android.databinding.ObservableField<com.dalreto.playcar.bean.SocialStatusBean> viewModelSocialBean = null;
        com.dalreto.playcar.bean.SocialStatusBean viewModelSocialBeanGet = null;

        // 0x19 is 0x10 | 0x8 | 0x1. For example, flags of 0x2 (only strRank changed) give 0x2 &
        // 0x19 = 0, so imgRes is neither read nor re-registered in that pass.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelImgRes = viewModel.imgRes;
            }
            // Registering even a null field moves slot 0 off any field of a previous model, so the
            // old model's image no longer triggers rebinds.
            updateRegistration(0, viewModelImgRes);
            if (viewModelImgRes != null) {
                viewModelImgResGet = viewModelImgRes.get();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelStrRank = viewModel.strRank;
            }
            updateRegistration(1, viewModelStrRank);
            if (viewModelStrRank != null) {
                viewModelStrRankGet = viewModelStrRank.get();
            }
        }

        // socialBean feeds three texts, and each of them tests the same 0x1c mask below.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelSocialBean = viewModel.socialBean;
            }
            updateRegistration(2, viewModelSocialBean);
            if (viewModelSocialBean != null) {
                viewModelSocialBeanGet = viewModelSocialBean.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null Integer is skipped rather than unboxed, so the image keeps whatever it last
            // showed.
            if (viewModelImgResGet != null) this.ivBg.setImageResource(viewModelImgResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing model or an empty strRank reaches the text as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, viewModelStrRankGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each stat text reads one nested value of the bean. A null bean or a null nested
            // value yields null text. For example, with user_value null the wealth text gets null
            // even when rich_value is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWealth, viewModelSocialBeanGet != null && viewModelSocialBeanGet.getUser_value() != null ? viewModelSocialBeanGet.getUser_value().getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, viewModelSocialBeanGet != null && viewModelSocialBeanGet.getRich_value() != null ? viewModelSocialBeanGet.getRich_value().getBrand() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriend, viewModelSocialBeanGet != null && viewModelSocialBeanGet.getFriend_value() != null ? viewModelSocialBeanGet.getFriend_value().getCount() : null);
        }
        // Listeners are attached only on full invalidation and stay afterward, because each click
        // fetches mViewModel itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvWealth.setOnClickListener(mCallback1);
            this.tvCar.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on the wealth text and 2 from mCallback2 on the car
        // text. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.mine.info.MySocialStatusViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toWealthInfo();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.mine.info.MySocialStatusViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyCar();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMySocialStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySocialStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMySocialStatusBinding>inflate(inflater, R.layout.fragment_my_social_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMySocialStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySocialStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attachment, then binds through the tag-checked
        // method.
        return bind(inflater.inflate(R.layout.fragment_my_social_status, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMySocialStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMySocialStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, makes bind throw a
        // RuntimeException.
        if (!"layout/fragment_my_social_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMySocialStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imgRes
        flag 1 (0x2L): viewModel.strRank
        flag 2 (0x4L): viewModel.socialBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
