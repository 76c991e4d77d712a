package jp.co.brimeren.woman.erecipe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.stubserver.StubServer;

/** Starts the API stand-in for each test and points the app at it, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("erecipe.api.url", server.url());
        System.setProperty("erecipe.image.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Runs what the test left posted, such as ButterKnife's re-enabling of clicks after a click
        // (a static flag), which would otherwise be dropped and disable clicks in later tests.
        ShadowLooper.idleMainLooper();
    }

    /** A phone starts in touch mode: no view (such as the home search field) takes focus by itself. */
    @Before
    public void touchMode() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** Calls the API stand-in as the app's user (its uuid), to set up or inspect the server's state. */
    protected com.fasterxml.jackson.databind.JsonNode api(String method, String pathAndQuery) throws java.io.IOException {
        String uuid = ((ErecipeApplication) org.robolectric.RuntimeEnvironment.getApplication()).getUuid();
        String token = http("POST", "/accessToken?clientId=test&uuid=" + uuid, null).get("token").asText();
        return http(method, pathAndQuery + (pathAndQuery.contains("?") ? "&" : "?") + "uuid=" + uuid, token);
    }

    private com.fasterxml.jackson.databind.JsonNode http(String method, String pathAndQuery, String token) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new com.fasterxml.jackson.databind.ObjectMapper().readTree(in);
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets API calls on background threads finish and their results reach the main thread. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts shown under a view, visible ones only. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Clicks the shown row of a list that shows that text, then settles. */
    protected static void clickItem(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** A date of the data file as the stand-in serves it (moved by whole weeks into the current week). */
    protected static String served(String dataDate) {
        java.time.LocalDate anchorMonday = java.time.LocalDate.parse("2024-06-10");
        long weeks = java.time.temporal.ChronoUnit.WEEKS.between(anchorMonday,
                java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY));
        return java.time.LocalDate.parse(dataDate).plusWeeks(weeks).toString();
    }

    /** Clicks the visible view showing that text, then settles. */
    protected static void clickText(View v, String text) {
        View found = withText(v, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        found.performClick();
        settle();
    }

    /** The visible view under v showing that text, or null. */
    protected static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
