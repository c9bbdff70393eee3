/*
 * Connects the group-management layout to a GroupManageViewModel, a title string and a
 * ToolbarAction, writes their values into the views, and routes five clicks back to the view
 * model. Setters and observable-change callbacks record what changed as bits in mDirtyFlags,
 * always under the object lock. executeBindings later takes a snapshot of those bits, reads only
 * the view-model fields the bits call for, and updates the matching views. The title and left
 * action pass to an included toolbar binding, which is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one. Instances come from bind or
 * inflate, which first check the root view's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.GroupManageViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityGroupManageBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Declares one include at root index 0: the include_toolbar layout, whose binding fills slot 8
     * of the 10-slot array that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // rv_admin goes to slot 9 because it is located by its id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_admin, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAdmin;
    /**
     * Despite the name, this is the included toolbar's binding; the root LinearLayout is
     * mboundView01.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener carries a source id from 1 to 5, and _internalCallbackOnClick switches on that
     * id. The field suffix is not the id: mCallback94 uses id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private GroupManageViewModel mViewModel;
    @Nullable
    private String mTitle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. The
     * bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupManageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child so that it is rebound and its pending state is
        // tracked with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvAdmin = (android.support.v7.widget.RecyclerView) bindings[9];
        // setRootTag stores this binding on the root so that DataBindingUtil can look it up later
        // from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 5);
        mCallback92 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 2);
        // Guarantees that the first executeBindings sets every view, including the click
        // listeners, which are attached only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x100, so
                // this single bit refreshes everything.
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the toolbar child
            // reports pending bindings.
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
        // Variable ids map to the three setters. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((GroupManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 0 listens to the ToolbarAction as an observable, and replacing it drops the old
        // listener. onChangeLeftAction then marks bit 0x1 when it fires.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // Schedules executeBindings instead of running it now, so several setter calls can
        // collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable GroupManageViewModel ViewModel) {
        // The view model itself is not registered. Bit 0x40 appears in the masks 0x1ca, 0x144 and
        // 0x150, so executeBindings rereads and re-registers all three of its observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public GroupManageViewModel getViewModel() {
        return mViewModel;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title is a plain string with no observer. Bit 0x20 is tested only by mask 0x120, so
            // only the toolbar title updates.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar binding observes under the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelGroupInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean>) object, fieldId);
            case 2 :
                return onChangeViewModelFindTypeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupInfoGet((com.dalreto.playcar.bean.GroupInfoBean) object, fieldId);
            case 4 :
                return onChangeViewModelAdminCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Field id 0 means the whole object reported a change. Other property ids from the
        // ToolbarAction are ignored.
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
        // The bean reacts to two ids. Id 0 (whole object) sets 0x8 and id 19 sets 0x80; both fall
        // inside 0x1ca, so either one recomputes the drawable. For example, a change to id 19
        // alone gives 0x80, and 0x80 & 0x1ca is not zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminCount(android.databinding.ObservableField<java.lang.String> ViewModelAdminCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean> viewModelGroupInfo = null;
        java.lang.String viewModelFindTypeTextGet = null;
        java.lang.String viewModelAdminCountGet = null;
        android.graphics.drawable.Drawable viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcCloseViewMboundView4AndroidDrawableIcOpen = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindTypeText = null;
        com.dalreto.playcar.bean.GroupInfoBean viewModelGroupInfoGet = null;
        boolean viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcClose = false;
        android.databinding.ObservableField<java.lang.String> viewModelAdminCount = null;
        com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        int viewModelGroupInfoGetBanSpeak = 0;

        // 0x1de is the union of the three view-model masks: 0x1ca | 0x144 | 0x150.
        if ((dirtyFlags & 0x1deL) != 0) {


            // 0x1ca combines invalidate-all, viewModel, ban_speak, groupInfo.get() and groupInfo,
            // which is every input that affects the mboundView4 drawable.
            if ((dirtyFlags & 0x1caL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupInfo
                        viewModelGroupInfo = viewModel.groupInfo;
                    }
                    // Re-registers slot 1 on every pass, so a new ObservableField object is
                    // followed. When the view model is null, null is passed and the old listener
                    // is dropped.
                    updateRegistration(1, viewModelGroupInfo);
                    if (viewModelGroupInfo != null) {
                        // read viewModel.groupInfo.get()
                        viewModelGroupInfoGet = viewModelGroupInfo.get();
                    }
                    // Slot 3 observes the GroupInfoBean held in the field, so property changes
                    // inside the bean also trigger a rebind.
                    updateRegistration(3, viewModelGroupInfoGet);


                    if ((dirtyFlags & 0x1caL) != 0) {
                        // When the bean is null, ban_speak keeps its default of 0, so the ic_close
                        // branch is chosen.
                        if (viewModelGroupInfoGet != null) {
                            // read viewModel.groupInfo.get().ban_speak
                            viewModelGroupInfoGetBanSpeak = viewModelGroupInfoGet.getBan_speak();
                        }


                        // read viewModel.groupInfo.get().ban_speak == 0
                        viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcClose = (viewModelGroupInfoGetBanSpeak) == (0);
                        // The 0x400 and 0x200 bits mark only the local copy with the branch taken;
                        // nothing later in this method tests them.
                        if((dirtyFlags & 0x1caL) != 0) {
                            if(viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcClose) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.groupInfo.get().ban_speak == 0 ? @drawable/ic_close : @drawable/ic_open
                        viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcCloseViewMboundView4AndroidDrawableIcOpen = ((viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcClose) ? (getDrawableFromResource(mboundView4, R.drawable.ic_close)) : (getDrawableFromResource(mboundView4, R.drawable.ic_open)));
                    }
            }
            // 0x144 is invalidate-all | viewModel | findTypeText, the inputs of the mboundView6
            // text.
            if ((dirtyFlags & 0x144L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.findTypeText
                        viewModelFindTypeText = viewModel.findTypeText;
                    }
                    updateRegistration(2, viewModelFindTypeText);


                    if ((dirtyFlags & 0x144L) != 0) {
                        if (viewModelFindTypeText != null) {
                            // read viewModel.findTypeText.get()
                            viewModelFindTypeTextGet = viewModelFindTypeText.get();
                        }
                    }
            }
            // 0x150 is invalidate-all | viewModel | adminCount, the inputs of the mboundView3
            // text.
            if ((dirtyFlags & 0x150L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adminCount
                        viewModelAdminCount = viewModel.adminCount;
                    }
                    updateRegistration(4, viewModelAdminCount);


                    if ((dirtyFlags & 0x150L) != 0) {
                        if (viewModelAdminCount != null) {
                            // read viewModel.adminCount.get()
                            viewModelAdminCountGet = viewModelAdminCount.get();
                        }
                    }
            }
        }
        // The title reaches only the toolbar binding, which applies it during its own execution
        // below.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // Listeners are fixed objects, so they are attached only on a full invalidation and not on
        // every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView2.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
            this.mboundView7.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // viewModelAdminCountGet stays null when the view model, the field or its value is
            // null, and that null goes to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAdminCountGet);
        }
        if ((dirtyFlags & 0x1caL) != 0) {

            // Uses the drawable picked by the ban_speak test above; it is null only if that block
            // did not run, which the matching mask prevents.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelGroupInfoGetBanSpeakViewMboundView4AndroidDrawableIcCloseViewMboundView4AndroidDrawableIcOpen);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFindTypeTextGet);
        }
        // Runs after setTitle and setLeftAction so the toolbar binds with the values pushed in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, not when bindings ran, so a later view model
        // is used. Source ids map 1 to toEditGroup (mboundView1), 2 to toAdminList (mboundView2),
        // 3 to setShutUp (mboundView4), 4 to toFindWay (mboundView5) and 5 to
        // toAssignmentGroupOwner (mboundView7).
        switch(sourceId) {
            case 1: {
                // viewModel.toEditGroup()
                boolean callbackArg_0JavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // (true) && reduces this to the null check, so a click while no view model is set
                // does nothing.
                callbackArg_0JavaLangObjectNull = (true) && (viewModelJavaLangObjectNull);
                if (callbackArg_0JavaLangObjectNull) {
                    viewModel.toEditGroup();
                }
                break;
            }
            case 2: {
                // viewModel.toAdminList()
                boolean callbackArg_0JavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                callbackArg_0JavaLangObjectNull = (true) && (viewModelJavaLangObjectNull);
                if (callbackArg_0JavaLangObjectNull) {
                    viewModel.toAdminList();
                }
                break;
            }
            case 3: {
                // viewModel.setShutUp()
                boolean callbackArg_0JavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                callbackArg_0JavaLangObjectNull = (true) && (viewModelJavaLangObjectNull);
                if (callbackArg_0JavaLangObjectNull) {
                    viewModel.setShutUp();
                }
                break;
            }
            case 4: {
                // viewModel.toFindWay()
                boolean callbackArg_0JavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                callbackArg_0JavaLangObjectNull = (true) && (viewModelJavaLangObjectNull);
                if (callbackArg_0JavaLangObjectNull) {
                    viewModel.toFindWay();
                }
                break;
            }
            case 5: {
                // viewModel.toAssignmentGroupOwner()
                boolean callbackArg_0JavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.social.team.GroupManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                callbackArg_0JavaLangObjectNull = (true) && (viewModelJavaLangObjectNull);
                if (callbackArg_0JavaLangObjectNull) {
                    viewModel.toAssignmentGroupOwner();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate decides attachment from root
        // and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGroupManageBinding)DataBindingUtil.<ActivityGroupManageBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_group_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_group_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupManageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that did not come from this layout, such as a root inflated from another
        // layout, by throwing RuntimeException with the tag it found.
        if (!"layout/activity_group_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.groupInfo
        flag 2 (0x4L): viewModel.findTypeText
        flag 3 (0x8L): viewModel.groupInfo.get()
        flag 4 (0x10L): viewModel.adminCount
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.groupInfo.get().ban_speak
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.groupInfo.get().ban_speak == 0 is false
        flag 10 (0x400L): viewModel.groupInfo.get().ban_speak == 0 is true
    flag mapping end*/
}
