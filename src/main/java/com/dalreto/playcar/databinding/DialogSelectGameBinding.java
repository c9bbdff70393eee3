package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Shows a GameBean's name and image in dialog_select_game. Dirty bits: 0x1 game set or changed,
 * 0x2 full rebind.
 */
public class DialogSelectGameBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no bound expressions; indices 3 to 7 follow the bound ones (0
        // root, 1 ivGame, 2 tvGame).
        sViewsWithIds.put(R.id.v_base, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.v_guide, 6);
        sViewsWithIds.put(R.id.img_close, 7);
    }
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView ivGame;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCreate;
    @NonNull
    public final android.widget.TextView tvGame;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.view.View vBase;
    @NonNull
    public final android.view.View vGuide;
    @Nullable
    private com.dalreto.playcar.bean.GameBean mGame;

    private long mDirtyFlags = -1L;

    public DialogSelectGameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field; slot 0 holds the game bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Only the root, ivGame and tvGame have their tags cleared; the id-only views are just
        // exposed as public fields.
        this.imgClose = (android.widget.ImageView) bindings[7];
        this.ivGame = (android.widget.ImageView) bindings[1];
        this.ivGame.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreate = (android.widget.TextView) bindings[4];
        this.tvGame = (android.widget.TextView) bindings[2];
        this.tvGame.setTag(null);
        this.tvJoin = (android.widget.TextView) bindings[5];
        this.vBase = (android.view.View) bindings[3];
        this.vGuide = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full pass reloads both image and name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setGame((com.dalreto.playcar.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable com.dalreto.playcar.bean.GameBean Game) {
        // Registration comes before the assignment, so the observer moves to the new bean; a null
        // game only drops the old one.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.GameBean getGame() {
        return mGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGame((com.dalreto.playcar.bean.GameBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(com.dalreto.playcar.bean.GameBean Game, int fieldId) {
        // Only fieldId 0 counts; changes reported under other ids do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameGetGame_name = null;
        java.lang.String gameGetGame_img = null;

        com.dalreto.playcar.bean.GameBean game = mGame;

        // 0x3 = game 0x1 | full 0x2, so either one refreshes the image and the name together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null game, a null image url and a null name are passed, and the name text is
            // cleared.
            if (game != null) {
                gameGetGame_name = game.getGame_name();
                gameGetGame_img = game.getGame_img();
            }

            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivGame, gameGetGame_img, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 4f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, gameGetGame_name);
        }
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.dialog_select_game, null, false), bindingComponent);
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectGameBinding>inflate(inflater, R.layout.dialog_select_game, root, attachToRoot, bindingComponent);
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectGameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root was inflated from dialog_select_game.
        if (!"layout/dialog_select_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectGameBinding(bindingComponent, view);
    }

}
