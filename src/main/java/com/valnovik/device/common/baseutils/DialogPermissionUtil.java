/*
 * Shows a message dialog. OK opens this app's system settings page, found by a "package:" URI
 * built from the package name, where the user can grant the permission; Cancel only closes the
 * dialog.
 */
package com.valnovik.device.common.baseutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝时的提示框，可去应用设置中打开权限
 */
public class DialogPermissionUtil {
    public static void PermissionDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
