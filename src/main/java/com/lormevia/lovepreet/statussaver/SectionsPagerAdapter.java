/*
 * Supplies two pages to a ViewPager: an ImageFragment titled "Image" at position 0 and a
 * VideoFragment titled "Video" at position 1.
 */
package com.lormevia.lovepreet.statussaver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both fragments are created once per adapter, and getItem returns these same instances.
     */
    private final Fragment[] fragments = new Fragment[]{new ImageFragment(), new VideoFragment()};

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return this.fragments[0];
            case 1:
                return this.fragments[1];
            default:
                // Any position other than 0 or 1 gets a new ImageFragment that is not kept.
                return new ImageFragment();
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every position other than 0, including out-of-range ones, is titled "Video".
        return position != 0 ? "Video" : "Image";
    }
}
