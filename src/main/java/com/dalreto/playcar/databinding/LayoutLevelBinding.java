/*
 * Connects layout_level to one String variable, level, and writes it into the level text view. The
 * setter stores the value, sets a dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only what those
 * bits cover. The static inflate and bind methods build an instance either from the layout
 * resource or from an already inflated root whose tag matches.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;

/**
 * Binds layout layout_level for LevelView: the label background (vLabel), the level icon and the
 * level text bound to the level variable.
 */
public class LayoutLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final View vLabel;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvLevel;
    /** Bit 1 is level, bit 2 a full rebind. */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mLevel;

    public LayoutLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills one slot per view, four here: slot 0 is the root and slot 1 the level
        // text, while slots 2 and 3 come from the id table built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvLevel = (TextView) bindings[1];
        this.tvLevel.setTag((Object) null);
        this.vLabel = (View) bindings[2];
        this.image = (ImageView) bindings[3];
        this.setRootTag(root);
        // Because construction ends here, the first executeBindings writes whatever level holds,
        // which is null if setLevel was never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2 alone passes the mask of 3 in
            // executeBindings and so rewrites every bound view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a non-String value fails the cast with ClassCastException.
        if (variableId == BR.level) {
            this.setLevel((String) variable);
            return true;
        }
        return false;
    }

    public void setLevel(@Nullable String Level) {
        // Only the dirty bit is written under the lock. Several calls before the next rebind merge
        // into one text update that uses the last value.
        this.mLevel = Level;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Nullable
    public String getLevel() {
        return this.mLevel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen together, so a setter that runs during the update sets a
            // fresh bit and gets its own pass. Example: flags are 2 after construction and
            // setLevel makes them 3; 3 & 3 is nonzero, so the text is set once.
            this.mDirtyFlags = 0L;
        }
        String level = this.mLevel;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLevel, level);
        }
    }

    @NonNull
    public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevelBinding) DataBindingUtil.inflate(inflater, R.layout.layout_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent view means no parent layout parameters are applied, and the
        // result goes straight to bind.
        return bind(inflater.inflate(R.layout.layout_level, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // with no tag, throws, and the message shows its tag.
        if (!"layout/layout_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutLevelBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor, or the wrong view ends up in
        // vLabel or image.
        sViewsWithIds.put(R.id.v_label, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
}
