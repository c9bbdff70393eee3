/*
 * Binds the drift-detail screen's views to a DriftDetailViewModel, a ToolbarAction and a title
 * string, and also drives an included toolbar binding. Setters and observable-change callbacks
 * record what changed as bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the view model's observable fields and
 * its bottle, and writes values only to the views whose masks match. Each observable it reads is
 * registered under a fixed local id, so a later change comes back through onFieldChange and sets
 * the bit for that id. The constructor maps the views and then marks everything dirty for the
 * first pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.business.home.drift.DriftDetailViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.flowlayout.TagFlowLayout;
import com.dalreto.widget.ToolbarAction;

public class ActivityDriftDetailBinding extends ViewDataBinding {
    /**
     * Holds the one include: the root at index 0 contains include_toolbar, whose binding lands at
     * slot 16 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, at slots 17 to 29; executeBindings
     * writes nothing to any of them, so they are exposed only as references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final TagFlowLayout flCar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivFaceIdentify;
    @NonNull
    public final ImageView ivFaceVerific;
    @NonNull
    public final ImageView ivPriceIdentify;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Root layout; also used as the resource source for the toolbar colours applied on a full
     * invalidation.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Included toolbar binding; its pending state, lifecycle owner, invalidation and execution are
     * all driven from this binding.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView01;
    /**
     * Shows the view model's MasterDis text.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Click target that forwards to the view model's drift method.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Listener instances are created on the first rebind with a non-null view model and then
     * reused, with setValue pointing them at the current view model.
     */
    private OnClickListenerImpl mViewModelToChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDriftAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 MasterDis, 0x2 leftAction, 0x4 bottle object, 0x8 bottle field, 0x10 isChat,
     * 0x20 MasterNote, 0x40 MasterAuth, 0x80 MasterCar, 0x100 title, 0x200 view model, 0x400 full
     * invalidation. Every mask in executeBindings includes 0x400.
     */
    private long mDirtyFlags;
    /**
     * Chat button: its click goes to toChat and it is enabled only while isChat is true.
     */
    @NonNull
    private final TextView mboundView15;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private DriftDetailViewModel mViewModel;
    @NonNull
    public final ImageView topCompose;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvBase;
    @NonNull
    public final TextView tvBottle;
    @NonNull
    public final TextView tvFaceIdentify;
    @NonNull
    public final TextView tvFaceIdentifyDes;
    @NonNull
    public final TextView tvFaceVerific;
    @NonNull
    public final TextView tvFaceVerificDes;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMaster;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvPriceIdentify;
    @NonNull
    public final TextView tvPriceIdentifyDes;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvTitleCar;

    static {
        // 30 slots in all: 0 to 15 are views found by binding tag, 16 is the include, 17 to 29 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {16}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_compose, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.fl_avatar, 20);
        sViewsWithIds.put(R.id.tv_bottle, 21);
        sViewsWithIds.put(R.id.tv_base, 22);
        sViewsWithIds.put(R.id.tv_symbol, 23);
        sViewsWithIds.put(R.id.tv_master, 24);
        sViewsWithIds.put(R.id.tv_face_identify_des, 25);
        sViewsWithIds.put(R.id.tv_price_identify_des, 26);
        sViewsWithIds.put(R.id.tv_face_verific_des, 27);
        sViewsWithIds.put(R.id.fl_car, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
    }

    /**
     * The 8 passed to the superclass is the number of observable slots, matching local ids 0 to 7
     * used by updateRegistration and onFieldChange.
     */
    public ActivityDriftDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Overwritten by invalidateAll at the end of the constructor, which sets 0x400.
        this.mDirtyFlags = -1;
        // Walks the root's view tree once, placing each view in the slot its tag or id maps to;
        // the casts below depend on those slot numbers matching the layout.
        Object[] bindings = ActivityDriftDetailBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.flAvatar = (FrameLayout) bindings[20];
        this.flCar = (TagFlowLayout) bindings[28];
        this.guideline = (Guideline) bindings[18];
        this.guideline2 = (Guideline) bindings[19];
        this.ivAvatar = (ImageView) bindings[1];
        // Views found by their binding tag have the tag cleared once mapped; the id-only views
        // keep theirs.
        this.ivAvatar.setTag(null);
        this.ivFaceIdentify = (ImageView) bindings[6];
        this.ivFaceIdentify.setTag(null);
        this.ivFaceVerific = (ImageView) bindings[10];
        this.ivFaceVerific.setTag(null);
        this.ivPriceIdentify = (ImageView) bindings[8];
        this.ivPriceIdentify.setTag(null);
        this.llBottom = (LinearLayout) bindings[29];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeToolbarBinding) bindings[16];
        // Registers the include so it is treated as part of this binding when rebinding.
        this.setContainedBinding(this.mboundView01);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.topCompose = (ImageView) bindings[17];
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvAuth = (TextView) bindings[5];
        this.tvAuth.setTag(null);
        this.tvBase = (TextView) bindings[22];
        this.tvBottle = (TextView) bindings[21];
        this.tvFaceIdentify = (TextView) bindings[7];
        this.tvFaceIdentify.setTag(null);
        this.tvFaceIdentifyDes = (TextView) bindings[25];
        this.tvFaceVerific = (TextView) bindings[11];
        this.tvFaceVerific.setTag(null);
        this.tvFaceVerificDes = (TextView) bindings[27];
        this.tvInfo = (TextView) bindings[4];
        this.tvInfo.setTag(null);
        this.tvMaster = (TextView) bindings[24];
        this.tvNote = (TextView) bindings[3];
        this.tvNote.setTag(null);
        this.tvPriceIdentify = (TextView) bindings[9];
        this.tvPriceIdentify.setTag(null);
        this.tvPriceIdentifyDes = (TextView) bindings[26];
        this.tvSymbol = (TextView) bindings[23];
        this.tvTitleCar = (TextView) bindings[12];
        this.tvTitleCar.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Sets 0x400, which every mask below contains, so the first pass writes every bound view
        // and styles the toolbar.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first; if none are set, the answer falls to
        // the included toolbar.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 155 left action, 285 title, 312 view model. Any other id
        // returns false and changes nothing; a value of the wrong type fails in the cast.
        if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else if (312 != variableId) {
            variableSet = false;
        } else {
            this.setViewModel((DriftDetailViewModel) variable);
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Registered in slot 1, so a whole-object change notification from the ToolbarAction
        // returns as local id 1 and sets 0x2 again.
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            // Bit 0x2 only satisfies masks 0x402 and 0x6fd's exclusion keeps it out of the
            // view-model block, so only the toolbar's left action is rebound.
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
        // Stored without registration, so a title change is seen only through this setter.
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x100 matches only mask 0x500, so only the toolbar title is rebound.
            this.mDirtyFlags |= 256;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable DriftDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is in every view-model mask (0x601, 0x600, 0x60c, 0x610, 0x620, 0x640,
            // 0x680), so replacing the view model refreshes every view it drives. The view model
            // itself is not observed; only the fields read from it are.
            this.mDirtyFlags |= 512;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public DriftDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Locals default to null, false or 0, so any block skipped by its mask leaves its values
        // unused, and a null view model produces null texts, false flags and the default bottle
        // states.
        long dirtyFlags;
        DriftDetailViewModel viewModel;
        boolean isChatGet = false;
        Drawable ivFaceVerificData = null;
        Drawable ivFaceIdentifyData = null;
        String tvInfoMBottleGetInfo = null;
        String tvAmountMBottleGetAmount = null;
        Drawable ivPriceIdentifyData = null;
        boolean isMBottleGetIsFaceVerificInt2of = false;
        boolean isMBottleGetHighFaceInt1of = false;
        boolean isMBottleGetHighFaceInt1of2 = false;
        boolean isMBottleGetInfoStringRead = false;
        int tvInfoAndroidVisibility = 0;
        String tvAuthMasterAuthRead = null;
        String tvFaceVerificMBottleGetIsFaceVerificInt0Read = null;
        String tvMasterDisRead = null;
        OnClickListenerImpl tvToChatAndroidViewViewOnClickListener = null;
        String tvNoteMasterNoteRead = null;
        Drawable ivFaceVerificMBottleGetIsFaceVerificInt0Read = null;
        String tvFaceIdentifyMBottleGetHighFaceInt1 = null;
        OnClickListenerImpl1 tvDriftAndroidViewViewOnClickListener = null;
        String tvPriceIdentifyMBottleGetHighValueInt1 = null;
        String tvTitleCarMasterCarRead = null;
        Drawable ivFaceIdentifyDataMBottleGetHighFaceInt1 = null;
        Drawable ivFaceVerificDataMBottleGetIsFaceVerificInt0 = null;
        String ivAvatarMBottleGetHeadUrl = null;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        viewModel = this.mViewModel;
        // 0x6fd covers every bit except 0x2 and 0x100, so a left-action or title change alone
        // skips reading the view model.
        if ((dirtyFlags & 0x6fdL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.MasterDis
                    ObservableField<String> viewModelMasterDis = null;
                    if (viewModel != null) {
                        // read viewModel.MasterDis
                        viewModelMasterDis = viewModel.MasterDis;
                    }
                    // Re-registering each pass moves the listener to the current field; passing
                    // null when there is no view model drops the previous registration.
                    this.updateRegistration(0, viewModelMasterDis);


                    if (viewModelMasterDis != null) {
                        // read viewModel.MasterDis.get()
                        tvMasterDisRead = viewModelMasterDis.get();
                    }
            }
            // The listeners depend only on the view-model reference, so they are recomputed only
            // for 0x200 or 0x400.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::toChat
                        tvToChatAndroidViewViewOnClickListener = (((this.mViewModelToChatAndroidViewViewOnClickListener == null) ? (this.mViewModelToChatAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelToChatAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::drift
                        tvDriftAndroidViewViewOnClickListener = (((this.mViewModelDriftAndroidViewViewOnClickListener == null) ? (this.mViewModelDriftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mViewModelDriftAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x60c means the bottle section reruns when the field holding the bottle changes
            // (0x8), when the bottle object itself reports a change (0x4), or on a view-model
            // change or full invalidation.
            if ((dirtyFlags & 0x60cL) != 0) {

                    // read viewModel.mBottle.get()
                    SalvageBottleBean.Bottle mBottle = null;
                    // read viewModel.mBottle
                    ObservableField<SalvageBottleBean.Bottle> viewModelMBottle = null;
                    if (viewModel != null) {
                        // read viewModel.mBottle
                        viewModelMBottle = viewModel.mBottle;
                    }
                    // Slot 3 watches the field so a new bottle is noticed; slot 2 below watches
                    // the bottle object so changes inside it are noticed too.
                    this.updateRegistration(3, viewModelMBottle);
                    if (viewModelMBottle != null) {
                        // read viewModel.mBottle.get()
                        mBottle = viewModelMBottle.get();
                    }
                    this.updateRegistration(2, mBottle);


                    // These stay 0 when there is no bottle, which selects the disabled text and
                    // icon for all three verification rows.
                    int mBottleGetIsFaceVerificInt0 = 0;
                    int mBottleGetHighFaceInt = 0;
                    int mBottleGetHighValueInt = 0;
                    if (mBottle != null) {
                        // read Bottle.info
                        tvInfoMBottleGetInfo = mBottle.getInfo();
                        // read Bottle.is_face_verific
                        mBottleGetIsFaceVerificInt0 = mBottle.getIs_face_verific();
                        // read Bottle.high_face
                        mBottleGetHighFaceInt = mBottle.getHigh_face();
                        // read Bottle.amount
                        tvAmountMBottleGetAmount = mBottle.getAmount();
                        // read Bottle.headUrl
                        ivAvatarMBottleGetHeadUrl = mBottle.getHeadUrl();
                        // read Bottle.high_value()
                        mBottleGetHighValueInt = mBottle.getHigh_value();
                    }


                    // read bottle.is_face_verific == 2
                    isMBottleGetIsFaceVerificInt2of = mBottleGetIsFaceVerificInt0 == 2;
                    // read bottle.high_face != 1
                    isMBottleGetHighFaceInt1of = mBottleGetHighFaceInt != 1;
                    // read bottle.high_value != 1
                    isMBottleGetHighFaceInt1of2 = mBottleGetHighValueInt != 1;
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (isMBottleGetIsFaceVerificInt2of) {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x1000000;
                    } else {
                        dirtyFlags |= 0x2000;
                        dirtyFlags |= 0x800000;
                    }
                }
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (isMBottleGetHighFaceInt1of) {
                        dirtyFlags |= 0x10000;
                        dirtyFlags |= 0x40000;
                    } else {
                        dirtyFlags |= 0x8000;
                        dirtyFlags |= 0x20000;
                    }
                }
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (isMBottleGetHighFaceInt1of2) {
                        dirtyFlags |= 0x100000;
                        dirtyFlags |= 0x400000;
                    } else {
                        dirtyFlags |= 0x80000;
                        dirtyFlags |= 0x200000;
                    }
                }

                    // A null info leaves the flag false, so tvInfo stays VISIBLE with no text;
                    // only an empty string hides it. Example: info "" gives GONE, info null or
                    // "abc" gives VISIBLE.
                    if (tvInfoMBottleGetInfo != null) {
                        // read Bottle.info.isEmpty()
                        isMBottleGetInfoStringRead = tvInfoMBottleGetInfo.isEmpty();
                    }
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (isMBottleGetInfoStringRead) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }
                    // Only is_face_verific equal to 2 gives the verified text and icon; 0, 1 or
                    // any other value, including the 0 used when there is no bottle, gives the
                    // _dis variants.
                    if (isMBottleGetIsFaceVerificInt2of) {
                        // read @string/string_friends_is_verify
                        tvFaceVerificMBottleGetIsFaceVerificInt0Read = tvFaceVerific.getResources().getString(R.string.string_friends_is_verify);
                    } else {
                        // read @string/string_friends_is_verify_dis
                        tvFaceVerificMBottleGetIsFaceVerificInt0Read = tvFaceVerific.getResources().getString(R.string.string_friends_is_verify_dis);
                    }
                    // read bottle.is_face_verific == 2 ? @drawable/ic_user_face_verific : @drawable/ic_user_face_verific_dis
                    if (isMBottleGetIsFaceVerificInt2of) {
                        ivFaceVerificMBottleGetIsFaceVerificInt0Read = getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific);
                    } else {
                        ivFaceVerificMBottleGetIsFaceVerificInt0Read = getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific_dis);
                    }
                    ivFaceVerificDataMBottleGetIsFaceVerificInt0 = ivFaceVerificMBottleGetIsFaceVerificInt0Read;
                if ((dirtyFlags & 0x60cL) != 0) {
                    // The test is inverted here: high_face != 1 picks the _dis text, so only
                    // high_face 1 shows verified; 0 or 2 both show disabled.
                    if (isMBottleGetHighFaceInt1of) {
                        // read @string/string_friends_is_verify_dis
                        tvFaceIdentifyMBottleGetHighFaceInt1 = tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify_dis);
                    } else {
                        // read @string/string_friends_is_verify
                        tvFaceIdentifyMBottleGetHighFaceInt1 = tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify);
                    }
                }
                // Same rule as the text above: high_face 1 gives ic_user_high_face, any other
                // value the _dis icon.
                if ((dirtyFlags & 0x60cL) != 0) {
                    // read bottle.high_face != 1 ? @drawable/ic_user_high_face_dis : @drawable/ic_user_high_face
                    if (isMBottleGetHighFaceInt1of) {
                        ivFaceIdentifyDataMBottleGetHighFaceInt1 = getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face_dis);
                    } else {
                        ivFaceIdentifyDataMBottleGetHighFaceInt1 = getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face);
                    }
                }
                if ((dirtyFlags & 0x60cL) != 0) {
                    // high_value follows the high_face rule: only 1 shows the verified text, every
                    // other value the _dis text.
                    if (isMBottleGetHighFaceInt1of2) {
                        // read @string/string_friends_is_verify_dis
                        tvPriceIdentifyMBottleGetHighValueInt1 = tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify_dis);
                    } else {
                        // read @string/string_friends_is_verify
                        tvPriceIdentifyMBottleGetHighValueInt1 = tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify);
                    }
                }
                // Only high_value 1 gives ic_user_high_price; any other value, including 0 with no
                // bottle, gives the _dis icon.
                if ((dirtyFlags & 0x60cL) != 0) {
                    // read bottle.high_value != 1 ? @drawable/ic_user_high_price_dis : @drawable/ic_user_high_price
                    if (isMBottleGetHighFaceInt1of2) {
                        ivPriceIdentifyData = getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price_dis);
                    } else {
                        ivPriceIdentifyData = getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price);
                    }
                }
                // GONE only when info is a non-null empty string; otherwise VISIBLE.
                tvInfoAndroidVisibility = isMBottleGetInfoStringRead ? View.GONE : View.VISIBLE;
                ivFaceIdentifyData = ivFaceIdentifyDataMBottleGetHighFaceInt1;
                ivFaceVerificData = ivFaceVerificDataMBottleGetIsFaceVerificInt0;

            }
            // Mask 0x610: reruns on an isChat change, a view-model change or a full invalidation.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.isChat
                    ObservableBoolean vieModelIsChat = null;
                    if (viewModel != null) {
                        // read viewModel.isChat
                        vieModelIsChat = viewModel.isChat;
                    }
                    // Slot 4, so a change to isChat sets 0x10 through onFieldChange.
                    this.updateRegistration(4, vieModelIsChat);


                    if (vieModelIsChat != null) {
                        // read viewModel.isChat.get()
                        isChatGet = vieModelIsChat.get();
                    }
            }
            // Mask 0x620: MasterNote change (slot 5), view-model change or full invalidation.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.MasterNote
                    ObservableField<String> viewModelMasterNote = null;
                    if (viewModel != null) {
                        // read viewModel.MasterNote
                        viewModelMasterNote = viewModel.MasterNote;
                    }
                    this.updateRegistration(5, viewModelMasterNote);


                    if (viewModelMasterNote != null) {
                        // read viewModel.MasterNote.get()
                        tvNoteMasterNoteRead = viewModelMasterNote.get();
                    }
            }
            // Mask 0x640: MasterAuth change (slot 6), view-model change or full invalidation.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.MasterAuth
                    ObservableField<String> viewModelMasterAuth = null;
                    if (viewModel != null) {
                        // read viewModel.MasterAuth
                        viewModelMasterAuth = viewModel.MasterAuth;
                    }
                    this.updateRegistration(6, viewModelMasterAuth);


                    if (viewModelMasterAuth != null) {
                        // read viewModel.MasterAuth.get()
                        tvAuthMasterAuthRead = viewModelMasterAuth.get();
                    }
            }
            // Mask 0x680: MasterCar change (slot 7), view-model change or full invalidation.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.MasterCar
                    ObservableField<String> viewModelMasterCar = null;
                    if (viewModel != null) {
                        // read viewModel.MasterCar
                        viewModelMasterCar = viewModel.MasterCar;
                    }
                    this.updateRegistration(7, viewModelMasterCar);


                    if (viewModelMasterCar != null) {
                        // read viewModel.MasterCar.get()
                        tvTitleCarMasterCarRead = viewModelMasterCar.get();
                    }
            }
        }
        // Writes everything derived from the bottle; with no bottle these are nulls and the
        // disabled states computed above.
        if ((dirtyFlags & 0x60cL) != 0) {

            // The avatar image comes from the bottle's head URL through the project's image
            // adapter.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, ivAvatarMBottleGetHeadUrl, null, null, true, null, false, null, 0, false, false, 0.0f, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.ivFaceIdentify, ivFaceIdentifyData);
            ImageViewBindingAdapter.setImageDrawable(this.ivFaceVerific, ivFaceVerificData);
            ImageViewBindingAdapter.setImageDrawable(this.ivPriceIdentify, ivPriceIdentifyData);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountMBottleGetAmount);
            TextViewBindingAdapter.setText(this.tvFaceIdentify, tvFaceIdentifyMBottleGetHighFaceInt1);
            TextViewBindingAdapter.setText(this.tvFaceVerific, tvFaceVerificMBottleGetIsFaceVerificInt0Read);
            TextViewBindingAdapter.setText(this.tvInfo, tvInfoMBottleGetInfo);
            this.tvInfo.setVisibility(tvInfoAndroidVisibility);
            // tvNote's visibility follows the bottle's info being empty, not MasterNote; its text
            // is set separately under mask 0x620.
            this.tvNote.setVisibility(tvInfoAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvPriceIdentify, tvPriceIdentifyMBottleGetHighValueInt1);
        }
        // Toolbar styling depends on no variable, so it is applied only on a full invalidation:
        // transparent background, hidden line, white title.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView01.setBg(getColorFromResource(mboundView0, R.color.transparent));
            this.mboundView01.setHideLine(true);
            this.mboundView01.setTitleColor(getColorFromResource(mboundView0, R.color.white));
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Passes the left action through to the toolbar on 0x2 or a full invalidation.
            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Passes the title through to the toolbar on 0x100 or a full invalidation.
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, tvMasterDisRead);
        }
        // With a null view model both listener locals are null, so these calls remove any earlier
        // click handlers.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView14.setOnClickListener(tvDriftAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(tvToChatAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // With no view model or no isChat field, isChatGet stays false and the chat button is
            // disabled.
            this.mboundView15.setEnabled(isChatGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvAuth, tvAuthMasterAuthRead);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvNote, tvNoteMasterNoteRead);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleCar, tvTitleCarMasterCarRead);
        }
        // Runs last so the toolbar setters called above take effect in this same pass.
        executeBindingsOn(mboundView01);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * View model the click is forwarded to; replaced on each rebind through setValue.
         */
        private DriftDetailViewModel value;

        /**
         * Returns null for a null view model, so the view gets no listener instead of one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(DriftDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the view model's toChat.
         */
        @Override
        public void onClick(View arg0) {
            this.value.toChat(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * View model the click is forwarded to; replaced on each rebind through setValue.
         */
        private DriftDetailViewModel value;

        /**
         * Returns null for a null view model, so the view gets no listener instead of one that
         * would call into null.
         */
        public OnClickListenerImpl1 setValue(DriftDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the view model's drift.
         */
        @Override
        public void onClick(View arg0) {
            this.value.drift(arg0);
        }
    }

    /**
     * Replaces any pending bits with 0x400; nothing is lost because 0x400 is in every mask, so the
     * next pass rewrites all views. The include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        this.mboundView01.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMasterDis((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return this.onChangeViewModelMBottleGet((SalvageBottleBean.Bottle) object, fieldId);
            case 3:
                return this.onChangeViewModelMBottle((ObservableField<SalvageBottleBean.Bottle>) object, fieldId);
            case 4:
                return this.onChangeViewModelIsChat((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeViewModelMasterNote((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeViewModelMasterAuth((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeViewModelMasterCar((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMasterDis(ObservableField<String> viewModelMasterDis, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the bit; property-specific ids are
        // ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Only a whole-object notification from the ToolbarAction marks 0x2; notifications for a
        // single property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMBottleGet(SalvageBottleBean.Bottle mBottleGet, int fieldId) {
        // Any whole-object notification from the bottle sets 0x4, which reruns the entire 0x60c
        // block and re-reads every bottle property.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMBottle(ObservableField<SalvageBottleBean.Bottle> viewModelMBottle, int fieldId) {
        // The field holding the bottle changed; 0x8 makes the next pass read the new bottle and
        // move slot 2's registration to it.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsChat(ObservableBoolean vieModelIsChat, int fieldId) {
        // Sets 0x10, which matches only mask 0x610 and so touches only the chat button's enabled
        // state.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMasterNote(ObservableField<String> viewModelMasterNote, int fieldId) {
        // Sets 0x20, which matches mask 0x620 and rewrites only tvNote's text.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMasterAuth(ObservableField<String> viewModelMasterAuth, int fieldId) {
        // Sets 0x40, which matches mask 0x640 and rewrites only tvAuth's text.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMasterCar(ObservableField<String> viewModelMasterCar, int fieldId) {
        // Sets 0x80, which matches mask 0x680 and rewrites only tvTitleCar's text.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static ActivityDriftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDriftDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDriftDetailBinding)DataBindingUtil.<ActivityDriftDetailBinding>inflate(inflater, R.layout.activity_drift_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDriftDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityDriftDetailBinding.bind(inflater.inflate(R.layout.activity_drift_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDriftDetailBinding bind(@NonNull View view) {
        return ActivityDriftDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_drift_detail_0; any other view, for example
        // the root of a different layout, throws with its tag in the message.
        if (!"layout/activity_drift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriftDetailBinding(bindingComponent, view);
    }
}
