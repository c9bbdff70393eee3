/*
 * Binds the drift list screen layout to a DriftListViewModel and drives a two-tab header from
 * viewModel.currentItem. The only observed value is currentItem; its change, a new view model or a
 * full refresh sets bits in mDirtyFlags. executeBindings then recomputes visibility, text colour
 * and selection for both tabs together. Clicks on ivMail and mboundView6 go through two
 * OnClickListener wrappers that call _internalCallbackOnClick with a source id, which forwards to
 * the view model. The static inflate and bind factories check the root view's tag and construct
 * the binding.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.drift.list.DriftListViewModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ActivityDriftListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with ids but no binding expressions, placed in slots 7 to 11 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivMail;

    @NonNull
    public final View llMessageFriend;

    @NonNull
    public final View llMessageStranger;

    @NonNull
    public final ConstraintLayout relToolbar;

    @NonNull
    public final TextView tvMessageFriend;

    @NonNull
    public final TextView tvMessageStranger;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View vStatusBar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Slots 3 and 5 receive their visibility from currentItem, and slot 6 receives the second
     * click listener.
     */
    @NonNull
    private final View mboundView3;

    @NonNull
    private final View mboundView5;

    @NonNull
    private final TextView mboundView6;
    /**
     * Wraps source id 1; set on ivMail and routed to viewModel.finishActivity.
     */
    @Nullable
    private final View.OnClickListener mCallback113;

    /**
     * Wraps source id 2; set on mboundView6 and routed to viewModel.toRelease.
     */
    @Nullable
    private final View.OnClickListener mCallback114;
    /**
     * Not observed itself; its currentItem field is registered as local field 0 during
     * executeBindings.
     */
    @Nullable
    private DriftListViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 7);
        sViewsWithIds.put(R.id.rel_toolbar, 8);
        sViewsWithIds.put(R.id.ll_message_friend, 9);
        sViewsWithIds.put(R.id.ll_message_stranger, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    /**
     * Bits: 0x1 currentItem, 0x2 viewModel, 0x4 full refresh. Starting at -1 sets every bit until
     * the first bind clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriftListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, while mapBindings fills 12 view slots.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivMail = (ImageView) bindings[1];
        this.ivMail.setTag(null);
        this.llMessageFriend = (View) bindings[9];
        this.llMessageStranger = (View) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.relToolbar = (ConstraintLayout) bindings[8];
        this.tvMessageFriend = (TextView) bindings[2];
        this.tvMessageFriend.setTag(null);
        this.tvMessageStranger = (TextView) bindings[4];
        this.tvMessageStranger.setTag(null);
        this.vStatusBar = (View) bindings[7];
        this.viewPager = (ViewPager) bindings[11];
        setRootTag(root);
        // listeners
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is kept; it lies in both masks executeBindings tests, so everything is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 312 is accepted; any other id returns false and leaves the binding unchanged.
        if (312 == variableId) {
            setViewModel((DriftListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DriftListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x7, so the next bind re-reads currentItem from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public DriftListViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, viewModel.currentItem, is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentItem((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentItem(ObservableField<Integer> ViewModelCurrentItem, int fieldId) {
        // Only fieldId 0 marks currentItem dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentItemInt0 = false;
        int viewModelCurrentItemViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelCurrentItemInt1 = false;
        int tvMessageStrangerAndroidColorBlackNewTvMessageStrangerAndroidColorTextTabUnselected = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelCurrentItem = null;
        int viewModelCurrentItemInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer viewModelCurrentItemGet = null;
        DriftListViewModel viewModel = mViewModel;
        int viewModelCurrentItemInt = 0;
        int tvMessageFriendAndroidColorBlackNewTvMessageFriendAndroidColorTextTabUnselected = 0;

        // Mask 0x7 covers currentItem, viewModel and full refresh, so any of them recomputes the
        // whole header.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentItem
                    viewModelCurrentItem = viewModel.currentItem;
                }
                // Registering null when the model is missing drops the old observer, so a replaced
                // model stops triggering rebinds.
                updateRegistration(0, viewModelCurrentItem);


                // With no view model or no currentItem field, the value stays null and unboxes to
                // 0 below, so the first tab is treated as current.
                if (viewModelCurrentItem != null) {
                    // read viewModel.currentItem.get()
                    viewModelCurrentItemGet = viewModelCurrentItem.get();
                }

                // a missing value counts as 0
                viewModelCurrentItemInt = ViewDataBinding.safeUnbox(viewModelCurrentItemGet);

                // read ViewModel.currentItem == 1
                viewModelCurrentItemInt1 = viewModelCurrentItemInt == 1;
                // read ViewModel.currentItem == 0
                viewModelCurrentItemInt0 = viewModelCurrentItemInt == 0;
            // These bits record which branch was taken; they are set on the local copy only, so
            // they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentItemInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentItemInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.currentItem == 1 ? @color/text_black_new : @color/text_tab_unselected
                tvMessageStrangerAndroidColorBlackNewTvMessageStrangerAndroidColorTextTabUnselected = viewModelCurrentItemInt1 ? getColorFromResource(tvMessageStranger, R.color.text_black_new) : getColorFromResource(tvMessageStranger, R.color.text_tab_unselected);
            // read ViewModel.currentItem == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelCurrentItemInt1ViewVISIBLEViewINVISIBLE = viewModelCurrentItemInt1 ? View.VISIBLE : View.INVISIBLE;
            // read ViewModel.currentItem == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelCurrentItemViewVISIBLEViewINVISIBLE = viewModelCurrentItemInt0 ? View.VISIBLE : View.INVISIBLE;
            // read ViewModel.currentItem == 0 ? @color/text_black_new : @color/text_tab_unselected
                tvMessageFriendAndroidColorBlackNewTvMessageFriendAndroidColorTextTabUnselected = viewModelCurrentItemInt0 ? getColorFromResource(tvMessageFriend, R.color.text_black_new) : getColorFromResource(tvMessageFriend, R.color.text_tab_unselected);

        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Click listeners are attached only on full refresh, since the wrappers never change.
            this.ivMail.setOnClickListener(mCallback113);
            this.mboundView6.setOnClickListener(mCallback114);
        }
        // Example: currentItem 1 makes mboundView3 INVISIBLE and mboundView5 VISIBLE, gives
        // tvMessageStranger text_black_new and selects it, and gives tvMessageFriend
        // text_tab_unselected. A value other than 0 or 1 hides both views and leaves both texts
        // unselected.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelCurrentItemViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(viewModelCurrentItemInt1ViewVISIBLEViewINVISIBLE);
            TextViewDataBindingAdapter.setTextColor(this.tvMessageFriend, tvMessageFriendAndroidColorBlackNewTvMessageFriendAndroidColorTextTabUnselected);
            this.tvMessageFriend.setSelected(viewModelCurrentItemInt0);
            TextViewDataBindingAdapter.setTextColor(this.tvMessageStranger, tvMessageStrangerAndroidColorBlackNewTvMessageStrangerAndroidColorTextTabUnselected);
            this.tvMessageStranger.setSelected(viewModelCurrentItemInt1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel once, so the null check and the call use the same reference; with no
        // view model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        DriftListViewModel viewModel = null;
        // localize variables for thread safety
        // viewModel
        viewModel = mViewModel;


        // sourceId is the id given to each OnClickListener wrapper in the constructor: 1 for
        // ivMail, 2 for mboundView6.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toRelease();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDriftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDriftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityDriftListBinding>inflate(inflater, R.layout.activity_drift_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDriftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDriftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root view directly.
        return bind(inflater.inflate(R.layout.activity_drift_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDriftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDriftListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with no
        // tag, throws RuntimeException.
        if (!"layout/activity_drift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriftListBinding(bindingComponent, view);
    }
}
