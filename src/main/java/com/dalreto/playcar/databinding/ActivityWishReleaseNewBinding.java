/*
 * Connects the wish-release screen's views to a WishReleaseViewModel and to an included toolbar
 * binding. Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model fields whose bits
 * are set, and pushes the values into the two edit texts, the action text view and the toolbar.
 * The edit texts also write typed text back into the view model, and a click on the action view
 * calls releaseWish.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.wish.WishReleaseViewModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements the click listener interface so that the click routed through mCallback187 arrives in
 * _internalCallbackOnClick.
 */
public class ActivityWishReleaseNewBinding extends ViewDataBinding implements OnClickListener.Listener {

/**
 * Describes the single include in the root layout: the include_toolbar tag is inflated from
 * R.layout.include_toolbar and lands in binding slot 4.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes;

/**
 * Maps plain view ids to binding slots 5 to 10, so mapBindings fills these views even though no
 * expression is bound to them.
 */
private static final SparseIntArray sViewsWithIds;

static {
sIncludes = new ViewDataBinding.IncludedLayouts(11);
sIncludes.setIncludes(0,
new String[] {"include_toolbar"},
new int[] {4},
new int[] {R.layout.include_toolbar});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.tv1, 5);
sViewsWithIds.put(R.id.rv_pic, 6);
sViewsWithIds.put(R.id.iv_bg_money, 7);
sViewsWithIds.put(R.id.tv2, 8);
sViewsWithIds.put(R.id.tv3, 9);
sViewsWithIds.put(R.id.tv4, 10);
}
// views
@NonNull
public final EditText etContent;
@NonNull
public final EditText etMoney;
@NonNull
public final ImageView ivBgMoney;
@NonNull
private final LinearLayout mboundView01;
/**
 * Action view in slot 3: its text, background and text colour follow viewModel.btnString and
 * viewModel.enable, and its click calls releaseWish.
 */
@NonNull
private final TextView mboundView3;
/**
 * Binding of the included toolbar from slot 4; executeBindings pushes the title, the left action
 * and the hide-line flag into it.
 */
@Nullable
private final IncludeToolbarBinding mboundView0;
@NonNull
public final RecyclerView rvPic;
@NonNull
public final TextView tv1;
@NonNull
public final TextView tv2;
@NonNull
public final TextView tv3;
@NonNull
public final TextView tv4;
// variables
@Nullable
private ToolbarAction mLeftAction;
@Nullable
private String mTitle;
@Nullable
private WishReleaseViewModel mViewModel;
// Inverse Binding Event Handlers
private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
// Runs when the text of etContent changes and copies it into viewModel.content, so the view model
// tracks what the user types; with a null view model or a null content field the edit is dropped.
@Override
public void onChange() {
// Inverse of viewModel.content.get()
//         is viewModel.content.set((java.lang.String) callbackArg)
String callbackArg0 = TextViewBindingAdapter.getTextString(etContent);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
WishReleaseViewModel viewModel = mViewModel;
// viewModel.content != null
boolean viewModelContentJavaLangObjectNull = false;
// viewModel.content
ObservableField<String> viewModelContent = null;



viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelContent = viewModel.content;

viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
if (viewModelContentJavaLangObjectNull) {




// Setting the field notifies this binding through slot 3, which marks bit 0x8 and schedules a pass
// that writes the same text back into etContent.
viewModelContent.set(((java.lang.String) callbackArg0));
}
}
}
};
private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
// Same inverse path for etMoney: typed text goes into viewModel.expected_cost, and nothing is
// stored while the view model or that field is null.
@Override
public void onChange() {
// Inverse of viewModel.expected_cost.get()
//         is viewModel.expected_cost.set((java.lang.String) callbackArg)
String callbackArg0 = TextViewBindingAdapter.getTextString(etMoney);
// localize variables for thread safety
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
WishReleaseViewModel viewModel = mViewModel;
// viewModel.expected_cost != null
boolean viewModelExpectedCostJavaLangObjectNull = false;
// viewModel.expected_cost
ObservableField<String> viewModelExpectedCost = null;



viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {


viewModelExpectedCost = viewModel.expected_cost;

viewModelExpectedCostJavaLangObjectNull = (viewModelExpectedCost) != (null);
if (viewModelExpectedCostJavaLangObjectNull) {




// The field notifies slot 2, which marks bit 0x4 and schedules a pass that refreshes etMoney.
viewModelExpectedCost.set(((java.lang.String) callbackArg0));
}
}
}
};
// Listener Stub Implementations
private final OnClickListener mCallback187;
// End Listeners
private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWishReleaseNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable slots, numbered 0 to 4 in onFieldChange: left action,
        // btnString, expected_cost, content and enable.
        super(bindingComponent, root, 5);
