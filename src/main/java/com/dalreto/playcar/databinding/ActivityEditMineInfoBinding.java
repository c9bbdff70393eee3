/*
 * Binds the edit-my-info activity layout to an EditMineInfoViewModel and two toolbar actions,
 * showing the nickname, birthday and sign texts and sending row clicks to the view model. Setters
 * and observer callbacks record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * moves observer registrations to the current objects, and pushes the results into the views. The
 * included toolbar binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn. Instances come from the static inflate and bind
 * factories, which check the root view's tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.mine.mineInfo.EditMineInfoViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityEditMineInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the one included toolbar layout: it sits inside root view index 0, and its binding
     * lands in slot 7 of the 13-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots, 8 through 12, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeToolbarBinding include;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvTips;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private EditMineInfoViewModel mViewModel;
    /**
     * Bitmask of pending work: 0x1 birthday field, 0x2 right action, 0x4 left action, 0x8
     * friendInfo field, 0x10 friendInfo bean, 0x20 toolbar binding, 0x40 view model, 0x80 and
     * 0x100 bean properties 185 and 268, 0x200 full refresh.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {7}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_picture, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.line3, 12);
    }
    public ActivityEditMineInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves observer slots 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree and fills 13 slots: tagged views at 0 to 6, the toolbar binding at
        // 7, and the id-mapped views at 8 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.include = (IncludeToolbarBinding) bindings[7];
        setContainedBinding(include);
        this.line1 = (View) bindings[10];
        this.line2 = (View) bindings[11];
        this.line3 = (View) bindings[12];
        this.llBirthday = (LinearLayout) bindings[3];
        // Each bound view's lookup tag is cleared once the view has been captured.
        this.llBirthday.setTag(null);
        this.llName = (LinearLayout) bindings[1];
        this.llName.setTag(null);
        this.llSign = (LinearLayout) bindings[5];
        this.llSign.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvPicture = (RecyclerView) bindings[8];
        this.tvTips = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick switches on; executeBindings
        // wires 1 to the name row, 2 to the birthday row and 3 to the sign row.
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x200 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding is invalidated as well, so it is fully redrawn in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((EditMineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Moves observer slot 1 onto the new action, so its later property changes reach
        // onChangeRightAction.
        updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves observer slot 2 onto the new action, so its changes reach onChangeLeftAction.
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setViewModel(@Nullable EditMineInfoViewModel ViewModel) {
        // The view model itself is not observed. Its observable fields are registered in
        // executeBindings, which re-reads them because bit 0x40 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public EditMineInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelFriendInfo((ObservableField<FriendInfoBean>) object, fieldId);
            case 4 :
                return onChangeViewModelFriendInfoGet((FriendInfoBean) object, fieldId);
            case 5 :
                return onChangeInclude((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
        // Only field id 0, meaning the whole observable changed, is handled; any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfo(ObservableField<FriendInfoBean> ViewModelFriendInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfoGet(FriendInfoBean ViewModelFriendInfoGet, int fieldId) {
        // Property 185 dirties only the nickname (0x80) and 268 only the sign (0x100), so one bean
        // property change refreshes one text view. Id 0 dirties both through 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 185: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 268: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(IncludeToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFriendInfoSign = null;
        java.lang.String viewModelFriendInfoNickname = null;
        android.databinding.ObservableField<FriendInfoBean> viewModelFriendInfo = null;
        java.lang.String viewModelBirthdayGet = null;
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        FriendInfoBean viewModelFriendInfoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        EditMineInfoViewModel viewModel = mViewModel;

        // 0x3d9 is the union of the birthday mask 0x241 and the friendInfo mask 0x3d8. Changes
        // that only touch the actions (0x2, 0x4) skip these reads.
        if ((dirtyFlags & 0x3d9L) != 0) {


                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.birthday;
                        }
                        // Re-registering slot 0 with whatever field is current moves the observer
                        // to the new view model's birthday field. It runs even when that field is
                        // null.
                        updateRegistration(0, viewModelBirthday);


                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }
                }
                // Example: a bean property 268 change sets 0x100, which passes 0x3d8 and 0x358 but
                // not 0x2d8, so only the sign is re-read and set.
                if ((dirtyFlags & 0x3d8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.friendInfo
                            viewModelFriendInfo = viewModel.friendInfo;
                        }
                        // Slot 3 follows the friendInfo field, so assigning it a new bean dirties
                        // 0x8 and reaches every friendInfo read.
                        updateRegistration(3, viewModelFriendInfo);
                        if (viewModelFriendInfo != null) {
                            // read viewModel.friendInfo.get()
                            viewModelFriendInfoGet = viewModelFriendInfo.get();
                        }
                        // Slot 4 observes the bean itself, so property changes inside the current
                        // FriendInfoBean arrive at onChangeViewModelFriendInfoGet.
                        updateRegistration(4, viewModelFriendInfoGet);


                        if ((dirtyFlags & 0x2d8L) != 0) {

                                // With no bean, the nickname stays null, and that null is still
                                // passed to setText below.
                                if (viewModelFriendInfoGet != null) {
                                    // read viewModel.friendInfo.get().nickname
                                    viewModelFriendInfoNickname = viewModelFriendInfoGet.getNickname();
                                }
                        }
                        if ((dirtyFlags & 0x358L) != 0) {

                                if (viewModelFriendInfoGet != null) {
                                    // read viewModel.friendInfo.get().sign
                                    viewModelFriendInfoSign = viewModelFriendInfoGet.getSign();
                                }
                        }
                }
        }

        // Click listeners and the toolbar's hidden line are set only on a full refresh, because
        // none of them depends on a variable.
        if ((dirtyFlags & 0x200L) != 0) {

                include.setHideLine(true);
                llBirthday.setOnClickListener(mCallback88);
                llName.setOnClickListener(mCallback87);
                llSign.setOnClickListener(mCallback89);
        }
        // 0x204: the left action changed, or this is a full refresh.
        if ((dirtyFlags & 0x204L) != 0) {

                include.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                include.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x2d8L) != 0) {

            // Uses the same mask as the nickname read, so the local is only passed after it was
            // actually read.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFriendInfoNickname);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x358L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelFriendInfoSign);
        }
        // Runs the toolbar binding's pending work after its actions were updated above.
        executeBindingsOn(include);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean androidDatabindingViewModelNull = false;
        switch(sourceId) {
            case 1: {
                // read viewModel != null
                androidDatabindingViewModelNull = (mViewModel) != (null);
                // read viewModel
                EditMineInfoViewModel viewModel = mViewModel;
                // read viewModel.toEditNickname()
                if((androidDatabindingViewModelNull)) {
                    viewModel.toEditNickname();
                }
                break;
            }
            case 2: {
                // read viewModel != null
                androidDatabindingViewModelNull = (mViewModel) != (null);
                // read viewModel
                EditMineInfoViewModel viewModel = mViewModel;
                // read viewModel.editBirthday()
                if((androidDatabindingViewModelNull)) {
                    viewModel.editBirthday();
                }
                break;
            }
            case 3: {
                // read viewModel != null
                androidDatabindingViewModelNull = (mViewModel) != (null);
                // read viewModel
                EditMineInfoViewModel viewModel = mViewModel;
                // read viewModel.toEditSign()
                if((androidDatabindingViewModelNull)) {
                    viewModel.toEditSign();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEditMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
        // binding for it.
        return (ActivityEditMineInfoBinding)DataBindingUtil.<ActivityEditMineInfoBinding>inflate(inflater, R.layout.activity_edit_mine_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root view.
        return bind(inflater.inflate(R.layout.activity_edit_mine_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditMineInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/activity_edit_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditMineInfoBinding(bindingComponent, view);
    }
}
