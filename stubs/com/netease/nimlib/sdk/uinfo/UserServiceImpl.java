/* Stand-in for the IM SDK: in-memory user profiles; putUserInfo() plays the server storing a profile. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserServiceImpl implements UserService {
    public static final UserServiceImpl INSTANCE = new UserServiceImpl();
    private final Map<String, Info> server = new HashMap<>();
    private final Map<String, Info> local = new HashMap<>();

    /** The server stores (or replaces) a user's profile; the client sees it after fetchUserInfo, or at once when it holds the user. */
    public static synchronized void putUserInfo(String account, String name, String avatar, GenderEnum gender, String birthday, Map<String, Object> extension) {
        INSTANCE.server.put(account, new Info(account, name, avatar, gender, birthday, extension));
        if (INSTANCE.local.containsKey(account)) {
            INSTANCE.local.put(account, INSTANCE.server.get(account));
        }
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (UserServiceImpl.class) {
            return local.get(account);
        }
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        synchronized (UserServiceImpl.class) {
            for (String a : accounts) {
                Info info = server.get(a);
                if (info != null) {
                    local.put(a, info);
                    result.add(info);
                }
            }
        }
        return new ResultFuture<>(result);
    }

    private static class Info implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;
        final GenderEnum gender;
        final String birthday;
        final Map<String, Object> extension;

        Info(String account, String name, String avatar, GenderEnum gender, String birthday, Map<String, Object> extension) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.gender = gender == null ? GenderEnum.UNKNOWN : gender;
            this.birthday = birthday;
            this.extension = extension;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }

        @Override
        public String getBirthday() {
            return birthday;
        }

        @Override
        public Map<String, Object> getExtensionMap() {
            return extension;
        }
    }
}
