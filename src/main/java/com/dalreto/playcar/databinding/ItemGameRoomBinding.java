/*
 * Binds one GameRoomBean onto the item_game_room views and keeps those views current as the bean
 * changes. The constructor maps the inflated views into fields and calls invalidateAll, which sets
 * the dirty bits and schedules executeBindings. setRoomBean and change notifications from the bean
 * or from the included level binding OR more bits into mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, reads the bean only when bit 1 or bit 16 is set, and derives
 * texts, an icon and visibilities. It pushes those values into the views and then runs the
 * included level binding.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameRoomBean;
import com.dalreto.playcar.business.home.game.GameHallViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemGameRoomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout clRoot;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBase;
    @NonNull
    public final TextView tvFace;
    @NonNull
    public final TextView tvGameName;
    /**
     * Included binding, registered in the constructor by setContainedBinding. invalidateAll,
     * hasPendingBindings and setLifecycleOwner all forward to it.
     */
    @Nullable
    public final IncludeLevelSmallBinding tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View viewSpace;
    /**
     * Bit 1 means roomBean changed, bit 2 means the level binding changed, and bit 16 means full
     * invalidation. It starts as -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GameRoomBean mRoomBean;
    @Nullable
    private GameHallViewModel mViewModel;
    @Nullable
    private View.OnClickListener mToChat;

    public ItemGameRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots: slot 0 for the room bean and slot 1 for the
        // level binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the root and fills a 17-entry array indexed by slot. Slot 11 comes from sIncludes
        // and slots 12–16 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.clRoot = (FrameLayout) bindings[0];
        // Clearing the tag on each view that has expressions removes the binding tag from the
        // layout. Views found only by id, at slots 12–16, keep their tags.
        this.clRoot.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.ivLoading = (ImageView) bindings[16];
        this.llLoading = (LinearLayout) bindings[15];
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAge = (TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvAmount = (TextView) bindings[8];
        this.tvAmount.setTag(null);
        this.tvBase = (TextView) bindings[13];
        this.tvFace = (TextView) bindings[5];
        this.tvFace.setTag(null);
        this.tvGameName = (TextView) bindings[7];
        this.tvGameName.setTag(null);
        this.tvLevel = (IncludeLevelSmallBinding) bindings[11];
        // Registers the included binding as contained, so a rebind of this binding can drive it.
        setContainedBinding(this.tvLevel);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSymbol = (TextView) bindings[14];
        this.tvValue = (TextView) bindings[6];
        this.tvValue.setTag(null);
        this.viewSpace = (View) bindings[12];
        setRootTag(root);
        // Runs last, after every field is assigned, because it dereferences tvLevel and schedules
        // a rebind.
        invalidateAll();
    }

    @NonNull
    public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_game_room, null, false), component);
    }

    @NonNull
    public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGameRoomBinding) DataBindingUtil.inflate(inflater, R.layout.item_game_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root whose tag equals this exact string. Any other tag, or none, throws,
        // for example on a view inflated from another layout.
        if ("layout/item_game_room_0".equals(view.getTag())) {
            return new ItemGameRoomBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits collapse to 16 alone. 16 still
            // passes both the 17 and the 16 masks in executeBindings, so every view is rebound.
            this.mDirtyFlags = 16;
        }

        this.tvLevel.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the level binding counts as pending even when this binding's own bits
        // are 0.
        return this.tvLevel.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id not listed here. A known id with an object of the wrong type
        // throws ClassCastException in the cast.
        switch (variableId) {
            case 244:
                setRoomBean((GameRoomBean) variable);

                return true;
            case 289:
                setToChat((View.OnClickListener) variable);

                return true;
            case 312:
                setViewModel((GameHallViewModel) variable);

                return true;
        }

        return false;
    }

    public void setRoomBean(@Nullable GameRoomBean RoomBean) {
        // Moves the slot 0 listener from the previous bean to this one, so the new bean's
        // notifications reach onFieldChange case 0.
        updateRegistration(0, RoomBean);
        this.mRoomBean = RoomBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Nullable
    public GameRoomBean getRoomBean() {
        return this.mRoomBean;
    }

    /**
     * Only stores the listener. Unlike setRoomBean, it sets no dirty bit and schedules no rebind.
     */
    public void setToChat(@Nullable View.OnClickListener toChat) {
        this.mToChat = toChat;
    }

    @Nullable
    public View.OnClickListener getToChat() {
        return this.mToChat;
    }

    public void setViewModel(@Nullable GameHallViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public GameHallViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.tvLevel.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the bean and 1 for the level binding.
        // Returning true reports that the change marked this binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeRoomBean((GameRoomBean) object, fieldId);
            case 1:
                return onChangeTvLevel((IncludeLevelSmallBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeRoomBean(GameRoomBean RoomBean, int fieldId) {
        // Only field id 0 marks the bean dirty. Notifications for any other field id return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTvLevel(IncludeLevelSmallBinding TvLevel, int fieldId) {
        // Same rule for the level binding, except it sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String roomBeanFormatTerm = null;
        String roomBeanAge = null;
        String roomBeanAvatar = null;
        String roomBeanName = null;
        String roomBeanGameName = null;
        String roomBeanAmount = null;
        String roomBeanLevel = null;
        Drawable tvAgeAndroidDrawableStart = null;
        String tvAgeAndroidStringRWishUserAgeRoomBeanAge = null;
        int roomBeanSex = 0;
        int roomBeanHighFace = 0;
        int roomBeanHighValue = 0;
        int tvFaceAndroidVisibility = 0;
        int tvValueAndroidVisibility = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        GameRoomBean roomBean = this.mRoomBean;

        // 17 is 1 | 16: the bean changed or everything was invalidated.
        long roomBeanDirtyFlags = dirtyFlags & 17;
        if (roomBeanDirtyFlags != 0) {
            // With a null bean the getters are skipped: strings stay null and ints stay 0. The
            // views then get null texts and the man icon, and tvFace and tvValue become GONE.
            if (roomBean != null) {
                roomBeanFormatTerm = roomBean.getFormatTerm();
                roomBeanAge = roomBean.getAge();
                roomBeanAvatar = roomBean.getAvatar();
                roomBeanName = roomBean.getName();
                roomBeanGameName = roomBean.getGame_name();
                roomBeanAmount = roomBean.getAmount();
                roomBeanSex = roomBean.getSex();
                roomBeanLevel = roomBean.getLevel();
                roomBeanHighFace = roomBean.getHigh_face();
                roomBeanHighValue = roomBean.getHigh_value();
            }


            // The age text is always built from the string resource, even when the age is null;
            // null is then the format argument.
            tvAgeAndroidStringRWishUserAgeRoomBeanAge = this.tvAge.getResources().getString(R.string.wish_user_age, new Object[]{roomBeanAge});
            boolean noHighValue = roomBeanHighValue == 0;
            boolean sexIsMan = roomBeanSex == 0;
            boolean noHighFace = roomBeanHighFace == 0;
            if (roomBeanDirtyFlags != 0) {
                if (noHighValue) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 17) != 0) {
                if (sexIsMan) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 17) != 0) {
                if (noHighFace) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, a high value of 0 hides tvValue,
            // while 5 shows it.
            tvValueAndroidVisibility = noHighValue ? 8 : 0;
            // Sex 0 picks the man icon; any other value, such as 1, picks the women icon.
            if (sexIsMan) {
                tvAgeAndroidDrawableStart = getDrawableFromResource(this.tvAge, R.drawable.ic_sex_man);
            } else {
                tvAgeAndroidDrawableStart = getDrawableFromResource(this.tvAge, R.drawable.ic_sex_women);
            }

            // Same rule as tvValue, applied to the high face value.
            tvFaceAndroidVisibility = noHighFace ? 8 : 0;
        }

        // Uses the same mask as the block above, so every value derived there is applied here
        // together.
        if ((dirtyFlags & 17) != 0) {
            PictureDrawViewAdapter.loadImage(this.ivAvatar, roomBeanAvatar, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView9, roomBeanGameName);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, tvAgeAndroidDrawableStart);
            TextViewBindingAdapter.setText(this.tvAge, tvAgeAndroidStringRWishUserAgeRoomBeanAge);
            TextViewBindingAdapter.setText(this.tvAmount, roomBeanAmount);
            this.tvFace.setVisibility(tvFaceAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvGameName, roomBeanFormatTerm);
            // The level is handed over before executeBindingsOn at the end, so the child shows the
            // new level in this same pass.
            this.tvLevel.setLevel(roomBeanLevel);
            TextViewBindingAdapter.setText(this.tvName, roomBeanName);
            this.tvValue.setVisibility(tvValueAndroidVisibility);
        }

        // Only bit 16 applies fake bold. For example, after the constructor the flags are 16, so
        // bold is applied. A later setRoomBean sets only 1, and 1 & 16 is 0, so the bold step is
        // skipped.
        if ((dirtyFlags & 16) != 0) {
            TextViewDataBindingAdapter.setFakeBold(this.mboundView10, true);
        }

        // Runs the child's pending bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(this.tvLevel);
    }

    static {
        // Size 17 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_level_small"}, new int[]{11}, new int[]{R.layout.include_level_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space, 12);
        sViewsWithIds.put(R.id.tv_base, 13);
        sViewsWithIds.put(R.id.tv_symbol, 14);
        sViewsWithIds.put(R.id.ll_loading, 15);
        sViewsWithIds.put(R.id.iv_loading, 16);
    }
}
