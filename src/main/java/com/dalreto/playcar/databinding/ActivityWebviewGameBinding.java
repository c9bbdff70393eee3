/*
 * Ties the activity_webview_game layout to Java. It finds the root, a toolbar container holding an
 * included toolbar layout, a WebView, a loading row and three images, and it pushes four bindable
 * variables into the views. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose bits were set. Title and left action go to the included toolbar binding, and
 * totalShow drives the container's visibility, while the included binding is invalidated, checked
 * for pending work and given the lifecycle owner along with this one.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityWebviewGameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the include of include_toolbar sits inside slot 1 (the
        // toolbar container), and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {R.layout.include_toolbar});
        // Views without a binding tag are found by these ids and placed in slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.img_game1, 4);
        sViewsWithIds.put(R.id.img_game2, 5);
        sViewsWithIds.put(R.id.img_game3, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout toolbarBox;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.ImageView imgGame1;
    @NonNull
    public final android.widget.ImageView imgGame2;
    @NonNull
    public final android.widget.ImageView imgGame3;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.Boolean mTotalShow;
    @Nullable
    private com.dalreto.playcar.business.web.WebViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWebviewGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array of 8 views or included bindings, indexed as
        // set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.toolbarBox = (android.widget.FrameLayout) bindings[1];
        this.toolbarBox.setTag(null);
        this.webView = (android.webkit.WebView) bindings[2];
        this.llLoading = (android.widget.LinearLayout) bindings[3];
        this.imgGame1 = (android.widget.ImageView) bindings[4];
        this.imgGame2 = (android.widget.ImageView) bindings[5];
        this.imgGame3 = (android.widget.ImageView) bindings[6];
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[7];
        // Registers the included toolbar binding so that its pending work is run along with this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit 0x10,
        // so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate bit, and every mask in executeBindings includes it, so the
            // next pass refreshes title, left action and container visibility together.
            mDirtyFlags = 0x10L;
        }
        // Cascades to the included toolbar so that its own views are refreshed too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, which the matching setter also passes to
        // notifyPropertyChanged. Any other id returns false and leaves every field unchanged.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (304 == variableId) {
            setTotalShow((java.lang.Boolean) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x1 marks the left action dirty. Bits are OR-ed, so several setters called
            // before one pass merge into a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // requestRebind schedules executeBindings instead of touching views here, so the toolbar
        // only sees the new value after that pass.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setTotalShow(@Nullable java.lang.Boolean TotalShow) {
        this.mTotalShow = TotalShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getTotalShow() {
        return mTotalShow;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.web.WebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        java.lang.Boolean totalShow = mTotalShow;
        com.dalreto.playcar.business.web.WebViewModel viewModel = mViewModel;
        // 0x11 is the left-action bit 0x1 plus the invalidate bit 0x10. Example: after only
        // setTitle, dirtyFlags is 0x2, so this test fails and only the title block below runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null totalShow counts as shown: null or TRUE gives VISIBLE, and only FALSE gives
            // GONE.
            this.toolbarBox.setVisibility((totalShow == null || totalShow) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the toolbar variables are set, so the toolbar's pass uses the new title and
        // left action.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWebviewGameBinding>inflate(inflater, R.layout.activity_webview_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_webview_game, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebviewGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from this layout: a root with any
        // other tag, or with none, throws.
        if (!"layout/activity_webview_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewGameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): totalShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
