/*
 * Holds a new version code, update text and an apk reference as public strings.
 */
package com.jalleto.tour.bean;

public class VersionInfo {
    public String NewVersionCode;
    public String updateInfo;
    public String apk;
}
