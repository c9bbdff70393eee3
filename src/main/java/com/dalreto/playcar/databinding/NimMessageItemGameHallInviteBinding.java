/*
 * Binds a MsgViewHolderGameHallInvite model onto a game hall invite card, showing the amount, game
 * name and image from its red field and toggling the accept button from its received flag.
 * setModel stores the model and requests a rebind. executeBindings then subscribes to model.red in
 * slot 0 and model.received in slot 1, so a later change to either field rebinds only the views
 * that depend on it. Taps on the accept button arrive at _internalCallbackOnClick, which calls
 * userAcceptRefuse on whichever model is set at that moment.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderGameHallInvite;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NimMessageItemGameHallInviteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views are needed because every view this class keeps is a bound view.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The accept button's single click listener, created once with source id 1 and routed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final ImageView ivGameImg;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final TextView btnAccept;
    /**
     * Pending work as bits: 0x1 means red changed, 0x2 received changed, 0x4 the model was
     * replaced and 0x8 a full rebind. It starts at -1 until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MsgViewHolderGameHallInvite mModel;

    public NimMessageItemGameHallInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for model.red and 1 for model.received.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.ivGameImg = (ImageView) bindings[2];
        this.ivGameImg.setTag(null);
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.btnAccept = (TextView) bindings[4];
        this.btnAccept.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies the 0xd, 0xe and 0x8 checks, so the first pass writes every view and
            // attaches the listener.
            mDirtyFlags = 0x8L;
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
        // 168 is the only variable id this layout accepts; anything else returns false.
        if (168 == variableId) {
            setModel((MsgViewHolderGameHallInvite) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model itself is not observed here. Only its red and received fields are subscribed,
     * inside executeBindings.
     */
    public void setModel(@Nullable MsgViewHolderGameHallInvite Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Nullable
    public MsgViewHolderGameHallInvite getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number tells which field fired: 0 is red and 1 is received.
                return onChangeModelRed((ObservableField<GameHallInviteBean>) object, fieldId);
            case 1:
                return onChangeModelReceived((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelRed(ObservableField<GameHallInviteBean> Model, int fieldId) {
        // Only field id 0 marks red dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReceived(ObservableBoolean ModelReceived, int fieldId) {
        // Only field id 0 marks received dirty; any other id returns false and schedules nothing.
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
        String amount = null;
        // Copying and clearing the flags under the lock means a concurrent field change either
        // lands before the copy or stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String game_img = null;
        int modelReceivedVisibility = 0;
        String game_name = null;
        boolean modelReceivedGet = false;

        MsgViewHolderGameHallInvite model = mModel;
        ObservableBoolean modelReceived = null;
        GameHallInviteBean modelRedGet = null;
        ObservableField<GameHallInviteBean> modelRed = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is "red changed, model replaced or full rebind", so a received-only change skips
            // the red reads and image reload.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.red
                    modelRed = model.red;
                }
                // Runs on every pass through this branch, so slot 0 always follows the red field
                // of the current model after setModel swaps models.
                updateRegistration(0, modelRed);
                if (modelRed != null) {
                    modelRedGet = modelRed.get();
                }
                // If red is absent or holds no bean, amount, name and image stay null and are
                // written as such.
                if (modelRedGet != null) {
                    game_img = modelRedGet.getGame_img();
                    game_name = modelRedGet.getGame_name();
                    amount = modelRedGet.getAmount();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.received
                    modelReceived = model.received;
                }
                // Re-points slot 1 at the current model's received field, so toggling it later
                // reaches onChangeModelReceived.
                updateRegistration(1, modelReceived);
                if (modelReceived != null) {
                    modelReceivedGet = modelReceived.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= modelReceivedGet ? 0x20L : 0x10L;
                }
                // received true gives 0 (View.VISIBLE) and false or missing gives 8 (View.GONE). A
                // card with received set to true therefore shows btnAccept.
                modelReceivedVisibility = modelReceivedGet ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Red-derived views are written only when 0xd bits are set, matching the reads above.
            TextViewBindingAdapter.setText(this.tvAmount, amount);
            Drawable noDrawable = null;
            PictureDrawViewAdapter.loadImage(this.ivGameImg, game_img, noDrawable, noDrawable, false,
                    (ImageView.ScaleType) null, false, (String) null, 0, false, false, 8.0F, false,
                    (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.tvGameName, game_name);
        }
        // 0x8 comes only from invalidateAll, so the listener is attached on the first pass and not
        // again on model changes. It reads mModel at click time, so it needs no re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAccept.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility updates follow 0xe, so a received-only change touches just this button.
            this.btnAccept.setVisibility(modelReceivedVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MsgViewHolderGameHallInvite model = mModel;
        // With no model set, the tap does nothing.
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.userAcceptRefuse();
        }
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which returns the binding created for this
        // layout.
        return (NimMessageItemGameHallInviteBinding) DataBindingUtil.<NimMessageItemGameHallInviteBinding>inflate(inflater, R.layout.nim_message_item_game_hall_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.nim_message_item_game_hall_invite, null, false), bindingComponent);
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameHallInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws rather than being bound to
        // the wrong fields.
        if (!"layout/nim_message_item_game_hall_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimMessageItemGameHallInviteBinding(bindingComponent, view);
    }
}
