/*
 * Fills one wish-list row from a NewWishBean ("wish") and a NewWishAdapter ("adapter"), and
 * forwards the level text to an included IncludeLevelSmallBinding. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, recomputes just the values whose inputs changed, and writes them to the
 * views. Bits 0x1 to 0x20 stand for the included binding, adapter.showDanMu, wish, adapter, wish's
 * recruited_status and "invalidate all". Higher bits are set only during a pass, to record which
 * branch each derived value took.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.business.home.wish.BarrageView;
import com.dalreto.playcar.business.home.wish.NewWishAdapter;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemNewWishListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) holds one include of include_level_small, which is put in binding
        // slot 12.
        sIncludes.setIncludes(0, new String[]{"include_level_small"}, new int[]{12}, new int[]{R.layout.include_level_small});
        // These six views are found by id only, in slots 13 to 18; they get no computed values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 13);
        sViewsWithIds.put(R.id.v_bottom, 14);
        sViewsWithIds.put(R.id.iv_bg_content, 15);
        sViewsWithIds.put(R.id.tv_distance, 16);
        sViewsWithIds.put(R.id.iv_bg_pic_size, 17);
        sViewsWithIds.put(R.id.iv_pic, 18);
    }

    // views
    @NonNull
    public final BarrageView barrageView;
    @Nullable
    public final IncludeLevelSmallBinding inLevel;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBgContent;
    @NonNull
    public final ImageView ivBgPicSize;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFaceIdentify;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPicSize;
    @NonNull
    public final TextView tvPriceIdentify;
    @NonNull
    public final TextView tvStauts;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vTop;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView10;
    // variables
    @Nullable
    private NewWishAdapter mAdapter;
    @Nullable
    private NewWishBean mWish;

    /**
     * All bits set at first, so the row counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemNewWishListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local slots: 0 for the included binding, 1 for
        // adapter.showDanMu and 2 for wish, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.barrageView = (BarrageView) bindings[11];
        this.barrageView.setTag(null);
        this.inLevel = (IncludeLevelSmallBinding) bindings[12];
        // Registers the included binding so its changes reach onChangeInLevel and it follows this
        // binding's lifecycle.
        setContainedBinding(this.inLevel);
        this.ivAvatar = (ImageView) bindings[1];
        // Views in slots 1 to 11 carry layout tags, which are cleared here; the id-only views in
        // slots 13 to 18 are left as they are.
        this.ivAvatar.setTag(null);
        this.ivBgContent = (ImageView) bindings[15];
        this.ivBgPicSize = (ImageView) bindings[17];
        this.ivPic = (ImageView) bindings[18];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Group) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvAge.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvCost = (TextView) bindings[3];
        this.tvCost.setTag(null);
        this.tvDistance = (TextView) bindings[16];
        this.tvFaceIdentify = (TextView) bindings[6];
        this.tvFaceIdentify.setTag(null);
        this.tvName = (TextView) bindings[8];
        this.tvName.setTag(null);
        this.tvPicSize = (TextView) bindings[9];
        this.tvPicSize.setTag(null);
        this.tvPriceIdentify = (TextView) bindings[7];
        this.tvPriceIdentify.setTag(null);
        this.tvStauts = (TextView) bindings[2];
        this.tvStauts.setTag(null);
        this.vBottom = (View) bindings[14];
        this.vTop = (View) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of all three masks used in executeBindings (0x2a, 0x34, 0x24), so the
            // next pass recomputes every value.
            mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so its own values are rebuilt alongside this
        // row.
        this.inLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row still counts as pending while only the included level view has work left.
        if (inLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 317 lead to the two setters; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (6 == variableId) {
            setAdapter((NewWishAdapter) variable);
        } else if (317 == variableId) {
            setWish((NewWishBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The adapter object itself is not observed; only its showDanMu field is, and that
     * registration is refreshed inside executeBindings.
     */
    public void setAdapter(@Nullable NewWishAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Sets bit 0x8, which only the 0x2a mask checks, so a new adapter recomputes the
            // barrage visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public NewWishAdapter getAdapter() {
        return mAdapter;
    }

    public void setWish(@Nullable NewWishBean wish) {
        // Moves the slot-2 observation from the old bean to the new one before storing it, so
        // later property changes from this bean reach onChangeWish.
        updateRegistration(2, wish);
        this.mWish = wish;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Nullable
    public NewWishBean getWish() {
        return mWish;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must get the same owner, or its lifecycle-aware updates would not
        // follow this row.
        inLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInLevel((IncludeLevelSmallBinding) object, fieldId);
            case 1:
                return onChangeAdapterShowDanMu((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeWish((NewWishBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole included binding changed; it sets 0x1, which none of the masks in
     * executeBindings test, though the pass still ends by running the included binding.
     */
    private boolean onChangeInLevel(IncludeLevelSmallBinding inLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAdapterShowDanMu(ObservableBoolean adapterShowDanMu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the bean reported a change to everything, so the full wish bit 0x4 is set.
     */
    private boolean onChangeWish(NewWishBean wish, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // recruited_status
            case 231: {
                synchronized (this) {
                    // Only the status value is marked stale. For example, a change to
                    // recruited_status alone gives flags 0x10: the 0x34 block runs, the inner 0x24
                    // block is skipped, and only tvStauts is updated.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewWishAdapter adapter = mAdapter;
        NewWishBean wish = mWish;
        int barrageVisibility = 0;
        String wishLevel = null;
        String wishContent = null;
        String costText = null;
        int picSizeVisibility = 0;
        int faceIdentifyVisibility = 0;
        String wishName = null;
        boolean wishAgeEmpty = false;
        int priceIdentifyVisibility = 0;
        List<String> wishImage = null;
        boolean wishImageNull = false;
        Drawable sexDrawable = null;
        String picSizeText = null;
        String wishAge = null;
        Drawable statusDrawable = null;
        String statusText = null;
        int statusColor = 0;

        // Runs when the adapter, its showDanMu or everything changed (0x2 | 0x8 | 0x20).
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableBoolean adapterShowDanMu = null;
            if (adapter != null) {
                // read adapter.showDanMu
                adapterShowDanMu = adapter.showDanMu;
            }
            // Observes the current adapter's showDanMu in slot 1; with a null adapter the slot is
            // cleared and the barrage stays GONE.
            updateRegistration(1, adapterShowDanMu);
            boolean adapterShowDanMuGet = false;
            if (adapterShowDanMu != null) {
                adapterShowDanMuGet = adapterShowDanMu.get();
            }
            if (adapterShowDanMuGet) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            // read adapter.showDanMu.get() ? View.VISIBLE : View.GONE
            barrageVisibility = adapterShowDanMuGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The bean-wide values are rebuilt only when wish itself or everything changed, not on
            // a status-only change.
            if ((dirtyFlags & 0x24L) != 0) {
                int wishImageNum = 0;
                int wishHighFace = 0;
                int wishHighValue = 0;
                int wishSex = 0;
                String wishAmount = null;
                // With a null wish every field keeps its default: the image list stays null, the
                // counts are 0 and sex 0 counts as male.
                if (wish != null) {
                    wishImage = wish.getImage();
                    wishHighValue = wish.getHigh_value();
                    wishSex = wish.getSex();
                    wishImageNum = wish.getImage_num();
                    wishHighFace = wish.getHigh_face();
                    wishAmount = wish.getAmount();
                    wishContent = wish.getContent();
                    wishName = wish.getName();
                    wishAge = wish.getAge();
                    wishLevel = wish.getLevel();
                }
                wishImageNull = wishImage == null;
                boolean wishHighValueOne = wishHighValue == 1;
                boolean wishSexMan = wishSex == 0;
                picSizeText = tvPicSize.getResources().getString(R.string.numberFormat, wishImageNum);
                // The picture-count group is shown only for more than one image: 1 image gives
                // GONE, 3 give VISIBLE with the text formatted from 3.
                boolean wishImageNumMoreThanOne = wishImageNum > 1;
                boolean wishHighFaceOne = wishHighFace == 1;
                String amountText = ConvertUtils.StringFormat2_Num(wishAmount);
                wishAgeEmpty = TextUtils.isEmpty(wishAge);
                if (wishImageNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if (wishHighValueOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                if (wishSexMan) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                if (wishImageNumMoreThanOne) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                if (wishHighFaceOne) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                if (wishAgeEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                priceIdentifyVisibility = wishHighValueOne ? View.VISIBLE : View.GONE;
                if (wishSexMan) {
                    sexDrawable = getDrawableFromResource(tvAge, R.drawable.ic_sex_man);
                } else {
                    sexDrawable = getDrawableFromResource(tvAge, R.drawable.ic_sex_women);
                }
                picSizeVisibility = wishImageNumMoreThanOne ? View.VISIBLE : View.GONE;
                faceIdentifyVisibility = wishHighFaceOne ? View.VISIBLE : View.GONE;
                // The amount goes through ConvertUtils.StringFormat2_Num before it is placed into
                // the wish_cost string.
                costText = tvCost.getResources().getString(R.string.wish_cost, amountText);
            }
            // read wish != null ? wish.recruited_status : 0
            int wishRecruitedStatus = (wish != null) ? wish.getRecruited_status() : 0;
            boolean wishWaitting = wishRecruitedStatus == 0;
            // Status 0 selects the waiting icon, grey text and waiting label; any other value,
            // such as 1, selects the "getted" icon, label and black text.
            if (wishWaitting) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000000L;
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 0x4000000L;
            }
            if (wishWaitting) {
                statusDrawable = getDrawableFromResource(tvStauts, R.drawable.ic_wish_waitting);
                statusColor = getColorFromResource(tvStauts, R.color.text_grey);
                statusText = tvStauts.getResources().getString(R.string.wish_waitting);
            } else {
                statusDrawable = getDrawableFromResource(tvStauts, R.drawable.ic_wish_geted);
                statusColor = getColorFromResource(tvStauts, R.color.text_black_new);
                statusText = tvStauts.getResources().getString(R.string.wish_getted);
            }
        }
        boolean useAvatar = false;
        // 0x1000 is set above only when the image list is non-null, so size() is never called on
        // null here; an empty list makes the avatar the image.
        if ((dirtyFlags & 0x1000L) != 0) {
            int wishImageSize = 0;
            if (wishImage != null) {
                // read wish.image.size()
                wishImageSize = wishImage.size();
            }
            useAvatar = wishImageSize == 0;
        }
        String ageText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null or empty age is replaced by the eighteen string before it is formatted into
            // wish_user_age.
            if (wishAgeEmpty) {
                wishAge = tvAge.getResources().getString(R.string.eighteen);
            }
            ageText = tvAge.getResources().getString(R.string.wish_user_age, wishAge);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // without images the avatar is shown instead of the first picture
            if (wishImageNull) {
                useAvatar = true;
            }
            if (useAvatar) {
                // 0x80 and 0x40 decide which one of avatar and first image is read below, so only
                // the URL that will be used is fetched.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            // Outside a wish or full refresh the image URL is not recomputed, so this value is
            // never used.
            useAvatar = false;
        }
        String wishFirstImage = null;
        if ((dirtyFlags & 0x40L) != 0 && wishImage != null) {
            wishFirstImage = getFromList(wishImage, 0);
        }
        String wishAvatar = null;
        if ((dirtyFlags & 0x80L) != 0 && wish != null) {
            wishAvatar = wish.getAvatar();
        }
        String avatarUrl = null;
        if ((dirtyFlags & 0x24L) != 0) {
            avatarUrl = useAvatar ? wishAvatar : wishFirstImage;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            this.barrageView.setVisibility(barrageVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.inLevel.setLevel(wishLevel);
            // Loads the chosen URL into ivAvatar, passing the default wish avatar drawable in both
            // drawable positions, center-crop scaling, a 6.0f value and top-corner rounding.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, avatarUrl, getDrawableFromResource(ivAvatar, R.drawable.bg_wish_default_avatar), getDrawableFromResource(ivAvatar, R.drawable.bg_wish_default_avatar), false, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 6.0f, false, RoundedCornersTransformation.CornerType.TOP);
            // mboundView10 is a ConstraintLayout Group, so this visibility applies to every view
            // the Group references.
            this.mboundView10.setVisibility(picSizeVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvAge, sexDrawable);
            TextViewBindingAdapter.setText(this.tvAge, ageText);
            TextViewBindingAdapter.setText(this.tvContent, wishContent);
            TextViewBindingAdapter.setText(this.tvCost, costText);
            this.tvFaceIdentify.setVisibility(faceIdentifyVisibility);
            TextViewBindingAdapter.setText(this.tvName, wishName);
            TextViewBindingAdapter.setText(this.tvPicSize, picSizeText);
            this.tvPriceIdentify.setVisibility(priceIdentifyVisibility);
        }
        // The status icon, text and color are rewritten on a wish change, a recruited_status
        // change or a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvStauts, statusDrawable);
            TextViewBindingAdapter.setText(this.tvStauts, statusText);
            TextViewDataBindingAdapter.setTextColor(this.tvStauts, statusColor);
        }
        // Runs after setLevel, so the included binding shows the new level in this same pass
        // instead of waiting for its own rebind.
        executeBindingsOn(inLevel);
    }

    @NonNull
    public static ItemNewWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewWishListBinding>inflate(inflater, R.layout.item_new_wish_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_new_wish_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewWishListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_new_wish_list carries this root tag; any other view is
        // rejected before the constructor casts its children.
        if (!"layout/item_new_wish_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewWishListBinding(bindingComponent, view);
    }
}
