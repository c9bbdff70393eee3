/* Stand-in for the app's backend server: the shared in-memory data (accounts, tokens, SMS codes, each part's own data) and the view table. */
package com.dalreto.server;

import com.netease.nimlib.sdk.uinfo.UserServiceImpl;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each views class registers its handlers here with view("a/b", Views::handler). A part keeps its
 * own data in one class of its own, reached with part(Data.class).
 */
public class State {
    private final Map<String, View> views = new HashMap<>();
    private final Map<String, View> paths = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    /**
     * Handles the index.php calls whose view field is name.
     */
    public void view(String name, View view) {
        views.put(name, view);
    }

    /**
     * Handles the calls to a path other than index.php (the password login post, outside services).
     */
    public void path(String path, View view) {
        paths.put(path, view);
    }

    Answer dispatch(String path, Map<String, String> params) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        View view = null;
        if (name.isEmpty() || name.endsWith("index.php")) {
            name = params.get("view");
            view = name == null ? null : views.get(name);
        } else {
            for (Map.Entry<String, View> entry : paths.entrySet()) {
                if (name.endsWith(entry.getKey())) {
                    view = entry.getValue();
                }
            }
        }
        if (view == null) {
            System.out.println("[stub] no handler for " + name);
            return Answer.fail("未知接口 " + name);
        }
        try {
            Object result = view.answer(new Call(this, name, params));
            return result instanceof Answer ? (Answer) result : Answer.ok(result, "成功");
        } catch (Answer answer) {
            return answer;
        }
    }

    /**
     * The data object of one part, made on first use with its no-argument constructor.
     */
    public <T> T part(Class<T> type) {
        Object data = parts.get(type);
        if (data == null) {
            try {
                data = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type + " needs a no-argument constructor", e);
            }
            parts.put(type, data);
        }
        return type.cast(data);
    }

    public Account createAccount(String mobile) {
        Account account = new Account();
        account.userid = String.valueOf(nextUserId++);
        account.mobile = mobile;
        account.im_userid = "pc" + account.userid;
        account.im_token = randomHex(16);
        accounts.put(account.userid, account);
        imProfile(account);
        return account;
    }

    /**
     * Keeps the IM server's profile of the account (name, avatar) in step with it, as the backend
     * does when it registers the IM account and on each profile edit.
     */
    public void imProfile(Account account) {
        try {
            UserServiceImpl.putUserInfo(account.im_userid, account.nickname, account.avatar, null, account.birthday, null);
        } catch (LinkageError e) {
            // Without the IM stand-in on the class path (the server alone) there is no profile to keep.
        }
    }

    public Account account(String userid) {
        return userid == null ? null : accounts.get(userid);
    }

    public Account accountByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile != null && account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    public Account accountByIm(String imUserid) {
        for (Account account : accounts.values()) {
            if (account.im_userid.equals(imUserid)) {
                return account;
            }
        }
        return null;
    }

    public Collection<Account> accounts() {
        return accounts.values();
    }

    /**
     * Starts a session for the account and returns its new token.
     */
    public String signIn(Account account) {
        String token = randomHex(16);
        tokens.put(token, account.userid);
        account.last_time = System.currentTimeMillis() / 1000;
        return token;
    }

    public Account accountByToken(String token) {
        return token == null ? null : accounts.get(tokens.get(token));
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /**
     * Ends every session of the account.
     */
    public void signOutAll(Account account) {
        Iterator<String> it = tokens.values().iterator();
        while (it.hasNext()) {
            if (it.next().equals(account.userid)) {
                it.remove();
            }
        }
    }

    public List<String> tokensOf(Account account) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(account.userid)) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    /**
     * Makes a new random 6-digit code for the mobile, replacing the previous one, and logs it in
     * place of sending an SMS.
     */
    public String sendSms(String mobile) {
        String code = randomDigits(6);
        smsCodes.put(mobile, code);
        System.out.println("[stub] SMS code for " + mobile + ": " + code);
        return code;
    }

    /**
     * The code last sent to the mobile, or null.
     */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public boolean checkSms(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    /**
     * Checks the code and spends it; a wrong code fails the call.
     */
    public void useSms(String mobile, String code) {
        if (!checkSms(mobile, code)) {
            throw Answer.fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    public String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }
}
