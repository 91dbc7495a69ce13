package com.lormevia.lovepreet.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Does the device's part around the app: the statuses folder, the launcher icon, the permission prompt. */
final class Device {
    private Device() {
    }

    static File statuses() {
        // Files written under this folder are the ones the tests expect in the tabs' grids.
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    static File status(String name, int size) throws IOException {
        File file = new File(statuses(), name);
        // Each test starts with empty external storage, so the folder is made on first use.
        file.getParentFile().mkdirs();
        // The file holds size zero bytes. The grids go by name, so the content doesn't matter to
        // them.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Starts MainActivity as the launcher icon does and answers its permission prompt. */
    static ActivityController<MainActivity> start(boolean grant) {
        // As for an app that targets Android 7 or later: a file:// Uri handed to another app throws.
        StrictMode.enableDeathOnFileUriExposure();
        // Each test has its own external storage; FileProvider keeps the first one's roots.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This reads the request that onCreate made, before the answer is given below.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Pausing and then resuming around the answer matches a device, where the system prompt
        // covers the activity.
        controller.pause();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // The grant is also recorded on the application, so later permission checks pass and
            // not only this callback's array.
            shadowOf(controller.get().getApplication()).grantPermissions(request.requestedPermissions);
        }
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.resume();
        settle();
        return controller;
    }

    /** Runs the main looper while background work (list loads, Glide) posts back to it. */
    static void settle() {
        // Twenty rounds of idling plus 20 ms sleeps, about 400 ms in all, give background threads
        // time to post back. The last idle then runs what they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the navigation host shows now. */
    static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A tab's page of the main screen. */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : screen(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
