/*
 * Holds a user's id, name, token, numeric type and mobile number; the constructor only copies its
 * five arguments into public, mutable fields.
 */
package com.jalleto.tour.bean;

/**
 * 登录用户
 */
public class User {
    public String userId;
    public String userName;
    public String token;
    public int userType;
    public String mobile;

    public User(String userId, String userName, String token, int userType, String mobile) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.userType = userType;
        this.mobile = mobile;
    }
}
