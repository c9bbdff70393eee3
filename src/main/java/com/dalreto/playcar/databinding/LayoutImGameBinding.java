/*
 * Keeps etRed's text and the dialog's money field in step in both directions. When money changes,
 * onFieldChange sets bit 1, a rebind follows and executeBindings writes the value into etRed. When
 * the user types, the text watcher installed on the full-rebind pass calls the inverse listener,
 * which stores the new text into money. The title and the send listener flow one way only, while
 * ivClose and rvGame are just exposed for the caller.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.ImGameDialog;

/**
 * Binds layout layout_im_game for ImGameDialog: the title text, the red-packet amount field
 * (two-way with inputDialog.money) and the send button's click listener; the close icon and the
 * game list are looked up by id.
 */
public class LayoutImGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etRed;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvGame;
    /**
     * Bit 1 is inputDialog.money (local field 0), 2 inputDialog, 4 title, 8 sendOnClick, 16 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mTitle;
    @Nullable
    private ImGameDialog mInputDialog;
    @Nullable
    private View.OnClickListener mSendOnClick;
    /**
     * Runs on each edit of etRed. When no dialog is set, or its money field is null, the typed
     * text is stored nowhere.
     */
    private final InverseBindingListener etRedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LayoutImGameBinding.this.etRed);
            ImGameDialog dialog = LayoutImGameBinding.this.mInputDialog;
            if (dialog != null && dialog.money != null) {
                // This set notifies the binding through onFieldChange and causes a rebind. setText
                // then finds the same text and leaves etRed alone, so typing does not loop.
                dialog.money.set(text);
            }
        }
    };

    public LayoutImGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, slot 0, which updateRegistration uses for the
        // money field.
        super(bindingComponent, root, 1);
        // Six slots are filled: four by binding tag, then ivClose at 4 and rvGame at 5 by the ids
        // registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag((Object) null);
        this.etRed = (EditText) bindings[2];
        this.etRed.setTag((Object) null);
        this.tvSend = (TextView) bindings[3];
        this.tvSend.setTag((Object) null);
        this.ivClose = (ImageView) bindings[4];
        this.rvGame = (RecyclerView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit and appears in every mask in executeBindings. It is also
            // the only bit that installs the text watcher.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three ids are handled; any other returns false. A value of the wrong type fails the
        // cast.
        if (variableId == BR.inputDialog) {
            this.setInputDialog((ImGameDialog) variable);
        } else if (variableId == BR.title) {
            this.setTitle((String) variable);
        } else if (variableId == BR.sendOnClick) {
            this.setSendOnClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Replacing the dialog sets bit 2. The next pass moves the money registration to the new
     * dialog's field and shows its value.
     */
    public void setInputDialog(@Nullable ImGameDialog InputDialog) {
        this.mInputDialog = InputDialog;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.inputDialog);
        super.requestRebind();
    }

    @Nullable
    public ImGameDialog getInputDialog() {
        return this.mInputDialog;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setSendOnClick(@Nullable View.OnClickListener SendOnClick) {
        this.mSendOnClick = SendOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.sendOnClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getSendOnClick() {
        return this.mSendOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, and only whole-object notifications count. ObservableField.set
        // reports BR._all, which sets bit 1 and returns true so a rebind follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImGameDialog inputDialog = this.mInputDialog;
        String money = null;
        // Mask 19 is 16, 2 and 1: a full rebind, a new dialog or a changed money value. For
        // example, flags of 1 after money.set give 1 & 19 = 1, while 1 & 20, 1 & 24 and 1 & 16 are
        // all 0, so only this block runs.
        if ((dirtyFlags & 19L) != 0L) {
            ObservableField<String> inputDialogMoney = inputDialog != null ? inputDialog.money : null;
            // Registers slot 0 on the current money field and drops any earlier registration. With
            // null, nothing is watched.
            updateRegistration(0, inputDialogMoney);
            if (inputDialogMoney != null) {
                money = inputDialogMoney.get();
            }
            // A null dialog or a null value leaves money null, which empties the field.
            TextViewBindingAdapter.setText(this.etRed, money);
        }
        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, this.mTitle);
        }
        if ((dirtyFlags & 24L) != 0L) {
            this.tvSend.setOnClickListener(this.mSendOnClick);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // The three null callbacks leave only the inverse listener to run on each text change.
            TextViewBindingAdapter.setTextWatcher(this.etRed, null, null, null, this.etRedandroidTextAttrChanged);
        }
    }

    @NonNull
    public static LayoutImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutImGameBinding) DataBindingUtil.inflate(inflater, R.layout.layout_im_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutImGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_im_game, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutImGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_im_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutImGameBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries match the constructor's bindings[4] and bindings[5] casts.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_game, 5);
    }
}
