/*
 * Checked exception carrying a string code that stays ERROR_UNKNOW unless a subclass changes
 * mCode.
 */
package com.jalleto.tour.exception;

public class HttpException extends Exception {

	private static final long serialVersionUID = 1L;

    public static final String ERROR_UNKNOW = "unknowError";
    protected String mCode = ERROR_UNKNOW;

    public String getCode() {
        return mCode;
    }
}
