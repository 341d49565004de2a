/*
 * Robolectric tests that drive the app's screens in-process. Each test builds an activity with
 * setup() and then clicks views or calls onBackPressed(). It then checks the intent the shadow
 * recorded as started instead of launching that intent. CHAPTERS gives the index-to-class order
 * shared by the menu, PDF and back tests. Back navigation is judged by whether the started intent
 * carries both CLEAR_TOP and SINGLE_TOP. The two interstitial tests differ only in whether posted
 * main-looper tasks run before back.
 */
package com.company.computer.completecomputertutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Entry i is card i+1 and chapter i+1. The twelfth entry, ActivityTwelve, is skipped by the
     * PDF test, whose arrays have 11 entries, and is covered by aboutLoadsItsPageWithPinchZoom
     * instead.
     */
    private static final Class<?>[] CHAPTERS = {ActivityOne.class, ActivityTwo.class, ActivityThree.class,
            ActivityFour.class, ActivityFive.class, ActivitySix.class, ActivitySeven.class, ActivityEight.class,
            ActivityNine.class, ActivityTen.class, ActivityEleven.class, ActivityTwelve.class};

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is on
     * screen with its listeners attached.
     */
    private static Activity open(Class<?> type) {
        return Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
    }

    /**
     * Returns a short name such as ".SecondActivity", with a leading dot because the class is in
     * the app's package, or null if nothing was started. Each call consumes one recorded intent.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** The screen that back returns to, when it clears the stack down to it rather than stacking a new one. */
    private static String returnedTo(Activity activity) {
        // Unlike started(), this assumes an intent was recorded; with none, the next line throws
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        int back = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Both flags must be present: with CLEAR_TOP alone the masked value is just that flag,
        // which is not equal to back, so the result is "a new screen".
        return (intent.getFlags() & back) == back ? intent.getComponent().getShortClassName() : "a new screen";
    }

    @Test
    public void launcherOpensTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity matches the manifest's MAIN/LAUNCHER filter, so this checks which
        // activity the launcher opens.
        assertEquals(Main2Activity.class.getName(),
                context.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        Activity start = open(Main2Activity.class);
        start.findViewById(R.id.button).performClick();
        assertEquals(".SecondActivity", started(start));
    }

    @Test
    public void cardNOpensChapterNAndBackOpensTheStart() {
        Activity menu = open(SecondActivity.class);
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview5, R.id.cardview6,
                R.id.cardview7, R.id.cardview8, R.id.cardview9, R.id.cardview10, R.id.cardview11, R.id.cardview12};
        for (int i = 0; i < cards.length; i++) {
            // started() pops exactly one intent per click, so card i is paired with CHAPTERS[i].
            menu.findViewById(cards[i]).performClick();
            assertEquals("." + CHAPTERS[i].getSimpleName(), started(menu));
        }
        // Back from the menu must clear down to the existing start screen rather than stack a new
        // Main2Activity.
        menu.onBackPressed();
        assertEquals(".Main2Activity", returnedTo(menu));
    }

    @Test
    public void eachChapterShowsItsOwnPdfAndABanner() {
        // Chapter seven's id is R.id.pdfView, not pdfView7. All three arrays must follow the
        // CHAPTERS order.
        int[] pdfs = {R.id.pdfView1, R.id.pdfView2, R.id.pdfView3, R.id.pdfView4, R.id.pdfView5, R.id.pdfView6,
                R.id.pdfView, R.id.pdfView8, R.id.pdfView9, R.id.pdfView10, R.id.pdfView11};
        int[] ads = {R.id.adViewone, R.id.adViewtwo, R.id.adViewthree, R.id.adViewfour, R.id.adViewfive,
                R.id.adViewsix, R.id.adViewseven, R.id.adViewseight, R.id.adViewsnine, R.id.adViewsten,
                R.id.adViewseleven};
        String[] subjects = {"Computer Fundamentals", "MS Word", "MS Excel", "MS PowerPoint", "MS Access", "HTML",
                "Tally", "Photoshop", "PageMaker", "CorelDRAW", "C++"};
        for (int i = 0; i < pdfs.length; i++) {
            Activity chapter = open(CHAPTERS[i]);
            PDFView pdf = chapter.findViewById(pdfs[i]);
            assertTrue(CHAPTERS[i].getSimpleName(), pdf.getPageCount() > 0);
            // The PDFView stub sets the description to the PDF's title metadata, so this checks
            // that each chapter loaded the right asset.
            assertEquals(subjects[i], pdf.getContentDescription());
            // The AdView stub shows "Ad" only after loadAd, so this checks that the banner was
            // requested.
            assertEquals("Ad", ((TextView) chapter.findViewById(ads[i])).getText().toString());
        }
    }

    @Test
    public void aboutLoadsItsPageWithPinchZoom() throws Exception {
        Activity about = open(ActivityTwelve.class);
        WebView web = about.findViewById(R.id.webView12);
        // The shadow records the URL passed to loadUrl; no page is rendered.
        assertEquals("file:///android_asset/About.html", shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        // Pinch zoom without on-screen buttons: the built-in controls are on and their display is
        // off.
        assertFalse(settings.getDisplayZoomControls());
        assertEquals("Ad", ((TextView) about.findViewById(R.id.adViewstwelve)).getText().toString());
        // Throws IOException, failing the test, if About.html is not in the assets.
        about.getAssets().open("About.html").close();
    }

    @Test
    public void backBeforeTheInterstitialLoadsGoesStraightToTheMenu() {
        for (Class<?> type : CHAPTERS) {
            Activity chapter = open(type);
            // The looper has not run, so the stub interstitial's load, posted one second ahead,
            // has not completed yet.
            chapter.onBackPressed();
            assertEquals(type.getSimpleName(), ".SecondActivity", returnedTo(chapter));
        }
    }

    @Test
    public void backAfterTheInterstitialLoadsShowsItAndItsCloseOpensTheMenu() {
        for (Class<?> type : CHAPTERS) {
            Activity chapter = open(type);
            // Runs every posted task, including the stub's delayed load, so the interstitial is
            // loaded before back.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            chapter.onBackPressed();
            assertEquals(type.getSimpleName(), ".SecondActivity", returnedTo(chapter));
            // Closing the ad must start only the menu intent; after returnedTo popped it, nothing
            // remains.
            assertNull(started(chapter));
        }
    }
}
