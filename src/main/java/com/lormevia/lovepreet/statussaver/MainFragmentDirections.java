/*
 * Navigation directions out of the main screen. Each nested class pairs an action id with the
 * argument Bundle its destination reads: a video path under videoPath, or an image path under
 * path. Both compare and hash by their single path, so two directions to the same file are equal.
 * ActionHolder is an empty holder exposed as Companion.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentDirections {
    public static final ActionHolder Companion;

    static {
        Companion = new ActionHolder((byte) 0);
    }

    public static final class ActionHolder {
        private ActionHolder() {
        }

        public ActionHolder(byte marker) {
            this();
        }
    }

    /**
     * Targets the video saver destination; the path goes into the Bundle unchecked, so a null path
     * is stored as a null string.
     */
    static final class ActionMainFragmentToVideoSaverFragment implements NavDirections {
        private final String videoPath;

        @Override
        public final int getActionId() {
            return R.id.action_mainFragment_to_videoSaverFragment;
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle is built on each call, so a caller's changes to it do not reach this
            // object.
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", this.videoPath);
            return bundle;
        }

        public ActionMainFragmentToVideoSaverFragment(String videoPath) {
            super();
            this.videoPath = videoPath;
        }

        /**
         * Null-aware value equality on videoPath through Intrinsics.areEqual; hashCode gives 0 for
         * a null path so the two stay consistent.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionMainFragmentToVideoSaverFragment) {
                    ActionMainFragmentToVideoSaverFragment action = (ActionMainFragmentToVideoSaverFragment) other;
                    if (Intrinsics.areEqual(this.videoPath, action.videoPath)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public final int hashCode() {
            String videoPath = this.videoPath;
            return videoPath != null ? videoPath.hashCode() : 0;
        }

        public final String toString() {
            return "ActionMainFragmentToVideoSaverFragment(videoPath=" + this.videoPath + ")";
        }
    }

    /**
     * Targets the image saver destination; its path key is the one
     * ImageSaverFragmentArgs.fromBundle requires, and fromBundle rejects a null value there.
     */
    static final class ViewImageAction implements NavDirections {
        private final String path;

        @Override
        public final int getActionId() {
            return R.id.action_mainFragment_to_imageSaverFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("path", this.path);
            return bundle;
        }

        public ViewImageAction(String path) {
            super();
            this.path = path;
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ViewImageAction) {
                    ViewImageAction action = (ViewImageAction) other;
                    if (Intrinsics.areEqual(this.path, action.path)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public final int hashCode() {
            String path = this.path;
            return path != null ? path.hashCode() : 0;
        }

        public final String toString() {
            // Reports itself under the action's name rather than this class name.
            return "ActionMainFragmentToImageSaverFragment(path=" + this.path + ")";
        }
    }
}
