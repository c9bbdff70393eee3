/*
 * Binds a face-authentication system notice item layout to a SystemNoticeBean, copying the
 * notice's time string and three strings from its face value into four text views. The constructor
 * maps the layout's views once, then invalidateAll marks everything dirty and asks for a rebind.
 * setNotice, or setVariable with id 186, stores the bean, registers it for change callbacks and
 * sets dirty bit 0x1; onFieldChange sets the same bit when the registered bean reports a change.
 * executeBindings later takes and clears the dirty bits under the instance lock and, if bit 0x1 or
 * 0x2 is set, reads the bean and pushes its strings to the views. The static inflate and bind
 * methods create instances.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;

public class ItemImSystemNoticeFaceAuthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that get no value to their slot in the array from mapBindings; here
     * that is slots 5 to 11, while slots 0 to 4 hold the root and the four bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_base, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_line_2, 8);
        sViewsWithIds.put(R.id.v_bottom, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }

    // views
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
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
    // variables
    @Nullable
    private SystemNoticeBean mNotice;

    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemImSystemNoticeFaceAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setNotice uses to register the bean.
        super(bindingComponent, root, 1);
        // 12 is the total slot count: slot 0 is the root, 1 to 4 are the bound text views, and 5
        // to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.guideline2 = (android.support.constraint.Guideline) bindings[10];
        this.guideline3 = (android.support.constraint.Guideline) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root and the views that receive values have their tag set to null; the views
        // found only by id are left as they are.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvDes = (TextView) bindings[2];
        this.tvDes.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.vBase = (View) bindings[5];
        this.vBottom = (View) bindings[9];
        this.vLine = (View) bindings[7];
        this.vLine2 = (View) bindings[8];
        this.vToDetail = (TextView) bindings[4];
        this.vToDetail.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass writes all four text views
        // even before any notice is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of ORing it in, so a pending 0x1 is dropped;
     * executeBindings rebinds on either bit, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the starting value -1, means a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 186, which it routes to setNotice; any other id is ignored and
     * reported as false. A value that is not a SystemNoticeBean makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setNotice((SystemNoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable SystemNoticeBean Notice) {
        // Registering the bean in slot 0 lets its change notifications reach onFieldChange;
        // passing null drops the previous bean's registration.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        // The rebind is requested after the flag is set, so the pass it schedules sees bit 0x1.
        super.requestRebind();
    }

    @Nullable
    public SystemNoticeBean getNotice() {
        return mNotice;
    }

    /**
     * Only slot 0, the notice, is observed, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotice((SystemNoticeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotice(SystemNoticeBean object, int fieldId) {
        // Only fieldId 0 marks the item dirty; a change reported for any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so flags set by another thread during
        // this pass are kept for the next one. Example: 0x3 after invalidateAll and then setNotice
        // becomes dirtyFlags 0x3 and leaves mDirtyFlags at 0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeShowTimeFormat = null;
        SystemNoticeBean.FaceValue noticeFaceValue = null;
        java.lang.String noticeFaceValueContentStr = null;
        java.lang.String noticeFaceValueAuthTitle = null;
        com.dalreto.playcar.bean.SystemNoticeBean notice = mNotice;
        java.lang.String noticeFaceValueDetailStr = null;

        // The mask 0x3 covers both the notice bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null notice or a null face value leaves the matching strings null, and those
                // nulls are still passed to the views below.
                if (notice != null) {
                    // read notice.showTimeFormat
                    noticeShowTimeFormat = notice.getShowTimeFormat();
                    // read notice.faceValue
                    noticeFaceValue = notice.getFace_value();
                }


                if (noticeFaceValue != null) {
                    // read notice.faceValue.contentStr
                    noticeFaceValueContentStr = noticeFaceValue.getContentStr();
                    // read notice.faceValue.authTitle
                    noticeFaceValueAuthTitle = noticeFaceValue.getAuthTitle();
                    // read notice.faceValue.detailStr
                    noticeFaceValueDetailStr = noticeFaceValue.getDetailStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, noticeFaceValueContentStr);
            TextViewBindingAdapter.setText(this.tvDes, noticeFaceValueAuthTitle);
            TextViewBindingAdapter.setText(this.tvTime, noticeShowTimeFormat);
            TextViewBindingAdapter.setText(this.vToDetail, noticeFaceValueDetailStr);
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImSystemNoticeFaceAuthBinding>inflate(inflater, R.layout.item_im_system_notice_face_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * still applies.
     */
    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_im_system_notice_face_auth, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeFaceAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's expected tag string is accepted; any other
        // view, including one with no tag, makes this throw RuntimeException.
        if (!"layout/item_im_system_notice_face_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImSystemNoticeFaceAuthBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
