/*
 * Shows one String in the TextView of a LinearLayout row inflated from item_notice_2. setText
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock, and writes the text to
 * the TextView when either bit is set. Every static inflate and bind overload ends in the
 * constructor, which is reached only after the root view's tag matches the tag this layout
 * expects.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemNotice2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotice2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array from the root: slot 0 is the root LinearLayout and
        // slot 1 the TextView. sIncludes and sViewsWithIds are null because no view here is taken
        // by id or from an included layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is separate from setText's bit 0x1. executeBindings
                // tests the mask 0x3, so either bit makes it apply the text again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any dirty bit at all is a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 281 is accepted, and any other id returns false with nothing changed. A
        // value that is not a String fails the cast with a ClassCastException.
        if (281 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(281);
        // requestRebind schedules executeBindings instead of writing the view now, so several
        // setText calls made before it runs are applied once with the last value.
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change is ever routed here and
        // the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs while the
            // views are updating sets fresh bits for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Text);
        }
    }

    @NonNull
    public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNotice2Binding>inflate(inflater, com.dalreto.playcar.R.layout.item_notice_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_notice_2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotice2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotice2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other view fails this check, including one with no tag, and the RuntimeException is
        // thrown before any binding object is built.
        if (!"layout/item_notice_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotice2Binding(bindingComponent, view);
    }
}
