// Stand-in for Google Mobile Ads (no ad network can be reached here): the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
