/*
 * Binds layout mail_top, whose root holds a notice text view, to two variables, type and
 * noticeOnClick. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * listeners with the matching numeric id and requests a rebind. executeBindings swaps the flags
 * for zero and attaches the current click listener to the notice view when its bit or the
 * full-rebind bit is set. The bit assignments are listed in the flag mapping at the end of the
 * class.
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

public class MailTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view this binding uses is found through binding tags,
        // not through ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvNotice;
    // variables
    @Nullable
    private java.lang.Integer mType;
    @Nullable
    private android.view.View.OnClickListener mNoticeOnClick;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MailTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at 0 and the notice text at 1; tvNotice is private, so
        // the listener can only reach it through setNoticeOnClick.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[1];
        this.tvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit, 0x4, is set; the mask in executeBindings includes it, so
            // the listener is applied on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts as pending, including a type bit set by setType.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids compared here are the same numbers the setters pass to notifyPropertyChanged;
        // any other id returns false, and a wrong value type throws ClassCastException.
        if (305 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (187 == variableId) {
            setNoticeOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // OR-ing keeps bits that are still pending. Example: setType and then setNoticeOnClick
            // before the rebind leave flags at 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }
    public void setNoticeOnClick(@Nullable android.view.View.OnClickListener NoticeOnClick) {
        this.mNoticeOnClick = NoticeOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getNoticeOnClick() {
        return mNoticeOnClick;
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
            // Clearing inside the same lock means a setter that runs during the update gets its
            // own later pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        android.view.View.OnClickListener noticeOnClick = mNoticeOnClick;
        // 0x6 is noticeOnClick (0x2) plus full rebind (0x4). Example: flags 0x3 give 0x3 & 0x6 =
        // 0x2, so the listener is set; a null listener replaces any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvNotice.setOnClickListener(noticeOnClick);
        }
    }

    @NonNull
    public static MailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the resource and builds this binding for
        // its root.
        return DataBindingUtil.<MailTopBinding>inflate(inflater, R.layout.mail_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mail_top, null, false), bindingComponent);
    }
    @NonNull
    public static MailTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MailTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view throws and the message shows its
        // tag.
        if (!"layout/mail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MailTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): noticeOnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
