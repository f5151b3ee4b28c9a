/*
 * Encodes a Bundle into a UTF-8 form-encoded query string, and parses parameters from both the
 * query and the fragment of a URL back into a Bundle.
 */
package com.jalleto.tour.utils.tokenutil;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 授权地址参数的编码与解析.
 */
public class Util {

    public static String encodeUrl(Bundle parameters) {
        if (parameters == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : parameters.keySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Each value is read with getString, and null becomes empty text: {a: "x y"} gives
            // a=x+y.
            sb.append(encode(key)).append('=').append(encode(parameters.getString(key)));
        }
        return sb.toString();
    }

    /**
     * 解析地址中查询串与#片段中的参数, 不返回null.
     */
    public static Bundle parseUrl(String url) {
        Bundle values = new Bundle();
        if (url == null) {
            return values;
        }
        int hash = url.indexOf('#');
        int query = url.indexOf('?');
        // The query counts only when its '?' comes before any '#', and it ends at the '#';
        // "x?a=1#b=2" yields a=1 from the query and b=2 from the fragment.
        if (query >= 0 && (hash < 0 || query < hash)) {
            decodeUrl(url.substring(query + 1, hash < 0 ? url.length() : hash), values);
        }
        if (hash >= 0) {
            // Fragment pairs are stored after query pairs, so a key found in both keeps the
            // fragment's value.
            decodeUrl(url.substring(hash + 1), values);
        }
        return values;
    }

    private static void decodeUrl(String s, Bundle values) {
        for (String pair : s.split("&")) {
            // Empty pieces from "&&" or a trailing '&' are skipped; a piece without '=' becomes a
            // key with an empty value.
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                values.putString(decode(pair), "");
            } else {
                values.putString(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed percent escape leaves that text as it was instead of failing the whole
            // parse.
            return s;
        }
    }
}
