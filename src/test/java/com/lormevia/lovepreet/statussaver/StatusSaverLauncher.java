/*
 * Runs the app under Robolectric on real files and prints what it shows instead of asserting
 * anything. It copies each regular file from the folder named by the "statuses" system property,
 * or from the working directory if it is unset, into the statuses folder Device uses. It then
 * starts MainActivity with storage granted and prints the toolbar title, each tab's item count
 * and, when it is shown, the empty text. The run fails only if a step throws.
 */
package com.lormevia.lovepreet.statussaver;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app in its host: mvn -B test -Dtest=StatusSaverLauncher -Dstatuses=FOLDER. The files of
 * FOLDER become the statuses; then the app starts as from its icon, gets storage access, and what
 * the main screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverLauncher {
    @Test
    public void run() throws Exception {
        // The filter keeps regular files and skips folders. listFiles returns null when the path
        // is not a readable directory.
        File[] files = new File(System.getProperty("statuses", ".")).listFiles(File::isFile);
        Device.statuses().mkdirs();
        // A null listing becomes an empty array, so the app starts with an empty statuses folder.
        for (File file : files == null ? new File[0] : files) {
            // REPLACE_EXISTING overwrites a file of the same name instead of throwing
            // FileAlreadyExistsException.
            Files.copy(file.toPath(), new File(Device.statuses(), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MainActivity activity = Device.start(true).get();
        StringBuilder out = new StringBuilder("\n== Status Saver ==\n");
        out.append("toolbar: ").append(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()).append('\n');
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Indexed by tab position: image first and video second, in the same order as the tabs.
        Class<?>[] pages = {ImageFragment.class, VideoFragment.class};
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View page = Device.page(activity, pages[i].asSubclass(Fragment.class)).requireView();
            RecyclerView grid = page.findViewById(R.id.image_list);
            TextView empty = page.findViewById(R.id.empty_text);
            // The item count comes from the grid's adapter, so it shows what was loaded, not how
            // many rows are laid out.
            out.append("tab ").append(tabs.getTabAt(i).getText()).append(": ")
                    .append(grid.getAdapter().getItemCount()).append(" items")
                    .append(empty.getVisibility() == View.VISIBLE ? ", empty text shows: " + empty.getText() : "")
                    .append('\n');
        }
        System.out.println(out);
    }
}
