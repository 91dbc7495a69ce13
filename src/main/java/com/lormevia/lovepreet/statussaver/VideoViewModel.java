package com.lormevia.lovepreet.statussaver;

public final class VideoViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Final and created with the view model, so every reader shares this one instance.
     */
    final androidx.lifecycle.MutableLiveData<Integer> pageIndex = new androidx.lifecycle.MutableLiveData<>();
}
