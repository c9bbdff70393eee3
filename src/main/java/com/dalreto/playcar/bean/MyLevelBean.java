/*
 * Holds a user's level data, namely the current level, experience, next level, a title, a day
 * count and a list of integer thresholds, and maps the level number to an icon id for display.
 * Only getLevelRes holds logic; the other members are plain accessors.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.R;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class MyLevelBean extends BasicBean {

    /**
     * user_level : 1
     * exp : 200
     * next_level : 1
     * name : 开车小迷弟
     * day : 19
     * level_list : [200,3600,18000,50000,200000,500000,1000000,2500000,5000000,10000000,20000000,30000000]
     */

    private int user_level;
    private int exp;
    private int next_level;
    private String name;
    private int day;
    /**
     * The getter returns this same list reference, so a caller that changes the list changes this
     * bean's data.
     */
    private List<Integer> level_list;

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<Integer> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<Integer> level_list) {
        this.level_list = level_list;
    }


    /**
     * Picks an icon constant by user_level: each value from 1 to 12 returns the ic_level entry
     * with that number, so level 3 gives ic_level3, and any other value, such as 0, a negative
     * number or 13, returns ic_level0. A level above 12 needs a new case here, or it shows the
     * level-0 icon.
     */
    public int getLevelRes() {
        int levelRes;
        switch (user_level) {
            case 1:
                levelRes = R.drawable.ic_level1;
                break;
            case 2:
                levelRes = R.drawable.ic_level2;
                break;
            case 3:
                levelRes = R.drawable.ic_level3;
                break;
            case 4:
                levelRes = R.drawable.ic_level4;
                break;
            case 5:
                levelRes = R.drawable.ic_level5;
                break;
            case 6:
                levelRes = R.drawable.ic_level6;
                break;
            case 7:
                levelRes = R.drawable.ic_level7;
                break;
            case 8:
                levelRes = R.drawable.ic_level8;
                break;
            case 9:
                levelRes = R.drawable.ic_level9;
                break;
            case 10:
                levelRes = R.drawable.ic_level10;
                break;
            case 11:
                levelRes = R.drawable.ic_level11;
                break;
            case 12:
                levelRes = R.drawable.ic_level12;
                break;
            default:
                levelRes = R.drawable.ic_level0;
                break;
        }
        return levelRes;
    }
}
