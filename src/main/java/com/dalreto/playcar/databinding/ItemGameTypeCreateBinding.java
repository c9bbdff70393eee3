/*
 * Binds a GameBean's image and selection state onto the item_game_type_create views: ivImg shows
 * the game image, and the text view at slot 2 is shown only while the game is selected. setGame
 * and change notifications from the bean set bit 1 of mDirtyFlags, and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under a lock; when either bit is set, it reads the
 * game and pushes the image and visibility into the views. The dlv view is found by id only and
 * gets no values here.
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

public class ItemGameTypeCreateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 3 through sViewsWithIds; no expression writes to it.
     */
    @NonNull
    public final DownloadingView dlv;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The text view whose visibility follows the game's selection.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 means game changed and bit 2 means full invalidation. It starts as -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GameBean mGame;

    public ItemGameTypeCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0, used by setGame for the game bean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dlv = (DownloadingView) bindings[3];
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemGameTypeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameTypeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_game_type_create, null, false), component);
    }

    @NonNull
    public static ItemGameTypeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameTypeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGameTypeCreateBinding) DataBindingUtil.inflate(inflater, R.layout.item_game_type_create, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameTypeCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameTypeCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged with exactly this string is bound; any other tag throws.
        if ("layout/item_game_type_create_0".equals(view.getTag())) {
            return new ItemGameTypeCreateBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so earlier bits are replaced by 2, which still passes the
            // mask of 3 and rebinds both views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 99 is the only id accepted; every other id returns false.
        switch (variableId) {
            case 99:
                setGame((GameBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGame(@Nullable GameBean Game) {
        // Moves the slot 0 listener from the previous game to this one, so the new game's
        // notifications reach onChangeGame.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Nullable
    public GameBean getGame() {
        return this.mGame;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGame((GameBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGame(GameBean Game, int fieldId) {
        // Only field id 0 marks the game dirty; notifications for other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Defaults to 0, which is View.VISIBLE, and becomes View.GONE (8) only for an unselected
        // game.
        int gameSelectedViewGONE = 0;
        String gameGameImg = null;
        // Copies and clears under the lock, so changes during this pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        GameBean game = this.mGame;


        // 3 is 1 | 2: the game changed or everything was invalidated.
        if ((dirtyFlags & 3) != 0) {
            boolean gameSelected;
            // A null game counts as unselected and leaves the image URL null.
            if (game != null) {
                gameGameImg = game.getGame_img();
                gameSelected = game.isSelect();
            } else {
                gameSelected = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (gameSelected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // For example, isSelect() true keeps the value 0 and shows the text view, while false
            // or a null game gives 8 and hides it.
            if (!gameSelected) {
                gameSelectedViewGONE = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            PictureDrawViewAdapter.loadImage(this.ivImg, gameGameImg, (Drawable) null, (Drawable) null, false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 4.0f, false, (RoundedCornersTransformation.CornerType) null);
            // The image and visibility are applied together under the same mask, so both always
            // reflect the same game.
            this.mboundView2.setVisibility(gameSelectedViewGONE);
        }
    }

    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlv, 3);
    }
}
