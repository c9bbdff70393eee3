/*
 * Binds a message-info screen to a MessageInfoViewModel. It fills in the avatar, the display name
 * with a sex icon, and the on/off icons for do-not-disturb, sticky chat and black list from the
 * view model's observed UserInfoBean, and it sends taps on the rows to view-model methods. Setters
 * and observer callbacks only set bits in a shared dirty-flag word under a lock and then request a
 * rebind. executeBindings later takes and clears that word, and it updates only the views whose
 * bit masks meet it. The toolbar comes from an included layout whose own binding receives the left
 * action and title and is flushed at the end of each pass; instances come from the inflate and
 * bind factories, which check the root view's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.social.session.MessageInfoViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements the click-callback listener interface so the black-list icon can use one shared
 * callback with id 1. That callback reads the view model at click time instead of holding one
 * captured during binding.
 */
public class ActivityMessageInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 0 is the root layout, and the include registration below puts
        // the toolbar's binding in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The name row only needs a reference, so it is mapped to slot 11 by id instead of by a
        // binding tag. Nothing in this class tags or updates it.
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_name, 11);
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.LinearLayout llMineDirect;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvChatContent;
    @NonNull
    private final android.widget.ImageView ivNotDisturb;
    @NonNull
    private final android.widget.ImageView ivStickyChat;
    @NonNull
    private final android.widget.TextView tvClearHistory;
    @NonNull
    private final android.widget.ImageView ivBlack;
    @NonNull
    private final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.session.MessageInfoViewModel mViewModel;
    /**
     * The single click callback for the black-list icon. It is attached only when bit 0x800 is
     * set, and it sends clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // listeners
    private OnClickListenerImpl mViewModelReportAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first bind with a non-null view model and reused
     * after that. setValue swaps in the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mViewModelStickyChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNotDisturbAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToUserDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelChatContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelClearHistoryAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2 for the left action, the user info bean, and the
        // ObservableField holding that bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // in slot order. The indices used below must match the static tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivPicture = (android.widget.ImageView) bindings[2];
        // Clearing the tag removes the binding marker from the view, and every bound view below
        // does the same.
        this.ivPicture.setTag(null);
        this.llMineDirect = (android.widget.LinearLayout) bindings[1];
        this.llMineDirect.setTag(null);
        this.llName = (android.widget.LinearLayout) bindings[11];
        // Slot 10 holds the toolbar's binding object, not a view. setContainedBinding makes it a
        // child of this binding.
        this.includeToolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[10];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChatContent = (android.widget.TextView) bindings[4];
        this.tvChatContent.setTag(null);
        this.ivNotDisturb = (android.widget.ImageView) bindings[5];
        this.ivNotDisturb.setTag(null);
        this.ivStickyChat = (android.widget.ImageView) bindings[6];
        this.ivStickyChat.setTag(null);
        this.tvClearHistory = (android.widget.TextView) bindings[7];
        this.tvClearHistory.setTag(null);
        this.ivBlack = (android.widget.ImageView) bindings[8];
        this.ivBlack.setTag(null);
        this.tvReport = (android.widget.TextView) bindings[9];
        this.tvReport.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // listeners
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so every view is filled and the black-list listener is
        // attached.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in. That bit is in every mask
     * executeBindings tests, so the next pass recomputes every expression and resets every view.
     * The toolbar binding keeps its own flags, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings, because changing the flags alone does not update any view.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the included toolbar's flags are
     * non-zero. Its own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id: 155, 285 and 312 go to the left action, title and view model setters,
     * the same ids each setter passes to notifyPropertyChanged. Any other id is ignored and
     * reported with false. A value of the wrong type for a known id fails the cast.
     */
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
            setViewModel((com.dalreto.playcar.business.social.session.MessageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The left action is the only variable observed directly. updateRegistration on slot 0 moves
     * the listener from the old object to the new one, so its later change events reach
     * onChangeLeftAction and set bit 0x1.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x1 only drives the toolbar left-action update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * The title is a plain string and is not observed. Only a new call to this setter marks bit
     * 0x8, which pushes the title into the toolbar binding on the next pass.
     */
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
    /**
     * Sets bit 0x10, which is in every view-model mask. The next pass re-reads the user info,
     * re-registers the observed field and bean, and reattaches all row listeners for the new view
     * model, or clears them when it is null.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.session.MessageInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.session.MessageInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the owner on so the included toolbar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by the observer slot used when registering, in setLeftAction and in
     * executeBindings. Returning true marks that a rebind is needed, and false means the event is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 means the whole object changed; no other property of the left action triggers an
     * update here.
     */
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the bean to its own bit so that only views depending on that
     * property are refreshed. Id 0 sets 0x2, which is in every user-info mask and refreshes them
     * all. By the masks in executeBindings, 107 drives the avatar, 62 the do-not-disturb icon, 302
     * the sticky-chat icon, 139 the black-list icon, and 96 and 178 the displayed name.
     */
    private boolean onChangeViewModelUserInfoBeanGet(com.dalreto.playcar.bean.UserInfoBean UserInfoBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 means the field now holds a different bean, which sets 0x4, a bit in every user-info
     * mask. Id 96 raised by the field itself also refreshes the displayed name through 0x40.
     */
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flag word and zeroes it under the lock, so any change that arrives while views
     * are updating sets fresh bits and schedules another pass instead of being lost. Each block
     * below computes a value only when the flags meet the mask of the bits it depends on. The
     * views are then updated under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent snapshot
        // even if a setter runs meanwhile.
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        MessageInfoViewModel viewModel = mViewModel;
        boolean viewModelUserInfoBeanGetIsMan = false;
        boolean friendRemarkIsEmpty = false;
        Drawable notDisturbDrawable = null;
        Drawable blackDrawable = null;
        Drawable stickyChatDrawable = null;
        Drawable sexDrawable = null;
        UserInfoBean viewModelUserInfoBeanGet = null;
        String headUrl = null;
        String friendRemark = null;
        OnClickListenerImpl viewModelReportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelStickyChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelNotDisturbAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToUserDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelChatContentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelClearHistoryAndroidViewViewOnClickListener = null;

        // 0xff6 is every low bit except the left action (0x1) and the title (0x8). When only those
        // two are set, all view-model and user-info work is skipped.
        if ((dirtyFlags & 0xff6L) != 0) {

                // Listeners depend only on the view model (0x10) or a full invalidation (0x800).
                // When the view model is null, the locals stay null and the rows' listeners are
                // cleared further down.
                if ((dirtyFlags & 0x810L) != 0 && viewModel != null) {
                    // read viewModel::report
                    viewModelReportAndroidViewViewOnClickListener = (((mViewModelReportAndroidViewViewOnClickListener == null) ? (mViewModelReportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelReportAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::stickyChat
                    viewModelStickyChatAndroidViewViewOnClickListener = (((mViewModelStickyChatAndroidViewViewOnClickListener == null) ? (mViewModelStickyChatAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStickyChatAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::notDisturb
                    viewModelNotDisturbAndroidViewViewOnClickListener = (((mViewModelNotDisturbAndroidViewViewOnClickListener == null) ? (mViewModelNotDisturbAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelNotDisturbAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toUserDetail
                    viewModelToUserDetailAndroidViewViewOnClickListener = (((mViewModelToUserDetailAndroidViewViewOnClickListener == null) ? (mViewModelToUserDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToUserDetailAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::chatContent
                    viewModelChatContentAndroidViewViewOnClickListener = (((mViewModelChatContentAndroidViewViewOnClickListener == null) ? (mViewModelChatContentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelChatContentAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clearHistory
                    viewModelClearHistoryAndroidViewViewOnClickListener = (((mViewModelClearHistoryAndroidViewViewOnClickListener == null) ? (mViewModelClearHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelClearHistoryAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // The observed field is registered in slot 2 before its value is read, so a later
                // swap of the bean raises bit 0x4. Passing null drops the earlier registration.
                ObservableField<UserInfoBean> viewModelUserInfoBean = null;
                if (viewModel != null) {
                    // read viewModel.userInfoBean
                    viewModelUserInfoBean = viewModel.userInfoBean;
                }
                updateRegistration(2, viewModelUserInfoBean);

                if (viewModelUserInfoBean != null) {
                    // read viewModel.userInfoBean.get()
                    viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
                }
                // The bean currently held by the field is registered in slot 1, so its property
                // changes reach onChangeViewModelUserInfoBeanGet.
                updateRegistration(1, viewModelUserInfoBeanGet);

                // The avatar URL stays null when there is no view model or no bean.
                if ((dirtyFlags & 0x836L) != 0) {
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().headUrl
                        headUrl = viewModelUserInfoBeanGet.getHeadUrl();
                    }
                }
                // A null bean leaves dnd at 0, so the icon falls back to ic_close. Only the exact
                // value 1 shows ic_open, so 2 would also give ic_close.
                if ((dirtyFlags & 0x916L) != 0) {
                    int viewModelUserInfoBeanGetDnd = 0;
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().dnd
                        viewModelUserInfoBeanGetDnd = viewModelUserInfoBeanGet.getDnd();
                    }
                    // read viewModel.userInfoBean.get().dnd==1
                    boolean viewModelUserInfoBeanGetDndIs1 = viewModelUserInfoBeanGetDnd == 1;
                    // The high bits set here record which branch was taken. Of all such branch
                    // bits in this method, only 0x8000 is tested later.
                    if ((dirtyFlags & 0x916L) != 0) {
                        if (viewModelUserInfoBeanGetDndIs1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.userInfoBean.get().dnd==1 ? @drawable/ic_open : @drawable/ic_close
                    notDisturbDrawable = viewModelUserInfoBeanGetDndIs1 ? getDrawableFromResource(ivNotDisturb, R.drawable.ic_open) : getDrawableFromResource(ivNotDisturb, R.drawable.ic_close);
                }
                // The remark is read whenever the name may change. Its emptiness picks branch bit
                // 0x8000 for empty or null, and 0x4000 when a remark is present.
                if ((dirtyFlags & 0x8d6L) != 0) {
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().friend_remark
                        friendRemark = viewModelUserInfoBeanGet.getFriend_remark();
                    }
                    // read TextUtils.isEmpty(viewModel.userInfoBean.get().friend_remark)
                    friendRemarkIsEmpty = TextUtils.isEmpty(friendRemark);
                    if ((dirtyFlags & 0x8d6L) != 0) {
                        if (friendRemarkIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // Same pattern as dnd. An is_black value of 1 shows ic_open on the black-list
                // icon, and any other value, or no bean, shows ic_close.
                if ((dirtyFlags & 0xc16L) != 0) {
                    int viewModelUserInfoBeanGetIsBlack = 0;
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().is_black
                        viewModelUserInfoBeanGetIsBlack = viewModelUserInfoBeanGet.getIs_black();
                    }
                    // read viewModel.userInfoBean.get().is_black==1
                    boolean viewModelUserInfoBeanGetIsBlackIs1 = viewModelUserInfoBeanGetIsBlack == 1;
                    if ((dirtyFlags & 0xc16L) != 0) {
                        if (viewModelUserInfoBeanGetIsBlackIs1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewModel.userInfoBean.get().is_black==1 ? @drawable/ic_open : @drawable/ic_close
                    blackDrawable = viewModelUserInfoBeanGetIsBlackIs1 ? getDrawableFromResource(ivBlack, R.drawable.ic_open) : getDrawableFromResource(ivBlack, R.drawable.ic_close);
                }
                // Same pattern for top, which picks the sticky-chat icon.
                if ((dirtyFlags & 0xa16L) != 0) {
                    int viewModelUserInfoBeanGetTop = 0;
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().top
                        viewModelUserInfoBeanGetTop = viewModelUserInfoBeanGet.getTop();
                    }
                    // read viewModel.userInfoBean.get().top==1
                    boolean viewModelUserInfoBeanGetTopIs1 = viewModelUserInfoBeanGetTop == 1;
                    if ((dirtyFlags & 0xa16L) != 0) {
                        if (viewModelUserInfoBeanGetTopIs1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.userInfoBean.get().top==1 ? @drawable/ic_open : @drawable/ic_close
                    stickyChatDrawable = viewModelUserInfoBeanGetTopIs1 ? getDrawableFromResource(ivStickyChat, R.drawable.ic_open) : getDrawableFromResource(ivStickyChat, R.drawable.ic_close);
                }
                // isMan stays false without a bean, so a missing user shows ic_sex_women. The
                // chosen icon becomes the name view's end drawable.
                if ((dirtyFlags & 0x816L) != 0) {
                    if (viewModelUserInfoBeanGet != null) {
                        // read viewModel.userInfoBean.get().isMan()
                        viewModelUserInfoBeanGetIsMan = viewModelUserInfoBeanGet.isMan();
                    }
                    if ((dirtyFlags & 0x816L) != 0) {
                        if (viewModelUserInfoBeanGetIsMan) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.userInfoBean.get().isMan() ? @drawable/ic_sex_man : @drawable/ic_sex_women
                    sexDrawable = viewModelUserInfoBeanGetIsMan ? getDrawableFromResource(name, R.drawable.ic_sex_man) : getDrawableFromResource(name, R.drawable.ic_sex_women);
                }
        }

        // The real name is fetched only when the remark was empty (branch bit 0x8000), so a
        // present remark never leads to a getName call.
        String viewModelUserInfoBeanGetName = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelUserInfoBeanGet != null) {
                // read viewModel.userInfoBean.get().name
                viewModelUserInfoBeanGetName = viewModelUserInfoBeanGet.getName();
            }
        }
        String displayName = null;
        // Example: remark null and name Ann gives Ann; remark Boss gives Boss whatever the name
        // is; both missing gives null text.
        if ((dirtyFlags & 0x8d6L) != 0) {
            // show the friend remark, falling back to the name when it is empty
            displayName = friendRemarkIsEmpty ? viewModelUserInfoBeanGetName : friendRemark;
        }

        // batch finished
        if ((dirtyFlags & 0x836L) != 0) {
            // The other arguments are constants for this screen; only the head URL varies, and it
            // is null when no bean is present.
            PictureDrawViewAdapter.loadImage(this.ivPicture, headUrl, null, null, true, null, false, null, 0, false, false, 0f, false, null);
        }
        // The row listeners are refreshed as a group because they all depend only on the view
        // model. Each row calls the matching view-model method with the tapped view.
        if ((dirtyFlags & 0x810L) != 0) {
            this.llMineDirect.setOnClickListener(viewModelToUserDetailAndroidViewViewOnClickListener);
            this.tvChatContent.setOnClickListener(viewModelChatContentAndroidViewViewOnClickListener);
            this.ivNotDisturb.setOnClickListener(viewModelNotDisturbAndroidViewViewOnClickListener);
            this.ivStickyChat.setOnClickListener(viewModelStickyChatAndroidViewViewOnClickListener);
            this.tvClearHistory.setOnClickListener(viewModelClearHistoryAndroidViewViewOnClickListener);
            this.tvReport.setOnClickListener(viewModelReportAndroidViewViewOnClickListener);
        }
        // Toolbar values are handed to the included binding, which applies them when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x801L) != 0) {
            this.includeToolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x916L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNotDisturb, notDisturbDrawable);
        }
        if ((dirtyFlags & 0xa16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStickyChat, stickyChatDrawable);
        }
        // The black-list callback depends on no variable, so it is attached only after
        // invalidateAll has run, as the constructor does.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivBlack.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xc16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBlack, blackDrawable);
        }
        if ((dirtyFlags & 0x816L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.name, sexDrawable);
        }
        // The name text and its end drawable are set separately on the same view, each under its
        // own mask.
        if ((dirtyFlags & 0x8d6L) != 0) {
            TextViewBindingAdapter.setText(this.name, displayName);
        }
        // Flushes the included toolbar's pending changes in this same pass, after its variables
        // were set above.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.social.session.MessageInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a tap acts on whichever view model is bound
        // then, and a tap with none bound does nothing. sourceId is not checked because this is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addBlackList();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on each bind rather than
         * creating a new listener.
         */
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a caller would clear the view's listener
            // instead of installing one whose onClick dereferences null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.report(arg0);
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, forwarding the tapped view to stickyChat.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.stickyChat(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to notDisturb.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notDisturb(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to toUserDetail, which is attached to the avatar row.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toUserDetail(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to chatContent.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chatContent(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to clearHistory.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.session.MessageInfoViewModel value;
        public OnClickListenerImpl5 setValue(com.dalreto.playcar.business.social.session.MessageInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearHistory(arg0);
        }
    }
    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil creates this binding from the layout and attaches the
        // view to the parent only when attachToRoot is true.
        return (ActivityMessageInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dalreto.playcar.R.layout.activity_message_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then binds the
        // detached tree.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_message_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view inflated from this layout carries this exact tag. Any other view, including
        // one with no tag, is rejected before any slots are mapped.
        if (!"layout/activity_message_info_0".equals(view.getTag())) {
            // The message includes the actual tag found, which helps show which layout was passed
            // in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageInfoBinding(bindingComponent, view);
    }
}
