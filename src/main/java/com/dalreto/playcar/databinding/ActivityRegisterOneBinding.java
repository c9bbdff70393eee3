/*
 * Binds the views of the activity_register_one layout to a RegisterOneViewModel and keeps them in
 * step with its observable fields. Changes arrive through onFieldChange, which sets a bit in
 * mDirtyFlags and returns true for a change of the whole value (fieldId 0); setViewModel and
 * invalidateAll set bits directly and request a rebind. executeBindings then re-reads only the
 * fields whose bits are set and pushes the values into the views. Edits to etUsername flow back
 * into viewModel.userName through an inverse listener. Clicks on the fourth bound view call
 * nextStep, and clicks on tvAge call selectTime.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.login.RegisterOneViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityRegisterOneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array built by mapBindings, here slots 5 to
        // 18. Slots 0 to 4 are the views the layout tags for binding, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.rg_sex, 11);
        sViewsWithIds.put(R.id.rb_man, 12);
        sViewsWithIds.put(R.id.rb_women, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    // views
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWomen;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private RegisterOneViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Created on first need and reused on every rebind; setValue swaps in the current view model
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelNextStepAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterOneViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;

            // Reads the field once into a local so that a concurrent setViewModel cannot make it
            // null between the check and the use; null view model or null userName makes the edit
            // a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor reaches
     * invalidateAll, which replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;


    public ActivityRegisterOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable ids this binding registers, matching cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Collects 19 views into an array indexed 0 to 18: tagged views take slots 0 to 4 and id
        // views take the slots from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etUsername = (EditText) bindings[2];
        // Clearing the binding tag on each tagged view leaves only the root tagged, which
        // setRootTag then sets.
        this.etUsername.setTag(null);
        this.guideline = (Guideline) bindings[17];
        this.guideline2 = (Guideline) bindings[18];
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbMan = (RadioButton) bindings[12];
        this.rbWomen = (RadioButton) bindings[13];
        this.rgSex = (RadioGroup) bindings[11];
        this.text1 = (TextView) bindings[8];
        this.text2 = (TextView) bindings[10];
        this.text3 = (TextView) bindings[16];
        this.text4 = (TextView) bindings[14];
        this.title = (TextView) bindings[6];
        this.tvAge = (TextView) bindings[3];
        this.tvAge.setTag(null);
        this.vStatusBar = (View) bindings[5];
        this.view1 = (View) bindings[7];
        this.view2 = (View) bindings[9];
        this.view3 = (View) bindings[15];
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 is contained in every mask tested in
                // executeBindings, so one full pass refreshes all views, e.g. 0x100 & 0x188 is
                // non-zero, so tvAge text is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this binding does not own that
        // variable.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((RegisterOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mLeftAction = LeftAction;
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable RegisterOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask (0x181, 0x180, 0x182, 0x188, 0x190, 0x1a0), so a new
            // view model re-reads every field and re-registers its observables.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id as setVariable for the view model so observers of this binding hear of
        // the swap.
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public RegisterOneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of updateRegistration in executeBindings; an id outside
        // 0 to 5 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNextEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1; other property ids are
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Bit 0x4 is outside 0x1bb, the mask that gates all work in executeBindings, so setting it
        // alone updates no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(android.databinding.ObservableBoolean ViewModelNextEnabled, int fieldId) {
        // Bit 0x10 drives both the text colour and the background of the fourth bound view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPath(android.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // updated sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps every branch below working from the same view model.
        RegisterOneViewModel viewModel = mViewModel;
        int intersectionTvAgeAndroidColorColorTextColorBlack = 0;
        android.view.View.OnClickListener currentlyUsingViewModelNextStepAndroidViewViewOnClickListener = null;
        int pickValueMboundView4AndroidColorTextColorBlackMboundView4AndroidColorTextGrayMboundView4AndroidColorTextWhite = 0;
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelPathGet = null;
        java.lang.String viewModelUserNameGet = null;
        Drawable intersectionMboundView4AndroidViewBackgroundTrueViewBackgroundFalse = null;
        boolean viewModelBirthdayJavaLangObjectEmpty = false;
        boolean viewModelNextEnabledViewModelNextEnabledGet = false;
        ObservableField<String> viewModelBirthday = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelAge = null;
        ObservableBoolean viewModelNextEnabled = null;
        ObservableField<String> viewModelPath = null;

        // 0x1bb is the union of all group masks below, so the whole read phase is skipped when
        // only unrelated bits are set.
        if ((dirtyFlags & 0x1bbL) != 0) {

            // dirtyFlags & 0x181 == 0
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                }
                // Registering under local id 0 routes later birthday changes to
                // onChangeViewModelBirthday; a null field here leaves nothing to observe.
                updateRegistration(0, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }

                // read TextUtils.isEmpty(viewModel.birthday.get())
                viewModelBirthdayJavaLangObjectEmpty = TextUtils.isEmpty(viewModelBirthdayGet);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelBirthdayJavaLangObjectEmpty) {
                        // These bits go only on the local copy, which ends with this method, so
                        // they never reach mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // an empty birthday is shown in grey
                if (viewModelBirthdayJavaLangObjectEmpty) {
                    intersectionTvAgeAndroidColorColorTextColorBlack = getColorFromResource(tvAge, R.color.text_grey);
                } else {
                    intersectionTvAgeAndroidColorColorTextColorBlack = getColorFromResource(tvAge, R.color.text_black_new);
                }
            }

            // dirtyFlags & 0x180 == 0
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel::nextStep
                    if (mViewModelNextStepAndroidViewViewOnClickListener == null) {
                        mViewModelNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the view model is null, so the click listener of
                    // the fourth view is cleared rather than left pointing at an old view model.
                    currentlyUsingViewModelNextStepAndroidViewViewOnClickListener = mViewModelNextStepAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            // dirtyFlags & 0x182 == 0
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // When the view model is null this passes null, and the userName text is set to
                // null further down.
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }

            // dirtyFlags & 0x188 == 0
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                }
                // The age text and the age colour come from different fields: text from age,
                // colour from birthday, in separate masks 0x188 and 0x181.
                updateRegistration(3, viewModelAge);

                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
            }

            // dirtyFlags & 0x190 == 0
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    viewModelNextEnabled = viewModel.nextEnabled;
                }
                updateRegistration(4, viewModelNextEnabled);

                // With no view model or no field the value stays false, so the button shows its
                // disabled look by default.
                if (viewModelNextEnabled != null) {
                    // read viewModel.nextEnabled.get()
                    viewModelNextEnabledViewModelNextEnabledGet = viewModelNextEnabled.get();
                }
                if((dirtyFlags & 0x190) != 0) {
                        if(viewModelNextEnabledViewModelNextEnabledGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        } else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                }

                // Enabled gives white text, disabled gives colorB; the background is chosen the
                // same way just below.
                if (viewModelNextEnabledViewModelNextEnabledGet) {
                    pickValueMboundView4AndroidColorTextColorBlackMboundView4AndroidColorTextGrayMboundView4AndroidColorTextWhite = getColorFromResource(mboundView4, R.color.white);
                } else {
                    pickValueMboundView4AndroidColorTextColorBlackMboundView4AndroidColorTextGrayMboundView4AndroidColorTextWhite = getColorFromResource(mboundView4, R.color.colorB);
                }
                if (viewModelNextEnabledViewModelNextEnabledGet) {
                    intersectionMboundView4AndroidViewBackgroundTrueViewBackgroundFalse = getDrawableFromResource(mboundView4, R.drawable.bg_btn_enabled_true);
                } else {
                    intersectionMboundView4AndroidViewBackgroundTrueViewBackgroundFalse = getDrawableFromResource(mboundView4, R.drawable.bg_btn_enabled_false);
                }
            }

            // dirtyFlags & 0x1a0 == 0
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.path;
                }
                // Path changes arrive under local id 5 and reach imgIcon through loadImage below.
                updateRegistration(5, viewModelPath);

                if (viewModelPath != null) {
                    // read viewModel.path.get()
                    viewModelPathGet = viewModelPath.get();
                }
            }
        }
        if ((dirtyFlags & 0x180) != 0) {
            // Runs for 0x180 only, i.e. view model swap or full pass; nextStep has no observable
            // of its own.
            this.mboundView4.setOnClickListener(currentlyUsingViewModelNextStepAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x182) != 0) {
            // Runs before the text watcher is attached in a full pass, so the first text set is
            // not written back by the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x100) != 0) {
            // Attached only on a full pass (0x100), because neither the watcher nor the tvAge
            // click callback depends on which view model is bound.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            this.tvAge.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            // The URL comes from viewModel.path; the other arguments are fixed in this call.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.imgIcon, viewModelPathGet, null, null, true, null, false, null, 0, false, true, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x190) != 0) {
            // Colour and background share mask 0x190, so they always change together.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView4, pickValueMboundView4AndroidColorTextColorBlackMboundView4AndroidColorTextGrayMboundView4AndroidColorTextWhite);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, intersectionMboundView4AndroidViewBackgroundTrueViewBackgroundFalse);
        }
        if ((dirtyFlags & 0x181) != 0) {
            // Applied under 0x181, which birthday changes trigger, not age changes.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvAge, intersectionTvAgeAndroidColorColorTextColorBlack);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterOneViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.selectTime();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose nextStep runs; it is replaced on each rebind through
         * setValue.
         */
        private RegisterOneViewModel value;
        public OnClickListenerImpl setValue(RegisterOneViewModel value) {
            this.value = value;
            // Returning null lets the caller hand a null listener to setOnClickListener when no
            // view model is bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only installed while value is non-null, as setValue ensures.
            this.value.nextStep(arg0);
        }
    }

    @NonNull
    public static ActivityRegisterOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as do all overloads that take no component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a container are not applied, then
        // binds the new root.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_register_one, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the layout and may attach it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityRegisterOneBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_register_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterOneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterOneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout's first variant; a view from another layout, or one
        // with no tag, fails here with the tag in the message.
        if (!"layout/activity_register_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass through
        // invalidateAll.
        return new ActivityRegisterOneBinding(bindingComponent, view);
    }
}
