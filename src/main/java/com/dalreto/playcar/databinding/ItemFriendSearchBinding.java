/*
 * Binds a SearchInfoBean onto a search-result row: an avatar image, a nickname with a gender
 * drawable, a brand line, and a plate TextView whose background comes from the separate bgPlate
 * variable. setUser and setBgPlate set bits 1 and 2 in mDirtyFlags and request a rebind; bit 4 is
 * the full rebind set by invalidateAll. executeBindings reads the bean once, derives drawables and
 * visibilities from its flags and from the brand text, and writes them when the user or full bit
 * is set. The plate background follows only bgPlate or the full bit. The user is observed in
 * listener slot 0, so a whole-object change notification from it re-dirties bit 1.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SearchInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemFriendSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout linTop;
    @NonNull
    public final ImageView pdv;
    @NonNull
    public final TextView tvPlate;
    /**
     * Starts at -1 and becomes 4 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Drawable mBgPlate;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private SearchInfoBean mUser;

    static {
        sViewsWithIds.put(R.id.lin_top, 7);
    }

    public ItemFriendSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: slots 0 to 6 are filled from binding tags and slot 7 from the id map above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // linTop is found by id, so unlike the tagged views its tag is not cleared.
        this.linTop = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        // Slot 1 is the avatar image and slot 5 the plate TextView; these two are public, while
        // the other tagged views stay private.
        this.pdv = (ImageView) bindings[1];
        this.pdv.setTag((Object) null);
        this.tvPlate = (TextView) bindings[5];
        this.tvPlate.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 24 goes to setBgPlate and id 309 to setUser; any other id returns false.
        if (24 == variableId) {
            setBgPlate((Drawable) variable);
        } else if (309 != variableId) {
            return false;
        } else {
            setUser((SearchInfoBean) variable);
        }
        return true;
    }

    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized (this) {
            // Bit 2 is read only by the background mask 6 in executeBindings.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Drawable getBgPlate() {
        return this.mBgPlate;
    }

    public void setUser(@Nullable SearchInfoBean User) {
        // Re-points observer slot 0 to the new bean so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Nullable
    public SearchInfoBean getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((SearchInfoBean) object, fieldId);
    }

    private boolean onChangeUser(SearchInfoBean User, int fieldId) {
        // Only field id 0, covering the whole object, re-dirties the user; any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        Drawable drawableFromResource;
        int i;
        int i2;
        String licensePlate;
        boolean isMan;
        String brand;
        String nickname;
        boolean isHidePlateNumber;
        String avatar;
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so bits set by a setter during this pass
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable bgPlate = this.mBgPlate;
        SearchInfoBean user = this.mUser;
        // bit 1: user, bit 2: bgPlate, bit 4: full rebind
        int i3 = 0;
        // With no user, or with neither the user bit nor the full bit set, every derived value
        // takes its default: null strings and false flags.
        if ((dirtyFlags & 5) == 0 || user == null) {
            licensePlate = null;
            isMan = false;
            brand = null;
            nickname = null;
            isHidePlateNumber = false;
            avatar = null;
        } else {
            String licensePlate2 = user.getPlate_number();
            String brand2 = user.getBrand();
            isMan = user.isMan();
            isHidePlateNumber = user.isHidePlateNumber();
            String avatar2 = user.getAvatar();
            licensePlate = licensePlate2;
            nickname = user.getNickname();
            avatar = avatar2;
            brand = brand2;
        }
        if ((dirtyFlags & 5) != 0) {
            if (isMan) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            if (isHidePlateNumber) {
                dirtyFlags = dirtyFlags | 16 | 64;
            } else {
                dirtyFlags = dirtyFlags | 8 | 32;
            }
        }
        // A null brand and an empty brand both count as empty, and this decides the brand views'
        // visibility below.
        boolean isEmpty = TextUtils.isEmpty(brand);
        if ((dirtyFlags & 5) != 0) {
            if (isMan) {
                // Picks the drawable shown to the right of the nickname: ic_car_man when isMan is
                // true, otherwise ic_car_woman. A null user also gets ic_car_woman, since isMan
                // defaults to false.
                drawableFromResource = getDrawableFromResource(this.mboundView2, R.drawable.ic_car_man);
            } else {
                drawableFromResource = getDrawableFromResource(this.mboundView2, R.drawable.ic_car_woman);
            }
        } else {
            drawableFromResource = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so a hidden plate number removes tvPlate from
            // the layout.
            if (isHidePlateNumber) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            // The inverse of the plate rule: mboundView6 is shown exactly when the plate is
            // hidden, so after a user update exactly one of tvPlate and mboundView6 is visible.
            if (isHidePlateNumber) {
                i3 = 0;
            } else {
                i3 = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            if (isEmpty) {
                dirtyFlags |= 256;
            } else {
                dirtyFlags |= 128;
            }
        }
        // Computed outside the mask but used only inside it; an empty brand hides both mboundView3
        // and mboundView4.
        if (isEmpty) {
            i2 = 8;
        } else {
            i2 = 0;
        }
        // Worked case: setUser with a bean whose isHidePlateNumber is true and whose brand is
        // empty gives flags 1, and 1 & 5 = 1. tvPlate then goes GONE, mboundView6 becomes VISIBLE
        // and both brand views go GONE, while the plate text is still written.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, drawableFromResource);
            TextViewBindingAdapter.setText(this.mboundView2, nickname);
            this.mboundView3.setVisibility(i2);
            TextViewBindingAdapter.setText(this.mboundView4, brand);
            this.mboundView4.setVisibility(i2);
            this.mboundView6.setVisibility(i3);
            // The avatar gets no placeholder or error drawable and uses CENTER_CROP scaling; the
            // other arguments are fixed literals.
            PictureDrawViewAdapter.loadImage(this.pdv, avatar, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.tvPlate, licensePlate);
            this.tvPlate.setVisibility(i);
        }
        // Mask 6 means bgPlate or full rebind. setBgPlate alone gives flags 2, and 2 & 5 = 0, so
        // only the plate background is replaced.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
    }

    @NonNull
    public static ItemFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_friend_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_friend_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemFriendSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw.
        if ("layout/item_friend_search_0".equals(view.getTag())) {
            return new ItemFriendSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
