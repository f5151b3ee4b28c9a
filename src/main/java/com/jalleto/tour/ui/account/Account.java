/*
 * Process-wide holder of the logged-in User, loaded from DBAccount when the singleton is first
 * created and kept in step with DBAccount on save and logout.
 */
package com.jalleto.tour.ui.account;

import com.jalleto.tour.bean.User;
import com.jalleto.tour.utils.DBAccount;
import com.jalleto.tour.utils.Strings;

/**
 * 维护一份全局的登录用户实例
 *
 */
public class Account {

    private static Account me;

    public User mUser;

    private Account() {
        initUserData();
    }

    public static Account Instance() {
        // Double-checked locking: the lock is taken only while me is still null.
        if (me == null) {
            synchronized (Account.class) {
                if (me == null) {
                    me = new Account();
                }
            }
        }
        return me;
    }

    public void initUserData() {
        mUser = DBAccount.Instance().getCurrentLoginUser();
    }

    public User getUser() {
        // Never returns null; with no user it returns a placeholder User of empty strings and 0.
        return mUser != null ? mUser : new User("", "","",0,"");
    }

    public void saveUser(User user) {
        DBAccount.Instance().saveUser(user);
        mUser = user;
    }

    public void logout() {
        // Deletes through getUser(), so with no user the placeholder is passed.
        DBAccount.Instance().delUserByMobile(getUser());
        mUser = null;
    }

    //用户是否登录
    public boolean userIsLogin(){
        // A stored user whose token is empty counts as logged out.
        return mUser != null && Strings.isNotEmpty(mUser.token);
    }
}
