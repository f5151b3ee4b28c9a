/*
 * Runs a runtime-permission loop for a fixed set of four permissions on one activity.
 * applyPermissions requests only those not yet granted, or calls the listener at once when none
 * are missing. The activity must forward onRequestPermissionsResult and onActivityResult here. A
 * result that still leaves any permission denied shows a dialog that either opens the app's system
 * settings page or finishes the activity. Coming back from settings runs applyPermissions again,
 * so the cycle repeats until all are granted or the user cancels.
 */
package com.jalleto.tour.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请: 全部允许后回调, 被拒绝时可转到应用设置.
 */
public class PermissionHelper {
    /**
     * Request codes that tie callbacks to this helper; the two result methods ignore any other
     * code.
     */
    private static final int REQUEST_PERMISSION = 100;
    private static final int REQUEST_SETTINGS = 101;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
    };

    private Activity mActivity;
    private OnApplyPermissionListener mListener;

    public interface OnApplyPermissionListener {
        void onAfterApplyAllPermission();
    }

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        mListener = listener;
    }

    public boolean isAllRequestedPermissionGranted() {
        return deniedPermissions().isEmpty();
    }

    public void applyPermissions() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            mListener.onAfterApplyAllPermission();
        } else {
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Grant state is read again from the system instead of from grantResults, so permissions
        // granted earlier count too.
        if (isAllRequestedPermissionGranted()) {
            mListener.onAfterApplyAllPermission();
            return;
        }
        // Because setCancelable is false, back and outside taps cannot dismiss it; the user must
        // choose one of the two buttons.
        new AlertDialog.Builder(mActivity)
                .setMessage("Permissions are required. Please allow them in the settings.")
                .setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + mActivity.getPackageName()));
                        mActivity.startActivityForResult(intent, REQUEST_SETTINGS);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                    }
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            // resultCode is not consulted; the grant state is checked afresh by applyPermissions.
            applyPermissions();
        }
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // The returned list keeps the order of PERMISSIONS and is empty when every one is
            // granted.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
