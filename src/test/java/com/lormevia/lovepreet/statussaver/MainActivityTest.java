/*
 * Starts the app through Device.start with the storage prompt answered yes or no, and checks both
 * outcomes. When access is granted, the activity stays open on MainFragment with an Image and a
 * Video tab. When it is refused, a toast mentions storage access and the activity is finishing.
 */
package com.lormevia.lovepreet.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void grantedShowsTheMainScreenWithBothTabs() {
        MainActivity activity = Device.start(true).get();

        assertFalse(activity.isFinishing());
        assertTrue(Device.screen(activity) instanceof MainFragment);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Image", tabs.getTabAt(0).getText());
        assertEquals("Video", tabs.getTabAt(1).getText());
    }

    @Test
    public void refusedSaysWhyAndFinishes() {
        MainActivity activity = Device.start(false).get();

        // MainActivity calls finish() right after its toast whenever any grant result is not
        // PERMISSION_GRANTED, so the activity reports it is finishing without being destroyed yet.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("storage access"));
    }
}
