/*
 * Connects the include_new_wish_take layout to a NewWishBean and a click listener. Views are
 * resolved once in the constructor. Setters and observed changes in the wish set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The wish fills the avatar, car icon, age text with
 * a sex icon, name, date, chat label and the visibility of the date and high-value views. The
 * listener is attached to tvChat.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncludeNewWishTakeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to their slots in the mapped array
     * (iv_bg to 8, tv_value to 9, group to 10), so mapBindings can find them by id rather than by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCar;
    /**
     * Root layout at slot 0; it is kept only so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHighValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;

    /**
     * Listener set on tvChat. Replacing it sets dirty bit 2, which updates only the click handler.
     */
    @Nullable
    private View.OnClickListener mToChat;
    @Nullable
    private NewWishBean mWish;
    /**
     * Dirty bits, always read and written under synchronized(this): 1 means the wish was replaced
     * or reported a whole-object change, 2 the listener, 4 field 46, 8 field 231 and 16 a full
     * invalidate.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.group, 10);
    }

    public IncludeNewWishTakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the wish, as used by
        // updateRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Collects the 11 views into an array indexed by slot: bound views are found by their
        // layout tags and the rest through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.group = (Group) bindings[10];
        this.ivAvatar = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to locate this view; ivBg, tvValue and group are
        // found by id, so their tags are left untouched.
        this.ivAvatar.setTag(null);
        this.ivBg = (ImageView) bindings[8];
        this.ivCar = (ImageView) bindings[4];
        this.ivCar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge = (TextView) bindings[3];
        this.tvAge.setTag(null);
        this.tvChat = (TextView) bindings[6];
        this.tvChat.setTag(null);
        this.tvDate = (TextView) bindings[7];
        this.tvDate.setTag(null);
        this.tvHighValue = (TextView) bindings[5];
        this.tvHighValue.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvValue = (TextView) bindings[9];
        setRootTag(root);
        // Sets the dirty bits to 16 and replaces the -1 set above, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    /**
     * Runs when an object registered in an observable slot reports a change. Returning true
     * schedules a rebind, and slot 0 is the only slot used.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWish((NewWishBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 marks the whole wish dirty (bit 1), 46 sets bit 4 and 231 sets bit 8. Any other
     * field id returns false, so no rebind follows.
     */
    private boolean onChangeWish(NewWishBean Wish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 231) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable ids 289 (the listener) and 317 (the wish) and returns false for any
     * other id. A value of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (289 == variableId) {
            setToChat((View.OnClickListener) variable);
        } else if (317 != variableId) {
            return false;
        } else {
            setWish((NewWishBean) variable);
        }
        return true;
    }

    public void setToChat(@Nullable View.OnClickListener ToChat) {
        this.mToChat = ToChat;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getToChat() {
        return this.mToChat;
    }

    /**
     * Moves the change registration from the old wish to the new one, so that later changes in the
     * new object reach onChangeWish. A null wish drops the registration.
     */
    public void setWish(@Nullable NewWishBean Wish) {
        updateRegistration(0, Wish);
        this.mWish = Wish;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Nullable
    public NewWishBean getWish() {
        return this.mWish;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // the bind sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener wishToChat = this.mToChat;
        NewWishBean wishB = this.mWish;
        int tvDateVisibility = 0;
        int tvHighValueVisibility = 0;
        String newWishFormatTakeTime = null;
        String newWishRecruitedName = null;
        String newWishCarIcon = null;
        String tvAgeText = null;
        Drawable tvAgeAndroidDrawableLeft = null;
        String newWishContactTa = null;
        String newWishRecruitedHeadUrl = null;
        // 29 = 16|8|4|1, so values are computed for every cause except a listener-only change (bit
        // 2), which skips straight to the click handler.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 17) != 0) {
                int newWishRecruitedHighValue;
                int newWishRecruitedSex;
                String newWishAge;
                // With a null wish, the high value and sex fall to 0 and the age, name, URLs and
                // time stay null. The result is a man icon, a hidden high-value view and the age
                // format string filled with null.
                if (wishB != null) {
                    newWishCarIcon = wishB.getCar_icon();
                    newWishRecruitedHighValue = wishB.getRecruited_high_value();
                    newWishRecruitedHeadUrl = wishB.getRecruited_avatar();
                    newWishRecruitedName = wishB.getRecruited_name();
                    newWishFormatTakeTime = wishB.getFormatTakeTime();
                    newWishAge = wishB.getAge();
                    newWishRecruitedSex = wishB.getRecruited_sex();
                } else {
                    newWishRecruitedHighValue = 0;
                    newWishRecruitedSex = 0;
                    newWishAge = null;
                }
                boolean wishRecruitedHighValueInt0Boolean = newWishRecruitedHighValue == 0;
                // Formats the age through the wish_user_age string resource.
                tvAgeText = this.tvAge.getResources().getString(R.string.wish_user_age, newWishAge);
                boolean wishRecruitedSexInt0Boolean = newWishRecruitedSex == 0;
                if (wishRecruitedHighValueInt0Boolean) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                if (wishRecruitedSexInt0Boolean) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. For example, a high value of 0 hides
                // tvHighValue, while 5 shows it.
                tvHighValueVisibility = wishRecruitedHighValueInt0Boolean ? 8 : 0;
                int tvAgeDrawableRes;
                // Sex 0 selects the man icon, and any other value, such as 1 or 2, selects the
                // women icon.
                if (wishRecruitedSexInt0Boolean) {
                    tvAgeDrawableRes = R.drawable.ic_sex_man;
                } else {
                    tvAgeDrawableRes = R.drawable.ic_sex_women;
                }
                tvAgeAndroidDrawableLeft = getDrawableFromResource(this.tvAge, tvAgeDrawableRes);
            }
            // 21 = 16|4|1: the chat label is read again on a full or whole-wish change, or when
            // field 46 alone changed. With a null wish it stays null.
            if ((dirtyFlags & 21) != 0 && wishB != null) {
                newWishContactTa = wishB.getContactTa();
            }
            // 25 = 16|8|1. Only status 1 shows tvDate, and any other status hides it, including 0
            // from a null wish. For example, status 2 gives GONE.
            if ((dirtyFlags & 25) != 0) {
                int newWishRecruitedStatus = 0;
                if (wishB != null) {
                    newWishRecruitedStatus = wishB.getRecruited_status();
                }
                boolean wishRecruitedStatusRecruitBean1 = newWishRecruitedStatus == 1;
                if (wishRecruitedStatusRecruitBean1) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
                if (!wishRecruitedStatusRecruitBean1) {
                    tvDateVisibility = 8;
                }
            }
        }
        // 17 = 16|1: these views are written only when the wish was replaced or everything was
        // invalidated, using the values computed in the matching block above.
        if ((dirtyFlags & 17) != 0) {
            // The avatar loads without placeholder drawables and uses CENTER_CROP. The car icon
            // passes the same default car-brand drawable for both drawable arguments.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, newWishRecruitedHeadUrl, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            PictureDrawViewAdapter.loadImage(this.ivCar, newWishCarIcon, getDrawableFromResource(this.ivCar, R.drawable.ic_default_car_brand), getDrawableFromResource(this.ivCar, R.drawable.ic_default_car_brand), false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeAndroidDrawableLeft);
            TextViewBindingAdapter.setText(this.tvAge, tvAgeText);
            TextViewBindingAdapter.setText(this.tvDate, newWishFormatTakeTime);
            this.tvHighValue.setVisibility(tvHighValueVisibility);
            TextViewBindingAdapter.setText(this.tvName, newWishRecruitedName);
        }
        // 18 = 16|2: the listener is set on a full invalidate or when setToChat ran. A null
        // listener clears the handler.
        if ((dirtyFlags & 18) != 0) {
            this.tvChat.setOnClickListener(wishToChat);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.tvChat, newWishContactTa);
        }
        if ((dirtyFlags & 25) != 0) {
            this.tvDate.setVisibility(tvDateVisibility);
        }
    }

    @NonNull
    public static IncludeNewWishTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil,
        // which creates the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNewWishTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeNewWishTakeBinding) DataBindingUtil.inflate(inflater, R.layout.include_new_wish_take, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeNewWishTakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNewWishTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.include_new_wish_take, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeNewWishTakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNewWishTakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // raises a RuntimeException.
        if ("layout/include_new_wish_take_0".equals(view.getTag())) {
            return new IncludeNewWishTakeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
