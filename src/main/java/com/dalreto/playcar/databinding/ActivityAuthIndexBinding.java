/*
 * Binds the auth index screen to an AuthIndexViewModel and an included toolbar, and keeps the
 * views current as the model's observable fields change. Setters and observer callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes those bits as one snapshot,
 * reads the model chain, and updates only the view groups whose masks match. The first pass after
 * invalidateAll also wires three click listeners, and _internalCallbackOnClick routes them back to
 * the view model. The static inflate and bind methods build the object from the
 * activity_auth_index layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SocialStatusBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.auth.AuthIndexViewModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

/**
 * Acts as the click target for the three callback listeners, each of which reports back with its
 * own source id.
 */
public class ActivityAuthIndexBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 19 views in total: index 0 is the root, 1 to 12 carry binding expressions, 13
     * is the toolbar include, and 14 to 18 have ids but no expressions.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include_toolbar layout sits at index 13, inside the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {13},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // These five ids map to indices 14 to 18, so mapBindings can find these views even though
        // no expression refers to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bg, 14);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view3, 15);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 16);
        sViewsWithIds.put(com.dalreto.playcar.R.id.rv_value, 17);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView btnToUp;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivFaceAuth;
    @NonNull
    public final android.widget.ImageView ivLiveAuth;
    /**
     * Holds the toolbar layout's own binding. It is fed title and leftAction, and it is executed
     * at the end of each pass of this binding.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivValueIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvValue;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView tvFaceAuth;
    @NonNull
    public final android.widget.TextView tvFaceAuthStatus;
    @NonNull
    public final android.widget.TextView tvLiveAuth;
    @NonNull
    public final android.widget.TextView tvLiveAuthStatus;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvUserValue;
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    // variables
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.auth.AuthIndexViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCarAuthCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckLiveCallback;
    @Nullable
    private final android.view.View.OnClickListener mHighFaceValueCallback;

    public ActivityAuthIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observer slots, local field ids 0 to 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnToUp = (android.widget.TextView) bindings[11];
        // Clearing the layout tag from each bound view leaves only the root tagged; bind() checks
        // that root tag.
        this.btnToUp.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[18];
        this.ivFaceAuth = (android.widget.ImageView) bindings[6];
        this.ivFaceAuth.setTag(null);
        this.ivLiveAuth = (android.widget.ImageView) bindings[2];
        this.ivLiveAuth.setTag(null);
        this.toolbarBinding = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[13];
        // Registering the include as a contained binding ties its lifecycle and pending state to
        // this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivValueIcon = (android.widget.ImageView) bindings[12];
        this.ivValueIcon.setTag(null);
        this.rvValue = (android.support.v7.widget.RecyclerView) bindings[17];
        this.text1 = (android.widget.TextView) bindings[16];
        this.tvFaceAuth = (android.widget.TextView) bindings[7];
        this.tvFaceAuth.setTag(null);
        this.tvFaceAuthStatus = (android.widget.TextView) bindings[8];
        this.tvFaceAuthStatus.setTag(null);
        this.tvLiveAuth = (android.widget.TextView) bindings[3];
        this.tvLiveAuth.setTag(null);
        this.tvLiveAuthStatus = (android.widget.TextView) bindings[4];
        this.tvLiveAuthStatus.setTag(null);
        this.tvRank = (android.widget.TextView) bindings[10];
        this.tvRank.setTag(null);
        this.tvUserValue = (android.widget.TextView) bindings[9];
        this.tvUserValue.setTag(null);
        this.vBg = (android.view.View) bindings[14];
        this.view1 = (android.view.View) bindings[1];
        this.view1.setTag(null);
        this.view2 = (android.view.View) bindings[5];
        this.view2.setTag(null);
        this.view3 = (android.view.View) bindings[15];
        setRootTag(root);
        // listeners
        mCarAuthCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCheckLiveCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mHighFaceValueCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with just 0x400, so the first pass runs every
        // block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings, so this one bit makes the next
            // pass refresh every view.
            mDirtyFlags = 0x400L;
        }
        // The toolbar include has its own dirty state, so it must be invalidated as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the toolbar include still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside these three are rejected with false rather than with an exception, so the
        // caller can tell that this layout does not declare that variable.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.auth.AuthIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 1 observes the ToolbarAction itself, so later property changes on it mark 0x2
        // through onChangeLeftAction. Passing null drops the observer.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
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
        synchronized(this) {
            // The title is a plain String and is not observed, so only this setter marks 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.auth.AuthIndexViewModel ViewModel) {
        // The view model object is not observed itself; its observable fields are registered
        // later, during executeBindings, from whatever model is set at that point.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every view-model mask (0x4a1, 0x78c, 0x490), so changing the
            // model re-reads all of its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.auth.AuthIndexViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar include observe with the same lifecycle as this
        // screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used with updateRegistration in executeBindings. A
        // true result tells the base class to schedule a rebind, and any unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSocialBean((android.databinding.ObservableField<com.dalreto.playcar.bean.SocialStatusBean>) object, fieldId);
            case 1 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoBeanGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
            case 4 :
                return onChangeViewModelStrRank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSocialBeanGet((com.dalreto.playcar.bean.SocialStatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSocialBean(android.databinding.ObservableField<com.dalreto.playcar.bean.SocialStatusBean> ViewModelSocialBean, int fieldId) {
        // A notification with id 0 means the whole object changed; any other id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // A whole-object change on the ToolbarAction sets the same bit as calling setLeftAction.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBeanGet(com.dalreto.playcar.bean.UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        // Besides a whole-object change, property id 144 sets 0x100, which is inside only mask
        // 0x58c, and id 79 sets 0x200, which is inside only mask 0x68c. So a change to one of them
        // refreshes only the matching icon, colour and status group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        // This maps property ids 144 and 79 to the same bits as the bean-level handler, so a
        // notification from either source reruns the same block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrRank(android.databinding.ObservableField<java.lang.String> ViewModelStrRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialBeanGet(com.dalreto.playcar.bean.SocialStatusBean ViewModelSocialBeanGet, int fieldId) {
        // Any whole-object notification from the current SocialStatusBean reruns the user value
        // and icon block through 0x20.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        AuthIndexViewModel viewModel = mViewModel;
        String strRank = null;
        String userValueValue = null;
        String liveAuthStatusText = null;
        Drawable liveAuthDrawable = null;
        String faceAuthStatusText = null;
        Drawable faceAuthDrawable = null;
        int liveAuthTextColor = 0;
        int valueIconVisibility = 0;
        int faceAuthTextColor = 0;

        // Mask 0x7bd covers every bit that needs view-model reads; title (0x40) and leftAction
        // (0x2) do not, so they skip this whole section.
        if ((dirtyFlags & 0x7bdL) != 0) {

            // Mask 0x4a1 means socialBean, socialBean.get(), viewModel or a full invalidate. For
            // example, after only setViewModel the flags are 0x80, and 0x80 & 0x4a1 is 0x80, so
            // this block runs.
            if ((dirtyFlags & 0x4a1L) != 0) {
                // read viewModel.socialBean
                ObservableField<SocialStatusBean> viewModelSocialBean = null;
                if (viewModel != null) {
                    viewModelSocialBean = viewModel.socialBean;
                }
                // Re-registering slot 0 moves the observer to the current ObservableField and
                // drops the old one; a null field just unregisters.
                updateRegistration(0, viewModelSocialBean);

                // read viewModel.socialBean.get()
                SocialStatusBean viewModelSocialBeanGet = null;
                if (viewModelSocialBean != null) {
                    viewModelSocialBeanGet = viewModelSocialBean.get();
                }
                // Slot 5 observes the bean held inside the field, so changes inside the bean also
                // rebind, not only replacing the bean.
                updateRegistration(5, viewModelSocialBeanGet);

                // read viewModel.socialBean.get().userValue
                SocialStatusBean.UserValue userValue = null;
                if (viewModelSocialBeanGet != null) {
                    userValue = viewModelSocialBeanGet.getUser_value();
                }

                // A missing model, bean or userValue leaves isHight at 0 and userValueValue null,
                // which hides the icon and clears the value text.
                int isHight = 0;
                if (userValue != null) {
                    isHight = userValue.getIs_hight();
                    userValueValue = userValue.getValue();
                }

                boolean notHight = isHight == 0;
                if (notHight) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }

                // the value icon is only shown for a high value
                valueIconVisibility = notHight ? View.GONE : View.VISIBLE;
            }
            // Mask 0x78c covers the userInfoBean field, the bean inside it, property ids 144 and
            // 79, viewModel and a full invalidate.
            if ((dirtyFlags & 0x78cL) != 0) {
                // read viewModel.userInfoBean
                ObservableField<UserInfoBean> viewModelUserInfoBean = null;
                if (viewModel != null) {
                    viewModelUserInfoBean = viewModel.userInfoBean;
                }
                // Both the field (slot 3) and the bean it holds (slot 2) are observed, so
                // replacing the bean and changing its properties both trigger a rebind.
                updateRegistration(3, viewModelUserInfoBean);

                // read viewModel.userInfoBean.get()
                UserInfoBean viewModelUserInfoBeanGet = null;
                if (viewModelUserInfoBean != null) {
                    viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
                }
                updateRegistration(2, viewModelUserInfoBeanGet);

                // A missing bean counts as face_value 0. For example, face_value 3 gives
                // faceValue0 false, which selects ic_face_value_auth, string_auth and
                // text_black_new, while 0 or null selects the disable drawable, string_auth_dis
                // and text_grey.
                if ((dirtyFlags & 0x68cL) != 0) {
                    // read (viewModel.userInfoBean.get().faceValue) == (0)
                    boolean faceValue0 = (viewModelUserInfoBeanGet != null ? viewModelUserInfoBeanGet.getFace_value() : 0) == 0;
                    if (faceValue0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }

                    faceAuthDrawable = faceValue0 ? getDrawableFromResource(ivFaceAuth, R.drawable.ic_face_value_auth_disable) : getDrawableFromResource(ivFaceAuth, R.drawable.ic_face_value_auth);
                    faceAuthStatusText = faceValue0 ? tvFaceAuthStatus.getResources().getString(R.string.string_auth_dis) : tvFaceAuthStatus.getResources().getString(R.string.string_auth);
                    faceAuthTextColor = faceValue0 ? getColorFromResource(tvFaceAuth, R.color.text_grey) : getColorFromResource(tvFaceAuth, R.color.text_black_new);
                }
                // This uses the same rule as the face block but on is_face_verific; 0 or a missing
                // bean selects the disabled live drawable, the string_auth_dis text and grey.
                if ((dirtyFlags & 0x58cL) != 0) {
                    // read (viewModel.userInfoBean.get().isFaceVerific) == (0)
                    boolean isFaceVerific0 = (viewModelUserInfoBeanGet != null ? viewModelUserInfoBeanGet.getIs_face_verific() : 0) == 0;
                    if (isFaceVerific0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }

                    liveAuthStatusText = isFaceVerific0 ? tvLiveAuthStatus.getResources().getString(R.string.string_auth_dis) : tvLiveAuthStatus.getResources().getString(R.string.string_auth);
                    liveAuthTextColor = isFaceVerific0 ? getColorFromResource(tvLiveAuth, R.color.text_grey) : getColorFromResource(tvLiveAuth, R.color.text_black_new);
                    liveAuthDrawable = isFaceVerific0 ? getDrawableFromResource(ivLiveAuth, R.drawable.ic_live_auth_disable) : getDrawableFromResource(ivLiveAuth, R.drawable.ic_live_auth);
                }
            }
            // Mask 0x490 means strRank, viewModel or a full invalidate. A null model or field
            // leaves strRank null, so tvRank is cleared.
            if ((dirtyFlags & 0x490L) != 0) {
                // read viewModel.strRank
                ObservableField<String> viewModelStrRank = null;
                if (viewModel != null) {
                    viewModelStrRank = viewModel.strRank;
                }
                updateRegistration(4, viewModelStrRank);

                if (viewModelStrRank != null) {
                    // read viewModel.strRank.get()
                    strRank = viewModelStrRank.get();
                }
            }
        }
        // Only invalidateAll sets 0x400, so the listeners and the hidden toolbar line are applied
        // on the first pass and after each later full invalidate, never on ordinary field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnToUp.setOnClickListener(mCarAuthCallback);
            this.toolbarBinding.setHideLine(true);
            this.view1.setOnClickListener(mCheckLiveCallback);
            this.view2.setOnClickListener(mHighFaceValueCallback);
        }
        // Each view block below uses the same mask as the block that computed its values, so no
        // view is ever given the zero or null defaults from an unrelated change.
        if ((dirtyFlags & 0x68cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFaceAuth, faceAuthDrawable);
            TextViewDataBindingAdapter.setTextColor(this.tvFaceAuth, faceAuthTextColor);
            TextViewBindingAdapter.setText(this.tvFaceAuthStatus, faceAuthStatusText);
        }
        if ((dirtyFlags & 0x58cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLiveAuth, liveAuthDrawable);
            TextViewDataBindingAdapter.setTextColor(this.tvLiveAuth, liveAuthTextColor);
            TextViewBindingAdapter.setText(this.tvLiveAuthStatus, liveAuthStatusText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The title and left action are pushed into the include before it executes at the end
            // of this method, so they show up in the same pass.
            this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.toolbarBinding.setLeftAction(leftAction);
        }
        // Visibility and text come from the same userValue read, so they always change together.
        if ((dirtyFlags & 0x4a1L) != 0) {
            this.ivValueIcon.setVisibility(valueIconVisibility);
            TextViewBindingAdapter.setText(this.tvUserValue, userValueValue);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.tvRank, strRank);
        }
        // Running the include here flushes its pending bindings in step with this binding instead
        // of on a separate frame.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners from the constructor: 3 is btnToUp (toCarAuth), 1 is
        // view1 (toCheckLive), and 2 is view2 (toHighFaceValue).
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dalreto.playcar.business.mine.auth.AuthIndexViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toCarAuth();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dalreto.playcar.business.mine.auth.AuthIndexViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toCheckLive();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalreto.playcar.business.mine.auth.AuthIndexViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toHighFaceValue();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAuthIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default binding component; the four-argument form accepts a
        // custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns this binding type for
        // activity_auth_index.
        return DataBindingUtil.<ActivityAuthIndexBinding>inflate(inflater, R.layout.activity_auth_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then bind() means the root tag check still runs before
        // construction.
        return bind(inflater.inflate(R.layout.activity_auth_index, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuthIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and the
        // message includes its actual tag.
        if (!"layout/activity_auth_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthIndexBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

}
