/*
 * Carries a private feedback body string with no accessors.
 */
package com.jalleto.tour.bean;

/**
 * 反馈bean
 */
public class FeedbackBean {

    private String body;
}
