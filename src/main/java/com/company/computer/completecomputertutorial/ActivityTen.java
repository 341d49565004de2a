/*
 * Shows the bundled asset coral.pdf in a PDFView with a banner ad beneath it, and places an
 * interstitial ad between the back button and the return to SecondActivity. onCreate loads the
 * document, the banner and the interstitial; onBackPressed then either shows the interstitial or
 * navigates at once, and the listener's onAdClosed navigates once the ad is dismissed, so both
 * back paths end in goToSecondActivity.
 */
package com.company.computer.completecomputertutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActivityTen extends AppCompatActivity{
    private AdView mAdView;
    private InterstitialAd oInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ten);
        PDFView mypdf=findViewById(R.id.pdfView10);
        mypdf.fromAsset("coral.pdf").load();
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView=findViewById(R.id.adViewsten);
        mAdView.loadAd(new AdRequest.Builder().build());

        oInterstitialAd=new InterstitialAd(this);
        oInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");

        AdRequest adRequesting=new AdRequest.Builder().build();
        oInterstitialAd.loadAd(adRequesting);

        // The listener is set in onCreate, before any back press can call show(), so the closing
        // callback is in place whenever the interstitial appears and the user is never left on
        // this screen after dismissing it.
        oInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed()
            {
                goToSecondActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the ad has not loaded yet, navigation proceeds at once. goToSecondActivity() returns
        // to the menu below and clears this activity off the stack.
        if(oInterstitialAd.isLoaded())
            oInterstitialAd.show();
        else
            goToSecondActivity();
        // super.onBackPressed() is never called, so the system's default finish on back is
        // bypassed and leaving depends on goToSecondActivity.
        return;
    }

    private void goToSecondActivity() {
        Intent intent=new Intent(this,SecondActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
