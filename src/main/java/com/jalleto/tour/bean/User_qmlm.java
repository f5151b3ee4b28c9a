/*
 * Holds a user's id, nickname, phone, WeChat id and two login tokens, with three 0/1 flags kept as
 * ints, and renders all of them into one string.
 */
package com.jalleto.tour.bean;

public class User_qmlm {

    public String id;//用户编号
    public String nick_name;//用户昵称
    public int is_regist;//是否是新注册用户 0 否 1是
    public String phone;//手机号码
    public int hasFollowedUser;//是否关注公众号 0 否 1是
    public int hasJoinAlliance;//是否加入联盟 0 否 1是
    public String wx_id;//微信号
    public String token;//用户token 登录凭证
    public String sina_token;//新浪微博token 登录凭证



    /**
     * Lists nick_name first and hasJoinAlliance last rather than in declaration order, and quotes
     * string fields, so a null prints as 'null'. Example: only nick_name set to a gives
     * User_qmlm{nick_name='a', id='null', is_regist=0, ...}.
     */
    @Override
    public String toString() {
        return "User_qmlm{" +
                "nick_name='" + nick_name + '\'' +
                ", id='" + id + '\'' +
                ", is_regist=" + is_regist +
                ", phone='" + phone + '\'' +
                ", hasFollowedUser=" + hasFollowedUser +
                ", wx_id='" + wx_id + '\'' +
                ", token='" + token + '\'' +
                ", sina_token='" + sina_token + '\'' +
                ", hasJoinAlliance=" + hasJoinAlliance +
                '}';
    }


}
