/*
 * Binds a list of files to a grid of thumbnails and tracks which rows are selected. Selected
 * adapter positions live in selectedPositions, and each bound row shows its overlay only when its
 * position is in that set. SelectionManager reads and replaces this set and switches
 * selectionActive. Taps and long presses on a thumbnail go to the ImageAdapterListener. saveState
 * and restoreState carry the selection across a Bundle.
 */
package com.lormevia.lovepreet.statussaver;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends RecyclerView.Adapter {
    boolean selectionActive;
    final ImageAdapterListener listener;
    /**
     * True after the one-argument constructor, where Glide reads each file itself; false after the
     * video constructor.
     */
    private boolean useGlide;
    /**
     * Indices into files, kept in insertion order; that order fixes the order of the saved array
     * and of the files SelectionManager collects.
     */
    Set<Integer> selectedPositions;
    /**
     * Starts empty, so getItemCount is 0 until setFiles is called.
     */
    List<? extends File> files;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Does nothing for a null bundle, but a bundle lacking the SELECTED_POSITIONS array makes it
     * throw NullPointerException. The restored array replaces the set before setSelectionActive
     * runs, so a false flag redraws rows with the restored set.
     */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int[] ints = savedInstanceState.getIntArray("SELECTED_POSITIONS");
            if (ints == null) {
                Intrinsics.throwNpe();
            }
            selectedPositions = ArraysKt.toMutableSet(ints);
            this.setSelectionActive(savedInstanceState.getBoolean("SELECTION_ACTIVE"));
        }
    }

    public final void setSelectionActive(boolean selectionActive) {
        this.selectionActive = selectionActive;
        // Only switching off refreshes every row; switching on does not, because
        // toggleItemSelection refreshes the row it touches.
        if (!selectionActive) {
            notifyDataSetChanged();
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int visibility;
        // Rows are reused, so every bind sets the overlay to VISIBLE or GONE rather than only
        // showing it.
        if (selectedPositions.contains(position)) {
            System.out.println(selectedPositions);
            visibility = View.VISIBLE;
        } else {
            System.out.println(selectedPositions);
            visibility = View.GONE;
        }

        holder.overlay.setVisibility(visibility);
        // Glide reads the file, crops it to fill 300 by 300 pixels and caches that transformed
        // result on disk.
        if (useGlide) {
            Glide.with(holder.imageView).load(files.get(position)).centerCrop()
                    .override(300).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.imageView);
            return;
        }
        // The video frame is extracted during the bind with MINI_KIND. The bitmap then goes
        // through AppRequestManager to get the same crop, size and cache settings.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(files.get(position).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        GlideHelper.with(holder.imageView).loadBitmap(bitmap).centerCrop().overrideSize(300).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.imageView);

    }

    public final void setFiles(List<? extends File> files) {
        this.files = files;
    }

    public final void toggleItemSelection(int position) {
        // Set has no index-based remove, so the int is boxed and removed as a value: removing 3
        // drops the entry 3 wherever it sits.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }

        // Rebinding just this row is enough to show or hide its overlay.
        notifyItemChanged(position);
    }

    public final void saveState(Bundle outState) {
        outState.putIntArray("SELECTED_POSITIONS", CollectionsKt.toIntArray(selectedPositions));
        outState.putBoolean("SELECTION_ACTIVE", selectionActive);
    }

    public final void clearSelection() {
        // Cleared before setSelectionActive(false) so the refresh it triggers hides every overlay.
        selectedPositions.clear();
        this.setSelectionActive(false);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    public ImageAdapter(ImageAdapterListener listener) {
        super();
        this.listener = listener;
        this.useGlide = true;
        this.selectedPositions = new LinkedHashSet<>();
        this.files = (List) EmptyList.INSTANCE;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final View overlay;
        final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
            this.overlay = view.findViewById(R.id.overlay);
            // Position is read at click time, so it reflects the row's current place in the list.
            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ImageAdapter.this.listener.onItemClick(ImageAdapter.this.files.get(ViewHolder.this.getAdapterPosition()).getAbsolutePath(), it, ViewHolder.this.getAdapterPosition());
                }
            });
            this.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    ImageAdapter.this.listener.onItemLongClick(ViewHolder.this.getAdapterPosition());
                    return true;
                }
            });
        }
    }

    /**
     * For the video grid: its items get thumbnails made by ThumbnailUtils instead of Glide loads.
     */
    public ImageAdapter(ImageAdapterListener listener, byte marker) {
        // The marker value is ignored; it only gives this constructor a signature distinct from
        // the one-argument form.
        this(listener);
        this.useGlide = false;
    }

    public interface ImageAdapterListener {
        void onItemClick(String filePath, View view, final int position);
        void onItemLongClick(final int position);
    }
}
