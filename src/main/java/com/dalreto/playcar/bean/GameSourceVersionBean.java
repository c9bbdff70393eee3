/*
 * Tracks the version of the index resource and of seven game resources, and compares each with the
 * copy stored in SPUtils.getInstanceOther() under the same key. getKeyByIndex turns a number into
 * a key, getGameVersionBean turns a key into its version bean, and isResourceUpdate compares that
 * bean with the stored string. updateLocalVersion writes all eight versions back, so the stored
 * copies match the current beans.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

import com.dalreto.playcar.utils.SPUtils;

import java.io.Serializable;

public class GameSourceVersionBean extends BaseObservable implements Serializable {

    public static final String GAME_RESOURCE="GAME_RESOURCE_";
    public static final String GAME_RESOURCE_INDEX="GAME_RESOURCE_INDEX";
    public static final String GAME_RESOURCE_GAME1="GAME_RESOURCE_GAME1";
    public static final String GAME_RESOURCE_GAME2="GAME_RESOURCE_GAME2";
    public static final String GAME_RESOURCE_GAME3="GAME_RESOURCE_GAME3";
    public static final String GAME_RESOURCE_GAME4="GAME_RESOURCE_GAME4";
    public static final String GAME_RESOURCE_GAME5="GAME_RESOURCE_GAME5";
    public static final String GAME_RESOURCE_GAME6="GAME_RESOURCE_GAME6";
    public static final String GAME_RESOURCE_GAME7="GAME_RESOURCE_GAME7";
    /**
     * Each version bean is created when the object is built, so the getters return non-null beans
     * until a setter assigns null.
     */
    private GameVersionBean index=new GameVersionBean();
    private GameVersionBean game1=new GameVersionBean();
    private GameVersionBean game2=new GameVersionBean();
    private GameVersionBean game3=new GameVersionBean();
    private GameVersionBean game4=new GameVersionBean();
    private GameVersionBean game5=new GameVersionBean();
    private GameVersionBean game6=new GameVersionBean();
    private GameVersionBean game7=new GameVersionBean();

    /**
     * Reports an update when the stored string under key differs from the bean's version. A stored
     * null compares as unequal. Any exception inside the try block also counts as an update, so a
     * failure leads to a fresh fetch, not a skipped one. The key must be non-null, because
     * switching on a null String throws before the try block starts.
     */
    public boolean isResourceUpdate(String key) {
        GameVersionBean versionBean = getGameVersionBean(key);

        try {
            String version = SPUtils.getInstanceOther().getString(key);
            return !versionBean.getVersion().equals(version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }

    /**
     * GAME_RESOURCE_INDEX, and any key that matches none of the seven game keys, maps to index.
     * For example, "GAME_RESOURCE_GAME3" gives game3, and "foo" gives index.
     */
    public GameVersionBean getGameVersionBean(String key) {
        GameVersionBean versionBean = index;
        switch (key) {
            case GAME_RESOURCE_GAME1:
                versionBean = game1;
                break;
            case GAME_RESOURCE_GAME2:
                versionBean = game2;
                break;
            case GAME_RESOURCE_GAME3:
                versionBean = game3;
                break;
            case GAME_RESOURCE_GAME4:
                versionBean = game4;
                break;
            case GAME_RESOURCE_GAME5:
                versionBean = game5;
                break;
            case GAME_RESOURCE_GAME6:
                versionBean = game6;
                break;
            case GAME_RESOURCE_GAME7:
                versionBean = game7;
                break;
        }
        return versionBean;
    }

    /**
     * Writes the eight versions in order, under the same keys that isResourceUpdate reads. If one
     * write throws, the later keys are not written, and those keys keep reporting an update.
     */
    public void updateLocalVersion(){
        try {
            SPUtils.getInstanceOther().put(GAME_RESOURCE_INDEX,index.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME1,game1.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME2,game2.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME3,game3.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME4,game4.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME5,game5.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME6,game6.getVersion());
            SPUtils.getInstanceOther().put(GAME_RESOURCE_GAME7,game7.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GameVersionBean getIndex() {
        return index;
    }

    public void setIndex(GameVersionBean index) {
        this.index = index;
    }

    public GameVersionBean getGame1() {
        return game1;
    }

    public void setGame1(GameVersionBean game1) {
        this.game1 = game1;
    }

    public GameVersionBean getGame2() {
        return game2;
    }

    public void setGame2(GameVersionBean game2) {
        this.game2 = game2;
    }

    public GameVersionBean getGame3() {
        return game3;
    }

    public void setGame3(GameVersionBean game3) {
        this.game3 = game3;
    }

    public GameVersionBean getGame4() {
        return game4;
    }

    public void setGame4(GameVersionBean game4) {
        this.game4 = game4;
    }

    public GameVersionBean getGame5() {
        return game5;
    }

    public void setGame5(GameVersionBean game5) {
        this.game5 = game5;
    }

    public GameVersionBean getGame6() {
        return game6;
    }

    public void setGame6(GameVersionBean game6) {
        this.game6 = game6;
    }

    public GameVersionBean getGame7() {
        return game7;
    }

    public void setGame7(GameVersionBean game7) {
        this.game7 = game7;
    }

    /**
     * 1 through 7 map to the matching game key. Any other number, such as 0, a negative number or
     * 8, maps to GAME_RESOURCE_INDEX. For example, getKeyByIndex(3) gives GAME_RESOURCE_GAME3, and
     * getGameVersionBean then gives game3.
     */
    public String getKeyByIndex(int score_nav_index) {
        String key = GAME_RESOURCE_INDEX;
        switch (score_nav_index) {
            case 1:
                key = GAME_RESOURCE_GAME1;
                break;
            case 2:
                key = GAME_RESOURCE_GAME2;
                break;
            case 3:
                key = GAME_RESOURCE_GAME3;
                break;
            case 4:
                key = GAME_RESOURCE_GAME4;
                break;
            case 5:
                key = GAME_RESOURCE_GAME5;
                break;
            case 6:
                key = GAME_RESOURCE_GAME6;
                break;
            case 7:
                key = GAME_RESOURCE_GAME7;
                break;
        }
        return key;
    }
}
