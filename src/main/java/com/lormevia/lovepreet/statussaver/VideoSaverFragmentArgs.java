/*
 * Carries one required string argument, videoPath, out of a navigation Bundle. fromBundle is the
 * only way to build an instance. It throws IllegalArgumentException if the key is absent or its
 * value is null. equals, hashCode and toString depend only on videoPath.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;

public final class VideoSaverFragmentArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion();
    final String videoPath;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Private, so instances come only from fromBundle, which has already checked the value.
     */
    private VideoSaverFragmentArgs(String videoPath) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
        this.videoPath = videoPath;
    }

    public static final VideoSaverFragmentArgs fromBundle(Bundle bundle) {
        String str = "bundle";
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bundle, str);
        // Sets the class loader before any read so that values in the bundle resolve against this
        // app's classes.
        bundle.setClassLoader(VideoSaverFragmentArgs.class.getClassLoader());
        // The two failures are kept apart: a missing key and a key present with a null value each
        // throw an IllegalArgumentException with its own message.
        if (bundle.containsKey("videoPath")) {
            String string = bundle.getString("videoPath");
            if (string != null) {
                return new VideoSaverFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSaverFragmentArgs)) {
            return false;
        }
        VideoSaverFragmentArgs videoSaverFragmentArgs = (VideoSaverFragmentArgs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoPath, videoSaverFragmentArgs.videoPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.videoPath;
        // Never actually null, because the constructor rejects null, but the check keeps hashCode
        // at 0 in that case.
        return str != null ? str.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VideoSaverFragmentArgs(videoPath=");
        stringBuilder.append(this.videoPath);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
