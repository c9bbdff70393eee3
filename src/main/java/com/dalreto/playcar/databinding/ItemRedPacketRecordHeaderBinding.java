/*
 * Fills a header row for a red-packet record list with two texts: a title chosen from the bean's
 * type and a count of the bean's list entries. setRedBean stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then writes both texts. The constructor ends with invalidateAll, so the first pass writes both
 * views even when no bean has been set.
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

public class ItemRedPacketRecordHeaderBinding extends ViewDataBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id, so
     * mapBindings fills its three slots from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvCount;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.RedPacketRecordListBean mRedBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle. Each view's binding tag is cleared once mapBindings has placed the view
     * in its slot.
     */
    public ItemRedPacketRecordHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. executeBindings tests with mask 0x3, so either this bit
            // or the bean bit alone rewrites both texts.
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
        // Only id 4 is handled, and any other id returns false. A value that is not a
        // RedPacketRecordListBean fails the cast.
        if (4 == variableId) {
            setRedBean((com.dalreto.playcar.bean.RedPacketRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every call sets bit 0x1 and schedules a rebind, even when the same bean is passed again.
     * Changes made inside the bean afterwards are not observed, so the bean must be set again for
     * the texts to follow them.
     */
    public void setRedBean(@Nullable com.dalreto.playcar.bean.RedPacketRecordListBean RedBean) {
        this.mRedBean = RedBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.RedPacketRecordListBean getRedBean() {
        return mRedBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together inside the lock means a setter that runs during a
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.RedPacketRecordListBean RedBean = mRedBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A bean whose type is 1 gets the first fixed title. A null bean or any other type,
            // such as 0 or 2, gets the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, RedBean != null && RedBean.getType() == 1 ? "我发出的红包" : "我收到的红包");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A list of three entries puts 3 into the count text. A null bean or a null list
            // yields null, which empties the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, RedBean != null && RedBean.getList() != null ? "共" + RedBean.getList().size() + "个" : null);
        }
    }

    @NonNull
    public static ItemRedPacketRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRedPacketRecordHeaderBinding>inflate(inflater, R.layout.item_red_packet_record_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRedPacketRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_record_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRedPacketRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other root tag, or with no tag, is rejected with a RuntimeException.
        if (!"layout/item_red_packet_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedPacketRecordHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): RedBean
        flag 1 (0x2L): null
    flag mapping end*/
}
