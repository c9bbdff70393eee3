/*
 * Binds one member row: a swipe-menu root holding an avatar, a name with a sex icon, two
 * role-dependent labels, a car brand, a plate number, a time text or an online marker, a checkbox,
 * and the tvSetAdmin, tvRemoveAdmin and tvRemove actions. Six variables arrive through their
 * setters or setVariable. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. The user bean is observed so its own changes mark it dirty, and the checkbox writes its
 * state back into that bean.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.SwipeMenuView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_content, 13);
        sViewsWithIds.put(R.id.lin_con, 14);
        sViewsWithIds.put(R.id.lin_time, 15);
    }

    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout linCon;
    @NonNull
    public final LinearLayout linTime;
    @Nullable
    private Boolean mHasCheck;
    @NonNull
    private final SwipeMenuView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private Drawable mPlateColor;
    @Nullable
    private Integer mRole;
    @Nullable
    private String mTime;
    @Nullable
    private Integer mType;
    @Nullable
    private FriendInfoBean mUser;
    @NonNull
    public final ImageView pdv;
    @NonNull
    public final RelativeLayout relContent;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final TextView tvRemoveAdmin;
    @NonNull
    public final TextView tvSetAdmin;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it. Bit layout:
     * 0x1 user, 0x2 hasCheck, 0x4 type, 0x8 plateColor, 0x10 time, 0x20 role, 0x40 a user field
     * change, 0x80 full rebind. Higher bits appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemMemberBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 1 reserves one observable slot, which setUser fills as local field id 0.
        super(bindingComponent, root, 1);
        // Sixteen slots, indexes 0 to 15, cover every view the casts below read; a different
        // layout shape would make these casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cb = (CheckBox)bindings[1];
        // Clearing the binding tag after lookup frees the view's tag and leaves it at null.
        this.cb.setTag(null);
        this.linCon = (LinearLayout)bindings[14];
        this.linTime = (LinearLayout)bindings[15];
        this.mboundView0 = (SwipeMenuView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        this.pdv = (ImageView)bindings[2];
        this.pdv.setTag(null);
        this.relContent = (RelativeLayout)bindings[13];
        this.tvPlate = (TextView)bindings[7];
        this.tvPlate.setTag(null);
        this.tvRemove = (TextView)bindings[12];
        this.tvRemove.setTag(null);
        this.tvRemoveAdmin = (TextView)bindings[10];
        this.tvRemoveAdmin.setTag(null);
        this.tvSetAdmin = (TextView)bindings[11];
        this.tvSetAdmin.setTag(null);
        setRootTag(root);
        // Runs after every final view field is assigned, so the first executeBindings pass can
        // touch all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x80 is part of every mask in executeBindings,
                // one pass redraws all views. It is also the only bit that installs the checkbox
                // listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast.
        if (101 == variableId) {
            setHasCheck((Boolean) variable);
        }
        else if (305 == variableId) {
            setType((Integer) variable);
        }
        else if (208 == variableId) {
            setPlateColor((Drawable) variable);
        }
        else if (283 == variableId) {
            setTime((String) variable);
        }
        else if (240 == variableId) {
            setRole((Integer) variable);
        }
        else if (309 == variableId) {
            setUser((FriendInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this layout does not declare, so the caller can tell the
            // value was not taken.
            return variableSet;
    }

    /**
     * Bit 0x2 lies only inside mask 0xa7, so a change here redoes only the checkbox and the three
     * action visibilities.
     */
    public void setHasCheck(@Nullable Boolean HasCheck) {
        this.mHasCheck = HasCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public Boolean getHasCheck() {
        return mHasCheck;
    }
    /**
     * Bit 0x4 also lies only in mask 0xa7. A null type later unboxes to 0 and so behaves as type
     * 0.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    /**
     * Bit 0x8 only reaches mask 0x88, which sets the background of tvPlate.
     */
    public void setPlateColor(@Nullable Drawable PlateColor) {
        this.mPlateColor = PlateColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public Drawable getPlateColor() {
        return mPlateColor;
    }
    /**
     * Bit 0x10 only reaches mask 0x90, which sets the text of mboundView8.
     */
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Nullable
    public String getTime() {
        return mTime;
    }
    /**
     * Bit 0x20 feeds mask 0xa7. A null role unboxes to 0 in executeBindings.
     */
    public void setRole(@Nullable Integer Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Nullable
    public Integer getRole() {
        return mRole;
    }
    public void setUser(@Nullable FriendInfoBean User) {
        // Stops observing the previous bean and observes the new one in slot 0 before storing it,
        // so later change reports from this bean reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Nullable
    public FriendInfoBean getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user bean, is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((FriendInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(FriendInfoBean User, int fieldId) {
        // Field id 0 is the whole-object change from the data binding library, and it marks
        // everything derived from the user dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Installed on cb only during a full rebind (bit 0x80), so user taps on the checkbox flow back
     * into the bean.
     */
    private InverseBindingListener cbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.checked
            //         is user.setChecked((boolean) callbackArg_0)
            boolean userChecked = cb.isChecked();
            // Reads mUser at tap time rather than at install time, so a bean swapped in later
            // still receives the state.
            FriendInfoBean user = mUser;

            boolean userJavaLangObjectNull = (user) != (null);
            // With no user bound, the tap is dropped and cb keeps its own state.
            if (userJavaLangObjectNull) {
                user.setChecked(((boolean) (userChecked)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every derived value in this pass comes from one
        // consistent snapshot.
        Boolean hasCheck = mHasCheck;
        Integer type = mType;
        Drawable plateColor = mPlateColor;
        String time = mTime;
        Integer role = mRole;
        FriendInfoBean user = mUser;
        boolean hasCheckValue = false;
        boolean noCheck = false;
        String userShowName = null;
        String userCarBrand = null;
        String userHeadUrl = null;
        String userPlateNumber = null;
        Drawable userSexDrawable = null;
        boolean userCarBrandEmpty = false;
        boolean userChecked = false;
        int userRole = 0;
        boolean userRoleIs1 = false;
        int userRole1Visibility = 0;
        int userRole2Visibility = 0;
        int userPlateNumberVisibility = 0;
        int timeVisibility = 0;
        int onlineVisibility = 0;

        // hasCheck and its negation are needed whenever any input of the four action visibilities
        // changes; safeUnbox turns null into false.
        if ((dirtyFlags & 0xa7L) != 0) {

                // read hasCheck
                hasCheckValue = ViewDataBinding.safeUnbox(hasCheck);
            if ((dirtyFlags & 0xa7L) != 0) {
                if (hasCheckValue) {
                        // These high bits record which branch was taken. They exist only in the
                        // local copy and gate the later reads.
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read !hasCheck
                noCheck = !hasCheckValue;
            if ((dirtyFlags & 0xa7L) != 0) {
                if (noCheck) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                int userIsOnline = 0;
                boolean userIsMan = false;

                // With a null user the strings stay null, the role is 0, isMan is false and the
                // online flag is 0, so the row shows the woman icon, no role labels and the
                // offline layout.
                if (user != null) {
                    userShowName = user.getShow_name();
                    userCarBrand = user.getCarBrand();
                    userPlateNumber = user.getPlate_number();
                    userIsMan = user.isMan();
                    userRole = user.getRole();
                    userHeadUrl = user.getHeadUrl();
                    userIsOnline = user.getIs_online();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userIsMan) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // TextUtils.isEmpty treats null as empty, so a null brand or plate counts as
                // empty.
                userCarBrandEmpty = TextUtils.isEmpty(userCarBrand);
                boolean userPlateNumberEmpty = TextUtils.isEmpty(userPlateNumber);

                    // read user.man? @drawable/ic_car_man : @drawable/ic_car_woman
                    userSexDrawable = ((userIsMan) ? (getDrawableFromResource(mboundView3, R.drawable.ic_car_man)) : (getDrawableFromResource(mboundView3, R.drawable.ic_car_woman)));

                userRoleIs1 = (userRole) == (1);
                boolean userRoleIs2 = (userRole) == (2);
                // Only the value 1 counts as online; for example 0 or 2 both show the time and
                // hide mboundView9.
                boolean userOnline = (userIsOnline) == (1);

                if ((dirtyFlags & 0x81L) != 0) {
                    if (userCarBrandEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userPlateNumberEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userRoleIs1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userRoleIs2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userOnline) {
                            dirtyFlags |= 0x800L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x100000L;
                    }
                }

                    userPlateNumberVisibility = ((userPlateNumberEmpty) ? (View.GONE) : (View.VISIBLE));
                    userRole1Visibility = ((userRoleIs1) ? (View.VISIBLE) : (View.GONE));
                    userRole2Visibility = ((userRoleIs2) ? (View.VISIBLE) : (View.GONE));
                    // the time is shown only while the user is offline
                    timeVisibility = ((userOnline) ? (View.GONE) : (View.VISIBLE));
                    onlineVisibility = ((userOnline) ? (View.VISIBLE) : (View.GONE));
            }

            if (user != null) {
                // read user.checked
                userChecked = user.isChecked();
            }
        }

        boolean typeIs0 = false;
        // The mask combines the two hasCheck branch bits, so type is read whenever that block ran.
        // A null type unboxes to 0, so typeIs0 becomes true.
        if ((dirtyFlags & 0x2008000000000L) != 0) {
                // read type == 0
                typeIs0 = ViewDataBinding.safeUnbox(type) == 0;
        }
        boolean userCarBrandUnknown = false;
        // The comparison with the unKnowCarBrand string runs only when the brand was found
        // non-empty in this pass.
        if ((dirtyFlags & 0x400000000L) != 0 && userCarBrand != null) {
                userCarBrandUnknown = userCarBrand.equals(mboundView6.getResources().getString(R.string.unKnowCarBrand));
        }
        int userCarBrandVisibility = 0;
        if ((dirtyFlags & 0x81L) != 0) {
            // Example: a brand of "" or a brand equal to the unKnowCarBrand text gives GONE; any
            // other brand gives VISIBLE.
            boolean hideCarBrand = userCarBrandEmpty || userCarBrandUnknown;
            if ((dirtyFlags & 0x81L) != 0) {
                if (hideCarBrand) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                userCarBrandVisibility = ((hideCarBrand) ? (View.GONE) : (View.VISIBLE));
        }

        boolean checkAndType0 = false;
        boolean noCheckAndType0 = false;
        if ((dirtyFlags & 0xa7L) != 0) {
                // Both results need type 0, and since hasCheckValue and noCheck are opposites, at
                // most one of the two can be true.
                checkAndType0 = hasCheckValue && typeIs0;
                noCheckAndType0 = noCheck && typeIs0;
            if ((dirtyFlags & 0xa7L) != 0) {
                if (checkAndType0) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xa7L) != 0) {
                if (noCheckAndType0) {
                        dirtyFlags |= 0x8000L | 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x100000000L;
                }
            }
        }

        int roleValue = 0;
        boolean roleIs2 = false;
        // role is read only when one of the two type-0 results was recorded true; otherwise
        // roleValue stays 0 and roleIs2 stays false.
        if ((dirtyFlags & 0x280008000L) != 0) {
                // read role
                roleValue = ViewDataBinding.safeUnbox(role);
                roleIs2 = (roleValue) == (2);
            if ((dirtyFlags & 0x80008000L) != 0) {
                if (roleIs2) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }

        boolean noCheckType0Role2 = false;
        if ((dirtyFlags & 0xa7L) != 0) {
                // This true value gates the admin actions: no checkbox, type 0 and role 2.
                noCheckType0Role2 = noCheckAndType0 && roleIs2;
            if ((dirtyFlags & 0xa7L) != 0) {
                if (noCheckType0Role2) {
                        dirtyFlags |= 0x20000L | 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x10000000000L;
                }
            }
        }

        boolean userRoleIs0 = false;
        boolean userRoleNot2 = false;
        if ((dirtyFlags & 0x220000020000L) != 0) {

                // read user.role
                userRole = ((user != null) ? (user.getRole()) : (userRole));
            if ((dirtyFlags & 0x20000L) != 0) {
                    userRoleIs1 = (userRole) == (1);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (userRoleIs1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
                // Set only on the admin path, so showSetAdmin below is false unless role is 2 and
                // the user role is 0.
                userRoleIs0 = (dirtyFlags & 0x20000000000L) != 0 && (userRole) == (0);
                // Meaningful only when role is 2; it feeds the role-2 half of canRemove.
                userRoleNot2 = (dirtyFlags & 0x200000000000L) != 0 && (userRole) != (2);
        }

        int setAdminVisibility = 0;
        int removeAdminVisibility = 0;
        if ((dirtyFlags & 0xa7L) != 0) {
                // Example: hasCheck false, type 0, role 2 and user role 1 give tvRemoveAdmin
                // VISIBLE and tvSetAdmin GONE; user role 0 gives the reverse. A null user reads as
                // role 0.
                boolean showRemoveAdmin = noCheckType0Role2 && userRoleIs1;
                boolean showSetAdmin = noCheckType0Role2 && userRoleIs0;
            if ((dirtyFlags & 0xa7L) != 0) {
                if (showRemoveAdmin) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa7L) != 0) {
                if (showSetAdmin) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                setAdminVisibility = ((showSetAdmin) ? (View.VISIBLE) : (View.GONE));
                removeAdminVisibility = ((showRemoveAdmin) ? (View.VISIBLE) : (View.GONE));
        }

        boolean roleIs2AndUserRoleNot2 = false;
        if ((dirtyFlags & 0x80008000L) != 0) {
                roleIs2AndUserRoleNot2 = roleIs2 && userRoleNot2;
            if ((dirtyFlags & 0x80008000L) != 0) {
                if (roleIs2AndUserRoleNot2) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }

        boolean roleIs1 = false;
        // roleIs1 is evaluated only when the role-2 rule failed, because bit 0x4000000000000 marks
        // that failure.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                roleIs1 = (roleValue) == (1);
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (roleIs1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // Re-reads the user role for the role-1 rule; this overwrites the set-admin
                // result, which has already been used above.
                userRoleIs0 = ((user != null) ? (user.getRole()) : (userRole)) == (0);
        }
        // role == 1 && user.role == 0
        if ((dirtyFlags & 0x4000000000000L) == 0 || !roleIs1) {
                // Any path that is not role 1 after a failed role-2 rule forces this term false,
                // so it cannot leak the earlier set-admin value into canRemove.
                userRoleIs0 = false;
        }

        boolean canRemove = false;
        if ((dirtyFlags & 0x80008000L) != 0) {
                // Example: role 2 with user role 1 gives true; role 1 with user role 0 gives true;
                // role 1 with user role 1 gives false; role 0 always gives false.
                canRemove = roleIs2AndUserRoleNot2 || userRoleIs0;
        }

        int cbVisibility = 0;
        int removeVisibility = 0;
        if ((dirtyFlags & 0xa7L) != 0) {
                // Both results need type 0 and canRemove, and hasCheck picks between them: true
                // shows cb, false shows tvRemove, never both.
                boolean showRemove = noCheckAndType0 && canRemove;
                boolean showCheck = checkAndType0 && canRemove;
            if ((dirtyFlags & 0xa7L) != 0) {
                if (showRemove) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa7L) != 0) {
                if (showCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                removeVisibility = ((showRemove) ? (View.VISIBLE) : (View.GONE));
                cbVisibility = ((showCheck) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // Pushes the bean's checked state into cb whenever the user or its checked field
            // changed, or on a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.cb, userChecked);
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            // All four visibilities share mask 0xa7, so they are always recomputed together from
            // the same inputs.
            this.cb.setVisibility(cbVisibility);
            this.tvRemove.setVisibility(removeVisibility);
            this.tvRemoveAdmin.setVisibility(removeAdminVisibility);
            this.tvSetAdmin.setVisibility(setAdminVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full rebind; a null change listener is passed, so
            // nothing beyond the inverse listener is notified.
            CompoundButtonBindingAdapter.setListeners(this.cb, (CompoundButton.OnCheckedChangeListener)null, cbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, userSexDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, userShowName);
            this.mboundView4.setVisibility(userRole2Visibility);
            this.mboundView5.setVisibility(userRole1Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, userCarBrand);
            this.mboundView6.setVisibility(userCarBrandVisibility);
            this.mboundView8.setVisibility(timeVisibility);
            this.mboundView9.setVisibility(onlineVisibility);
            // The avatar loads from the user's head URL with center-crop scaling. A null URL is
            // handed to the adapter as is.
            PictureDrawViewAdapter.loadImage(this.pdv, userHeadUrl, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.tvPlate, userPlateNumber);
            this.tvPlate.setVisibility(userPlateNumberVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The time text is set even while mboundView8 is hidden for an online user, so it is
            // ready when the user goes offline.
            TextViewBindingAdapter.setText(this.mboundView8, time);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null plateColor passes straight to setBackground on tvPlate.
            ViewBindingAdapter.setBackground(this.tvPlate, plateColor);
        }
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below inflates item_member through
        // DataBindingUtil, which builds this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemMemberBinding)DataBindingUtil.<ItemMemberBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new root view directly.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root view whose tag equals the layout's binding tag is accepted; any other view,
        // including an untagged one, throws RuntimeException.
        if (!"layout/item_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberBinding(bindingComponent, view);
    }
}
