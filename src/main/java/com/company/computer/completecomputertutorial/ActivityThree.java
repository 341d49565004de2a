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

/**
 * Shows the bundled excell.pdf with ads; back leads to SecondActivity.
 */
public class ActivityThree extends AppCompatActivity {
    //adview
    private AdView mAdView;
    //interstitial ad
    private InterstitialAd oInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        PDFView mypdf=findViewById(R.id.pdfView3);
        // The asset name must match a file in the assets folder exactly.
        mypdf.fromAsset("excell.pdf").load();
        //adview (start)
        mAdView = findViewById(R.id.adViewthree);
        mAdView.loadAd(new AdRequest.Builder().build());
        //adview (end)
        //initialize mobile ads sdk (start)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //initialize mobile ads sdk (end)
        //interstitial ad (start)
        // Create the InterstitialAd and set the adUnitId.
        oInterstitialAd = new InterstitialAd(this);
        oInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        // Loaded only here, so a back press before loading finishes skips the ad.
        oInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Move to the next screen (here, "SecondActivity") when the ad is closed.
        oInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Once the ad has been shown, this is the only route to SecondActivity.
                goToSecondActivity();
            }
        });
        //interstitial ad (end)
    }

    //method for interstitial ad (start)
    @Override
    public void onBackPressed() {
        // goToSecondActivity() returns to the menu below and clears this screen off the stack.
        if (oInterstitialAd.isLoaded()) {
            oInterstitialAd.show();
        } else {
            goToSecondActivity();
        }
    }

    private void goToSecondActivity() {
        Intent intent=new Intent(this,SecondActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
