/*
 * Fills a wish-list row in a ConstraintLayout from one NewWishBean: avatar image, name, content,
 * age with a sex icon, cost, level, picture count, two identity badges and a recruit status.
 * setWish observes the bean as local field 0, stores it, sets dirty bit 0x1 and requests a rebind.
 * When the bean reports a change, onChangeWish sets 0x1 for field id 0 or 0x2 for field id 231,
 * and invalidateAll sets 0x4. executeBindings takes and clears the flags, reads the bean, derives
 * texts, visibilities, drawables and a colour, then writes them to the views. Bits 0x1 or 0x4
 * rewrite every view; bit 0x2 alone rewrites only the status view.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemOldWishListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_bg_content, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_bg_pic_size, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_pic, 14);
        sViewsWithIds.put(com.dalreto.playcar.R.id.barrageView, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.Group mboundView11;
    @NonNull
    public final com.dalreto.playcar.business.home.wish.BarrageView barrageView;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBgContent;
    @NonNull
    public final android.widget.ImageView ivBgPicSize;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCost;
    @NonNull
    public final android.widget.TextView tvFaceIdentify;
    @NonNull
    public final com.dalreto.playcar.widget.LevelView tvLevel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPicSize;
    @NonNull
    public final android.widget.TextView tvPriceIdentify;
    @NonNull
    public final android.widget.TextView tvStauts;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.NewWishBean mWish;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOldWishListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to the superclass is the number of observed local fields; slot 0 is the
        // wish bean that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1);
        // There are 16 slots in all: 0 to 11 are views with bound expressions and 12 to 15 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // The views taken from slots 12 to 15 keep their tags; only the views with bound
        // expressions get setTag(null).
        this.barrageView = (com.dalreto.playcar.business.home.wish.BarrageView) bindings[15];
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivBgContent = (android.widget.ImageView) bindings[12];
        this.ivBgPicSize = (android.widget.ImageView) bindings[13];
        this.ivPic = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.support.constraint.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[5];
        this.tvAge.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvCost = (android.widget.TextView) bindings[2];
        this.tvCost.setTag(null);
        this.tvFaceIdentify = (android.widget.TextView) bindings[6];
        this.tvFaceIdentify.setTag(null);
        this.tvLevel = (com.dalreto.playcar.widget.LevelView) bindings[8];
        this.tvLevel.setTag(null);
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvName.setTag(null);
        this.tvPicSize = (android.widget.TextView) bindings[10];
        this.tvPicSize.setTag(null);
        this.tvPriceIdentify = (android.widget.TextView) bindings[7];
        this.tvPriceIdentify.setTag(null);
        this.tvStauts = (android.widget.TextView) bindings[3];
        this.tvStauts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x7, that executeBindings tests, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 317 is accepted; any other id returns false. A value of another type
        // fails the cast.
        if (317 == variableId) {
            setWish((com.dalreto.playcar.bean.NewWishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWish(@Nullable com.dalreto.playcar.bean.NewWishBean Wish) {
        // Registering the bean under local id 0 is what routes its later change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Wish);
        this.mWish = Wish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.NewWishBean getWish() {
        return mWish;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, so every other id returns false and causes no
            // rebind.
            case 0 :
                return onChangeWish((com.dalreto.playcar.bean.NewWishBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWish(com.dalreto.playcar.bean.NewWishBean Wish, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit setWish uses, so every view is rewritten. Field id
        // 231 sets 0x2, which only the status block reacts to. Any other field id changes no
        // flags, returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a notification that arrives
            // during the view updates marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null Wish every read below keeps its default: strings stay null and ints 0. So
        // sex 0 picks the man icon, image_num 0 hides the group, recruited_status 0 shows the
        // waiting status, and the empty age falls back to the eighteen string.
        com.dalreto.playcar.bean.NewWishBean Wish = mWish;
        java.lang.String wishAvatar = null;
        java.lang.String wishGetContent = null;
        java.lang.String wishGetName = null;
        java.lang.String wishGetAge = null;
        java.lang.String wishGetLevel = null;
        java.lang.String wishGetAmount = null;
        int wishGetSex = 0;
        int wishHighValue = 0;
        int wishHighFace = 0;
        int wishImageNum = 0;
        int wishRecruitedStatus = 0;
        boolean textUtilsIsEmptyWishAge = false;
        boolean wishRecruitedStatusZero = false;
        java.lang.String tvPicSizeText = null;
        java.lang.String tvCostText = null;
        java.lang.String tvAgeText = null;
        java.lang.String tvStautsText = null;
        int mboundView11Visibility = 0;
        int tvFaceIdentifyVisibility = 0;
        int tvPriceIdentifyVisibility = 0;
        int tvStautsTextColor = 0;
        android.graphics.drawable.Drawable tvAgeDrawableStart = null;
        android.graphics.drawable.Drawable tvStautsDrawableStart = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The bean's general fields are read only for bits 0x1 or 0x4. A pass started by 0x2
            // alone skips this block and leaves these views untouched.
            if (((dirtyFlags & 0x5L) != 0)) {

                if (Wish != null) {
                    // read Wish.high_value
                    wishHighValue = Wish.getHigh_value();
                    // read Wish.sex
                    wishGetSex = Wish.getSex();
                    // read Wish.image_num
                    wishImageNum = Wish.getImage_num();
                    // read Wish.high_face
                    wishHighFace = Wish.getHigh_face();
                    // read Wish.amount
                    wishGetAmount = Wish.getAmount();
                    // read Wish.content
                    wishGetContent = Wish.getContent();
                    // read Wish.avatar
                    wishAvatar = Wish.getAvatar();
                    // read Wish.name
                    wishGetName = Wish.getName();
                    // read Wish.age
                    wishGetAge = Wish.getAge();
                    // read Wish.level
                    wishGetLevel = Wish.getLevel();
                }

                // A badge is visible only when its flag is exactly 1. For example, high_value 2
                // gives false here, and tvPriceIdentify is set to GONE.
                boolean wishHighValueOne = (wishHighValue == 1);
                boolean wishSexZero = (wishGetSex == 0);
                // read @string/numberFormat
                tvPicSizeText = tvPicSize.getResources().getString(com.dalreto.playcar.R.string.numberFormat, wishImageNum);
                // For example, image_num 3 makes mboundView11 VISIBLE, while 1 or 0 makes it GONE.
                boolean wishImageNumMoreThanOne = (wishImageNum > 1);
                boolean wishHighFaceOne = (wishHighFace == 1);
                // The raw amount string goes through ConvertUtils.StringFormat2_Num, and its
                // result is then placed into the wish_cost string.
                java.lang.String wishAmountFormatted = com.dalreto.playcar.utils.ConvertUtils.StringFormat2_Num(wishGetAmount);
                // read TextUtils.isEmpty(Wish.age)
                textUtilsIsEmptyWishAge = android.text.TextUtils.isEmpty(wishGetAge);
            // Each condition records its branch in a higher bit of the local dirtyFlags copy; for
            // example, high_value 1 sets 0x10 and anything else sets 0x8. These bits are never
            // written back to mDirtyFlags, and the view updates below test only the masks 0x5 and
            // 0x7.
            if((dirtyFlags & 0x5L) != 0) {
                if(wishHighValueOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wishSexZero) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wishImageNumMoreThanOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wishHighFaceOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyWishAge) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read Wish.high_value == 1 ? View.VISIBLE : View.GONE
                    tvPriceIdentifyVisibility = ((wishHighValueOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Wish.sex == 0 ? @drawable/ic_sex_man : @drawable/ic_sex_women
                    tvAgeDrawableStart = ((wishSexZero) ? (getDrawableFromResource(tvAge, com.dalreto.playcar.R.drawable.ic_sex_man)) : (getDrawableFromResource(tvAge, com.dalreto.playcar.R.drawable.ic_sex_women)));
                    // read Wish.image_num > 1 ? View.VISIBLE : View.GONE
                    mboundView11Visibility = ((wishImageNumMoreThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Wish.high_face == 1 ? View.VISIBLE : View.GONE
                    tvFaceIdentifyVisibility = ((wishHighFaceOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @string/wish_cost
                    tvCostText = tvCost.getResources().getString(com.dalreto.playcar.R.string.wish_cost, wishAmountFormatted);
            }
                    // recruited_status is read outside the 0x5 block, so a change that carries
                    // only bit 0x2 still fetches the current value. A null Wish leaves 0, which
                    // counts as waiting.
                    if (Wish != null) {
                        // read Wish.recruited_status
                        wishRecruitedStatus = Wish.getRecruited_status();
                    }
                    // read Wish.recruited_status == 0
                    wishRecruitedStatusZero = (wishRecruitedStatus == 0);
            // One test on recruited_status == 0 picks all three status outputs together, keeping
            // icon, colour and text consistent: waiting icon, text_grey and wish_waitting, or the
            // got icon, text_black_new and wish_getted.
            if((dirtyFlags & 0x7L) != 0) {
                if(wishRecruitedStatusZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read Wish.recruited_status == 0 ? @drawable/ic_wish_waitting : @drawable/ic_wish_geted
                    tvStautsDrawableStart = ((wishRecruitedStatusZero) ? (getDrawableFromResource(tvStauts, com.dalreto.playcar.R.drawable.ic_wish_waitting)) : (getDrawableFromResource(tvStauts, com.dalreto.playcar.R.drawable.ic_wish_geted)));
                    // read Wish.recruited_status == 0 ? @color/text_grey : @color/text_black_new
                    tvStautsTextColor = ((wishRecruitedStatusZero) ? (getColorFromResource(tvStauts, com.dalreto.playcar.R.color.text_grey)) : (getColorFromResource(tvStauts, com.dalreto.playcar.R.color.text_black_new)));
                    // read Wish.recruited_status == 0 ? @string/wish_waitting : @string/wish_getted
                    tvStautsText = ((wishRecruitedStatusZero) ? (tvStauts.getResources().getString(com.dalreto.playcar.R.string.wish_waitting)) : (tvStauts.getResources().getString(com.dalreto.playcar.R.string.wish_getted)));
        }
        // An empty or null age is replaced by the eighteen string before it is formatted into
        // wish_user_age. For example, age "25" is passed as "25", while age "" is passed as the
        // eighteen string.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(Wish.age) ? @string/eighteen : Wish.age
                if (textUtilsIsEmptyWishAge) {
                    wishGetAge = tvAge.getResources().getString(com.dalreto.playcar.R.string.eighteen);
                }
                // read @string/wish_user_age
                tvAgeText = tvAge.getResources().getString(com.dalreto.playcar.R.string.wish_user_age, wishGetAge);
        }
        // This block runs for bits 0x1 or 0x4, the same condition under which every value it
        // writes was computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes to PictureDrawViewAdapter.loadImage with bg_wish_default_avatar
            // for both drawable arguments, CENTER_CROP, the value 6.0F and fixed values for the
            // rest. A null Wish passes a null URL.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, wishAvatar, getDrawableFromResource(this.ivAvatar, com.dalreto.playcar.R.drawable.bg_wish_default_avatar), getDrawableFromResource(this.ivAvatar, com.dalreto.playcar.R.drawable.bg_wish_default_avatar), true, android.widget.ImageView.ScaleType.CENTER_CROP, false, (java.lang.String) null, 0, false, false, 6.0F, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            this.mboundView11.setVisibility(mboundView11Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeDrawableStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAgeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, wishGetContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, tvCostText);
            this.tvFaceIdentify.setVisibility(tvFaceIdentifyVisibility);
            // LevelView receives the raw level string and does its own rendering; the string is
            // null when Wish is null.
            this.tvLevel.setLevelStr(wishGetLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, wishGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicSize, tvPicSizeText);
            this.tvPriceIdentify.setVisibility(tvPriceIdentifyVisibility);
        }
        // The status icon, text and colour are rewritten on any of bits 0x1, 0x2 or 0x4, so a
        // field-231 change updates only this view.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStauts, tvStautsDrawableStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStauts, tvStautsText);
            // The colour goes through the app's TextViewDataBindingAdapter, not through a library
            // adapter.
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvStauts, tvStautsTextColor);
        }
    }

    @NonNull
    public static ItemOldWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOldWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates item_old_wish_list through DataBindingUtil, which returns the binding for
        // the new view and attaches it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemOldWishListBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_old_wish_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOldWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOldWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the result is passed through
        // the same tag check as a view bound directly.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_old_wish_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOldWishListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOldWishListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_old_wish_list_0". Any other tag or a missing
        // tag throws before the constructor maps any views.
        if (!"layout/item_old_wish_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOldWishListBinding(bindingComponent, view);
    }
}
