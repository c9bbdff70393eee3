package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class FragmentMessageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 10);
        sViewsWithIds.put(R.id.rel_toolbar, 11);
        sViewsWithIds.put(R.id.ll_message_friend, 12);
        sViewsWithIds.put(R.id.ll_message_stranger, 13);
        sViewsWithIds.put(R.id.iv_add, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.v_bottom, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivMail;
    @NonNull
    public final android.view.View llMessageFriend;
    @NonNull
    public final android.view.View llMessageStranger;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    public final android.support.constraint.ConstraintLayout relToolbar;
    @NonNull
    public final android.widget.TextView tvMessageFriend;
    @NonNull
    public final android.widget.TextView tvMessageStranger;
    @NonNull
    public final android.widget.TextView tvNumberStranger;
    @NonNull
    public final android.widget.TextView unreadNumberTip;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final com.dalreto.playcar.widget.UnScrollViewPager viewPager;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.SocialViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public FragmentMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.TextView) bindings[9];
        this.etSearch.setTag(null);
        this.ivAdd = (android.widget.ImageView) bindings[14];
        this.ivMail = (android.widget.ImageView) bindings[7];
        this.ivMail.setTag(null);
        this.llMessageFriend = (android.view.View) bindings[12];
        this.llMessageStranger = (android.view.View) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.relToolbar = (android.support.constraint.ConstraintLayout) bindings[11];
        this.tvMessageFriend = (android.widget.TextView) bindings[1];
        this.tvMessageFriend.setTag(null);
        this.tvMessageStranger = (android.widget.TextView) bindings[4];
        this.tvMessageStranger.setTag(null);
        this.tvNumberStranger = (android.widget.TextView) bindings[5];
        this.tvNumberStranger.setTag(null);
        this.unreadNumberTip = (android.widget.TextView) bindings[2];
        this.unreadNumberTip.setTag(null);
        this.vBottom = (android.view.View) bindings[16];
        this.vStatusBar = (android.view.View) bindings[10];
        this.viewPager = (com.dalreto.playcar.widget.UnScrollViewPager) bindings[15];
        setRootTag(root);
        // listeners
        mCallback162 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.SocialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.SocialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.SocialViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentItem((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUnReadFriendMsgStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnReadStrangerMsg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUnReadMsg((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUnReadStrangerMsgStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUnReadFriendMsg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(android.databinding.ObservableField<java.lang.Integer> ViewModelCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadFriendMsgStr(android.databinding.ObservableField<java.lang.String> ViewModelUnReadFriendMsgStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadStrangerMsg(android.databinding.ObservableField<java.lang.Integer> ViewModelUnReadStrangerMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadMsg(android.databinding.ObservableBoolean ViewModelUnReadMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadStrangerMsgStr(android.databinding.ObservableField<java.lang.String> ViewModelUnReadStrangerMsgStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadFriendMsg(android.databinding.ObservableField<java.lang.Integer> ViewModelUnReadFriendMsg, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentItemGet = null;
        boolean viewModelCurrentItemValueInteger1 = false;
        java.lang.String viewModelUnReadFriendMsgStrGet = null;
        com.dalreto.playcar.business.social.SocialViewModel viewModel = mViewModel;
        boolean viewModelCurrentItemValueInteger0 = false;
        int viewModelUnReadMsgViewGoneViewVisible = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelCurrentItem = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnReadFriendMsgStr = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelUnReadStrangerMsg = null;
        android.databinding.ObservableBoolean viewModelUnReadMsg = null;
        int viewModelCurrentItemValueInteger1ViewVisibleViewInvisible = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGetViewVisibleViewVisibilityGone = 0;
        android.databinding.ObservableField<java.lang.String> viewModelUnReadStrangerMsgStr = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelUnReadFriendMsg = null;
        boolean viewModelUnReadMsgGet1 = false;
        java.lang.String viewModelUnReadStrangerMsgStrGet = null;
        java.lang.Integer androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet1 = null;
        java.lang.Integer androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet1 = null;
        int viewModelCurrentItemValueInteger1TextViewMessageStrangerAndroidColorTransparentTextViewMessageStrangerAndroidColorColorTextBlackNew = 0;
        int viewModelCurrentItemValueInteger0TextViewMessageFriendAndroidColorTransparentTextViewMessageFriendAndroidColorColorTextBlackNew = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGetViewVisibleViewVisibilityGone = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet = false;
        int viewModelCurrentItemValueInteger0ViewVisibleViewInvisible = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet = false;

        if ((dirtyFlags & 0x88L) != 0) {



                // read com.dalreto.playcar.business.social.SocialViewModel.unReadMsg
                viewModelUnReadMsg = com.dalreto.playcar.business.social.SocialViewModel.unReadMsg;
            updateRegistration(3, viewModelUnReadMsg);


            if (viewModelUnReadMsg != null) {
                // read com.dalreto.playcar.business.social.SocialViewModel.unReadMsg.get()
                viewModelUnReadMsgGet1 = viewModelUnReadMsg.get();
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(viewModelUnReadMsgGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModelUnReadMsg.get() ? View.VISIBLE : View.GONE
                viewModelUnReadMsgViewGoneViewVisible = ((viewModelUnReadMsgGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc1L) != 0) {


            if (viewModel != null) {
                // read viewModel.currentItem
                viewModelCurrentItem = viewModel.currentItem;
            }
            updateRegistration(0, viewModelCurrentItem);


            if (viewModelCurrentItem != null) {
                // read viewModel.currentItem.get()
                viewModelCurrentItemGet = viewModelCurrentItem.get();
            }


                // read viewModel.currentItem.get() == 0
                viewModelCurrentItemValueInteger0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelCurrentItemGet)) == (0);


                // read viewModel.currentItem.get() == 1
                viewModelCurrentItemValueInteger1 = (android.databinding.ViewDataBinding.safeUnbox(viewModelCurrentItemGet)) == (1);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelCurrentItemValueInteger1) {
                    if((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= 0x800L;
                    }
                        dirtyFlags |= 0x80000L;
                }
                else {
                    if((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= 0x400L;
                    }
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelCurrentItemValueInteger0) {
                    if((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= 0x2000L;
                    }
                        dirtyFlags |= 0x20000L;
                }
                else {
                    if((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= 0x1000L;
                    }
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.currentItem.get() == 1 ? @color/text_black_new : @color/home_person_name_right
                viewModelCurrentItemValueInteger1TextViewMessageStrangerAndroidColorTransparentTextViewMessageStrangerAndroidColorColorTextBlackNew = ((viewModelCurrentItemValueInteger1) ? (getColorFromResource(tvMessageStranger, R.color.text_black_new)) : (getColorFromResource(tvMessageStranger, R.color.home_person_name_right)));


                // read viewModel.currentItem.get() == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelCurrentItemValueInteger1ViewVisibleViewInvisible = ((viewModelCurrentItemValueInteger1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read viewModel.currentItem.get() == 0 ? @color/text_black_new : @color/home_person_name_right
                viewModelCurrentItemValueInteger0TextViewMessageFriendAndroidColorTransparentTextViewMessageFriendAndroidColorColorTextBlackNew = ((viewModelCurrentItemValueInteger0) ? (getColorFromResource(tvMessageFriend, R.color.text_black_new)) : (getColorFromResource(tvMessageFriend, R.color.home_person_name_right)));


                // read viewModel.currentItem.get() == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelCurrentItemValueInteger0ViewVisibleViewInvisible = ((viewModelCurrentItemValueInteger0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {


            if (viewModel != null) {
                // read viewModel.unReadFriendMsgStr
                viewModelUnReadFriendMsgStr = viewModel.unReadFriendMsgStr;
            }
            updateRegistration(1, viewModelUnReadFriendMsgStr);


            if (viewModelUnReadFriendMsgStr != null) {
                // read viewModel.unReadFriendMsgStr.get()
                viewModelUnReadFriendMsgStrGet = viewModelUnReadFriendMsgStr.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


            if (viewModel != null) {
                // read viewModel.unReadStrangerMsg
                viewModelUnReadStrangerMsg = viewModel.unReadStrangerMsg;
            }
            updateRegistration(2, viewModelUnReadStrangerMsg);


            if (viewModelUnReadStrangerMsg != null) {
                // read viewModel.unReadStrangerMsg.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet1 = viewModelUnReadStrangerMsg.get();
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadStrangerMsg.get()) > 0
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet = (android.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet1)) > (0);
            if((dirtyFlags & 0xc4L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadStrangerMsg.get()) > 0 ? View.VISIBLE : View.INVISIBLE
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGetViewVisibleViewVisibilityGone = ((androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {


            if (viewModel != null) {
                // read viewModel.unReadStrangerMsgStr
                viewModelUnReadStrangerMsgStr = viewModel.unReadStrangerMsgStr;
            }
            updateRegistration(4, viewModelUnReadStrangerMsgStr);


            if (viewModelUnReadStrangerMsgStr != null) {
                // read viewModel.unReadStrangerMsgStr.get()
                viewModelUnReadStrangerMsgStrGet = viewModelUnReadStrangerMsgStr.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


            if (viewModel != null) {
                // read viewModel.unReadFriendMsg
                viewModelUnReadFriendMsg = viewModel.unReadFriendMsg;
            }
            updateRegistration(5, viewModelUnReadFriendMsg);


            if (viewModelUnReadFriendMsg != null) {
                // read viewModel.unReadFriendMsg.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet1 = viewModelUnReadFriendMsg.get();
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadFriendMsg.get()) > 0
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet = (android.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet1)) > (0);
            if((dirtyFlags & 0xe0L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadFriendMsg.get()) > 0 ? View.VISIBLE : View.INVISIBLE
                androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGetViewVisibleViewVisibilityGone = ((androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(viewModelCurrentItemValueInteger0ViewVisibleViewInvisible);
            this.mboundView6.setVisibility(viewModelCurrentItemValueInteger1ViewVisibleViewInvisible);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvMessageFriend, viewModelCurrentItemValueInteger0TextViewMessageFriendAndroidColorTransparentTextViewMessageFriendAndroidColorColorTextBlackNew);
            this.tvMessageFriend.setSelected(viewModelCurrentItemValueInteger0);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvMessageStranger, viewModelCurrentItemValueInteger1TextViewMessageStrangerAndroidColorTransparentTextViewMessageStrangerAndroidColorColorTextBlackNew);
            this.tvMessageStranger.setSelected(viewModelCurrentItemValueInteger1);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView8.setVisibility(viewModelUnReadMsgViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberStranger, viewModelUnReadStrangerMsgStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvNumberStranger.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadStrangerMsgGetViewVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadNumberTip, viewModelUnReadFriendMsgStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.unreadNumberTip.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelUnReadFriendMsgGetViewVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.etSearch.setOnClickListener(mCallback162);
            this.ivMail.setOnClickListener(mCallback161);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.SocialViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toSearch()
                    viewModel.toSearch();
                }
                break;
            }
            case 1: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toMailList()
                    viewModel.toMailList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentItem
        flag 1 (0x2L): viewModel.unReadFriendMsgStr
        flag 2 (0x4L): viewModel.unReadStrangerMsg
        flag 3 (0x8L): com.dalreto.playcar.business.social.SocialViewModel.unReadMsg
        flag 4 (0x10L): viewModel.unReadStrangerMsgStr
        flag 5 (0x20L): viewModel.unReadFriendMsg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): com.dalreto.playcar.business.social.SocialViewModel.unReadMsg.get() is false
        flag 9 (0x200L): com.dalreto.playcar.business.social.SocialViewModel.unReadMsg.get() is true
        flag 10 (0x400L): viewModel.currentItem.get() != 1
        flag 11 (0x800L): viewModel.currentItem.get() == 1
        flag 12 (0x1000L): viewModel.currentItem.get() != 0
        flag 13 (0x2000L): viewModel.currentItem.get() == 0
        flag 14 (0x4000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadFriendMsg.get()) <= 0
        flag 15 (0x8000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadFriendMsg.get()) > 0
        flag 16 (0x10000L): viewModel.currentItem.get() != 0
        flag 17 (0x20000L): viewModel.currentItem.get() == 0
        flag 18 (0x40000L): viewModel.currentItem.get() != 1
        flag 19 (0x80000L): viewModel.currentItem.get() == 1
        flag 20 (0x100000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadStrangerMsg.get()) <= 0
        flag 21 (0x200000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.unReadStrangerMsg.get()) > 0
    flag mapping end*/
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMessageBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }

}
