/*
 * Shows one status image, whose file path arrives as a navigation argument, and offers menu
 * actions on that file: setting it as wallpaper, deleting it, copying it out through MediaSaver,
 * and sharing it. Once the activity exists, the toolbar becomes the action bar, so the options
 * menu and up arrow appear, and Glide loads the image. Each menu branch builds a fresh File from
 * args.path and reports its outcome with a toast.
 */
package com.lormevia.lovepreet.statussaver

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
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
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class ImageSaverFragment : Fragment() {

    /**
     * Resolved lazily from the fragment arguments; path is read by every menu branch and by the
     * Glide load.
     */
    private val args: ImageSaverFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The container supplies layout params only; attachment is left to the fragment manager.
        return inflater.inflate(R.layout.fragment_image_saver, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_saver_image, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_set_wallpaper -> {
                val wallpaperManager = WallpaperManager.getInstance(context)
                val file = File(args.path)
                try {
                    // An IOException from opening, decoding, closing or setBitmap skips the
                    // success toast and shows the failure toast instead.
                    val inputStream: InputStream = FileInputStream(file)
                    // decodeStream returns null for an unreadable image.
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    wallpaperManager.setBitmap(bitmap)
                    Toast.makeText(context, "Wallpaper changed", Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    Toast.makeText(context, "Wallpaper not changed", Toast.LENGTH_SHORT).show()
                }
                true
            }
            R.id.menu_delete -> {
                // delete returns false when the file cannot be removed; only on success does the
                // fragment navigate up, since the shown image is gone.
                if (File(args.path).delete()) {
                    Toast.makeText(context, "Status Deleted", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                } else
                    Toast.makeText(context, "Status Not Deleted", Toast.LENGTH_SHORT).show()
                true
            }
            R.id.menu_save -> {

                val downloadDir =
                        "${Environment.getExternalStorageDirectory().absolutePath}/StatusSaver/${File(
                                args.path
                        ).name}"

                // The MediaScanner calls and the "Status Saved" toast come only when
                // MediaSaver.saveFile returns a path.
                val copied = MediaSaver.saveFile(File(args.path))
                if(copied != null) {
                    // The copied path is announced both through MediaScannerConnection and through
                    // the ACTION_MEDIA_SCANNER_SCAN_FILE broadcast.
                    MediaScannerConnection.scanFile(context, arrayOf(copied), null, null)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.parse(copied)
                    context!!.sendBroadcast(intent)
                }


                // This scan runs whether or not the copy succeeded, over the Status Saver folder
                // with the listed MIME types; its completion callback does nothing.
                MediaScannerConnection.scanFile(context, arrayOf("${Environment.getExternalStorageDirectory().absolutePath}/Status Saver"), arrayOf("image/jpg", "image/png","video/mp4"))
                { path, uri -> }



                if (copied == null)
                    Toast.makeText(context, "Status Not Saved", Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(context, "Status Saved", Toast.LENGTH_SHORT).show()
                true
            }
            R.id.menu_share -> {
                val file = File(args.path)
                val intent = Intent(Intent.ACTION_SEND)
                val extension: String = file.extension

                // Only the exact lowercase extensions jpg and jpeg give image/jpg; any other, such
                // as webp or JPG, is labelled image/png.
                intent.type = if (extension =="jpg" || extension =="jpeg") "image/jpg" else "image/png"
                // The authority must match a FileProvider declared under packageName plus
                // ".fileprovider"; getUriForFile throws IllegalArgumentException for a file
                // outside its configured paths.
                val uri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Without this grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "Share image using"))
                true
            }
            // navigateUp's Boolean becomes the handled result for the up arrow.
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The view exists by now, so requireView is usable; the cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without this call onCreateOptionsMenu is never invoked and no menu items appear.
        setHasOptionsMenu(true)

        // Tying Glide to the view cancels the load when the view is destroyed.
        Glide.with(requireView())
                .load(args.path)
                .into(requireView().findViewById<ImageView>(R.id.image))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
