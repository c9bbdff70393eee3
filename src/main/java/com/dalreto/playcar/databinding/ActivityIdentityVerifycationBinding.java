/*
 * Binds an inflated activity layout to a view model and to toolbar settings. It forwards the left
 * action and title to the included toolbar binding and shows the view model's phone number in two
 * text views. Two pairs of text views switch between VISIBLE and GONE from the view model's aliPay
 * and wePay flags. Two container views get click listeners that call the view model's verification
 * methods through _internalCallbackOnClick. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * re-reads only the affected observables, updates only the matching views, and ends with the
 * toolbar binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.password.IdentityVerificationViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityIdentityVerifycationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Slots 1 and 4 are the clickable containers; slots 2 and 3, and slots 5 and 6, are the text
     * pairs toggled by aliPay and by wePay.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Created once in the constructor and attached by executeBindings on a full invalidation;
     * their ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;
    private IdentityVerificationViewModel mViewModel;
    /**
     * Bits: 0x1 wePay, 0x2 left action, 0x4 phoneNumber, 0x8 aliPay, 0x10 title, 0x20 view model,
     * 0x40 full invalidation, which every mask in executeBindings includes. It starts at -1 until
     * the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1;
    private ToolbarAction mLeftAction;
    private String mTitle;

    public ActivityIdentityVerifycationBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, ids 0 to 3: wePay, left action, phoneNumber and aliPay, matching
        // the cases of onFieldChange.
        super(bindingComponent, root, 4);
        // Eight slots: 0 the root, 1 to 6 the tagged views, 7 the included toolbar; sViewsWithIds
        // is null, so no view is mapped by id alone.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[7];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Each listener carries its own id back into _internalCallbackOnClick, so one method
        // serves both clickable views.
        mCallback72 = new OnClickListener(this, 2);
        // Invalidation runs after both listeners exist, because the first pass attaches them.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes the toolbar layout, bound into slot 7.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {7}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough: each mask tested in executeBindings contains it, so
                // the first pass and any full invalidation rebind everything, including the click
                // listeners.
                this.mDirtyFlags = 64;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            this.setTitle((String) variable);
        }
        else if (312 == variableId) {
            this.setViewModel((IdentityVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 1 now observes this action, so changes it reports arrive at onChangeLeftAction.
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x10 in this binding, so its push is guarded by 0x50.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable IdentityVerificationViewModel ViewModel) {
        // No registration here: wePay, phoneNumber and aliPay of the new view model are read and
        // observed in executeBindings, which bit 0x20 triggers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public IdentityVerificationViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0, 2 and 3 from executeBindings, 1 from
        // setLeftAction.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWePay((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAliPay((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWePay(ObservableBoolean ViewModelWePay, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPay(ObservableBoolean ViewModelAliPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        IdentityVerificationViewModel viewModel = this.mViewModel;
        int viewModelWePayViewVISIBLEViewGONE = 0;
        int viewModelWePayViewGONEViewVISIBLE = 0;
        int viewModelAliPayViewGONEViewVISIBLE = 0;
        String viewModelPhoneNumberGet = null;
        int viewModelAliPayViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelWePay = null;
        boolean viewModelWePayGet = false;
        ObservableField<String> viewModelPhoneNumber = null;
        ObservableBoolean viewModelAliPay = null;
        boolean viewModelAliPayGet = false;

        // 0x6d is the union of the three masks below, so nothing is read unless wePay,
        // phoneNumber, aliPay, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x6dL) != 0) {


            // read viewModel.wePay
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model, wePay stays null and reads false, so the phone text in
                    // slot 5 is GONE and slot 6 is VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.wePay
                        viewModelWePay = viewModel.wePay;
                    }
                    // Re-pointing slot 0 on each view model change keeps the current view model's
                    // wePay observed.
                    this.updateRegistration(0, viewModelWePay);


                    if (viewModelWePay != null) {
                        // read viewModel.wePay.get()
                        viewModelWePayGet = viewModelWePay.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWePayGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.wePay ? View.VISIBLE : View.GONE
                    viewModelWePayViewVISIBLEViewGONE = ((viewModelWePayGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.wePay ? View.GONE : View.VISIBLE
                    viewModelWePayViewGONEViewVISIBLE = ((viewModelWePayGet) ? (View.GONE) : (View.VISIBLE));
            }
            // read viewModel.phoneNumber
            if ((dirtyFlags & 0x64L) != 0) {

                    // A null view model or a null field leaves the text null for both phone views.
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Slot 2 follows the current view model's phoneNumber, so later set calls on
                    // it schedule a rebind through bit 0x4.
                    this.updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // read viewModel.aliPay
            if ((dirtyFlags & 0x68L) != 0) {

                    // With no view model, aliPay reads false, which shows slot 3 and hides slot 2.
                    if (viewModel != null) {
                        // read viewModel.aliPay
                        viewModelAliPay = viewModel.aliPay;
                    }
                    // Slot 3 follows the current view model's aliPay.
                    this.updateRegistration(3, viewModelAliPay);


                    if (viewModelAliPay != null) {
                        // read viewModel.aliPay.get()
                        viewModelAliPayGet = viewModelAliPay.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelAliPayGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.aliPay ? View.GONE : View.VISIBLE
                    viewModelAliPayViewGONEViewVISIBLE = ((viewModelAliPayGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.aliPay ? View.VISIBLE : View.GONE
                    viewModelAliPayViewVISIBLEViewGONE = ((viewModelAliPayGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each push checks its own bit plus 0x40. Example: setTitle sets 0x10, and 0x10 & 0x50 is
        // nonzero, so the title is forwarded, while 0x10 & 0x6d is zero, so no observable is
        // re-read.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Only a full invalidation attaches the listeners. The listener objects never change, and
        // each reads mViewModel at click time, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView4.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both phone views get the same text; which one shows depends on the visibility set
            // below.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberGet);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // aliPay true gives slot 2 VISIBLE and slot 3 GONE; false reverses them.
            this.mboundView2.setVisibility(viewModelAliPayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelAliPayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // wePay drives slots 5 and 6 the same way: true shows the phone text in slot 5 and
            // hides slot 6.
            this.mboundView5.setVisibility(viewModelWePayViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelWePayViewGONEViewVISIBLE);
        }
        // The toolbar binds last, after receiving its new values.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the view in
        // slot 1, 2 for the view in slot 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IdentityVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if(viewModelJavaLangObjectNull) {
                        viewModel.verificationAliPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IdentityVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard for the second container: without a view model, no verification call
                // is made.
                if(viewModelJavaLangObjectNull) {
                        viewModel.verificationWePay();
                }
                break;
            }
        }
    }
    public static ActivityIdentityVerifycationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityVerifycationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentityVerifycationBinding)DataBindingUtil.<ActivityIdentityVerifycationBinding>inflate(inflater, R.layout.activity_identity_verifycation, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdentityVerifycationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityVerifycationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the result.
        return bind(inflater.inflate(R.layout.activity_identity_verifycation, null, false), bindingComponent);
    }
    public static ActivityIdentityVerifycationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityVerifycationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/activity_identity_verifycation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentityVerifycationBinding(bindingComponent, view);
    }
}
