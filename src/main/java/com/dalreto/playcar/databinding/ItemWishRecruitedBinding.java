/*
 * Binds one wish list item's views to a WishBean, a show-operate flag and three click listeners.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. When the
 * registered WishBean reports a property change, onChangeWish maps the changed field id to a bit
 * of its own. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose mask matches, while bit 4096 from invalidateAll matches every mask. The static
 * inflate and bind methods build an instance from the item_wish_recruited layout, and bind rejects
 * a root view whose tag does not name that layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WishBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemWishRecruitedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_recruited, 13);
        sViewsWithIds.put(R.id.image_avatar, 14);
        sViewsWithIds.put(R.id.ll_head, 15);
    }

    @NonNull
    public final FrameLayout imageAvatar;
    @NonNull
    public final ImageView imgRecruited;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvTime;
    /**
     * Pending-update bits: 1 wish, 2 isShowOperate, 4 toRecruitedInfo, 8 toScore, 16 toConnection,
     * 32 to 2048 single WishBean fields, 4096 everything. Every read and write happens inside
     * synchronized(this). The starting value of -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private boolean mIsShowOperate;
    @Nullable
    private OnClickListener mToRecruitedInfo;
    @Nullable
    private OnClickListener mToScore;
    @Nullable
    private OnClickListener mToConnection;
    @Nullable
    private WishBean mWish;

    /**
     * Finds all 16 views of the root in one pass: slots 0 to 12 are the bound views and 13 to 15
     * come from sViewsWithIds. The 1 passed to super reserves the single observed-object slot that
     * setWish uses as slot 0.
     */
    public ItemWishRecruitedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageAvatar = (FrameLayout) bindings[14];
        this.imgRecruited = (ImageView) bindings[13];
        this.llHead = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.tvTime = (TextView) bindings[9];
        this.tvTime.setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Ensures the first executeBindings pass fills every view, because bit 4096 is part of
        // every mask checked there.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but nothing is lost, since 4096 alone already selects every
            // update step.
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a numeric variable id to its typed setter. Returns false for an id it does not know,
     * which tells the caller the value was not accepted. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (135 == variableId) {
            this.setIsShowOperate((Boolean) variable);
        } else if (296 == variableId) {
            this.setToRecruitedInfo((OnClickListener) variable);
        } else if (298 == variableId) {
            this.setToScore((OnClickListener) variable);
        } else if (291 == variableId) {
            this.setToConnection((OnClickListener) variable);
        } else if (317 == variableId) {
            this.setWish((WishBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Views do not change here; the setter only sets bit 2, which executeBindings tests through
     * mask 4098 to show or hide mboundView10.
     */
    public void setIsShowOperate(boolean IsShowOperate) {
        this.mIsShowOperate = IsShowOperate;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(135);
        super.requestRebind();
    }

    public boolean getIsShowOperate() {
        return this.mIsShowOperate;
    }

    /**
     * Sets bit 4, read through mask 4100 to attach this listener to mboundView1, mboundView2 and
     * mboundView3.
     */
    public void setToRecruitedInfo(@Nullable OnClickListener ToRecruitedInfo) {
        this.mToRecruitedInfo = ToRecruitedInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getToRecruitedInfo() {
        return this.mToRecruitedInfo;
    }

    /**
     * Sets bit 8, so only mboundView11's click listener is replaced on the next pass.
     */
    public void setToScore(@Nullable OnClickListener ToScore) {
        this.mToScore = ToScore;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getToScore() {
        return this.mToScore;
    }

    /**
     * Sets bit 16, so only mboundView12's click listener is replaced on the next pass.
     */
    public void setToConnection(@Nullable OnClickListener ToConnection) {
        this.mToConnection = ToConnection;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getToConnection() {
        return this.mToConnection;
    }

    public void setWish(@Nullable WishBean Wish) {
        // Moves the change listener in observed slot 0 to the new bean. Later property changes of
        // that bean then reach onFieldChange with localFieldId 0, and the previous bean no longer
        // triggers updates.
        this.updateRegistration(0, Wish);
        this.mWish = Wish;
        synchronized (this) {
            // Bit 1 is part of every wish-related mask, so a new bean refreshes all wish-derived
            // views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Nullable
    public WishBean getWish() {
        return this.mWish;
    }

    /**
     * Only slot 0, the WishBean, is observed; any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeWish((WishBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a bean property id into a narrow dirty bit. For example, id 226 sets bit 256, and only
     * mask 4353 (4096|256|1) contains it, so only the age text is rebuilt. Id 0 means the whole
     * object changed and sets bit 1. Returns false for unlisted ids and leaves the flags
     * untouched.
     */
    private boolean onChangeWish(WishBean Wish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 227) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 230) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else if (fieldId == 228) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes a snapshot and clears the flags inside the lock. A setter that runs during
            // this pass sets fresh bits for a later pass, and its change is not erased when the
            // pass ends.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads the fields once, so the whole pass works from one consistent set of values.
        boolean isShowOperate = this.mIsShowOperate;
        OnClickListener toRecruitedInfo = this.mToRecruitedInfo;
        OnClickListener toScore = this.mToScore;
        OnClickListener toConnection = this.mToConnection;
        WishBean wish = this.mWish;
        int operateVisibility = 0;
        boolean isAnonymous = false;
        int avatarVisibility = 0;
        int anonymousVisibility = 0;
        String ageText = null;
        String timeText = null;
        int identityVisibility = 0;
        String avatarUrl = null;
        Drawable sexIcon = null;
        Drawable sexBackground = null;
        String personValueText = null;
        int personValueVisibility = 0;

        // 4098 is 4096|2: a full refresh or a change of isShowOperate.
        if ((dirtyFlags & 4098L) != 0L) {
            if (isShowOperate) {
                dirtyFlags |= 16777216L;
            } else {
                dirtyFlags |= 8388608L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, the same pair used by every visibility below.
            operateVisibility = isShowOperate ? 0 : 8;
        }

        // 8161 is the union of bits 1, 32 through 2048 and 4096. It skips all WishBean reads when
        // only listeners or isShowOperate changed.
        if ((dirtyFlags & 8161L) != 0L) {
            if ((dirtyFlags & 4129L) != 0L) {
                // A null wish counts as anonymous 0, so it is shown as named. With anonymous 1,
                // the avatar is gone and the anonymous image is visible. With any other value, for
                // example 2, both images are gone and the recruited name is still shown.
                int anonymous = wish != null ? wish.getAnonymous() : 0;
                isAnonymous = anonymous == 1;
                boolean isNamed = anonymous == 0;
                // Anonymous wishes show the city text instead of the recruited name
                if (isAnonymous) {
                    // The high bits set here are the ones the city and name reads below check.
                    // Only one of the two is set in a pass, so only the needed string is fetched.
                    dirtyFlags |= 65536L | 4194304L;
                } else {
                    dirtyFlags |= 32768L | 2097152L;
                }

                if (isNamed) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }

                anonymousVisibility = isAnonymous ? 0 : 8;
                avatarVisibility = isNamed ? 0 : 8;
            }

            if ((dirtyFlags & 4353L) != 0L) {
                int recruitedAge = wish != null ? wish.getRecruited_age() : 0;
                // A null wish formats age 0 instead of leaving the text empty.
                ageText = this.mboundView6.getResources().getString(R.string.numberFormat, Integer.valueOf(recruitedAge));
            }

            if ((dirtyFlags & 6145L) != 0L) {
                String formatTime = wish != null ? wish.getFormatTime() : null;
                // With a null wish, the format string receives null for the time.
                timeText = this.tvTime.getResources().getString(R.string.wishTime, formatTime);
            }

            if ((dirtyFlags & 5121L) != 0L) {
                // Only the value 2 shows mboundView8; a null wish reads as 0 and hides it.
                boolean isIdentified = (wish != null ? wish.getRecruited_is_adentity() : 0) == 2;
                if (isIdentified) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }

                identityVisibility = isIdentified ? 0 : 8;
            }

            // avatarUrl stays null when the wish is null, and that null is still passed to the
            // image loader below.
            if ((dirtyFlags & 4161L) != 0L && wish != null) {
                avatarUrl = wish.getRecruited_avatar();
            }

            if ((dirtyFlags & 4225L) != 0L) {
                // Sex 0, including a null wish, picks the man icon and background; any other value
                // picks the woman pair.
                boolean isMan = (wish != null ? wish.getRecruited_sex() : 0) == 0;
                if (isMan) {
                    dirtyFlags |= 16384L | 67108864L;
                } else {
                    dirtyFlags |= 8192L | 33554432L;
                }

                if (isMan) {
                    sexIcon = this.getDrawableFromResource(this.mboundView5, R.drawable.ic_man_white);
                    sexBackground = this.getDrawableFromResource(this.mboundView4, R.drawable.shape_blue_radius_2_man);
                } else {
                    sexIcon = this.getDrawableFromResource(this.mboundView5, R.drawable.ic_woman_white);
                    sexBackground = this.getDrawableFromResource(this.mboundView4, R.drawable.shape_blue_radius_2_woman);
                }
            }

            if ((dirtyFlags & 4609L) != 0L) {
                String variablePersonValue = wish != null ? wish.getRecruited_person_value() : null;
                boolean personValueEmpty = TextUtils.isEmpty(variablePersonValue);
                // The text is formatted even when the value is empty, but in that case the view is
                // hidden.
                personValueText = this.mboundView7.getResources().getString(R.string.handNearbyPersonValue, variablePersonValue);
                if (personValueEmpty) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }

                personValueVisibility = personValueEmpty ? 8 : 0;
            }
        }

        String cityText = null;
        // Only reached with the anonymous bit set in this pass, so the city name is read only for
        // anonymous wishes.
        if ((dirtyFlags & 4194304L) != 0L) {
            String recruitedCityName = wish != null ? wish.getRecruited_city_name() : null;
            cityText = this.mboundView3.getResources().getString(R.string.wish_recruited_city, recruitedCityName);
        }

        // Stays null unless the named bit was set above, so a named wish never fetches the city.
        String recruitedName = (dirtyFlags & 2097152L) != 0L && wish != null ? wish.getRecruited_name() : null;
        String nameText = null;
        if ((dirtyFlags & 4129L) != 0L) {
            // Picks the string prepared above. For an anonymous wish, recruitedName is null and
            // cityText is used; otherwise cityText is null and the name is used.
            nameText = isAnonymous ? cityText : recruitedName;
        }

        if ((dirtyFlags & 4100L) != 0L) {
            // The avatar, the anonymous image and the name text all share the same listener.
            this.mboundView1.setOnClickListener(toRecruitedInfo);
            this.mboundView2.setOnClickListener(toRecruitedInfo);
            this.mboundView3.setOnClickListener(toRecruitedInfo);
        }

        if ((dirtyFlags & 4129L) != 0L) {
            this.mboundView1.setVisibility(avatarVisibility);
            this.mboundView2.setVisibility(anonymousVisibility);
            // Visibility and name text are updated together, so they always match the same
            // anonymous value.
            TextViewBindingAdapter.setText(this.mboundView3, nameText);
        }

        if ((dirtyFlags & 4161L) != 0L) {
            // Rebuilt when bit 64 (field id 227), bit 1 or bit 4096 is set.
            PictureDrawViewAdapter.loadImage(this.mboundView1, avatarUrl, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
        }

        if ((dirtyFlags & 4098L) != 0L) {
            this.mboundView10.setVisibility(operateVisibility);
        }

        if ((dirtyFlags & 4104L) != 0L) {
            this.mboundView11.setOnClickListener(toScore);
        }

        if ((dirtyFlags & 4112L) != 0L) {
            this.mboundView12.setOnClickListener(toConnection);
        }

        if ((dirtyFlags & 4225L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView4, sexBackground);
            // The background and the icon come from the same sex test, so they never disagree.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, sexIcon);
        }

        if ((dirtyFlags & 4353L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, ageText);
        }

        if ((dirtyFlags & 4609L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, personValueText);
            // Text and visibility are set together, so an empty value shows as GONE and never as a
            // bare label.
            this.mboundView7.setVisibility(personValueVisibility);
        }

        if ((dirtyFlags & 5121L) != 0L) {
            this.mboundView8.setVisibility(identityVisibility);
        }

        if ((dirtyFlags & 6145L) != 0L) {
            // Mask 6145 is 4096|2048|1, and bit 2048 comes from field id 90.
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }

    }

    @NonNull
    public static ItemWishRecruitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishRecruitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil.inflate, which returns this binding for
        // the layout.
        return (ItemWishRecruitedBinding) DataBindingUtil.inflate(inflater, R.layout.item_wish_recruited, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishRecruitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishRecruitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through the same
        // tag check as bind.
        View view = inflater.inflate(R.layout.item_wish_recruited, (ViewGroup) null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ItemWishRecruitedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishRecruitedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; any other view, or a view with no tag,
        // raises a RuntimeException before any binding is made.
        if (!"layout/item_wish_recruited_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemWishRecruitedBinding(bindingComponent, view);
        }
    }
}
