/*
 * Drives the single-file screens. Tapping the first grid item of a tab opens its saver screen, and
 * menu clicks then save, share, set the wallpaper, delete or go up. The open and menu helpers each
 * end with Device.settle, so navigation and any work posted back to the main looper are done
 * before the next assertion.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaverScreensTest {
    /** Taps the first item of a tab's grid. */
    static void open(MainActivity activity, Class<? extends Fragment> page) {
        TabsTest.grid(activity, page).getChildAt(0).findViewById(R.id.imageView).performClick();
        Device.settle();
    }

    static void menu(MainActivity activity, int id) {
        // The activity's shadow dispatches the item as if it were chosen from the options menu;
        // the screen shown at that moment reacts to it.
        shadowOf(activity).clickMenuItem(id);
        Device.settle();
    }

    @Test
    public void imageScreenSavesSharesSetsWallpaperAndDeletes() throws Exception {
        // Created empty first, then overwritten with a real 8x6 PNG, so that setting the wallpaper
        // can decode it and the width of 8 can be checked.
        File image = Device.status("pic.png", 0);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = Device.start(true).get();
        open(activity, ImageFragment.class);
        assertTrue(Device.screen(activity) instanceof ImageSaverFragment);

        // Saving twice checks the numbering: the first copy keeps "pic.png" and the second becomes
        // "pic(0).png".
        menu(activity, R.id.menu_save);
        menu(activity, R.id.menu_save);
        File saved = new File(Environment.getExternalStorageDirectory(), "StatusSaver");
        assertEquals(image.length(), new File(saved, "pic.png").length());
        assertTrue(new File(saved, "pic(0).png").exists());
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());

        menu(activity, R.id.menu_share);
        // The started activity is a chooser, and the share intent itself is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(Files.readAllBytes(image.toPath()), activity.getContentResolver().openInputStream(uri).readAllBytes());
        // Without this grant, the receiving app could not open the content Uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        menu(activity, R.id.menu_set_wallpaper);
        // The WallpaperManager shadow keeps the bitmap set for the system flag; a width of 8
        // matches the PNG written above.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(8, wallpaper.getWidth());
        assertEquals("Wallpaper changed", ShadowToast.getTextOfLatestToast());

        // Delete removes the file, returns to MainFragment, and the image grid lists nothing
        // afterwards.
        menu(activity, R.id.menu_delete);
        assertFalse(image.exists());
        assertEquals("Status Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(Device.screen(activity) instanceof MainFragment);
        assertTrue(TabsTest.names(TabsTest.grid(activity, ImageFragment.class)).isEmpty());
    }

    @Test
    public void videoScreenPlaysTheFileAndKeepsItsPositionOverARotation() throws Exception {
        // Ten zero bytes are enough for this test: the player's URI is checked, but nothing is
        // decoded.
        File video = Device.status("clip.mp4", 10);
        ActivityController<MainActivity> controller = Device.start(true);
        open(controller.get(), VideoFragment.class);
        VideoView player = Device.screen(controller.get()).requireView().findViewById(R.id.videoView);
        assertEquals(video.getAbsolutePath(), shadowOf(player).getVideoURIString());

        // Seeking to 1500, then recreating the activity as a rotation would, checks that the new
        // VideoView, found again after settling, resumes at the same position.
        player.seekTo(1500);
        controller.recreate();
        Device.settle();
        player = Device.screen(controller.get()).requireView().findViewById(R.id.videoView);
        assertEquals(1500, player.getCurrentPosition());

        menu(controller.get(), R.id.menu_share);
        Intent share = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        menu(controller.get(), R.id.menu_save);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "StatusSaver/clip.mp4").exists());
        // The up button returns to MainFragment and, unlike delete, leaves the file in place.
        menu(controller.get(), android.R.id.home);
        assertTrue(Device.screen(controller.get()) instanceof MainFragment);
        assertTrue(video.exists());
    }
}
