/*
 * Glide request manager that hands out AppRequestBuilder for every resource class and stores its
 * default options as AppRequestOptions, so chains started here stay on the app's subtypes.
 */
package com.lormevia.lovepreet.statussaver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @Override
    public final RequestBuilder as(Class transcodeClass) {
        // Every as call, including those made inside the base load helpers, builds an
        // AppRequestBuilder, which is what lets loadBitmap cast the base result.
        return new AppRequestBuilder<>(this.glide, this, transcodeClass, this.context);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options of another class are merged into a fresh AppRequestOptions first, so the stored
        // options always have that type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    public final AppRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }
}
