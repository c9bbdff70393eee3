/*
 * Holds two lists of relative file paths, initial and game, as a serializable bean.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏 manifest.json：首次加载的文件和游戏文件（相对路径）
 */
public class GameWebMainBean implements Serializable {
    /**
     * Both lists start null, unlike the list beans that create an empty list, so check for null
     * before iterating.
     */
    private List<String> initial;
    private List<String> game;

    public List<String> getInitial() {
        return initial;
    }

    public void setInitial(List<String> initial) {
        this.initial = initial;
    }

    public List<String> getGame() {
        return game;
    }

    public void setGame(List<String> game) {
        this.game = game;
    }
}
