/*
 * Binds the game-hall fragment layout to a GameHallViewModel. It looks up the layout's views once,
 * at construction. On each rebind it reads the view model's isGuideGame observable to show or hide
 * the guide image, and it sends that image's clicks to the view model's guideNext. Pending work is
 * kept as bits in mDirtyFlags: setViewModel, observable change callbacks and invalidateAll set
 * bits under the object's lock, and executeBindings clears them and acts on them. A caller gets an
 * instance from inflate or bind and then sets the view model, and requestRebind schedules
 * executeBindings.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.game.GameHallViewModel;
import com.pridera.refresh.RefreshRecyclerView;

public class FragmentGameHallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slot in the array that mapBindings
     * fills; slots 0 and 1 are not listed here, and the constructor reads those two and clears
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.v_title_bar, 3);
        sViewsWithIds.put(R.id.room_recycler, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
    }

    @NonNull
    public final ConstraintLayout clGame;
    @NonNull
    public final ImageView imgGuideGame;
    @NonNull
    public final RefreshRecyclerView roomRecycler;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View vTitleBar;
    // variables
    @Nullable
    private GameHallViewModel mViewModel;
    /**
     * Cached click listener, reused across rebinds and pointed at the current view model instead
     * of being allocated on each pass.
     */
    private OnClickListenerImpl mViewModelGuideNextAndroidViewViewOnClickListener;
    // bit 0: viewModel.isGuideGame, bit 1: viewModel, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentGameHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, here the isGuideGame observable that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 6-slot array; the indexes read below must match the
        // slots in sViewsWithIds and the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clGame = (ConstraintLayout) bindings[0];
        this.clGame.setTag(null);
        this.imgGuideGame = (ImageView) bindings[1];
        this.imgGuideGame.setTag(null);
        this.roomRecycler = (RefreshRecyclerView) bindings[4];
        this.vBottom = (View) bindings[5];
        this.vStatusBar = (View) bindings[2];
        this.vTitleBar = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 is enough, because 0x4 falls inside both the 0x7 and 0x6 masks in
            // executeBindings, so every binding reruns.
            mDirtyFlags = 0x4L;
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
        // Only id 312 is handled, and any other id returns false; a value that is not a
        // GameHallViewModel throws ClassCastException on the cast.
        if (312 == variableId) {
            setViewModel((GameHallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GameHallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 reruns both the visibility and the click-listener bindings;
            // notifyPropertyChanged then tells this binding's observers, and requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public GameHallViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered by updateRegistration(0, ...) in
        // executeBindings.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsGuideGame((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsGuideGame(ObservableBoolean ViewModelIsGuideGame, int fieldId) {
        switch(fieldId) {
            // Field id 0 is what ObservableBoolean.set reports; setting bit 0 reruns only the
            // visibility binding, and returning true asks for a rebind.
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetIsGuideGameViewVISIBLEViewGONE = 0;
        boolean viewModelIsGuideGameGet = false;
        com.dalreto.playcar.business.home.game.GameHallViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsGuideGame = null;
        OnClickListenerImpl viewModelGuideNextAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isGuideGame
                viewModelIsGuideGame = viewModel.isGuideGame;
            }
            // Registering a null observable drops the earlier registration, so a replaced or
            // cleared view model no longer triggers rebinds.
            updateRegistration(0, viewModelIsGuideGame);
            if (viewModelIsGuideGame != null) {
                // read viewModel.isGuideGame.get()
                viewModelIsGuideGameGet = viewModelIsGuideGame.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsGuideGameGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A true isGuideGame gives 0 (View.VISIBLE), and false gives 8 (View.GONE); with a
            // null view model the value stays false, so the image is hidden.
            viewModelGetIsGuideGameViewVISIBLEViewGONE = viewModelIsGuideGameGet ? 0 : 8;
        }
        // The listener depends only on the view model itself, so bits 1 and 2 rebuild it, but a
        // change to isGuideGame alone (bit 0) does not.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (viewModel != null) {
                // reuse the cached listener, pointed at the current view model
                viewModelGuideNextAndroidViewViewOnClickListener = (mViewModelGuideNextAndroidViewViewOnClickListener == null) ? (mViewModelGuideNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGuideNextAndroidViewViewOnClickListener;
                viewModelGuideNextAndroidViewViewOnClickListener = viewModelGuideNextAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the listener stays null, which removes any earlier click handler
            // from the image.
            this.imgGuideGame.setOnClickListener(viewModelGuideNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgGuideGame.setVisibility(viewModelGetIsGuideGameViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameHallBinding) DataBindingUtil.<FragmentGameHallBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_game_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the caller must attach the
        // returned root view.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_game_hall, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGameHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout is rejected
        // here and does not fail later on a cast.
        if (!"layout/fragment_game_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameHallBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to whichever view model setValue stored last; one instance is shared across
     * rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GameHallViewModel value;

        public OnClickListenerImpl setValue(GameHallViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener in the
            // same assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null while this listener is attached, because executeBindings installs
            // it only after a non-null setValue.
            this.value.guideNext(view);
        }
    }
}
