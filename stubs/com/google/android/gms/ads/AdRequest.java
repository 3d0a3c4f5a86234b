package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which is not rebuilt here: it carries nothing.
 */
public class AdRequest {

    /**
     * Builds an empty request.
     */
    public static class Builder {
        /**
         * Unlike the Mobile Ads builder, this stub's builder has no setters.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
