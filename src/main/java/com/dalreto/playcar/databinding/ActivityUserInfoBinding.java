/*
 * Binds a profile layout to a UserInfoViewModel and to left and right ToolbarAction objects,
 * keeping references to the views and pushing observed values into them. Setters and change
 * callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock and recomputes only the view groups whose masks they hit; bit 0x2000, set by
 * invalidateAll, forces every group. The nested level binding tvLevel receives grade and rotation
 * values and runs its own pass at the end. Three text views report clicks through numbered
 * callbacks that call back into the ViewModel.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.person.UserInfoViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Implements the click Listener interface so the three callback objects built in the constructor
 * can send each click back into _internalCallbackOnClick along with its source id.
 */
public class ActivityUserInfoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the layout. The container at binding index 1 holds an
     * include_level_small layout, which is bound at index 22 and exposed as tvLevel.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 23 to 36. These views are only looked up by id: the
     * constructor keeps their tags, and executeBindings writes to none of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 37 matches the count the constructor passes to mapBindings. Indexes 0
        // through 22 are the bound views and the include; indexes 23 through 36 are the id-only
        // views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"include_level_small"},
            new int[] {22},
            new int[] {com.dalreto.playcar.R.layout.include_level_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.nestedScrollView, 23);
        sViewsWithIds.put(com.dalreto.playcar.R.id.banner, 24);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 25);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_face_identify_des, 26);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_price_identify_des, 27);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_face_verific_des, 28);
        sViewsWithIds.put(com.dalreto.playcar.R.id.fl_car, 29);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline, 30);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline2, 31);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bottom_base, 32);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view3, 33);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view5, 34);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_status_bar, 35);
        sViewsWithIds.put(com.dalreto.playcar.R.id.group_game, 36);
    }
    // views
    @NonNull
    public final com.dalreto.playcar.widget.LoopViewPager banner;
    @NonNull
    public final com.dalreto.playcar.widget.flowlayout.TagFlowLayout flCar;
    @NonNull
    public final android.support.constraint.Group groupGame;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivFaceIdentify;
    @NonNull
    public final android.widget.ImageView ivFaceVerific;
    @NonNull
    public final android.widget.ImageView ivPriceIdentify;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container at binding index 1 that hosts the included level layout.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Receives the left action's click listener, while mboundView20 receives the right action's.
     * Each is rewritten whenever its action is set or reports a change.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Hidden with GONE when showChat is true in executeBindings, and visible otherwise.
     */
    @NonNull
    private final android.support.constraint.Group mboundView21;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView text5;
    @NonNull
    public final android.widget.TextView text6;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvFaceIdentify;
    @NonNull
    public final android.widget.TextView tvFaceIdentifyDes;
    @NonNull
    public final android.widget.TextView tvFaceVerific;
    @NonNull
    public final android.widget.TextView tvFaceVerificDes;
    /**
     * Child binding for the include at index 22. It is registered as contained, gets the lifecycle
     * owner and invalidation passed down, and is handed the grade and the two rotation rates on
     * each pass.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.IncludeLevelSmallBinding tvLevel;
    @NonNull
    public final android.widget.TextView tvPriceIdentify;
    @NonNull
    public final android.widget.TextView tvPriceIdentifyDes;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.view.View vBottomBase;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view5;
    /**
     * Shown only when the ViewModel's picSize is above 1.
     */
    @NonNull
    public final com.dalreto.playcar.widget.ViewPagerIndicator viewPagerIndicator;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Observed in local field slot 2. A change notice on it with field id 0 sets bit 0x4 and
     * rewires mboundView20's listener.
     */
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    /**
     * The ViewModel itself is not registered for observation; only its observable fields are
     * (slots 0, 1, 4, 5, 8, 9, 10). Swapping it therefore has to go through setViewModel, which
     * sets bit 0x800.
     */
    @Nullable
    private com.dalreto.playcar.business.home.person.UserInfoViewModel mViewModel;
    /**
     * Bits 0x1 to 0x1000 each mark one changed input, and 0x2000 forces a full pass. The field
     * starts with all bits set, and the constructor's invalidateAll replaces that with 0x2000.
     * Every access is under synchronized(this) because setters and change callbacks write the
     * field while executeBindings reads and clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * One of three click callbacks built once with source ids 1, 2 and 3; this one has id 1. They
     * are attached to text3, text4 and text5 only on a forced pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    /**
     * Passes the same lifecycle owner on to the nested level binding so that both bindings share
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvLevel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * mapBindings fills an array indexed by binding index, and each slot is cast into its field.
     * Tags are cleared only on views that will receive bound values; id-only views such as banner
     * keep theirs. The 11 passed to super is the number of observable local field slots, matching
     * cases 0 to 10 in onFieldChange.
     */
    public ActivityUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.banner = (com.dalreto.playcar.widget.LoopViewPager) bindings[24];
        this.flCar = (com.dalreto.playcar.widget.flowlayout.TagFlowLayout) bindings[29];
        this.groupGame = (android.support.constraint.Group) bindings[36];
        this.guideline = (android.support.constraint.Guideline) bindings[30];
        this.guideline2 = (android.support.constraint.Guideline) bindings[31];
        this.ivFaceIdentify = (android.widget.ImageView) bindings[9];
        this.ivFaceIdentify.setTag(null);
        this.ivFaceVerific = (android.widget.ImageView) bindings[13];
        this.ivFaceVerific.setTag(null);
        this.ivPriceIdentify = (android.widget.ImageView) bindings[11];
        this.ivPriceIdentify.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.support.constraint.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[23];
        this.text1 = (android.widget.TextView) bindings[25];
        this.text3 = (android.widget.TextView) bindings[16];
        this.text3.setTag(null);
        this.text4 = (android.widget.TextView) bindings[17];
        this.text4.setTag(null);
        this.text5 = (android.widget.TextView) bindings[18];
        this.text5.setTag(null);
        this.text6 = (android.widget.TextView) bindings[15];
        this.text6.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[7];
        this.tvConstellation.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[8];
        this.tvDistance.setTag(null);
        this.tvFaceIdentify = (android.widget.TextView) bindings[10];
        this.tvFaceIdentify.setTag(null);
        this.tvFaceIdentifyDes = (android.widget.TextView) bindings[26];
        this.tvFaceVerific = (android.widget.TextView) bindings[14];
        this.tvFaceVerific.setTag(null);
        this.tvFaceVerificDes = (android.widget.TextView) bindings[28];
        // Slot 22 holds the child binding object rather than a View, which is why this cast
        // targets IncludeLevelSmallBinding.
        this.tvLevel = (com.dalreto.playcar.databinding.IncludeLevelSmallBinding) bindings[22];
        setContainedBinding(this.tvLevel);
        this.tvPriceIdentify = (android.widget.TextView) bindings[12];
        this.tvPriceIdentify.setTag(null);
        this.tvPriceIdentifyDes = (android.widget.TextView) bindings[27];
        this.tvSign = (android.widget.TextView) bindings[5];
        this.tvSign.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[3];
        this.tvUsername.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[4];
        this.tvValue.setTag(null);
        this.vBottomBase = (android.view.View) bindings[32];
        this.vStatusBar = (android.view.View) bindings[35];
        this.view3 = (android.view.View) bindings[33];
        this.view5 = (android.view.View) bindings[34];
        this.viewPagerIndicator = (com.dalreto.playcar.widget.ViewPagerIndicator) bindings[2];
        this.viewPagerIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source id 2 reaches viewModel.sendRed, and the next callback, id 3, reaches
        // viewModel.addFriend, both through _internalCallbackOnClick.
        mCallback159 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback160 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. Without it, no ViewModel value would reach the views
        // until some input reported a change.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with the single force bit 0x2000. Every group mask in
     * executeBindings includes that bit, so the next pass recomputes every view. The child binding
     * is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        tvLevel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the nested level binding has pending
     * bindings. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id: 236 goes to setRightAction, 312 to setViewModel and 155
     * to setLeftAction. Any other id returns false and the value is ignored. A value of the wrong
     * type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 2 to the new action, stores it, marks bit 0x4 and requests a rebind.
     * On the next pass only the right-listener group (mask 0x2004) reacts. A null action leaves
     * the listener local as null, so mboundView20 loses its click listener.
     */
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    /**
     * Unlike the action setters, this does not register the ViewModel itself. Bit 0x800 is in
     * every ViewModel group mask (0x2801, 0x2802, 0x3850, 0x2820, 0x2900, 0x2a00, 0x2c00), so the
     * next pass re-reads and re-registers all of its fields. With null, every read keeps its
     * default: constellation, distance and indicator become GONE, the badges use their disabled
     * resources, and text5 shows string_add_friend.
     */
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same pattern as setRightAction, using slot 7 and bit 0x80. The left-listener group (mask
     * 0x2080) then rewires mboundView19.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(7, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Routes a change notice to the handler for its registration slot. The slots are the ids
     * passed to updateRegistration: 0 rich, 1 rotateXRate, 2 right action, 4 the friendInfo field,
     * 5 distance, 6 the FriendInfoBean it holds, 7 left action, 8 rotateYRate, 9 taCarList and 10
     * picSize; slot 3 is handled as tvLevel. Returning true asks the base class for a rebind.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRich((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRotateXRate((android.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeTvLevel((com.dalreto.playcar.databinding.IncludeLevelSmallBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFriendInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean>) object, fieldId);
            case 5 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFriendInfoGet((com.dalreto.playcar.bean.FriendInfoBean) object, fieldId);
            case 7 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 8 :
                return onChangeViewModelRotateYRate((android.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelTaCarList((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPicSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed. It sets bit 0x1, which only the rich group
     * (mask 0x2801) tests, so only tvValue's text is recomputed. Other field ids are ignored.
     */
    private boolean onChangeViewModelRich(android.databinding.ObservableField<java.lang.String> ViewModelRich, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0x2802, so the sole effect is a new tvLevel.setRotateXRate
     * call.
     */
    private boolean onChangeViewModelRotateXRate(android.databinding.ObservableFloat ViewModelRotateXRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvLevel(com.dalreto.playcar.databinding.IncludeLevelSmallBinding TvLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles two kinds of notice. Field id 0 (the field's value replaced) sets 0x10, which reruns
     * the full profile group (mask 0x2850) and the chat group. Id 97 sets 0x1000, which is in
     * 0x3850 but not in 0x2850, so only isMySelf, showChat, text5 and mboundView21 are redone.
     */
    private boolean onChangeViewModelFriendInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> ViewModelFriendInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by mask 0x2820, so just tvDistance's text and visibility are
     * recomputed.
     */
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notices from the bean registered in slot 6. Field id 0 sets 0x40 and reruns the
     * whole profile group, just as replacing the bean would. Id 97 sets 0x1000, with the same
     * narrow effect as in onChangeViewModelFriendInfo.
     */
    private boolean onChangeViewModelFriendInfoGet(com.dalreto.playcar.bean.FriendInfoBean ViewModelFriendInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested only by mask 0x2900, so the sole effect is a new tvLevel.setRotateYRate
     * call.
     */
    private boolean onChangeViewModelRotateYRate(android.databinding.ObservableFloat ViewModelRotateYRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested only by mask 0x2a00, which rewrites text6.
     */
    private boolean onChangeViewModelTaCarList(android.databinding.ObservableField<java.lang.String> ViewModelTaCarList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested only by mask 0x2c00, which recomputes the indicator's visibility.
     */
    private boolean onChangeViewModelPicSize(android.databinding.ObservableInt ViewModelPicSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. The dirty mask is copied and zeroed under the lock, so changes that arrive
     * mid-pass set fresh bits for the next pass instead of being lost. Values are first computed
     * into locals inside mask-guarded blocks, then written to views in a second series of blocks
     * with the same masks, and the nested level binding runs last. Example: after only a distance
     * change the mask is 0x20, only masks 0x3f73 and 0x2820 match, and only tvDistance is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so a setter running during the pass cannot swap
        // values halfway through.
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.business.home.person.UserInfoViewModel viewModel = mViewModel;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        android.view.View.OnClickListener rightActionListener = null;
        android.view.View.OnClickListener leftActionListener = null;
        java.lang.String viewModelRichGet = null;
        float viewModelRotateXRateGet = 0f;
        float viewModelRotateYRateGet = 0f;
        com.dalreto.playcar.bean.FriendInfoBean viewModelFriendInfoGet = null;
        boolean viewModelFriendInfoGetMySelf = false;
        java.lang.String viewModelFriendInfoGetShow_name = null;
        java.lang.String viewModelFriendInfoGetFormatAge = null;
        java.lang.String viewModelFriendInfoGetConstellation = null;
        java.lang.String viewModelFriendInfoGetGrade = null;
        java.lang.String viewModelFriendInfoGetDefaultSign = null;
        int tvConstellationVisibility = 0;
        android.graphics.drawable.Drawable tvAgeDrawableStart = null;
        android.graphics.drawable.Drawable ivFaceIdentifyDrawable = null;
        android.graphics.drawable.Drawable ivFaceVerificDrawable = null;
        android.graphics.drawable.Drawable ivPriceIdentifyDrawable = null;
        java.lang.String tvFaceIdentifyText = null;
        java.lang.String tvFaceVerificText = null;
        java.lang.String tvPriceIdentifyText = null;
        java.lang.String viewModelDistanceGet = null;
        int tvDistanceVisibility = 0;
        java.lang.String viewModelTaCarListGet = null;
        int viewPagerIndicatorVisibility = 0;
        boolean showChat = false;
        java.lang.String text5Text = null;
        int mboundView21Visibility = 0;

        // Mask 0x2004 is the force bit plus the right-action bit. A null action leaves the
        // listener null.
        if ((dirtyFlags & 0x2004L) != 0) {
            if (rightAction != null) {
                // read rightAction.listener
                rightActionListener = rightAction.listener;
            }
        }

        // 0x3f73 combines the force bit, 0x800 for the ViewModel and every ViewModel field bit. It
        // leaves out 0x4, 0x8 and 0x80, so a change to an action alone skips every ViewModel read
        // below.
        if ((dirtyFlags & 0x3f73L) != 0) {

            if ((dirtyFlags & 0x2801L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelRich = null;
                if (viewModel != null) {
                    // read viewModel.rich
                    viewModelRich = viewModel.rich;
                }
                // Registering on each pass that reaches this group keeps slot 0 pointed at the
                // current ViewModel's rich field, replacing any field observed before.
                updateRegistration(0, viewModelRich);
                if (viewModelRich != null) {
                    // read viewModel.rich.get()
                    viewModelRichGet = viewModelRich.get();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                android.databinding.ObservableFloat viewModelRotateXRate = null;
                if (viewModel != null) {
                    // read viewModel.rotateXRate
                    viewModelRotateXRate = viewModel.rotateXRate;
                }
                updateRegistration(1, viewModelRotateXRate);
                if (viewModelRotateXRate != null) {
                    // read viewModel.rotateXRate.get()
                    viewModelRotateXRateGet = viewModelRotateXRate.get();
                }
            }
            // 0x3850 is the profile mask 0x2850 plus 0x1000, so a field id 97 notice still reaches
            // the isMySelf read but not the inner profile block.
            if ((dirtyFlags & 0x3850L) != 0) {
                android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> viewModelFriendInfo = null;
                if (viewModel != null) {
                    // read viewModel.friendInfo
                    viewModelFriendInfo = viewModel.friendInfo;
                }
                // The field is observed in slot 4 and the bean it currently holds in slot 6, so
                // both replacing the bean and notices from inside it reach this binding.
                updateRegistration(4, viewModelFriendInfo);
                if (viewModelFriendInfo != null) {
                    // read viewModel.friendInfo.get()
                    viewModelFriendInfoGet = viewModelFriendInfo.get();
                }
                updateRegistration(6, viewModelFriendInfoGet);
                if (viewModelFriendInfoGet != null) {
                    // read viewModel.friendInfo.get().isMySelf()
                    viewModelFriendInfoGetMySelf = viewModelFriendInfoGet.isMySelf();
                }
                // Of the two follow-up bits set here, only 0x10000000 (not the user's own profile)
                // is tested later, where it gates the friend_state read.
                if ((dirtyFlags & 0x3850L) != 0) {
                    if (viewModelFriendInfoGetMySelf) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // 0x2850 is the force bit, 0x800 for the ViewModel, 0x40 for the bean and 0x10 for
                // the field; any of them re-reads every profile value. A null bean leaves the ints
                // at 0 and the booleans false. All three badges then show their disabled drawable
                // and text, tvAge gets ic_sex_women, and a null constellation makes
                // tvConstellation GONE.
                if ((dirtyFlags & 0x2850L) != 0) {
                    int viewModelFriendInfoGetFace_value = 0;
                    boolean viewModelFriendInfoGetMan = false;
                    int viewModelFriendInfoGetIs_face_verific = 0;
                    int viewModelFriendInfoGetPerson_value = 0;

                    if (viewModelFriendInfoGet != null) {
                        // read viewModel.friendInfo.get().show_name
                        viewModelFriendInfoGetShow_name = viewModelFriendInfoGet.getShow_name();
                        // read viewModel.friendInfo.get().formatAge
                        viewModelFriendInfoGetFormatAge = viewModelFriendInfoGet.getFormatAge();
                        // read viewModel.friendInfo.get().constellation
                        viewModelFriendInfoGetConstellation = viewModelFriendInfoGet.getConstellation();
                        // read viewModel.friendInfo.get().face_value
                        viewModelFriendInfoGetFace_value = viewModelFriendInfoGet.getFace_value();
                        // read viewModel.friendInfo.get().grade
                        viewModelFriendInfoGetGrade = viewModelFriendInfoGet.getGrade();
                        // read viewModel.friendInfo.get().man
                        viewModelFriendInfoGetMan = viewModelFriendInfoGet.isMan();
                        // read viewModel.friendInfo.get().is_face_verific
                        viewModelFriendInfoGetIs_face_verific = viewModelFriendInfoGet.getIs_face_verific();
                        // read viewModel.friendInfo.get().defaultSign
                        viewModelFriendInfoGetDefaultSign = viewModelFriendInfoGet.getDefaultSign();
                        // read viewModel.friendInfo.get().person_value
                        viewModelFriendInfoGetPerson_value = viewModelFriendInfoGet.getPerson_value();
                    }
                    if ((dirtyFlags & 0x2850L) != 0) {
                        if (viewModelFriendInfoGetMan) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    // read TextUtils.isEmpty(viewModel.friendInfo.get().constellation)
                    boolean constellationEmpty = android.text.TextUtils.isEmpty(viewModelFriendInfoGetConstellation);
                    // read viewModel.friendInfo.get().face_value == 0
                    boolean faceValueZero = viewModelFriendInfoGetFace_value == 0;
                    // read viewModel.friendInfo.get().man ? @drawable/ic_sex_man : @drawable/ic_sex_women
                    tvAgeDrawableStart = ((viewModelFriendInfoGetMan) ? (getDrawableFromResource(tvAge, R.drawable.ic_sex_man)) : (getDrawableFromResource(tvAge, R.drawable.ic_sex_women)));
                    // read viewModel.friendInfo.get().is_face_verific == 2
                    boolean faceVerified = viewModelFriendInfoGetIs_face_verific == 2;
                    // read viewModel.friendInfo.get().person_value == 0
                    boolean personValueZero = viewModelFriendInfoGetPerson_value == 0;
                    // Every test is settled before any view is touched. The face_value and
                    // person_value badges count as enabled for any non-zero value. The
                    // verification badge needs is_face_verific to be exactly 2, so a value of 1
                    // still picks ic_user_face_verific_dis and string_friends_is_verify_dis.
                    if ((dirtyFlags & 0x2850L) != 0) {
                        if (constellationEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2850L) != 0) {
                        if (faceValueZero) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2850L) != 0) {
                        if (faceVerified) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x2850L) != 0) {
                        if (personValueZero) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read TextUtils.isEmpty(viewModel.friendInfo.get().constellation) ? 8 : 0
                    tvConstellationVisibility = ((constellationEmpty) ? (8) : (0));
                    // read (viewModel.friendInfo.get().face_value == 0) ? @drawable/ic_user_high_face_dis : @drawable/ic_user_high_face
                    ivFaceIdentifyDrawable = ((faceValueZero) ? (getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face_dis)) : (getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face)));
                    // read (viewModel.friendInfo.get().face_value == 0) ? @string/string_friends_is_verify_dis : @string/string_friends_is_verify
                    tvFaceIdentifyText = ((faceValueZero) ? (tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify_dis)) : (tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify)));
                    // read viewModel.friendInfo.get().is_face_verific == 2 ? @drawable/ic_user_face_verific : @drawable/ic_user_face_verific_dis
                    ivFaceVerificDrawable = ((faceVerified) ? (getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific)) : (getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific_dis)));
                    // read viewModel.friendInfo.get().is_face_verific == 2 ? @string/string_friends_is_verify : @string/string_friends_is_verify_dis
                    tvFaceVerificText = ((faceVerified) ? (tvFaceVerific.getResources().getString(R.string.string_friends_is_verify)) : (tvFaceVerific.getResources().getString(R.string.string_friends_is_verify_dis)));
                    // read (viewModel.friendInfo.get().person_value == 0) ? @drawable/ic_user_high_price_dis : @drawable/ic_user_high_price
                    ivPriceIdentifyDrawable = ((personValueZero) ? (getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price_dis)) : (getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price)));
                    // read (viewModel.friendInfo.get().person_value == 0) ? @string/string_friends_is_verify_dis : @string/string_friends_is_verify
                    tvPriceIdentifyText = ((personValueZero) ? (tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify_dis)) : (tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify)));
                }
            }
            // An empty or null distance string hides tvDistance with GONE (8), and any non-empty
            // string shows it with VISIBLE (0). The raw string is also kept as the text.
            if ((dirtyFlags & 0x2820L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDistance = null;
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                updateRegistration(5, viewModelDistance);
                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }

                // read TextUtils.isEmpty(viewModel.distance.get())
                boolean distanceEmpty = android.text.TextUtils.isEmpty(viewModelDistanceGet);
                if ((dirtyFlags & 0x2820L) != 0) {
                    if (distanceEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.distance.get()) ? 8 : 0
                tvDistanceVisibility = ((distanceEmpty) ? (8) : (0));
            }
            // A null rotateYRate field leaves the local at 0f, and that 0f is still passed to
            // tvLevel.setRotateYRate.
            if ((dirtyFlags & 0x2900L) != 0) {
                android.databinding.ObservableFloat viewModelRotateYRate = null;
                if (viewModel != null) {
                    // read viewModel.rotateYRate
                    viewModelRotateYRate = viewModel.rotateYRate;
                }
                updateRegistration(8, viewModelRotateYRate);
                if (viewModelRotateYRate != null) {
                    // read viewModel.rotateYRate.get()
                    viewModelRotateYRateGet = viewModelRotateYRate.get();
                }
            }
            // The taCarList string goes straight to text6; null clears the text.
            if ((dirtyFlags & 0x2a00L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTaCarList = null;
                if (viewModel != null) {
                    // read viewModel.taCarList
                    viewModelTaCarList = viewModel.taCarList;
                }
                updateRegistration(9, viewModelTaCarList);
                if (viewModelTaCarList != null) {
                    // read viewModel.taCarList.get()
                    viewModelTaCarListGet = viewModelTaCarList.get();
                }
            }
            // A null picSize field counts as 0. The indicator is VISIBLE only for 2 or more: a
            // picSize of 1 gives GONE (8), and 2 gives VISIBLE (0).
            if ((dirtyFlags & 0x2c00L) != 0) {
                android.databinding.ObservableInt viewModelPicSize = null;
                if (viewModel != null) {
                    // read viewModel.picSize
                    viewModelPicSize = viewModel.picSize;
                }
                updateRegistration(10, viewModelPicSize);

                // read viewModel.picSize.get() > 1
                boolean viewModelPicSizeGetGreaterThanOne = ((viewModelPicSize != null) ? (viewModelPicSize.get()) : (0)) > 1;
                if ((dirtyFlags & 0x2c00L) != 0) {
                    if (viewModelPicSizeGetGreaterThanOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModel.picSize.get() > 1 ? 0 : 8
                viewPagerIndicatorVisibility = ((viewModelPicSizeGetGreaterThanOne) ? (0) : (8));
            }
        }

        // Mask 0x2080 is the force bit plus the left-action bit. A null action leaves the listener
        // null.
        if ((dirtyFlags & 0x2080L) != 0) {
            if (leftAction != null) {
                // read leftAction.listener
                leftActionListener = leftAction.listener;
            }
        }

        // This bit is set only when the bean is not the user's own profile, so friend_state is
        // read only in that case. A friend_state of 1 makes showChat true, and any other value
        // leaves it false. A null bean reads as 0 and so gives false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            int viewModelFriendInfoGetFriend_state = 0;
            if (viewModelFriendInfoGet != null) {
                // read viewModel.friendInfo.get().friend_state
                viewModelFriendInfoGetFriend_state = viewModelFriendInfoGet.getFriend_state();
            }
            // read viewModel.friendInfo.get().friend_state == 1
            showChat = viewModelFriendInfoGetFriend_state == 1;
        }

        // Order matters: showChat is first taken from friend_state and then forced true here. Own
        // profile with friend_state 0 gives string_chat and hides mboundView21. Another user with
        // friend_state 0 gives string_add_friend with mboundView21 visible.
        if ((dirtyFlags & 0x3850L) != 0) {
            // own profile or already a friend
            if (viewModelFriendInfoGetMySelf) {
                showChat = true;
            }
            if ((dirtyFlags & 0x3850L) != 0) {
                if (showChat) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            // read showChat ? @string/string_chat : @string/string_add_friend
            text5Text = ((showChat) ? (text5.getResources().getString(R.string.string_chat)) : (text5.getResources().getString(R.string.string_add_friend)));
            // read showChat ? 8 : 0
            mboundView21Visibility = ((showChat) ? (8) : (0));
        }

        // Writes the values computed in the 0x2850 group. Each one is written even when null or
        // zero, so values from a previous bean are replaced rather than kept.
        if ((dirtyFlags & 0x2850L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFaceIdentify, ivFaceIdentifyDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFaceVerific, ivFaceVerificDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPriceIdentify, ivPriceIdentifyDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeDrawableStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelFriendInfoGetFormatAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelFriendInfoGetConstellation);
            this.tvConstellation.setVisibility(tvConstellationVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceIdentify, tvFaceIdentifyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceVerific, tvFaceVerificText);
            // The grade goes to the included level binding's setter rather than straight to a
            // view.
            this.tvLevel.setLevel(viewModelFriendInfoGetGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceIdentify, tvPriceIdentifyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelFriendInfoGetDefaultSign);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelFriendInfoGetShow_name);
        }
        // Writes the left listener on every pass with bit 0x80 or 0x2000; a null listener removes
        // the click handler.
        if ((dirtyFlags & 0x2080L) != 0) {
            this.mboundView19.setOnClickListener(leftActionListener);
        }
        // Writes the right listener on every pass with bit 0x4 or 0x2000; a null listener removes
        // the click handler.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mboundView20.setOnClickListener(rightActionListener);
        }
        // Uses the same 0x3850 mask as the showChat computation, so a field id 97 notice updates
        // text5 and mboundView21 without touching the profile texts.
        if ((dirtyFlags & 0x3850L) != 0) {
            this.mboundView21.setVisibility(mboundView21Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text5, text5Text);
        }
        // The three callbacks never change, so they are attached only on a forced pass set by
        // invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.text3.setOnClickListener(mCallback158);
            this.text4.setOnClickListener(mCallback159);
            this.text5.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text6, viewModelTaCarListGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceGet);
            this.tvDistance.setVisibility(tvDistanceVisibility);
        }
        // The rotation rates are forwarded to the level binding separately, each under its own
        // bit, so one changing does not resend the other.
        if ((dirtyFlags & 0x2802L) != 0) {
            this.tvLevel.setRotateXRate(viewModelRotateXRateGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.tvLevel.setRotateYRate(viewModelRotateYRateGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelRichGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.viewPagerIndicator.setVisibility(viewPagerIndicatorVisibility);
        }
        // Runs the nested binding's pending work last, so the grade and rotation values handed to
        // tvLevel earlier in this pass are applied within the same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.tvLevel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback: 1 from text3 calls sayHello, 2 from
        // text4 calls sendRed, and 3 from text5 calls addFriend whatever label text5 shows.
        // mViewModel is read into a local once per click, and with no ViewModel set the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.person.UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sayHello();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.person.UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendRed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.person.UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addFriend();
                }
                break;
            }
        }
    }
    /**
     * With a parent, the DataBindingUtil path inflates activity_user_info and returns this binding
     * type. The parent is used for layout parameters and is attached to only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, then passes the new root through bind, which
     * checks its layout tag before building the binding.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout tag string is accepted. Any other tag,
        // including null, throws a RuntimeException that reports the tag found.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
