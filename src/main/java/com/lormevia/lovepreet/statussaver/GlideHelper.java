/*
 * Returns Glide's manager for a view cast to AppRequestManager, failing with ClassCastException if
 * the manager has another class.
 */
package com.lormevia.lovepreet.statussaver;

import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    public static AppRequestManager with(View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
