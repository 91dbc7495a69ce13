package com.lormevia.lovepreet.statussaver

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The launcher activity. It hosts the navigation graph, whose start is the main screen, and on a
 * fresh start asks for storage access: without it the app has nothing to show and closes.
 */
class MainActivity : PermissionActivity() {

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs only on a fresh start. When the activity is recreated from saved state, as
        // after a rotation, it does not ask again.
        if (savedInstanceState == null) {
            scope.launch {
                val result = requestStorageAccess()
                // A single denied permission is enough to show the toast and close the activity.
                if (result.grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    Toast.makeText(this@MainActivity, "Status Saver needs storage access to show the statuses", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    /**
     * The callback is registered before the request goes out, so the answer has somewhere to
     * resume this coroutine.
     */
    private suspend fun requestStorageAccess() = suspendCoroutine<PermissionResult> {
        setPermissionCallback(this, PermissionCallbackAdapter(it))
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // MainScope is tied to no lifecycle, so it is ended here together with the activity.
        scope.cancel()
    }

    companion object {
        /**
         * This request code goes out with the storage request.
         */
        const val REQUEST_STORAGE = 1
    }
}
