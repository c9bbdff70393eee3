/*
 * Binds the edit-group-nickname screen: an EditText two-way bound to the view model's nickname
 * field, a TextView showing its length field, and an included toolbar given left/right actions and
 * a title. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * Typing in the EditText flows back through etNameandroidTextAttrChanged into nickname, which
 * marks bit 0x4 and schedules another pass. The constructor's invalidateAll supplies the first
 * full pass, the only kind that sets the max length and text watcher.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.edit.EditGroupNicknameViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityEditGroupNicknameBinding extends ViewDataBinding {

    /**
     * sIncludes tells mapBindings that the root layout at index 0 holds an include_toolbar whose
     * binding lands at index 3. sViewsWithIds is null because no view is looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse half of the two-way text binding: on each text change it copies the EditText's
     * content into viewModel.nickname. When the view model or its nickname field is null it does
     * nothing, so the typed text then lives only in the view. A successful set fires slot 2, marks
     * 0x4 and leads to a pass that writes the same text back.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etNamegetTextString = TextViewBindingAdapter.getTextString(etName);
            EditGroupNicknameViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelNickname = viewModel.nickname;
                if (viewModelNickname != null) {
                    viewModelNickname.set(etNamegetTextString);
                }
            }
        }
    };
    // views
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvEditSize;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private EditGroupNicknameViewModel mViewModel;
    @Nullable
    private String mTitle;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    /**
     * Pending-work bits: 0x1 right action, 0x2 left action, 0x4 nickname field, 0x8 length field,
     * 0x10 toolbar, 0x20 title, 0x40 view model, 0x80 full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGroupNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable slots, 0 to 4, which match the cases routed by onFieldChange.
        super(bindingComponent, root, 5);

        // Four bound entries: index 0 is the root LinearLayout, 1 etName, 2 tvEditSize, and 3 the
        // included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        // Links the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvEditSize = (TextView) bindings[2];
        this.tvEditSize.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, nothing reaches the views until a setter
        // runs, and the max length and text watcher, which hang only on 0x80, would not be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings, so
            // this single bit makes each branch run.
            mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id maps to exactly one setter; any other id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (312 == variableId) {
            setViewModel((EditGroupNicknameViewModel) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observes the action in slot 0, so later whole-object changes mark 0x1 through
        // onChangeRightAction; passing null drops the previous registration.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    /**
     * Unlike the actions, the view model itself is not observed. Bit 0x40 sends it through the
     * 0xcc branch, where its nickname and length fields are read and registered.
     */
    public void setViewModel(@Nullable EditGroupNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public EditGroupNicknameViewModel getViewModel() {
        return mViewModel;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLength((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Only a change reported with field id 0 counts. Any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLength(ObservableField<String> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        com.dalreto.playcar.business.social.team.edit.EditGroupNicknameViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf1 = 0;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf2 = 0;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf3 = 0;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelLengthGet = null;
        // Each mask pairs one input with 0x80: 0x81 right action, 0x82 left action, 0xa0 title.
        // For example, setTitle alone gives 0x20; 0x20 & 0xa0 is nonzero while 0x20 & 0x81 and
        // 0x20 & 0x82 are zero, so only the toolbar title is pushed.
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf1 = (dirtyFlags) & (0x81L);
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf2 = (dirtyFlags) & (0x82L);
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf3 = (dirtyFlags) & (0xa0L);
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4 = 0;
        // 0xcc covers nickname (0x4), length (0x8), view model (0x40) and full refresh (0x80).
        // setViewModel's 0x40 lands here, so both fields are re-read from the new model.
        dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4 = (dirtyFlags) & (0xccL);
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        android.databinding.ObservableField<java.lang.String> viewModelLength = null;

        // read viewModel
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;
                // read viewModel.length
                viewModelLength = viewModel.length;
            }
        }
        // Re-registers slot 2 on the current nickname field, or drops the registration when the
        // model or field is null; in that case the text stays null.
        if ((dirtyFlags & 0xc4L) != 0) {
            updateRegistration(2, viewModelNickname);

            if ((viewModelNickname) != (null)) {
                // read viewModel.nickname.get()
                viewModelNicknameGet = viewModelNickname.get();
            }
        }
        // Same for the length field in slot 3. A null model or field leaves viewModelLengthGet
        // null for tvEditSize.
        if ((dirtyFlags & 0xc8L) != 0) {
            updateRegistration(3, viewModelLength);

            if ((viewModelLength) != (null)) {
                // read viewModel.length.get()
                viewModelLengthGet = viewModelLength.get();
            }
        }
        // Runs only on a full refresh: caps input at 10 characters and attaches the inverse
        // listener so typing reaches the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etName, 10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNicknameGet);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf2) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf1) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf3) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSize, viewModelLengthGet);
        }
        // Runs the toolbar's pending bindings within this same pass, after its inputs were set
        // above.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which may attach to root and returns the binding
        // for this layout.
        return (ActivityEditGroupNicknameBinding) android.databinding.DataBindingUtil.<ActivityEditGroupNicknameBinding>inflate(inflater, R.layout.activity_edit_group_nickname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.activity_edit_group_nickname, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNicknameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag. A view from any other layout is rejected with
        // a RuntimeException before the constructor casts its children.
        if (!"layout/activity_edit_group_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupNicknameBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }


}
