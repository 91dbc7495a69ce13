/*
 * Scans a fixed folder under external storage on an IO coroutine for jpg, png and jpeg files, then
 * publishes the list and whether it is empty through two LiveData fields. Each loadMedia call runs
 * a new scan, and onCleared cancels the scope so any scan still running stops with the ViewModel.
 */
package com.lormevia.lovepreet.statussaver

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ImageViewModel : ViewModel() {

    val mediaFiles = MutableLiveData<List<File>>().apply {
        setValue(listOf())
    }

    val emptyState = MutableLiveData<Boolean>()

    private var loadStarted = false

    private var scope = CoroutineScope(Dispatchers.IO + Job())

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }

    fun loadMedia() {
        scope.launch {
            coroutineScope {
                try {
                    val rootPath = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
                    // A missing or unreadable folder makes listFiles return null, which becomes an
                    // empty list, so emptyState posts true.
                    val allFiles = File(rootPath).listFiles()?.filter { file ->
                        file.extension in listOf("jpg", "png", "jpeg")
                    } ?: listOf()
                    emptyState.postValue(allFiles.isEmpty())
                    mediaFiles.postValue(allFiles)
                    if (loadStarted == false) {
                        loadStarted = true
                    }
                } catch (e: SecurityException) {

                }
            }
        }
    }

}
