/*
 * Checks how MediaSaver.saveFile names its copies in the StatusSaver folder under external
 * storage, that it returns null for a source that does not exist, and the two ends of
 * SharedViewModel.hasFreeSpace.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSaverTest {
    private final String saved = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusSaver/";

    @Test
    public void keepsAFreeNameThenNumbersTheCopies() throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), "a.b.jpg");
        Files.write(source.toPath(), new byte[] {1, 2, 3});

        // The name splits at its last dot, so "a.b.jpg" keeps "a.b" as its stem: the first save
        // takes the free name, then "(0)" and "(1)" go before ".jpg" as each earlier name is
        // already taken.
        assertEquals(saved + "a.b.jpg", MediaSaver.saveFile(source));
        assertEquals(saved + "a.b(0).jpg", MediaSaver.saveFile(source));
        assertEquals(saved + "a.b(1).jpg", MediaSaver.saveFile(source));
        // Three bytes were written to the source, so a length of 3 shows the content was copied
        // and not just the name.
        assertEquals(3, new File(saved + "a.b(1).jpg").length());
    }

    @Test
    public void savingNeedsMoreFreeSpaceThanTheFilesTake() {
        assertTrue(SharedViewModel.hasFreeSpace(0));
        // No volume has Long.MAX_VALUE bytes free, so this must be false, while a size of 0 fits
        // whenever any space is free.
        assertFalse(SharedViewModel.hasFreeSpace(Long.MAX_VALUE));
    }

    @Test
    public void givesNullForAMissingFile() {
        assertNull(MediaSaver.saveFile(new File(Environment.getExternalStorageDirectory(), "gone.mp4")));
    }
}
