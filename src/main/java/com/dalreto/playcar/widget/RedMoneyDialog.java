/*
 * Presents a full-width choice dialog at the bottom of the screen; its layout receives this dialog
 * through setDialog. itemOnClick records the chosen position in selected, notifies the
 * ItemOnCLickListener and dismisses. The cancel button only dismisses.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogRedMoneyBinding;

public class RedMoneyDialog extends Dialog {

    /**
     * -1 means no position chosen yet; nothing here resets it after dismissal, so reopening the
     * same instance still holds the last choice.
     */
    public ObservableInt selected = new ObservableInt(-1);

    private ItemOnCLickListener itemOnCLickListener;
    private DialogRedMoneyBinding binding;
    private Context mContext;

    public RedMoneyDialog(@NonNull Context context, int themeResId) {
        // Dialog_grey is the style passed to super whatever themeResId is, and init runs here, so
        // the one-argument constructor gets the full setup by delegating.
        super(context, R.style.Dialog_grey);
        this.mContext = context;
        init();
    }


    /**
     * This constructor goes through Dialog's cancelable form and leaves mContext unset.
     */
    protected RedMoneyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }



    public RedMoneyDialog(@NonNull Context context) {
        this(context, R.style.Dialog_grey);
    }

    public void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_money, null, false);
        setContentView(binding.getRoot());
        binding.setDialog(this);

        binding.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            onWindowAttributesChanged(lp);
        }
    }

    public void itemOnClick(int po) {
        // The listener runs after selected already holds the position, and the dialog closes even
        // when no listener is set.
        selected.set(po);
        if (itemOnCLickListener != null) {
            itemOnCLickListener.itemOnClick(po);
        }
        dismiss();
    }

    public void setItemOnCLickListener(ItemOnCLickListener itemOnCLickListener) {
        this.itemOnCLickListener = itemOnCLickListener;
    }

    public interface ItemOnCLickListener {
        void itemOnClick(int position);
    }

}
