// Stand-in for the ad SDK's request (the ad SDK is not served by any registry here): it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
