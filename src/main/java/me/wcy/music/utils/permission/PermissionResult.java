/*
 * Callback for a permission request, told whether access was granted or denied.
 */
package me.wcy.music.utils.permission;

public interface PermissionResult {
    void onGranted();

    void onDenied();
}
