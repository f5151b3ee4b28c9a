/*
 * Checks whether a user id is stored in shared preferences and opens the login screen when none
 * is.
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.util.Log;

import com.jalleto.tour.ui.mine.activity.LoginActivity;

//公共获取用户数据工具类
public class UserMsgUtils {
    /*
    传入一个context判断是否存在用户，不存在则跳转到登录界面
     */
    public static void requireLogin(Context mContext) {
        String userId = (String) SPUtils.get(mContext, "id", "");
        // A missing id defaults to the empty string, so an absent id counts as logged out.
        if(userId.isEmpty()){
            Log.e("目前用户为空给您跳转到登录界面", "目前用户为空给您跳转到登录界面");
            LoginActivity.actionView(mContext);
        } else {
            Log.e("保存成功", "保存成功");
        }
    }

}
