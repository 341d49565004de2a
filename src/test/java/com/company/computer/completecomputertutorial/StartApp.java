/*
 * Steps act on the top controller of stack. After each step, a finishing top is torn down and
 * popped, and any intent the acted-on activity started is passed to open(). open() handles
 * CLEAR_TOP by destroying everything above the nearest matching entry. It then either reuses that
 * entry via onNewIntent under SINGLE_TOP, or destroys it and builds a fresh one. The run ends
 * early once the stack is empty.
 */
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in Robolectric, its host: launches the manifest's MAIN/LAUNCHER activity and
 * prints what the screen shows, then takes each step of -Dsteps (comma-separated): a view id to
 * click, "back", or "wait" to let the main looper run what is posted to it (a loading ad).
 * It keeps the task's back stack as the host does for finish() and FLAG_ACTIVITY_CLEAR_TOP, and
 * prints it after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Holds controllers from bottom to top; the last entry is the screen each step acts on.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // setClassName makes the launcher intent explicit, since open() reads getComponent().
        open(intent.setClassName(context, launcher.activityInfo.name));
        // With no -Dsteps, "" splits to one empty string, which is skipped, so only the start
        // screen is printed.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            Activity activity = stack.get(stack.size() - 1).get();
            System.out.println("> " + step);
            if (step.equals("wait")) {
                shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else {
                // getIdentifier returns 0 for an unknown name, so findViewById gives null and the
                // click throws.
                activity.findViewById(context.getResources().getIdentifier(step, "id", context.getPackageName())).performClick();
            }
            // Finishing is checked before the started intent is read. An activity that finishes
            // and also starts one with CLEAR_TOP is therefore popped before open() searches the
            // stack below it.
            if (activity.isFinishing()) stack.remove(stack.size() - 1).pause().stop().destroy();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) open(started);
            List<String> names = new ArrayList<>();
            for (ActivityController<? extends Activity> controller : stack) {
                names.add(controller.get().getClass().getSimpleName());
            }
            System.out.println("stack: " + String.join(" > ", names));
            // Back on the last screen finishes it and empties the stack, which ends the run.
            if (stack.isEmpty()) return;
        }
    }

    private void open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        // Finds the nearest entry of the same class, searching from the top; below stays -1 if
        // there is none.
        int below = stack.size() - 1;
        while (below >= 0 && !stack.get(below).get().getClass().getName().equals(name)) below--;
        if (below >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            while (stack.size() > below + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                // Without SINGLE_TOP, the matched entry is removed and rebuilt below, as the host
                // recreates a standard activity.
                stack.remove(below).destroy();
            } else {
                ActivityController<? extends Activity> controller = stack.get(below);
                // Delivers onNewIntent, then restarts and resumes the kept instance.
                controller.newIntent(intent).restart().resume();
                System.out.println("== back to " + controller.get().getClass().getSimpleName());
                return;
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent);
        // The previous top is paused and stopped but kept, so later it can be resumed or
        // destroyed.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(controller.setup());
        System.out.println("== " + controller.get().getClass().getSimpleName());
        print(controller.get().getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Returning here skips an invisible view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // The shown value is a WebView's URL, a TextView's text (the AdView stub is one), or else
        // the content description, which the PDFView stub fills with the PDF title.
        String shows = view instanceof WebView ? ((WebView) view).getUrl()
                : view instanceof TextView ? String.valueOf(((TextView) view).getText())
                : view.getContentDescription() == null ? null : view.getContentDescription().toString();
        // A view with no id and nothing shown prints no line, but its children are still visited.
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
