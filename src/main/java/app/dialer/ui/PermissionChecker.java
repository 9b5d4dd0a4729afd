/*
 * Reports whether the app holds a fixed list of runtime permissions, checking them one at a time
 * and returning false at the first whose check result is not 0. The storage check is skipped from
 * API 28 on, so there the answer rests on the other seven permissions alone.
 */
package app.dialer.ui;

import android.content.Context;
import android.os.Build;

public final class PermissionChecker {
    public static boolean hasAllPermissions(Context context) {
        if (context.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
            return false;
        }
        if (context.checkSelfPermission("android.permission.CALL_PHONE") != 0) {
            return false;
        }
        if (context.checkSelfPermission("android.permission.WRITE_CONTACTS") != 0) {
            return false;
        }
        // Both call-log permissions must pass; either one failing gives false.
        if (context.checkSelfPermission("android.permission.READ_CALL_LOG") != 0 || context.checkSelfPermission("android.permission.WRITE_CALL_LOG") != 0) {
            return false;
        }
        if (context.checkSelfPermission("android.permission.SEND_SMS") != 0) {
            return false;
        }
        // Storage read permission is only required below API 28
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 && (Build.VERSION.SDK_INT >= 28 || context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0);
    }
}
