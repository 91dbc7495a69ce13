/*
 * RequestOptions subtype whose apply and clone return AppRequestOptions, so merged or copied
 * options keep the subtype; AppRequestManager.setRequestOptions uses applyOptions to convert other
 * options.
 */
package com.lormevia.lovepreet.statussaver;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        return applyOptions(options);
    }

    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }
}
