/*
 * Displays one DriftNoticeBean in nim_message_item_ballnoon: the values returned by its
 * getShowGetTitle, getShowAgreeText and getBtnText go into the title, content and button text
 * views. setMsgBean stores the bean, marks bit 0x1 under the lock, notifies with the bean's
 * numeric id and requests a rebind. executeBindings swaps the flags for zero and rewrites all
 * three texts when the bean bit or the full-rebind bit 0x2 is set. Of the three text views, only
 * btn is public.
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

public class NimMessageItemBallnoonBinding extends ViewDataBinding {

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
    private final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView btn;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.DriftNoticeBean mMsgBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NimMessageItemBallnoonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found through binding tags: the root, the title, the content and the
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.btn = (android.widget.TextView) bindings[3];
        // The button's binding tag is cleared like the others, so its tag starts out empty.
        this.btn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 0x2; the mask 0x3 used by all three updates includes it.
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
        // Only the bean's id is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (174 == variableId) {
            setMsgBean((com.dalreto.playcar.bean.DriftNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsgBean(@Nullable com.dalreto.playcar.bean.DriftNoticeBean MsgBean) {
        // The bean reference is kept as given. Changes made inside it later do not set a dirty bit
        // here, so they show only after another setMsgBean or invalidateAll.
        this.mMsgBean = MsgBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.DriftNoticeBean getMsgBean() {
        return mMsgBean;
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
            // Taking and clearing the flags in one locked step keeps a setter that runs during the
            // update from being lost.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts come from the same bean even if
        // setMsgBean runs during this pass.
        com.dalreto.playcar.bean.DriftNoticeBean msgBean = mMsgBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean sets all three views to null text, so the title, content and button show
            // no text instead of values from an earlier bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msgBean != null ? msgBean.getShowGetTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgBean != null ? msgBean.getShowAgreeText() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three updates share one mask, so there is never a pass that sets only some of
            // the three texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, msgBean != null ? msgBean.getBtnText() : null);
        }
    }

    @NonNull
    public static NimMessageItemBallnoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemBallnoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NimMessageItemBallnoonBinding>inflate(inflater, R.layout.nim_message_item_ballnoon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NimMessageItemBallnoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemBallnoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.nim_message_item_ballnoon, null, false), bindingComponent);
    }
    @NonNull
    public static NimMessageItemBallnoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemBallnoonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before the constructor
        // runs.
        if (!"layout/nim_message_item_ballnoon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimMessageItemBallnoonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): msgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
