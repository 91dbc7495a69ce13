/*
 * Holds one observable Integer, playbackPosition, in a ViewModel so it outlives configuration
 * changes; it starts with no value.
 */
package com.lormevia.lovepreet.statussaver;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class VideoViewModel extends ViewModel {
    final MutableLiveData<Integer> playbackPosition = new MutableLiveData<>();
}
