/*
 * Binds one inflated layout to a GameCreateViewModel plus a title and a ToolbarAction passed to an
 * included toolbar binding. Setters and observable change callbacks only set bits in mDirtyFlags
 * and request a rebind, and executeBindings later snapshots those bits and updates just the views
 * whose inputs changed. Data flows both ways: viewModel.amount fills etMoney and typed text is
 * written back, while taps on the three sex views, mboundView5 and tvNext call into the view
 * model. mDirtyFlags is the shared state, always touched under synchronized(this). The constructor
 * maps views first and then calls invalidateAll, so the first pass applies every binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.business.home.game.GameCreateViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements OnClickListener.Listener so the three OnClickListener callbacks built in the
 * constructor can route taps back here through _internalCallbackOnClick with their numeric source
 * id.
 */
public class ActivityGameCreateBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the 15 views handed to mapBindings; slot 0, the root layout, holds
        // one included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include_toolbar layout sits in binding slot 8, which the constructor casts to
        // IncludeToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Maps view ids to binding slots for views that are exposed as fields but receive no bound
        // values, such as text1 at slot 9 and recyclerView at slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.recyclerView, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text5, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.lin1, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text3, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text4, 14);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etMoney;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout lin1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar; title, leftAction, lifecycle owner, invalidation and
     * pending state are all forwarded to it.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView01;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.TextView text1;
    @android.support.annotation.NonNull
    public final android.widget.TextView text3;
    @android.support.annotation.NonNull
    public final android.widget.TextView text4;
    @android.support.annotation.NonNull
    public final android.widget.TextView text5;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNext;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSexAll;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSexMan;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSexWomen;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private GameCreateViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelChooseLevelAndroidViewViewOnClickListener;
    /**
     * Like the listener field above it, created lazily on the first pass with a non-null view
     * model and reused afterwards, with setValue swapping in the current view model.
     */
    private OnClickListenerImpl1 mViewModelNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etMoney's text changes, writing the text into viewModel.amount. If either the
        // view model or its amount field is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set(android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney))
            // localize variables for thread safety
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney)
            java.lang.String etMoneyGetTextString = null;
            // viewModel
            com.dalreto.playcar.business.home.game.GameCreateViewModel viewModel = mViewModel;
            // viewModel.amount
            android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The text is read before the null checks, so it is read even when nothing will
            // receive it.
            etMoneyGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);

            // mViewModel is copied into a local once, so a concurrent setViewModel cannot swap the
            // object between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting amount fires its change callback, which sets bit 0x2 and makes the
                    // next pass push the same value back into etMoney.
                    viewModelAmount.set(((java.lang.String) (etMoneyGetTextString)));
                }
            }
        }
    };

    // dirty flags: 0x1 leftAction, 0x2 viewModel.amount, 0x4 viewModel.strLevel, 0x8 viewModel.sex,
    // 0x10 title, 0x20 viewModel, 0x40 everything (set by invalidateAll)
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root view produced from the activity_game_create layout; the static bind method
     * checks its tag before calling this.
     */
    public ActivityGameCreateBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange:
        // leftAction, amount, strLevel and sex.
        super(bindingComponent, root, 4);
        // Returns the views of the layout indexed by binding slot, using the include and id tables
        // built in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etMoney = (android.widget.EditText) bindings[1];
        this.etMoney.setTag(null);
        this.lin1 = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeToolbarBinding) bindings[8];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.text1 = (android.widget.TextView) bindings[9];
        this.text3 = (android.widget.TextView) bindings[13];
        this.text4 = (android.widget.TextView) bindings[14];
        this.text5 = (android.widget.TextView) bindings[11];
        this.tvNext = (android.widget.TextView) bindings[7];
        this.tvNext.setTag(null);
        this.tvSexAll = (android.widget.TextView) bindings[2];
        this.tvSexAll.setTag(null);
        this.tvSexMan = (android.widget.TextView) bindings[4];
        this.tvSexMan.setTag(null);
        this.tvSexWomen = (android.widget.TextView) bindings[3];
        this.tvSexWomen.setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 are the cases handled in _internalCallbackOnClick; id 1 is
        // attached to tvSexAll, 2 to tvSexWomen and 3 to tvSexMan.
        mCallback64 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 3);
        // mDirtyFlags starts as all ones from its initializer, so hasPendingBindings reports true
        // even before this call narrows it to the 0x40 bit.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40, which every mask in executeBindings includes, so the
     * next pass recomputes and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar must be invalidated too; otherwise it would keep its old state.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then asks the included toolbar binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by numeric variable id to the typed setters; an unknown id leaves the state untouched
     * and returns false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 155: leftAction, 285: title, 312: viewModel
            if (155 == variableId) {
                setLeftAction((ToolbarAction) variable);
            }
            else if (285 == variableId) {
                setTitle((String) variable);
            }
            else if (312 == variableId) {
                setViewModel((GameCreateViewModel) variable);
            }
            else {
                // Reached for any id other than 155, 285 and 312.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Setting the toolbar action, including to null, marks bit 0x1, notifies observers of property
     * 155 and schedules a rebind.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Observes the action in slot 0 so its own change notifications reach onChangeLeftAction;
        // passing null removes the previous observation.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Title is a plain String, so it is not registered for observation; only this setter marks bit
     * 0x10.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Only marks bit 0x20; the view model's amount, strLevel and sex fields are registered for
     * observation during the next executeBindings pass.
     */
    public void setViewModel(@Nullable GameCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public GameCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the same owner to the included toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a registered slot reports a change; returning true means a
     * dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStrLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((android.databinding.ObservableInt) object, fieldId);
        }
        // Any slot number outside 0 to 3 is ignored.
        return false;
    }
    /**
     * Field id 0 signals a change of the whole object; changes to individual properties with other
     * ids are ignored and return false.
     */
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the amount field reports a whole-value change, as happens after a set
     * call.
     */
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 when strLevel changes, which causes mboundView6 to be refreshed.
     */
    private boolean onChangeViewModelStrLevel(android.databinding.ObservableField<java.lang.String> ViewModelStrLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when sex changes, which causes the backgrounds and text colours of the three
     * sex views to be recomputed.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableInt ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates recorded in mDirtyFlags, then the included toolbar's pending
     * updates.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a change arriving mid-pass sets new bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one consistent view model
        // and action.
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        android.view.View.OnClickListener viewModelChooseLevelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNextAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt viewModelSex = null;
        com.dalreto.playcar.business.home.game.GameCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelSexJavaLangObjectNull = false;
        android.graphics.drawable.Drawable androidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterConfirmAndroidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterChoose = null;
        android.graphics.drawable.Drawable viewModelSexJavaLangObjectNullTvSexAllAndroidDrawableBtnBgBottleFilterChooseTvSexAllAndroidDrawableBtnBgBottleFilterConfirm = null;
        android.graphics.drawable.Drawable viewModelSexJavaLangObjectNullTvSexWomenAndroidDrawableBtnBgBottleFilterConfirmTvSexWomenAndroidDrawableBtnBgBottleFilterChoose = null;
        int viewModelSexJavaLangObjectNullTvSexAllTvTextColorTextBlackNewTvSexAllTvTextColorWhite = 0;
        int viewModelSexJavaLangObjectNullTvSexMenTvTextColorWhiteTvSexMenTvTextColorTextBlackNew = 0;
        int viewModelSexJavaLangObjectNullTvSexWomenTvTextColorWhiteTvSexWomenTvTextColorTextBlackNew = 0;
        boolean viewModelStrLevelJavaLangObjectNull = false;
        boolean viewModelAmountJavaLangObjectNull = false;
        int viewModelSexJavaLangObjectNullViewModelSex1 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelStrLevelJavaLangObjectNullViewModelStrLevelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrLevel = null;
        java.lang.String viewModelAmountJavaLangObjectNullViewModelAmountGet = null;
        boolean viewModelSexJavaLangObjectNullViewModelSexInt0Boolean = false;
        boolean viewModelSexJavaLangObjectNullViewModelSexInt1Boolean = false;
        boolean viewModelSexJavaLangObjectNullViewModelSexInt2Boolean = false;

        // 0x6e combines the invalidate-all bit, the view model bit and the amount, strLevel and
        // sex bits; other changes skip all view model reads.
        if ((dirtyFlags & 0x6eL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // The click listeners depend only on the view model object; with a null view model
            // both stay null, and the views are given null listeners.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModelJavaLangObjectNull) {


                        // read viewModel.chooseLevel(view)
                        viewModelChooseLevelAndroidViewViewOnClickListener = (((mViewModelChooseLevelAndroidViewViewOnClickListener == null) ? (mViewModelChooseLevelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChooseLevelAndroidViewViewOnClickListener).setValue(viewModel));


                        // read viewModel.Next(view)
                        viewModelNextAndroidViewViewOnClickListener = (((mViewModelNextAndroidViewViewOnClickListener == null) ? (mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNextAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Re-reads amount when it or the view model changed; 0x62 is 0x40 plus 0x20 plus 0x2.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.amount
                    viewModelAmount = (viewModel != null) ? viewModel.amount : null;

                    // Moves the observation in slot 1 to the current amount field, dropping the
                    // old one when the view model was replaced.
                    updateRegistration(1, viewModelAmount);


                    // read viewModel.amount != null
                    viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAmountJavaLangObjectNull) {
                            // read viewModel.amount.get()
                            viewModelAmountJavaLangObjectNullViewModelAmountGet = viewModelAmount.get();
                    }
                }
            }
            // Same pattern as amount, for strLevel under 0x64 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.strLevel
                    viewModelStrLevel = (viewModel != null) ? viewModel.strLevel : null;

                    updateRegistration(2, viewModelStrLevel);


                    // read viewModel.strLevel != null
                    viewModelStrLevelJavaLangObjectNull = (viewModelStrLevel) != (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStrLevelJavaLangObjectNull) {
                            // read viewModel.strLevel.get()
                            viewModelStrLevelJavaLangObjectNullViewModelStrLevelGet = viewModelStrLevel.get();
                    }
                }
            }
            // Same pattern again for sex under 0x68 and slot 3, followed by choosing the look of
            // each of the three sex views.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.sex
                    viewModelSex = (viewModel != null) ? viewModel.sex : null;

                    updateRegistration(3, viewModelSex);


                    // read viewModel.sex != null
                    viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                // When sex is null the value stays 0, so the sex == 0 test below holds and
                // tvSexMan is the one highlighted.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexJavaLangObjectNull) {
                            // read viewModel.sex.get()
                            viewModelSexJavaLangObjectNullViewModelSex1 = viewModelSex.get();
                    }
                }
                    // read viewModel.sex.get() == 0
                    viewModelSexJavaLangObjectNullViewModelSexInt0Boolean = (viewModelSexJavaLangObjectNullViewModelSex1) == (0);
                    // read viewModel.sex.get() == 2
                    viewModelSexJavaLangObjectNullViewModelSexInt2Boolean = (viewModelSexJavaLangObjectNullViewModelSex1) == (2);
                    // read viewModel.sex.get() == 1
                    viewModelSexJavaLangObjectNullViewModelSexInt1Boolean = (viewModelSexJavaLangObjectNullViewModelSex1) == (1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexJavaLangObjectNullViewModelSexInt0Boolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexJavaLangObjectNullViewModelSexInt2Boolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSexJavaLangObjectNullViewModelSexInt1Boolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.sex.get() == 0 ? @color/white : @color/text_black_new
                    viewModelSexJavaLangObjectNullTvSexMenTvTextColorWhiteTvSexMenTvTextColorTextBlackNew = ((viewModelSexJavaLangObjectNullViewModelSexInt0Boolean) ? (getColorFromResource(tvSexMan, com.dalreto.playcar.R.color.white)) : (getColorFromResource(tvSexMan, com.dalreto.playcar.R.color.text_black_new)));
                    // read viewModel.sex.get() == 0 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    androidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterConfirmAndroidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterChoose = ((viewModelSexJavaLangObjectNullViewModelSexInt0Boolean) ? (getDrawableFromResource(tvSexMan, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexMan, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_choose)));
                    // read viewModel.sex.get() == 2 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    viewModelSexJavaLangObjectNullTvSexAllAndroidDrawableBtnBgBottleFilterChooseTvSexAllAndroidDrawableBtnBgBottleFilterConfirm = ((viewModelSexJavaLangObjectNullViewModelSexInt2Boolean) ? (getDrawableFromResource(tvSexAll, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexAll, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_choose)));
                    // read viewModel.sex.get() == 2 ? @color/white : @color/text_black_new
                    viewModelSexJavaLangObjectNullTvSexAllTvTextColorTextBlackNewTvSexAllTvTextColorWhite = ((viewModelSexJavaLangObjectNullViewModelSexInt2Boolean) ? (getColorFromResource(tvSexAll, com.dalreto.playcar.R.color.white)) : (getColorFromResource(tvSexAll, com.dalreto.playcar.R.color.text_black_new)));
                    // read viewModel.sex.get() == 1 ? @color/white : @color/text_black_new
                    viewModelSexJavaLangObjectNullTvSexWomenTvTextColorWhiteTvSexWomenTvTextColorTextBlackNew = ((viewModelSexJavaLangObjectNullViewModelSexInt1Boolean) ? (getColorFromResource(tvSexWomen, com.dalreto.playcar.R.color.white)) : (getColorFromResource(tvSexWomen, com.dalreto.playcar.R.color.text_black_new)));
                    // read viewModel.sex.get() == 1 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    viewModelSexJavaLangObjectNullTvSexWomenAndroidDrawableBtnBgBottleFilterConfirmTvSexWomenAndroidDrawableBtnBgBottleFilterChoose = ((viewModelSexJavaLangObjectNullViewModelSexInt1Boolean) ? (getDrawableFromResource(tvSexWomen, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexWomen, com.dalreto.playcar.R.drawable.btn_bg_bottle_filter_choose)));
            }
        }
        // Runs when the view model or its amount changes; a null amount clears etMoney by passing
        // null text.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelAmountJavaLangObjectNullViewModelAmountGet);
        }
        // Runs only on a full invalidation, so the text watcher, the toolbar's hidden line and the
        // three sex click listeners are attached once rather than on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs the inverse listener that writes typed text back to viewModel.amount; only
            // the after-change hook is given, the other three are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            this.mboundView01.setHideLine(true);
            // Tapping tvSexAll triggers callback id 1, which calls sexOnClick(2); sex == 2 is also
            // the value that highlights tvSexAll.
            this.tvSexAll.setOnClickListener(mCallback64);
            this.tvSexMan.setOnClickListener(mCallback66);
            this.tvSexWomen.setOnClickListener(mCallback65);
        }
        // 0x41 combines invalidate-all with the leftAction bit.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView01.setLeftAction(leftAction);
        }
        // 0x50 combines invalidate-all with the title bit.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setTitle(mTitle);
        }
        // Listeners computed above, or null when the view model is null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(viewModelChooseLevelAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
        }
        // Shows strLevel's text in mboundView6, or null when strLevel or the view model is null.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStrLevelJavaLangObjectNullViewModelStrLevelGet);
        }
        // Each of the three sex views takes the confirm background and white text when sex matches
        // its value, else the choose background and text_black_new. For example, sex == 1
        // highlights tvSexWomen and leaves tvSexAll and tvSexMan plain.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexAll, viewModelSexJavaLangObjectNullTvSexAllAndroidDrawableBtnBgBottleFilterChooseTvSexAllAndroidDrawableBtnBgBottleFilterConfirm);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexAll, viewModelSexJavaLangObjectNullTvSexAllTvTextColorTextBlackNewTvSexAllTvTextColorWhite);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexMan, androidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterConfirmAndroidViewViewTvSexMenAndroidDrawableBtnBgBottleFilterChoose);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexMan, viewModelSexJavaLangObjectNullTvSexMenTvTextColorWhiteTvSexMenTvTextColorTextBlackNew);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexWomen, viewModelSexJavaLangObjectNullTvSexWomenAndroidDrawableBtnBgBottleFilterConfirmTvSexWomenAndroidDrawableBtnBgBottleFilterChoose);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexWomen, viewModelSexJavaLangObjectNullTvSexWomenTvTextColorWhiteTvSexWomenTvTextColorTextBlackNew);
        }
        // Applies the toolbar values forwarded above before this pass returns.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Receives taps from the three callbacks by source id; each case reads mViewModel once and
     * does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to tvSexAll and selects value 2.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.game.GameCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sexOnClick(2);
                }
                break;
            }
            // Id 2 belongs to tvSexWomen and selects value 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.game.GameCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sexOnClick(1);
                }
                break;
            }
            // Id 3 belongs to tvSexMan and selects value 0.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.game.GameCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sexOnClick(0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which returns the binding for the activity_game_create
     * layout; the cast relies on that layout mapping to this class.
     */
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGameCreateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_game_create, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent view, using the default binding component.
     */
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_game_create, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails fast with a RuntimeException when the view's tag does not match the expected layout
     * tag, including when the tag is null, instead of casting the wrong views.
     */
    @android.support.annotation.NonNull
    public static ActivityGameCreateBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_game_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameCreateBinding(bindingComponent, view);
    }

    /**
     * Reusable click listener that forwards taps to the stored view model's Next method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private GameCreateViewModel value;

        /**
         * Returns null for a null view model so the caller ends up setting no listener; in the
         * binding pass this is called only with a non-null view model.
         */
        public OnClickListenerImpl1 setValue(GameCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Assumes setValue stored a non-null view model; the binding only attaches this listener
         * in that case.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Next(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, but forwards taps to chooseLevel; it is attached to
     * mboundView5.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GameCreateViewModel value;

        public OnClickListenerImpl setValue(GameCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the tapped view through to chooseLevel.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseLevel(arg0);
        }
    }
}
