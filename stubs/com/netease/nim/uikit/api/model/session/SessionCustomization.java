/* Stand-in for the IM UI kit: per-session extras: input actions and title-bar buttons. */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;

    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
