/*
 * Holds the outcome of one permission request: a request code, the permissions asked for, their
 * grant results and a flag named neverAsk. It is an immutable value with equals, hashCode and
 * toString over all four fields.
 */
package com.lormevia.lovepreet.statussaver;

import java.util.Arrays;

public final class PermissionResult {
    final int requestCode;
    private final String[] permissions;
    final int[] grantResults;
    final boolean neverAsk;

    public PermissionResult(int requestCode, String[] permissions, int[] grantResults, boolean neverAsk) {
        // Null arrays are rejected here, so the null checks in hashCode never find one.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.neverAsk = neverAsk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PermissionResult) {
            PermissionResult permissionResult = (PermissionResult) o;
            // Intrinsics.areEqual calls equals, which for arrays compares references, so two
            // results holding different arrays with the same contents are not equal.
            if (this.requestCode == permissionResult.requestCode && kotlin.jvm.internal.Intrinsics.areEqual(this.permissions, permissionResult.permissions) && kotlin.jvm.internal.Intrinsics.areEqual(this.grantResults, permissionResult.grantResults) && this.neverAsk == permissionResult.neverAsk) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((requestCode*31 + hash(permissions))*31 + hash(grantResults))*31 +
        // neverAsk. For example, with requestCode 1, both array hashes 0 and neverAsk true, the
        // result is ((31)*31)*31 + 1 = 29792.
        int result = this.requestCode * 31;
        String[] permissions = this.permissions;
        result = (result + (permissions != null ? Arrays.hashCode(permissions) : 0)) * 31;
        int[] grantResults = this.grantResults;
        result = (result + (grantResults != null ? Arrays.hashCode(grantResults) : 0)) * 31;
        return result + (this.neverAsk ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PermissionResult(requestCode=" + this.requestCode + ", permissions=" + Arrays.toString(this.permissions) + ", grantResults=" + Arrays.toString(this.grantResults) + ", neverAsk=" + this.neverAsk + ")";
    }
}
