/*
 * Binds a system notice item layout to a SystemNoticeBean and fills five text views from the
 * notice and its nested Auth record. These are brand plus series, the plate number, the result
 * message, a date formatted from the notice time, and the bean's own display time. setNotice or a
 * bean change ORs bit 1 into mDirtyFlags, and invalidateAll sets bit 2. executeBindings snapshots
 * and clears those flags before writing any view. The remaining public fields (titles, lines,
 * guidelines, barrier, detail link) are only looked up by id and are never written here.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.utils.TimeUtils;

public class ItemImSystemNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTvBrand;
    @NonNull
    private final TextView mTvPlate;
    /**
     * Starts with all bits set. Bit 1 marks a new or changed notice and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SystemNoticeBean mNotice;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBase;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final TextView vToDetail;

    static {
        // The eleven id-only views take slots 6 through 16, after the root in 0 and the five bound
        // text views in 1 to 5. That makes the 17 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_base, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.v_line_2, 11);
        sViewsWithIds.put(R.id.v_toDetail, 12);
        sViewsWithIds.put(R.id.v_bottom, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }

    public ItemImSystemNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves the single observed-object slot that setNotice registers into.
        super(bindingComponent, root, 1);

        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.barrier = (Barrier) bindings[16];
        this.guideline2 = (Guideline) bindings[14];
        this.guideline3 = (Guideline) bindings[15];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears binding tags only on the root and the five written text views; the id-only views
        // are used as found.
        this.mRootLayout.setTag(null);
        this.mTvBrand = (TextView) bindings[3];
        this.mTvBrand.setTag(null);
        this.mTvPlate = (TextView) bindings[4];
        this.mTvPlate.setTag(null);
        this.text1 = (TextView) bindings[9];
        this.text2 = (TextView) bindings[10];
        this.tvDes = (TextView) bindings[2];
        this.tvDes.setTag(null);
        this.tvReason = (TextView) bindings[5];
        this.tvReason.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.vBase = (View) bindings[6];
        this.vBottom = (View) bindings[13];
        this.vLine = (View) bindings[8];
        this.vLine2 = (View) bindings[11];
        this.vToDetail = (TextView) bindings[12];
        setRootTag(root);

        // The first pass runs with no notice. mTvBrand then shows nullnull and tvReason shows the
        // formatted form of time 0, as traced in executeBindings.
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
     * Only id 186 is accepted. Any other id returns false without touching state.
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
        // Moves observation to the new notice, so its notifications arrive as onFieldChange with
        // slot 0.
        this.updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so no
            // change is lost between the two.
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
     * Only field id 0 marks the binding dirty. Any other property id returns false and triggers no
     * pass.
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
        // Takes and zeroes the flags in one step. Anything changed during the view writes sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String noticeTimeNdtimeTimebrandSeries = null;
        String noticeShowTimeFormat = null;
        String authResultMsg = null;
        String authPlateNumber = null;
        String noticeNdtimeTimeId = null;
        long noticeTimeStamp = 0L;
        SystemNoticeBean notice = this.mNotice;
        // Mask 3 is true for either a notice change (bit 1) or a full invalidation (bit 2).
        long javaLangObjectNull = dirtyFlags & 3L;
        if (javaLangObjectNull != 0L) {
            // auth stays null when notice is null, and then all four Auth strings stay null too.
            SystemNoticeBean.Auth auth = null;
            if (notice != null) {
                auth = notice.getAuth();
                noticeShowTimeFormat = notice.getShowTimeFormat();
                noticeTimeStamp = notice.getNotice_time();
            }

            String authBrand = null;
            String authSeries = null;
            if (auth != null) {
                authBrand = auth.getBrand();
                authSeries = auth.getSeries();
                authResultMsg = auth.getResultMsg();
                authPlateNumber = auth.getPlate_number();
            }

            // The notice time is scaled by 1000 before formatting. A notice time of 1,600,000,000
            // reaches the formatter as 1,600,000,000,000, and a null notice passes 0.
            noticeTimeStamp *= 1000L;
            // Java string concatenation writes a null part as the text null. A brand of X with no
            // series gives Xnull, and a missing Auth gives nullnull.
            noticeTimeNdtimeTimebrandSeries = authBrand + authSeries;
            noticeNdtimeTimeId = TimeUtils.timeStamp6Datevalue(noticeTimeStamp);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Five views are written together. tvDes gets the Auth result message, tvReason gets
            // the formatted notice time, and tvTime gets the bean's ready-made display string.
            TextViewBindingAdapter.setText(this.mTvBrand, noticeTimeNdtimeTimebrandSeries);
            TextViewBindingAdapter.setText(this.mTvPlate, authPlateNumber);
            TextViewBindingAdapter.setText(this.tvDes, authResultMsg);
            TextViewBindingAdapter.setText(this.tvReason, noticeNdtimeTimeId);
            TextViewBindingAdapter.setText(this.tvTime, noticeShowTimeFormat);
        }

    }

    @NonNull
    public static ItemImSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImSystemNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_im_system_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_im_system_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that quotes the tag found.
        if (!"layout/item_im_system_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemImSystemNoticeBinding(bindingComponent, view);
        }
    }
}
