/*
 * Binds a comment input row to one boolean that switches it between a dark and a light look; the
 * row holds a container, a text field and a send button. setIsDark stores the flag, marks bit 0x1
 * dirty and requests a rebind. executeBindings then resolves the matching backgrounds and colors
 * and applies them to all three views. The static inflate and bind methods create instances, and
 * invalidateAll in the constructor ensures the first pass styles every view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class LayoutFloatCommentInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change to mIsDark and 0x2 marks a full invalidation. The initial -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText editInput;

    @Nullable
    private boolean mIsDark;

    public LayoutFloatCommentInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the three views by binding position: 0 is the root container, 1 the input field and
        // 2 the send button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSend = (TextView) bindings[2];
        this.btnSend.setTag(null);
        this.editInput = (EditText) bindings[1];
        this.editInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 120 is accepted. A null value fails when unboxed to boolean, and a value that is
        // not a Boolean fails the cast.
        if (120 == variableId) {
            setIsDark((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public boolean getIsDark() {
        return mIsDark;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setIsDark call made during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        int mboundView0BackgroundColor = 0;
        Drawable btnSendBackground = null;
        int btnSendTextColor = 0;
        Drawable editInputBackground = null;

        // Mask 0x3 covers both a changed flag and a full invalidation, so the first pass always
        // runs this block, even while mIsDark still holds its default of false.
        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {
                    if (isDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // Resources are chosen per view. With isDark true, the button gets
                // bg_btn_send_dark and grey text, the field gets shape_edit_text_dark and the root
                // gets color_theme_bg. With false, the button gets bg_btn_send and white text, the
                // field gets shape_edit_text and the root gets white.
                btnSendBackground = ((isDark) ? (getDrawableFromResource(btnSend, R.drawable.bg_btn_send_dark)) : (getDrawableFromResource(btnSend, R.drawable.bg_btn_send)));
                editInputBackground = ((isDark) ? (getDrawableFromResource(editInput, R.drawable.shape_edit_text_dark)) : (getDrawableFromResource(editInput, R.drawable.shape_edit_text)));
                mboundView0BackgroundColor = ((isDark) ? (getColorFromResource(mboundView0, R.color.color_theme_bg)) : (getColorFromResource(mboundView0, R.color.white)));
                btnSendTextColor = ((isDark) ? (getColorFromResource(btnSend, R.color.text_grey)) : (getColorFromResource(btnSend, R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnSend, btnSendBackground);
            TextViewDataBindingAdapter.setTextColor(this.btnSend, btnSendTextColor);
            ViewBindingAdapter.setBackground(this.editInput, editInputBackground);
            // The root's value is a color, not a drawable, so Converters wraps it in a drawable
            // before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
    }

    @NonNull
    public static LayoutFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching to root, and returns the binding
        // it builds for this layout.
        return (LayoutFloatCommentInputBinding) DataBindingUtil.inflate(inflater, R.layout.layout_float_comment_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the tag and binds the new root.
        return bind(inflater.inflate(R.layout.layout_float_comment_input, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFloatCommentInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFloatCommentInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, which stops a view from another
        // layout being bound here.
        if (!"layout/layout_float_comment_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFloatCommentInputBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no field change to react to.
        return false;
    }
}
