/*
 * Binds the edit-group screen's layout to an EditGroupDataViewModel plus a toolbar title and left
 * action. It copies the group's avatar, name, gcname, address, remark and first two tag names into
 * views, and routes six row clicks back to view model methods. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, reads the viewModel.groupInfo chain, and writes only the views whose inputs changed, then
 * flushes the included toolbar binding. Instances come from the static inflate and bind factories,
 * and the constructor's invalidateAll makes the first pass write everything.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.business.social.team.edit.EditGroupDataViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityEditGroupDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 15 bound views; index 0 is the root LinearLayout, which contains the
        // include_toolbar layout whose own binding is stored at index 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {14},
            new int[] {R.layout.include_toolbar});
        // No view is bound by id alone, so every view this class touches comes from mapBindings by
        // its binding index.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    /**
     * Each mboundViewN holds the view at binding index N, except mboundView0 (index 14, the
     * toolbar include) and mboundView01 (index 0, the root); check the constructor before changing
     * which view a binding writes.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    /**
     * Only the view model's click targets and group data come from mViewModel; mLeftAction and
     * mTitle go straight to the toolbar binding.
     */
    @Nullable
    private String mTitle;
    @Nullable
    private EditGroupDataViewModel mViewModel;
    /**
     * Bits as used here: 0x1 tag 0 bean, 0x2 left action, 0x4 groupInfo field, 0x8 tag 1 bean,
     * 0x10 GroupInfoBean, 0x20 title, 0x40 view model, 0x80 full invalidation; bits from 0x100 up
     * are set only on the local copy in executeBindings. The initial all-ones value is replaced by
     * 0x80 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    public ActivityEditGroupDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[14];
        // Registers the toolbar as a child binding, so its lifecycle owner and pending bindings
        // follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 avatar, 2
        // name, 3 classify, 4 tag, 5 address, 6 remark; executeBindings attaches them to their
        // rows.
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        mCallback45 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 6);
        // Marks everything dirty, invalidates the toolbar too and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone suffices because every mask tested in
                // executeBindings includes it, so a full pass rewrites all views and listeners.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included toolbar still has unapplied
            // changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell nothing was set; a value of the
        // wrong type for a known id throws ClassCastException on the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((EditGroupDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 1 observes the ToolbarAction, so a later whole-object change on it sets 0x2 through
        // onChangeLeftAction even without calling this setter again.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind only
        // schedules executeBindings rather than running it.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        // A plain String, so no observable registration is needed; only bit 0x20 records the
        // change.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable EditGroupDataViewModel ViewModel) {
        // The view model itself is not observed; its groupInfo field is registered on slot 2
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public EditGroupDataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner so its own bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true asks for a
        // rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupInfoTagList0((TagBean) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelGroupInfo((ObservableField<GroupInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupInfoTagList1((TagBean) object, fieldId);
            case 4 :
                return onChangeViewModelGroupInfoGet((GroupInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, this sets its bit only for fieldId 0; any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelGroupInfoTagList0(TagBean ViewModelGroupInfoTagList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a new GroupInfoBean is set into the ObservableField, which re-reads the whole
     * bean on the next pass through bit 0x4.
     */
    private boolean onChangeViewModelGroupInfo(ObservableField<GroupInfoBean> ViewModelGroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupInfoTagList1(TagBean ViewModelGroupInfoTagList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers change notices raised by the GroupInfoBean object itself, as opposed to a
     * replacement in the field.
     */
    private boolean onChangeViewModelGroupInfoGet(GroupInfoBean ViewModelGroupInfoGet, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent if a setter runs on another thread meanwhile.
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        EditGroupDataViewModel viewModel = mViewModel;
        List<TagBean> viewModelGroupInfoTagList = null;
        String viewModelGroupInfoGetAddr = null;
        String viewModelGroupInfoGetRemark = null;
        String viewModelGroupInfoGetAvatar = null;
        String viewModelGroupInfoGetName = null;
        String viewModelGroupInfoGetGcname = null;
        boolean hasSecondTag = false;
        boolean hasFirstTag = false;
        int firstTagVisibility = 0;
        int secondTagVisibility = 0;

        // 0xdd covers every input of group data and tags; a pass caused only by title or left
        // action (0x20, 0x2) skips this block.
        if ((dirtyFlags & 0xddL) != 0) {
                ObservableField<GroupInfoBean> viewModelGroupInfo = null;
                GroupInfoBean viewModelGroupInfoGet = null;

                if (viewModel != null) {
                    // read viewModel.groupInfo
                    viewModelGroupInfo = viewModel.groupInfo;
                }
                // Points slot 2 at the current groupInfo field, so a later set on it reaches
                // onChangeViewModelGroupInfo.
                updateRegistration(2, viewModelGroupInfo);

                if (viewModelGroupInfo != null) {
                    // read viewModel.groupInfo.get()
                    viewModelGroupInfoGet = viewModelGroupInfo.get();
                }
                // Slot 4 follows whichever bean the field holds now, giving bit 0x10 on its change
                // notices.
                updateRegistration(4, viewModelGroupInfoGet);

                // 0xd4 leaves out the tag bean bits 0x1 and 0x8, so a change to a single tag
                // doesn't re-read the text fields or reload the avatar.
                if (((dirtyFlags & 0xd4L) != 0) && (viewModelGroupInfoGet != null)) {
                    // read viewModel.groupInfo.get().remark
                    viewModelGroupInfoGetRemark = viewModelGroupInfoGet.getRemark();
                    // read viewModel.groupInfo.get().name
                    viewModelGroupInfoGetName = viewModelGroupInfoGet.getName();
                    // read viewModel.groupInfo.get().addr
                    viewModelGroupInfoGetAddr = viewModelGroupInfoGet.getAddr();
                    // read viewModel.groupInfo.get().avatar
                    viewModelGroupInfoGetAvatar = viewModelGroupInfoGet.getAvatar();
                    // read viewModel.groupInfo.get().gcname
                    viewModelGroupInfoGetGcname = viewModelGroupInfoGet.getGcname();
                }
                // The tag list is read on every pass through this block because both tag paths
                // below need its size.
                if (viewModelGroupInfoGet != null) {
                    // read viewModel.groupInfo.get().tag_list
                    viewModelGroupInfoTagList = viewModelGroupInfoGet.getTag_list();
                }

                // A null view model, field, bean or list all give size 0, which hides both tags.
                int viewModelGroupInfoTagListSize = 0;
                if (viewModelGroupInfoTagList != null) {
                    // read viewModel.groupInfo.get().tag_list.size()
                    viewModelGroupInfoTagListSize = viewModelGroupInfoTagList.size();
                }

            // Example: a list of one tag gives hasFirstTag true, sets 0x200, and leaves
            // firstTagVisibility at 0, which is View.VISIBLE.
            if((dirtyFlags & 0xd5L) != 0) {
                // read viewModel.groupInfo.get().tag_list.size() > 0
                hasFirstTag = (viewModelGroupInfoTagListSize) > (0);
                // 0x200 drives the read of tag 0 below; 0x100 records the other branch.
                if(hasFirstTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0xd4L) != 0) {
                    if(hasFirstTag) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Only the hidden case is assigned here; the visible case relies on the 0 default
                // equalling View.VISIBLE.
                if(((dirtyFlags & 0xd4L) != 0) && !hasFirstTag) {
                    firstTagVisibility = View.GONE;
                }
            }

            // Example: with one tag, size 1 > 1 is false, so 0x4000 is set, secondTagVisibility
            // becomes GONE, and tag 1 is never read.
            if((dirtyFlags & 0xdcL) != 0) {
                // read viewModel.groupInfo.get().tag_list.size() > 1
                hasSecondTag = (viewModelGroupInfoTagListSize) > (1);
                if((dirtyFlags & 0xd4L) != 0) {
                    if(hasSecondTag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x8000 drives the read of tag 1 below; 0x4000 records the other branch.
                if(hasSecondTag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if((dirtyFlags & 0xd4L) != 0) {
                    // read viewModel.groupInfo.get().tag_list.size() > 1 ? View.VISIBLE : View.GONE
                    secondTagVisibility = ((hasSecondTag) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }

        String firstTagName = null;
        // 0x200 is set only when the list size is above 0, so index 0 exists whenever this reads
        // it.
        if ((dirtyFlags & 0x200L) != 0) {
                TagBean viewModelGroupInfoTagList0 = null;
                if (viewModelGroupInfoTagList != null) {
                    // read viewModel.groupInfo.get().tag_list.get(0)
                    viewModelGroupInfoTagList0 = getFromList(viewModelGroupInfoTagList, 0);
                }
                // Observing the tag 0 bean on slot 0 lets a change to it (bit 0x1) redo only the
                // first tag text.
                updateRegistration(0, viewModelGroupInfoTagList0);

                if (viewModelGroupInfoTagList0 != null) {
                    // read viewModel.groupInfo.get().tag_list.get(0).tag_name
                    firstTagName = viewModelGroupInfoTagList0.getTag_name();
                }
        }
        String secondTagName = null;
        // 0x8000 is set only when the size is above 1, so index 1 exists here.
        if ((dirtyFlags & 0x8000L) != 0) {
                TagBean viewModelGroupInfoTagList1 = null;
                if (viewModelGroupInfoTagList != null) {
                    // read viewModel.groupInfo.get().tag_list.get(1)
                    viewModelGroupInfoTagList1 = getFromList(viewModelGroupInfoTagList, 1);
                }
                // Slot 3 watches the tag 1 bean, giving bit 0x8 on its change.
                updateRegistration(3, viewModelGroupInfoTagList1);

                if (viewModelGroupInfoTagList1 != null) {
                    // read viewModel.groupInfo.get().tag_list.get(1).tag_name
                    secondTagName = viewModelGroupInfoTagList1.getTag_name();
                }
        }
        // a tag name is only shown when the list actually holds that entry
        if (((dirtyFlags & 0xd5L) == 0) || !hasFirstTag) {
            firstTagName = null;
        }
        if (((dirtyFlags & 0xdcL) == 0) || !hasSecondTag) {
            secondTagName = null;
        }

        // 0x82 and 0xa0 pair each toolbar value with the full-invalidation bit, so the toolbar is
        // written on the first pass even if no setter was called.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // The listeners depend on no variable, so they are attached only on a full pass; each
        // reads mViewModel at click time, so a later setViewModel needs no rebinding.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView10.setOnClickListener(mCallback45);
            this.mboundView12.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
            this.mboundView7.setOnClickListener(mCallback44);
        }
        // Text, avatar and tag visibility are written only when the bean, field, view model or
        // everything changed, never for a tag-only change.
        if ((dirtyFlags & 0xd4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGroupInfoGetAddr);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelGroupInfoGetRemark);
            // The avatar string is the only non-default argument passed to the image adapter.
            PictureDrawViewAdapter.loadImage(this.mboundView2, viewModelGroupInfoGetAvatar, (Drawable) null, (Drawable) null, false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGroupInfoGetName);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGroupInfoGetGcname);
            this.mboundView8.setVisibility(firstTagVisibility);
            this.mboundView9.setVisibility(secondTagVisibility);
        }
        // Writes the first tag text on any of its inputs, including bit 0x1; null clears the text
        // when the list has no first entry.
        if ((dirtyFlags & 0xd5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, firstTagName);
        }
        // Same for the second tag, keyed on bit 0x8 instead of 0x1.
        if ((dirtyFlags & 0xdcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, secondTagName);
        }
        // Applies the toolbar's pending title and left action within this same pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mViewModel once into a local; with no view model set the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetGroupAvatar();
                }
                break;
            }
            case 2: {
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetGroupName();
                }
                break;
            }
            case 3: {
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetClassify();
                }
                break;
            }
            case 4: {
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetTag();
                }
                break;
            }
            case 5: {
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetGroupAddr();
                }
                break;
            }
            case 6: {
                EditGroupDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetGroupRemark();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEditGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditGroupDataBinding>inflate(inflater, R.layout.activity_edit_group_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the result.
        return bind(inflater.inflate(R.layout.activity_edit_group_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag doesn't mark it as this layout's root, throwing
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_edit_group_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupDataBinding(bindingComponent, view);
    }
}
