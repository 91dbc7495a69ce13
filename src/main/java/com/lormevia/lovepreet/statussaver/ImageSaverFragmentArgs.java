/*
 * Navigation arguments for the image saver screen. fromBundle reads a required, non-null path
 * string, which MainFragmentDirections' image action stores under the same key. Equality and
 * hashing depend on that path alone.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaverFragmentArgs implements NavArgs {
    public static final Companion Companion;
    final String path;

    static {
        Companion = new Companion((byte) 0);
    }

    private ImageSaverFragmentArgs(String path) {
        super();
        this.path = path;
    }

    public static final ImageSaverFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any reads so the Bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(ImageSaverFragmentArgs.class.getClassLoader());
        String path;
        // A missing key and a null value are each rejected with IllegalArgumentException, so every
        // built instance holds a non-null path.
        if (bundle.containsKey("path")) {
            path = bundle.getString("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return new ImageSaverFragmentArgs(path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageSaverFragmentArgs) {
                ImageSaverFragmentArgs args = (ImageSaverFragmentArgs) other;
                if (Intrinsics.areEqual(this.path, args.path)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ImageSaverFragmentArgs(path=" + this.path + ")";
    }

    /**
     * Empty holder; the byte-taking constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
