/*
 * Binds the phone-verification screen's views to a ValidatePhoneViewModel, and passes toolbar
 * settings on to an included toolbar binding. Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then pushes
 * only the affected values to the views. Text typed into the two text views flows back into the
 * view model's verifyCode and sendCodeInfo fields through inverse listeners, and clicks on the
 * second view call the view model's sendAgain through a reused OnClickListenerImpl. Instances come
 * from the static inflate and bind methods, and bind checks the root view's tag before
 * constructing.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.login.ValidatePhoneViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Dirty-flag bits used throughout: 1 againEnabled, 2 right action, 4 left action, 8 verifyCode, 16
 * sendCodeInfo, 32 title, 64 view model, 128 full rebind after invalidateAll. Observer slots 0 to
 * 4 in updateRegistration and onFieldChange follow the same order as bits 1 to 16.
 */
public class ActivitySetValidatePhoneBinding extends ViewDataBinding {
    /**
     * Describes the single included layout; it is filled in the static block and passed to
     * mapBindings so the include lands at binding index 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that need a field but carry no binding expression, here only the hint text view
     * at index 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar. Title and actions are forwarded to it, and invalidation,
     * pending checks, lifecycle owner and execution are delegated to it as well.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Edit text holding the verification code, two-way bound to the view model's verifyCode.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Text view showing sendCodeInfo, also two-way bound; its click listener and enabled state
     * follow the view model.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvHint;
    /**
     * Installed as text watchers on a full rebind, these copy edited text back into the view
     * model, and do nothing while the view model or its field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.login.ValidatePhoneViewModel mViewModel;
    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor's
     * invalidateAll replaces this all-ones start value with 128 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on first need and re-pointed at each new view model, so the same listener instance
     * is reused across rebinds.
     */
    private OnClickListenerImpl mViewModelSendAgainAndroidViewViewOnClickListener;

