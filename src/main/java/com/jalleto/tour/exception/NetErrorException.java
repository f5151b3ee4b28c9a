/*
 * IOException subtype built from a message alone.
 */
package com.jalleto.tour.exception;

import java.io.IOException;

/**
 * 网络不可用.
 */
public class NetErrorException extends IOException {

    public NetErrorException(int code, String msg) {
        super(msg);
    }
}
