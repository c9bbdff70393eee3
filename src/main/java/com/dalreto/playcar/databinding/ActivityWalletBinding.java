/*
 * Connects the wallet screen's inflated layout to a WalletViewModel and to an included toolbar
 * binding, keeping the views in step with the model's observable values. Setters and change
 * callbacks only record what changed by OR-ing bits into mDirtyFlags and asking for a rebind.
 * executeBindings later takes and clears those bits under a lock and touches only the views whose
 * bits are set. The model's isWithdraw flag enables the withdraw text, its amount field fills the
 * amount text, and nine small listener classes forward clicks from nine views to view model
 * methods. Title and left/right actions pass through to the toolbar binding, which runs last in
 * each pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.WalletViewModel;
import com.dalreto.playcar.widget.SquareRelativeLayout;
import com.dalreto.widget.ToolbarAction;

/**
 * Dirty bit layout used throughout: 1 right action, 2 viewModel.isWithdraw, 4 left action, 8
 * toolbar binding, 16 viewModel.amount, 32 title, 64 view model, 128 full invalidation. Observable
 * slots given to updateRegistration are 0 right action, 1 isWithdraw, 2 left action and 4 amount,
 * and onFieldChange maps slot 3 to the toolbar.
 */
public class ActivityWalletBinding extends ViewDataBinding {
    /**
     * Describes the included toolbar layout so that mapBindings places its binding at index 11;
     * filled in by the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of scrollView and text to indices 12 and 13; these views have ids but no values
     * or listeners bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView text;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WalletViewModel mViewModel;
    /**
     * Binding of the included toolbar layout; this binding forwards title, actions, lifecycle
     * owner, invalidation and execution to it.
     */
    @Nullable
    public final IncludeToolbarBinding toolbar;
    /**
     * The root and the numbered views 1 to 10 take the entries with the same index in the
     * mapBindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final SquareRelativeLayout mboundView5;
    @NonNull
    private final SquareRelativeLayout mboundView6;
    @NonNull
    private final SquareRelativeLayout mboundView7;
    @NonNull
    private final SquareRelativeLayout mboundView8;
    @NonNull
    private final SquareRelativeLayout mboundView9;
    @NonNull
    private final SquareRelativeLayout mboundView10;
    /**
     * Each listener is created on first use in executeBindings and kept in its field, so later
     * passes reuse the same object and only swap in the current view model.
     */
    private OnClickListenerImpl mViewModelOilpirceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelConsumptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelViolationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelWalletRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelWalletWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelWalletSettingAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 128.
     * Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The 5 passed to super is the number of observable slots that onFieldChange handles. The 14
     * is the size of the array mapBindings fills: indices 0 to 10 for bound views, 11 for the
     * toolbar, 12 and 13 for views found by id.
     */
    public ActivityWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Each bound view has its tag cleared here; setRootTag later links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SquareRelativeLayout)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SquareRelativeLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SquareRelativeLayout)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SquareRelativeLayout)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SquareRelativeLayout)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SquareRelativeLayout)bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (NestedScrollView)bindings[12];
        this.text = (TextView)bindings[13];
        this.toolbar = (IncludeToolbarBinding)bindings[11];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // one-time setHideLine call on the toolbar.
        this.invalidateAll();
    }

    /**
     * Replaces, rather than ORs, all pending bits with 128. Every mask in executeBindings includes
     * 128, so the next pass rewrites all views. The toolbar is invalidated too before the rebind
     * is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if any of this binding's bits is set. Otherwise the answer comes from
     * the toolbar binding, so a dirty toolbar alone still counts.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter: 236 right action, 155 left action, 285 title, 312
     * view model. Any other id returns false and changes nothing. A value of the wrong type fails
     * its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            this.setRightAction((ToolbarAction)variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction)variable);
        } else if (285 == variableId) {
            this.setTitle((String)variable);
        } else if (312 == variableId) {
            this.setViewModel((WalletViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registers the new action in slot 0 before storing it, so its later changes reach
     * onChangeRightAction. Then it sets bit 1, notifies, and schedules a pass that calls
     * toolbar.setRightAction under the 129 mask.
     */
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        this.updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    /**
     * Same steps as setRightAction but with slot 2 and bit 4, which the 132 mask turns into
     * toolbar.setLeftAction.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    /**
     * Unlike the actions, the title is a plain string with no registration. Only bit 32 is set,
     * and the 160 mask then calls toolbar.setTitle.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Stores the model and sets bit 64 without registering the model itself. Its isWithdraw and
     * amount fields are registered in executeBindings instead. Bit 64 is in the 192 mask, so all
     * nine click listeners are re-pointed at the new model.
     */
    public void setViewModel(@Nullable WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WalletViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the owner on to the toolbar so both bindings share one lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable reports a change. The slot number picks the handler, and
     * an unknown slot returns false without marking anything.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeRightAction((ToolbarAction)object, fieldId);
            case 1:
                return this.onChangeViewModelIsWithdraw((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeLeftAction((ToolbarAction)object, fieldId);
            case 3:
                return this.onChangeToolbar((IncludeToolbarBinding)object, fieldId);
            case 4:
                return this.onChangeViewModelAmount((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a fieldId of 0 sets bit 1 and returns true. Any other fieldId returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 is in the 194 and 210 masks, so the next pass re-reads isWithdraw and calls setEnabled
     * on the withdraw view.
     */
    private boolean onChangeViewModelIsWithdraw(ObservableBoolean ViewModelIsWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 falls under the 132 mask, which re-sends the left action to the toolbar.
     */
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8 for a toolbar change under the same fieldId 0 rule as the other handlers.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: amount gets a new string, so slot 4 sets bit 16. On the next pass dirtyFlags is 16.
     * 16 & 210 and 16 & 208 are nonzero, but 16 & 192 and 16 & 194 are zero, so only the amount
     * text is re-read and set.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Flags are copied and zeroed inside the lock. A change that arrives during this pass
     * therefore sets fresh bits for a later pass instead of being lost. Each field is read once
     * into a local for the rest of the pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction RightAction = this.mRightAction;
        ToolbarAction LeftAction = this.mLeftAction;
        String Title = this.mTitle;
        WalletViewModel ViewModel = this.mViewModel;
        long dirtyFlagsLocal1 = 0L;
        long dirtyFlagsLocal2 = 0L;
        OnClickListenerImpl ViewModelOilpirceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewModelRechargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ViewModelConsumptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ViewModelToMyOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ViewModelViolationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ViewModelWalletRechargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 ViewModelWalletWithdrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 ViewModelMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 ViewModelWalletSettingAndroidViewViewOnClickListener = null;
        boolean ViewModelIsWithdrawGet = false;
        String ViewModelAmountGet = null;
        // Each toolbar input is paired with bit 128: 129 for the right action, 132 for the left
        // action, 160 for the title.
        long dirtyFlagsLocal3 = dirtyFlags & 129L;
        dirtyFlagsLocal1 = dirtyFlags & 132L;
        dirtyFlagsLocal2 = dirtyFlags & 160L;
        // 210 is 128|64|16|2, so any change to the view model, its isWithdraw or its amount enters
        // this block.
        if ((dirtyFlags & 210L) != 0L) {
            // With a null view model the listener locals stay null. The 192 branch below then sets
            // null listeners on all nine views.
            if ((dirtyFlags & 192L) != 0L && ViewModel != null) {
                if (this.mViewModelOilpirceAndroidViewViewOnClickListener == null) {
                    ViewModelOilpirceAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOilpirceAndroidViewViewOnClickListener = ViewModelOilpirceAndroidViewViewOnClickListener;
                } else {
                    ViewModelOilpirceAndroidViewViewOnClickListener = this.mViewModelOilpirceAndroidViewViewOnClickListener;
                }

                // setValue returns the listener itself because the model is non-null here. The
                // same create-or-reuse, then setValue, pattern repeats for each of the nine
                // listeners.
                ViewModelOilpirceAndroidViewViewOnClickListener = ViewModelOilpirceAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelRechargeAndroidViewViewOnClickListener == null) {
                    ViewModelRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mViewModelRechargeAndroidViewViewOnClickListener = ViewModelRechargeAndroidViewViewOnClickListener;
                } else {
                    ViewModelRechargeAndroidViewViewOnClickListener = this.mViewModelRechargeAndroidViewViewOnClickListener;
                }

                ViewModelRechargeAndroidViewViewOnClickListener = ViewModelRechargeAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelConsumptionAndroidViewViewOnClickListener == null) {
                    ViewModelConsumptionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mViewModelConsumptionAndroidViewViewOnClickListener = ViewModelConsumptionAndroidViewViewOnClickListener;
                } else {
                    ViewModelConsumptionAndroidViewViewOnClickListener = this.mViewModelConsumptionAndroidViewViewOnClickListener;
                }

                ViewModelConsumptionAndroidViewViewOnClickListener = ViewModelConsumptionAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelToMyOrderAndroidViewViewOnClickListener == null) {
                    ViewModelToMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.mViewModelToMyOrderAndroidViewViewOnClickListener = ViewModelToMyOrderAndroidViewViewOnClickListener;
                } else {
                    ViewModelToMyOrderAndroidViewViewOnClickListener = this.mViewModelToMyOrderAndroidViewViewOnClickListener;
                }

                ViewModelToMyOrderAndroidViewViewOnClickListener = ViewModelToMyOrderAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelViolationAndroidViewViewOnClickListener == null) {
                    ViewModelViolationAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    this.mViewModelViolationAndroidViewViewOnClickListener = ViewModelViolationAndroidViewViewOnClickListener;
                } else {
                    ViewModelViolationAndroidViewViewOnClickListener = this.mViewModelViolationAndroidViewViewOnClickListener;
                }

                ViewModelViolationAndroidViewViewOnClickListener = ViewModelViolationAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelWalletRechargeAndroidViewViewOnClickListener == null) {
                    ViewModelWalletRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    this.mViewModelWalletRechargeAndroidViewViewOnClickListener = ViewModelWalletRechargeAndroidViewViewOnClickListener;
                } else {
                    ViewModelWalletRechargeAndroidViewViewOnClickListener = this.mViewModelWalletRechargeAndroidViewViewOnClickListener;
                }

                ViewModelWalletRechargeAndroidViewViewOnClickListener = ViewModelWalletRechargeAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelWalletWithdrawAndroidViewViewOnClickListener == null) {
                    ViewModelWalletWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    this.mViewModelWalletWithdrawAndroidViewViewOnClickListener = ViewModelWalletWithdrawAndroidViewViewOnClickListener;
                } else {
                    ViewModelWalletWithdrawAndroidViewViewOnClickListener = this.mViewModelWalletWithdrawAndroidViewViewOnClickListener;
                }

                ViewModelWalletWithdrawAndroidViewViewOnClickListener = ViewModelWalletWithdrawAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelMoreAndroidViewViewOnClickListener == null) {
                    ViewModelMoreAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    this.mViewModelMoreAndroidViewViewOnClickListener = ViewModelMoreAndroidViewViewOnClickListener;
                } else {
                    ViewModelMoreAndroidViewViewOnClickListener = this.mViewModelMoreAndroidViewViewOnClickListener;
                }

                ViewModelMoreAndroidViewViewOnClickListener = ViewModelMoreAndroidViewViewOnClickListener.setValue(ViewModel);
                if (this.mViewModelWalletSettingAndroidViewViewOnClickListener == null) {
                    ViewModelWalletSettingAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    this.mViewModelWalletSettingAndroidViewViewOnClickListener = ViewModelWalletSettingAndroidViewViewOnClickListener;
                } else {
                    ViewModelWalletSettingAndroidViewViewOnClickListener = this.mViewModelWalletSettingAndroidViewViewOnClickListener;
                }

                ViewModelWalletSettingAndroidViewViewOnClickListener = ViewModelWalletSettingAndroidViewViewOnClickListener.setValue(ViewModel);
            }

            // 194 is 128|64|2. Slot 1 is re-registered against whichever isWithdraw object the
            // current model holds, or given null when there is no model. A missing flag leaves
            // ViewModelIsWithdrawGet false.
            if ((dirtyFlags & 194L) != 0L) {
                ObservableBoolean ViewModelIsWithdraw;
                if (ViewModel != null) {
                    ViewModelIsWithdraw = ViewModel.isWithdraw;
                } else {
                    ViewModelIsWithdraw = null;
                }

                this.updateRegistration(1, ViewModelIsWithdraw);
                if (ViewModelIsWithdraw != null) {
                    ViewModelIsWithdrawGet = ViewModelIsWithdraw.get();
                }
            }

            ObservableField ViewModelAmount;
            // 208 is 128|64|16. The same pattern applies to amount in slot 4, and the text value
            // stays null when the model or its field is null.
            if ((dirtyFlags & 208L) != 0L) {
                if (ViewModel != null) {
                    ViewModelAmount = ViewModel.amount;
                } else {
                    ViewModelAmount = null;
                }

                this.updateRegistration(4, ViewModelAmount);
                if (ViewModelAmount != null) {
                    ViewModelAmountGet = (String)ViewModelAmount.get();
                }
            }
        }

        // Listener targets: view 1 Wallet_Setting, 3 Wallet_Withdraw, 4 Wallet_Recharge, 5
        // violation, 6 recharge, 7 oilpirce, 8 consumption, 9 toMyOrder, 10 more.
        if ((dirtyFlags & 192L) != 0L) {
            this.mboundView1.setOnClickListener(ViewModelWalletSettingAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(ViewModelMoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ViewModelWalletWithdrawAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ViewModelWalletRechargeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ViewModelViolationAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ViewModelRechargeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(ViewModelOilpirceAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ViewModelConsumptionAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(ViewModelToMyOrderAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 208L) != 0L) {
            // mboundView2 shows the amount string; a null model or field passes null as the text.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelAmountGet);
        }

        if ((dirtyFlags & 194L) != 0L) {
            // The withdraw view is disabled whenever isWithdraw is false or there is no model or
            // field.
            this.mboundView3.setEnabled(ViewModelIsWithdrawGet);
        }

        // Only a full invalidation reaches this call, so the toolbar line is hidden on the first
        // pass and after each invalidateAll.
        if ((dirtyFlags & 128L) != 0L) {
            this.toolbar.setHideLine(true);
        }

        if (dirtyFlagsLocal1 != 0L) {
            this.toolbar.setLeftAction(LeftAction);
        }

        if (dirtyFlagsLocal3 != 0L) {
            this.toolbar.setRightAction(RightAction);
        }

        if (dirtyFlagsLocal2 != 0L) {
            this.toolbar.setTitle(Title);
        }

        // The toolbar binding runs after its title and actions are set above, so it applies them
        // in this same pass.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Uses the default binding component, and attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWalletBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the result, so the new root view is not attached anywhere.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker. Any other tag, including null,
     * throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWalletBinding(bindingComponent, view);
        }
    }

    static {
        // Runs once when the class loads. The root at index 0 includes the toolbar layout at index
        // 11, and two views found by id get 12 and 13, for 14 entries in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{11}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.text, 13);
    }

    /**
     * Forwards a click to Wallet_Setting on the stored model. setValue returns null for a null
     * model, so the caller can hand that straight to setOnClickListener. Listeners are only
     * attached after setValue with a non-null model.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl8 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.Wallet_Setting(view);
        }
    }

    /**
     * Same pattern as the other listeners; a click on view 10 goes to more.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl7 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.more(view);
        }
    }

    /**
     * A click goes to Wallet_Withdraw. It is attached to view 3, the same view whose enabled state
     * follows isWithdraw.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl6 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.Wallet_Withdraw(view);
        }
    }

    /**
     * A click on view 4 goes to Wallet_Recharge.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl5 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.Wallet_Recharge(view);
        }
    }

    /**
     * A click on view 5 goes to violation.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl4 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.violation(view);
        }
    }

    /**
     * A click on view 9 goes to toMyOrder.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl3 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.toMyOrder(view);
        }
    }

    /**
     * A click on view 8 goes to consumption.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl2 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.consumption(view);
        }
    }

    /**
     * A click on view 6 goes to recharge.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl1 setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.recharge(view);
        }
    }

    /**
     * A click on view 7 goes to oilpirce.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WalletViewModel value;

        public OnClickListenerImpl setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.oilpirce(view);
        }
    }
}
