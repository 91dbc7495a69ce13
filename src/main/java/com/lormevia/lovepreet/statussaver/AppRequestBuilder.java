/*
 * Narrows Glide's request builder so every chained call returns AppRequestBuilder instead of the
 * base RequestBuilder, keeping the subtype through a chain such as loadBitmap, centerCrop,
 * overrideSize and diskCacheStrategy. Each override calls the matching base method and casts the
 * result. The cast relies on the base returning this builder or a clone of it, and a clone keeps
 * the runtime class. AppRequestManager.as creates these builders. override(int) and apply reach
 * the base through helper methods rather than directly.
 */
package com.lormevia.lovepreet.statussaver;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are made inside this package; AppRequestManager.as passes
     * itself as requestManager along with the requested transcode class.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Single cast point for apply: the base merges the options set on the argument into this
     * builder's options and returns the builder.
     */
    private AppRequestBuilder<TranscodeType> applyOptionsInternal(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (AppRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> override(int size) {
        // Goes through overrideSize, so both names give the same square target: override(300) asks
        // for 300 by 300 pixels.
        return overrideSize(size);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> signature(Key value) {
        return (AppRequestBuilder) super.signature(value);
    }

    @Override
    public final <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> value) {
        return (AppRequestBuilder) super.transform(value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        // The cast holds because the base clone copies this object, and the copy keeps the
        // AppRequestBuilder class.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        // Each load overload only records the model on the builder; nothing is fetched until into
        // is called on the returned builder.
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Routed through applyOptionsInternal so this override and any internal caller share one
        // cast.
        return applyOptionsInternal(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // The base listener replaces any listener set earlier on this builder.
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails rather than fetching from the source if no cached copy exists.
        return (AppRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * fitCenter, centerInside, circleCrop and centerCrop each add the base's matching bitmap
     * transformation; ImageAdapter chains centerCrop so the image fills its 300-pixel square.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    public final AppRequestBuilder<TranscodeType> overrideSize(int size) {
        // Single-size override under its own name: the one value is used for both width and
        // height, as in ImageAdapter's overrideSize(300).
        return (AppRequestBuilder) super.override(size);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }
}
