/*
 * Describes a game by id, name and image plus a select flag, as an observable, serializable bean.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class GameBean extends BaseObservable implements Serializable {
    private String game_id;
    private String game_name;
    private String game_img;
    /**
     * select is plain state: setSelect only assigns the flag and fires no property-change
     * notification.
     */
    private boolean select;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_img() {
        return game_img;
    }

    public void setGame_img(String game_img) {
        this.game_img = game_img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
