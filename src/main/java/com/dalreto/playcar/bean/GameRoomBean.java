/*
 * Extends PayInfoBean with a game room's ids, game name and term, the owner's profile fields and
 * an amount, and builds a display title from the game name and term.
 */
package com.dalreto.playcar.bean;

/**
 * A game room with its owner's profile.
 */
public class GameRoomBean extends PayInfoBean {
    private String room_id;
    private String game_id;
    private String game_name;
    /**
     * term is optional text that getFormatTerm appends to the game name.
     */
    private String term;
    private String userid;
    private String name;
    private String avatar;
    /**
     * sex, high_face and high_value are ints, while age, level and amount are strings kept exactly
     * as given.
     */
    private int sex;
    private String age;
    private String level;
    private int high_face;
    private int high_value;
    /**
     * amount is a string, and nothing here parses or formats it.
     */
    private String amount;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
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

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getHigh_face() {
        return high_face;
    }

    public void setHigh_face(int high_face) {
        this.high_face = high_face;
    }

    public int getHigh_value() {
        return high_value;
    }

    public void setHigh_value(int high_value) {
        this.high_value = high_value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The game name followed by the room's term when there is one.
     */
    public String getFormatTerm() {
        // A null or empty term returns game_name alone, which is itself null if game_name was
        // never set.
        if (term == null || term.length() == 0) {
            return game_name;
        }
        // Wraps term in full-width parentheses, e.g. game_name "Race" and term "2" give "Race（2）";
        // a null game_name would appear as the text "null".
        return game_name + "（" + term + "）";
    }
}
