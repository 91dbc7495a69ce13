/*
 * Copies chosen files through MediaSaver on a main-thread coroutine after checking that external
 * storage has room for their combined size, then has the media scanner index each copy. isSaving
 * is posted true before the copies and false after them. Screens call the companion's free-space
 * check and bulk delete directly, without an instance.
 */
package com.lormevia.lovepreet.statussaver

import android.app.Application
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SharedViewModel(app: Application) : AndroidViewModel(app) {

    val pageChanged = MutableLiveData<Unit>()

    val isSaving = MutableLiveData<Boolean>()

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    private val messageEvent = MutableLiveData<Unit>()

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }

    fun saveFiles(files: List<File>) {
        scope.launch {
            coroutineScope {
                // Total size in bytes; e.g. files of 2,000 and 3,000 bytes need more than 5,000
                // bytes free.
                val fileSize = files.map { it.length() }.sum()
                if (hasFreeSpace(fileSize) == false) {
                    // Without enough room this shows a Toast and leaves isSaving untouched.
                    Toast.makeText(getApplication(), "Not Enough Space", Toast.LENGTH_LONG).show()
                } else {
                    isSaving.postValue(true)
                    files.forEach { file ->
                        MediaSaver.saveFile(file)?.also { filePath ->
                            MediaScannerConnection.scanFile(getApplication(), arrayOf(filePath), null, null)
                            // A file that MediaSaver.saveFile returns no path for is skipped, with
                            // no scan and no broadcast.
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            val contentUri = Uri.parse(filePath)
                            intent.data = contentUri
                            getApplication<Application>().applicationContext.sendBroadcast(intent)
                        }
                    }
                    isSaving.postValue(false)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun hasFreeSpace(requiredSpace: Long): Boolean {
            val storage = Environment.getExternalStorageDirectory()

            // Strictly greater: having exactly the required number of bytes free still fails.
            return storage.freeSpace > requiredSpace
        }

        @JvmStatic
        fun deleteFiles(files: List<File>) {
            files.forEach { file ->
                file.delete()
            }
        }
    }
}
