/*
 * Holds one single-room string behind a getter and setter, required by the only constructor, plus
 * a public isClose flag that starts false.
 */
package com.jalleto.tour.bean;

public class TerminalBean {
    public boolean isClose;
    private String singleroom;

    public TerminalBean(String singleroom) {
        this.singleroom = singleroom;
    }

    public String getSingleroom() {
        return singleroom;
    }

    public void setSingleroom(String singleroom) {
        this.singleroom = singleroom;
    }
}
