// Stand-in for Google Mobile Ads (no ad network can be reached here): initialising starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
