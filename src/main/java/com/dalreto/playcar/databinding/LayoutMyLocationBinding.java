/*
 * Binds the inflated layout_my_location view tree to a Java object. The static inflate and bind
 * methods create it, and the constructor pulls the background ImageView and the circular icon out
 * of the tree so callers can reach them as fields. A url variable can be stored and read back.
 * Dirty flags are kept under this object's lock: invalidateAll marks them and asks for a rebind,
 * and executeBindings only reads and clears them, writing nothing into the views.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class LayoutMyLocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: iv_bg goes to slot 1 and
     * iv_icon to slot 2, which leaves slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private String mUrl;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the first pass;
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public LayoutMyLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no Observable fields, so there are no
        // local field ids for onFieldChange to receive.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills three slots: slot 0 is the root, and slots 1 and 2 are the
        // views found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[1];
        this.ivIcon = (CircleImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root that bind checked; setRootTag then records this
        // binding on the root view instead.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the single flag this binding uses to mean everything must be re-evaluated.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 308 is accepted and routed to setUrl; any other id returns false so the
     * caller knows it was not taken. A non-String value for 308 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (308 == variableId) {
            this.setUrl((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the url only; it sets no dirty flag and requests no rebind.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
    }

    @Nullable
    public String getUrl() {
        return this.mUrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a flag set by
            // another thread after this point stays pending for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMyLocationBinding) DataBindingUtil.inflate(inflater, R.layout.layout_my_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means LayoutInflater does not apply the root's layout
        // parameters; the view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.layout_my_location, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMyLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only when it came from layout_my_location. A view from another
        // layout, or one with no tag, fails here, and the message shows its tag or null.
        if (!"layout/layout_my_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMyLocationBinding(bindingComponent, view);
        }
    }
}
