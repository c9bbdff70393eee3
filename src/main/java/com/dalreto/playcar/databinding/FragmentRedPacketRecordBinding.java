/*
 * Holds the single RefreshRecyclerView of the red packet record layout and a
 * RedPacketRecordViewModel reference. The view model is stored and returned but not written into
 * any view: setViewModel schedules no rebind, and executeBindings only clears the dirty flags.
 * Instances come from the inflate and bind methods, which check the root tag.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRedPacketRecordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.pridera.refresh.RefreshRecyclerView recycleView;
    // variables
    @Nullable
    private com.dalreto.playcar.nim.session.activity.RedPacketRecordViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRedPacketRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0);
        // One slot with no id map: the recycler is the root, found at index 0 through its binding
        // tag, which setTag(null) then clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recycleView = (com.pridera.refresh.RefreshRecyclerView) bindings[0];
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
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

    /**
     * Accepts only id 312, cast to RedPacketRecordViewModel; a wrong type throws
     * ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.nim.session.activity.RedPacketRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, no property notification and no rebind request.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.nim.session.activity.RedPacketRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.dalreto.playcar.nim.session.activity.RedPacketRecordViewModel getViewModel() {
        return mViewModel;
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
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRedPacketRecordBinding)android.databinding.DataBindingUtil.<FragmentRedPacketRecordBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_red_packet_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedPacketRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_red_packet_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedPacketRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedPacketRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_red_packet_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedPacketRecordBinding(bindingComponent, view);
    }
}
