/*
 * Binds one friend row to three inputs: a plate background Drawable, a FriendInfoBean and an
 * ObservableInt state. Each setter, and each change callback from an observed input, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads the bean, and writes only the views whose bits are set. The bean and the state
 * are registered as observable slots 0 and 1, so changes inside them reach onFieldChange without
 * any setter being called. Instances come from the static inflate and bind factories, which reject
 * a root view whose layout tag does not match.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemCarSystemFriendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivCarOpenState;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvPlate;
    @Nullable
    private Drawable mPlateColor;
    @Nullable
    private FriendInfoBean mFriend;
    @Nullable
    private ObservableInt mState;
    /**
     * Pending-update bits: 0x1 friend, 0x2 state, 0x4 plate color, 0x8 and 0x10 two bean fields
     * reported through onChangeFriend, and 0x20 full refresh. The starting value of -1 marks
     * everything pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemCarSystemFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, matching the updateRegistration indices 0 and 1
        // used by setFriend and setState.
        super(bindingComponent, root, 2);
        // mapBindings collects the seven layout views into an array by binding index. Array order
        // differs from field order: tvPlate is index 4 and ivCarOpenState is index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCarOpenState = (ImageView) bindings[6];
        // Each view's tag is cleared once the view is captured; setRootTag then ties the root view
        // back to this binding.
        this.ivCarOpenState.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPlate = (TextView) bindings[4];
        this.tvPlate.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-refresh bit. Every view-writing mask in executeBindings (0x39,
                // 0x21, 0x31, 0x29, 0x22, 0x24) includes it, so this redraws every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters and change callbacks use when they add bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        if (208 == variableId) {
            setPlateColor((Drawable) variable);
        }
        else if (94 == variableId) {
            setFriend((FriendInfoBean) variable);
        }
        else if (271 == variableId) {
            setState((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The Drawable is not observed, so only this setter, through bit 0x4, refreshes the plate
     * background.
     */
    public void setPlateColor(@Nullable Drawable PlateColor) {
        this.mPlateColor = PlateColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public Drawable getPlateColor() {
        return mPlateColor;
    }
    public void setFriend(@Nullable FriendInfoBean Friend) {
        // updateRegistration moves the change listener on slot 0 from the previous bean to this
        // one before the field is stored, so edits to the old bean stop dirtying this row.
        updateRegistration(0, Friend);
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public FriendInfoBean getFriend() {
        return mFriend;
    }
    public void setState(@Nullable ObservableInt State) {
        // Same swap on slot 1 for the state, so a later set() on the new ObservableInt triggers
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Nullable
    public ObservableInt getState() {
        return mState;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFriend((FriendInfoBean) object, fieldId);
            case 1 :
                return onChangeState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriend(FriendInfoBean Friend, int fieldId) {
        // fieldId 0 means the whole bean changed, so it sets the same bit as setFriend. Ids 109
        // and 36 set narrower bits: 0x8 only refreshes the hide-description text (mask 0x29), and
        // 0x10 only refreshes the open/close icon (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(ObservableInt State, int fieldId) {
        // An ObservableInt reports its own value change with field id 0; any other id is ignored.
        if (fieldId == 0) {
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
            // The bits are copied and then zeroed inside one lock. A change that arrives during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable plateColor = mPlateColor;
        FriendInfoBean friend = mFriend;
        ObservableInt state = mState;
        String friendHeadUrl = null;
        String friendPlate_number = null;
        String friendSeries = null;
        String friendShow_name = null;
        String friendHideStateDescribe = null;
        boolean friendIsMan = false;
        int friendCar_hide = 0;
        int friendSeriesVisibility = 0;
        int friendPlate_numberVisibility = 0;
        int stateVisibility = 0;
        Drawable carArrowFriendIsMan = null;
        Drawable carOpenStateDrawable = null;

        // 0x39 combines the three friend bits (0x1, 0x8, 0x10) with 0x20, so the bean is read only
        // when one of them is pending.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null friend every string stays null and friendIsMan stays false. The row
                // then gets the woman arrow, and series and plate are both GONE because
                // isEmpty(null) is true.
                if (friend != null) {
                    friendSeries = friend.getSeries();
                    friendHeadUrl = friend.getHeadUrl();
                    friendPlate_number = friend.getPlate_number();
                    friendShow_name = friend.getShow_name();
                    friendIsMan = friend.isMan();
                }
                if(friendIsMan) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                boolean friendSeriesEmpty = TextUtils.isEmpty(friendSeries);
                boolean friendPlate_numberEmpty = TextUtils.isEmpty(friendPlate_number);
                // The drawable is resolved through mboundView2 because it is later set as that
                // TextView's right-hand compound drawable.
                carArrowFriendIsMan = friendIsMan?(getDrawableFromResource(mboundView2, R.drawable.ic_car_man)) : (getDrawableFromResource(mboundView2, R.drawable.ic_car_woman));
                if(friendSeriesEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(friendPlate_numberEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // For example, a null or "" series gives GONE for mboundView3, while any non-empty
                // series makes it VISIBLE.
                friendSeriesVisibility = friendSeriesEmpty ? View.GONE : View.VISIBLE;
                friendPlate_numberVisibility = friendPlate_numberEmpty ? View.GONE : View.VISIBLE;
            }
            // The narrower mask 0x31 lets a bit-0x10 change refresh only the icon without
            // reloading the avatar or texts.
            if ((dirtyFlags & 0x31L) != 0) {
                if (friend != null) {
                    friendCar_hide = friend.getCar_hide();
                }
                // car_hide == 0 shows the car as open
                boolean friendCar_hideInt0 = friendCar_hide == 0;
                if(friendCar_hideInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                carOpenStateDrawable = getDrawableFromResource(ivCarOpenState, friendCar_hideInt0 ? R.drawable.ic_open : R.drawable.ic_close);
            }
            // The friend null check is folded into the condition here because
            // friendHideStateDescribe has no fallback other than null.
            if ((dirtyFlags & 0x29L) != 0 && friend != null) {
                friendHideStateDescribe = friend.getHideStateDescribe();
            }
        }
        // Worked case: a state value of 2 makes the icon VISIBLE. Any other value, including a
        // null state read as 0, gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            int stateValue = 0;
            if (state != null) {
                stateValue = state.get();
            }
            boolean stateInt2 = stateValue == 2;
            if(stateInt2) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            stateVisibility = stateInt2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon's image follows the friend's car_hide value, while its visibility follows
            // the state, so each is written under its own mask.
            ImageViewBindingAdapter.setImageDrawable(this.ivCarOpenState, carOpenStateDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivCarOpenState.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Reloads the avatar from the head URL whenever the friend or a full refresh is
            // pending; a null URL is passed on as-is.
            PictureDrawViewAdapter.loadImage(this.mboundView1, friendHeadUrl, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, carArrowFriendIsMan);
            TextViewBindingAdapter.setText(this.mboundView2, friendShow_name);
            TextViewBindingAdapter.setText(this.mboundView3, friendSeries);
            this.mboundView3.setVisibility(friendSeriesVisibility);
            TextViewBindingAdapter.setText(this.tvPlate, friendPlate_number);
            this.tvPlate.setVisibility(friendPlate_numberVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, friendHideStateDescribe);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The background is replaced only on bit 0x4 or a full refresh; a null plateColor is
            // passed through unchanged.
            ViewBindingAdapter.setBackground(this.tvPlate, plateColor);
        }
    }
    @NonNull
    public static ItemCarSystemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Factories without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSystemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCarSystemFriendBinding>inflate(inflater, R.layout.item_car_system_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarSystemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSystemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_car_system_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCarSystemFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSystemFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws instead of binding the wrong layout.
        if (!"layout/item_car_system_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarSystemFriendBinding(bindingComponent, view);
    }
}
