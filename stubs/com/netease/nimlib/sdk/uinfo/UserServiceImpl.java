/* Stand-in for the IM SDK: in-memory user profiles; putUserInfo() plays the server storing a profile. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserServiceImpl implements UserService, UserServiceObserve {
    public static final UserServiceImpl INSTANCE = new UserServiceImpl();
    private final Map<String, Info> infos = new HashMap<>();
    private final Map<String, Info> fetched = new HashMap<>();
    private final Observers<List<NimUserInfo>> updates = new Observers<>();

    /** The server stores (or replaces) a user's profile; clients see it after fetchUserInfo. */
    public static void putUserInfo(String account, String name, String avatar, GenderEnum gender, String birthday, Map<String, Object> extension) {
        Info info = new Info(account, name, avatar, gender, birthday, extension);
        boolean known;
        synchronized (INSTANCE) {
            INSTANCE.infos.put(account, info);
            known = INSTANCE.fetched.containsKey(account);
            if (known) {
                INSTANCE.fetched.put(account, info);
            }
        }
        if (known) {
            INSTANCE.updates.fire(Collections.<NimUserInfo>singletonList(info));
        }
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return fetched.get(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String a : accounts) {
            if (fetched.containsKey(a)) {
                result.add(fetched.get(a));
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String a : accounts) {
                Info info = infos.get(a);
                if (info != null) {
                    fetched.put(a, info);
                    result.add(info);
                }
            }
        }
        if (!result.isEmpty()) {
            updates.fire(result);
        }
        return new ResultFuture<>(result);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        updates.register(observer, register);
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
