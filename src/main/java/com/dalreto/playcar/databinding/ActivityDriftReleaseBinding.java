/*
 * Connects the drift-release screen's views to a DriftReleaseViewModel and keeps the two in sync.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads those bits, pulls the matching values from the view model and writes
 * only the affected views. The three EditTexts push typed text back into the view model's fields
 * through inverse listeners, which fire change callbacks and another rebind. Clicks on the address
 * row and the submit view go through _internalCallbackOnClick to view-model methods. The included
 * toolbar receives the title and actions and is rebound with this binding.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * Implements the click Listener so both click callbacks report back to this one object with a
 * source id of 1 or 2.
 */
public class ActivityDriftReleaseBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 8 of the layout holds the include_toolbar layout, so that slot
     * becomes a nested binding rather than a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the root LinearLayout at 0, tagged views at 1 to 7, the include at 8
        // and recyclerView at 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views found by resource id rather than by binding tag; recyclerView lands in slot 9 and
        // no expression here writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText etCount;
    @NonNull
    public final android.widget.EditText etInfo;
    @NonNull
    public final android.widget.EditText etMoney;
    /**
     * Nested toolbar binding; it is invalidated, checked for pending work, rebound and given the
     * lifecycle owner together with this binding.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout addressLayout;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView noticeView;
    @NonNull
    private final android.widget.TextView submitButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Source of all screen data. While it is null, executeBindings writes null text, colour 0 and
     * the disabled submit look, and clicks and typing change nothing in it.
     */
    @Nullable
    private com.dalreto.playcar.business.home.drift.DriftReleaseViewModel mViewModel;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private String mOnlineNum;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Each listener carries a source id, mCallback75 = 1 and mCallback76 = 2, that
     * _internalCallbackOnClick switches on. They are attached only in the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etCount's text changes and stores that text in viewModel.count. The field then
        // notifies onFieldChange with local id 1, which sets bit 0x2 and triggers a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.count.get()
            //         is viewModel.count.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // viewModel
            com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;
            // viewModel.count
            android.databinding.ObservableField<java.lang.String> viewModelCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.count != null
            boolean viewModelCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Typing while no view model, or no count field, is bound is dropped: the text stays
            // only in the view.
            if (viewModelJavaLangObjectNull) {


                viewModelCount = viewModel.count;

                viewModelCountJavaLangObjectNull = (viewModelCount) != (null);
                if (viewModelCountJavaLangObjectNull) {




                    viewModelCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etInfo: text goes into viewModel.content, which reports back as local id
     * 7 and sets bit 0x80.
     */
    private android.databinding.InverseBindingListener etInfoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfo);
            // localize variables for thread safety
            // viewModel
            com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etMoney: text goes into viewModel.money, which reports back as local id
     * 6 and sets bit 0x40.
     */
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel.money
            android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 noticeColor, 0x2 count, 0x4 right action, 0x8 left action, 0x10 notice, 0x20
     * addressInfo, 0x40 money, 0x80 content, 0x100 enable, 0x200 title, 0x800 view model, 0x1000
     * everything. The constructor's invalidateAll narrows the starting value to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriftReleaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine observable slots, matching the local field ids 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9);
        // The indexes cast below must match these slots; a layout change that moves a view breaks
        // the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etCount = (android.widget.EditText) bindings[2];
        // Each bound view's lookup tag is cleared once the view has been found.
        this.etCount.setTag(null);
        this.etInfo = (android.widget.EditText) bindings[6];
        this.etInfo.setTag(null);
        this.etMoney = (android.widget.EditText) bindings[1];
        this.etMoney.setTag(null);
        this.includeToolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.noticeView = (android.widget.TextView) bindings[5];
        this.noticeView.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[7];
        this.submitButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // These source ids must stay in step with the cases in _internalCallbackOnClick: 1 selects
        // an address and 2 submits.
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, which also installs the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1000 alone is in every mask tested in
                // executeBindings, so every section runs.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own dirty state in its binding, so it must be invalidated
        // separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the toolbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters. An unknown id returns false so the caller knows this
        // layout lacks the variable. A value of the wrong type fails its cast with
        // ClassCastException.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setOnlineNum((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.drift.DriftReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Registering the action under local id 2 lets changes inside it reach
        // onChangeRightAction; a null action drops the previous registration.
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the pass
        // that pushes it into the toolbar.
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Same as the right action, but under local id 3 and bit 0x8.
        updateRegistration(3, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        // A plain String can't be observed, so only bit 0x200 is set and the toolbar gets the
        // title on the next pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setOnlineNum(@Nullable String OnlineNum) {
        this.mOnlineNum = OnlineNum;
    }
    @Nullable
    public String getOnlineNum() {
        return mOnlineNum;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.home.drift.DriftReleaseViewModel ViewModel) {
        // The view model itself is not registered. Bit 0x800 makes every view-model section reread
        // its field and re-register: for example 0x800 & 0x1801 is nonzero, so noticeColor is read
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.drift.DriftReleaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so both bindings observe with one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must match the ids
        // used in executeBindings and the two action setters. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 4 :
                return onChangeViewModelNotice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeColor(android.databinding.ObservableInt ViewModelNoticeColor, int fieldId) {
        // Only fieldId 0, the whole-object change an observable field reports on set, marks bit
        // 0x1; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(android.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The actions follow the same rule: only a whole-object change (0) sets 0x4, so a notification
     * for a single property id does not refresh the toolbar.
     */
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(android.databinding.ObservableField<java.lang.String> ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInfo(android.databinding.ObservableField<java.lang.String> ViewModelAddressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(android.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a field is null: null text, colour 0 and
        // enable false.
        int viewModelNoticeColorGet = 0;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String viewModelCountGet = null;
        android.graphics.drawable.Drawable submitButtonAndroidDrawableDrawableBgBtnEnabledTrueSubmitButtonAndroidDrawableDrawableBgBtnEnabledFalse = null;
        android.databinding.ObservableInt viewModelNoticeColor = null;
        java.lang.String title = mTitle;
        java.lang.String viewModelNoticeGet = null;
        int submitButtonAndroidColorColorWhiteSubmitButtonAndroidColorColorB = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCount = null;
        com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;
        boolean viewModelEnableGet = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelAddressInfoGet = null;
        java.lang.String viewModelMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNotice = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddressInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableBoolean viewModelEnable = null;

        // 0x19f3 is every bit that needs a view-model read (0x1000, 0x800, 0x100, 0x80, 0x40,
        // 0x20, 0x10, 0x2, 0x1). The toolbar bits 0x4, 0x8 and 0x200 are left out because their
        // values are already in locals.
        if ((dirtyFlags & 0x19f3L) != 0) {


            // Each section rereads one field when its own bit, the view-model bit 0x800 or the
            // full bit 0x1000 is set; 0x1801 covers noticeColor.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeColor
                        viewModelNoticeColor = viewModel.noticeColor;
                    }
                    // Re-registers slot 0 on the current field object, replacing any listener on a
                    // field from an earlier view model; a null field just unregisters.
                    updateRegistration(0, viewModelNoticeColor);


                    if (viewModelNoticeColor != null) {
                        // read viewModel.noticeColor.get()
                        viewModelNoticeColorGet = viewModelNoticeColor.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notice
                        viewModelNotice = viewModel.notice;
                    }
                    updateRegistration(4, viewModelNotice);


                    if (viewModelNotice != null) {
                        // read viewModel.notice.get()
                        viewModelNoticeGet = viewModelNotice.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.addressInfo;
                    }
                    updateRegistration(5, viewModelAddressInfo);


                    if (viewModelAddressInfo != null) {
                        // read viewModel.addressInfo.get()
                        viewModelAddressInfoGet = viewModelAddressInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(6, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(7, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // Enable picks the submit look: true gives white text on bg_btn_enabled_true, and
            // false, including a null view model or field, gives colorB on bg_btn_enabled_false.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                    }
                    updateRegistration(8, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelEnableGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.enable.get() ? @color/white : @color/colorB
                    submitButtonAndroidColorColorWhiteSubmitButtonAndroidColorColorB = viewModelEnableGet ? getColorFromResource(submitButton, R.color.white) : getColorFromResource(submitButton, R.color.colorB);
                    // read viewModel.enable.get() ? @drawable/bg_btn_enabled_true : @drawable/bg_btn_enabled_false
                    submitButtonAndroidDrawableDrawableBgBtnEnabledTrueSubmitButtonAndroidDrawableDrawableBgBtnEnabledFalse = viewModelEnableGet ? getDrawableFromResource(submitButton, R.drawable.bg_btn_enabled_true) : getDrawableFromResource(submitButton, R.drawable.bg_btn_enabled_false);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {

            // Writing the text fires the watcher and so the inverse listener, which stores the
            // same value back into count. TextViewBindingAdapter.setText leaves a view alone when
            // its text already matches, which ends that round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, viewModelCountGet);
        }
        // Watchers and click listeners are installed only on a full pass, and later passes leave
        // them in place. The watchers call the inverse listeners declared above.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            this.addressLayout.setOnClickListener(mCallback75);
            this.submitButton.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGet);
        }
        // Toolbar values go to the nested binding's setters, which mark its own dirty state;
        // executeBindingsOn at the end applies them in this same pass.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.includeToolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.includeToolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressInfoGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, viewModelNoticeGet);
        }
        // The noticeColor int goes to the app's TextViewDataBindingAdapter.setTextColor as is;
        // with no view model it is 0.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.noticeView, viewModelNoticeColorGet);
        }
        // Background and text colour are written together, so the submit view always shows one
        // matching enabled or disabled look.
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonAndroidDrawableDrawableBgBtnEnabledTrueSubmitButtonAndroidDrawableDrawableBgBtnEnabledFalse);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.submitButton, submitButtonAndroidColorColorWhiteSubmitButtonAndroidColorColorB);
        }
        // Runs the toolbar's pending bindings now so the values set above reach its views before
        // this pass ends.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2, the submit view, calls driftRelease and source 1, the address row, calls
        // toSelectAddress. The view model is read once, and a click with no view model bound does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.driftRelease();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.drift.DriftReleaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toSelectAddress();
                }
                break;
            }
        }
    }
    /**
     * The inflate overloads that take a parent go through DataBindingUtil, which can attach to
     * that root; the ones without a parent inflate detached and then call bind.
     */
    @NonNull
    public static ActivityDriftReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDriftReleaseBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_drift_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriftReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no container's layout parameters are
        // applied to the root.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_drift_release, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDriftReleaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftReleaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag doesn't mark it as this layout's root with a
        // RuntimeException, rather than casting slots of an unrelated layout.
        if (!"layout/activity_drift_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriftReleaseBinding(bindingComponent, view);
    }
}
