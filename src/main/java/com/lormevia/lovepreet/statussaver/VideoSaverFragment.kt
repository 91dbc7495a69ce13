/*
 * Plays one video, whose path arrives as the videoPath navigation argument, and offers toolbar
 * actions to save, share or delete it. onActivityCreated installs the toolbar with an up arrow,
 * turns on the options menu and points a VideoView with a MediaController at the path. The
 * playback position is kept in VideoViewModel: onSaveInstanceState stores the current position,
 * and the observer seeks back to it when the view is rebuilt, so a rotation resumes at about the
 * same spot. Each menu action is handled in onOptionsItemSelected and returns true once it is
 * handled.
 */
package com.lormevia.lovepreet.statussaver

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File

class VideoSaverFragment : Fragment() {
    private lateinit var viewModel: VideoViewModel
    private lateinit var controller: MediaController
    /**
     * videoPath serves both as a file path for File(...) and, through Uri.parse, as the playback
     * source.
     */
    private val args: VideoSaverFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_saver_fragment, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only because setHasOptionsMenu(true) is set in onActivityCreated. The inflated
        // items are the ones handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_saver, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes back one destination. The returned value reports whether any
                // navigation took place.
                return findNavController().navigateUp()
            }
            R.id.menu_save -> {
                // This path is built but never read; the saved location comes from
                // MediaSaver.saveFile.
                val path = StringBuilder()
                        .append(Environment.getExternalStorageDirectory().absolutePath)
                        .append("/StatusSaver/")
                        .append(File(args.videoPath).name)
                        .toString()
                // When saveFile returns null the media scan is skipped and "Status Not Saved"
                // shows.
                MediaSaver.saveFile(File(args.videoPath))?.let {
                    // it is the saved path returned by saveFile. Scanning it lets other media apps
                    // find the copy.
                    MediaScannerConnection.scanFile(context, arrayOf(it), null, null)
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val contentUri: Uri = Uri.parse(it)
                    mediaScanIntent.data = contentUri
                    // The scan-file broadcast is sent in addition to scanFile, with the same path
                    // parsed as a Uri.
                    context!!.sendBroadcast(mediaScanIntent)
                    Toast.makeText(context, "Status Saved", Toast.LENGTH_SHORT).show()
                } ?: Toast.makeText(context, "Status Not Saved", Toast.LENGTH_SHORT).show()
                return true
            }
            R.id.menu_share -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "video/mp4"
                // The file is shared through a FileProvider content URI with a read grant, not as
                // a raw path.
                val uri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(args.videoPath))
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "Share video using"))
                return true
            }
            R.id.menu_delete -> {
                // delete returns false when the file could not be removed. On success the screen
                // navigates back, because there is no longer a video to show.
                if (File(args.videoPath).delete()) {
                    Toast.makeText(context, "Status Deleted", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                } else
                    Toast.makeText(context, "Status Not Deleted", Toast.LENGTH_SHORT).show()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without this call, onCreateOptionsMenu is never invoked and no save, share or delete
        // items appear.
        setHasOptionsMenu(true)
        // Scoped to this fragment, so it outlives the view across a rotation and keeps the saved
        // position.
        viewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)
        controller = MediaController(context)
        // The controller's play, pause and seek bar are anchored to the video view.
        controller.setAnchorView(requireView().findViewById(R.id.videoView))
        requireView().findViewById<VideoView>(R.id.videoView).setMediaController(controller)
        requireView().findViewById<VideoView>(R.id.videoView).setVideoURI(Uri.parse(args.videoPath))
        requireView().findViewById<VideoView>(R.id.videoView).requestFocus()
        viewModel.playbackPosition.observe(this, {
            requireView().findViewById<VideoView>(R.id.videoView).apply {
                // When the fragment is rebuilt, the stored position is delivered here. For
                // example, a value of 42000 seeks the video to 42 seconds.
                seekTo(it)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentPosition is in milliseconds. It goes into the view model rather than the bundle,
        // so it is kept only while the ViewModel lives.
        viewModel.playbackPosition.value = requireView().findViewById<VideoView>(R.id.videoView).currentPosition
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
