/*
 * Connects ImageAdapter's selection to a contextual action bar. startAt opens the mode on a first
 * long press and selects that row. toggleSelection then adds or removes rows and closes the mode
 * when the selection empties. However the mode closes, onDestroyActionMode clears the adapter's
 * selection and forgets the mode. Delete, save and share pass the chosen files and the item id to
 * the save callback, and select all replaces the adapter's set with every index.
 */
package com.lormevia.lovepreet.statussaver;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class SelectionManager implements ActionMode.Callback {
    private final Function2<List<? extends File>, Integer, Unit> saveCallback;
    private ActionMode actionMode;
    private final ImageAdapter adapter;

    /**
     * Takes the count from the adapter, so it runs after each selection change; does nothing while
     * no mode is open.
     */
    private final void updateTitle() {
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.setTitle(adapter.selectedPositions.size() + " Items Selected");
        }
    }

    public final void finish() {
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Reopens the action bar only when a selection already exists, such as one restored from a
     * Bundle.
     */
    public final void start(AppCompatActivity activity) {
        if (adapter.selectedPositions.size() > 0) {
            this.actionMode = activity.startSupportActionMode(this);
            this.updateTitle();
        }
    }

    /**
     * Returns false when nothing is selected, leaving the tap to the caller; otherwise it toggles
     * the row and returns true, and an action mode must then be open or it throws
     * NullPointerException.
     */
    public final boolean toggleSelection(final int position) {
        boolean handled = false;
        if (adapter.selectedPositions.size() > 0) {
            this.adapter.toggleItemSelection(position);
            ActionMode mode = this.actionMode;
            if (mode == null) {
                Intrinsics.throwNpe();
            }
            // invalidate runs onPrepareActionMode, which rebuilds the menu for the new count.
            mode.invalidate();
            // Removing the last selected row finishes the mode, which clears the selection through
            // onDestroyActionMode.
            if (adapter.selectedPositions.size() == 0) {
                ActionMode currentMode = this.actionMode;
                if (currentMode == null) {
                    Intrinsics.throwNpe();
                }
                currentMode.finish();
            }

            this.updateTitle();
            handled = true;
        }

        return handled;
    }

    public final void startAt(AppCompatActivity activity, int position) {
        // A long press while the mode is already open is ignored.
        if (this.actionMode == null) {
            this.actionMode = activity.startSupportActionMode(this);
            this.adapter.setSelectionActive(true);
            this.adapter.toggleItemSelection(position);
            this.updateTitle();
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (mode == null) {
            Intrinsics.throwNpe();
        }

        mode.getMenuInflater().inflate(R.menu.menu_selection, menu);
        // Select all is hidden once every file is selected, and share once more than one is: with
        // 3 files and 2 selected, only share goes.
        if (adapter.selectedPositions.size() == adapter.files.size()) {
            if (menu == null) {
                Intrinsics.throwNpe();
            }
            menu.removeItem(R.id.select_all);
        }

        if (adapter.selectedPositions.size() > 1) {
            if (menu == null) {
                Intrinsics.throwNpe();
            }
            menu.removeItem(R.id.menu_share);
        }

        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (menu == null) {
            Intrinsics.throwNpe();
        }

        // Cleared and reinflated so items removed on an earlier pass return when the counts allow.
        menu.clear();
        if (mode == null) {
            Intrinsics.throwNpe();
        }

        mode.getMenuInflater().inflate(R.menu.menu_selection, menu);
        if (adapter.selectedPositions.size() == adapter.files.size()) {
            menu.removeItem(R.id.select_all);
        }

        if (adapter.selectedPositions.size() > 1) {
            menu.removeItem(R.id.menu_share);
        }

        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item == null) {
            Intrinsics.throwNpe();
        }

        switch (item.getItemId()) {
            case R.id.menu_delete:
            case R.id.menu_save:
            case R.id.menu_share: {
                // Files are gathered before mode.finish because finishing clears the adapter's
                // selection; they follow the set's insertion order.
                Set<Integer> selected = this.adapter.selectedPositions;
                List<File> selectedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (Integer position : selected) {
                    selectedFiles.add(this.adapter.files.get(position));
                }

                if (mode == null) {
                    Intrinsics.throwNpe();
                }

                mode.finish();
                this.saveCallback.invoke(selectedFiles, item.getItemId());
                break;
            }
            case R.id.select_all: {
                // IntRange(0, size - 1) covers every index: 5 files give {0, 1, 2, 3, 4}, and an
                // empty list gives an empty range.
                Iterable<Integer> indices = new IntRange(0, adapter.files.size() - 1);
                adapter.selectedPositions = CollectionsKt.toCollection(indices, new LinkedHashSet<Integer>());
                adapter.notifyDataSetChanged();
                this.updateTitle();
                if (mode != null) {
                    mode.invalidate();
                }
                break;
            }
            default:
                break;
        }

        // True is returned for every item, including ids not handled above.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.adapter.clearSelection();
        this.actionMode = null;
    }

    public SelectionManager(ImageAdapter adapter, Function2<? super List<? extends File>, ? super Integer, Unit> save) {
        this.adapter = adapter;
        // The cast only drops the wildcard bounds so the callback can be stored with concrete
        // types.
        this.saveCallback = (Function2<List<? extends File>, Integer, Unit>) (Function2) save;
    }
}
