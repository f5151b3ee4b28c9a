/*
 * Holds string codes for five interface languages as constants.
 */
package com.jalleto.tour.common;

public class LanguageUrl {
    public static final String ENGLISH="1";
    public static final String GERMAN="2";
    public static final String FRENCH="3";
    public static final String SPANISH="4";
    public static final String JAPANESE="5";
}
