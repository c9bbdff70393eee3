/*
 * Connects the mine-screen layout to a MineViewModel. The constructor pulls the views out of the
 * inflated tree, creates thirteen click listeners and marks everything dirty. Changes from the
 * view model's rotation rates, its userInfoBean field and the UserInfoBean itself arrive through
 * onFieldChange, which only ORs bits into mDirtyFlags; setViewModel and invalidateAll set bits the
 * same way and request a rebind. executeBindings then snapshots and clears those bits, re-reads
 * only the values whose bits are set, derives texts and icons, and pushes them into the views and
 * the included level binding. Clicks come back through _internalCallbackOnClick, which forwards
 * each listener's source id to a view-model method.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.MineViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import java.util.List;

public class FragmentMineBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.constraint.ConstraintLayout clMine;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarMore;
    @NonNull
    public final android.widget.ImageView ivBg1;
    @NonNull
    public final android.widget.ImageView ivCarAvatar;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivQr;
    @NonNull
    public final android.widget.ImageView ivValueAvatar;
    @NonNull
    public final android.widget.LinearLayout linMineAuth;
    @NonNull
    public final android.widget.LinearLayout linMineBottle;
    @NonNull
    public final android.widget.LinearLayout linMineGame;
    @NonNull
    public final android.widget.LinearLayout linMineSetting;
    @NonNull
    public final android.widget.LinearLayout linMineWallet;
    @NonNull
    public final android.widget.LinearLayout linMineWish;
    @NonNull
    public final android.widget.ImageView lineCenter;
    @NonNull
    private final android.widget.LinearLayout linRoot;
    @NonNull
    private final android.view.View vMineValue;
    @NonNull
    private final android.widget.TextView tvMoney;
    @NonNull
    private final android.view.View vMineInfo;
    @NonNull
    public final android.widget.TextView tvAuth;
    @NonNull
    public final android.widget.TextView tvCarBrand;
    @NonNull
    public final android.widget.TextView tvHighFace;
    @NonNull
    public final android.widget.TextView tvHighValue;
    /**
     * Binding of the included level layout; executeBindings feeds it the level text and both
     * rotation rates, then runs its pending work.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.IncludeLevelSmallBinding tvLevel;
    @NonNull
    public final android.widget.TextView tvMineCar;
    @NonNull
    public final android.widget.TextView tvMineValue;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvh;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.view.View vCar;
    /**
     * Each listener below carries a numeric source id that _internalCallbackOnClick switches on;
     * they are attached to their views only when the full-rebind bit 0x1000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mSettingClick;
    @Nullable
    private final android.view.View.OnClickListener mAuthClick;
    @Nullable
    private final android.view.View.OnClickListener mGameClick;
    @Nullable
    private final android.view.View.OnClickListener mBottleClick;
    @Nullable
    private final android.view.View.OnClickListener mValueClick;
    @Nullable
    private final android.view.View.OnClickListener mMineInfoClick;
    @Nullable
    private final android.view.View.OnClickListener mWalletClick;
    @Nullable
    private final android.view.View.OnClickListener mAvatarClick;
    @Nullable
    private final android.view.View.OnClickListener mQrClick;
    @Nullable
    private final android.view.View.OnClickListener mWishClick;
    @Nullable
    private final android.view.View.OnClickListener mEditClick;
    @Nullable
    private final android.view.View.OnClickListener mCarClick;
    @Nullable
    private final android.view.View.OnClickListener mNameClick;
    /**
     * Bits of pending work: 0x1 rotateXRate, 0x2 the included level binding, 0x4 the UserInfoBean
     * object, 0x8 the userInfoBean field, 0x10 rotateYRate, 0x20 the view model, 0x40 to 0x800
     * headUrl, name, signature, face_value, high_person_value and amount, and 0x1000 a full
     * rebind. It starts at -1 until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // The layout has 33 bound view slots; slot 1, the ConstraintLayout, holds the
        // include_level_small layout, whose binding is stored in slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"include_level_small"},
            new int[] {22},
            new int[] {com.dalreto.playcar.R.layout.include_level_small});
        // Views that carry no binding expression but are still exposed are looked up by id and
        // placed in slots 23 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.tvh, 23);
        sViewsWithIds.put(com.dalreto.playcar.R.id.img_right, 24);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_avatar_more, 25);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_bg1, 26);
        sViewsWithIds.put(com.dalreto.playcar.R.id.line_center, 27);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_mine_car, 28);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_value_avatar, 29);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_mine_value, 30);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_auth, 31);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bottom, 32);
    }
    
    // variables
    @Nullable
    private MineViewModel mViewModel;
    
    /**
     * The 5 given to the superclass is the number of observable slots, which are the localFieldId
     * values 0 to 4 handled in onFieldChange. mapBindings returns the 33-slot array whose indexes
     * match sIncludes and sViewsWithIds.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.clMine = (android.support.constraint.ConstraintLayout) bindings[1];
        // Clears the tag this view carried so mapBindings could find it; the same is done for
        // every view that has binding expressions.
        this.clMine.setTag(null);
        this.imgRight = (android.widget.ImageView) bindings[24];
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.ivAvatarMore = (android.widget.ImageView) bindings[25];
        this.ivBg1 = (android.widget.ImageView) bindings[26];
        this.ivCarAvatar = (android.widget.ImageView) bindings[10];
        this.ivCarAvatar.setTag(null);
        this.ivEdit = (android.widget.ImageView) bindings[8];
        this.ivEdit.setTag(null);
        this.ivQr = (android.widget.ImageView) bindings[9];
        this.ivQr.setTag(null);
        this.ivValueAvatar = (android.widget.ImageView) bindings[29];
        this.linMineAuth = (android.widget.LinearLayout) bindings[20];
        this.linMineAuth.setTag(null);
        this.linMineBottle = (android.widget.LinearLayout) bindings[18];
        this.linMineBottle.setTag(null);
        this.linMineGame = (android.widget.LinearLayout) bindings[17];
        this.linMineGame.setTag(null);
        this.linMineSetting = (android.widget.LinearLayout) bindings[21];
        this.linMineSetting.setTag(null);
        this.linMineWallet = (android.widget.LinearLayout) bindings[15];
        this.linMineWallet.setTag(null);
        this.linMineWish = (android.widget.LinearLayout) bindings[19];
        this.linMineWish.setTag(null);
        this.lineCenter = (android.widget.ImageView) bindings[27];
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.vMineValue = (android.view.View) bindings[14];
        this.vMineValue.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[16];
        this.tvMoney.setTag(null);
        this.vMineInfo = (android.view.View) bindings[7];
        this.vMineInfo.setTag(null);
        this.tvAuth = (android.widget.TextView) bindings[31];
        this.tvCarBrand = (android.widget.TextView) bindings[11];
        this.tvCarBrand.setTag(null);
        this.tvHighFace = (android.widget.TextView) bindings[5];
        this.tvHighFace.setTag(null);
        this.tvHighValue = (android.widget.TextView) bindings[6];
        this.tvHighValue.setTag(null);
        this.tvLevel = (com.dalreto.playcar.databinding.IncludeLevelSmallBinding) bindings[22];
        // Registers the included binding as a child of this one; its changes then reach
        // onFieldChange as localFieldId 1.
        setContainedBinding(this.tvLevel);
        this.tvMineCar = (android.widget.TextView) bindings[28];
        this.tvMineValue = (android.widget.TextView) bindings[30];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[4];
        this.tvSign.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[12];
        this.tvValue.setTag(null);
        this.tvh = (android.widget.TextView) bindings[23];
        this.vBottom = (android.view.View) bindings[32];
        this.vCar = (android.view.View) bindings[13];
        this.vCar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mSettingClick = new android.databinding.generated.callback.OnClickListener(this, 13);
        // The second argument is the source id; for example 13 here makes a settings click reach
        // case 13, toSetting.
        mAuthClick = new android.databinding.generated.callback.OnClickListener(this, 12);
        mGameClick = new android.databinding.generated.callback.OnClickListener(this, 9);
        mBottleClick = new android.databinding.generated.callback.OnClickListener(this, 10);
        mValueClick = new android.databinding.generated.callback.OnClickListener(this, 7);
        mMineInfoClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        mWalletClick = new android.databinding.generated.callback.OnClickListener(this, 8);
        mAvatarClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        mQrClick = new android.databinding.generated.callback.OnClickListener(this, 5);
        mWishClick = new android.databinding.generated.callback.OnClickListener(this, 11);
        mEditClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCarClick = new android.databinding.generated.callback.OnClickListener(this, 6);
        mNameClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with only the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }
    
    /**
     * Sets only 0x1000, which every mask in executeBindings includes, so the next pass recomputes
     * every value and attaches the listeners. The included binding is invalidated too, because its
     * own flags are separate from these.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        tvLevel.invalidateAll();
        requestRebind();
    }
    
    /**
     * Reports pending work when any local bit is set or when the included level binding still has
     * work of its own.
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
     * 312 is the id of the viewModel variable; any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (312 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Only sets bit 0x20; the next executeBindings re-reads rotateXRate, rotateYRate and
     * userInfoBean from the new instance and moves the slot registrations to them.
     * notifyPropertyChanged(312) tells observers of this binding that the variable changed.
     */
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
    
    /**
     * Forwards the owner to the included binding as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvLevel.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, or 1 for the
     * included binding; fieldId 0 means the whole object changed. Returning true requests a
     * rebind; an unknown slot or property returns false and leaves the flags as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotateXRate((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeTvLevel((com.dalreto.playcar.databinding.IncludeLevelSmallBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoBeanGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
            case 4 :
                return onChangeViewModelRotateYRate((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the rotateXRate value sets 0x1, which falls in mask 0x1021 and updates only
     * the included binding's X rate.
     */
    private boolean onChangeViewModelRotateXRate(android.databinding.ObservableFloat ViewModelRotateXRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the included binding sets 0x2; no mask in executeBindings reads that bit,
     * and the child's own work runs through executeBindingsOn.
     */
    private boolean onChangeTvLevel(com.dalreto.playcar.databinding.IncludeLevelSmallBinding TvLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to one bit so that only its view is refreshed. For example, a
     * name change (178) sets 0x80; of the masks in executeBindings only 0x1ffd, 0x1fec and 0x10ac
     * contain it, so the bean is re-read and only tvName is set.
     */
    private boolean onChangeViewModelUserInfoBeanGet(com.dalreto.playcar.bean.UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // headUrl
        else if (fieldId == 107) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        // name
        else if (fieldId == 178) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        // signature
        else if (fieldId == 269) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        // face_value
        else if (fieldId == 79) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        // high_person_value
        else if (fieldId == 111) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        // amount
        else if (fieldId == 15) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        return false;
    }
    /**
     * The wrapper field also maps the signature, face_value and high_person_value ids to the same
     * bits the bean uses, so such notifications raised on the wrapper refresh those views. Other
     * property ids on the wrapper are ignored, and a whole change sets 0x8, which refreshes every
     * bean-derived view.
     */
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 269) {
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
        else if (fieldId == 111) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        return false;
    }
    /**
     * Any change of the rotateYRate value sets 0x10, which falls in mask 0x1030 and updates only
     * the included binding's Y rate.
     */
    private boolean onChangeViewModelRotateYRate(android.databinding.ObservableFloat ViewModelRotateYRate, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        // Locals start at 0, false or null; when the view model or the bean is null, the views
        // receive these defaults or the fallback strings chosen further down.
        float viewModelRotateXRateGet = 0;
        float viewModelRotateYRateGet = 0;
        boolean signatureEmpty = false;
        boolean hasCars = false;
        UserInfoBean viewModelUserInfoBeanGet = null;
        java.lang.String headUrl = null;
        java.lang.String name = null;
        java.lang.String signature = null;
        java.lang.String levelValue = null;
        java.lang.String personValueStr = null;
        java.lang.String carbrand = null;
        java.lang.String moneyText = null;
        java.lang.String faceText = null;
        java.lang.String valueText = null;
        Drawable faceDrawable = null;
        Drawable valueDrawable = null;
        Drawable carDrawable = null;

        // 0x1ffd is every bit from 0x1 to 0x1000 except 0x2, so a change inside the included level
        // binding alone reads nothing here.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // 0x1021 is rotateXRate, the view model or a full rebind.
                if ((dirtyFlags & 0x1021L) != 0) {
                    ObservableFloat viewModelRotateXRate = null;
                    if (viewModel != null) {
                        // read viewModel.rotateXRate
                        viewModelRotateXRate = viewModel.rotateXRate;
                    }
                    // Moves slot 0's listener to the current ObservableFloat, or drops it when
                    // there is none, so later changes to it arrive as localFieldId 0.
                    updateRegistration(0, viewModelRotateXRate);

                    if (viewModelRotateXRate != null) {
                        // read viewModel.rotateXRate.get()
                        viewModelRotateXRateGet = viewModelRotateXRate.get();
                    }
                }
                // 0x1fec covers the view model, both user-info slots and every bean property bit;
                // the field and the bean are re-read and re-registered before any value is derived
                // from them.
                if ((dirtyFlags & 0x1fecL) != 0) {
                    ObservableField<UserInfoBean> viewModelUserInfoBean = null;
                    if (viewModel != null) {
                        // read viewModel.userInfoBean
                        viewModelUserInfoBean = viewModel.userInfoBean;
                    }
                    updateRegistration(3, viewModelUserInfoBean);

                    if (viewModelUserInfoBean != null) {
                        // read viewModel.userInfoBean.get()
                        viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
                    }
                    // Registers the bean itself in slot 2, so its property notifications reach
                    // onChangeViewModelUserInfoBeanGet; a null bean leaves the slot without a
                    // listener.
                    updateRegistration(2, viewModelUserInfoBeanGet);

                    // Each mask below is its own property bit plus 0x2c (bean object, userInfoBean
                    // field, view model) plus 0x1000; here 0x106c adds headUrl, 0x40.
                    if ((dirtyFlags & 0x106cL) != 0 && viewModelUserInfoBeanGet != null) {
                        headUrl = viewModelUserInfoBeanGet.getHeadUrl();
                    }
                    if ((dirtyFlags & 0x10acL) != 0 && viewModelUserInfoBeanGet != null) {
                        name = viewModelUserInfoBeanGet.getName();
                    }
                    if ((dirtyFlags & 0x122cL) != 0) {
                        // a face value of 0 means not yet verified
                        boolean faceValueZero = (viewModelUserInfoBeanGet != null ? viewModelUserInfoBeanGet.getFace_value() : 0) == 0;
                        if (faceValueZero) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                        } else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                        }
                        // A missing bean counts as face value 0 and takes the not_auth text and
                        // icon; any other value, negative included, shows high_face with its icon.
                        if (faceValueZero) {
                            faceDrawable = getDrawableFromResource(this.tvHighFace, R.drawable.ic_mine_home_high_face_not);
                            faceText = this.tvHighFace.getResources().getString(R.string.not_auth);
                        } else {
                            faceDrawable = getDrawableFromResource(this.tvHighFace, R.drawable.ic_mine_home_high_face);
                            faceText = this.tvHighFace.getResources().getString(R.string.high_face);
                        }
                    }
                    if ((dirtyFlags & 0x142cL) != 0) {
                        // Same rule for high_person_value: a missing bean or 0 gives not_auth with
                        // the grey icon, and any other number gives high_value.
                        boolean highPersonValueZero = (viewModelUserInfoBeanGet != null ? viewModelUserInfoBeanGet.getHigh_person_value() : 0) == 0;
                        if (highPersonValueZero) {
                            dirtyFlags |= 0x10000L | 0x40000L;
                        } else {
                            dirtyFlags |= 0x8000L | 0x20000L;
                        }
                        if (highPersonValueZero) {
                            valueDrawable = getDrawableFromResource(this.tvHighValue, R.drawable.ic_mine_home_high_social_status_not);
                            valueText = this.tvHighValue.getResources().getString(R.string.not_auth);
                        } else {
                            valueDrawable = getDrawableFromResource(this.tvHighValue, R.drawable.ic_mine_home_high_social_status);
                            valueText = this.tvHighValue.getResources().getString(R.string.high_value);
                        }
                    }
                    if ((dirtyFlags & 0x112cL) != 0) {
                        if (viewModelUserInfoBeanGet != null) {
                            signature = viewModelUserInfoBeanGet.getSignature();
                        }
                        // TextUtils.isEmpty is true for both null and an empty string, so a
                        // missing bean or signature also counts as empty; the default text is put
                        // in further down.
                        signatureEmpty = TextUtils.isEmpty(signature);
                        if (signatureEmpty) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    // 0x102c has no property bit of its own, so level, car list and personValueStr
                    // refresh only when the bean object, the field, the view model or everything
                    // changes.
                    if ((dirtyFlags & 0x102cL) != 0) {
                        List<CarInfoBean> myCarInfoList = null;
                        if (viewModelUserInfoBeanGet != null) {
                            levelValue = viewModelUserInfoBeanGet.getLevel();
                            myCarInfoList = viewModelUserInfoBeanGet.getMyCarInfoList();
                            personValueStr = viewModelUserInfoBeanGet.getPersonValueStr();
                        }
                        // A null list counts as zero cars. For example, a list of 2 gives hasCars
                        // true, the ic_mine_car icon and the local bit 0x4000000 that lets the
                        // brand be read below; an empty list gives the add-car icon.
                        hasCars = (myCarInfoList != null ? myCarInfoList.size() : 0) > 0;
                        // 0x4000000 marks that the brand of the car has to be read
                        if (hasCars) {
                            dirtyFlags |= 0x400000L | 0x4000000L;
                        } else {
                            dirtyFlags |= 0x200000L | 0x2000000L;
                        }
                        if (hasCars) {
                            carDrawable = getDrawableFromResource(this.ivCarAvatar, R.drawable.ic_mine_car);
                        } else {
                            carDrawable = getDrawableFromResource(this.ivCarAvatar, R.drawable.ic_mine_add_car);
                        }
                    }
                    if ((dirtyFlags & 0x182cL) != 0) {
                        // The amount is the format argument of string_money; with no bean the
                        // argument is null.
                        java.lang.String amount = viewModelUserInfoBeanGet != null ? viewModelUserInfoBeanGet.getAmount() : null;
                        moneyText = this.tvMoney.getResources().getString(R.string.string_money, amount);
                    }
                }

                // 0x1030 is rotateYRate, the view model or a full rebind.
                if ((dirtyFlags & 0x1030L) != 0) {
                    ObservableFloat viewModelRotateYRate = null;
                    if (viewModel != null) {
                        // read viewModel.rotateYRate
                        viewModelRotateYRate = viewModel.rotateYRate;
                    }
                    updateRegistration(4, viewModelRotateYRate);

                    if (viewModelRotateYRate != null) {
                        // read viewModel.rotateYRate.get()
                        viewModelRotateYRateGet = viewModelRotateYRate.get();
                    }
                }
        }
        // Runs after the data pass so that an empty or missing signature shows
        // string_default_signed instead.
        if ((dirtyFlags & 0x112cL) != 0) {

                if (signatureEmpty) {
                    signature = this.tvSign.getResources().getString(R.string.string_default_signed);
                }
        }
        // This bit exists only in the local copy and is set only in the hasCars branch above, so
        // the brand is read only when the user has at least one car.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModelUserInfoBeanGet != null) {
                    // read viewModel.userInfoBean.get().getBrand()
                    carbrand = viewModelUserInfoBeanGet.getBrand();
                }
        }
        // With no cars the brand text becomes string_empty_car; otherwise carbrand keeps the brand
        // read above.
        if ((dirtyFlags & 0x102cL) != 0) {

                if (!hasCars) {
                    carbrand = this.tvCarBrand.getResources().getString(R.string.string_empty_car);
                }
        }
        // Listeners are attached only on a full rebind; later partial passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.ivAvatar.setOnClickListener(mAvatarClick);
                this.ivEdit.setOnClickListener(mEditClick);
                this.ivQr.setOnClickListener(mQrClick);
                this.linMineAuth.setOnClickListener(mAuthClick);
                this.linMineBottle.setOnClickListener(mBottleClick);
                this.linMineGame.setOnClickListener(mGameClick);
                this.linMineSetting.setOnClickListener(mSettingClick);
                this.linMineWallet.setOnClickListener(mWalletClick);
                this.linMineWish.setOnClickListener(mWishClick);
                this.vMineValue.setOnClickListener(mValueClick);
                this.vMineInfo.setOnClickListener(mMineInfoClick);
                this.tvName.setOnClickListener(mNameClick);
                this.vCar.setOnClickListener(mCarClick);
        }
        if ((dirtyFlags & 0x106cL) != 0) {

                // Loads headUrl into the avatar; apart from the true flags, every other option of
                // the adapter is passed as null, false or zero.
                PictureDrawViewAdapter.loadImage(this.ivAvatar, headUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0.000000f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x102cL) != 0) {

                // The car icon, brand, level and personValueStr share mask 0x102c, so they always
                // refresh together.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCarAvatar, carDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrand, carbrand);
                this.tvLevel.setLevel(levelValue);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, personValueStr);
        }
        if ((dirtyFlags & 0x182cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
        if ((dirtyFlags & 0x122cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHighFace, faceDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighFace, faceText);
        }
        if ((dirtyFlags & 0x142cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHighValue, valueDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighValue, valueText);
        }
        // Rotation rates are handed to the included binding, which applies them during
        // executeBindingsOn below.
        if ((dirtyFlags & 0x1021L) != 0) {

                this.tvLevel.setRotateXRate(viewModelRotateXRateGet);
        }
        if ((dirtyFlags & 0x1030L) != 0) {

                this.tvLevel.setRotateYRate(viewModelRotateYRateGet);
        }
        // 0x10ac is the name bit 0x80 plus 0x2c and 0x1000.
        if ((dirtyFlags & 0x10acL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x112cL) != 0) {

                // By this point signature holds either the bean's text or the default string
                // chosen above.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, signature);
        }
        // Runs the included binding's pending work after this binding has set its level and rates,
        // so the child draws with the new values.
        executeBindingsOn(tvLevel);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click while no view model is set does
        // nothing. Source ids 1, 2 and 3 (avatar, name and the info area) all call
        // mineInfoOnclick.
        switch(sourceId) {
            case 11: {
                // viewModel.toMyWish()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyWish();
                }
                break;
            }
            case 12: {
                // viewModel.toMyAuth()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyAuth();
                }
                break;
            }
            case 9: {
                // viewModel.toGame()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toGame();
                }
                break;
            }
            case 10: {
                // viewModel.toMyBottles()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyBottles();
                }
                break;
            }
            case 7: {
                // viewModel.toMineValue()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMineValue();
                }
                break;
            }
            case 3: {
                // viewModel.mineInfoOnclick()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.mineInfoOnclick();
                }
                break;
            }
            case 8: {
                // viewModel.toMyWallet()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMyWallet();
                }
                break;
            }
            case 1: {
                // viewModel.mineInfoOnclick()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.mineInfoOnclick();
                }
                break;
            }
            case 5: {
                // viewModel.myQRCoreOnClick()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.myQRCoreOnClick();
                }
                break;
            }
            case 13: {
                // viewModel.toSetting()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toSetting();
                }
                break;
            }
            case 4: {
                // viewModel.editMineInfo()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editMineInfo();
                }
                break;
            }
            case 6: {
                // viewModel.toMineCars()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toMineCars();
                }
                break;
            }
            case 2: {
                // viewModel.mineInfoOnclick()
                MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.mineInfoOnclick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the overload below.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_mine into the given parent, attaching it when attachToRoot
     * is true, and returns this binding.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then binds the new root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_mine, null, false), bindingComponent);
    }
    /**
     * Binds an existing root view using the default binding component.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view inflated from
        // another layout, with a RuntimeException.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
