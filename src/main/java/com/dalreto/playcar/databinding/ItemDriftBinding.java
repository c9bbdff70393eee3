/*
 * Binds a row describing one BottleUserInfoBean; the avatar image, name, age, status and end time
 * all come from that single bean. setBottleBean, or setVariable with id 27, stores the bean, sets
 * bit 0x1 and requests a rebind. executeBindings then refreshes all five views together whenever
 * bit 0x1 or the all-views bit 0x2 is set. llBottle and tvChat are located by resource id and
 * exposed as public fields, with no bound values, so callers can work with them directly.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ItemDriftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 7 are filled from these resource ids; the other slots hold the views with
        // bound values.
        sViewsWithIds.put(R.id.ll_bottle, 2);
        sViewsWithIds.put(R.id.tv_chat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llBottle;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvAge;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvChat;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.BottleUserInfoBean mBottleBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDriftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are mapped: 0 root, 1 avatar, 2 bottle container, 3 name, 4 age, 5 status, 6
        // end time, 7 chat text.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        // llBottle and tvChat keep their tags; setTag(null) is called only on the views that
        // receive bound values.
        this.llBottle = (android.widget.LinearLayout) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.tvChat = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask used by every update, so the first pass writes all five
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, and its value must be a BottleUserInfoBean or the cast throws.
        // Any other id returns false.
        if (27 == variableId) {
            setBottleBean((com.dalreto.playcar.bean.BottleUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottleBean(@Nullable com.dalreto.playcar.bean.BottleUserInfoBean BottleBean) {
        this.mBottleBean = BottleBean;
        synchronized(this) {
            // The single bit 0x1 covers the whole bean, so any new bean refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.BottleUserInfoBean getBottleBean() {
        return mBottleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass keeps
            // its bit for the next rebind.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.BottleUserInfoBean bottleBean = mBottleBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image address depends on the bean; a null bean passes a null address. Every
            // other argument to loadImage is a constant: nulls, booleans and zeros.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, bottleBean != null ? bottleBean.getAvatar() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five updates share the 0x3 test, so they always change as a group; a null bean
            // clears each text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bottleBean != null ? bottleBean.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getAge() is concatenated with the literal 岁 suffix. A null bean gives null rather
            // than the suffix alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, bottleBean != null ? bottleBean.getAge() + "岁" : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Status and end time are shown exactly as the bean's getFormatStatus and
            // getFormatEndTime return them; no formatting is applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, bottleBean != null ? bottleBean.getFormatStatus() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, bottleBean != null ? bottleBean.getFormatEndTime() : null);
        }
    }

    @NonNull
    public static ItemDriftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDriftBinding>inflate(inflater, R.layout.item_drift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDriftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_drift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDriftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, throws RuntimeException.
        if (!"layout/item_drift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDriftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bottleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
