/*
 * Binds a GameOrderBean and a time string onto a chat card for a game order. setGame and setTime
 * store their value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and writes text, images, colour and visibility onto the views.
 * The game's getGameMsgStatus value decides what shows: 0 and 7 show the countdown, 1 and 3 show
 * the mask text, 4 and 5 show the result group instead of the game name, and 1, 4 and 5 colour the
 * status text. The game is observed in slot 0, so its change notifications also trigger a rebind.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NimMessageItemGameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have an id but no bound expression to their indices 10–12 in
        // the bindings array, so mapBindings can still fill those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_base, 10);
        sViewsWithIds.put(R.id.btn_refuse, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
    }

    @NonNull
    public final TextView btnRefuse;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ImageView ivGameResult;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvGameResult;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View vBase;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvGameName;
    @NonNull
    private final TextView tvMask;
    @NonNull
    private final Group groupLeft;
    @NonNull
    private final Group groupRight;
    /**
     * Pending work as bits: 0x1 means the game changed, 0x2 the time changed and 0x4 a full
     * rebind. It starts at -1 so everything counts as dirty until the constructor's invalidateAll
     * narrows it to 0x4. Bits from 0x8 upward exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GameOrderBean mGame;
    @Nullable
    private String mTime;

    public NimMessageItemGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setGame uses as slot 0 for the game.
        super(bindingComponent, root, 1);
        // 13 views in all: indices 0–9 come from the layout's binding tags and 10–12 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnRefuse = (TextView) bindings[11];
        this.btnStart = (TextView) bindings[12];
        this.ivGameResult = (ImageView) bindings[4];
        // Clearing the tag on each bound view leaves only the root tagged. The three id-only views
        // (btnRefuse, btnStart, vBase) are left as they are.
        this.ivGameResult.setTag(null);
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.tvMask = (TextView) bindings[3];
        this.tvMask.setTag(null);
        this.groupLeft = (Group) bindings[8];
        this.groupLeft.setTag(null);
        this.groupRight = (Group) bindings[9];
        this.groupRight.setTag(null);
        this.tvCountdown = (TextView) bindings[6];
        this.tvCountdown.setTag(null);
        this.tvGameResult = (TextView) bindings[5];
        this.tvGameResult.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvStatus.setTag(null);
        this.vBase = (View) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both the 0x5 (game) and 0x6 (time) checks in executeBindings, so a
            // full pass rewrites all views.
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
        // Only variable ids 99 and 283 belong to this layout. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (99 == variableId) {
            setGame((GameOrderBean) variable);
        } else if (283 == variableId) {
            setTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGame(@Nullable GameOrderBean Game) {
        // Moves the slot-0 subscription to the new game before storing it. Notifications from the
        // previous game then no longer reach onFieldChange.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Nullable
    public GameOrderBean getGame() {
        return mGame;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeGame((GameOrderBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGame(GameOrderBean Game, int fieldId) {
        // Only a notification with field id 0 marks the game dirty. Any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running at the same
        // time either lands before the copy or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameOrderBean game = mGame;
        String time = mTime;
        String status = null;
        String gameMaskStr = null;
        String gameName = null;
        String gameResultStr = null;
        String gameImage = null;
        Drawable resultDrawable = null;
        int msgStatus = 0;
        boolean isStatus0 = false;
        boolean isStatus1 = false;
        boolean isStatus4 = false;
        int groupLeftVisibility = 0;
        int statusVisibility = 0;

        // 0x5 is "game changed or full rebind". If the game is null, every string stays null and
        // msgStatus stays 0, so the card renders as status 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (game != null) {
                status = game.getStatusStr();
                gameMaskStr = game.getMaskStr();
                gameName = game.getGame_name();
                gameResultStr = game.getGameResultStr();
                gameImage = game.getGame_img();
                msgStatus = game.getGameMsgStatus();
            }
            isStatus0 = msgStatus == 0;
            isStatus1 = msgStatus == 1;
            isStatus4 = msgStatus == 4;
            if ((dirtyFlags & 0x5L) != 0) {
                // Each status test sets one of a pair of bits to record which branch it took, and
                // later lines read those bits back. For example, status 3 sets 0x20 (not 0) and
                // 0x8 (not 1).
                dirtyFlags |= isStatus0 ? 0x40L : 0x20L;
                dirtyFlags |= isStatus0 ? 0x10000L : 0x8000L;
                dirtyFlags |= isStatus0 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isStatus1 ? 0x10L : 0x8L;
                dirtyFlags |= isStatus1 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isStatus4 ? 0x400000L : 0x200000L;
                dirtyFlags |= isStatus4 ? 0x1000000L : 0x800000L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: status 0 shows the left group and hides the
            // status text, and every other status does the opposite.
            groupLeftVisibility = isStatus0 ? 0 : 8;
            statusVisibility = isStatus0 ? 8 : 0;
            // Only status 4 gets the win drawable; every other status, including 0, gets the lose
            // drawable.
            resultDrawable = isStatus4 ? getDrawableFromResource(ivGameResult, R.drawable.ic_game_pk_win)
                    : getDrawableFromResource(ivGameResult, R.drawable.ic_game_pk_lose);
        }

        // 0x8 is set only when the status is not 1, so this is just status 3. Together with the
        // isStatus1 override further down, the mask shows for status 1 or 3.
        boolean showMask = (dirtyFlags & 0x8L) != 0 && msgStatus == 3;
        // 0x200000 means "not status 4", so this is true only for status 5.
        boolean isStatus5 = (dirtyFlags & 0x200000L) != 0 && msgStatus == 5;

        boolean isStatus1Or4 = false;
        if ((dirtyFlags & 0x5L) != 0) {
            isStatus1Or4 = isStatus1 || isStatus4;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isStatus1Or4 ? 0x40000L : 0x20000L;
            }
        }

        // 0x20 means "not status 0", so this tests status 7. With the isStatus0 override below,
        // the countdown shows for status 0 or 7.
        boolean showCountdown = (dirtyFlags & 0x20L) != 0 && msgStatus == 7;

        int gameNameVisibility = 0;
        int tvMaskVisibility = 0;
        int tvCountdownVisibility = 0;
        int groupRightVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if (isStatus1) {
                showMask = true;
            }
            if (isStatus0) {
                showCountdown = true;
            }
            // With status 5, showResult is true: the game name goes GONE and the right group
            // becomes VISIBLE. With status 3, the name stays visible and the right group is GONE.
            boolean showResult = isStatus4 || isStatus5;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showMask ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showCountdown ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showResult ? 0x100L : 0x80L;
                dirtyFlags |= showResult ? 0x4000L : 0x2000L;
            }
            tvCountdownVisibility = showCountdown ? 0 : 8;
            tvMaskVisibility = showMask ? 0 : 8;
            gameNameVisibility = showResult ? 8 : 0;
            groupRightVisibility = showResult ? 0 : 8;
        }

        // 0x20000 was set when the status is neither 1 nor 4, so isStatus5 is recomputed only
        // where it can still decide the colour.
        if ((dirtyFlags & 0x20000L) != 0) {
            isStatus5 = msgStatus == 5;
        }

        int statusColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // The highlight colour applies for status 1, 4 or 5. Status 3, for example, leaves
            // highlightStatus false and falls back to text_grey.
            boolean highlightStatus = isStatus5;
            if (isStatus1Or4) {
                highlightStatus = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= highlightStatus ? 0x4000000L : 0x2000000L;
            }
            statusColor = highlightStatus ? getColorFromResource(tvStatus, R.color.color_login_male)
                    : getColorFromResource(tvStatus, R.color.text_grey);
        }

        // Every value derived from the game is written in one block, so a time-only change never
        // touches these views.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivGameResult, resultDrawable);
            // Loads the game image into ivImg through the project's blur loader, passing
            // CornerType.TOP.
            PictureDrawViewAdapter.loadBlurImage(this.ivImg, gameImage, 0, 0, 8, RoundedCornersTransformation.CornerType.TOP);
            TextViewBindingAdapter.setText(this.tvGameName, gameName);
            this.tvGameName.setVisibility(gameNameVisibility);
            TextViewBindingAdapter.setText(this.tvMask, gameMaskStr);
            this.tvMask.setVisibility(tvMaskVisibility);
            this.groupLeft.setVisibility(groupLeftVisibility);
            this.groupRight.setVisibility(groupRightVisibility);
            this.tvCountdown.setVisibility(tvCountdownVisibility);
            TextViewBindingAdapter.setText(this.tvGameResult, gameResultStr);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewDataBindingAdapter.setTextColor(this.tvStatus, statusColor);
            this.tvStatus.setVisibility(statusVisibility);
        }
        // 0x6 is "time changed or full rebind". The countdown text comes only from mTime, while
        // its visibility follows the game status above.
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.tvCountdown, time);
        }
    }

    @NonNull
    public static NimMessageItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which returns the binding created for this
        // layout.
        return (NimMessageItemGameBinding) DataBindingUtil.<NimMessageItemGameBinding>inflate(inflater, R.layout.nim_message_item_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NimMessageItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag in bind before wrapping
        // the view.
        return bind(inflater.inflate(R.layout.nim_message_item_game, null, false), bindingComponent);
    }

    @NonNull
    public static NimMessageItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws instead of
        // being cast into the wrong fields.
        if (!"layout/nim_message_item_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimMessageItemGameBinding(bindingComponent, view);
    }
}