    static {
        // Five bound views in total: the root at 0, the edit text at 1, the text view at 2, the
        // toolbar include at 3 and the hint at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[]{"include_toolbar"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.include_toolbar};
        // The include belongs to the root view at index 0 and is stored in slot 3.
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tv_hint, 4);
    }

    public ActivitySetValidatePhoneBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 5);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivitySetValidatePhoneBinding.this.mboundView1);
                ValidatePhoneViewModel viewModel = ActivitySetValidatePhoneBinding.this.mViewModel;
                if(viewModel != null) {
                    ObservableField<String> verifyCode = viewModel.verifyCode;
                    if(verifyCode != null) {
                        verifyCode.set(text);
                    }
                }

            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivitySetValidatePhoneBinding.this.mboundView2);
                ValidatePhoneViewModel viewModel = ActivitySetValidatePhoneBinding.this.mViewModel;
                if(viewModel != null) {
                    ObservableField<String> sendCodeInfo = viewModel.sendCodeInfo;
                    if(sendCodeInfo != null) {
                        sendCodeInfo.set(text);
                    }
                }

            }
        };
        // mapBindings walks the inflated tree once and returns the views by index, using sIncludes
        // and sViewsWithIds to place the include and the hint.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        IncludeToolbarBinding toolbarBinding = (IncludeToolbarBinding)bindings[3];
        this.mboundView0 = toolbarBinding;
        this.setContainedBinding(toolbarBinding);
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        this.mboundView01 = rootLayout;
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // below then ties this binding to the root view.
        this.mboundView01.setTag((Object)null);
        EditText codeEdit = (EditText)bindings[1];
        this.mboundView1 = codeEdit;
        this.mboundView1.setTag((Object)null);
        TextView sendAgainText = (TextView)bindings[2];
        this.mboundView2 = sendAgainText;
        this.mboundView2.setTag((Object)null);
        TextView hintText = (TextView)bindings[4];
        this.tvHint = hintText;
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings pushes every value and installs the
        // text watchers.
        this.invalidateAll();
    }

    /**
     * Setting exactly 128 instead of OR-ing is enough, because every mask in executeBindings
     * includes 128, so all parts rebind anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the toolbar binding reports
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches a variable id to its typed setter. An unknown id returns false so the caller
     * knows it was not taken, and an object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(312 == variableId) {
            this.setViewModel((ValidatePhoneViewModel)variable);
        } else if(236 == variableId) {
            this.setRightAction((ToolbarAction)variable);
        } else if(155 == variableId) {
            this.setLeftAction((ToolbarAction)variable);
        } else if(285 == variableId) {
            this.setTitle((String)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Registers the action in observer slot 1 so its later changes reach onChangeRightAction
     * through onFieldChange. It then sets bit 2 and asks for a rebind, and executeBindings hands
     * the value to the toolbar.
     */
    public void setRightAction(@Nullable ToolbarAction rightAction) {
        this.updateRegistration(1, rightAction);
        this.mRightAction = rightAction;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    /**
     * Same pattern as setRightAction, using slot 2 and bit 4.
     */
    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        this.updateRegistration(2, leftAction);
        this.mLeftAction = leftAction;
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
     * The title is a plain String, so nothing is registered; only bit 32 is set, and
     * executeBindings forwards the title to the toolbar.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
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
     * The view model itself is not observed. Bit 64 makes executeBindings re-read its observable
     * fields, register them in slots 0, 3 and 4, and rebuild the click listener.
     */
    public void setViewModel(@Nullable ValidatePhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public ValidatePhoneViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The toolbar binding receives the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView0.setLifecycleOwner(owner);
    }

    /**
     * Called when an object registered in a slot changes; routes by slot and returns whether a
     * dirty bit was set. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModelAgainEnabled((ObservableBoolean)object, fieldId);
                break;
            case 1:
                changed = this.onChangeRightAction((ToolbarAction)object, fieldId);
                break;
            case 2:
                changed = this.onChangeLeftAction((ToolbarAction)object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelVerifyCode((ObservableField)object, fieldId);
                break;
            case 4:
                changed = this.onChangeViewModelSendCodeInfo((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0, meaning the whole value changed, counts. Any other property id returns
     * false without marking anything dirty, and the four handlers below follow the same rule.
     */
    private boolean onChangeViewModelAgainEnabled(ObservableBoolean againEnabled, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeRightAction(ToolbarAction rightAction, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeLeftAction(ToolbarAction leftAction, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelVerifyCode(ObservableField<String> verifyCode, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelSendCodeInfo(ObservableField<String> sendCodeInfo, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Snapshots the bits under the lock and clears them, so changes arriving during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        ValidatePhoneViewModel viewModel = this.mViewModel;
        boolean againEnabledValue = false;
        String verifyCodeValue;
        OnClickListenerImpl sendAgainListener;
        String sendCodeInfoValue;
        // 217 is the sum of bits 1, 8, 16, 64 and 128, which covers every input read from the view
        // model. Each later apply mask that uses these values is drawn from the same bits, so when
        // this block is skipped those nulls are never applied.
        if((dirtyFlags & 217L) != 0L) {
            // 193 is 128 + 64 + 1. Registering slot 0 again moves the observer to the current view
            // model's field, or drops it when the field is null. A null field or view model leaves
            // againEnabledValue false, so the view is disabled at the end.
            if((dirtyFlags & 193L) != 0L) {
                ObservableBoolean againEnabled;
                if(viewModel != null) {
                    againEnabled = viewModel.againEnabled;
                } else {
                    againEnabled = null;
                }

                this.updateRegistration(0, againEnabled);
                if(againEnabled != null) {
                    againEnabledValue = againEnabled.get();
                }
            }

            // Example: a verifyCode change alone sets bit 8, and 8 & 200 is 8, so only this field
            // is re-read. Meanwhile 8 & 193 is 0, so the enabled state is left as it is.
            if((dirtyFlags & 200L) != 0L) {
                ObservableField<String> verifyCode;
                if(viewModel != null) {
                    verifyCode = viewModel.verifyCode;
                } else {
                    verifyCode = null;
                }

                this.updateRegistration(3, verifyCode);
                if(verifyCode != null) {
                    verifyCodeValue = verifyCode.get();
                } else {
                    verifyCodeValue = null;
                }
            } else {
                verifyCodeValue = null;
            }

            // The listener depends only on which view model is set, so only bits 64 and 128
            // matter. With a null view model the listener is null, and that clears the click
            // handler below.
            if((dirtyFlags & 192L) != 0L && viewModel != null) {
                OnClickListenerImpl listener;
                if(this.mViewModelSendAgainAndroidViewViewOnClickListener == null) {
                    listener = new ActivitySetValidatePhoneBinding.OnClickListenerImpl();
                    this.mViewModelSendAgainAndroidViewViewOnClickListener = listener;
                } else {
                    listener = this.mViewModelSendAgainAndroidViewViewOnClickListener;
                }

                // setValue returns the listener itself, now pointing at this view model.
                sendAgainListener = listener.setValue(viewModel);
            } else {
                sendAgainListener = null;
            }

            if((dirtyFlags & 208L) != 0L) {
                ObservableField<String> sendCodeInfo;
                if(viewModel != null) {
                    sendCodeInfo = viewModel.sendCodeInfo;
                } else {
                    sendCodeInfo = null;
                }

                this.updateRegistration(4, sendCodeInfo);
                if(sendCodeInfo != null) {
                    sendCodeInfoValue = sendCodeInfo.get();
                } else {
                    sendCodeInfoValue = null;
                }
            } else {
                sendCodeInfoValue = null;
            }
        } else {
            verifyCodeValue = null;
            sendAgainListener = null;
            sendCodeInfoValue = null;
        }

        // 160 is title (32) plus full rebind (128); 132 and 130 likewise pair the left and right
        // action bits with 128.
        if((dirtyFlags & 160L) != 0L) {
            this.mboundView0.setTitle(title);
        }

        if((dirtyFlags & 132L) != 0L) {
            this.mboundView0.setLeftAction(leftAction);
        }

        if((dirtyFlags & 130L) != 0L) {
            this.mboundView0.setRightAction(rightAction);
        }

        if((dirtyFlags & 200L) != 0L) {
            // The text adapter skips the update when the text is unchanged, which keeps the
            // inverse listener from feeding the same value back in a loop.
            TextViewBindingAdapter.setText(this.mboundView1, verifyCodeValue);
        }

        // Text watchers for two-way binding are installed only on a full rebind
        if((dirtyFlags & 128L) != 0L) {
            // The watchers stay installed across later partial rebinds, because the listeners read
            // mViewModel at each change and do not capture it.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView2androidTextAttrChanged);
        }

        if((dirtyFlags & 192L) != 0L) {
            this.mboundView2.setOnClickListener(sendAgainListener);
        }

        if((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, sendCodeInfoValue);
        }

        if((dirtyFlags & 193L) != 0L) {
            this.mboundView2.setEnabled(againEnabledValue);
        }

        // Runs the toolbar binding's pending work after the values are forwarded, so the title and
        // actions show in this same pass.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding for this layout, optionally attaching it to root. The
        // two-argument path below inflates unattached and goes through bind instead.
        return (ActivitySetValidatePhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set_validate_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        View view = inflater.inflate(R.layout.activity_set_validate_phone, (ViewGroup)null, false);
        return bind(view, component);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @NonNull
    public static ActivitySetValidatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // names the tag found, so a binding is only built over a matching view tree.
        boolean tagMatches = "layout/activity_set_validate_phone_0".equals(view.getTag());
        if(!tagMatches) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            ActivitySetValidatePhoneBinding binding = new ActivitySetValidatePhoneBinding(component, view);
            return binding;
        }
    }

    /**
     * Forwards clicks to the held view model's sendAgain. It holds one view model at a time and is
     * re-pointed instead of replaced.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ValidatePhoneViewModel value;

        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener, which clears the click handler.
         */
        public OnClickListenerImpl setValue(ValidatePhoneViewModel value) {
            this.value = value;
            boolean isNull = value == null;
            OnClickListenerImpl result;
            if(isNull) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            this.value.sendAgain(view);
        }
    }
}
