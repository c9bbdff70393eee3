/*
 * Binds the picture-and-video menu screen's layout to its fields and passes the left action and
 * title into the included toolbar binding when they change. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and
 * clears those bits and pushes into the toolbar only the values whose bits are set. The toolbar
 * and date-item includes are child bindings, so invalidation, pending checks, the lifecycle owner
 * and execution are all passed down to them. Instances come only from the static inflate and bind
 * factories, which require the root view to carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.business.session.activity.WatchPicAndVideoViewMenuModel;

public class NimWatchPicVideoMenuActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final NimMediaItemDateBinding include;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    /**
     * Bit set of pending changes: 0x1 is the left action, 0x2 the date include, 0x4 the title and
     * 0x10 a full rebind. It starts at -1, with every bit set, until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WatchPicAndVideoViewMenuModel mViewModel;

    static {
        // There are five bound slots: the include_toolbar layout fills slot 2 inside view 0, and
        // nim_media_item_date fills slot 3 inside view 1. The casts in the constructor rely on
        // these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sIncludes.setIncludes(1, new String[]{"nim_media_item_date"}, new int[]{3}, new int[]{R.layout.nim_media_item_date});
        // The recycler view has no binding expressions, so it is found by its id and stored in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public NimWatchPicVideoMenuActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots, which match the two localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the views and child bindings by slot index, as laid
        // out in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        include = (NimMediaItemDateBinding) bindings[3];
        setContainedBinding(this.include);
        mboundView0 = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping; only the root keeps a
        // tag, set by setRootTag.
        mboundView01.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the starting title and left
        // action, both null, into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them, because 0x10 alone already
            // matches both masks tested in executeBindings, 0x11 and 0x14.
            mDirtyFlags = 0x10L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately or its
        // views would not be refreshed.
        this.mboundView0.invalidateAll();
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; if none are set, a pending change in
            // either include still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps numeric variable ids to setters: 155 goes to setLeftAction, 285 to setTitle and 312
        // to setViewModel. Any other id returns false, telling the caller that the variable was
        // not taken.
        switch (variableId) {
            case 155:
                setLeftAction((ToolbarAction) variable);
                return true;
            case 285:
                setTitle((String) variable);
                return true;
            case 312:
                setViewModel((WatchPicAndVideoViewMenuModel) variable);
                return true;
        }
        return false;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Observes the new action in slot 0, so property changes on it reach onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            // The left-action bit is matched later by the mask 0x11 in executeBindings.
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
            // The title bit is matched later by the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable WatchPicAndVideoViewMenuModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public WatchPicAndVideoViewMenuModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so all three observe under one
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the left action registered in setLeftAction, and slot 1 goes to the
        // date-include handler. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeInclude((NimMediaItemDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // A fieldId of 0 stands for a change to the whole object and dirties the left-action bit.
        // Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(NimMediaItemDateBinding Include, int fieldId) {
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
        synchronized (this) {
            // Takes a copy of the bits and clears them under the lock, so a setter that runs
            // during this pass sets new bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ToolbarAction leftAction = mLeftAction;
        final String title = mTitle;

        // 0x11 matches a left-action change or a full rebind. For example, after only setTitle the
        // bits are 0x4, so only the title is pushed into the toolbar.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Runs the children's pending bindings now, so their views take the values just pushed in
        // during this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(include);
    }

    @NonNull
    public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil,
        // which builds the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NimWatchPicVideoMenuActivityBinding) DataBindingUtil.<NimWatchPicVideoMenuActivityBinding>inflate(inflater, R.layout.nim_watch_pic_video_menu_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the new root through bind.
        return bind(inflater.inflate(R.layout.nim_watch_pic_video_menu_activity, null, false), bindingComponent);
    }
    @NonNull
    public static NimWatchPicVideoMenuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimWatchPicVideoMenuActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. Any other view, including one with
        // no tag, throws a RuntimeException before a binding is built.
        if (!"layout/nim_watch_pic_video_menu_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimWatchPicVideoMenuActivityBinding(bindingComponent, view);
    }
}
