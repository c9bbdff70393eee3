/*
 * Binds the withdraw-detail layout to a WithdrawDetailViewModel, and to a toolbar title and left
 * action, so that changes become view updates. Each setter and each observable-field callback ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the views whose mask matches. The money, poundage and
 * account ObservableFields are registered again on each relevant pass, so their listeners follow
 * the current view model. The included toolbar binding receives the title and left action and is
 * executed last, and instances come from the static inflate or bind methods, which require the
 * layout's root tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivityWithdrawDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in total; slot 0, the root, contains the include_toolbar layout,
        // and that layout's binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views that carry an id but no binding expression are looked up by id and placed in slots
        // 5 to 13, while slots 1 to 3 hold the bound text views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.img_withdraw, 5);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_withdraw, 6);
        sViewsWithIds.put(com.dalreto.playcar.R.id.vertical_line, 7);
        sViewsWithIds.put(com.dalreto.playcar.R.id.img_withdraw_ing, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_withdraw_ing, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_arrival_time, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.line, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_withdraw_money, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_poundage, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgWithdraw;
    @NonNull
    public final android.widget.ImageView imgWithdrawIng;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvArrivalTime;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPoundage;
    @NonNull
    public final android.widget.TextView tvPoundageMoney;
    @NonNull
    public final android.widget.TextView tvWithdraw;
    @NonNull
    public final android.widget.TextView tvWithdrawIng;
    @NonNull
    public final android.widget.TextView tvWithdrawMoney;
    @NonNull
    public final android.view.View verticalLine;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailViewModel mViewModel;
    /**
     * Bit map: 0x1 left action, 0x2 poundage field, 0x4 toolbar, 0x8 money field, 0x10 account
     * field, 0x20 title, 0x40 view model, 0x80 full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, which matches the registration ids 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the inflated tree and returns an array indexed by the slot numbers set
        // up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgWithdraw = (android.widget.ImageView) bindings[5];
        this.imgWithdrawIng = (android.widget.ImageView) bindings[8];
        this.line = (android.view.View) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout used to mark this view, once the view has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Makes the toolbar a child binding so that it is rebound along with this one;
        // executeBindings ends by running the toolbar's pending bindings.
        setContainedBinding(this.toolbar);
        this.tvArrivalTime = (android.widget.TextView) bindings[10];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvPoundage = (android.widget.TextView) bindings[13];
        this.tvPoundageMoney = (android.widget.TextView) bindings[2];
        this.tvPoundageMoney.setTag(null);
        this.tvWithdraw = (android.widget.TextView) bindings[6];
        this.tvWithdrawIng = (android.widget.TextView) bindings[9];
        this.tvWithdrawMoney = (android.widget.TextView) bindings[12];
        this.verticalLine = (android.view.View) bindings[7];
        // Stores this binding on the root view, so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full pass updates all views
                // whatever other bits are set.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, because the toolbar's bindings run at the
        // end of this binding's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 155, 285 and 312 are the variable ids this binding answers to. Any other id leaves
        // the state untouched and returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // The left action is the only variable registered as an observable, in slot 0, and passing
        // null unregisters the previous one. Later changes to it arrive through
        // onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row merge into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is a plain value and is not observed, so the toolbar sees a new title only
        // when this setter is called.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailViewModel ViewModel) {
        // Only the reference is stored here. The observable fields inside the view model are
        // registered during the next executeBindings, and that is where swapping the view model
        // moves the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 left action, 1 poundage, 2
        // toolbar, 3 money, 4 account. Returning true asks for a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelPoundage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.dalreto.frame.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // Only field id 0, a change to the whole observed object, marks the binding dirty; a
        // change reported for a single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoundage(android.databinding.ObservableField<java.lang.String> poundage, int fieldId) {
        // ObservableField.set reports its change with field id 0, so every set of poundage reaches
        // this branch and sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalreto.frame.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> money, int fieldId) {
        // Same rule for money, which sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> account, int fieldId) {
        // Same rule for account, which sets 0x10.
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.wallet.withdraw.WithdrawDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPoundage = null;
        java.lang.String viewModelPoundageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGetResourcesGetStringR2StringMoneyViewModelMoneyGet = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelPoundageGetResourcesGetStringR3StringMoneyViewModelPoundageGetViewModelPoundageGet = null;

        // 0xda is the union of the three view-model masks below (0x80, 0x40, 0x10, 0x8, 0x2).
        // Skipping this block avoids reading the view model when only the title, the left action
        // or the toolbar changed.
        if ((dirtyFlags & 0xdaL) != 0) {


            // 0xc2 means a full pass, a new view model or a poundage change. For example, after
            // only poundage.set the flags are 0x2, so this block and the tvPoundageMoney write run
            // while the money and account blocks are skipped.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poundage
                        viewModelPoundage = viewModel.poundage;
                    }
                    // The registration is redone even when the field is null; with no view model,
                    // null is passed, which drops the listener on the previous view model's field.
                    updateRegistration(1, viewModelPoundage);


                    // With no view model or field the value stays null and is still passed as the
                    // argument of R.string.string_money, so the text is overwritten rather than
                    // left stale.
                    if (viewModelPoundage != null) {
                        // read viewModel.poundage.get()
                        viewModelPoundageGet = viewModelPoundage.get();
                    }


                    // read tvPoundageMoney.getResources().getString(R.string.string_money, viewModel.poundage.get())
                    viewModelPoundageGetResourcesGetStringR3StringMoneyViewModelPoundageGetViewModelPoundageGet = tvPoundageMoney.getResources().getString(R.string.string_money, viewModelPoundageGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Same pattern as poundage, in slot 3, and the money text is formatted through
                    // the same string_money resource.
                    updateRegistration(3, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }


                    // read tvMoney.getResources().getString(R.string.string_money, viewModel.money.get())
                    viewModelMoneyGetResourcesGetStringR2StringMoneyViewModelMoneyGet = tvMoney.getResources().getString(R.string.string_money, viewModelMoneyGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Slot 4; account is shown unformatted, so only the raw value is read.
                    updateRegistration(4, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        // Each view write is guarded by the same mask as the block that computed its value, so
        // views whose inputs did not change are not touched.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountGet);
        }
        // The toolbar receives the left action and title only on a full pass or after the matching
        // setter ran; swapping the view model (0x40) does not resend them.
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGetResourcesGetStringR2StringMoneyViewModelMoneyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoundageMoney, viewModelPoundageGetResourcesGetStringR3StringMoneyViewModelPoundageGetViewModelPoundageGet);
        }
        // Runs the toolbar's own pending bindings now, after its title and left action were set
        // above, so those values are applied in this pass.
        executeBindingsOn(toolbar);
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds the binding, attaching it only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityWithdrawDetailBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_withdraw_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull android.view.LayoutInflater inflater)
 {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
 {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container, then binds the result.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_withdraw_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag differs from the one this layout sets, so a wrong view
        // fails here instead of with a cast error in the constructor.
        if (!"layout/activity_withdraw_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawDetailBinding(bindingComponent, view);
    }
}
