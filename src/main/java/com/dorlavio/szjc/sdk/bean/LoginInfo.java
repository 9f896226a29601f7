/*
 * Pairs a token bean with a user bean on top of BaseBean; both start null and are stored and
 * returned by reference.
 */
package com.dorlavio.szjc.sdk.bean;

public class LoginInfo extends  BaseBean{

    private TokenBean access_token;
    private UserBean user_bean;

    public TokenBean getAccess_token() {
        return access_token;
    }

    public void setAccess_token(TokenBean access_token) {
        this.access_token = access_token;
    }

    public UserBean getUser_bean() {
        return user_bean;
    }

    public void setUser_bean(UserBean user_bean) {
        this.user_bean = user_bean;
    }
}
