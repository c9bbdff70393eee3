/*
 * Holds on/off switches for game entry points on four pages. Each switch is an int where only 1
 * means on, and the boolean getters turn that into true or false. Every switch starts at 1, so a
 * key missing from the JSON leaves that feature on.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class GameControlBean extends BasicBean {
    //----------游戏总开关----------//
    // 车聊页面
    private int game_chat_switch = 1;
    // 私聊会话页面
    private int game_im_switch = 1;
    // 用户详情资料页
    private int game_user_switch = 1;
    private int game_home_switch = 1;


    /**
     * Any value other than exactly 1, such as 0 or 2, reads as off.
     */
    public boolean getGameChat() {
        return game_chat_switch == 1;
    }

    public boolean getGameIm() {
        return game_im_switch == 1;
    }

    public boolean getGameUser() {
        return game_user_switch == 1;
    }

    public boolean getGameHome() {
        return game_home_switch == 1;
    }


    public int getGame_chat_switch() {
        return game_chat_switch;
    }

    public void setGame_chat_switch(int game_chat_switch) {
        this.game_chat_switch = game_chat_switch;
    }

    public int getGame_im_switch() {
        return game_im_switch;
    }

    public void setGame_im_switch(int game_im_switch) {
        this.game_im_switch = game_im_switch;
    }

    public int getGame_user_switch() {
        return game_user_switch;
    }

    public void setGame_user_switch(int game_user_switch) {
        this.game_user_switch = game_user_switch;
    }

    public int getGame_home_switch() {
        return game_home_switch;
    }

    public void setGame_home_switch(int game_home_switch) {
        this.game_home_switch = game_home_switch;
    }
}
