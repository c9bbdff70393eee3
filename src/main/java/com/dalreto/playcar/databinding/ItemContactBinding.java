/*
 * Binds one contact row to a FriendInfoBean and to the standalone hasRemove, hasCheck, rich, time
 * and age values, and pushes them into the row's views. Each setter stores its value, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The user is also observed through registration slot
 * 0, so property changes on it set dirty bits through onChangeUser without a setter call. The
 * checkbox is two-way: executeBindings writes user.isChecked() into it, and cbCheckedAttrChanged
 * writes clicks back.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemContactBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives a slot in the bindings array to each view that is found by id rather than by binding
     * tag, using slots 10 to 14 after the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_content, 10);
        sViewsWithIds.put(R.id.lin_top, 11);
        sViewsWithIds.put(R.id.lin_time, 12);
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.group, 14);
    }

    // views
    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    public final android.support.constraint.Group group;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivCar;
    @NonNull
    public final android.widget.LinearLayout linTime;
    @NonNull
    public final android.widget.LinearLayout linTop;
    // variables
    @Nullable
    private String mAge;
    @Nullable
    private Drawable mBgBrand;
    @Nullable
    private Drawable mBgPlate;
    @Nullable
    private Boolean mHasCheck;
    @Nullable
    private Boolean mHasRemove;
    @Nullable
    private String mRich;
    @Nullable
    private String mTime;
    @Nullable
    private FriendInfoBean mUser;
    // writes the checkbox state back into the bound user
    private android.databinding.InverseBindingListener cbCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean cbChecked = cb.isChecked();
            FriendInfoBean user = mUser;
            // With no user bound, the new checkbox state is dropped and kept nowhere else.
            if (user != null) {
                user.setChecked(cbChecked);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true at once; the constructor then
     * replaces it with 0x200. Bits: 0x1 user, 0x2 hasRemove, 0x8 rich, 0x10 hasCheck, 0x40 time,
     * 0x80 age, 0x100 user field 37, 0x200 full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final com.dalreto.playcar.widget.SwipeMenuView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView pdv;
    @NonNull
    public final android.widget.RelativeLayout relContent;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvRemove;
    @NonNull
    public final android.widget.TextView tvValue;

    public ItemContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setUser uses slot 0.
        super(bindingComponent, root, 1);
        // Fills 15 slots: tagged views go to their tag index and id-listed views to the index from
        // sViewsWithIds, and the casts below rely on the layout matching that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cb = (android.widget.CheckBox) bindings[1];
        // Binding tags are cleared once the view is mapped, which leaves each view's tag free for
        // other code.
        this.cb.setTag(null);
        this.group = (android.support.constraint.Group) bindings[14];
        this.ivBg = (android.widget.ImageView) bindings[13];
        this.ivCar = (android.widget.ImageView) bindings[7];
        this.ivCar.setTag(null);
        this.linTime = (android.widget.LinearLayout) bindings[12];
        this.linTop = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (com.dalreto.playcar.widget.SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pdv = (android.widget.ImageView) bindings[2];
        this.pdv.setTag(null);
        this.relContent = (android.widget.RelativeLayout) bindings[10];
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvRemove = (android.widget.TextView) bindings[9];
        this.tvRemove.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[8];
        this.tvValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every mask in executeBindings, so it forces a full refresh; it
            // replaces any pending bits rather than adding to them.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches an integer variable id to its setter; each setter passes the same id to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails at the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            setHasRemove((Boolean) variable);
        } else if (24 == variableId) {
            setBgPlate((Drawable) variable);
        } else if (235 == variableId) {
            setRich((String) variable);
        } else if (101 == variableId) {
            setHasCheck((Boolean) variable);
        } else if (23 == variableId) {
            setBgBrand((Drawable) variable);
        } else if (283 == variableId) {
            setTime((String) variable);
        } else if (309 == variableId) {
            setUser((FriendInfoBean) variable);
        } else if (10 == variableId) {
            setAge((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasRemove(@Nullable Boolean HasRemove) {
        this.mHasRemove = HasRemove;
        synchronized (this) {
            // Flags only the remove-button visibility for recomputation; the setters for rich,
            // hasCheck, time and age follow the same pattern with their own bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasRemove() {
        return mHasRemove;
    }

    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
    }

    @Nullable
    public Drawable getBgPlate() {
        return mBgPlate;
    }

    public void setRich(@Nullable String Rich) {
        this.mRich = Rich;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Nullable
    public String getRich() {
        return mRich;
    }

    public void setHasCheck(@Nullable Boolean HasCheck) {
        this.mHasCheck = HasCheck;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasCheck() {
        return mHasCheck;
    }

    public void setBgBrand(@Nullable Drawable BgBrand) {
        this.mBgBrand = BgBrand;
    }

    @Nullable
    public Drawable getBgBrand() {
        return mBgBrand;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    public void setUser(@Nullable FriendInfoBean User) {
        // Moves the observer from the previous user to this one, or drops it on null, so later
        // changes on the old user no longer mark this binding dirty.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Nullable
    public FriendInfoBean getUser() {
        return mUser;
    }

    public void setAge(@Nullable String Age) {
        this.mAge = Age;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public String getAge() {
        return mAge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the user, is the only registered observable, so any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((FriendInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(FriendInfoBean Object, int fieldId) {
        // Field id 0 means the whole user changed and sets 0x1, which reloads every user-derived
        // view. Id 37 sets only 0x100, which matches just the 0x301 masks, so only the checked
        // state is read again. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so changes that arrive while views are being
        // updated set new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasRemove = mHasRemove;
        java.lang.String rich = mRich;
        java.lang.Boolean hasCheck = mHasCheck;
        java.lang.String time = mTime;
        FriendInfoBean user = mUser;
        java.lang.String age = mAge;
        // These defaults reach a view only under the same mask that computes them, so a skipped
        // block never writes them.
        int tvRemoveVisibility = 0;
        int cbVisibility = 0;
        boolean userChecked = false;
        int timeVisibility = 0;
        int onlineVisibility = 0;
        java.lang.String userShow_name = null;
        java.lang.String userCar_icon = null;
        java.lang.String userHeadUrl = null;
        android.graphics.drawable.Drawable tvAgeSexDrawable = null;

        // the remove button is only shown when hasRemove is true
        if ((dirtyFlags & 0x202L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset hasRemove hides the button.
            boolean hasRemoveValue = safeUnbox(hasRemove);
            dirtyFlags |= hasRemoveValue ? 0x80000L : 0x40000L;
            tvRemoveVisibility = hasRemoveValue ? View.VISIBLE : View.GONE;
        }
        // the checkbox is only shown when hasCheck is true
        if ((dirtyFlags & 0x210L) != 0) {
            boolean hasCheckValue = safeUnbox(hasCheck);
            dirtyFlags |= hasCheckValue ? 0x20000L : 0x10000L;
            cbVisibility = hasCheckValue ? View.VISIBLE : View.GONE;
        }
        // 0x301 covers the user, its field 37 and a full refresh; the inner 0x201 test skips
        // reloading names and images when only field 37 changed.
        if ((dirtyFlags & 0x301L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                boolean userMan = false;
                int userIs_online = 0;
                // With no user, every string stays null, userMan is false (woman drawable) and
                // is_online is 0, so the time is shown and the online marker hidden.
                if (user != null) {
                    userShow_name = user.getShow_name();
                    userMan = user.isMan();
                    userCar_icon = user.getCar_icon();
                    userHeadUrl = user.getHeadUrl();
                    userIs_online = user.getIs_online();
                }
                dirtyFlags |= userMan ? 0x8000L : 0x4000L;
                tvAgeSexDrawable = ((userMan) ?
                        (getDrawableFromResource(tvAge, R.drawable.ic_sex_man)) :
                        (getDrawableFromResource(tvAge, R.drawable.ic_sex_women)));
                // online users hide the time and show the online marker instead
                boolean online = userIs_online == 1;
                // Only the exact value 1 counts as online; 0, 2 or any other value shows the time
                // instead.
                dirtyFlags |= online ? (0x800L | 0x2000L) : (0x400L | 0x1000L);
                timeVisibility = online ? View.GONE : View.VISIBLE;
                onlineVisibility = online ? View.VISIBLE : View.GONE;
            }
            if (user != null) {
                userChecked = user.isChecked();
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {
            // Also runs for field 37 alone: a dirty value of 0x100 ANDed with 0x301 is nonzero, so
            // the box is set again from user.isChecked().
            CompoundButtonBindingAdapter.setChecked(this.cb, userChecked);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.cb.setVisibility(cbVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only when 0x200 is set, as on the first pass from the constructor, so
            // ordinary user changes do not reattach it.
            CompoundButtonBindingAdapter.setListeners(this.cb, (CompoundButton.OnCheckedChangeListener) null, cbCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The car icon and the avatar are reloaded together whenever the user changes, through
            // the same loader with different drawable, flag and scale arguments.
            PictureDrawViewAdapter.loadImage(this.ivCar, userCar_icon, getDrawableFromResource(this.ivCar, R.drawable.ic_default_car_brand), getDrawableFromResource(this.ivCar, R.drawable.ic_default_car_brand), false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView3, userShow_name);
            // mboundView4 holds the time: its visibility follows the user, while its text comes
            // from setTime under a separate mask.
            this.mboundView4.setVisibility(timeVisibility);
            this.mboundView5.setVisibility(onlineVisibility);
            PictureDrawViewAdapter.loadImage(this.pdv, userHeadUrl, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeSexDrawable);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Example: setTime alone leaves 0x40, which matches only this mask, so no image or
            // checkbox work is done.
            TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.tvAge, age);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.tvRemove.setVisibility(tvRemoveVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, rich);
        }
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form inflates through
        // DataBindingUtil and may attach to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemContactBinding>inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then passes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of the item_contact layout carries this tag; any other view fails here rather
        // than at a cast after mapBindings.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(bindingComponent, view);
    }
}
