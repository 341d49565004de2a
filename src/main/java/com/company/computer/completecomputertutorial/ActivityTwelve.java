package com.company.computer.completecomputertutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the bundled About.html page with ads; back leads to SecondActivity.
 */
public class ActivityTwelve extends AppCompatActivity {
    //adview
    private AdView mAdView;
    //interstitial ad
    private InterstitialAd oInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twelve);
        WebView webView=findViewById(R.id.webView12);
        webView.loadUrl("file:///android_asset/About.html");
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        //initialize mobile ads sdk (start)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //initialize mobile ads sdk (end)
        //adview (start)
        mAdView = findViewById(R.id.adViewstwelve);
        mAdView.loadAd(new AdRequest.Builder().build());
        //adview (end)

        //interstitial ad (start)
        // Create the InterstitialAd and set the adUnitId.
        oInterstitialAd = new InterstitialAd(this);
        // This is a different interstitial unit from the one that ActivityTwo and ActivityThree
        // share.
        oInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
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
