/*
 * Round-trips the navigation arguments: each MainFragmentDirections action writes a path into its
 * Bundle, and the matching Args class reads it back from the key "path" for images and "videoPath"
 * for videos. fromBundle must throw IllegalArgumentException both when the key is absent and when
 * it is present but holds null.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavArgsTest {
    @Test
    public void imageArgsReadThePathTheActionWrites() {
        Bundle bundle = new MainFragmentDirections.ViewImageAction("/s/a.jpg").getArguments();
        assertEquals("/s/a.jpg", ImageSaverFragmentArgs.fromBundle(bundle).path);
        assertThrows(IllegalArgumentException.class, () -> ImageSaverFragmentArgs.fromBundle(new Bundle()));
        // putString with null makes the key present with a null value, a different case from the
        // empty Bundle above, and it must be rejected too.
        Bundle nullPath = new Bundle();
        nullPath.putString("path", null);
        assertThrows(IllegalArgumentException.class, () -> ImageSaverFragmentArgs.fromBundle(nullPath));
    }

    @Test
    public void videoArgsReadThePathTheActionWrites() {
        Bundle bundle = new MainFragmentDirections.ActionMainFragmentToVideoSaverFragment("/s/v.mp4").getArguments();
        assertEquals("/s/v.mp4", VideoSaverFragmentArgs.fromBundle(bundle).videoPath);
        assertThrows(IllegalArgumentException.class, () -> VideoSaverFragmentArgs.fromBundle(new Bundle()));
        Bundle nullPath = new Bundle();
        nullPath.putString("videoPath", null);
        assertThrows(IllegalArgumentException.class, () -> VideoSaverFragmentArgs.fromBundle(nullPath));
    }
}
