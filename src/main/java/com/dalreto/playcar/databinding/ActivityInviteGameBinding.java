/*
 * Binds the invite-game layout's views (an included toolbar, a letter index view, an empty-state
 * text view and a recycler view) to four variables: right action, left action, title and a
 * mail-list view model. Setters and observable-change callbacks each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Observable fields read from the view model are
 * registered by slot number, so their later changes come back through onFieldChange. The included
 * toolbar binding gets the actions and title, and is invalidated, rebound and given the lifecycle
 * owner along with this one.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityInviteGameBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound views. The root at index 0 includes include_toolbar, whose
        // binding is placed in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recyclerView carries no binding expression, so mapBindings finds it by id and puts it in
        // slot 4 instead of finding it by tag.
        sViewsWithIds.put(com.dalreto.playcar.R.id.recyclerView, 4);
    }
    // views
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding inTb;
    @NonNull
    public final com.dalreto.playcar.widget.LetterIndexView livIndex;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mEmptyTextView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.common.mail.NewMailListViewModel mViewModel;

    /**
     * Six registration slots, matching onFieldChange cases 0 to 5: letterVisibility, showEmpty,
     * rightAction, leftAction, emptyText and inTb.
     */
    private static final int localFieldCount = 6;

    public ActivityInviteGameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, localFieldCount);
        // mapBindings walks the view tree and fills five slots; the casts below depend on these
        // exact indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.inTb = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.inTb);
        this.livIndex = (com.dalreto.playcar.widget.LetterIndexView) bindings[1];
        // The tag mapBindings used to locate this view is cleared once the view is captured.
        // recyclerView was found by id, so it has no tag to clear.
        this.livIndex.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEmptyTextView = (android.widget.TextView) bindings[2];
        this.mEmptyTextView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        // Stores this binding on the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass. invalidateAll sets bit 0x100, and every mask executeBindings
        // tests includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Bit 0x100 alone is enough because each mask in
                // executeBindings contains it, and it is the only bit that triggers setHideLine.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        inTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included toolbar still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for unknown ids. A value of the wrong
     * type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.common.mail.NewMailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Slot 2 listens to the current action; re-registering drops the listener on the previous
        // one, so only the live action can mark bit 0x4.
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            // Bit 0x4 matches mask 0x104 in executeBindings, which pushes rightAction into the
            // toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(3, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        // A plain String has nothing to observe, so no registration is made; bit 0x40 matches mask
        // 0x140, which sets the toolbar title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.common.mail.NewMailListViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x80 is in masks 0x181, 0x182 and 0x190, so
        // swapping models rereads and re-registers all three of its observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.common.mail.NewMailListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner, otherwise LiveData-style bindings inside it
        // would not follow this lifecycle.
        this.inTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLetterVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInTb((com.dalreto.frame.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLetterVisibility(android.databinding.ObservableBoolean ViewModelLetterVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks bit 0x1; notifications for
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(android.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTb(com.dalreto.frame.databinding.IncludeToolbarBinding InTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so that bits set while binding runs are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, in the same step as the copy, so a change arriving right
            // after is never lost and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.common.mail.NewMailListViewModel viewModel = mViewModel;
        int viewModelLetterVisibilityVisibility = 0;
        int viewModelShowEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEmptyTextGet = null;
        android.databinding.ObservableBoolean viewModelLetterVisibility = null;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        boolean viewModelLetterVisibilityGet = false;
        boolean viewModelShowEmptyGet = false;

        // 0x193 is the union of the three view-model masks below; when none of those bits is set,
        // no view-model field is read.
        if ((dirtyFlags & 0x193L) != 0) {


            // Example: a showEmpty change sets only 0x2; 0x2 & 0x181 is 0, so this block is
            // skipped, while 0x2 & 0x182 is 0x2, so the showEmpty block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.letterVisibility
                    viewModelLetterVisibility = null;
                if (viewModel != null) {
                    // read viewModel.letterVisibility
                    viewModelLetterVisibility = viewModel.letterVisibility;
                }
                // Called even with null, so a missing model or field drops any listener still
                // attached to the old field in slot 0.
                updateRegistration(0, viewModelLetterVisibility);


                if (viewModelLetterVisibility != null) {
                    // read viewModel.letterVisibility.get()
                    viewModelLetterVisibilityGet = viewModelLetterVisibility.get();
                }
                // Records which way get() went in bits 0x1000 and 0x800, as listed in the flag
                // mapping.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLetterVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.letterVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelLetterVisibilityVisibility = ((viewModelLetterVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model or field, viewModelShowEmptyGet stays false, so the empty
            // text view becomes GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.showEmpty
                    viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                updateRegistration(1, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewGONEViewVISIBLE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.emptyText
                    viewModelEmptyText = null;
                if (viewModel != null) {
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.emptyText;
                }
                // If emptyText is null, viewModelEmptyTextGet stays null and the text view is
                // given null text.
                updateRegistration(4, viewModelEmptyText);


                if (viewModelEmptyText != null) {
                    // read viewModel.emptyText.get()
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }
            }
        }
        // The toolbar's bottom line is hidden only on a full invalidation, because no other bit
        // includes 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            this.inTb.setHideLine(true);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.inTb.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.inTb.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.inTb.setTitle(title);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.livIndex.setVisibility(viewModelLetterVisibilityVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter compares against the current text before setting it, which avoids
            // needless layout passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEmptyTextView, viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mEmptyTextView.setVisibility(viewModelShowEmptyViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings now, after its variables were set above, so both
        // bindings update in the same pass.
        executeBindingsOn(inTb);
    }

    @NonNull
    public static ActivityInviteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteGameBinding>inflate(inflater, R.layout.activity_invite_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's layout tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.activity_invite_game, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A null tag or another layout's tag
        // throws RuntimeException.
        if (!"layout/activity_invite_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteGameBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.letterVisibility
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): rightAction
        flag 3 (0x8L): leftAction
        flag 4 (0x10L): viewModel.emptyText
        flag 5 (0x20L): inTb
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.showEmpty.get() is false
        flag 10 (0x400L): viewModel.showEmpty.get() is true
        flag 11 (0x800L): viewModel.letterVisibility.get() is false
        flag 12 (0x1000L): viewModel.letterVisibility.get() is true
    flag mapping end*/
}
