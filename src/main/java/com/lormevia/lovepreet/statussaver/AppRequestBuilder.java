package com.lormevia.lovepreet.statussaver;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * A RequestBuilder whose overrides all cast the superclass result back to AppRequestBuilder. This
 * keeps the type through a chain, so the typed methods below (diskCacheStrategy, overrideSize,
 * centerCrop) stay callable after any other call.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private; instances come from AppRequestManager.as.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Shared by both options-applying overrides, so one cast covers both paths.
     */
    private AppRequestBuilder<TranscodeType> applyOptionsInternal(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.a(options);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public final BaseRequestOptions a(int size) {
        // Routes through overrideSize so the typed and untyped entry points share one
        // implementation.
        return overrideSize(size);
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions a(DiskCacheStrategy strategy) {
        // Routes through diskCacheStrategy so the typed and untyped entry points share one
        // implementation.
        return diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions a(com.bumptech.glide.load.g value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions a(com.bumptech.glide.load.l value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions a(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    @Override
    public final RequestBuilder a() {
        return (AppRequestBuilder) super.a();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder a(BaseRequestOptions options) {
        return applyOptionsInternal(options);
    }

    @Override
    public final RequestBuilder a(RequestListener listener) {
        return (AppRequestBuilder) super.a(listener);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestBuilder) super.a();
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        return applyOptionsInternal(options);
    }

    @Override
    public final BaseRequestOptions b(boolean flag) {
        return (AppRequestBuilder) super.b(flag);
    }

    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    @Override
    public final BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }

    public final AppRequestBuilder<TranscodeType> overrideSize(int size) {
        return (AppRequestBuilder) super.a(size);
    }

    /**
     * clone and a() both delegate to the same superclass call, so both return an
     * AppRequestBuilder.
     */
    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.a();
    }

    @Override
    public final BaseRequestOptions d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public final BaseRequestOptions e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public final BaseRequestOptions f() {
        return (AppRequestBuilder) super.f();
    }

    public final AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.d();
    }
}
