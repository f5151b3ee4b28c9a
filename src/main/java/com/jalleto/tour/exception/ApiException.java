/*
 * Checked exception that wraps a cause with an int code; a display message set later overrides the
 * cause's message.
 */
package com.jalleto.tour.exception;

/**
 * 交给界面的错误: 错误码和要显示的信息.
 */
public class ApiException extends Exception {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getMessage() {
        if (displayMessage != null) {
            return displayMessage;
        }
        // With no display message, falls back to the cause's message, or null when there is no
        // cause.
        return getCause() == null ? null : getCause().getMessage();
    }
}
