package com.lormevia.lovepreet.statussaver;

public final class VideoViewModel extends androidx.lifecycle.u {
    /**
     * Final and created with the view model, so every reader shares this one instance.
     */
    final androidx.lifecycle.p<Integer> pageIndex = new androidx.lifecycle.p<>();
}
