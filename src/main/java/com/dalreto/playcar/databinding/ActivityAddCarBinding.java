/*
 * Binds the add-car screen's views to an AddCarViewModel and to three toolbar values: left action,
 * right action and title. Setters and observable change notices only set bits in a shared
 * dirty-flag mask and request a rebind. executeBindings later copies and clears that mask under
 * the object lock, re-reads only the values whose bits are set, and pushes them into the views and
 * the included toolbar binding. Text in the car-number field and the province view flows back into
 * the view model through two inverse listeners, and two click listeners send taps to view-model
 * actions.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.business.mine.carInfo.AddCarViewModel;
import com.dalreto.widget.ToolbarAction;

@SuppressWarnings("unchecked")
public class ActivityAddCarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are mapped; slot 1 contains an include of the toolbar layout whose
        // binding lands in slot 8, which is why mboundView11 is read from bindings[8] and typed as
        // that layout's binding instead of a View.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // No views are looked up by id, so every view field below comes from the positions that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText etCarNo;
    @NonNull
    public final android.inputmethodservice.KeyboardView keyboardView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included toolbar; it receives leftAction, rightAction and title in
     * executeBindings, and invalidation, pending-binding checks and the lifecycle owner are
     * forwarded to it.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private AddCarViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    /**
     * Copies the edit text's current string into viewModel.carNo each time the text changes; if
     * the view model or its carNo field is null at that moment, the typed text is not stored
     * anywhere.
     */
    private android.databinding.InverseBindingListener etCarNoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carNo.get()
            //         is viewModel.carNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNo);
            // localize variables for thread safety
            // viewModel.carNo != null
            boolean viewModelCarNoJavaLangObjectNull = false;
            // viewModel.carNo
            android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddCarViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarNo = viewModel.carNo;

                viewModelCarNoJavaLangObjectNull = (viewModelCarNo) != (null);
                if (viewModelCarNoJavaLangObjectNull) {




                    // Setting carNo notifies its observers, which marks bit 0x1 through
                    // onChangeViewModelCarNo once executeBindings has registered this binding on
                    // that field.
                    viewModelCarNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the car-number listener, but it reads mboundView2 and writes
     * viewModel.province, again dropping the text when the view model or field is null.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.province.get()
            //         is viewModel.province.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.province != null
            boolean viewModelProvinceJavaLangObjectNull = false;
            // viewModel.province
            android.databinding.ObservableField<java.lang.String> viewModelProvince = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddCarViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProvince = viewModel.province;

                viewModelProvinceJavaLangObjectNull = (viewModelProvince) != (null);
                if (viewModelProvinceJavaLangObjectNull) {




                    viewModelProvince.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 6 to the superclass as the number of observable slots, matching local ids 0 to 5 used
     * by updateRegistration and onFieldChange. Views are cast from the mapBindings array by
     * position and their tags cleared, the root is tagged, both click listeners are built, and
     * invalidateAll schedules the first full bind.
     */
    public ActivityAddCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCarNo = (android.widget.EditText) bindings[4];
        this.etCarNo.setTag(null);
        this.keyboardView = (android.inputmethodservice.KeyboardView) bindings[7];
        this.keyboardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[8];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value: bit 0x100 alone
                // is enough because every mask in executeBindings includes it, so the next pass
                // refreshes all views, re-registers all observables and installs the listeners.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated as well so it also rebinds fully.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reported pending while any bit is set here or the toolbar still has work; the mask is
        // read under the same lock that setters and change handlers use to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to the matching typed setter; a value of the wrong type throws
     * ClassCastException at the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((AddCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The action is observed in slot 1, so besides this setter marking bit 0x2, later whole-object
     * change notices from it also mark 0x2 through onChangeRightAction. updateRegistration moves
     * the observer off the previous object before the new one is stored.
     */
    public void setRightAction(@Nullable ToolbarAction RightAction) {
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
    /**
     * Same as setRightAction but observed in slot 4 and marking bit 0x10.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(4, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Title has no observable slot, so only this setter marks bit 0x40; a new title reaches the
     * toolbar only by calling it again.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x80 is in every view-model mask in executeBindings (0x181, 0x184, 0x188, 0x1a0), so
     * replacing the view model re-reads and re-registers all four of its observable fields; the
     * view model object itself is not observed.
     */
    public void setViewModel(@Nullable AddCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public AddCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwarded so the included toolbar binding uses this screen's lifecycle owner too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notice by the slot the observable was registered under: 0 carNo, 1
     * rightAction, 2 showKeyBoard, 3 carBrand, 4 leftAction, 5 province. Each handler marks its
     * bit and returns true only for field id 0; other field ids and unknown slots return false, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelShowKeyBoard((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCarBrand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 5 :
                return onChangeViewModelProvince((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a carNo change sets 0x1, which in executeBindings matches 0x1ad and 0x181 but not
     * 0x184, 0x188 or 0x1a0, so only etCarNo's text is refreshed.
     */
    private boolean onChangeViewModelCarNo(android.databinding.ObservableField<java.lang.String> ViewModelCarNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowKeyBoard(android.databinding.ObservableBoolean ViewModelShowKeyBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarBrand(android.databinding.ObservableField<java.lang.String> ViewModelCarBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(android.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty mask under the lock, so changes that arrive during this pass set
     * fresh bits and cause another pass instead of being lost. Each block below runs only when its
     * mask overlaps the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightAction
        ToolbarAction rightAction = mRightAction;
        // leftAction
        ToolbarAction leftAction = mLeftAction;
        // title
        String title = mTitle;
        // viewModel
        AddCarViewModel viewModel = mViewModel;
        // viewModel.carBrand
        android.databinding.ObservableField<java.lang.String> viewModelCarBrand = null;
        // viewModel.carBrand.get()
        java.lang.String viewModelCarBrandGet = null;
        // viewModel.province.get()
        java.lang.String viewModelProvinceGet = null;
        // viewModel.carNo
        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
        // viewModel.carNo.get()
        java.lang.String viewModelCarNoGet = null;
        // viewModel.province
        android.databinding.ObservableField<java.lang.String> viewModelProvince = null;
        // viewModel.showKeyBoard
        android.databinding.ObservableBoolean viewModelShowKeyBoard = null;
        // drawableFromResource(@drawable/ic_add_car_provice)
        android.graphics.drawable.Drawable mboundView3DrawableIcAddCarProvice = null;
        // viewModel.showKeyBoard.get()
        boolean viewModelShowKeyBoardGet = false;
        // viewModel.showKeyBoard.get() ? View.VISIBLE : View.GONE
        int viewModelShowKeyBoardGetViewVISIBLEViewGONE = 0;

        // 0x1ad is the union of the four view-model masks below; title and the toolbar actions
        // (0x40, 0x10, 0x2) need no reads here, so a change to only those skips this whole block.
        if((dirtyFlags & 0x1adL) != 0) {
            if((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carNo
                        viewModelCarNo = viewModel.carNo;
                    }
                    // Registering on each read moves the slot-0 observer to whatever carNo object
                    // the current view model holds, or clears it when the view model or field is
                    // null.
                    updateRegistration(0, viewModelCarNo);
                    // null-safe call: viewModel.carNo.get() = viewModelCarNo != null ? viewModelCarNo.get() : null
                    viewModelCarNoGet = (viewModelCarNo != null) ? viewModelCarNo.get() : null;
            }
            // Example: after setViewModel the copy holds 0x80, which matches 0x184, so
            // showKeyBoard true gives VISIBLE; false, or a null view model or field, gives GONE.
            if((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showKeyBoard
                        viewModelShowKeyBoard = viewModel.showKeyBoard;
                    }
                    updateRegistration(2, viewModelShowKeyBoard);
                    // null-safe call: viewModel.showKeyBoard != null ? viewModel.showKeyBoard.get() : false
                    viewModelShowKeyBoardGet = viewModelShowKeyBoard != null ? viewModelShowKeyBoard.get() : false;
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelShowKeyBoardGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // The province icon is reloaded and reapplied on the same bits as keyboard
                    // visibility, so it is set on the first full bind and again on each
                    // showKeyBoard or view-model change.
                    mboundView3DrawableIcAddCarProvice = getDrawableFromResource(mboundView3, com.dalreto.playcar.R.drawable.ic_add_car_provice);
                    viewModelShowKeyBoardGetViewVISIBLEViewGONE = viewModelShowKeyBoardGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carBrand
                        viewModelCarBrand = viewModel.carBrand;
                    }
                    updateRegistration(3, viewModelCarBrand);
                    // null-safe call: viewModel.carBrand.get() = viewModelCarBrand != null ? viewModelCarBrand.get() : null
                    viewModelCarBrandGet = (viewModelCarBrand != null) ? viewModelCarBrand.get() : null;
            }
            // 0x1a0 combines province (0x20), view model (0x80) and full invalidation (0x100); the
            // value read here feeds mboundView2's text below.
            if((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.province
                        viewModelProvince = viewModel.province;
                    }
                    updateRegistration(5, viewModelProvince);
                    // null-safe call: viewModel.province.get() = viewModelProvince != null ? viewModelProvince.get() : null
                    viewModelProvinceGet = (viewModelProvince != null) ? viewModelProvince.get() : null;
            }
        }

        if((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNo, viewModelCarNoGet);
        }
        // Watchers and click listeners are installed only on a full invalidation, because they
        // read mViewModel when an event fires and need no refresh when the view model changes.
        // Without these watchers, edits in etCarNo and mboundView2 would never reach the view
        // model.
        if((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback209);
            this.mboundView6.setOnClickListener(mCallback210);
        }
        if((dirtyFlags & 0x184L) != 0) {
            this.keyboardView.setVisibility(viewModelShowKeyBoardGetViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3DrawableIcAddCarProvice);
        }
        // Each toolbar value is pushed only when its own bit or the full-invalidation bit is set;
        // executeBindingsOn at the end then runs the toolbar binding's pending work within this
        // same pass.
        if((dirtyFlags & 0x110L) != 0) {
            this.mboundView11.setLeftAction(leftAction);
        }
        if((dirtyFlags & 0x102L) != 0) {
            this.mboundView11.setRightAction(rightAction);
        }
        if((dirtyFlags & 0x140L) != 0) {
            this.mboundView11.setTitle(title);
        }
        if((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProvinceGet);
        }
        if((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCarBrandGet);
        }
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 comes from mCallback210 on mboundView6; the tap calls toAddDraving and
            // is ignored when no view model is set.
            case 2: {
                // viewModel
                AddCarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toAddDraving();
                }
                break;
            }
            // Source id 1 comes from mCallback209 on mboundView5, the view showing carBrand, and
            // calls toSelectSeriesBrand; with no view model the tap does nothing.
            case 1: {
                // viewModel
                AddCarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSelectSeriesBrand();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; see the four-argument overload.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil so the layout is inflated under root, attached or not, and an
     * instance of this binding is returned for it.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_add_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds through bind, so the root tag check applies.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_add_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException showing the found tag when the view's tag is not exactly the
     * expected layout tag, so a view from another layout fails here instead of with a cast error
     * in the constructor.
     */
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carNo
        flag 1 (0x2L): rightAction
        flag 2 (0x4L): viewModel.showKeyBoard
        flag 3 (0x8L): viewModel.carBrand
        flag 4 (0x10L): leftAction
        flag 5 (0x20L): viewModel.province
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showKeyBoard.get() false
        flag 10 (0x400L): viewModel.showKeyBoard.get() true
        flag 11 (0x800L): viewModel.showKeyBoard.get() false
        flag 12 (0x1000L): viewModel.showKeyBoard.get() true
    flag mapping end*/
}
