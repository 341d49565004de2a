// Stand-in for Google Mobile Ads' AdListener: only the close of an ad is reported.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
