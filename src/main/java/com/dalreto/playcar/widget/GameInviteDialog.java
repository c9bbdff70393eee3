/*
 * Shows a centred, data-bound dialog for inviting a fan. The layout is inflated once in the
 * constructor. The fan data and the two click listeners are then pushed into the binding by three
 * separate setters.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.DialogGameInviteBinding;

/**
 * Centered dialog showing the fan to invite to a game, with cancel (left) and invite (right).
 */
public class GameInviteDialog extends Dialog {

    private final DialogGameInviteBinding binding;

    public GameInviteDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_game_invite, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    public void setInfoData(FriendInfoBean bean) {
        binding.setFansBean(bean);
        // executePendingBindings applies the new value at once rather than on the next frame, so
        // the views are current even if the dialog is shown straight after.
        binding.executePendingBindings();
    }

    public void setLeftOnClick(View.OnClickListener listener) {
        binding.setLeftOnClick(listener);
        binding.executePendingBindings();
    }

    public void setRightOnClick(View.OnClickListener listener) {
        binding.setRightOnClick(listener);
        binding.executePendingBindings();
    }
}
