/*
 * Binds the common system notice layout to a SystemNoticeBean and writes only the bean's display
 * time into tvTime. Every other view is exposed by id for callers to fill. Setting the notice or a
 * bean change ORs bit 1 into mDirtyFlags, and invalidateAll sets bit 2. executeBindings takes and
 * clears those bits under the lock before updating tvTime. Each inflate and bind factory ends in
 * the constructor, which marks everything dirty so tvTime is written once even before a notice is
 * set.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;

public class ItemImSystemNoticeCommonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with all bits set. Bit 1 marks a new or changed notice and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SystemNoticeBean mNotice;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBase;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vLine;

    static {
        // Eight id-only views take slots 2 through 9, and tvTime, the one view bound by
        // expression, takes slot 1. That makes the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_base, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
    }

    public ItemImSystemNoticeCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves the single observed-object slot that setNotice uses.
        super(bindingComponent, root, 1);

        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.guideline2 = (Guideline) bindings[8];
        this.guideline3 = (Guideline) bindings[9];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root and tvTime carry binding tags to clear. tvDes and the other id-only views
        // keep theirs.
        this.mRootLayout.setTag(null);
        this.tvDes = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTip = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vBase = (View) bindings[2];
        this.vBottom = (View) bindings[7];
        this.vLine = (View) bindings[4];
        setRootTag(root);

        // The first pass runs before any notice is set, so tvTime receives null text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only id 186, the same id the full system notice binding uses for its notice.
     * Anything else returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            this.setNotice((SystemNoticeBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setNotice(@Nullable SystemNoticeBean Notice) {
        // Registers the new notice in slot 0, so its change notifications come back through
        // onFieldChange.
        this.updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            // The flag is set under the lock that executeBindings reads it under, so a change
            // cannot slip between read and reset.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Nullable
    public SystemNoticeBean getNotice() {
        return this.mNotice;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNotice((SystemNoticeBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty. Other property ids return false and leave tvTime as
     * it is.
     */
    private boolean onChangeNotice(SystemNoticeBean Notice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and zeroes the flags atomically. A change during the write below sets a new bit
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String noticeShowTimeFormat = null;
        SystemNoticeBean notice = this.mNotice;
        long javaLangObjectNull = dirtyFlags & 3L;
        // With a null notice the time string stays null, and tvTime is still written with that
        // null.
        if (javaLangObjectNull != 0L && notice != null) {
            noticeShowTimeFormat = notice.getShowTimeFormat();
        }

        // Mask 3 is true for a notice change (bit 1) or a full invalidation (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, noticeShowTimeFormat);
        }

    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImSystemNoticeCommonBinding) DataBindingUtil.inflate(inflater, R.layout.item_im_system_notice_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_im_system_notice_common, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException naming the tag it has.
        if (!"layout/item_im_system_notice_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemImSystemNoticeCommonBinding(bindingComponent, view);
        }
    }
}
