/*
 * Binds a four-view marker tip layout to a FriendInfoBean and a nullable Boolean. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits, clears them under the lock, and updates only the views whose bits are
 * set. Bit 0x1 tracks the bean, 0x2 the selection and 0x4 a full refresh. So mask 0x5 means "bean
 * or everything" and mask 0x6 means "selection or everything".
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;

public class ViewMarkerTipNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView plateText;
    /**
     * Shown only while the selection is false or null; always the opposite of innerFrameB.
     */
    @NonNull
    private final FrameLayout innerFrameA;
    @NonNull
    private final FrameLayout innerFrameB;
    // variables
    @Nullable
    private FriendInfoBean mFriendInfo;
    @Nullable
    private Boolean mSelected;

    public ViewMarkerTipNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setFriendInfo fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the four bound views into indices 0 to 3. There are no included layouts and no
        // id-only views to resolve.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on each bound view so no marker tag is left on it.
        this.rootLayout.setTag(null);
        this.plateText = (TextView) bindings[1];
        this.plateText.setTag(null);
        this.innerFrameA = (FrameLayout) bindings[2];
        this.innerFrameA.setTag(null);
        this.innerFrameB = (FrameLayout) bindings[3];
        this.innerFrameB.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views show the empty state: plate text null, innerFrameA
        // visible, innerFrameB gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks 0x5 and 0x6, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (95 == variableId) {
            setFriendInfo((FriendInfoBean) variable);
        }
        else if (252 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendInfo(@Nullable FriendInfoBean FriendInfo) {
        // Moves the change listener from the previous bean to this one before storing it, so the
        // old bean no longer marks this binding dirty.
        updateRegistration(0, FriendInfo);
        this.mFriendInfo = FriendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public FriendInfoBean getFriendInfo() {
        return mFriendInfo;
    }
    /**
     * No registration is made here, so the frames only change when this setter is called again.
     */
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriendInfo((FriendInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-bean notification (fieldId 0) marks the plate dirty. A single-property
     * notification returns false and leaves the text unchanged until the bean is set again.
     */
    private boolean onChangeFriendInfo(FriendInfoBean FriendInfo, int fieldId) {
        // field id 0 means every property of the bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter that runs during binding
            // therefore sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String friendInfoFormatPlateNumber = null;
        FriendInfoBean friendInfo = mFriendInfo;
        int friendInfoSelectedViewVISIBLEViewGONE = 0;
        Boolean selected = mSelected;
        int selectedViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;

        // Example: after only setSelected(true), flags are 0x2. 0x2 & 0x5 is 0, so the plate is
        // skipped, while 0x2 & 0x6 is nonzero, so the frames update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves the text null, which empties the TextView.
                if (friendInfo != null) {
                    // read friendInfo.formatPlateNumber
                    friendInfoFormatPlateNumber = friendInfo.getFormatPlateNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read selected, null counts as false
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // true gives innerFrameA GONE and innerFrameB VISIBLE. false or null gives the
            // reverse.
            if((dirtyFlags & 0x6L) != 0) {
                    // selected ? View.VISIBLE : View.GONE
                    friendInfoSelectedViewVISIBLEViewGONE = selectedBoolean ? (View.VISIBLE) : (View.GONE);
                    // selected ? View.GONE : View.VISIBLE
                    selectedViewVISIBLEViewGONE = selectedBoolean ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.plateText, friendInfoFormatPlateNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.innerFrameA.setVisibility(selectedViewVISIBLEViewGONE);
            this.innerFrameB.setVisibility(friendInfoSelectedViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewMarkerTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMarkerTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMarkerTipNewBinding) DataBindingUtil.inflate(inflater, R.layout.view_marker_tip_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMarkerTipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMarkerTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds; the caller must attach the
        // returned root itself.
        return bind(inflater.inflate(R.layout.view_marker_tip_new, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMarkerTipNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMarkerTipNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as a view from another
        // layout.
        if (!"layout/view_marker_tip_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMarkerTipNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
