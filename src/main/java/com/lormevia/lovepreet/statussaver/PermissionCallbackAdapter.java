/*
 * Bridges PermissionActivity's four-argument callback to a suspended coroutine: each call unboxes
 * the arguments, packs them into a PermissionResult and resumes the stored continuation with it.
 */
package com.lormevia.lovepreet.statussaver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class PermissionCallbackAdapter extends Lambda implements Function4 {
    @Override
    public final Object invoke(Object requestCodeValue, Object permissionsValue, Object grantResultsValue, Object neverAskValue) {
        // The casts throw ClassCastException unless the arguments are a number, String array, int
        // array and Boolean, in that order.
        int requestCode = ((Number) requestCodeValue).intValue();
        String[] permissions = (String[]) permissionsValue;
        int[] grantResults = (int[]) grantResultsValue;
        boolean neverAsk = (Boolean) neverAskValue;
        // A successful result carries the value itself, so it is handed to resumeWith directly.
        this.callback.resumeWith(new PermissionResult(requestCode, permissions, grantResults, neverAsk));
        return Unit.INSTANCE;
    }

    final Continuation callback;

    PermissionCallbackAdapter(Continuation callback) {
        // Arity 4, matching the Function4 invoke this class implements.
        super(4);
        this.callback = callback;
    }
}
