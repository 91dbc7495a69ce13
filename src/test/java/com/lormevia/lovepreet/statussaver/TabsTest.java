/*
 * Checks which files each tab's grid lists from the statuses folder, when the empty texts show,
 * and that video thumbnails load through an AppRequestManager. The helpers read a page's
 * RecyclerView, its ImageAdapter's file names in sorted order, and the visibility of the empty
 * text; SaverScreensTest and SelectionTest use them too.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    static RecyclerView grid(MainActivity activity, Class<? extends Fragment> page) {
        // The grid is the view with id image_list inside the tab page's view.
        return Device.page(activity, page).requireView().findViewById(R.id.image_list);
    }

    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (File file : ((ImageAdapter) grid.getAdapter()).files) {
            names.add(file.getName());
        }
        // A null comparator sorts by natural order, so comparisons do not depend on the order in
        // which the adapter lists files.
        names.sort(null);
        return names;
    }

    static int emptyText(MainActivity activity, Class<? extends Fragment> page) {
        return Device.page(activity, page).requireView().findViewById(R.id.empty_text).getVisibility();
    }

    @Test
    public void eachTabListsOnlyItsOwnFiles() throws Exception {
        // The .jpg, .png and .jpeg files must go to the image tab, the two .mp4 files to the video
        // tab, and "d.txt" to neither; with files present, both empty texts are GONE.
        for (String name : new String[] {"a.jpg", "b.png", "c.jpeg", "d.txt", "e.mp4", "f.mp4"}) {
            Device.status(name, 10);
        }
        MainActivity activity = Device.start(true).get();

        assertEquals(List.of("a.jpg", "b.png", "c.jpeg"), names(grid(activity, ImageFragment.class)));
        assertEquals(View.GONE, emptyText(activity, ImageFragment.class));
        assertEquals(List.of("e.mp4", "f.mp4"), names(grid(activity, VideoFragment.class)));
        assertEquals(View.GONE, emptyText(activity, VideoFragment.class));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTexts() {
        // No status file is written before the start, so both tabs have nothing to list and must
        // show their empty texts.
        MainActivity activity = Device.start(true).get();

        assertEquals(View.VISIBLE, emptyText(activity, ImageFragment.class));
        assertEquals(View.VISIBLE, emptyText(activity, VideoFragment.class));
    }

    @Test
    public void videoThumbnailsLoadThroughTheAppRequestManager() throws Exception {
        String path = Device.status("clip.mp4", 10).getAbsolutePath();
        // The retriever's shadow is given a width, a height, a 2000 ms duration and a 64x48 frame
        // at time 1,000,000, one second in the retriever's microseconds, so that decoding a frame
        // of this path has a bitmap to return.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        MainActivity activity = Device.start(true).get();

        ImageView thumbnail = grid(activity, VideoFragment.class).getChildAt(0).findViewById(R.id.imageView);
        // Glide.with returns a manager built by the factory that GeneratedAppGlideModuleImpl
        // supplies, which makes every one an AppRequestManager.
        assertTrue(Glide.with(thumbnail) instanceof AppRequestManager);
        // A BitmapDrawable shows the frame was decoded and set on the thumbnail.
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
    }
}
