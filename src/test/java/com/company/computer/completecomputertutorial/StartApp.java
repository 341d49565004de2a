package com.company.computer.completecomputertutorial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in Robolectric, its host: launches the manifest's MAIN/LAUNCHER activity and
 * prints what the screen shows, then takes each step of -Dsteps (comma-separated): a view id to
 * click, "back", or "wait" to let the main looper run what is posted to it (a loading ad).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Activity activity = open(intent.setClassName(context, launcher.activityInfo.name));
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.equals("wait")) {
                shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else {
                activity.findViewById(context.getResources().getIdentifier(step, "id", context.getPackageName())).performClick();
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) activity = open(started);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String shows = view instanceof WebView ? ((WebView) view).getUrl()
                : view instanceof TextView ? String.valueOf(((TextView) view).getText())
                : view.getContentDescription() == null ? null : view.getContentDescription().toString();
        if (view.getId() != View.NO_ID || shows != null && !shows.isEmpty()) {
            String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + id + (shows == null ? "" : ": " + shows));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