// Walks the view tree into an 11-entry array: index 0 is the root LinearLayout, 1 to 3 are the
// tagged views, 4 is the toolbar include and 5 to 10 are the id-only views from sViewsWithIds.
final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
this.etContent = (EditText) bindings[1];
// Clears the tag that mapBindings used to locate this view.
this.etContent.setTag(null);
this.etMoney = (EditText) bindings[2];
this.etMoney.setTag(null);
this.ivBgMoney = (ImageView) bindings[7];
this.mboundView0 = (IncludeToolbarBinding) bindings[4];
// Marks the include as contained by this binding, so its rebind requests go through this binding.
setContainedBinding(this.mboundView0);
this.mboundView01 = (LinearLayout) bindings[0];
this.mboundView01.setTag(null);
this.mboundView3 = (TextView) bindings[3];
this.mboundView3.setTag(null);
this.rvPic = (RecyclerView) bindings[6];
this.tv1 = (TextView) bindings[5];
this.tv2 = (TextView) bindings[8];
this.tv3 = (TextView) bindings[9];
this.tv4 = (TextView) bindings[10];
// Stores this binding on the root view so that DataBindingUtil.getBinding can find it from the
// view.
setRootTag(root);
// listeners
mCallback187 = new OnClickListener(this, 1);
// Forces the first full pass, which installs the listeners and reads every value.
invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-pass bit. Every mask tested in executeBindings includes it,
                // so this rebinds all views and reinstalls the text watchers and the click
                // listener.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so that its own values are re-applied.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has bits set; otherwise the answer comes from the include.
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
        // Dispatches by variable id; each id is the same one its setter reports through
        // notifyPropertyChanged. Unknown ids return false and change nothing, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((WishReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 0 listens to the ToolbarAction itself, so later notifications from it mark bit 0x1
        // through onChangeLeftAction. Passing a different object moves the registration to that
        // object.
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
    public void setTitle(@Nullable String Title) {
        // The title is a plain String with no observable slot, so only this setter marks its bit
        // 0x20.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable WishReleaseViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read every view-model field and register slots 1 to 4
        // against the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public WishReleaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications from the five registered observables to a handler by slot;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelBtnString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpectedCost((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Each handler reacts only to field id 0, the whole-object notification that
        // ObservableField.set and ObservableBoolean.set send. Any other id returns false, and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnString(ObservableField<String> ViewModelBtnString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedCost(ObservableField<String> ViewModelExpectedCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(ObservableBoolean ViewModelEnable, int fieldId) {
        // Bit 0x10 drives both the background and the text colour of the action view.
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
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        WishReleaseViewModel viewModel = mViewModel;
        int viewModelColorEnable = 0;
        java.lang.String viewModelBtnStringGet = null;
        Drawable viewModelEnableGetViewModelBgTrueViewModelBgFalse = null;
        java.lang.String viewModelExpectedCostGet = null;
        java.lang.String viewModelContentGet = null;
        boolean viewModelEnableGet = false;
        ObservableField<String> viewModelBtnString = null;
        ObservableField<String> viewModelExpectedCost = null;
        ObservableBoolean viewModelEnable = null;
        ObservableField<String> viewModelContent = null;

        // 0xde joins every bit that needs a view-model read (0x02, 0x04, 0x08, 0x10, 0x40, 0x80).
        // Example: after only setTitle the bits are 0x20, and 0x20 & 0xde is 0, so no field is
        // read and only the 0xa0 test below fires.
        if ((dirtyFlags & 0xdeL) != 0) {


            // Each sub-block fires on its own field bit, on a new view model (0x40) or on a full
            // pass (0x80).
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                        // read viewModel.btnString
                        viewModelBtnString = viewModel.btnString;
                }
                // Registration runs even when the field is null, so a replaced or cleared view
                // model stops the old field from feeding slot 1.
                updateRegistration(1, viewModelBtnString);
                if (viewModelBtnString != null) {
                        // read viewModel.btnString.get()
                        viewModelBtnStringGet = viewModelBtnString.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                        // read viewModel.expected_cost
                        viewModelExpectedCost = viewModel.expected_cost;
                }
                updateRegistration(2, viewModelExpectedCost);
                if (viewModelExpectedCost != null) {
                        // read viewModel.expected_cost.get()
                        viewModelExpectedCostGet = viewModelExpectedCost.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                }
                updateRegistration(3, viewModelContent);
                if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                }
            }
            // When enable is true the action view gets white text and bg_btn_enabled_true;
            // otherwise it gets colorB text and bg_btn_enabled_false. A null view model or a null
            // enable field reads as false.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                }
                updateRegistration(4, viewModelEnable);
                if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                }
                if(viewModelEnableGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                        // read viewModel.enable.get() ? @color/white : @color/colorB
                        viewModelColorEnable = ViewDataBinding.getColorFromResource(mboundView3, viewModelEnableGet ? R.color.white : R.color.colorB);
                        // read viewModel.enable.get() ? @drawable/bg_btn_enabled_true : @drawable/bg_btn_enabled_false
                        viewModelEnableGetViewModelBgTrueViewModelBgFalse = viewModelEnableGet ? ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.bg_btn_enabled_true) : ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.bg_btn_enabled_false);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Text stored by the inverse listener comes back here; the adapter skips the update
            // when the view already shows the same text, which ends the round trip.
            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // Only a full pass installs the text watchers, the hide-line flag and the click listener;
        // ordinary field changes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            this.mboundView0.setHideLine(true);
            this.mboundView3.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etMoney, viewModelExpectedCostGet);
        }
        // 0x81 pushes the left action on its own change or on a full pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // 0xa0 pushes the title on its own change or on a full pass.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Applies the enable-derived background and colour computed above under the same 0xd0
        // mask.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, viewModelEnableGetViewModelBgTrueViewModelBgFalse);
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, viewModelColorEnable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelBtnStringGet);
        }
        // Runs the include's pending bindings now, so the values set on it above take effect in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WishReleaseViewModel viewModel = mViewModel;



        // Only one callback exists, so sourceId is not checked; the click does nothing while no
        // view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.releaseWish();
        }
    }

    @NonNull
    public static ActivityWishReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, and attachToRoot decides
        // whether the view is added to it.
        return DataBindingUtil.<ActivityWishReleaseNewBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_wish_release_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWishReleaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check in bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_wish_release_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWishReleaseNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReleaseNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's binding tag is accepted; any other tag, or
        // none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_wish_release_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishReleaseNewBinding(bindingComponent, view);
    }
}
