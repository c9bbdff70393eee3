/*
 * Binds the dialog_game_user_info layout to a FriendInfoBean, a master flag and a car-list string,
 * and pushes the derived text, icons and visibilities into its views. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose bits are set: 0x1 for the bean, 0x8 for the
 * master flag and 0x20 for the car list, with 0x40 standing for a full refresh. The bean is also
 * observed, so its own change notifications reach onFieldChange and mark it dirty without a setter
 * call. An included level layout is held as a nested binding that shares invalidation, pending
 * checks, the lifecycle owner and each bind pass with this one.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.flowlayout.TagFlowLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DialogGameUserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Records that slot 14 of the 27-slot binding array is filled by the include_level_small
        // layout, which is included from the root view at slot 0.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"include_level_small"},
                new int[] {14}, new int[] {R.layout.include_level_small});
        // Views that are looked up only by id get slots 15 to 26. Slots 0 to 14 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 15);
        sViewsWithIds.put(R.id.v_top, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.tv_face_identify_des, 18);
        sViewsWithIds.put(R.id.tv_price_identify_des, 19);
        sViewsWithIds.put(R.id.tv_face_verific_des, 20);
        sViewsWithIds.put(R.id.fl_car, 21);
        sViewsWithIds.put(R.id.tv_add, 22);
        sViewsWithIds.put(R.id.tv_report, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.guideline3, 26);
    }
    // views
    @NonNull
    public final TagFlowLayout flCar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView ivFaceIdentify;
    @NonNull
    public final ImageView ivFaceVerific;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivPriceIdentify;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvFaceIdentify;
    @NonNull
    public final TextView tvFaceIdentifyDes;
    @NonNull
    public final TextView tvFaceVerific;
    @NonNull
    public final TextView tvFaceVerificDes;
    @android.support.annotation.Nullable
    public final IncludeLevelSmallBinding tvLevel;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvPriceIdentify;
    @NonNull
    public final TextView tvPriceIdentifyDes;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vTop;
    // variables
    @android.support.annotation.Nullable
    private FriendInfoBean mFriendInfo;
    @android.support.annotation.Nullable
    private Float mRotateYRate;
    /**
     * Defaults to false, so tvOut stays GONE until setIsMaster(true) is followed by a bind pass.
     */
    @android.support.annotation.Nullable
    private boolean mIsMaster;
    @android.support.annotation.Nullable
    private Float mRotateXRate;
    @android.support.annotation.Nullable
    private String mTaCarList;

    /**
     * Maps the inflated root into a 27-slot array and casts each slot to its view field. It
     * registers 2 observable local fields: 0 for the bean and 1 for the included level binding. It
     * ends with invalidateAll so that the first pass fills every view.
     */
    public DialogGameUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.flCar = (TagFlowLayout) bindings[21];
        this.guideline = (Guideline) bindings[24];
        this.guideline2 = (Guideline) bindings[25];
        this.guideline3 = (Guideline) bindings[26];
        this.ivFaceIdentify = (ImageView) bindings[5];
        // Only views found by tag have their tag cleared here. Views mapped by id, such as text1,
        // keep theirs.
        this.ivFaceIdentify.setTag(null);
        this.ivFaceVerific = (ImageView) bindings[9];
        this.ivFaceVerific.setTag(null);
        this.ivIcon = (ImageView) bindings[13];
        this.ivIcon.setTag(null);
        this.ivPriceIdentify = (ImageView) bindings[7];
        this.ivPriceIdentify.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1 = (TextView) bindings[17];
        this.text6 = (TextView) bindings[11];
        this.text6.setTag(null);
        this.tvAdd = (TextView) bindings[22];
        this.tvAge = (TextView) bindings[3];
        this.tvAge.setTag(null);
        this.tvConstellation = (TextView) bindings[4];
        this.tvConstellation.setTag(null);
        this.tvFaceIdentify = (TextView) bindings[6];
        this.tvFaceIdentify.setTag(null);
        this.tvFaceIdentifyDes = (TextView) bindings[18];
        this.tvFaceVerific = (TextView) bindings[10];
        this.tvFaceVerific.setTag(null);
        this.tvFaceVerificDes = (TextView) bindings[20];
        this.tvLevel = (IncludeLevelSmallBinding) bindings[14];
        // Links the included binding as a child of this one, so changes reported by it arrive at
        // onFieldChange as local field 1.
        setContainedBinding(this.tvLevel);
        this.tvOut = (TextView) bindings[12];
        this.tvOut.setTag(null);
        this.tvPriceIdentify = (TextView) bindings[8];
        this.tvPriceIdentify.setTag(null);
        this.tvPriceIdentifyDes = (TextView) bindings[19];
        this.tvReport = (TextView) bindings[23];
        this.tvSign = (TextView) bindings[2];
        this.tvSign.setTag(null);
        this.tvUsername = (TextView) bindings[1];
        this.tvUsername.setTag(null);
        this.vBg = (View) bindings[15];
        this.vTop = (View) bindings[16];
        setRootTag(root);
        // Narrows the all-ones starting value of mDirtyFlags to the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing them. 0x40 is part of every mask in
                // executeBindings, so one pass refreshes all views regardless of what was pending.
                mDirtyFlags = 0x40l;
        }
        // The included level views belong to this dialog, so they are invalidated together with
        // it.
        tvLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the dialog is not reported as
        // settled while the level view is still waiting.
        if (tvLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setFriendInfo((FriendInfoBean) variable);
        }
        else if (246 == variableId) {
            setRotateYRate((Float) variable);
        }
        else if (127 == variableId) {
            setIsMaster((Boolean) variable);
        }
        else if (245 == variableId) {
            setRotateXRate((Float) variable);
        }
        else if (276 == variableId) {
            setTaCarList((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendInfo(@android.support.annotation.Nullable FriendInfoBean FriendInfo) {
        // Moves observation to the given bean as local field 0, so its later change notifications
        // come back through onFieldChange.
        updateRegistration(0, FriendInfo);
        this.mFriendInfo = FriendInfo;
        synchronized(this) {
            // Marks only the bean group. The rebind is requested rather than run here, so several
            // setter calls made before the next pass are merged into one snapshot of bits.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public FriendInfoBean getFriendInfo() {
        return mFriendInfo;
    }

    public void setRotateYRate(@android.support.annotation.Nullable Float RotateYRate) {
        this.mRotateYRate = RotateYRate;
    }
    @android.support.annotation.Nullable
    public Float getRotateYRate() {
        return mRotateYRate;
    }

    public void setIsMaster(boolean IsMaster) {
        this.mIsMaster = IsMaster;
        synchronized(this) {
            // Bit 0x8 drives only the visibility of tvOut.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public boolean getIsMaster() {
        return mIsMaster;
    }

    public void setRotateXRate(@android.support.annotation.Nullable Float RotateXRate) {
        this.mRotateXRate = RotateXRate;
    }
    @android.support.annotation.Nullable
    public Float getRotateXRate() {
        return mRotateXRate;
    }

    public void setTaCarList(@android.support.annotation.Nullable String TaCarList) {
        this.mTaCarList = TaCarList;
        synchronized(this) {
            // Bit 0x20 drives only the text of text6.
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getTaCarList() {
        return mTaCarList;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included level binding follows the same lifecycle as this
        // dialog.
        tvLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed local field. Returning true tells the base class
        // that a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFriendInfo((FriendInfoBean) object, fieldId);
            case 1 :
                return onChangeTvLevel((IncludeLevelSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendInfo(FriendInfoBean FriendInfo, int fieldId) {
        // Only fieldId 0 is acted on. A change reported for any other property id returns false
        // and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvLevel(IncludeLevelSmallBinding TvLevel, int fieldId) {
        // Sets bit 0x2 for a change reported by the included binding. Any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter that runs during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        com.dalreto.playcar.bean.FriendInfoBean friendInfo = mFriendInfo;
        boolean isMaster = mIsMaster;
        java.lang.String taCarList = mTaCarList;
        java.lang.String friendInfoShowName = null;
        java.lang.String priceIdentifyText = null;
        java.lang.String friendInfoDefaultSign = null;
        android.graphics.drawable.Drawable faceIdentifyDrawable = null;
        java.lang.String friendInfoFormatAge = null;
        java.lang.String faceIdentifyText = null;
        android.graphics.drawable.Drawable faceVerificDrawable = null;
        java.lang.String faceVerificText = null;
        android.graphics.drawable.Drawable sexDrawable = null;
        java.lang.String friendInfoGrade = null;
        java.lang.String friendInfoConstellation = null;
        android.graphics.drawable.Drawable priceIdentifyDrawable = null;
        java.lang.String friendInfoHeadUrl = null;
        int constellationVisibility = 0;
        int tvOutVisibility = 0;

        // Runs for the bean group (0x1) or a full refresh (0x40). With a null bean, every read
        // below is skipped and the defaults stand: isMan is false, all three values are 0 and the
        // constellation is null. The dialog then shows the women icon, the three disabled icons
        // and texts and a GONE constellation, and it passes null for the name, sign, age, head URL
        // and grade.
        if ((dirtyFlags & 0x41l) != 0) {
            int friendInfoPersonValue = 0;
            int friendInfoIsFaceVerific = 0;
            boolean isMan = false;
            int friendInfoFaceValue = 0;

                if (friendInfo != null) {
                    // read friendInfo.show_name
                    friendInfoShowName = friendInfo.getShow_name();
                    // read friendInfo.person_value
                    friendInfoPersonValue = friendInfo.getPerson_value();
                    // read friendInfo.is_face_verific
                    friendInfoIsFaceVerific = friendInfo.getIs_face_verific();
                    // read friendInfo.isMan()
                    isMan = friendInfo.isMan();
                    // read friendInfo.defaultSign
                    friendInfoDefaultSign = friendInfo.getDefaultSign();
                    // read friendInfo.getFormatAge()
                    friendInfoFormatAge = friendInfo.getFormatAge();
                    // read friendInfo.face_value
                    friendInfoFaceValue = friendInfo.getFace_value();
                    // read friendInfo.constellation
                    friendInfoConstellation = friendInfo.getConstellation();
                    // read friendInfo.headUrl
                    friendInfoHeadUrl = friendInfo.getHeadUrl();
                    // read friendInfo.grade
                    friendInfoGrade = friendInfo.getGrade();
            }
            if((dirtyFlags & 0x41l) != 0) {
                if(isMan) {
                        dirtyFlags |= 0x4000l;
                }
                else {
                        dirtyFlags |= 0x2000l;
                }
            }

            // The price status is off only when person_value is exactly 0. Any other value,
            // negative ones included, counts as on.
            boolean personValueZero = friendInfoPersonValue == 0;
            // an is_face_verific value of 2 means the face has been verified
            boolean faceVerified = friendInfoIsFaceVerific == 2;
            // The sex icon is resolved against tvAge, the view it is drawn on. For example, isMan
            // true gives ic_sex_man and false gives ic_sex_women.
            sexDrawable = isMan ? getDrawableFromResource(tvAge, R.drawable.ic_sex_man) : getDrawableFromResource(tvAge, R.drawable.ic_sex_women);
            boolean faceValueZero = friendInfoFaceValue == 0;
            // Both a null and a zero-length constellation count as empty, and either one hides
            // tvConstellation below.
            boolean constellationEmpty = TextUtils.isEmpty(friendInfoConstellation);
            if((dirtyFlags & 0x41l) != 0) {
                if(personValueZero) {
                        dirtyFlags |= 0x100l | 0x400l;
                }
                else {
                        dirtyFlags |= 0x80l | 0x200l;
                }
            }
            if((dirtyFlags & 0x41l) != 0) {
                if(faceVerified) {
                        dirtyFlags |= 0x10000l | 0x400000l;
                }
                else {
                        dirtyFlags |= 0x8000l | 0x200000l;
                }
            }
            if((dirtyFlags & 0x41l) != 0) {
                if(faceValueZero) {
                        dirtyFlags |= 0x100000l | 0x1000000l;
                }
                else {
                        dirtyFlags |= 0x80000l | 0x800000l;
                }
            }
            if((dirtyFlags & 0x41l) != 0) {
                if(constellationEmpty) {
                        dirtyFlags |= 0x40000l;
                }
                else {
                        dirtyFlags |= 0x20000l;
                }
            }

                    // Each icon and its label are picked from the same condition, so they always
                    // match. Price and face-identify are enabled for a non-zero value: for
                    // example, person_value 3 gives ic_user_high_price with
                    // string_friends_is_verify, while 0 gives the _dis icon and string.
                    priceIdentifyDrawable = personValueZero ? getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price_dis) : getDrawableFromResource(ivPriceIdentify, R.drawable.ic_user_high_price);
                    priceIdentifyText = personValueZero ? tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify_dis) : tvPriceIdentify.getResources().getString(R.string.string_friends_is_verify);
                    // Only is_face_verific 2 enables this pair. For example, a value of 1 selects
                    // ic_user_face_verific_dis and string_friends_is_verify_dis.
                    faceVerificText = faceVerified ? tvFaceVerific.getResources().getString(R.string.string_friends_is_verify) : tvFaceVerific.getResources().getString(R.string.string_friends_is_verify_dis);
                    faceVerificDrawable = faceVerified ? getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific) : getDrawableFromResource(ivFaceVerific, R.drawable.ic_user_face_verific_dis);
                    faceIdentifyDrawable = faceValueZero ? getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face_dis) : getDrawableFromResource(ivFaceIdentify, R.drawable.ic_user_high_face);
                    faceIdentifyText = faceValueZero ? tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify_dis) : tvFaceIdentify.getResources().getString(R.string.string_friends_is_verify);
                    // read TextUtils.isEmpty(friendInfo.constellation)
                    constellationVisibility = constellationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Runs for the master flag (0x8) or a full refresh.
        if ((dirtyFlags & 0x48l) != 0) {
            if((dirtyFlags & 0x48l) != 0) {
                if(isMaster) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }

                    // tvOut is visible only when isMaster is true and GONE otherwise.
                    tvOutVisibility = isMaster ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every value written here was computed above under the same mask. Each stays at its null
        // or zero default only when the bean is null or the bean returned that value.
        if ((dirtyFlags & 0x41l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFaceIdentify, faceIdentifyDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivFaceVerific, faceVerificDrawable);
            // Loads the head URL into ivIcon through the image adapter. All the other arguments
            // are fixed in this call and do not depend on any variable.
            PictureDrawViewAdapter.loadImage(this.ivIcon, friendInfoHeadUrl, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            ImageViewBindingAdapter.setImageDrawable(this.ivPriceIdentify, priceIdentifyDrawable);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, sexDrawable);
            TextViewBindingAdapter.setText(this.tvAge, friendInfoFormatAge);
            TextViewBindingAdapter.setText(this.tvConstellation, friendInfoConstellation);
            this.tvConstellation.setVisibility(constellationVisibility);
            TextViewBindingAdapter.setText(this.tvFaceIdentify, faceIdentifyText);
            TextViewBindingAdapter.setText(this.tvFaceVerific, faceVerificText);
            // Passes the grade into the included binding. Its pending work is then run by
            // executeBindingsOn at the end of this pass.
            this.tvLevel.setLevel(friendInfoGrade);
            TextViewBindingAdapter.setText(this.tvPriceIdentify, priceIdentifyText);
            TextViewBindingAdapter.setText(this.tvSign, friendInfoDefaultSign);
            TextViewBindingAdapter.setText(this.tvUsername, friendInfoShowName);
        }
        // Runs for the car list (0x20) or a full refresh. A null list is passed to setText as it
        // is.
        if ((dirtyFlags & 0x60l) != 0) {
            TextViewBindingAdapter.setText(this.text6, taCarList);
        }
        if ((dirtyFlags & 0x48l) != 0) {
            this.tvOut.setVisibility(tvOutVisibility);
        }
        // Runs the included binding in this same pass, after its level was set above, so both
        // parts of the dialog update together.
        executeBindingsOn(tvLevel);
    }

    @NonNull
    public static DialogGameUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog_game_user_info layout and returns the binding for
        // it, which is cast to this type.
        return (DialogGameUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_game_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGameUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds through bind. With no parent, the root's layout
        // params from the XML are not applied.
        return bind(inflater.inflate(R.layout.dialog_game_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGameUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. Binding the wrong layout then
        // fails early with a RuntimeException instead of a cast error inside the constructor.
        if (!"layout/dialog_game_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGameUserInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
