/*
 * Binds the tag-editing screen's views to a view model and to toolbar values. The views are found
 * once, at construction. Setters and observable callbacks mark bits in mDirtyFlags under the
 * object's lock, then ask for a rebind. executeBindings takes and clears those bits and pushes
 * only the affected values to the toolbar include, the EditText, and the RecyclerView's
 * visibility. Typed text flows back into viewModel.editTag through an inverse listener, and a
 * click on the TextView hands that text to viewModel.createTag.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click-callback listener so that the shared OnClickListener held in mCallback221
 * routes every click back into _internalCallbackOnClick on this instance.
 */
public class ActivityEditGroupTagBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped in all. The toolbar include lives inside the root view (index 0)
        // and is stored in slot 4, so mapBindings returns its binding object there instead of a
        // plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tag flow layout has an id but no binding expression, so mapping locates it by id and
        // stores it in slot 5.
        sViewsWithIds.put(com.dalreto.playcar.R.id.fl_tag, 5);
    }
    // views
    @NonNull
    public final com.dalreto.playcar.widget.flowlayout.TagFlowLayout flTag;
    /**
     * Binding of the included toolbar; it receives title, leftAction and rightAction from this
     * binding on each pass that marks them.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTag;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel mViewModel;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Two-way half of the EditText binding: on each text change it reads the EditText's current
     * text and stores it into viewModel.editTag, and it skips the write while the view model or
     * its editTag is null.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editTag.get()
            //         is viewModel.editTag.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editTag
            android.databinding.ObservableField<java.lang.String> viewModelEditTag = null;
            // viewModel.editTag != null
            boolean viewModelEditTagJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditTag = viewModel.editTag;

                viewModelEditTagJavaLangObjectNull = (viewModelEditTag) != (null);
                if (viewModelEditTagJavaLangObjectNull) {




                    viewModelEditTag.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditGroupTagBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots the base class tracks; slots 0 to 3 are the ones
        // used by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and returns views and the included binding by slot index,
        // as laid out by sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTag = (com.dalreto.playcar.widget.flowlayout.TagFlowLayout) bindings[5];
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Registers the include as a child of this binding so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed to find views during mapping, so they are cleared here
        // and on the views below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTag = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass finds every view and the click callback already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind flag. Every mask tested in executeBindings includes it,
                // so the next pass rewrites all values and also attaches the text watcher and
                // click listener, which happen only on such a pass.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately to refresh
        // too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter; each setter notifies that same id. An unknown id
        // changes nothing and returns false, so the caller can tell the variable was not handled.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Puts the action in observer slot 0, replacing whatever was there, so later notifications
        // from it reach onFieldChange case 0.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    /**
     * A plain String cannot notify, so the title gets no observer slot and only sets flag 4
     * (0x10).
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel ViewModel) {
        // The view model itself is not observed. Its isNotTag and editTag fields are registered in
        // slots 1 and 3 during executeBindings, so a new view model is fully picked up on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel getViewModel() {
        return mViewModel;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index given to updateRegistration selects the handler; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotTag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelEditTag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        // Only a whole-object notification (BR._all) marks the action dirty and returns true to
        // request a rebind; a notification about a single property of the action is ignored.
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for viewModel.isNotTag, marking flag 1 (0x2).
     */
    private boolean onChangeViewModelIsNotTag(android.databinding.ObservableBoolean ViewModelIsNotTag, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for viewModel.editTag, marking flag 3 (0x8).
     */
    private boolean onChangeViewModelEditTag(android.databinding.ObservableField<java.lang.String> ViewModelEditTag, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore sets bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightAction
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        // leftAction
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        // title
        java.lang.String title = mTitle;
        // viewModel
        com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel viewModel = mViewModel;
        // viewModel.isNotTag.get()
        boolean viewModelIsNotTagGet = false;
        // viewModel.isNotTag
        android.databinding.ObservableBoolean viewModelIsNotTag = null;
        // viewModel.editTag.get()
        java.lang.String viewModelEditTagGet = null;
        // rvTagVisibility
        int rvTagVisibility = 0;
        // viewModel.editTag
        android.databinding.ObservableField<java.lang.String> viewModelEditTag = null;

        // 0x62 covers the full-rebind flag, viewModel and viewModel.isNotTag. For example,
        // setViewModel alone sets 0x20, and 0x20 & 0x62 is non-zero, so visibility is recomputed;
        // a title change alone (0x10) skips this block.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotTag
                    viewModelIsNotTag = viewModel.isNotTag;
                }
                // Called even when the field is null, so slot 1 always follows the current view
                // model's isNotTag rather than an earlier one.
                updateRegistration(1, viewModelIsNotTag);

                // When viewModel or isNotTag is null the read is skipped and viewModelIsNotTagGet
                // stays false, so the list ends up VISIBLE.
                if (viewModelIsNotTag != null) {
                    // read viewModel.isNotTag.get()
                    viewModelIsNotTagGet = viewModelIsNotTag.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsNotTagGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isNotTag.get() ? View.GONE : View.VISIBLE
                rvTagVisibility = ((viewModelIsNotTagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x68 covers the full-rebind flag, viewModel and viewModel.editTag. With no view model,
        // viewModelEditTagGet stays null and the EditText is given null text.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editTag
                    viewModelEditTag = viewModel.editTag;
                }
                // Slot 3 tracks the current editTag field so its changes mark flag 3 through
                // onChangeViewModelEditTag.
                updateRegistration(3, viewModelEditTag);

                if (viewModelEditTag != null) {
                    // read viewModel.editTag.get()
                    viewModelEditTagGet = viewModelEditTag.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 means the title flag or a full rebind.
            this.mboundView0.setTitle(title);
        }
        // Mask 0x44 means leftAction or a full rebind.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // Mask 0x41 means rightAction or a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Pushes the model's text into the EditText, whether editTag itself or the whole view
            // model changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEditTagGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Done only on a full pass: wires the inverse listener so typing reaches
            // viewModel.editTag, and sets the TextView's click listener to mCallback221.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback221);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the visibility computed above, GONE when isNotTag is true.
            this.rvTag.setVisibility(rvTagVisibility);
        }
        // Lets the toolbar include run its own pending bindings now, after this pass has handed it
        // any new values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.team.edit.EditGroupTagViewModel viewModel = mViewModel;
        // viewModel.editTag.get()
        java.lang.String viewModelEditTagGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.editTag != null
        boolean viewModelEditTagJavaLangObjectNull = false;
        // viewModel.editTag
        android.databinding.ObservableField<java.lang.String> viewModelEditTag = null;



        // Reads viewModel.editTag at click time, not the value from the last binding pass, and
        // passes it to createTag. A click with no view model or no editTag does nothing; sourceId
        // is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                viewModelEditTag = viewModel.editTag;

                viewModelEditTagJavaLangObjectNull = (viewModelEditTag) != (null);
                if (viewModelEditTagJavaLangObjectNull) {


                    viewModelEditTagGet = viewModelEditTag.get();

                    viewModel.createTag(viewModelEditTagGet);
                }
            }
        }
    }
    @NonNull
    public static ActivityEditGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the layout and may
        // attach it to root.
        return (ActivityEditGroupTagBinding)android.databinding.DataBindingUtil.<ActivityEditGroupTagBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_edit_group_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the new root view.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_edit_group_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGroupTagBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGroupTagBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout fails here
        // with its tag in the message, instead of failing later on a wrong cast.
        if (!"layout/activity_edit_group_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupTagBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): viewModel.isNotTag
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): viewModel.editTag
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isNotTag.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isNotTag.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
