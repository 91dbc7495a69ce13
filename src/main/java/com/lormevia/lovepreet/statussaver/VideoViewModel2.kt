/*
 * Lists the .mp4 files in the WhatsApp statuses folder on external storage, working on a
 * background coroutine. It publishes them through LiveData, along with a flag for whether the list
 * is empty. The coroutine scope is cancelled when the ViewModel is cleared.
 */
package com.lormevia.lovepreet.statussaver

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

class VideoViewModel2 : ViewModel(){

    val files = MutableLiveData<List<File>>()

    val empty = MutableLiveData<Boolean>()

    /**
     * Not tied to the ViewModel lifecycle, so onCleared must cancel it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    private var loaded = false

    init {
        // Set synchronously, so observers see an empty list before any load completes.
        files.value = emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }

    fun loadMedia() {
        scope.launch {
            coroutineScope {
            try {
                // postValue is needed off the main thread; listFiles yields null for a missing or
                // unreadable folder, which orEmpty turns into an empty list.
                files.postValue(File(Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses")
                    .listFiles()?.filter { it.extension == "mp4" }
                    .orEmpty().also {
                        empty.postValue(it.isEmpty())
                    })
                if (loaded) {
                } else {
                    loaded = true
                }
            } catch (se: SecurityException) {

            }}
        }
    }

}
