/*
 * Connects layout_violation_record_status to one String variable, info, and writes it into the
 * info text view, while the edit text view is only exposed for callers. setInfo records the value,
 * marks a dirty bit under the lock and requests a rebind. executeBindings then swaps the bits for
 * zero and sets the text if either the info bit or the full-rebind bit was set.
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

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;

/**
 * Binds layout layout_violation_record_status: the info text of the violation query result and
 * the edit button (looked up by id).
 */
public class LayoutViolationRecordStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvEdit;
    /** Bit 1 is info, bit 2 a full rebind. */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mInfo;

    public LayoutViolationRecordStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the info text at 1 (found by its binding tag) and the edit
        // text at 2, which comes from the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvInfo = (TextView) bindings[1];
        // The binding tag used to find the view is cleared here. tvEdit is found by id and its tag
        // is not changed.
        this.tvInfo.setTag((Object) null);
        this.tvEdit = (TextView) bindings[2];
        this.setRootTag(root);
        // The constructor must end with a full invalidation so the info text is written at least
        // once, even when it is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces the flags with bit 2, which the mask of 3 in executeBindings
            // also accepts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter until the next pass.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong type for info throws ClassCastException in the cast; an unknown id returns false
        // and changes nothing.
        if (variableId == BR.info) {
            this.setInfo((String) variable);
            return true;
        }
        return false;
    }

    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        // OR-ing keeps any full-rebind bit that is still pending, so a setInfo call right after
        // construction leaves flags at 3, not 1.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Nullable
    public String getInfo() {
        return this.mInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A setter that runs while this method is working marks new bits that stay for the
            // next pass instead of being cleared here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String info = this.mInfo;
        if ((dirtyFlags & 3L) != 0L) {
            // Passing null leaves the view showing no text.
            TextViewBindingAdapter.setText(this.tvInfo, info);
        }
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutViolationRecordStatusBinding) DataBindingUtil.inflate(inflater, R.layout.layout_violation_record_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_violation_record_status, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViolationRecordStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is checked before the constructor runs, so a view from another layout never
        // reaches mapBindings.
        if (!"layout/layout_violation_record_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutViolationRecordStatusBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_edit needs an id entry; its slot 2 is the index the constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.tv_edit, 2);
    }
}
