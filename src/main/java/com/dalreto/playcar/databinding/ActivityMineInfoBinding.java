/*
 * Binds one screen's layout to a MineInfoViewModel and to left and right ToolbarAction objects. It
 * copies a friend bean's nickname, age, sign, constellation, grade image and three verification
 * states into views, and shows the pager indicator based on the picture count. Setters and
 * observable change callbacks only set bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings later takes and clears that word under the object lock, reads the current values
 * and writes only the views whose masks match. Clicks on the four badge images reach
 * _internalCallbackOnClick and are passed to the view model only when one is set.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Implements the callback Listener so that each of the four click listeners built in the
 * constructor can report back here with its own source id.
 */
public class ActivityMineInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts: this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 26 of the bindings array; those views carry no bound
     * expressions and are looked up by id, while slots 0 to 14 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.text2, 17);
        sViewsWithIds.put(R.id.text1, 18);
        sViewsWithIds.put(R.id.tv_face_identify_des, 19);
        sViewsWithIds.put(R.id.tv_face_verific_des, 20);
        sViewsWithIds.put(R.id.tv_price_identify_des, 21);
        sViewsWithIds.put(R.id.text6, 22);
        sViewsWithIds.put(R.id.fl_car, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.v_status_bar, 26);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Receives the leftAction listener whenever flag 0x2 or 0x80 is set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Receives the rightAction listener whenever flag 0x1 or 0x80 is set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Found by id only; executeBindings never writes to it, so outside code must fill it.
     */
    @NonNull
    public final com.dalreto.playcar.widget.LoopViewPager banner;
    @NonNull
    public final com.dalreto.playcar.widget.flowlayout.TagFlowLayout flCar;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    /**
     * Its drawable depends on whether face_value is 0, and a click goes through source id 2 to
     * toAuth.
     */
    @NonNull
    public final android.widget.ImageView ivFaceIdentify;
    /**
     * Its drawable depends on whether is_face_verific equals 2, and a click goes through source id
     * 4 to toAuth.
     */
    @NonNull
    public final android.widget.ImageView ivFaceVerific;
    /**
     * Shows the bean's gradeRes through PictureDrawViewAdapter, and a click goes through source id
     * 1 to toLevel.
     */
    @NonNull
    public final android.widget.ImageView ivLevel;
    /**
     * Its drawable depends on whether person_value is 0, and a click goes through source id 3 to
     * toAuth.
     */
    @NonNull
    public final android.widget.ImageView ivPriceIdentify;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text6;
    /**
     * Gets getFormatAge() as text and a start drawable chosen by isMan().
     */
    @NonNull
    public final android.widget.TextView tvAge;
    /**
     * Shows the constellation and is set to GONE when it is null or empty.
     */
    @NonNull
    public final android.widget.TextView tvConstellation;
    /**
     * Text switches between the two friends-verify strings, depending on whether face_value is 0.
     */
    @NonNull
    public final android.widget.TextView tvFaceIdentify;
    @NonNull
    public final android.widget.TextView tvFaceIdentifyDes;
    /**
     * Text switches between the two friends-verify strings, depending on whether is_face_verific
     * equals 2.
     */
    @NonNull
    public final android.widget.TextView tvFaceVerific;
    @NonNull
    public final android.widget.TextView tvFaceVerificDes;
    /**
     * Text switches between the two friends-verify strings, depending on whether person_value is
     * 0.
     */
    @NonNull
    public final android.widget.TextView tvPriceIdentify;
    @NonNull
    public final android.widget.TextView tvPriceIdentifyDes;
    /**
     * Shows getDefaultSign() from the bean.
     */
    @NonNull
    public final android.widget.TextView tvSign;
    /**
     * Shows the nickname; unlike the other profile views it is also rebound when only bean
     * property 185 changes.
     */
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Visible only when picSize is greater than 1, otherwise GONE.
     */
    @NonNull
    public final com.dalreto.playcar.widget.ViewPagerIndicator viewPagerIndicator;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    /**
     * Like mRightAction, read without the lock in executeBindings; only its listener field is
     * used.
     */
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Not itself registered for change events; only its friendInfo and picSize observables are
     * observed.
     */
    @Nullable
    private com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Built with source id 4 and attached to ivFaceVerific.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Built with source id 2 and attached to ivFaceIdentify.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Built with source id 3 and attached to ivPriceIdentify.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every view field must be assigned here because all of them are final; casts fail with
     * ClassCastException if the layout's view types change.
     */
    public ActivityMineInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots; ids 0 to 4 are the ones used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 27 slots in total: indices 0 to 14 are bound views and indices 15 to 26 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.banner = (com.dalreto.playcar.widget.LoopViewPager) bindings[16];
        this.flCar = (com.dalreto.playcar.widget.flowlayout.TagFlowLayout) bindings[23];
        this.guideline = (android.support.constraint.Guideline) bindings[24];
        this.guideline2 = (android.support.constraint.Guideline) bindings[25];
        this.ivFaceIdentify = (android.widget.ImageView) bindings[7];
        // Clearing the tag after mapping removes the binding marker from bound views; views found
        // only by id keep their tags.
        this.ivFaceIdentify.setTag(null);
        this.ivFaceVerific = (android.widget.ImageView) bindings[10];
        this.ivFaceVerific.setTag(null);
        this.ivLevel = (android.widget.ImageView) bindings[6];
        this.ivLevel.setTag(null);
        this.ivPriceIdentify = (android.widget.ImageView) bindings[9];
        this.ivPriceIdentify.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[15];
        this.text1 = (android.widget.TextView) bindings[18];
        this.text2 = (android.widget.TextView) bindings[17];
        this.text6 = (android.widget.TextView) bindings[22];
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[5];
        this.tvConstellation.setTag(null);
        this.tvFaceIdentify = (android.widget.TextView) bindings[8];
        this.tvFaceIdentify.setTag(null);
        this.tvFaceIdentifyDes = (android.widget.TextView) bindings[19];
        this.tvFaceVerific = (android.widget.TextView) bindings[11];
        this.tvFaceVerific.setTag(null);
        this.tvFaceVerificDes = (android.widget.TextView) bindings[20];
        this.tvPriceIdentify = (android.widget.TextView) bindings[12];
        this.tvPriceIdentify.setTag(null);
        this.tvPriceIdentifyDes = (android.widget.TextView) bindings[21];
        this.tvSign = (android.widget.TextView) bindings[3];
        this.tvSign.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[2];
        this.tvUsername.setTag(null);
        this.vStatusBar = (android.view.View) bindings[26];
        this.viewPagerIndicator = (com.dalreto.playcar.widget.ViewPagerIndicator) bindings[1];
        this.viewPagerIndicator.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // root.
        setRootTag(root);
        // listeners
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value with 0x80, so the first pass takes every branch,
        // including wiring up the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x80 is part of every mask tested in executeBindings, so
        // any other pending bits would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has been recorded that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 236, 155 and 312 route to the right action, left action and view model setters.
        // An unknown id returns false without changing anything. A variable of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Slot 0 now observes this action, replacing any earlier one, so that its later property
        // changes reach onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself under id 236, the same id that setVariable
        // accepts for this setter.
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 1 now observes the left action, so that its changes reach onChangeLeftAction and
        // set bit 0x2.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside the 0xfc, 0xec, 0xac and 0xb0 masks, so a new view model
            // refreshes every view driven by the view model, but not the toolbar listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that a bit
        // was marked so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelFriendInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelFriendInfoGet((com.dalreto.playcar.bean.FriendInfoBean) object, fieldId);
            case 4 :
                return onChangeViewModelPicSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        // Only field id 0, which stands for a change to the whole object, marks the action dirty;
        // changes to named properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> ViewModelFriendInfo, int fieldId) {
        // Slot 2 holds the friendInfo ObservableField. A new value sets 0x4, which lies in the
        // 0xac mask, so every friend-driven view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfoGet(com.dalreto.playcar.bean.FriendInfoBean ViewModelFriendInfoGet, int fieldId) {
        // Field id 0 sets 0x8 and rebinds all friend-driven views. Field id 185 sets only 0x40,
        // which matches 0xec but not 0xac, so only tvUsername is rewritten. For example, 0x40 &
        // 0xac is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicSize(android.databinding.ObservableInt ViewModelPicSize, int fieldId) {
        // Slot 4 holds picSize. A new value sets 0x10, which matches only the 0xb0 mask of the
        // indicator's visibility.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, friendInfo or the bean is null.
        // Strings stay null, ints 0 and booleans false, so the views show the unverified states, a
        // hidden constellation and the women icon.
        java.lang.String viewModelFriendInfoGetDefaultSign = null;
        java.lang.String viewModelFriendInfoGetGetFormatAge = null;
        int viewModelFriendInfoGetFaceValue = 0;
        int viewModelFriendInfoGetPersonValue = 0;
        android.databinding.ObservableInt viewModelPicSize = null;
        android.view.View.OnClickListener rightActionGetListener = null;
        int picSizeGet = 0;
        boolean viewModelPicSizeGetInt1 = false;
        int viewPagerIndicatorVisibility = 0;
        android.view.View.OnClickListener leftActionGetListener = null;
        android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> viewModelFriendInfo = null;
        java.lang.String viewModelFriendInfoGetConstellation = null;
        int viewModelFriendInfoGetIsFaceVerific = 0;
        boolean viewModelFriendInfoGetIsMan = false;
        android.graphics.drawable.Drawable ivFaceVerificDrawable = null;
        java.lang.String tvFaceVerificAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetIsFaceVerificInteger2StringFriendsIsVerify = null;
        android.graphics.drawable.Drawable tvAgeAndroidDrawableIcSexManTvAgeAndroidDrawableIcSexWomen = null;
        java.lang.String tvPriceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetPersonValueStringFriendsIsVerify = null;
        android.graphics.drawable.Drawable ivFaceIdentifyDrawable = null;
        android.graphics.drawable.Drawable ivPriceIdentifyDrawable = null;
        int tvConstellationVisibility = 0;
        // The three variables are read without the lock; a setter running at the same moment also
        // sets its bit and requests another pass.
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        java.lang.String viewModelFriendInfoGetNickname = null;
        com.dalreto.playcar.bean.FriendInfoBean viewModelFriendInfoGet = null;
        java.lang.String tvFaceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetFaceValueStringFriendsIsVerify = null;
        boolean booleanIsEmptyViewModelFriendInfoGetConstellation = false;
        boolean viewModelFriendInfoGetFaceValueInt0 = false;
        boolean viewModelFriendInfoGetPersonValueInt0 = false;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        int viewModelFriendInfoGetGradeRes = 0;
        boolean viewModelFriendInfoGetIsFaceVerificInteger = false;
        com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel viewModel = mViewModel;

        // 0x81 means the right action changed, or everything was invalidated.
        if ((dirtyFlags & 0x81L) != 0) {

                if (rightAction != null) {
                    // read rightAction.listener
                    rightActionGetListener = rightAction.listener;
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

                if (leftAction != null) {
                    // read leftAction.listener
                    leftActionGetListener = leftAction.listener;
                }
        }
        // 0xfc covers flags 2 to 7, which is every change that involves the view model.
        if ((dirtyFlags & 0xfcL) != 0) {


            // 0xec adds the property-185 bit to the friend flags, because the nickname must be
            // read in that case as well.
            if ((dirtyFlags & 0xecL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.friendInfo
                        viewModelFriendInfo = viewModel.friendInfo;
                    }
                // Points slot 2 at the current friendInfo, or at none when the view model is null,
                // so that only the current observable reports changes.
                updateRegistration(2, viewModelFriendInfo);


                if (viewModelFriendInfo != null) {
                    // read viewModel.friendInfo.get()
                    viewModelFriendInfoGet = viewModelFriendInfo.get();
                }
                // Observing the bean in slot 3 makes its property changes call
                // onChangeViewModelFriendInfoGet.
                updateRegistration(3, viewModelFriendInfoGet);


                // 0xac leaves out 0x40, so a property-185 change skips all of these reads and only
                // the nickname is refreshed.
                if ((dirtyFlags & 0xacL) != 0) {
                        if (viewModelFriendInfoGet != null) {
                            // read viewModel.friendInfo.get().gradeRes
                            viewModelFriendInfoGetGradeRes = viewModelFriendInfoGet.getGradeRes();
                            // read viewModel.friendInfo.get().is_face_verific
                            viewModelFriendInfoGetIsFaceVerific = viewModelFriendInfoGet.getIs_face_verific();
                            // read viewModel.friendInfo.get().DefaultSign
                            viewModelFriendInfoGetDefaultSign = viewModelFriendInfoGet.getDefaultSign();
                            // read viewModel.friendInfo.get().getFormatAge()
                            viewModelFriendInfoGetGetFormatAge = viewModelFriendInfoGet.getFormatAge();
                            // read viewModel.friendInfo.get().constellation
                            viewModelFriendInfoGetConstellation = viewModelFriendInfoGet.getConstellation();
                            // read viewModel.friendInfo.get().face_value
                            viewModelFriendInfoGetFaceValue = viewModelFriendInfoGet.getFace_value();
                            // read viewModel.friendInfo.get().person_value
                            viewModelFriendInfoGetPersonValue = viewModelFriendInfoGet.getPerson_value();
                            // read viewModel.friendInfo.get().isMan()
                            viewModelFriendInfoGetIsMan = viewModelFriendInfoGet.isMan();
                        }
                    // The higher bits set here and below exist only on the local copy of the flags
                    // and are gone by the next pass.
                    if((dirtyFlags & 0xacL) != 0) {
                        if(viewModelFriendInfoGetIsMan) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.friendInfo.get().is_face_verific == 2
                    viewModelFriendInfoGetIsFaceVerificInteger = ((viewModelFriendInfoGetIsFaceVerific) == (2));
                    // read TextUtils.isEmpty(viewModel.friendInfo.get().constellation)
                    booleanIsEmptyViewModelFriendInfoGetConstellation = android.text.TextUtils.isEmpty(viewModelFriendInfoGetConstellation);
                    // read viewModel.friendInfo.get().face_value == 0
                    viewModelFriendInfoGetFaceValueInt0 = ((viewModelFriendInfoGetFaceValue) == (0));
                    // read viewModel.friendInfo.get().person_value == 0
                    viewModelFriendInfoGetPersonValueInt0 = ((viewModelFriendInfoGetPersonValue) == (0));
                    // read viewModel.friendInfo.get().isMan() ? @drawable/ic_sex_man : @drawable/ic_sex_women
                    tvAgeAndroidDrawableIcSexManTvAgeAndroidDrawableIcSexWomen = (viewModelFriendInfoGetIsMan) ? (getDrawableFromResource(tvAge, R.drawable.ic_sex_man)) : (getDrawableFromResource(tvAge, R.drawable.ic_sex_women));
                    // Only the value 2 counts as verified. For example, is_face_verific equal to 1
                    // gives the ic_user_face_verific_dis drawable and the
                    // string_friends_is_verify_dis text.
                    if((dirtyFlags & 0xacL) != 0) {
                        if(viewModelFriendInfoGetIsFaceVerificInteger) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Decides tvConstellation's visibility: a null or empty constellation gives
                    // GONE, and any other value gives VISIBLE.
                    if((dirtyFlags & 0xacL) != 0) {
                        if(booleanIsEmptyViewModelFriendInfoGetConstellation) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // A face_value of 0 picks the disabled drawable and the _dis string; any other
                    // value, for example 5, picks the enabled pair.
                    if((dirtyFlags & 0xacL) != 0) {
                        if(viewModelFriendInfoGetFaceValueInt0) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Uses the same rule for person_value: 0 gives the disabled price drawable and
                    // text, and any other value gives the enabled ones.
                    if((dirtyFlags & 0xacL) != 0) {
                        if(viewModelFriendInfoGetPersonValueInt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.friendInfo.get().is_face_verific == 2 ? @drawable/ic_user_face_verific : @drawable/ic_user_face_verific_dis
                    ivFaceVerificDrawable = (viewModelFriendInfoGetIsFaceVerificInteger) ? (getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific)) : (getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific_dis));
                    // read (viewModel.friendInfo.get().is_face_verific == 2) ? @string/string_friends_is_verify : @string/string_friends_is_verify_dis
                    tvFaceVerificAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetIsFaceVerificInteger2StringFriendsIsVerify = (viewModelFriendInfoGetIsFaceVerificInteger) ? (tvFaceVerific.getResources().getString(R.string.string_friends_is_verify)) : (tvFaceVerific.getResources().getString(R.string.string_friends_is_verify_dis));
                    // read TextUtils.isEmpty(viewModel.friendInfo.get().constellation) ? View.GONE : View.VISIBLE
                    tvConstellationVisibility = (booleanIsEmptyViewModelFriendInfoGetConstellation) ? (View.GONE) : (View.VISIBLE);
                    // read (viewModel.friendInfo.get().face_value == 0) ? @string/string_friends_is_verify_dis : @string/string_friends_is_verify
                    tvFaceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetFaceValueStringFriendsIsVerify = (viewModelFriendInfoGetFaceValueInt0) ? (tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify_dis)) : (tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify));
                    // read (viewModel.friendInfo.get().face_value == 0) ? @drawable/ic_user_high_face_dis : @drawable/ic_user_high_face
                    ivFaceIdentifyDrawable = (viewModelFriendInfoGetFaceValueInt0) ? (getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face_dis)) : (getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face));
                    // read (viewModel.friendInfo.get().person_value == 0) ? @drawable/ic_user_high_price_dis : @drawable/ic_user_high_price
                    ivPriceIdentifyDrawable = (viewModelFriendInfoGetPersonValueInt0) ? (getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price_dis)) : (getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price));
                    // read (viewModel.friendInfo.get().person_value == 0) ? @string/string_friends_is_verify_dis : @string/string_friends_is_verify
                    tvPriceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetPersonValueStringFriendsIsVerify = (viewModelFriendInfoGetPersonValueInt0) ? (tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify_dis)) : (tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify));
                }


                    // Read under the 0xec mask rather than 0xac, so that a change to bean property
                    // 185 updates the nickname alone.
                    if (viewModelFriendInfoGet != null) {
                        // read viewModel.friendInfo.get().nickname
                        viewModelFriendInfoGetNickname = viewModelFriendInfoGet.getNickname();
                    }
            }
            // 0xb0 means picSize changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.picSize
                        viewModelPicSize = viewModel.picSize;
                    }
                // Points slot 4 at the current picSize observable, or at none when the view model
                // is null.
                updateRegistration(4, viewModelPicSize);


                    // A missing picSize leaves picSizeGet at 0, which hides the indicator.
                    if (viewModelPicSize != null) {
                        // read viewModel.picSize.get()
                        picSizeGet = viewModelPicSize.get();
                    }


                    // read viewModel.picSize.get() > 1
                    viewModelPicSizeGetInt1 = (picSizeGet) > (1);
                // The indicator needs at least two pictures: picSize 1 gives GONE, and picSize 2
                // gives VISIBLE.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelPicSizeGetInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.picSize.get() > 1 ? View.VISIBLE : View.GONE
                    viewPagerIndicatorVisibility = (viewModelPicSizeGetInt1) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Click listeners are attached only when flag 0x80 is set, which happens through
        // invalidateAll; because they read mViewModel at click time, they do not need rebinding
        // when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivFaceIdentify.setOnClickListener(mCallback102);
            this.ivFaceVerific.setOnClickListener(mCallback104);
            this.ivLevel.setOnClickListener(mCallback101);
            this.ivPriceIdentify.setOnClickListener(mCallback103);
        }
        // Every friend-driven view is written together from the values computed under the same
        // mask above, so a null bean writes the default values into all of them.
        if ((dirtyFlags & 0xacL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFaceIdentify, ivFaceIdentifyDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFaceVerific, ivFaceVerificDrawable);
            // The grade resource goes through a custom adapter; when there is no bean it receives
            // 0.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.setImageRes(this.ivLevel, viewModelFriendInfoGetGradeRes);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPriceIdentify, ivPriceIdentifyDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeAndroidDrawableIcSexManTvAgeAndroidDrawableIcSexWomen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelFriendInfoGetGetFormatAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelFriendInfoGetConstellation);
            this.tvConstellation.setVisibility(tvConstellationVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceIdentify, tvFaceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetFaceValueStringFriendsIsVerify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceVerific, tvFaceVerificAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetIsFaceVerificInteger2StringFriendsIsVerify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceIdentify, tvPriceIdentifyAndroidStringStringFriendsIsVerifyDisTextJavaLangStringVisibilityVISIBLEViewModelFriendInfoGetPersonValueStringFriendsIsVerify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelFriendInfoGetDefaultSign);
        }
        // The listener may be null when leftAction or its listener is null; the view then gets no
        // listener.
        if ((dirtyFlags & 0x82L) != 0) {

                this.mboundView13.setOnClickListener(leftActionGetListener);
        }
        // The listener may be null when rightAction or its listener is null; the view then gets no
        // listener.
        if ((dirtyFlags & 0x81L) != 0) {

                this.mboundView14.setOnClickListener(rightActionGetListener);
        }
        // Uses the wider 0xec mask, so the nickname is also rewritten on a property-185 change.
        if ((dirtyFlags & 0xecL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelFriendInfoGetNickname);
        }
        // Applies the visibility computed from picSize under the same 0xb0 mask.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.viewPagerIndicator.setVisibility(viewPagerIndicatorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mViewModel
        // when the click happens and does nothing if it is null.
        switch(sourceId) {
            // Source 1 comes from ivLevel and opens the level action.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toLevel();
                }
                break;
            }
            // Source 2 comes from ivFaceIdentify.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAuth();
                }
                break;
            }
            // Source 3 comes from ivPriceIdentify and, like sources 2 and 4, calls toAuth.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAuth();
                }
                break;
            }
            // Source 4 comes from ivFaceVerific.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.mineInfo.MineInfoViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toAuth();
                }
                break;
            }
        }
    }
    /**
     * Inflates the activity_mine_info layout with the default binding component and uses
     * DataBindingUtil to build the binding.
     */
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id together with the parent and attach choice to DataBindingUtil, which
     * returns the binding for the inflated root.
     */
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineInfoBinding)android.databinding.DataBindingUtil.<ActivityMineInfoBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_mine_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then hands the root to bind, which checks
     * its tag.
     */
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_mine_info, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivityMineInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged "layout/activity_mine_info_0"; any other tag, including null,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityMineInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.friendInfo
        flag 3 (0x8L): viewModel.friendInfo.get()
        flag 4 (0x10L): viewModel.picSize
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.friendInfo.get() property 185
        flag 7 (0x80L): null
    flag mapping end*/
}
