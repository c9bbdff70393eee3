/*
 * Binds the activity_text_size layout, feeding a toolbar action and title into an included toolbar
 * binding and exposing the sample text view and ruler view as public fields. setLeftAction and
 * setTitle mark bits in mDirtyFlags and request a rebind, and executeBindings applies only the
 * marked values. The view model is only stored and feeds no views here. Instances come from
 * inflate or bind, which require the layout's root tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTextSizeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.set.TextSizeViewModel mViewModel;
    /**
     * No binding expression drives this view; it is found through sViewsWithIds by its id and
     * exposed for other code to use.
     */
    @NonNull
    public final com.dalreto.playcar.widget.RulerView rulerView;
    @NonNull
    public final android.widget.TextView tvSample;
    /**
     * Bits: 0x1 leftAction, 0x2 title, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root layout, 1 the included toolbar binding, and 2 and 3 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_sample, 2);
        sViewsWithIds.put(com.dalreto.playcar.R.id.rulerView, 3);
    }

    public ActivityTextSizeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observed slot, local id 0, which is used for the ToolbarAction.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rulerView = (com.dalreto.playcar.widget.RulerView) bindings[3];
        this.tvSample = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both inner masks in executeBindings, 0x9 and 0xa, so the toolbar
            // gets both values on the next pass.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.TextSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 0 observes the action, so its whole-object change notifications mark bit 0x1
        // through onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.TextSizeViewModel ViewModel) {
        // Only keeps the reference for getViewModel; unlike the other setters it marks no dirty
        // bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public com.dalreto.playcar.business.mine.set.TextSizeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes made during the pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        String title = mTitle;

        // 0xb groups leftAction, title and full rebind, and the inner checks pick whichever
        // changed. For example, setTitle alone leaves 0x2, which passes 0xb and 0xa but not 0x9.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView0.setLeftAction(leftAction);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView0.setTitle(title);
            }
        }
        // Flushes the included toolbar's own pending bindings after its values were set above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityTextSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTextSizeBinding) android.databinding.DataBindingUtil.<ActivityTextSizeBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_text_size, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTextSizeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the caller attaches the returned root
        // itself.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_text_size, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTextSizeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextSizeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_text_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextSizeBinding(bindingComponent, view);
    }
}
