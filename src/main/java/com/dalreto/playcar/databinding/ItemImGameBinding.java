/*
 * Binds one game item layout to a GameBean: it loads the game's image into ivImg and shows
 * mTvSelected only while the bean reports it is selected. A setter call or a bean change ORs bit 1
 * into mDirtyFlags, and invalidateAll sets bit 2; both then ask the base class for a rebind.
 * executeBindings later takes and clears those bits and writes both views when either bit is set.
 * Every static inflate and bind factory ends in the constructor, which finds the views once and
 * marks everything dirty so the first pass fills them.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.widget.DownloadingView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemImGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DownloadingView dlv;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTvSelected;
    /**
     * Starts with all bits set. Bit 1 marks a new or changed game and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GameBean mGame;

    static {
        // Views that have only an id, with no bound expression, take slots after the bound ones.
        // Here dlv takes slot 3 of the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlv, 3);
    }

    public ItemImGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-object slot, which setGame fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);

        // Slot 0 is the root, slots 1 and 2 are the views bound by expression, and slot 3 is dlv
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.dlv = (DownloadingView) bindings[3];
        this.ivImg = (ImageView) bindings[1];
        // Clears the lookup tag once the view is captured, as is done for each bound view below.
        this.ivImg.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvSelected = (TextView) bindings[2];
        this.mTvSelected.setTag(null);
        setRootTag(root);

        // Schedules the first pass, so the views are written even if setGame is never called. With
        // no game the URL is null and the label is hidden.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Any id other than 99 returns false, so callers learn this layout has no such variable. 99 is
     * also the id that setGame announces.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            this.setGame((GameBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setGame(@Nullable GameBean Game) {
        // Moves observation to the new bean, so its notifications reach onFieldChange through slot
        // 0.
        this.updateRegistration(0, Game);
        this.mGame = Game;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGame() {
        return this.mGame;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeGame((GameBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change. Any other id returns false and schedules nothing.
     */
    private boolean onChangeGame(GameBean Game, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset happen in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String gameImg = null;
        GameBean game = this.mGame;
        boolean gameSelect = false;
        int tvSelectedVISIBLEGONE = 0;
        // Mask 3 covers bit 1 (game set or changed) and bit 2 (invalidateAll).
        long javaLangObjectNull = dirtyFlags & 3L;
        if (javaLangObjectNull != 0L) {
            if (game != null) {
                gameImg = game.getGame_img();
                gameSelect = game.isSelect();
            }

            if (javaLangObjectNull != 0L) {
                if (gameSelect) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. A selected game gives 0 and shows the label;
            // otherwise 8 removes it from layout.
            tvSelectedVISIBLEGONE = gameSelect ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Only the view and the URL are given; every other option is null, false or zero.
            PictureDrawViewAdapter.loadImage(this.ivImg, gameImg, (Drawable) null, (Drawable) null, false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType) null);
            this.mTvSelected.setVisibility(tvSelectedVISIBLEGONE);
        }

    }

    @NonNull
    public static ItemImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImGameBinding) DataBindingUtil.inflate(inflater, R.layout.item_im_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_im_game, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException.
        if (!"layout/item_im_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemImGameBinding(bindingComponent, view);
        }
    }
}
