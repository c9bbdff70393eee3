/*
 * Binds the activity_group_classify layout, which holds a root LinearLayout, a TextView used as a
 * button, a RecyclerView and an included toolbar binding that receives a title and a
 * ToolbarAction. Besides those two values it tracks a GroupClassifyViewModel and observes its
 * btnText field, so the TextView's text follows that field. A click on the TextView calls the view
 * model's toNext. Setters and observed changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and applies only the matching updates.
 * The static factories check the root's layout tag before constructing.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.create.GroupClassifyViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityGroupClassifyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvClassify;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private GroupClassifyViewModel mViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback188;

    public ActivityGroupClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields: leftAction at id 0 and viewModel.btnText at id 1.
        super(bindingComponent, root, 2);
        // Four slots: 0 is the root LinearLayout, 1 the TextView, 2 the included toolbar and 3 the
        // RecyclerView.
        final Object[] bindingComponent1 = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        mboundView0 = (IncludeToolbarBinding) bindingComponent1[2];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindingComponent1[0];
        mboundView01.setTag(null);
        mboundView1 = (TextView) bindingComponent1[1];
        mboundView1.setTag(null);
        rvClassify = (RecyclerView) bindingComponent1[3];
        setRootTag(root);
        // Built before invalidateAll, which schedules the first pass that installs it on the
        // TextView.
        mCallback188 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. It replaces any pending bits and is part of the
            // title, click and btnText masks below.
            mDirtyFlags = 16L;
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
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An unknown id returns false; a value
        // of the wrong type fails in the cast.
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((GroupClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves observation of local field 0 to the new action so its notifications reach
        // onFieldChange; passing null stops observing.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable GroupClassifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // A new view model marks 0x8, which the btnText mask 0x1a includes. The next pass
        // therefore re-reads btnText from the new instance and observes that field.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public GroupClassifyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1:
                // Local id 1 is the btnText field registered in executeBindings, so the object
                // here is that ObservableField.
                return onChangeViewModelBtnText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnText(android.databinding.ObservableField<String> ViewModelBtnText, int fieldId) {
        // Only a change notified with field id 0 marks btnText dirty (0x2); other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnTextGet = null;
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        android.databinding.ObservableField<String> viewModelBtnText = null;
        GroupClassifyViewModel viewModel = mViewModel;
        // 0x1a is btnText (0x2), viewModel (0x8) and full rebind (0x10). For example, a btnText
        // change alone leaves 0x2, and 0x2 & 0x1a is non-zero, so the field is read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.btnText
            viewModelBtnText = viewModel != null ? viewModel.btnText : null;
            // Re-registers local field 1 on the current btnText, dropping the listener on any
            // field from an earlier view model. With no view model nothing is observed and the
            // text becomes null.
            updateRegistration(1, viewModelBtnText);
            // read viewModel.btnText.get()
            viewModelBtnTextGet = viewModelBtnText != null ? viewModelBtnText.get() : null;
        }
        // 0x14 is title (0x4) plus full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView0.setLeftAction(leftAction);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView1.setOnClickListener(mCallback188);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the same mask as the read above, so viewModelBtnTextGet is applied only when it
            // was computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBtnTextGet);
        }
        // Runs the toolbar's pending bindings now, so its title and action update in this pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupClassifyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked because mCallback188 is the only callback. With no view model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toNext();
        }
    }

    @NonNull
    public static ActivityGroupClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGroupClassifyBinding>inflate(inflater, R.layout.activity_group_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_group_classify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws here.
        if (!"layout/activity_group_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupClassifyBinding(bindingComponent, view);
    }

    static {
        // Four binding slots: the toolbar include sits inside slot 0 and is stored at index 2, and
        // the RecyclerView id maps to index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_classify, 3);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.btnText
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
