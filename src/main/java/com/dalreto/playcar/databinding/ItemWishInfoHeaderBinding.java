/*
 * Binds a NewWishBean and six click listeners onto the wish info header layout: avatar, name, age
 * with a sex icon, amount, up to three thumbnails, an overdue or taken label, and two included
 * sub-bindings for the level badge and the take section. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. Changes reported by the observed wish or by the included
 * bindings arrive through onFieldChange and set bits as well. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose masks match, then runs the
 * included bindings. The 0x400 bit set by invalidateAll is in every mask, so a full invalidation
 * refreshes every view.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.widget.AlignImageTextView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemWishInfoHeaderBinding extends ViewDataBinding {

    /**
     * Include table for the root view (slot 0): the two included layouts land in binding slots 12
     * and 13.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no bound values, mapped to slots 14 and 15 so mapBindings still
     * finds them.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivAvatar;

    /**
     * Observed through updateRegistration slot 1, so property changes on it come back through
     * onChangeWish.
     */
    private NewWishBean mWish;

    private OnClickListener mToUserInfo;

    private final ConstraintLayout mboundView0;

    public final PercentLinearLayout plImg;

    public final TextView tvAge;

    public final TextView tvAmount;

    public final TextView tvDistance;

    public final TextView tvFace;

    public final AlignImageTextView tvInfo;

    public final IncludeLevelSmallBinding tvLevel;

    public final TextView tvName;

    public final TextView tvOverdue;

    public final TextView tvValue;

    public final IncludeNewWishTakeBinding wishTake;

    private OnClickListener mPictureOnClick2;

    /**
     * Bit map: 0x1 level child, 0x2 whole wish, 0x4 take child, 0x8 toChat, 0x10/0x20/0x40 the
     * three picture listeners, 0x80 toUserInfo, 0x100 and 0x200 single wish fields, 0x400 full
     * refresh. Bits above 0x400 only appear in the local copy inside executeBindings. Starting at
     * all ones keeps bindings pending until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * The three thumbnail image views, filled from list slots 0, 1 and 2 and given the three
     * picture listeners.
     */
    private final ImageView mboundView7;

    private final ImageView mboundView8;

    private final ImageView mboundView9;

    private OnClickListener mPictureOnClick1;

    private OnClickListener mPictureOnClick0;

    private OnClickListener mToChat;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] { "include_level_small", "include_new_wish_take" },
                new int[] { 12, 13 }, new int[] { R.layout.include_level_small, R.layout.include_new_wish_take });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
    }

    public ItemWishInfoHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills 16 slots, by tag for bound views, by id through
        // sViewsWithIds, and with child bindings for the includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        // Clears the layout tag used to locate the view, once it has been found; tvDistance and
        // tvInfo have no bound values and keep theirs.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.plImg = (PercentLinearLayout) bindings[6];
        this.plImg.setTag(null);
        this.tvAge = (TextView) bindings[3];
        this.tvAge.setTag(null);
        this.tvAmount = (TextView) bindings[10];
        this.tvAmount.setTag(null);
        this.tvDistance = (TextView) bindings[15];
        this.tvFace = (TextView) bindings[4];
        this.tvFace.setTag(null);
        this.tvInfo = (AlignImageTextView) bindings[14];
        this.tvLevel = (IncludeLevelSmallBinding) bindings[12];
        // Makes the included binding part of this one, so it is rebound and given a lifecycle
        // owner along with this binding.
        setContainedBinding(this.tvLevel);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvOverdue = (TextView) bindings[11];
        this.tvOverdue.setTag(null);
        this.tvValue = (TextView) bindings[5];
        this.tvValue.setTag(null);
        this.wishTake = (IncludeNewWishTakeBinding) bindings[13];
        setContainedBinding(this.wishTake);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing, because the 0x400 bit alone already selects
            // every view update.
            mDirtyFlags = 0x400L;
        }
        tvLevel.invalidateAll();
        wishTake.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvLevel.hasPendingBindings()) {
            return true;
        }
        if (wishTake.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (289 == variableId) {
            setToChat((OnClickListener) variable);
        }
        else if (205 == variableId) {
            setPictureOnClick1((OnClickListener) variable);
        }
        else if (206 == variableId) {
            setPictureOnClick2((OnClickListener) variable);
        }
        else if (204 == variableId) {
            setPictureOnClick0((OnClickListener) variable);
        }
        else if (317 == variableId) {
            setWish((NewWishBean) variable);
        }
        else if (301 == variableId) {
            setToUserInfo((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is not used on a view here; executeBindings hands it to wishTake.setToChat when
     * bit 0x8 (mask 0x408) is set.
     */
    public void setToChat(@Nullable OnClickListener ToChat) {
        this.mToChat = ToChat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind only schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getToChat() {
        return mToChat;
    }

    /**
     * Bit 0x10 feeds the second thumbnail's listener (mask 0x410).
     */
    public void setPictureOnClick1(@Nullable OnClickListener PictureOnClick1) {
        this.mPictureOnClick1 = PictureOnClick1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getPictureOnClick1() {
        return mPictureOnClick1;
    }

    /**
     * Bit 0x20 feeds the third thumbnail's listener (mask 0x420).
     */
    public void setPictureOnClick2(@Nullable OnClickListener PictureOnClick2) {
        this.mPictureOnClick2 = PictureOnClick2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getPictureOnClick2() {
        return mPictureOnClick2;
    }

    /**
     * Bit 0x40 feeds the first thumbnail's listener (mask 0x440).
     */
    public void setPictureOnClick0(@Nullable OnClickListener PictureOnClick0) {
        this.mPictureOnClick0 = PictureOnClick0;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getPictureOnClick0() {
        return mPictureOnClick0;
    }

    public void setWish(@Nullable NewWishBean Wish) {
        // Registration comes before the field is stored: it drops the listener on the previous
        // bean and listens on the new one under slot 1, so later field changes reach onChangeWish.
        updateRegistration(1, Wish);
        this.mWish = Wish;
        synchronized(this) {
            // Bit 0x2 is in every wish-dependent mask, so a new bean recomputes all text, images
            // and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Nullable
    public NewWishBean getWish() {
        return mWish;
    }

    /**
     * Bit 0x80 refreshes only the avatar's click listener (mask 0x480).
     */
    public void setToUserInfo(@Nullable OnClickListener ToUserInfo) {
        this.mToUserInfo = ToUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getToUserInfo() {
        return mToUserInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvLevel.setLifecycleOwner(lifecycleOwner);
        wishTake.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvLevel((IncludeLevelSmallBinding) object, fieldId);
            case 1 :
                return onChangeWish((NewWishBean) object, fieldId);
            case 2 :
                return onChangeWishTake((IncludeNewWishTakeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvLevel(IncludeLevelSmallBinding TvLevel, int fieldId) {
        // Only a whole-object change of the level child marks this binding; its own fields are
        // handled inside the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWish(NewWishBean Wish, int fieldId) {
        // fieldId 0 means the whole bean changed and sets the same 0x2 bit as setWish.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWishTake(IncludeNewWishTakeBinding WishTake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called during binding sets a fresh bit
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        OnClickListener toChat = mToChat;
        OnClickListener pictureOnClick1 = mPictureOnClick1;
        OnClickListener pictureOnClick2 = mPictureOnClick2;
        OnClickListener pictureOnClick0 = mPictureOnClick0;
        NewWishBean wish = mWish;
        OnClickListener toUserInfo = mToUserInfo;
        int tvFaceVisibility = 0;
        int tvValueVisibility = 0;
        boolean wishImageNull = false;
        boolean wishRecruitedZero = false;
        boolean wishImageNotNull = false;
        int wishTakeVisibility = 0;
        List<String> wishImage = null;
        Drawable tvAgeSexDrawable = null;
        String tvAmountText = null;
        String wishLevel = null;
        String tvAgeText = null;
        String wishName = null;
        String wishImage0 = null;
        String wishImage1 = null;
        String wishImage2 = null;
        String wishAvatar = null;
        Drawable tvOverdueDrawable = null;

        // 0x702 covers the whole-wish bit, both single-field bits and the full refresh; without
        // any of them no wish value is read.
        if ((dirtyFlags & 0x702L) != 0) {
            // Only a whole-wish change or full refresh recomputes text, images and sex icon;
            // single-field changes skip this block.
            if ((dirtyFlags & 0x402L) != 0) {
                int wishHighValue = 0;
                int wishSex = 0;
                int wishHighFace = 0;
                String wishAmount = null;
                String wishAge = null;
                if (wish != null) {
                    wishImage = wish.getImage();
                    wishHighValue = wish.getHigh_value();
                    wishSex = wish.getSex();
                    wishHighFace = wish.getHigh_face();
                    wishAmount = wish.getAmount();
                    wishAvatar = wish.getAvatar();
                    wishName = wish.getName();
                    wishAge = wish.getAge();
                    wishLevel = wish.getLevel();
                }
                // Slots 0 to 2 are read only from a non-null list; a null list leaves all three
                // URLs null.
                if (wishImage != null) {
                    wishImage0 = getFromList(wishImage, 0);
                    wishImage1 = getFromList(wishImage, 1);
                    wishImage2 = getFromList(wishImage, 2);
                }
                wishImageNotNull = wishImage != null;
                wishImageNull = wishImage == null;
                boolean wishHighValueZero = wishHighValue == 0;
                boolean wishSexZero = wishSex == 0;
                boolean wishHighFaceZero = wishHighFace == 0;
                // The amount is formatted first and then placed into the wish_cost string.
                String formattedAmount = ConvertUtils.StringFormat2_Num(wishAmount);
                // The age goes into the wish_user_age string even when the wish is null, in which
                // case the argument is null.
                tvAgeText = tvAge.getResources().getString(R.string.wish_user_age, wishAge);
                // the upper flag bits record which branch each condition took
                if (wishImageNotNull) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x2000000000L;
                }
                if (wishImageNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                if (wishHighValueZero) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                if (wishSexZero) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                if (wishHighFaceZero) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                // Example: high_value 0 hides tvValue, any other value such as 3 shows it;
                // high_face drives tvFace the same way.
                tvValueVisibility = wishHighValueZero ? View.GONE : View.VISIBLE;
                // Sex 0 picks the man icon, every other value the women icon.
                tvAgeSexDrawable = getDrawableFromResource(tvAge, wishSexZero ? R.drawable.ic_sex_man : R.drawable.ic_sex_women);
                tvFaceVisibility = wishHighFaceZero ? View.GONE : View.VISIBLE;
                tvAmountText = tvAmount.getResources().getString(R.string.wish_cost, formattedAmount);
            }
            // Also reached when only field bit 0x200 is set; showRecInfo true shows the take
            // section, false hides it.
            if ((dirtyFlags & 0x602L) != 0) {
                boolean wishShowRecInfo = false;
                if (wish != null) {
                    wishShowRecInfo = wish.getShowRecInfo();
                }
                if (wishShowRecInfo) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                wishTakeVisibility = wishShowRecInfo ? View.VISIBLE : View.GONE;
            }
            // Also reached when only field bit 0x100 is set. Status 0 leaves no icon and takes the
            // text from getFormatExpTime below; any other status shows the taken icon and, later,
            // the wish_getted string.
            if ((dirtyFlags & 0x502L) != 0) {
                int wishRecruited = 0;
                if (wish != null) {
                    wishRecruited = wish.getRecruited_status();
                }
                wishRecruitedZero = wishRecruited == 0;
                if (wishRecruitedZero) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000000L;
                }
                tvOverdueDrawable = wishRecruitedZero ? null : getDrawableFromResource(tvOverdue, R.drawable.ic_wish_geted);
            }
        }

        boolean wishImageMoreThanTwo = false;
        boolean wishImageEmpty = false;
        boolean wishImageNotEmpty = false;
        boolean wishImageMoreThanOne = false;
        // The mask holds only branch bits set in the 0x402 block, so the list size is checked only
        // after that block ran.
        if ((dirtyFlags & 0x4100c00000L) != 0) {
            int wishImageSize = 0;
            if (wishImage != null) {
                wishImageSize = wishImage.size();
            }
            // Each test is gated by the branch bit that records a non-null list, except
            // wishImageEmpty, which checks the bit recording a non-null list too.
            wishImageMoreThanOne = (dirtyFlags & 0x400000L) != 0 && wishImageSize > 1;
            wishImageNotEmpty = (dirtyFlags & 0x4000000000L) != 0 && wishImageSize > 0;
            wishImageEmpty = (dirtyFlags & 0x800000L) != 0 && wishImageSize == 0;
            wishImageMoreThanTwo = (dirtyFlags & 0x100000000L) != 0 && wishImageSize > 2;
        }
        String tvOverdueText = null;
        // Bit 0x1000000000 is set only when the recruited status is 0, so the expiry text is read
        // only then.
        if ((dirtyFlags & 0x1000000000L) != 0 && wish != null) {
            tvOverdueText = wish.getFormatExpTime();
        }

        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        int plImgVisibility = 0;
        if ((dirtyFlags & 0x402L) != 0) {
            // Settles the null-list case: no thumbnail counts as present and the list counts as
            // empty, so the whole picture row hides.
            if (!wishImageNotNull) {
                wishImageMoreThanOne = false;
            }
            if (wishImageNull) {
                wishImageEmpty = true;
            }
            if (!wishImageNotNull) {
                wishImageMoreThanTwo = false;
            }
            if (!wishImageNotNull) {
                wishImageNotEmpty = false;
            }
            if (wishImageMoreThanOne) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            if (wishImageEmpty) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            if (wishImageMoreThanTwo) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            if (wishImageNotEmpty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // Example: two URLs give size 2, so the first and second thumbnails are VISIBLE, the
            // third GONE and plImg VISIBLE; an empty or null list hides plImg and all three
            // thumbnails.
            mboundView8Visibility = wishImageMoreThanOne ? View.VISIBLE : View.GONE;
            plImgVisibility = wishImageEmpty ? View.GONE : View.VISIBLE;
            mboundView9Visibility = wishImageMoreThanTwo ? View.VISIBLE : View.GONE;
            mboundView7Visibility = wishImageNotEmpty ? View.VISIBLE : View.GONE;
        }

        // A non-zero recruited status replaces the expiry text with the wish_getted string.
        if ((dirtyFlags & 0x502L) != 0) {
            if (!wishRecruitedZero) {
                tvOverdueText = tvOverdue.getResources().getString(R.string.wish_getted);
            }
        } else {
            tvOverdueText = null;
        }

        // The avatar listener is reapplied only on a listener change or full refresh, not when the
        // wish changes.
        if ((dirtyFlags & 0x480L) != 0) {
            this.ivAvatar.setOnClickListener(toUserInfo);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Runs only on a whole-wish or full refresh, so listener-only changes never reload the
            // avatar or thumbnails.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, wishAvatar, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
            this.mboundView7.setVisibility(mboundView7Visibility);
            PictureDrawViewAdapter.loadImage(this.mboundView7, wishImage0, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 6f, false, (RoundedCornersTransformation.CornerType) null);
            this.mboundView8.setVisibility(mboundView8Visibility);
            PictureDrawViewAdapter.loadImage(this.mboundView8, wishImage1, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 6f, false, (RoundedCornersTransformation.CornerType) null);
            this.mboundView9.setVisibility(mboundView9Visibility);
            PictureDrawViewAdapter.loadImage(this.mboundView9, wishImage2, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 6f, false, (RoundedCornersTransformation.CornerType) null);
            this.plImg.setVisibility(plImgVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeSexDrawable);
            TextViewBindingAdapter.setText(this.tvAge, tvAgeText);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountText);
            this.tvFace.setVisibility(tvFaceVisibility);
            // The level string goes into the included binding, whose views update when it is run
            // below.
            this.tvLevel.setLevel(wishLevel);
            TextViewBindingAdapter.setText(this.tvName, wishName);
            this.tvValue.setVisibility(tvValueVisibility);
            // The take section gets the same bean, so its own views follow this wish.
            this.wishTake.setWish(wish);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView7.setOnClickListener(pictureOnClick0);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView8.setOnClickListener(pictureOnClick1);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView9.setOnClickListener(pictureOnClick2);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvOverdue, tvOverdueDrawable);
            TextViewBindingAdapter.setText(this.tvOverdue, tvOverdueText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Visibility is set on the included layout's root, hiding the whole take section at
            // once.
            this.wishTake.getRoot().setVisibility(wishTakeVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.wishTake.setToChat(toChat);
        }
        // The included bindings run after this pass, so the values just set on them are applied in
        // the same frame.
        executeBindingsOn(tvLevel);
        executeBindingsOn(wishTake);
    }

    @NonNull
    public static ItemWishInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent, attaching only when attachToRoot is true.
        return (ItemWishInfoHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_wish_info_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWishInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_wish_info_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWishInfoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from another layout fails here with a
        // RuntimeException showing the actual tag.
        if (!"layout/item_wish_info_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishInfoHeaderBinding(bindingComponent, view);
    }
}
