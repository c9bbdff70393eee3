/*
 * Holds one game invitation and turns its server status, creation time and winner into what the
 * chat message shows. getGameMsgStatus does the work. It combines orderStatus with the clock and
 * with the current user read from SPUtils. getStatusStr, getMaskStr and getGameResultStr each call
 * it again, so their output can change as time passes even when no setter runs. setOrderStatus
 * tells data binding about the change through BR.orderStatus.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.utils.SPUtils;

import java.io.Serializable;

public class GameOrderBean extends PayInfoBean implements Serializable{

    /**
     * Server values for orderStatus. STATUS_INVALID, like any value not listed here, falls through
     * to the timeout result in getGameMsgStatus.
     */
    public static final int STATUS_NULL=0;
    public static final int STATUS_AGREE=1;
    public static final int STATUS_REFUSE=2;
    public static final int STATUS_INVALID=3;



    /**
     * Display states that getGameMsgStatus picks from. COUNTDOWN_M is the pending state seen by
     * the inviter, and COUNTDOWN is the same state seen by anyone else.
     */
    public static final int GAME_STATUS_COUNTDOWN=0;
    public static final int GAME_STATUS_TIMEOUT=1;
    public static final int GAME_STATUS_REFUSE=3;
    public static final int GAME_STATUS_WIN=4;
    public static final int GAME_STATUS_LOSE=5;
    public static final int GAME_STATUS_UNKNOW=6;
    public static final int GAME_STATUS_COUNTDOWN_M =7;


    /**
     * Starts at 1 and keeps that value unless the server data or setType replaces it.
     */
    private int type=1;
    private String game_id;
    private String game_name;
    private String game_img;
    private String userid;
    private String to_userid;
    private String im_userid;
    private String to_im_userid;
    /**
     * Bindable, so views bound to orderStatus refresh when setOrderStatus runs.
     */
    @Bindable
    private int orderStatus;
    /**
     * Kept as a string and set to "0" at the start, so it is never null unless a setter assigns
     * null.
     */
    private String amount="0";
    private String ps_id;
    /**
     * Compared against System.currentTimeMillis()/1000, so it must hold whole seconds.
     */
    private int create_time;
    private String go_id;
    private String win_userid;
    private String room_id;


    public String getGo_id() {
        return go_id;
    }

    public void setGo_id(String go_id) {
        this.go_id = go_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTo_userid() {
        return to_userid;
    }

    public void setTo_userid(String to_userid) {
        this.to_userid = to_userid;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public String getTo_im_userid() {
        return to_im_userid;
    }

    public void setTo_im_userid(String to_im_userid) {
        this.to_im_userid = to_im_userid;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int status) {
        this.orderStatus = status;
        // Uses notifyPropertyChanged inherited from the superclass, so bindings on orderStatus
        // re-read it.
        notifyPropertyChanged(BR.orderStatus);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getWin_userid() {
        return win_userid;
    }

    public void setWin_userid(String win_userid) {
        this.win_userid = win_userid;
    }


    /**
     * Works out the display state from orderStatus. A pending invite becomes a timeout after 30
     * seconds, an agreed game becomes win or lose for the current user, and a refused one becomes
     * refuse. Every other status value gives a timeout.
     */
    public int getGameMsgStatus(){
        UserInfoBean user= SPUtils.getInstance().getUser();
        switch (orderStatus){
            case STATUS_NULL:
                // Elapsed seconds are now minus BaseApplication.distanceTime minus create_time.
                // For example, with now=1000, distanceTime=0 and create_time=975 the result is 25,
                // so the countdown continues. With create_time=970 it reaches 30 and the invite is
                // a timeout.
                if (System.currentTimeMillis()/1000-BaseApplication.distanceTime-create_time>=30){//超时
                    return GAME_STATUS_TIMEOUT;
                }else {
                    // The user who sent the invite gets COUNTDOWN_M. Other users, or a call with
                    // no stored user, get COUNTDOWN.
                    if (user!=null&&user.getUserid().equals(userid)){
                        return GAME_STATUS_COUNTDOWN_M;
                    }else {
                        return GAME_STATUS_COUNTDOWN;
                    }
                }

            case STATUS_AGREE:
                // An agreed game that has no winner recorded is shown as expired, not as a result.
                if (TextUtils.isEmpty(win_userid)){
                    return GAME_STATUS_TIMEOUT;
                }else {
                    // A win only when the stored user id equals win_userid. Otherwise, including
                    // when no user is stored, the result is a loss.
                    if (user!=null&&user.getUserid().equals(win_userid)){
                        return GAME_STATUS_WIN;
                    }else {
                        return GAME_STATUS_LOSE;
                    }
                }
            case STATUS_REFUSE:
                return GAME_STATUS_REFUSE;
        }


        // Reached for STATUS_INVALID and for any status value not handled above.
        return GAME_STATUS_TIMEOUT;
    }

    /**
     * Maps the display state to the button or hint text. The refused text depends on the viewer:
     * the inviter reads that the other side has refused, and the other user reads just "refused".
     * The other user's COUNTDOWN falls to the default and gives an empty string.
     */
    public String getStatusStr(){

        switch (getGameMsgStatus()){
            case GAME_STATUS_REFUSE:
                UserInfoBean user= SPUtils.getInstance().getUser();
                if (user!=null&&user.getUserid().equals(userid)){
                    return "对方已拒绝";
                }else {
                    return "已拒绝";
                }



            case GAME_STATUS_WIN:
            case GAME_STATUS_LOSE:
                return "再来一局";
            case GAME_STATUS_COUNTDOWN_M:
                return "等待对方接受邀请";
            case GAME_STATUS_TIMEOUT:
                return "再次邀请";
            default:
                return "";
        }

    }

    /**
     * Gives the "expired" overlay text only in the timeout state, and an empty string in every
     * other state.
     */
    public String getMaskStr(){
        if (getGameMsgStatus()!=GAME_STATUS_TIMEOUT)
            return "";
        return "已失效";
    }

    /**
     * Gives the win or lose label. For every state other than WIN and LOSE it returns an empty
     * string.
     */
    public String getGameResultStr(){

        switch (getGameMsgStatus()){
            case GAME_STATUS_WIN:
                return "胜利";
            case GAME_STATUS_LOSE:
                return "失败";
            default:
                return "";
        }
    }




}
