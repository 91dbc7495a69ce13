/*
 * Shows the files from VideoViewModel2 in a one-column grid with an ad banner and an empty-state
 * label, and lets the user select files to delete, save or share. onActivityCreated sets things up
 * in order: view models, adapter, observers, then the SelectionManager, whose menu callback sends
 * each action to SharedViewModel or to a share Intent. A tap opens the video saver screen unless
 * the selection takes it. A selection survives rotation through the adapter's saved state but ends
 * on pause, on a tab change or when the file list changes.
 */
package com.lormevia.lovepreet.statussaver

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevia.lovepreet.statussaver.ResourceIds.IdRes
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class VideoFragment: Fragment(), ImageAdapter.ImageAdapterListener {

    private lateinit var viewModel: VideoViewModel2

    private lateinit var sharedViewModel: SharedViewModel

    private lateinit var adapter: ImageAdapter

    private var selectionManager: SelectionManager? = null

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.video_fragment, group, false)

    override fun onItemClick(path: String, view: View, position: Int) {
        // While a selection is active, tapping a selected item does not open the player. This
        // needs selectionManager set, which happens later in onActivityCreated.
        if (selectionManager!!.toggleSelection(position) == false) {
            MainFragmentDirections.ActionMainFragmentToVideoSaverFragment(path).also { action ->
                Navigation.findNavController(view).navigate(action)
            }
        }
    }

    override fun onItemLongClick(position: Int) {
        // A long press before selectionManager is created does nothing.
        selectionManager?.startAt(activity as AppCompatActivity, position)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Scoped to this fragment, while sharedViewModel below is scoped to the activity, so every
        // fragment of that activity shares its instance and its pageChanged events.
        viewModel = ViewModelProviders.of(this).get(VideoViewModel2::class.java)

        sharedViewModel = ViewModelProviders.of(activity!!).get(SharedViewModel::class.java)

        (findCachedView(IdRes.ad_view) as AdView).loadAd(AdRequest.Builder().build())

        (findCachedView(IdRes.image_list) as RecyclerView).also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = ImageAdapter(this, 0)
            recyclerView.adapter = adapter
        }

        // The selection ends only when a non-empty list is replaced by a different one, so the
        // first load after recreation keeps a selection restored from saved state.
        viewModel.files.observe(viewLifecycleOwner, Observer { files ->
            if (adapter.files.isNotEmpty() && adapter.files != files) selectionManager?.finish()
            adapter.setFiles(files)
            adapter.notifyDataSetChanged()
        })

        viewModel.empty.observe(viewLifecycleOwner, Observer { isEmpty ->
            (findCachedView(IdRes.empty_text) as TextView).also { emptyView ->
                if (isEmpty) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }
        })

        // A tab change drops a selection in progress.
        sharedViewModel.pageChanged.observe(viewLifecycleOwner, Observer {
            if (it != null && adapter.selectionActive) {
                adapter.clearSelection()
                selectionManager?.finish()
            }
        })

        selectionManager = SelectionManager(adapter) { files, id ->
            when (id) {
                R.id.menu_delete -> {
                    SharedViewModel.deleteFiles(files)
                    // Reloads after the synchronous delete, so the observer above gets the shorter
                    // list, which differs from the adapter's list and ends the selection.
                    viewModel.loadMedia()
                }
                R.id.menu_save -> {
                    // The dialog is up while the save runs and closes when isSaving turns false.
                    // Without room nothing is saved and isSaving is not set, so it is not shown.
                    if (SharedViewModel.hasFreeSpace(files.map { it.length() }.sum()))
                        SavingDialogFragment().show(childFragmentManager, "saving")
                    sharedViewModel.saveFiles(files)
                    // Asks the media scanner to index the StatusSaver folder with the listed MIME
                    // types; the empty callback ignores the result.
                    MediaScannerConnection.scanFile(context, arrayOf(
                            Environment.getExternalStorageDirectory().absolutePath + "/StatusSaver"
                    ), arrayOf("image/jpg", "image/png", "video/mp4")) { _, _ -> }
                }
                R.id.menu_share -> {
                    // Only the first selected file is shared. Its type comes from the extension:
                    // jpeg maps to image/jpg, and anything unlisted, such as webm, falls back to
                    // image/png.
                    val file = files.first()
                    Intent(Intent.ACTION_SEND).also { intent ->
                        intent.type = when (file.extension) {
                            "jpg", "jpeg" -> "image/jpg"
                            "png" ->  "image/png"
                            "mp4" -> "video/mp4"
                            else -> "image/png"
                        }
                        // The authority is the package name plus .fileprovider and has to match
                        // the app's declared FileProvider; the read-grant flag lets the chosen app
                        // open the content URI.
                        val uri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Share with"))
                    }
                }
            }
        }

        // Selection is restored only after the adapter and selectionManager exist, so the restored
        // state has something to attach to.
        adapter.restoreState(bundle)

        selectionManager!!.start(activity as AppCompatActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the adapter's selection so restoreState in onActivityCreated can bring it back
        // after recreation.
        adapter.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (findCachedView(IdRes.ad_view) as AdView).destroy()
        // Drops references to the destroyed views, so after recreation the next lookups find the
        // new ones.
        viewCache?.clear()
    }

    // Finds a view of the fragment's layout once and keeps it until the view is destroyed
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A cached null counts as a miss, so an id that is absent from the layout is looked up
        // again on every call.
        if (view == null) {
            // Before the view exists, or after it is gone, this returns null and caches nothing.
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(IdRes.ad_view) as AdView).resume()
        // Rescans on each resume, so files added or removed while away appear on return.
        viewModel.loadMedia()
    }

    override fun onPause() {
        super.onPause()
        (findCachedView(IdRes.ad_view) as AdView).pause()
        // Leaving the screen drops the selection; a rotation keeps it for saveState.
        if (!requireActivity().isChangingConfigurations) selectionManager?.finish()
    }
}
