/*
 * Confirmation dialog whose layout is data-bound to the dialog itself. That binding lets the
 * layout call getWish, which forwards to the listener set with setWishGetLisenter. The dialog is
 * dismissible by back and by an outside touch, and it is sized to its content and centred.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogGetWishBinding;

/**
 * Asks before taking another user's wish; the take button hands over to the listener.
 */
public class GetWishDialog extends Dialog {

    /**
     * Optional: while it is unset, getWish does nothing. The dialog does not dismiss itself when
     * it forwards.
     */
    private WishGetLisenter mWishGetLisenter;

    public GetWishDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        init();
    }

    private void init() {
        DialogGetWishBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_get_wish, null, false);
        // The binding gets the dialog before the view is shown, so the layout's take action has a
        // target to call.
        binding.setDialog(this);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Set after setContentView: the window takes its content's size and sits in the centre of
        // the screen.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    public void getWish() {
        if (mWishGetLisenter != null) {
            mWishGetLisenter.wishGet();
        }
    }

    public void setWishGetLisenter(WishGetLisenter wishGetLisenter) {
        mWishGetLisenter = wishGetLisenter;
    }

    public interface WishGetLisenter {
        void wishGet();
    }
}
