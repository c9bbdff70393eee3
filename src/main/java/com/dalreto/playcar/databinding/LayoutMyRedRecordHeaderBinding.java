/*
 * Binds the layout_my_red_record_header view tree to a MyRedRecordBean and an int type. setBean
 * and setType store their value, set a dirty bit and request a rebind; executeBindings then turns
 * the dirty bits into view updates. The type picks one of two label sets and chooses between the
 * bean's balance and people values for one text, while the bean supplies the avatar, sum and
 * total. The bean is also observed, so its own change notices mark it dirty again through
 * onFieldChange.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.MyRedRecordBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LayoutMyRedRecordHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvCount;
    @Nullable
    private MyRedRecordBean mBean;
    @Nullable
    private int mType;
    /**
     * Bit 1 marks the bean, bit 2 the type and bit 4 a full refresh. Higher bits, 8 through 1024,
     * are added only inside executeBindings to record which branch of type was taken. The starting
     * value of -1 leaves every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyRedRecordHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field: slot 0, the bean, which setBean registers.
        super(bindingComponent, root, 1);
        // No view id map is given, so all eight slots come from the tags in the layout: 0 is the
        // root, 1 is ivHeader, 2 is tvCount, and 3 to 7 are the plain text views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivHeader = (ImageView) bindings[1];
        this.ivHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (305 == variableId) {
            // The value is unboxed to int, so a null or non-Integer value for id 305 throws.
            this.setType((Integer) variable);
        } else if (21 == variableId) {
            this.setBean((MyRedRecordBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(305);
        super.requestRebind();
    }

    public int getType() {
        return this.mType;
    }

    public void setBean(@Nullable MyRedRecordBean Bean) {
        // Moves the change listener from any previous bean to this one under local field 0, so
        // later notices from the new bean reach onFieldChange.
        this.updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MyRedRecordBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeBean((MyRedRecordBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(MyRedRecordBean Bean, int fieldId) {
        // Only field id 0 sets the bean bit; a notice for any other field returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String mboundView3TextObject = null;
        String mboundView4TextObject = null;
        String mboundView7TextObject = null;
        String tvCountText = null;
        boolean mTypeInt0 = false;
        String mBeanAvatar = null;
        String mBeanPeople = null;
        String mBeanTotal = null;
        String mBeanSum = null;
        String mBeanBalance = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int mType = this.mType;
        MyRedRecordBean mBean = this.mBean;
        // Mask 7 matches a change to the bean, a change to the type or a full refresh. mTypeInt0
        // is only computed here, so it stays false on a pass that has none of these bits.
        if ((dirtyFlags & 7L) != 0L) {
            mTypeInt0 = mType == 0;
            // Mask 6 means the type changed or a full refresh is pending. The chosen branch is
            // recorded as bits 16, 64 and 1024 for type 0, or as bits 8, 32 and 512 for any other
            // type.
            if ((dirtyFlags & 6L) != 0L) {
                if (mTypeInt0) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }

            // Bit 256 asks for the balance and bit 128 for people, so only the field that the
            // current type shows is read from the bean.
            if ((dirtyFlags & 7L) != 0L) {
                if (mTypeInt0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // The labels depend on type alone. Type 0 uses the received, red radius and money unit
            // strings, and any other value uses sent, red effect people and people unit. The
            // received or sent string is formatted into string_total_red for mboundView7.
            if ((dirtyFlags & 6L) != 0L) {
                String receiveString = null;
                if (mTypeInt0) {
                    receiveString = this.mboundView7.getResources().getString(R.string.string_received);
                } else {
                    receiveString = this.mboundView7.getResources().getString(R.string.string_sent);
                }

                tvCountText = mTypeInt0 ? this.tvCount.getResources().getString(R.string.string_red_radius) : this.tvCount.getResources().getString(R.string.string_red_effect_people);
                mboundView4TextObject = mTypeInt0 ? this.mboundView4.getResources().getString(R.string.string_money_unit) : this.mboundView4.getResources().getString(R.string.string_people_unit);
                mboundView7TextObject = this.mboundView7.getResources().getString(R.string.string_total_red, new Object[]{receiveString});
            }
        }

        // Mask 5 means the bean changed or a full refresh is pending. With a null bean, avatar,
        // total and sum stay null and are passed on as null.
        if ((dirtyFlags & 5L) != 0L && mBean != null) {
            mBeanAvatar = mBean.getAvatar();
            mBeanTotal = mBean.getTotal();
            mBeanSum = mBean.getSum();
        }

        if ((dirtyFlags & 384L) != 0L) {
            // Example: after setBean alone with type 1, dirtyFlags is 1. The type block skips the
            // labels and adds bit 128, so people is read here and shown in mboundView3, while the
            // label views are not touched.
            if ((dirtyFlags & 128L) != 0L && mBean != null) {
                mBeanPeople = mBean.getPeople();
            }

            if ((dirtyFlags & 256L) != 0L && mBean != null) {
                mBeanBalance = mBean.getBalance();
            }
        }

        // A type change alone, flags 2, still refreshes mboundView3. The bean's value is re-read
        // through bit 128 or 256 even though mask 5 is clear.
        if ((dirtyFlags & 7L) != 0L) {
            if (mTypeInt0) {
                mboundView3TextObject = mBeanBalance;
            } else {
                mboundView3TextObject = mBeanPeople;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The avatar is the only value that varies here; every other argument is a fixed null,
            // false, zero or true.
            PictureDrawViewAdapter.loadImage(this.ivHeader, mBeanAvatar, (Drawable) null, (Drawable) null, true, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView5, mBeanSum);
            TextViewBindingAdapter.setText(this.mboundView6, mBeanTotal);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3TextObject);
        }

        // The label views are only rewritten when a type change or a full refresh is pending, not
        // on bean changes.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4TextObject);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7TextObject);
            TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }

    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMyRedRecordHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_my_red_record_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_my_red_record_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyRedRecordHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only when it came from layout_my_red_record_header. Any other
        // or missing tag throws, and the message shows the tag or null.
        if (!"layout/layout_my_red_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMyRedRecordHeaderBinding(bindingComponent, view);
        }
    }
}
