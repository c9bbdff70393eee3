/*
 * Binds a form for linking a third-party payment account: two CleanEditText fields two-way bound
 * to the view model's account and name ObservableFields, two divider views found by id, and an
 * included toolbar fed a title and left and right actions. Setters and observer callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * them, re-reads only the affected values and moves the observers onto the current view model's
 * fields. Text typed into either field flows back through an InverseBindingListener into the
 * matching ObservableField, whose change then returns as a dirty bit.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.setting.BindThirdPaymentViewModel;
import com.dalreto.playcar.widget.CleanEditText;
import com.dalreto.widget.ToolbarAction;

public class ActivityBindThirdPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the toolbar include sits in the root and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        // The two divider views have ids but no expressions; they fill slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line0, 5);
    }

    /**
     * Bits: 0x1 right action, 0x2 left action, 0x4 viewModel.name, 0x8 toolbar, 0x10
     * viewModel.account, 0x20 title, 0x40 view model, 0x80 everything. Starting at -1 keeps every
     * bit set until invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final CleanEditText etAccount;


    @NonNull
    public final CleanEditText etName;


    @NonNull
    public final View line;


    @NonNull
    public final View line0;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private BindThirdPaymentViewModel mViewModel;

    @Nullable
    public final IncludeToolbarBinding toolbar;

    public ActivityBindThirdPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed local field ids: 0 right action, 1 left action, 2 name field, 3 toolbar, 4
        // account field.
        super(bindingComponent, root, 5);
        // Slots: 0 root, 1 account field, 2 name field, 3 toolbar binding, 4 and 5 dividers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etAccount = (CleanEditText) bindings[1];
        this.etAccount.setTag(null);
        this.etName = (CleanEditText) bindings[2];
        this.etName.setTag(null);
        this.line = (View) bindings[4];
        this.line0 = (View) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings and alone gates attaching the text
            // watchers, so only a full invalidation installs them.
            mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so its own pass redraws.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a numeric variable id to its setter; an unknown id returns false so the caller
        // learns this layout has no such variable.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((BindThirdPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Registers the action at local field 0; replacing it drops the observer on the old one.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Local field 1, kept apart from the right action so each marks its own bit.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * A new view model sets 0x40, which makes the next pass re-read both name and account and move
     * the field observers onto the new model; a null model sets both texts to null.
     */
    public void setViewModel(@Nullable BindThirdPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public BindThirdPaymentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed object's change by the local id it was registered under.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Field id 0 signals that all properties changed, which is how an ObservableField reports
        // a new value from set().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        // Example: viewModel.account.set("x") arrives here as local id 4; bit 0x10 makes the next
        // pass re-read the account and set the account field's text, leaving the name alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        BindThirdPaymentViewModel viewModel = mViewModel;
        String viewModelAccountGet = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelAccount = null;

        // 0xc4 is the name bit, the view model bit or full invalidation; any of them means
        // viewModel.name may be a different field or hold a new value.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Moves the observer at local id 2 onto the current name field, or removes it when
                // the model or field is null, so only the live field reports changes.
                updateRegistration(2, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Same for the account field at local id 4.
                updateRegistration(4, viewModelAccount);


            if (viewModelAccount != null) {
                // read viewModel.account.get()
                viewModelAccountGet = viewModelAccount.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text is already
            // equal, so a value that just came from typing is not written back into the field.
            TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached once, on full invalidation; each watcher calls its inverse listener after
            // the text changes, and the null arguments mean no other text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInverseListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // 0x82 is the left action or full invalidation; the right action (0x81) and title (0xa0)
        // are pushed to the toolbar the same way.
        if ((dirtyFlags & 0x82L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings after its variables were set above, so it shows them
        // in this same pass.
        executeBindingsOn(toolbar);
    }

    // Inflate
    @NonNull
    public static ActivityBindThirdPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindThirdPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and creates the
        // binding class for this layout.
        return DataBindingUtil.<ActivityBindThirdPaymentBinding>inflate(inflater, R.layout.activity_bind_third_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindThirdPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindThirdPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_bind_third_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindThirdPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindThirdPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout throws before any
        // slot is cast.
        if (!"layout/activity_bind_third_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindThirdPaymentBinding(bindingComponent, view);
    }
    /**
     * Copies the account field's text into viewModel.account on each edit; mViewModel is read at
     * call time, so the model set most recently receives it.
     */
    private InverseBindingListener accountInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectnull = false;
            // viewModel
            BindThirdPaymentViewModel viewModel = mViewModel;
            // viewModel.account
            ObservableField<String> viewModelAccount = null;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectnull = false;
            // viewModel != null
            viewModelJavaLangObjectnull = (viewModel) != (null);
            // With no view model or no account field the edit is dropped and only the view holds
            // the text.
            if (viewModelJavaLangObjectnull) {



                viewModelAccount = viewModel.account;

                // viewModel.account != null
                viewModelAccountJavaLangObjectnull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectnull) {




                    // set() notifies observers, which returns through local id 4 as bit 0x10 and a
                    // rebind that finds the text already equal.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the name field into viewModel.name, with the same null checks.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModelName
            ObservableField<String> viewModelName = null;
            // viewModel
            BindThirdPaymentViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectnull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectnull = false;


            // viewModel != null
            viewModelJavaLangObjectnull = (viewModel) != (null);
            if (viewModelJavaLangObjectnull) {



                viewModelName = viewModel.name;

                // viewModel.name != null
                viewModelNameJavaLangObjectnull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectnull) {




                    // This change returns through local id 2 as bit 0x4.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
