/*
 * Shows the status files from ImageViewModel in a one-column list under an ad banner, and lets the
 * user select several of them to delete, save or share. onActivityCreated wires everything up: it
 * builds the adapter, observes the file list, the empty flag and the activity-wide pageChanged
 * signal, and then creates the SelectionManager whose callback runs the chosen menu action. Taps
 * come back through onItemClick and long presses through onItemLongClick. The selection is written
 * to the saved bundle and restored before the manager starts. onResume reloads the files, and
 * onPause ends the selection unless the activity is only being recreated.
 */
package com.lormevia.lovepreet.statussaver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class ImageFragment : Fragment(), ImageAdapter.ImageAdapterListener {

    /**
     * Nullable because it can only be built in onActivityCreated, after the adapter exists. Most
     * callers use ?. for this reason, but onItemClick and the start call use !!.
     */
    private var selectionManager: SelectionManager? = null

    private lateinit var viewModel: ImageViewModel
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Created with this fragment as its listener, so item taps and long presses call back into
     * onItemClick and onItemLongClick.
     */
    private lateinit var adapter: ImageAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.image_fragment, container, false)
    }


    /**
     * When a selection is in progress, toggleSelection consumes the tap and no navigation takes
     * place. This needs selectionManager to be set, which onActivityCreated does.
     */
    override fun onItemClick(path: String, view: View, position: Int) {
        if (selectionManager!!.toggleSelection(position)) {
            return
        }
        val action = MainFragmentDirections.ViewImageAction(path)
        view.findNavController().navigate(action)
    }

    override fun onItemLongClick(position: Int) {
        // startAt takes the long-pressed position as the first selected item and needs the host as
        // an AppCompatActivity.
        selectionManager?.startAt(activity as AppCompatActivity, position)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ImageViewModel::class.java)
        // Scoped to the activity rather than this fragment, so it receives the pageChanged values
        // that MainFragment posts.
        sharedViewModel = ViewModelProviders.of(activity!!).get(SharedViewModel::class.java)

        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.ad_view).loadAd(adRequest)
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        requireView().findViewById<RecyclerView>(R.id.image_list)
                .layoutManager = GridLayoutManager(requireContext(), 1)
        adapter = ImageAdapter(this)
        requireView()
                .findViewById<RecyclerView>(R.id.image_list)
                .adapter = adapter
        viewModel.mediaFiles.observe(viewLifecycleOwner, {
            // A new list that differs from the current non-empty one ends the selection, because
            // the selected positions may no longer point to the same files. The first load into an
            // empty adapter leaves a selection restored from saved state in place.
            if (adapter.files.isNotEmpty() && adapter.files != it) selectionManager?.finish()
            adapter.setFiles(it)
            adapter.notifyDataSetChanged()
        })
        viewModel.emptyState.observe(viewLifecycleOwner, {
            if (it)
                requireView().findViewById<TextView>(R.id.empty_text).visibility = View.VISIBLE
            else
                requireView().findViewById<TextView>(R.id.empty_text).visibility = View.GONE
        })
        sharedViewModel.pageChanged.observe(viewLifecycleOwner, {
            // MainFragment posts Unit and then null right away, so only the Unit value acts here.
            // Nothing is cleared when no selection is active.
            if (it != null && adapter.selectionActive) {
                adapter.clearSelection()
                selectionManager?.finish()
            }

        })
        // The callback receives the selected files and the id of the menu item that was tapped.
        selectionManager = SelectionManager(adapter) { files, i ->
            when (i) {
                R.id.menu_delete -> {
                    SharedViewModel.deleteFiles(files)
                    // Reloading posts a new list to mediaFiles. Because it differs from the shown
                    // list, the observer above also ends the selection.
                    viewModel.loadMedia()
                }
                R.id.menu_save -> {
                    // The dialog is up while the save runs and closes when isSaving turns false.
                    // Without room nothing is saved and isSaving is not set, so it is not shown.
                    if (SharedViewModel.hasFreeSpace(files.map { it.length() }.sum()))
                        SavingDialogFragment().show(childFragmentManager, "saving")
                    sharedViewModel.saveFiles(files)
                }
                R.id.menu_share -> {
                    // Only the first selected file is shared, even when several are selected.
                    val file = files.first()
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // The MIME type comes from the extension. For example, "jpeg" maps to
                    // "image/jpg", and any unlisted extension such as "gif" falls to "image/png".
                    when (file.extension) {
                        "mp4" -> {
                            intent.type = "video/mp4"
                        }
                        "jpg" -> {
                            intent.type = "image/jpg"
                        }
                        "png" -> {
                            intent.type = "image/png"
                        }
                        "jpeg" -> {
                            intent.type = "image/jpg"
                        }
                        else -> {
                            intent.type = "image/png"
                        }
                    }
                    val uri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // The content URI together with the read grant lets the receiving app open the
                    // file without direct file access.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, "Share with"))
                }
            }
        }
        // Selection state is restored before start so the manager can reflect a selection already
        // present in the adapter.
        adapter.restoreState(savedInstanceState)
        selectionManager!!.start(activity as AppCompatActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its selection into the bundle, and restoreState reads it back in
        // onActivityCreated.
        adapter.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<AdView>(R.id.ad_view).destroy()
    }

    /**
     * Leaving the screen drops the selection. A rotation keeps it, as saveState stores it after
     * this.
     */
    override fun onPause() {
        super.onPause()
        // The ad is paused here and resumed in onResume, so the two calls stay paired.
        requireView().findViewById<AdView>(R.id.ad_view).pause()
        if (!requireActivity().isChangingConfigurations) selectionManager?.finish()
    }

    /**
     * The files are reloaded every time the screen resumes, so changes made elsewhere show up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<AdView>(R.id.ad_view).resume()
        // The new list reaches the adapter through the mediaFiles observer.
        viewModel.loadMedia()
    }
}
