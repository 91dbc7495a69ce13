/*
 * Drives multi-select on the image and video grids, with three files seeded in each. A long press
 * starts an action mode whose title counts the selection and whose menu changes with it. Taps then
 * toggle items, and the mode's menu saves, shares or deletes. Helpers reach items by adapter
 * position, read the action mode bar and its menu, and read the adapter's files and
 * selectedPositions directly. The tests also check that changing tabs ends the selection and that
 * recreating the activity keeps it.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Multi-select, on each tab with its own files. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    /**
     * The order matches the pager's pages, image at 0 and video at 1, which is what PAGES.indexOf
     * relies on when the current item is set.
     */
    static final List<Class<? extends Fragment>> PAGES = List.of(ImageFragment.class, VideoFragment.class);

    static ActivityController<MainActivity> start() throws Exception {
        // Three images and three videos of 10 bytes each, written before the start so the first
        // load lists them, give every grid the positions 0 to 2.
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg", "a.mp4", "b.mp4", "c.mp4"}) {
            Device.status(name, 10);
        }
        return Device.start(true);
    }

    static View item(MainActivity activity, Class<? extends Fragment> page, int position) {
        RecyclerView grid = TabsTest.grid(activity, page);
        // Scrolling and then idling the main looper lays the item out, so
        // findViewHolderForAdapterPosition has a holder to return for that position.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static void press(MainActivity activity, Class<? extends Fragment> page, int position, boolean longPress) {
        View item = item(activity, page, position).findViewById(R.id.imageView);
        // A long press starts the selection. Once it is running, a plain tap toggles the item
        // instead of opening the saver screen.
        if (longPress) {
            item.performLongClick();
        } else {
            item.performClick();
        }
        Device.settle();
    }

    static ViewGroup bar(MainActivity activity) {
        ViewGroup bar = activity.findViewById(androidx.appcompat.R.id.action_mode_bar);
        // Null covers both a bar that was never made and one that is hidden, so callers read null
        // as "no action mode".
        return bar != null && bar.getVisibility() == View.VISIBLE ? bar : null;
    }

    static Menu menu(MainActivity activity) {
        ViewGroup bar = bar(activity);
        // The bar also holds the title; the menu comes from the first ActionMenuView among its
        // children.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                return ((ActionMenuView) bar.getChildAt(i)).getMenu();
            }
        }
        throw new AssertionError("no menu");
    }

    static void act(MainActivity activity, int id) {
        // Runs the item's action as if it were tapped, with no flags.
        menu(activity).performIdentifierAction(id, 0);
        Device.settle();
    }

    static List<File> files(MainActivity activity, Class<? extends Fragment> page) {
        // A copy, so the list a test holds does not change when a delete later changes the
        // adapter's files.
        return new ArrayList<>(((ImageAdapter) TabsTest.grid(activity, page).getAdapter()).files);
    }

    static String title(MainActivity activity) {
        // The visible action mode bar is an ActionBarContextView, and its title is the selection
        // count.
        return ((androidx.appcompat.widget.ActionBarContextView) bar(activity)).getTitle().toString();
    }

    static boolean overlay(MainActivity activity, Class<? extends Fragment> page, int position) {
        // A visible overlay is how an item shows it is selected.
        return item(activity, page, position).findViewById(R.id.overlay).getVisibility() == View.VISIBLE;
    }

    @Test
    public void longPressTapsAndSelectAllDriveTheTitleAndTheMenu() throws Exception {
        MainActivity activity = start().get();
        for (Class<? extends Fragment> page : PAGES) {
            // Traced: a long press on 0 gives one item with Share offered; a tap on 1 gives two,
            // drops Share and offers Select All, while still on MainFragment. Select All gives
            // three and hides itself. Tapping all three then clears the selection, so the bar is
            // gone, the overlay is off and selectedPositions is empty.
            press(activity, page, 0, true);
            assertEquals("1 Items Selected", title(activity));
            assertTrue(overlay(activity, page, 0));
            assertTrue(menu(activity).findItem(R.id.menu_share) != null);

            press(activity, page, 1, false);
            assertEquals("2 Items Selected", title(activity));
            assertNull(menu(activity).findItem(R.id.menu_share));
            assertTrue(menu(activity).findItem(R.id.select_all) != null);
            assertTrue(Device.screen(activity) instanceof MainFragment);

            act(activity, R.id.select_all);
            assertEquals("3 Items Selected", title(activity));
            assertNull(menu(activity).findItem(R.id.select_all));

            press(activity, page, 0, false);
            press(activity, page, 1, false);
            press(activity, page, 2, false);
            assertNull(bar(activity));
            assertFalse(overlay(activity, page, 2));
            assertEquals(0, ((ImageAdapter) TabsTest.grid(activity, page).getAdapter()).selectedPositions.size());
        }
    }

    @Test
    public void saveCopiesTheSelectedFilesWhileTheSavingDialogShows() throws Exception {
        MainActivity activity = start().get();
        File saved = new File(Environment.getExternalStorageDirectory(), "StatusSaver");
        for (Class<? extends Fragment> page : PAGES) {
            // Reset so that the latest dialog is the one this page's save shows.
            ShadowDialog.reset();
            List<File> files = files(activity, page);
            press(activity, page, 0, true);
            // Positions 0 and 2 are selected and 1 is not, so exactly those two files must be
            // copied.
            press(activity, page, 2, false);
            act(activity, R.id.menu_save);

            assertTrue(new File(saved, files.get(0).getName()).exists());
            assertFalse(new File(saved, files.get(1).getName()).exists());
            assertTrue(new File(saved, files.get(2).getName()).exists());
            // getLatestDialog must be non-null for isShowing to be read, so a dialog did appear,
            // and it is closed once the copy has finished.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertFalse(dialog.isShowing());
            assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());
            assertNull(bar(activity));
        }
    }

    @Test
    public void saveWithoutRoomSavesNothingAndShowsNoDialog() throws Exception {
        MainActivity activity = start().get();
        File file = files(activity, VideoFragment.class).get(0);
        press(activity, VideoFragment.class, 0, true);
        try (RandomAccessFile sparse = new RandomAccessFile(file, "rw")) {
            // Growing the file past the total size of its volume makes it larger than any free
            // space without writing its data, so the space check must fail.
            sparse.setLength(file.getTotalSpace() + 1);
        }
        ShadowDialog.reset();
        act(activity, R.id.menu_save);

        assertEquals("Not Enough Space", ShadowToast.getTextOfLatestToast());
        // The space check runs before any dialog is shown, and with no dialog at all nothing is
        // copied.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "StatusSaver/" + file.getName()).exists());
    }

    @Test
    public void shareSendsTheOneSelectedFile() throws Exception {
        MainActivity activity = start().get();
        for (Class<? extends Fragment> page : PAGES) {
            press(activity, page, 1, true);
            act(activity, R.id.menu_share);

            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            File file = files(activity, page).get(1);
            // The type follows the tab: "image/jpg" for these .jpg files and "video/mp4" for the
            // videos.
            assertEquals(page == ImageFragment.class ? "image/jpg" : "video/mp4", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertArrayEquals(Files.readAllBytes(file.toPath()), activity.getContentResolver().openInputStream(uri).readAllBytes());
            assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void deleteRemovesTheSelectedFilesFromTheFolderAndTheGrid() throws Exception {
        MainActivity activity = start().get();
        for (Class<? extends Fragment> page : PAGES) {
            List<File> files = files(activity, page);
            press(activity, page, 0, true);
            press(activity, page, 1, false);
            act(activity, R.id.menu_delete);

            assertFalse(files.get(0).exists());
            assertFalse(files.get(1).exists());
            // Only the unselected third file stays in the grid.
            assertEquals(List.of(files.get(2)), files(activity, page));
        }
    }

    @Test
    public void changingTabsDropsTheSelection() throws Exception {
        MainActivity activity = start().get();
        press(activity, ImageFragment.class, 0, true);
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(1);
        // Moving the pager to page 1 must end the image tab's selection: the bar disappears and
        // item 0 loses its overlay.
        Device.settle();

        assertNull(bar(activity));
        assertFalse(overlay(activity, ImageFragment.class, 0));
    }

    @Test
    public void aRotationKeepsTheSelection() throws Exception {
        ActivityController<MainActivity> controller = start();
        // Video first, so that the image tab is rotated after a tab change too.
        for (Class<? extends Fragment> page : List.of(VideoFragment.class, ImageFragment.class)) {
            ((ViewPager) controller.get().findViewById(R.id.container)).setCurrentItem(PAGES.indexOf(page));
            // The page is chosen through its PAGES index before each selection is made.
            Device.settle();
            press(controller.get(), page, 0, true);
            press(controller.get(), page, 2, false);
            // Recreating the activity, as a rotation does, must restore the two selected
            // positions, the title and the overlays. Taps then continue from that state:
            // deselecting 0 leaves one item, which Share can send.
            controller.recreate();
            Device.settle();

            assertEquals("2 Items Selected", title(controller.get()));
            assertTrue(overlay(controller.get(), page, 2));
            press(controller.get(), page, 0, false);
            assertEquals("1 Items Selected", title(controller.get()));
            assertTrue(Device.screen(controller.get()) instanceof MainFragment);
            act(controller.get(), R.id.menu_share);
            assertTrue(shadowOf(controller.get()).getNextStartedActivity() != null);
        }
    }
}
