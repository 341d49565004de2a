package com.company.computer.completecomputertutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the bundled msword.pdf with ads; back leads to SecondActivity.
 */
public class ActivityTwo extends AppCompatActivity {
    //adview
    private AdView mAdView;
    //interstitial ad
    private InterstitialAd oInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        PDFView mypdf=findViewById(R.id.pdfView2);
        // The asset name must match a file in the assets folder exactly.
        mypdf.fromAsset("msword.pdf").load();
        //adview (start_2)
        mAdView = findViewById(R.id.adViewtwo);
        mAdView.loadAd(new AdRequest.Builder().build());
        //adview (end_2)
        //interstitial ad (start)
        // Create the InterstitialAd and set the adUnitId.
        oInterstitialAd = new InterstitialAd(this);
        oInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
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
        // Show the interstitial ad if it is ready. Otherwise go back to
        // SecondActivity.
        if (oInterstitialAd.isLoaded()) {
            oInterstitialAd.show();
        } else {
            // This returns to the SecondActivity below and clears this screen off the stack.
            goToSecondActivity();
        }
    }

    private void goToSecondActivity() {
        Intent intent=new Intent(this,SecondActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
