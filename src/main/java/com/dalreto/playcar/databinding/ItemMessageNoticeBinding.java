/*
 * Fills a notice row of the item_message_notice layout from four independent variables. An
 * ApplyBean drives the avatar, name, plate, remark and state views, and three Strings supply the
 * age, rich and from texts. Each setter marks its own bit in mDirtyFlags (0x1, 0x2, 0x4, 0x8) and
 * requests a rebind, while invalidateAll marks 0x10, which stands for all of them. executeBindings
 * copies and clears the bits under the object lock and updates only the views whose own bit or
 * 0x10 is set. So changing one String leaves the other views untouched. group and tvState are
 * public for direct access by callers.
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

public class ItemMessageNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the group layout is looked up by id, into slot 5 of the bindings array. Every other
        // view is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvFrom;
    @NonNull
    private final android.widget.TextView tvAge;
    /**
     * Found by id, so its tag is left as is. No variable writes to this view, and callers reach it
     * through this public field.
     */
    @NonNull
    public final android.widget.LinearLayout group;
    @NonNull
    private final android.widget.TextView tvRich;
    @NonNull
    private final android.widget.TextView tvPlate;
    @NonNull
    private final android.widget.TextView tvRemark;
    /**
     * Written from the bean's state text on each qualifying pass, and also public so callers can
     * reach the view directly.
     */
    @NonNull
    public final android.widget.TextView tvState;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.ApplyBean mApplyBean;
    @Nullable
    private java.lang.String mAge;
    @Nullable
    private java.lang.String mRich;
    @Nullable
    private java.lang.String mFrom;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMessageNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: indices 0 to 4 and 6 to 9 are tagged views whose tags are cleared below, and
        // index 5 is the group from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvFrom = (android.widget.TextView) bindings[3];
        this.tvFrom.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvAge.setTag(null);
        this.group = (android.widget.LinearLayout) bindings[5];
        this.tvRich = (android.widget.TextView) bindings[6];
        this.tvRich.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[7];
        this.tvPlate.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[8];
        this.tvRemark.setTag(null);
        this.tvState = (android.widget.TextView) bindings[9];
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 passes every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so this one
            // assignment refreshes all nine bound views.
            mDirtyFlags = 0x10L;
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
        // Four ids map to the four setters. Any other id returns false, and a value of the wrong
        // type fails its cast with ClassCastException.
        if (17 == variableId) {
            setApplyBean((com.dalreto.playcar.bean.ApplyBean) variable);
        }
        else if (10 == variableId) {
            setAge((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setRich((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplyBean(@Nullable com.dalreto.playcar.bean.ApplyBean ApplyBean) {
        // Only bit 0x1 is set, so just the five bean-driven views refresh and the age, rich and
        // from texts stay as they are.
        this.mApplyBean = ApplyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.ApplyBean getApplyBean() {
        return mApplyBean;
    }
    public void setAge(@Nullable java.lang.String Age) {
        // Each String setter owns a single bit: age 0x2, rich 0x4, from 0x8. A null value is
        // passed through to its text view.
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAge() {
        return mAge;
    }
    public void setRich(@Nullable java.lang.String Rich) {
        this.mRich = Rich;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getRich() {
        return mRich;
    }
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFrom() {
        return mFrom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the ApplyBean appears only after
        // setApplyBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during the pass records its bit
            // for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.ApplyBean applyBean = mApplyBean;
        java.lang.String age = mAge;
        java.lang.String rich = mRich;
        java.lang.String from = mFrom;
        // Example: setAge then setFrom leave 0x2 | 0x8 = 0xA. 0xA & 0x11 = 0 skips the bean views,
        // 0xA & 0x12 = 0x2 updates tvAge, 0xA & 0x14 = 0 skips tvRich, and 0xA & 0x18 = 0x8
        // updates tvFrom.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null applyBean, every bean-driven view receives null: the avatar URL here and
            // the name, plate, remark and state texts below.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, applyBean != null ? applyBean.getAvatar() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, applyBean != null ? applyBean.getName() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, applyBean != null ? applyBean.getPlate() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, applyBean != null ? applyBean.getRemark() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, applyBean != null ? applyBean.getState_text() : null);
        }
        // The three String views test only their own bit plus 0x10, so they do not depend on
        // whether an ApplyBean is set.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, age);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRich, rich);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, from);
        }
    }

    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageNoticeBinding>inflate(inflater, R.layout.item_message_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container, so the root's layout parameters are not resolved
        // against any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_message_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for the first variant of item_message_notice is accepted. Any other
        // tag, including none, throws a RuntimeException.
        if (!"layout/item_message_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): applyBean
        flag 1 (0x2L): age
        flag 2 (0x4L): rich
        flag 3 (0x8L): from
        flag 4 (0x10L): null
    flag mapping end*/
}
