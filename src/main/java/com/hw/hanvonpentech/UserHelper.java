package com.hw.hanvonpentech;

import com.velvonia.yjxy.commonsdk.entity.response.UserBean;

/**
 * Keeps a user fetched from the server as its row in the user table.
 */
public final class UserHelper {
    private UserHelper() {
    }

    public static void saveUser(UserBean user) {
        DaoManager.getDaoSession().getUserBeanDao().insertOrReplace(user);
    }
}
