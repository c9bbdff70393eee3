/*
 * Binds the modify-password screen's views to a ModifyPasswordViewModel, a ToolbarAction and a
 * title string, and passes the toolbar part of that state to the included toolbar's own binding.
 * Setters and change callbacks only set bits in a shared dirty-flag word and ask for a rebind.
 * executeBindings later takes and clears that word under the instance lock and pushes only the
 * affected values into the views. The three password EditTexts are two-way: typing flows back
 * through inverse listeners into the view model's password fields. The button's click reaches the
 * view model's commit through a single click callback, and the static inflate and bind factories
 * create instances after checking the root view's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements the click-callback listener interface so that the button's OnClickListener can route
 * clicks back into _internalCallbackOnClick along with a source id.
 */
public class ActivityModifyPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the slot count the constructor passes to mapBindings, so slots 0 to 18
        // cover every view field declared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root view in slot 0 contains the include_toolbar layout, and its binding is stored
        // in slot 9, which the constructor casts to IncludeToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {9},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views that carry only an id and no binding expressions are looked up by id and placed in
        // slots 10 to 18; slots 0 to 8 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.view1, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view2, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text2, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view3, 14);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text3, 15);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline, 16);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline2, 17);
        sViewsWithIds.put(com.dalreto.playcar.R.id.barrier, 18);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.Barrier barrier;
    /**
     * The first password input, in slot 1; its text is two-way bound to viewModel.password1, the
     * same way slots 3 and 5 are bound to password2 and password3.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword1;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword2;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guideline;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guideline2;
    /**
     * The icons in slots 2, 4 and 6 are chosen in executeBindings: the hide drawable when the
     * matching hidePasswordN is true, and the show drawable otherwise.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSwitch1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSwitch2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSwitch3;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The slot 7 button is enabled from viewModel.isNext and wired to mCallback211, whose click
     * calls viewModel.commit().
     */
    @android.support.annotation.NonNull
    private final android.widget.Button mboundView7;
    /**
     * The slot 8 Group is VISIBLE when viewModel.showOld is true and GONE otherwise, so every view
     * the group references shows or hides together.
     */
    @android.support.annotation.NonNull
    private final android.support.constraint.Group mboundView8;
    @android.support.annotation.NonNull
    public final android.widget.TextView text1;
    @android.support.annotation.NonNull
    public final android.widget.TextView text2;
    @android.support.annotation.NonNull
    public final android.widget.TextView text3;
    /**
     * This is the included toolbar's binding; it receives leftAction, title and setHideLine(true),
     * and it is invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @android.support.annotation.Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    @android.support.annotation.NonNull
    public final android.view.View view1;
    @android.support.annotation.NonNull
    public final android.view.View view2;
    @android.support.annotation.NonNull
    public final android.view.View view3;
    // variables
    @android.support.annotation.Nullable
    private ToolbarAction mLeftAction;
    /**
     * A plain string that is not observable, so setTitle is the only way to mark it dirty (flag
     * 0x400).
     */
    @android.support.annotation.Nullable
    private String mTitle;
    /**
     * Not registered for change callbacks itself; setViewModel sets flag 0x800, and
     * executeBindings then registers each of the view model's observable fields.
     */
    @android.support.annotation.Nullable
    private ModifyPasswordViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etPassword1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etPassword1's text changes and copies the current text into
        // viewModel.password1; it does nothing if either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel.password1
            android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    // Setting the field notifies the registration made in executeBindings, which
                    // marks flag 0x80. The rebind that follows calls setText with the same string,
                    // and the text adapter ignores unchanged text, so an edit does not loop back
                    // into the EditText.
                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same inverse path for etPassword2 into viewModel.password2, whose change sets
     * flag 0x20.
     */
    private android.databinding.InverseBindingListener etPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password2
            //         is viewModel.password2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2);
            // localize variables for thread safety
            // viewModel.password2
            android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel
            com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same inverse path for etPassword3 into viewModel.password3, whose change sets
     * flag 0x8.
     */
    private android.databinding.InverseBindingListener etPassword3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password3
            //         is viewModel.password3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password3
            android.databinding.ObservableField<java.lang.String> viewModelPassword3 = null;
            // viewModel
            com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel.password3 != null
            boolean viewModelPassword3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword3 = viewModel.password3;

                viewModelPassword3JavaLangObjectNull = (viewModelPassword3) != (null);
                if (viewModelPassword3JavaLangObjectNull) {




                    viewModelPassword3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Fills the 19-slot array from the inflated root using the include and id tables, then casts
     * each slot to its field. The 10 passed to super is the number of local observable ids, 0 to
     * 9, that onFieldChange dispatches on.
     */
    public ActivityModifyPasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[18];
        this.etPassword1 = (android.widget.EditText) bindings[1];
        // Once mapBindings has used the bound views' tags to locate them, those tags are cleared.
        this.etPassword1.setTag(null);
        this.etPassword2 = (android.widget.EditText) bindings[3];
        this.etPassword2.setTag(null);
        this.etPassword3 = (android.widget.EditText) bindings[5];
        this.etPassword3.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[16];
        this.guideline2 = (android.support.constraint.Guideline) bindings[17];
        this.ivSwitch1 = (android.widget.ImageView) bindings[2];
        this.ivSwitch1.setTag(null);
        this.ivSwitch2 = (android.widget.ImageView) bindings[4];
        this.ivSwitch2.setTag(null);
        this.ivSwitch3 = (android.widget.ImageView) bindings[6];
        this.ivSwitch3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.constraint.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.text1 = (android.widget.TextView) bindings[11];
        this.text2 = (android.widget.TextView) bindings[13];
        this.text3 = (android.widget.TextView) bindings[15];
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[9];
        // Marks toolbar as a child of this binding so that its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.toolbar);
        this.view1 = (android.view.View) bindings[10];
        this.view2 = (android.view.View) bindings[12];
        this.view3 = (android.view.View) bindings[14];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial all-ones value with only the invalidate-all bit. The first
        // executeBindings therefore reads every variable, installs the text watchers and click
        // listener, and binds the toolbar.
        invalidateAll();
    }

    /**
     * Overwrites the dirty word instead of ORing into it, because every bind mask includes 0x1000,
     * so that bit alone forces every value to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its dirty flags in its own binding, so it has to be invalidated
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the toolbar binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter, using the same ids each setter
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing, and a value
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike title and viewModel, the action is registered under local id 2, so its own
     * whole-object notifications also set flag 0x4, and passing null drops the earlier
     * registration. Flag 0x4 alone makes executeBindings push only the action into the toolbar,
     * through mask 0x1004.
     */
    public void setLeftAction(@android.support.annotation.Nullable ToolbarAction LeftAction) {
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Sets flag 0x400, which only the toolbar title step (mask 0x1400) checks, so changing the
     * title leaves the password views untouched.
     */
    public void setTitle(@android.support.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Flag 0x800 is part of every view-model mask (0x18xx), so a new view model causes every
     * observable field to be re-read and re-registered. A null view model leaves those locals
     * null, which gives null texts, show icons, a disabled button and a GONE group.
     */
    public void setViewModel(@android.support.annotation.Nullable com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Passes the owner on to the included toolbar binding as well, so both bindings share the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable notifies. The local id is the first argument that was
     * given to updateRegistration, so id 3, registered for viewModel.password3, leads to flag 0x8.
     * Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOld((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHidePassword2((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelPassword3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHidePassword1((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.dalreto.frame.databinding.IncludeToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsNext((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHidePassword3((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to whole-object notifications (BR._all), which is what an
     * ObservableBoolean or ObservableField sends on set. A notification for any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelShowOld(android.databinding.ObservableBoolean ViewModelShowOld, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hidePassword2 change maps to flag 0x2, which redraws only ivSwitch2.
     */
    private boolean onChangeViewModelHidePassword2(android.databinding.ObservableBoolean ViewModelHidePassword2, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The leftAction change maps to flag 0x4, which re-applies only toolbar.setLeftAction.
     */
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password3 change maps to flag 0x8, which re-applies only etPassword3's text.
     */
    private boolean onChangeViewModelPassword3(android.databinding.ObservableField<java.lang.String> ViewModelPassword3, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hidePassword1 change maps to flag 0x10, which redraws only ivSwitch1.
     */
    private boolean onChangeViewModelHidePassword1(android.databinding.ObservableBoolean ViewModelHidePassword1, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password2 change maps to flag 0x20, which re-applies only etPassword2's text.
     */
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalreto.frame.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password1 change maps to flag 0x80, which re-applies only etPassword1's text.
     */
    private boolean onChangeViewModelPassword1(android.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isNext change maps to flag 0x100, which re-evaluates only the button's enabled state.
     */
    private boolean onChangeViewModelIsNext(android.databinding.ObservableBoolean ViewModelIsNext, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hidePassword3 change maps to flag 0x200, which redraws only ivSwitch3.
     */
    private boolean onChangeViewModelHidePassword3(android.databinding.ObservableBoolean ViewModelHidePassword3, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so changes that arrive during the pass set
     * fresh bits and schedule another pass instead of being lost. All values are computed first
     * and written to views afterwards. Each step is guarded by a mask made of its own flag plus
     * 0x800 (view model) and 0x1000 (invalidate all).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        android.graphics.drawable.Drawable ivSwitch3VmHidePassword3Java = null;
        java.lang.String viewModelPassword3GetValue = null;
        android.graphics.drawable.Drawable ivSwitch1VmHidePassword1Java = null;
        android.graphics.drawable.Drawable ivSwitch2VmHidePassword2Java = null;
        com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowOld = null;
        boolean viewModelShowOldGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPassword3 = null;
        ToolbarAction leftAction = mLeftAction;
        boolean viewModelHidePassword3Get = false;
        java.lang.String viewModelPassword1GetValue = null;
        boolean viewModelIsNextGet = false;
        int viewModelShowOld2Int8 = 0;
        android.databinding.ObservableBoolean viewModelHidePassword3 = null;
        boolean viewModelHidePassword1Get = false;
        android.databinding.ObservableBoolean viewModelHidePassword1 = null;
        boolean viewModelHidePassword2Get = false;
        android.databinding.ObservableBoolean viewModelHidePassword2 = null;
        java.lang.String title = mTitle;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        java.lang.String viewModelPassword2GetValue = null;
        android.databinding.ObservableBoolean viewModelIsNext = null;

        // 0x1bbb is the union of every view-model mask: bits 0, 1, 3, 4, 5, 7, 8 and 9 plus 0x800
        // and 0x1000. It leaves out leftAction, toolbar and title, so a title-only change (0x400)
        // skips every view-model read.
        if ((dirtyFlags & 0x1bbbL) != 0) {


            // Runs for showOld, a new view model or invalidate all. For example, setting showOld
            // to false sets 0x1; 0x1 & 0x1801 is nonzero, the value reads false, and the group's
            // visibility becomes GONE.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showOld
                            viewModelShowOld = viewModel.showOld;
                        }
                        // Registering under id 0 ties later showOld changes to flag 0x1, and
                        // registering null when there is no view model drops the listener on the
                        // previous model's field.
                        updateRegistration(0, viewModelShowOld);


                if (viewModelShowOld != null) {
                    // read viewModel.showOld.get()
                    viewModelShowOldGet = viewModelShowOld.get();
                }
                    // Records in the local copy which branch was taken, using the bits listed in
                    // the flag mapping: 0x40000 for true and 0x20000 for false.
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelShowOldGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                viewModelShowOld2Int8 = ((viewModelShowOldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // When hidePassword2 is true, the hide drawable is chosen, and when it is false, the
            // show drawable; getDrawableFromResource loads it through ivSwitch2's context.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hidePassword2
                            viewModelHidePassword2 = viewModel.hidePassword2;
                        }
                        updateRegistration(1, viewModelHidePassword2);


                if (viewModelHidePassword2 != null) {
                    // read viewModel.hidePassword2.get()
                    viewModelHidePassword2Get = viewModelHidePassword2.get();
                }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(viewModelHidePassword2Get) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                if(viewModelHidePassword2Get) {
                    ivSwitch2VmHidePassword2Java = getDrawableFromResource(ivSwitch2, com.dalreto.playcar.R.drawable.ic_login_password_hide);
                }
                else {
                    ivSwitch2VmHidePassword2Java = getDrawableFromResource(ivSwitch2, com.dalreto.playcar.R.drawable.ic_login_password_show);
                }
            }

            // A null view model or null field leaves the text null, and setText then clears
            // etPassword3.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password3
                            viewModelPassword3 = viewModel.password3;
                        }
                        updateRegistration(3, viewModelPassword3);


                if (viewModelPassword3 != null) {
                    // read viewModel.password3.get()
                    viewModelPassword3GetValue = viewModelPassword3.get();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hidePassword1
                            viewModelHidePassword1 = viewModel.hidePassword1;
                        }
                        updateRegistration(4, viewModelHidePassword1);


                if (viewModelHidePassword1 != null) {
                    // read viewModel.hidePassword1.get()
                    viewModelHidePassword1Get = viewModelHidePassword1.get();
                }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelHidePassword1Get) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                if(viewModelHidePassword1Get) {
                    ivSwitch1VmHidePassword1Java = getDrawableFromResource(ivSwitch1, com.dalreto.playcar.R.drawable.ic_login_password_hide);
                }
                else {
                    ivSwitch1VmHidePassword1Java = getDrawableFromResource(ivSwitch1, com.dalreto.playcar.R.drawable.ic_login_password_show);
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password2
                            viewModelPassword2 = viewModel.password2;
                        }
                        updateRegistration(5, viewModelPassword2);


                if (viewModelPassword2 != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2GetValue = viewModelPassword2.get();
                }
            }


            // password1 uses mask 0x1880 here and in its setText below. Every compute mask in this
            // method equals its apply mask, so a value is only written in a pass where it was
            // re-read.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password1
                            viewModelPassword1 = viewModel.password1;
                        }
                        updateRegistration(7, viewModelPassword1);


                if (viewModelPassword1 != null) {
                    // read viewModel.password1.get()
                    viewModelPassword1GetValue = viewModelPassword1.get();
                }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hidePassword3
                            viewModelHidePassword3 = viewModel.hidePassword3;
                        }
                        updateRegistration(9, viewModelHidePassword3);


                if (viewModelHidePassword3 != null) {
                    // read viewModel.hidePassword3.get()
                    viewModelHidePassword3Get = viewModelHidePassword3.get();
                }
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelHidePassword3Get) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                if(viewModelHidePassword3Get) {
                    ivSwitch3VmHidePassword3Java = getDrawableFromResource(ivSwitch3, com.dalreto.playcar.R.drawable.ic_login_password_hide);
                }
                else {
                    ivSwitch3VmHidePassword3Java = getDrawableFromResource(ivSwitch3, com.dalreto.playcar.R.drawable.ic_login_password_show);
                }
            }
            // isNext becomes the button's enabled state; it stays false when the view model or the
            // field is null, so the button starts out disabled.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNext
                            viewModelIsNext = viewModel.isNext;
                        }
                        updateRegistration(8, viewModelIsNext);


                if (viewModelIsNext != null) {
                    // read viewModel.isNext.get()
                    viewModelIsNextGet = viewModelIsNext.get();
                }
            }
        }

        // If any mask is changed, change its compute block and its apply block together; otherwise
        // a stale or default local gets written into the view.
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword1, viewModelPassword1GetValue);
        }
        // Only the invalidate-all bit reaches this block, and it is set only by invalidateAll. So
        // the watchers, the click listener and the toolbar line setting are installed on a full
        // rebind, not on every change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The inverse listener is the only callback given here, and it is what carries typing
            // back into viewModel.password1.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword3androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback211);
            this.toolbar.setHideLine(true);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelPassword2GetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword3, viewModelPassword3GetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch1, ivSwitch1VmHidePassword1Java);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch2, ivSwitch2VmHidePassword2Java);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch3, ivSwitch3VmHidePassword3Java);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView7.setEnabled(viewModelIsNextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView8.setVisibility(viewModelShowOld2Int8);
        }
        // The toolbar values come straight from the fields. leftAction changes can also arrive
        // through the local id 2 registration made in setLeftAction.
        if ((dirtyFlags & 0x1004L) != 0) {

            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs the included toolbar's pending bindings after this pass has pushed leftAction and
        // title into it, so the toolbar applies them in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback211;
    /**
     * Receives the button click through mCallback211, which was created with source id 1. The id
     * and the clicked view are not used, and the click does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.mine.set.security.ModifyPasswordViewModel viewModel = mViewModel;


        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.commit();
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil; otherwise it is the same as the
     * four-argument form.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates activity_modify_password under root, attaching
     * it only when attachToRoot is true, and creates this binding for the resulting view.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityModifyPasswordBinding)android.databinding.DataBindingUtil.<ActivityModifyPasswordBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then passes the new view straight to
     * bind.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_modify_password, null, false), bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityModifyPasswordBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout tag for activity_modify_password. Any other
     * view, including an untagged one, throws RuntimeException with the actual tag in its message.
     */
    @NonNull
    public static ActivityModifyPasswordBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showOld
        flag 1 (0x2L): viewModel.hidePassword2
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): viewModel.password3
        flag 4 (0x10L): viewModel.hidePassword1
        flag 5 (0x20L): viewModel.password2
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.password1
        flag 8 (0x100L): viewModel.isNext
        flag 9 (0x200L): viewModel.hidePassword3
        flag 10 (0x400L): title
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.hidePassword2.get() == false
        flag 14 (0x4000L): viewModel.hidePassword2.get() == true
        flag 15 (0x8000L): viewModel.hidePassword3.get() == false
        flag 16 (0x10000L): viewModel.hidePassword3.get() == true
        flag 17 (0x20000L): viewModel.showOld.get() == false
        flag 18 (0x40000L): viewModel.showOld.get() == true
        flag 19 (0x80000L): viewModel.hidePassword1.get() == false
        flag 20 (0x100000L): viewModel.hidePassword1.get() == true
    flag mapping end*/
}
