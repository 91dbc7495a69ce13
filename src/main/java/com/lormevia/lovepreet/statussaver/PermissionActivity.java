/*
 * Base activity that forwards permission results to one stored callback, set through
 * setPermissionCallback and kept until it is replaced. On API 23 and newer it passes the request
 * code, permissions, grant results and a flag. The flag is true when no rationale should be shown
 * for the first permission. Below API 23 the callback is never called.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public abstract class PermissionActivity extends AppCompatActivity {
    private Function4<? super Integer, ? super String[], ? super int[], ? super Boolean, Unit> permissionCallback;

    public static final void setPermissionCallback(PermissionActivity activity, Function4 callback) {
        activity.permissionCallback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= 23) {
            Function4<? super Integer, ? super String[], ? super int[], ? super Boolean, Unit> callback = this.permissionCallback;
            if (callback != null) {
                // The flag reads permissions[0], so an empty array throws before the callback
                // runs.
                if (permissions.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                callback.invoke(requestCode, permissions, grantResults,
                        !shouldShowRequestPermissionRationale(permissions[0]));
            }
        }

    }
}
