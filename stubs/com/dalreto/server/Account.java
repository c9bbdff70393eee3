/* Stand-in for the app's backend server: one user account; its public fields are the user info answer, named as the app reads them. */
package com.dalreto.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Account {
    private static final Gson GSON = new Gson();

    public String userid;
    public String mobile;
    public String nickname;
    public String sex = "0";
    public String avatar;
    public String signed;
    public String level = "1";
    public String plate_number;
    public String im_userid;
    public int is_password;
    public String qrimg = "playcar:user:" + Long.toHexString(new java.security.SecureRandom().nextLong());
    public int face_value;
    public int is_face_verific;
    public int notice_msg;
    public int notice_video;
    public int notice_detail;
    public int notice_sound;
    public int notice_vibrate;
    public int need_auth = 1;
    public int allow_stranger = 1;
    public int search_by_uid = 1;
    public int search_by_mobile = 1;
    public int search_by_plate = 1;
    public int car_hide;
    /** Transient fields stay out of the answers. */
    transient String im_token;
    transient String birthday;
    transient long created = System.currentTimeMillis();
    /** The last sign-in, in seconds (the creation until the first). */
    transient long last_time = created / 1000;
    private transient String passwordHash;
    /** Wallet balance in cents; the account's own info shows it as amount, in yuan. */
    public transient long balance;
    /** The pay password as the app sends it (its MD5); null until set. */
    public transient String payPassword;

    public void setPassword(String password) {
        passwordHash = hash(password);
        is_password = 1;
    }

    public boolean checkPassword(String password) {
        return passwordHash != null && password != null && passwordHash.equals(hash(password));
    }

    /**
     * The user info seen by others.
     */
    public JsonObject info() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    /**
     * The user info seen by the account itself: also its IM token and, after a sign-in, the
     * session token.
     */
    public JsonObject selfInfo(String token) {
        JsonObject info = info();
        info.addProperty("im_token", im_token);
        info.addProperty("amount", String.format("%d.%02d", balance / 100, balance % 100));
        if (token != null) {
            info.addProperty("token", token);
        }
        return info;
    }

    /**
     * Takes a payment of cents from the balance after checking the pay password; returns null
     * when paid, else the reason it was refused.
     */
    public String payFromBalance(String passwordMd5, long cents) {
        if (payPassword == null) {
            return "请先设置支付密码";
        }
        if (!payPassword.equalsIgnoreCase(passwordMd5)) {
            return "支付密码错误";
        }
        if (balance < cents) {
            return "余额不足";
        }
        balance -= cents;
        return null;
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
