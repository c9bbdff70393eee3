/* Stand-in for the app's backend server: the account views of UserRequestServices (register, log in and out, user info, password and phone). */
package com.dalreto.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserViews {
    static void register(State s) {
        s.view("login/checkCode", UserViews::checkCode);
        s.view("login/register", UserViews::register);
        s.view("login/login", UserViews::login);
        s.path("login", UserViews::loginGet);
        s.view("login/loginMobile", UserViews::loginMobile);
        s.view("login/logout", UserViews::logout);
        s.view("login/getPassword", UserViews::getPassword);
        s.view("user/getInfo", UserViews::getInfo);
        s.view("user/getInfoIM", UserViews::getInfoIM);
        s.view("user/modPassword", UserViews::modPassword);
        s.view("user/createPassword", UserViews::createPassword);
        s.view("user/modMobile", UserViews::modMobile);
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    static Account registered(Call c, String mobile) {
        Account account = c.state.accountByMobile(mobile);
        if (account == null) {
            throw Answer.fail("该手机号未注册");
        }
        return account;
    }

    static Object checkCode(Call c) {
        String mobile = CommonViews.mobile(c, "mobile");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_pass", c.state.checkSms(mobile, c.get("seccode")) ? 1 : 0);
        return data;
    }

    /**
     * Creates the account of a mobile proved by its SMS code, with the profile fields sent.
     */
    static Object register(Call c) {
        String mobile = CommonViews.mobile(c, "mobile");
        if (c.state.accountByMobile(mobile) != null) {
            throw Answer.fail("手机号码已注册");
        }
        c.state.useSms(mobile, c.get("seccode"));
        Account account = c.state.createAccount(mobile);
        account.nickname = empty(c.get("nickname")) ? "用户" + account.userid : c.get("nickname");
        if (!empty(c.get("sex"))) {
            account.sex = c.get("sex");
        }
        account.birthday = c.get("birthday");
        account.avatar = c.get("avatar");
        account.plate_number = c.get("plate_number");
        if (!empty(c.get("password"))) {
            account.setPassword(c.get("password"));
        }
        c.state.imProfile(account);
        return Answer.ok(account.selfInfo(c.state.signIn(account)), "注册成功");
    }

    static Object passwordLogin(Call c, String mobile, String password) {
        Account account = registered(c, mobile);
        if (account.is_password != 1) {
            throw Answer.fail("未设置密码，请使用验证码登录");
        }
        if (!account.checkPassword(password)) {
            throw Answer.fail("密码错误");
        }
        return Answer.ok(account.selfInfo(c.state.signIn(account)), "登录成功");
    }

    static Object login(Call c) {
        return passwordLogin(c, c.need("mobile"), c.need("password"));
    }

    static Object loginGet(Call c) {
        return passwordLogin(c, c.need("PhoneNo"), c.need("Password"));
    }

    static Object loginMobile(Call c) {
        String mobile = CommonViews.mobile(c, "mobile");
        Account account = registered(c, mobile);
        c.state.useSms(mobile, c.get("seccode"));
        return Answer.ok(account.selfInfo(c.state.signIn(account)), "登录成功");
    }

    static Object logout(Call c) {
        c.user();
        c.state.signOut(c.get("token"));
        return Answer.ok(null, "已退出登录");
    }

    /**
     * Resets the password of a mobile proved by its SMS code and signs it in.
     */
    static Object getPassword(Call c) {
        String mobile = CommonViews.mobile(c, "mobile");
        Account account = registered(c, mobile);
        String password = c.need("password");
        c.state.useSms(mobile, c.get("seccode"));
        account.setPassword(password);
        c.state.signOutAll(account);
        return Answer.ok(account.selfInfo(c.state.signIn(account)), "密码已重置");
    }

    /**
     * The caller's own info for userid "0", empty or its own id; else the other user's.
     */
    static Object getInfo(Call c) {
        Account me = c.user();
        String userid = c.get("userid");
        if (empty(userid) || "0".equals(userid) || userid.equals(me.userid)) {
            return me.selfInfo(null);
        }
        Account other = c.state.account(userid);
        if (other == null) {
            throw Answer.fail("用户不存在");
        }
        return other.info();
    }

    static Object getInfoIM(Call c) {
        Account me = c.user();
        Account other = c.state.accountByIm(c.need("im_userid"));
        if (other == null) {
            throw Answer.fail("用户不存在");
        }
        return other == me ? me.selfInfo(null) : other.info();
    }

    /**
     * Changes the password, ends the account's other sessions and hands out a new token.
     */
    static Object modPassword(Call c) {
        Account me = c.user();
        if (!me.checkPassword(c.get("old_password"))) {
            throw Answer.fail("原密码错误");
        }
        me.setPassword(c.need("new_password"));
        c.state.signOutAll(me);
        return Answer.ok(me.selfInfo(c.state.signIn(me)), "密码修改成功");
    }

    static Object createPassword(Call c) {
        Account me = c.user();
        if (me.is_password == 1) {
            throw Answer.fail("已设置过密码，请使用修改密码");
        }
        me.setPassword(c.need("password"));
        return Answer.ok(null, "设置成功");
    }

    /**
     * Moves the account to a new mobile proved by its SMS code.
     */
    static Object modMobile(Call c) {
        Account me = c.user();
        String mobile = CommonViews.mobile(c, "mobile");
        Account holder = c.state.accountByMobile(mobile);
        if (holder != null && holder != me) {
            throw Answer.fail("手机号码已注册");
        }
        c.state.useSms(mobile, c.get("seccode"));
        me.mobile = mobile;
        return Answer.ok(me.selfInfo(c.get("token")), "手机号修改成功");
    }
}
