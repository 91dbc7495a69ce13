package com.lormevia.lovepreet.statussaver;

public final class SectionsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Both pages are built once per adapter and returned again on every call for positions 0 and
     * 1.
     */
    private final androidx.fragment.app.Fragment[] fragments = new androidx.fragment.app.Fragment[]{new ImageFragment(), new VideoFragment()};

    public SectionsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fm, "fm");
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        switch (position) {
            case 0:
                return this.fragments[0];
            case 1:
                return this.fragments[1];
            // Any other position gets a fresh ImageFragment on each call, and it is never cached.
            default:
                return new ImageFragment();
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Only position 0 is titled "Image". Every other position, out-of-range ones included, is
        // "Video".
        return position != 0 ? (CharSequence) "Video" : (CharSequence) "Image";
    }
}
