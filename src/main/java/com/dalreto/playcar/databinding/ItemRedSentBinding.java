/*
 * Binds one RedPacketBean to a sent-red-packet list row: type label, amount, image, description,
 * time, people text and position. setSentBean, or setVariable with id 254, stores and observes the
 * bean and sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, derives each text and the image
 * visibility from the bean and writes them all to the views. Extra bits 4 to 128 exist only in its
 * local copy of the flags and are used to pick the type label.
 */
package com.dalreto.playcar.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedPacketBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemRedSentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is a bean change and bit 2 a full refresh, and mask 3 tests both; the higher bits are
     * never stored in this field.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RedPacketBean mSentBean;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View vBase;

    public void setSentBean(@Nullable RedPacketBean sentBean) {
        // Slot 0 links the bean to case 0 of onFieldChange and to the one observable slot given to
        // the super constructor.
        updateRegistration(0, sentBean);
        this.mSentBean = sentBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Nullable
    public RedPacketBean getSentBean() {
        return this.mSentBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSentBean((RedPacketBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSentBean(RedPacketBean sentBean, int fieldId) {
        // Only a whole-object change notice (field id 0) marks the row dirty, and single-property
        // notices return false without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public ItemRedSentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Nine tagged views are collected, at index 0 the root, 1 type, 2 money, 3 image, 4 info,
        // 5 vBase, 6 time, 7 people and 8 address.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[3];
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[8];
        this.tvAddress.setTag(null);
        this.tvInfo = (TextView) bindings[4];
        this.tvInfo.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvPeople = (TextView) bindings[7];
        this.tvPeople.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvType = (TextView) bindings[1];
        this.tvType.setTag(null);
        this.vBase = (View) bindings[5];
        this.vBase.setTag(null);
        setRootTag(root);
        // Flag 2 at construction gives the row a first full binding even with no bean set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending bit 1, which the mask 3 in executeBindings still
            // covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        boolean isEffect;
        boolean z;
        Resources resources;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a setter call made during
            // binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String string = null;
        int type = 0;
        int ivImgAndroidVisibility = 0;
        String tvPeopleAndroidStringRedSentEffect = null;
        String sentBeanDescription = null;
        String sentBeanPosition = null;
        String sentBeanFormatTime0 = null;
        boolean isLimit = false;
        String tvMoneyAndroidStringRedMoney = null;
        String typeString = null;
        String sentBeanImage = null;
        // When the bean is null, type stays 0 and every string null, so the row gets the limit
        // label, a hidden image and format strings filled with null arguments.
        RedPacketBean sentBean = this.mSentBean;
        if ((dirtyFlags & 3) != 0) {
            if (sentBean != null) {
                sentBeanImage = sentBean.getImage();
                sentBeanFormatTime0 = sentBean.getFormatTime(0);
                sentBeanPosition = sentBean.getPosition();
                sentBeanDescription = sentBean.getDescription();
                tvPeopleAndroidStringRedSentEffect = sentBean.getPeople();
                type = sentBean.getType();
                tvMoneyAndroidStringRedMoney = sentBean.getAmount();
            }
            // An empty or null image URL hides the image: for example an image of "" gives
            // isEffect true and visibility 8 (View.GONE), while a non-empty URL gives 0
            // (View.VISIBLE).
            isEffect = TextUtils.isEmpty(sentBeanImage);
            // This local first holds the bean's people value and is then replaced by the formatted
            // string_red_sent_effect text; the amount local feeds string_red_money in the same
            // way.
            tvPeopleAndroidStringRedSentEffect = this.tvPeople.getResources().getString(R.string.string_red_sent_effect, new Object[]{tvPeopleAndroidStringRedSentEffect});
            z = type == 1;
            isLimit = z;
            string = this.tvMoney.getResources().getString(R.string.string_red_money, new Object[]{tvMoneyAndroidStringRedMoney});
            // These branches only add marker bits to the local flags, and bit 64, set when type is
            // not 1, is the only one read below.
            if ((dirtyFlags & 3) != 0) {
                if (isEffect) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isLimit) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            ivImgAndroidVisibility = isEffect ? 8 : 0;
        }
        // When no rebind is due, bit 64 is never set, so z is false and the block below is
        // skipped. Example: type 2 sets bit 64 and makes z true, while type 3 also sets bit 64 but
        // leaves z false.
        if ((dirtyFlags & 64) == 0 || type != 2) {
            z = false;
        } else {
            z = true;
        }
        if ((dirtyFlags & 3) != 0) {
            // Type 1 sets isLimit and forces z true, so it reaches the normal label through this
            // branch rather than through bit 64.
            if (isLimit) {
                z = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (z) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // types 1 and 2 show the normal label, any other type the limited one
            int typeRes;
            if (z) {
                resources = this.tvType.getResources();
                typeRes = R.string.string_red_type_normal;
            } else {
                resources = this.tvType.getResources();
                typeRes = R.string.string_red_type_limit;
            }
            typeString = resources.getString(typeRes);
        }
        if ((3 & dirtyFlags) != 0) {
            this.ivImg.setVisibility(ivImgAndroidVisibility);
            // The image adapter is called even when the image is hidden, in that case with a null
            // or empty URL.
            PictureDrawViewAdapter.loadImage(this.ivImg, sentBeanImage, null, null, false, null, false, null, 0, false, true, 4.0f, false, null);
            TextViewBindingAdapter.setText(this.tvAddress, sentBeanPosition);
            TextViewBindingAdapter.setText(this.tvInfo, sentBeanDescription);
            TextViewBindingAdapter.setText(this.tvMoney, string);
            TextViewBindingAdapter.setText(this.tvPeople, tvPeopleAndroidStringRedSentEffect);
            TextViewBindingAdapter.setText(this.tvTime, sentBeanFormatTime0);
            TextViewBindingAdapter.setText(this.tvType, typeString);
            // vBase reuses the image's visibility value, so both are hidden together when there is
            // no image.
            this.vBase.setVisibility(ivImgAndroidVisibility);
        }
    }

    @NonNull
    public static ItemRedSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding and attaches the row to root only when attachToRoot
        // is true.
        return (ItemRedSentBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_sent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRedSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given here, and bind then verifies the layout tag on the inflated root.
        return bind(inflater.inflate(R.layout.item_red_sent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRedSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedSentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout tag, a null tag included, raises a RuntimeException.
        if ("layout/item_red_sent_0".equals(view.getTag())) {
            return new ItemRedSentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, and a value that is not a RedPacketBean fails at the
            // cast.
            case 254:
                setSentBean((RedPacketBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
