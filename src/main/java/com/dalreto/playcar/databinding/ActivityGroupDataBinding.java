/*
 * Binds the group-detail layout to a GroupDataViewModel and a title string, writes view-model
 * values into its views and sends clicks back to the view model. Setters and observable-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under a lock, reads only the view-model parts whose bits are set, and writes only the
 * views those bits affect. The included toolbar binding gets the title, light-mode and action
 * values, and it is invalidated, checked and executed together with this binding. Four click
 * listeners share one dispatcher that branches on a source id.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.business.social.team.GroupDataViewModel;
import com.dalreto.playcar.widget.ParallaxScrollView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor pass its
 * numeric id to _internalCallbackOnClick, so one method handles every click.
 */
public class ActivityGroupDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 12 of the 19-entry bindings array, a RelativeLayout, holds include_new_toolbar, and
        // that included layout's binding is stored at index 16.
        sIncludes.setIncludes(12,
                new String[]{"include_new_toolbar"},
                new int[]{16},
                new int[]{R.layout.include_new_toolbar});
        // Views that have ids but no bound expressions get fixed indexes 17 and 18, so mapBindings
        // can still place them in the array. They are then exposed as svParallax and
        // recycleViewCars.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_parallax, 17);
        sViewsWithIds.put(R.id.recycleView_cars, 18);
    }

    /**
     * Bits 0x1 through 0x800 mark the twelve observed objects by local field id (bit = 1 << id),
     * 0x1000 marks the title, 0x2000 the view model and 0x4000 a full refresh. Higher bits are set
     * only on the local copy inside executeBindings. The initial -1 is replaced by 0x4000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @Nullable
    private final IncludeNewToolbarBinding mboundView121;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView recycleViewCars;
    @NonNull
    public final ParallaxScrollView svParallax;
    @NonNull
    public final TextView tvGroupIntroduce;
    @NonNull
    public final View vMask;
    /**
     * The listener ids 1 to 4 choose the branch in _internalCallbackOnClick. The field suffixes do
     * not follow id order: mCallback98 has id 4 and mCallback97 has id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private String mTitle;
    @Nullable
    private GroupDataViewModel mViewModel;

    /**
     * Passing 12 sizes the observer table to local field ids 0 to 11, the slots used by
     * updateRegistration and onFieldChange. mapBindings walks the root and fills the 19-slot array
     * using sIncludes and sViewsWithIds.
     */
    public ActivityGroupDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivHeader = (ImageView) bindings[1];
        // Each bound view's tag is reset to null once mapBindings has located it. The views found
        // through sViewsWithIds (indexes 17 and 18) are left as they are.
        this.ivHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (IncludeNewToolbarBinding) bindings[16];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView121);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycleViewCars = (RecyclerView) bindings[18];
        this.svParallax = (ParallaxScrollView) bindings[17];
        this.tvGroupIntroduce = (TextView) bindings[4];
        this.tvGroupIntroduce.setTag(null);
        this.vMask = (View) bindings[13];
        this.vMask.setTag(null);
        // Links the root view to this binding before any binding pass runs.
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 4);
        mCallback97 = new OnClickListener(this, 3);
        // The full-refresh bit makes the first executeBindings pass write every view and attach
        // the click listeners, which are set only under 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x4000 instead of ORing it in. That is enough because every mask in
        // executeBindings that tests the incoming flags includes 0x4000.
        synchronized (this) {
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding is invalidated as well, so a full refresh also rewrites the included
        // layout.
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when this binding's flags are non-zero or when the toolbar
        // binding has its own pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((GroupDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title and sets 0x1000. In executeBindings the title is read only under mask
     * 0x5000 (title or full refresh), which forwards it to the toolbar binding.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // The dirty bit is set before the property notice and the rebind request, so the scheduled
        // pass sees the change.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Sets 0x2000, which is part of every view-model mask (0x6002, 0x600c, 0x6010, 0x61a1 and
     * others). Swapping the view model therefore re-reads every observable and moves listener
     * registrations to the new objects. Null is accepted, and each read then keeps its default.
     */
    public void setViewModel(@Nullable GroupDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public GroupDataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupInfoTagList0((com.dalreto.playcar.bean.TagBean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLightMode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeftAction((android.databinding.ObservableField<com.dalreto.widget.ToolbarAction>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftActionGet((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowAll((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelGroupInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean>) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderVis((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelGroupInfoTagList1((com.dalreto.playcar.bean.TagBean) object, fieldId);
            case 8 :
                return onChangeViewModelGroupInfoGet((com.dalreto.playcar.bean.GroupInfoBean) object, fieldId);
            case 9 :
                return onChangeViewModelCarCount((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRightAction((android.databinding.ObservableField<com.dalreto.widget.ToolbarAction>) object, fieldId);
            case 11 :
                return onChangeViewModelRightActionGet((com.dalreto.widget.ToolbarAction) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to fieldId 0, the notice that the whole object changed, and sets
     * bit 1 << localFieldId. Here slot 0 maps to 0x1. Any other fieldId returns false without
     * marking anything.
     */
    private boolean onChangeViewModelGroupInfoTagList0(com.dalreto.playcar.bean.TagBean ViewModelGroupInfoTagList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 0x2, which is read only by the light-mode mask 0x6002.
     */
    private boolean onChangeViewModelIsLightMode(android.databinding.ObservableBoolean ViewModelIsLightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 (the field) maps to 0x4 and slot 3 (the ToolbarAction inside it) maps to 0x8. Both
     * fall in mask 0x600c, so either change re-sends the left action to the toolbar.
     */
    private boolean onChangeViewModelLeftAction(android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> ViewModelLeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftActionGet(com.dalreto.widget.ToolbarAction ViewModelLeftActionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAll(android.databinding.ObservableBoolean ViewModelIsShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20 for the field that holds the group, and slot 8 maps to 0x100 for the
     * GroupInfoBean itself. Both fall in 0x6120, the mask that rewrites the group's texts, avatar
     * and visibilities.
     */
    private boolean onChangeViewModelGroupInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.GroupInfoBean> ViewModelGroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVis(android.databinding.ObservableBoolean ViewModelHeaderVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to 0x80 for the second tag. It is included in 0x61a0 but not in 0x6120 or
     * 0x6121, so only the second tag's part of the pass reacts.
     */
    private boolean onChangeViewModelGroupInfoTagList1(com.dalreto.playcar.bean.TagBean ViewModelGroupInfoTagList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupInfoGet(com.dalreto.playcar.bean.GroupInfoBean ViewModelGroupInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200, which is matched only by mask 0x6200 for the car-count text.
     */
    private boolean onChangeViewModelCarCount(android.databinding.ObservableInt ViewModelCarCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slots 10 and 11 map to 0x400 and 0x800. Together with 0x6000 they form mask 0x6c00 for the
     * right action.
     */
    private boolean onChangeViewModelRightAction(android.databinding.ObservableField<com.dalreto.widget.ToolbarAction> ViewModelRightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightActionGet(com.dalreto.widget.ToolbarAction ViewModelRightActionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and view model are each read once, so the whole pass works with one reference
        // of each even if a setter runs meanwhile.
        String title = mTitle;
        GroupDataViewModel viewModel = mViewModel;
        // Each value starts at a default (null, false or 0) that stays in place when its source is
        // null or its block is skipped. A visibility left at 0 means View.VISIBLE.
        ObservableBoolean viewModelIsLightMode = null;
        boolean viewModelIsLightModeGet = false;
        int viewModelIsLightModeVisibility = 0;
        ObservableField<ToolbarAction> viewModelLeftAction = null;
        ToolbarAction viewModelLeftActionGet = null;
        ObservableBoolean viewModelIsShowAll = null;
        boolean viewModelIsShowAllGet = false;
        int viewModelIsShowAllVisibility = 0;
        ObservableField<GroupInfoBean> viewModelGroupInfo = null;
        GroupInfoBean viewModelGroupInfoGet = null;
        String viewModelGroupInfoRemark = null;
        String viewModelGroupInfoName = null;
        String viewModelGroupInfoAddr = null;
        String viewModelGroupInfoAvatar = null;
        String viewModelGroupInfoGcname = null;
        String viewModelGroupInfoGroupid = null;
        int viewModelGroupInfoIsGroupMember = 0;
        boolean viewModelGroupInfoIsGroupMemberInt1 = false;
        String viewModelGroupInfoGroupidFormatGcnameFormat = null;
        int viewModelGroupInfoIsGroupMemberVisibility = 0;
        int viewModelGroupInfoNotGroupMemberVisibility = 0;
        List<TagBean> viewModelGroupInfoTagList = null;
        int viewModelGroupInfoTagListSize = 0;
        boolean viewModelGroupInfoTagListSizeInt0 = false;
        int viewModelGroupInfoTagListSizeInt0Visibility = 0;
        boolean viewModelGroupInfoTagListSizeInt1 = false;
        int viewModelGroupInfoTagListSizeInt1Visibility = 0;
        ObservableBoolean viewModelHeaderVis = null;
        boolean viewModelHeaderVisGet = false;
        int viewModelHeaderVisVisibility = 0;
        ObservableInt viewModelCarCount = null;
        String stringValueOfViewModelCarCountGet = null;
        ObservableField<ToolbarAction> viewModelRightAction = null;
        ToolbarAction viewModelRightActionGet = null;
        TagBean viewModelGroupInfoTagList0 = null;
        String viewModelGroupInfoTagList0TagName = null;
        TagBean viewModelGroupInfoTagList1 = null;
        String viewModelGroupInfoTagList1TagName = null;

        // 0x6fff covers all twelve observable bits plus the view-model and full-refresh bits,
        // which is everything except 0x1000. A change to the title alone therefore skips every
        // view-model read.
        if ((dirtyFlags & 0x6fffL) != 0) {

            if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLightMode
                    viewModelIsLightMode = viewModel.isLightMode;
                }
                // updateRegistration runs even when the value is null, so slot 1 always follows
                // the current object. Later toggles then reach onChangeViewModelIsLightMode.
                updateRegistration(1, viewModelIsLightMode);

                if (viewModelIsLightMode != null) {
                    // read viewModel.isLightMode.get()
                    viewModelIsLightModeGet = viewModelIsLightMode.get();
                }
                if (viewModelIsLightModeGet) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                // read viewModel.isLightMode.get() ? 8 : 0
                viewModelIsLightModeVisibility = ((viewModelIsLightModeGet) ? (8) : (0));
            }

            // Mask 0x600c combines the left-action field (0x4), the action inside it (0x8), the
            // view model and the full-refresh bit.
            if ((dirtyFlags & 0x600cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftAction
                    viewModelLeftAction = viewModel.leftAction;
                }
                updateRegistration(2, viewModelLeftAction);

                if (viewModelLeftAction != null) {
                    // read viewModel.leftAction.get()
                    viewModelLeftActionGet = viewModelLeftAction.get();
                }
                // The ToolbarAction itself is observed in slot 3. A change inside the current
                // action re-sends it to the toolbar even though the field still holds the same
                // object.
                updateRegistration(3, viewModelLeftActionGet);
            }

            // When isShowAll is true, mboundView5 becomes GONE (8); otherwise it is VISIBLE. A
            // null view model yields false and therefore VISIBLE.
            if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAll
                    viewModelIsShowAll = viewModel.isShowAll;
                }
                updateRegistration(4, viewModelIsShowAll);

                if (viewModelIsShowAll != null) {
                    // read viewModel.isShowAll.get()
                    viewModelIsShowAllGet = viewModelIsShowAll.get();
                }
                if (viewModelIsShowAllGet) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // read viewModel.isShowAll.get() ? 8 : 0
                viewModelIsShowAllVisibility = ((viewModelIsShowAllGet) ? (8) : (0));
            }

            // 0x61a1 joins every source the group section needs: group field 0x20, bean 0x100,
            // tags 0x1 and 0x80, plus the view-model and full-refresh bits. A change to a tag
            // alone still enters here so the list size is recomputed, but the 0x6120 block that
            // reads the bean's fields is skipped.
            if ((dirtyFlags & 0x61a1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupInfo
                    viewModelGroupInfo = viewModel.groupInfo;
                }
                updateRegistration(5, viewModelGroupInfo);

                if (viewModelGroupInfo != null) {
                    // read viewModel.groupInfo.get()
                    viewModelGroupInfoGet = viewModelGroupInfo.get();
                }
                // Registering the bean in slot 8 means a change announced by the GroupInfoBean
                // itself triggers a rebind, not only a replacement of the field's value.
                updateRegistration(8, viewModelGroupInfoGet);

                if ((dirtyFlags & 0x6120L) != 0) {
                    // With a null bean every string stays null and is_group_member stays 0, so the
                    // membership test below is false.
                    if (viewModelGroupInfoGet != null) {
                        viewModelGroupInfoRemark = viewModelGroupInfoGet.getRemark();
                        viewModelGroupInfoName = viewModelGroupInfoGet.getName();
                        viewModelGroupInfoAddr = viewModelGroupInfoGet.getAddr();
                        viewModelGroupInfoAvatar = viewModelGroupInfoGet.getAvatar();
                        viewModelGroupInfoGcname = viewModelGroupInfoGet.getGcname();
                        viewModelGroupInfoIsGroupMember = viewModelGroupInfoGet.getIs_group_member();
                        viewModelGroupInfoGroupid = viewModelGroupInfoGet.getGroupid();
                    }
                    // Both strings are formatted even when the bean is null, in which case null is
                    // passed as the format argument.
                    String classifyText = mboundView3.getResources().getString(R.string.group_data_classify_format, viewModelGroupInfoGcname);
                    // read viewModel.groupInfo.get().getIs_group_member() == 1
                    viewModelGroupInfoIsGroupMemberInt1 = viewModelGroupInfoIsGroupMember == 1;
                    String groupIdText = mboundView3.getResources().getString(R.string.groupIDFormat, viewModelGroupInfoGroupid);
                    if (viewModelGroupInfoIsGroupMemberInt1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    // members see "send message", others see "join group"
                    viewModelGroupInfoNotGroupMemberVisibility = ((viewModelGroupInfoIsGroupMemberInt1) ? (8) : (0));
                    // Only the exact value 1 counts as membership. Any other number, including the
                    // 0 left by a missing bean, shows mboundView15 and makes mboundView14 GONE.
                    viewModelGroupInfoIsGroupMemberVisibility = ((viewModelGroupInfoIsGroupMemberInt1) ? (0) : (8));
                    // The ID text comes first and the classify text second, joined into the single
                    // line written to mboundView3.
                    viewModelGroupInfoGroupidFormatGcnameFormat = groupIdText + classifyText;
                }

                // The tag list is read outside the 0x6120 guard because both tag blocks below need
                // its size even when the change came only from a tag.
                if (viewModelGroupInfoGet != null) {
                    // read viewModel.groupInfo.get().getTag_list()
                    viewModelGroupInfoTagList = viewModelGroupInfoGet.getTag_list();
                }
                // A null list leaves the size at 0, which hides both tag views and skips both
                // element reads.
                if (viewModelGroupInfoTagList != null) {
                    // read viewModel.groupInfo.get().getTag_list().size()
                    viewModelGroupInfoTagListSize = viewModelGroupInfoTagList.size();
                }

                // Example: a list with one tag gives size 1. The test size > 0 is true and size >
                // 1 is false, so mboundView6 shows the first tag's name and mboundView7 is GONE.
                if ((dirtyFlags & 0x6121L) != 0) {
                    // read viewModel.groupInfo.get().getTag_list().size() > 0
                    viewModelGroupInfoTagListSizeInt0 = viewModelGroupInfoTagListSize > 0;
                    if (viewModelGroupInfoTagListSizeInt0) {
                        // This derived bit enables the read of element 0 after the batch. Without
                        // it, index 0 is never fetched.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                    if ((dirtyFlags & 0x6120L) != 0) {
                        if (viewModelGroupInfoTagListSizeInt0) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x6120L) != 0) {
                        // The visibility is computed only under 0x6120 because it is written to
                        // mboundView6 only under that same mask.
                        viewModelGroupInfoTagListSizeInt0Visibility = ((viewModelGroupInfoTagListSizeInt0) ? (0) : (8));
                    }
                }

                // 0x61a0 omits the first tag's bit 0x1, so a change to the first tag alone does
                // not re-evaluate the second.
                if ((dirtyFlags & 0x61a0L) != 0) {
                    // read viewModel.groupInfo.get().getTag_list().size() > 1
                    viewModelGroupInfoTagListSizeInt1 = viewModelGroupInfoTagListSize > 1;
                    if ((dirtyFlags & 0x6120L) != 0) {
                        if (viewModelGroupInfoTagListSizeInt1) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if (viewModelGroupInfoTagListSizeInt1) {
                        // This derived bit enables the read of element 1 after the batch.
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                    if ((dirtyFlags & 0x6120L) != 0) {
                        viewModelGroupInfoTagListSizeInt1Visibility = ((viewModelGroupInfoTagListSizeInt1) ? (0) : (8));
                    }
                }
            }

            // A null view model yields false and therefore INVISIBLE. INVISIBLE keeps the header's
            // space in the layout, unlike GONE.
            if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerVis
                    viewModelHeaderVis = viewModel.headerVis;
                }
                updateRegistration(6, viewModelHeaderVis);

                if (viewModelHeaderVis != null) {
                    // read viewModel.headerVis.get()
                    viewModelHeaderVisGet = viewModelHeaderVis.get();
                }
                // read viewModel.headerVis.get() ? View.VISIBLE : View.INVISIBLE
                viewModelHeaderVisVisibility = ((viewModelHeaderVisGet) ? (View.VISIBLE) : (View.INVISIBLE));
                if (viewModelHeaderVisGet) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carCount
                    viewModelCarCount = viewModel.carCount;
                }
                // Registered even when null. The text is "" plus the count, so a count of 5 shows
                // "5" and a null ObservableInt shows "0".
                updateRegistration(9, viewModelCarCount);

                // read ("") + (viewModel.carCount.get())
                stringValueOfViewModelCarCountGet = ("") + ((viewModelCarCount != null) ? (viewModelCarCount.get()) : (0));
            }

            // Mask 0x6c00 combines the right-action field (0x400), the action inside it (0x800),
            // the view model and the full-refresh bit.
            if ((dirtyFlags & 0x6c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightAction
                    viewModelRightAction = viewModel.rightAction;
                }
                updateRegistration(10, viewModelRightAction);

                if (viewModelRightAction != null) {
                    // read viewModel.rightAction.get()
                    viewModelRightActionGet = viewModelRightAction.get();
                }
                updateRegistration(11, viewModelRightActionGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // This runs only after size > 0 set 0x100000, so index 0 is inside the list.
            if (viewModelGroupInfoTagList != null) {
                // read viewModel.groupInfo.get().getTag_list().get(0)
                viewModelGroupInfoTagList0 = getFromList(viewModelGroupInfoTagList, 0);
            }
            // Registering the first TagBean in slot 0 lets a change to that tag bring its name
            // back through onChangeViewModelGroupInfoTagList0.
            updateRegistration(0, viewModelGroupInfoTagList0);
            if (viewModelGroupInfoTagList0 != null) {
                // read viewModel.groupInfo.get().getTag_list().get(0).getTag_name()
                viewModelGroupInfoTagList0TagName = viewModelGroupInfoTagList0.getTag_name();
            }
        }
        // Mirrors the first-tag read for index 1. It is gated by 0x100000000, which is set only
        // when size > 1.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModelGroupInfoTagList != null) {
                // read viewModel.groupInfo.get().getTag_list().get(1)
                viewModelGroupInfoTagList1 = getFromList(viewModelGroupInfoTagList, 1);
            }
            updateRegistration(7, viewModelGroupInfoTagList1);
            if (viewModelGroupInfoTagList1 != null) {
                // read viewModel.groupInfo.get().getTag_list().get(1).getTag_name()
                viewModelGroupInfoTagList1TagName = viewModelGroupInfoTagList1.getTag_name();
            }
        }
        // The mask is kept because the text write below tests it. When the count test fails the
        // name is forced to null, so a one-tag list writes null into mboundView7 and no earlier
        // name can remain there.
        long tag0Dirty = dirtyFlags & 0x6121L;
        if (tag0Dirty == 0 || !viewModelGroupInfoTagListSizeInt0) {
            viewModelGroupInfoTagList0TagName = null;
        }
        // The second tag uses 0x61a0, which matches the mask that computed the size > 1 test
        // above.
        long tag1Dirty = dirtyFlags & 0x61a0L;
        if (tag1Dirty == 0 || !viewModelGroupInfoTagListSizeInt1) {
            viewModelGroupInfoTagList1TagName = null;
        }

        // Header visibility is written only when headerVis, the view model or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.ivHeader.setVisibility(viewModelHeaderVisVisibility);
        }
        // Every value derived from the bean is written together under 0x6120. The avatar goes
        // through PictureDrawViewAdapter with centre-crop scaling and null placeholders, and the
        // other arguments are fixed.
        if ((dirtyFlags & 0x6120L) != 0) {
            PictureDrawViewAdapter.loadImage(this.ivHeader, viewModelGroupInfoAvatar, (Drawable)null, (Drawable)null, false, ImageView.ScaleType.CENTER_CROP, false, (String)null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType)null);
            this.mboundView14.setVisibility(viewModelGroupInfoIsGroupMemberVisibility);
            this.mboundView15.setVisibility(viewModelGroupInfoNotGroupMemberVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGroupInfoName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGroupInfoGroupidFormatGcnameFormat);
            this.mboundView6.setVisibility(viewModelGroupInfoTagListSizeInt0Visibility);
            this.mboundView7.setVisibility(viewModelGroupInfoTagListSizeInt1Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGroupInfoAddr);
            TextViewBindingAdapter.setText(this.tvGroupIntroduce, viewModelGroupInfoRemark);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // later setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback96);
            this.mboundView14.setOnClickListener(mCallback97);
            this.mboundView15.setOnClickListener(mCallback98);
            this.mboundView8.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelCarCountGet);
        }
        // Light mode drives both the toolbar and vMask: true makes vMask GONE and false shows it.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView121.setIsLightMode(viewModelIsLightModeGet);
            this.vMask.setVisibility(viewModelIsLightModeVisibility);
        }
        if ((dirtyFlags & 0x600cL) != 0) {
            this.mboundView121.setLeftAction(viewModelLeftActionGet);
        }
        if ((dirtyFlags & 0x6c00L) != 0) {
            this.mboundView121.setRightAction(viewModelRightActionGet);
        }
        // 0x5000 is the title bit or a full refresh, so a change of view model alone does not
        // re-send the title.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.mboundView121.setTitle(title);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView5.setVisibility(viewModelIsShowAllVisibility);
        }
        // The tag texts are guarded by the saved masks instead of the derived bits, so a name
        // forced to null above still reaches its view.
        if (tag0Dirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGroupInfoTagList0TagName);
        }
        if (tag1Dirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelGroupInfoTagList1TagName);
        }
        // Runs the toolbar binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView121);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.social.team.GroupDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids map to views: 1 to mboundView8, 2 to mboundView10, 3 to mboundView14 (shown to
        // members) and 4 to mboundView15 (shown to non-members). Each branch calls the view model
        // only when one is set, so a click with none set does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toGroupPosition();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMemberCarList();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toSendMessage();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toJoinGroup();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil, which maps activity_group_data to this binding
     * class.
     */
    @NonNull
    public static ActivityGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupDataBinding)DataBindingUtil.<ActivityGroupDataBinding>inflate(inflater, R.layout.activity_group_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the result through
     * bind.
     */
    @NonNull
    public static ActivityGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view's tag must equal this layout's marker string. A view inflated from any other layout
     * fails with a RuntimeException that includes the tag it found.
     */
    @NonNull
    public static ActivityGroupDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_group_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupDataBinding(bindingComponent, view);
    }
}
