/*
 * Binds the currency settings screen to a CurrencySetViewModel, a title and a ToolbarAction, and
 * manages an included toolbar layout that receives the title and the left action. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads the current view-model values and pushes only the affected
 * ones into the views. Two text views write their text back into the view model, and seven
 * clickable views route clicks through _internalCallbackOnClick to view-model methods. The inflate
 * and bind factories are the entry points, and the constructor runs invalidateAll so the first
 * pass binds everything.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Each click listener created in the constructor carries its own source id from 1 to 7, and the
 * Listener interface sends every click back into this object keyed by that id.
 */
public class ActivityCurrencySetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 0, the root layout, holds the include_toolbar layout, and
     * its binding is stored at index 10 of the 11-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the count passed to mapBindings: ten views at indexes 0 to 9 plus
        // the toolbar binding at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // No view is looked up by id, so views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    /**
     * Root layout at index 0, which is also where the toolbar include sits.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Not registered as an observable itself; only its cacheSize, isReceiver and autoUpdateText
     * fields are observed, and those are re-registered in executeBindings whenever the view model
     * changes.
     */
    @Nullable
    private com.dalreto.playcar.business.mine.set.CurrencySetViewModel mViewModel;
    @Nullable
    private java.lang.String mTitle;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView4, copying its current text into
        // viewModel.autoUpdateText so the binding works both ways.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoUpdateText.get()
            //         is viewModel.autoUpdateText.set((java.lang.String) value)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.autoUpdateText != null
            boolean viewModelAutoUpdateTextJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoUpdateText
            android.databinding.ObservableField<java.lang.String> viewModelAutoUpdateText = null;



            // With no view model, or a null autoUpdateText field, the edited text is dropped
            // rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAutoUpdateText = viewModel.autoUpdateText;

                viewModelAutoUpdateTextJavaLangObjectNull = (viewModelAutoUpdateText) != (null);
                if (viewModelAutoUpdateTextJavaLangObjectNull) {




                    // Setting the field notifies the slot-3 registration, which sets dirty bit
                    // 0x8, and the next rebind writes the value back into mboundView4.
                    viewModelAutoUpdateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way write-back as above, but from mboundView6 into viewModel.cacheSize, which then
     * triggers dirty bit 0x1 through slot 0.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize.get()
            //         is viewModel.cacheSize.set((java.lang.String) value)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.cacheSize
            android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
            // viewModel.cacheSize != null
            boolean viewModelCacheSizeJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A missing view model or cacheSize field means the edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCacheSize = viewModel.cacheSize;

                viewModelCacheSizeJavaLangObjectNull = (viewModelCacheSize) != (null);
                if (viewModelCacheSizeJavaLangObjectNull) {




                    viewModelCacheSize.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityCurrencySetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves the observable-field slots used by updateRegistration: 0 cacheSize, 1
        // leftAction, 2 isReceiver, 3 autoUpdateText.
        super(bindingComponent, root, 4);
        // Walks the view tree and fills the array by binding tag, using sIncludes to place the
        // included toolbar's binding at index 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[10];
        // Registers the toolbar binding as a child so that it is rebound and invalidated together
        // with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the view, now that the reference is kept in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback217 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on, so 5
        // maps to goGame1, 6 to goGame2, 3 to setAutoUpdate and so on.
        mCallback218 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback215 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback216 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Must come after every view and listener field is assigned, since the first
        // executeBindings pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit: every mask tested in executeBindings includes it,
                // so this one bit refreshes all values and also attaches the listeners and text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, so it fully rebinds along with this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; if none is set, the answer comes from the
            // included toolbar binding.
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
        // Returns false for an id it does not know, so callers can tell whether this layout
        // declares the variable.
        boolean variableSet = true;
        // leftAction
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        // title
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // viewModel
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.CurrencySetViewModel) variable);
        }
        else {
            // Unknown ids leave all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 1 observes the ToolbarAction itself, so a whole-object change notification on it
        // later sets bit 0x2 through onChangeLeftAction.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x42, so the next pass re-sends leftAction to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        // The id passed here is the same one that setVariable maps to leftAction.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.CurrencySetViewModel ViewModel) {
        // Bit 0x20 is part of masks 0x61, 0x64 and 0x68, so a new view model re-reads all three of
        // its fields and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Clicks read mViewModel at click time, so they use the new view model even before
            // this rebind runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.set.CurrencySetViewModel getViewModel() {
        return mViewModel;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x10 is tested by mask 0x50, which passes the title to the toolbar.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case maps a change in
        // that slot to a single dirty bit, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelIsReceiver((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAutoUpdateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(android.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; for example a
        // cacheSize.set call sets bit 0x1, and any other fieldId returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // Only a whole-object notification (fieldId 0) on the ToolbarAction sets bit 0x2; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiver(android.databinding.ObservableBoolean ViewModelIsReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoUpdateText(android.databinding.ObservableField<java.lang.String> ViewModelAutoUpdateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so that changes arriving during this pass set
        // fresh bits and cause another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on a consistent snapshot.
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String cacheSizeViewModelCacheSizeGet = null;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidDatabindingCollectionsDynamicUtilGetFromListAndroidGraphicsDrawableDrawableViewModelIsReceiverGetViewIdrawableIcOpenViewIdrawableIcClose = null;
        java.lang.String autoUpdateTextViewModelAutoUpdateTextGet = null;

        // 0x6d is the union of the view-model bits (0x20, 0x40) with cacheSize 0x1, isReceiver 0x4
        // and autoUpdateText 0x8, so this block is skipped when only the title or leftAction
        // changed.
        if ((dirtyFlags & 0x6dL) != 0) {

            // 0x61 = full rebind 0x40, viewModel 0x20 or cacheSize 0x1; for example a setViewModel
            // call leaves 0x20 and enters here.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.cacheSize.get()
                    cacheSizeViewModelCacheSizeGet = null;
                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel != null ? viewModel.cacheSize : null
                        android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
                        // read viewModel != null
                        if ((viewModel) != (null)) {




                            viewModelCacheSize = viewModel.cacheSize;
                        }
                        // Rebinds slot 0 to the current view model's field, or to none when there
                        // is no view model, so notifications from an old view model's field stop
                        // affecting this layout.
                        updateRegistration(0, viewModelCacheSize);

                        // read viewModel.cacheSize != null
                        if ((viewModelCacheSize) != (null)) {




                            cacheSizeViewModelCacheSizeGet = viewModelCacheSize.get();
                        }
                }
            }
            // 0x64 = 0x40, 0x20 or the isReceiver bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.isReceiver.get()
                    boolean viewModelIsReceiverGet = false;
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel != null ? viewModel.isReceiver : null
                        android.databinding.ObservableBoolean viewModelIsReceiver = null;
                        // read viewModel != null
                        if ((viewModel) != (null)) {




                            viewModelIsReceiver = viewModel.isReceiver;
                        }
                        // Slot 2 now follows isReceiver of the current view model, so toggling it
                        // sets bit 0x4 via onChangeViewModelIsReceiver.
                        updateRegistration(2, viewModelIsReceiver);

                        // read viewModel.isReceiver != null
                        if ((viewModelIsReceiver) != (null)) {




                            viewModelIsReceiverGet = viewModelIsReceiver.get();
                        }
                }
                // The local copy records which drawable branch was taken: 0x100 for true and 0x80
                // for false.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsReceiverGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isReceiver.get() ? @drawable/ic_open : @drawable/ic_close
                    androidDatabindingCollectionsDynamicUtilGetFromListAndroidGraphicsDrawableDrawableViewModelIsReceiverGetViewIdrawableIcOpenViewIdrawableIcClose = viewModelIsReceiverGet ? getDrawableFromResource(mboundView1, R.drawable.ic_open) : getDrawableFromResource(mboundView1, R.drawable.ic_close);
            }
            // 0x68 = 0x40, 0x20 or the autoUpdateText bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.autoUpdateText.get()
                    autoUpdateTextViewModelAutoUpdateTextGet = null;
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel != null ? viewModel.autoUpdateText : null
                        android.databinding.ObservableField<java.lang.String> viewModelAutoUpdateText = null;
                        // read viewModel != null
                        if ((viewModel) != (null)) {




                            viewModelAutoUpdateText = viewModel.autoUpdateText;
                        }
                        // Slot 3 follows autoUpdateText so that both programmatic sets and the
                        // inverse listener's writes come back as bit 0x8.
                        updateRegistration(3, viewModelAutoUpdateText);

                        // read viewModel.autoUpdateText != null
                        if ((viewModelAutoUpdateText) != (null)) {




                            autoUpdateTextViewModelAutoUpdateTextGet = viewModelAutoUpdateText.get();
                        }
                }
            }
        }
        // 0x42: a full rebind or a leftAction change passes the action into the included toolbar.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // 0x50: a full rebind or a title change passes the title into the included toolbar.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Only on a full rebind (the constructor or invalidateAll) are listeners and watchers
        // attached, since they never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback213);
            this.mboundView2.setOnClickListener(mCallback214);
            this.mboundView3.setOnClickListener(mCallback215);
            // Only the final, after-change listener is given, so each edit of mboundView4 calls
            // the inverse listener that stores the text in autoUpdateText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback216);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback217);
            this.mboundView8.setOnClickListener(mCallback218);
            this.mboundView9.setOnClickListener(mCallback219);
        }
        // With no view model or no isReceiver field the value read is false, so the image falls
        // back to ic_close; true shows ic_open.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidDatabindingCollectionsDynamicUtilGetFromListAndroidGraphicsDrawableDrawableViewModelIsReceiverGetViewIdrawableIcOpenViewIdrawableIcClose);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null view model or field gives null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, autoUpdateTextViewModelAutoUpdateTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cacheSizeViewModelCacheSizeGet);
        }
        // Runs the included toolbar's own pending bindings now, after its title and leftAction
        // have been set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; in every case the click is
        // ignored when no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the ImageView mboundView1, whose drawable shows the isReceiver
                    // state.
                    viewModel.isReceiverOnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is mboundView2.
                    viewModel.setChatTextSize();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the LinearLayout mboundView3.
                    viewModel.setAutoUpdate();
                }
                break;
            }
            case 4: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 is mboundView5; mboundView4 has no click listener.
                    viewModel.clearCache();
                }
                break;
            }
            case 5: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sources 5, 6 and 7 are mboundView7, mboundView8 and mboundView9, which call
                    // goGame1, goGame2 and goGame3 in turn.
                    viewModel.goGame1();
                }
                break;
            }
            case 6: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goGame2();
                }
                break;
            }
            case 7: {
                // viewModel
                com.dalreto.playcar.business.mine.set.CurrencySetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goGame3();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCurrencySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrencySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and creates the matching binding
        // class.
        return (ActivityCurrencySetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_currency_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCurrencySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrencySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_currency_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCurrencySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCurrencySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // before any cast or field lookup.
        if (!"layout/activity_currency_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCurrencySetBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.isReceiver
        flag 3 (0x8L): viewModel.autoUpdateText
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isReceiver.get() ? @drawable/ic_open : @drawable/ic_close
        flag 8 (0x100L): viewModel.isReceiver.get() ? @drawable/ic_open : @drawable/ic_close
    flag mapping end*/
}
