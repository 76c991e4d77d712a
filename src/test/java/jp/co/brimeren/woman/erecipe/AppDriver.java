/*
 * Each step acts on the activity at the end of a hand-kept list that mirrors the back stack. After
 * the step the main looper is drained, and follow pushes any activity the top one started. After a
 * back step, finished activities are removed, and each one that was started for a result passes it
 * to its caller through the shared callers map. Each screen is read from a dialog shown over the
 * top activity if there is one, else from the activity's window. Its texts are printed in
 * on-screen order, top to bottom and then left to right.
 */
package jp.co.brimeren.woman.erecipe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.stubserver.StubServer;

/**
 * The start command's host part (README): runs the app in Robolectric against the API stand-in,
 * launches an activity, performs the steps given in -Dsteps and, after each, prints the activity on
 * top and its visible texts and saves a screenshot under target/screens/. Surefire's normal run skips
 * it (its name matches no test pattern).
 * Steps, separated by ';': click:ID_NAME, clicktext:TEXT, type:ID_NAME=TEXT, search:ID_NAME=TEXT
 * (submits a SearchView query), focus:ID_NAME (taps a field), tab:ID_NAME (bottom navigation item), back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    /** Each screen started for a result, with the screen that asked for it. */
    private static final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();

    @Test
    public void run() throws Exception {
        // Both URL properties are set before the first activity is built.
        StubServer server = StubServer.start(0);
        System.setProperty("erecipe.api.url", server.url());
        System.setProperty("erecipe.image.url", server.url());
        // a phone starts in touch mode: no view (such as the home search field) takes focus by itself
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        try {
            // With no -Dactivity given, the run starts at TopActivity.
            String activityName = System.getProperty("activity", "jp.co.brimeren.woman.erecipe.view.top.TopActivity");
            Intent intent = new Intent().setClassName("jp.co.brimeren.woman.erecipe", activityName);
            // Each extra is split at its first '=' and added as a string. For example,
            // -Dextras=a=1,b=x=y gives a="1" and b="x=y". Entries without '=', including the empty
            // default, are skipped.
            for (String extra : System.getProperty("extras", "").split(",")) {
                if (extra.contains("=")) {
                    intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            List<Activity> stack = new ArrayList<>();
            stack.add(start(intent));
            settle();
            show(stack, 0, "start");
            // Empty entries, such as those from ";;" or a trailing ';', are skipped without using
            // a number. The start screen is therefore 00, and the performed steps are numbered 01,
            // 02 and so on.
            String[] steps = System.getProperty("steps", "").split(";");
            int n = 1;
            for (String step : steps) {
                if (step.isEmpty()) {
                    continue;
                }
                act(stack.get(stack.size() - 1), step);
                settle();
                // Activities the step started are pushed first, so that back sees the whole stack,
                // including any new screen.
                follow(stack);
                // The list is pruned of finished activities only after a back step.
                if (step.equals("back")) {
                    back(stack);
                }
                show(stack, n++, step);
            }
        } finally {
            // The server is stopped even when a step throws.
            server.stop();
        }
    }

    /**
     * The intent must name an explicit component. setup() takes the activity through create, start
     * and resume and makes it visible.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the API calls on background threads finish and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        // Thirty rounds with a 50 ms sleep each take about 1.5 s. A background result that arrives
        // later is not in this step's output. The final idle runs whatever the last sleep allowed
        // to be posted.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts, on top of the stack, each activity that the last step asked for. */
    private static void follow(List<Activity> stack) throws Exception {
        // At most five launches are followed per call. Each round reads from the current top, so a
        // screen that starts another as soon as it opens is followed in the next round.
        for (int guard = 0; guard < 5; guard++) {
            ShadowActivity.IntentForResult started = Shadows.shadowOf(stack.get(stack.size() - 1)).getNextStartedActivityForResult();
            // getNextStartedActivityForResult removes the intent it returns. An intent with no
            // component, which is implicit, ends the loop and is never launched.
            if (started == null || started.intent.getComponent() == null) {
                return;
            }
            Intent next = started.intent;
            Activity top = stack.get(stack.size() - 1);
            // The activity is not pushed twice: the top already shows that class, is not
            // finishing, and is declared singleTop.
            if (!top.isFinishing() && top.getClass().getName().equals(next.getComponent().getClassName())
                    && top.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
                // singleTop, as on a device: the screen already on top takes the intent
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(top, next);
                settle();
                continue;
            }
            stack.add(start(next));
            // A negative request code, as a plain startActivity records, means no result is
            // awaited, so no caller is kept.
            if (started.requestCode >= 0) {
                callers.put(stack.get(stack.size() - 1), top);
            }
            settle();
        }
    }

    /** Drops the finished screens; one started for a result hands it to the screen that asked, as on a device. */
    private static void back(List<Activity> stack) throws Exception {
        // The loop walks a copy because follow, called inside it, may add to the list.
        for (Activity done : new ArrayList<>(stack)) {
            // The caller entry is removed, so each finished screen delivers its result at most
            // once.
            Activity caller = done.isFinishing() ? callers.remove(done) : null;
            if (caller != null && !caller.isFinishing()) {
                // The finished activity's own intent identifies which request is being answered.
                // Its result code and data intent are the values it set.
                Shadows.shadowOf(caller).receiveResult(done.getIntent(),
                        Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
                settle();
                // The caller may start another screen when it receives the result, and follow
                // pushes it.
                follow(stack);
            }
        }
        stack.removeIf(Activity::isFinishing);
    }

    private static void act(Activity activity, String step) {
        View root = root(activity);
        // The step is split at its first ':'. For example, "type:q=a:b" gives the verb "type" and
        // the argument "q=a:b", while "back" gives the verb "back" and an empty argument.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "click":
                byId(activity, arg).performClick();
                break;
            case "clicktext":
                View target = byText(root, arg);
                if (target == null) {
                    throw new IllegalArgumentException("no view shows " + arg);
                }
                // The matched text is often not clickable itself, so the click goes to its nearest
                // clickable ancestor. If no ancestor is clickable, the topmost view reached is
                // clicked.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                break;
            case "type":
                ((EditText) byId(activity, arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "search":
                ((SearchView) byId(activity, arg.substring(0, arg.indexOf('=')))).setQuery(arg.substring(arg.indexOf('=') + 1), true);
                break;
            case "focus":
                // In touch mode, requestFocus only moves focus to views that are focusable in
                // touch mode, as with a real tap.
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
                byId(activity, arg).requestFocus();
                break;
            case "tab":
                BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation_view);
                // setSelectedItemId runs the navigation view's selection listener, as a tap on the
                // item would.
                nav.setSelectedItemId(id(activity, arg));
                break;
            case "back":
                // The press goes through the activity's back dispatcher, so any registered
                // callbacks handle it first.
                activity.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name, and that is turned into this error.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private static View byId(Activity activity, String name) {
        // The search starts from the visible window, so a dialog shown on top is searched instead
        // of the activity.
        View v = shownById(root(activity), id(activity, name));
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + name + " on screen");
        }
        return v;
    }

    /** The window the user sees: a dialog shown over the activity (e.g. a bottom sheet), else the activity's. */
    private static View root(Activity activity) {
        // A dialog with no owner is treated as covering any activity. A dialog owned by a
        // different activity is ignored.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        boolean over = d != null && d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity);
        return over ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The topmost shown view with that id (several screens may hold one, e.g. a search panel over home). */
    private static View shownById(View v, int id) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        // Children are walked from last to first because later children draw over earlier ones.
        // With three children the order is 2, 1, 0. For a view that is not a ViewGroup the loop
        // starts at -1 and runs no rounds.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shownById(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike shownById, this walks children in order and returns the first match, and it checks
     * only each view's own visibility.
     */
    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, compared character by character, so styled text
        // matches by its characters alone.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(List<Activity> stack, int n, String step) throws Exception {
        Activity top = stack.get(stack.size() - 1);
        View root = root(top);
        System.out.println("=== step " + n + " [" + step + "] top: " + top.getClass().getSimpleName());
        // places and texts are parallel lists: index i in each refers to the same view.
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, places, texts);
        Integer[] order = new Integer[texts.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Indexes are sorted by y position, then by x. For example, "A" at (0,100) and "B" at
        // (200,50) print B first because 50 < 100. Two texts on the same row print left to right.
        java.util.Arrays.sort(order, (a, b) -> places.get(a)[1] != places.get(b)[1]
                ? Integer.compare(places.get(a)[1], places.get(b)[1]) : Integer.compare(places.get(a)[0], places.get(b)[0]));
        for (Integer i : order) {
            System.out.println("  " + texts.get(i));
        }
        // A root that was never laid out has zero size. It gets no screenshot, but its texts are
        // still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File dir = new File("target/screens");
            dir.mkdirs();
            // The file name is the step number padded to two digits. For example, step 3 is saved
            // as 03.png, and a file from an earlier run with the same number is overwritten.
            File out = new File(dir, String.format("%02d.png", n));
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("  (screenshot " + out + ")");
        }
    }

    private static void collect(View v, List<int[]> places, List<String> texts) {
        // Recursion stops at GONE or INVISIBLE views and at anything that is not shown.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Whitespace-only texts are skipped. Newlines are replaced by spaces so that each text
            // prints on one line.
            if (t != null && t.toString().trim().length() > 0) {
                int[] loc = new int[2];
                // Positions are taken relative to the window, so views inside a dialog are placed
                // relative to the dialog's own window.
                v.getLocationInWindow(loc);
                places.add(loc);
                texts.add(t.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), places, texts);
            }
        }
    }
}
