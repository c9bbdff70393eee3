/*
 * Fills two text views in a LinearLayout root with a status string and a time string. Each setter
 * stores its value, sets its own bit in mDirtyFlags (1 for status, 2 for time) and requests a
 * rebind, while invalidateAll sets bit 4, which covers both. executeBindings takes and clears the
 * flags, then rewrites only the views whose own bit or bit 4 is set, so changing one value leaves
 * the other view untouched. The static inflate and bind methods check the layout tag and build the
 * binding through the constructor.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class LayoutViolationRecordHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    /**
     * Bits: 1 for status, 2 for time, 4 for invalidate all; the constructor's invalidateAll
     * replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mStatus;
    @Nullable
    private String mTime;

    public LayoutViolationRecordHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped by tag: the root at index 0, tvStatus at 1 and tvTime at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag((Object) null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, 5 and 6, so a full invalidation rewrites both texts.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 273 routes to the status and 283 to the time; any other id is reported as not handled.
        switch (variableId) {
            case 273:
                this.setStatus((String) variable);
                return true;
            case 283:
                this.setTime((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setStatus(@Nullable String Status) {
        // Only bit 1 is raised, so the next pass leaves tvTime as it is.
        this.mStatus = Status;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Nullable
    public String getStatus() {
        return this.mStatus;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            // Only bit 2 is raised, so the next pass leaves tvStatus as it is.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return this.mTime;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is nothing to handle.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setter that runs mid-pass
            // from losing its bit.
            this.mDirtyFlags = 0L;
        }

        String Status = this.mStatus;
        String Time = this.mTime;
        // Mask 5 is bit 1 plus bit 4: after only setTime the flags are 2, 2 & 5 is 0 and the
        // status view is skipped, while 2 & 6 is 2, so the time view is written.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, Status);
        }

        // Mask 6 is bit 2 plus bit 4, the time counterpart of the status check above.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, Time);
        }

    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutViolationRecordHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_violation_record_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_violation_record_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding proceeds only when the root view carries this layout's tag; any other tag, or
        // none, throws a RuntimeException.
        if (!"layout/layout_violation_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutViolationRecordHeaderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // No ids or included layouts are used; all three views are located by their binding tags.
        sViewsWithIds = null;
    }
}
