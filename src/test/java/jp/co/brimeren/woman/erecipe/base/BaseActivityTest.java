/*
 * Drives TopActivity into its error paths and checks which dialog or screen each failure leads to.
 * Tests launch the top screen against an address with no listener or with no network. They also
 * call errorHandler directly with built exceptions. Dialogs are then looked up by their fragment
 * tags, "network_dialog" and "api_error_dialog". pressPositive clicks a dialog's positive button
 * and lets queued work run. assertRelaunched then expects the old activity to be finishing and a
 * new TopActivity to have been started.
 */
package jp.co.brimeren.woman.erecipe.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeoutException;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.view.maintenance.MaintenanceActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseActivityTest extends AppTestBase {

    /** An API that can't be reached shows the API error dialog; its positive button relaunches the screen. */
    @Test
    public void unreachableApiShowsApiErrorDialogThatRelaunches() throws Exception {
        // Port 0 picks a free loopback port; closing the socket at the end of the try block leaves
        // that port with no listener, so connections to the URL set below are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The property is set before launch so that the screen's first API call already goes
            // to the closed port.
            System.setProperty("erecipe.api.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        // A refused connection must not be taken as being offline: only the API error dialog is
        // expected.
        assertNull(top.getSupportFragmentManager().findFragmentByTag("network_dialog"));
        pressPositive(top, "api_error_dialog");
        assertRelaunched(top);
    }

    /** Without a network the top screen shows the network dialog; its positive button relaunches the screen. */
    @Test
    public void offlineShowsNetworkDialogThatRelaunches() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, the app sees itself as offline before it makes any request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        pressPositive(top, "network_dialog");
        assertRelaunched(top);
    }

    /** Which error leads where (503 bodies, time-outs, network errors, other HTTP codes). */
    @Test
    public void errorHandlerSortsErrors() {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        // A 503 whose body is JSON with title and message goes to MaintenanceActivity, and both
        // strings travel as extras.
        top.errorHandler(http(503, "{\"title\":\"T\",\"message\":\"M\"}"));
        Intent maintenance = shadowOf(top).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), maintenance.getComponent().getClassName());
        assertEquals("T", maintenance.getStringExtra("title"));
        assertEquals("M", maintenance.getStringExtra("message"));
        // A 503 body that is not JSON still opens maintenance, with a default title in place of
        // the parsed one.
        top.errorHandler(http(503, "not json"));
        assertEquals("メンテナンス中", shadowOf(top).getNextStartedActivity().getStringExtra("title"));
        settle();
        // Neither maintenance case may leave an API error dialog behind.
        assertNull(top.getSupportFragmentManager().findFragmentByTag("api_error_dialog"));

        // Other HTTP codes such as 404, and time-outs, end up on the API error dialog instead.
        top.errorHandler(http(404, "{}"));
        top.errorHandler(new TimeoutException());
        settle();
        assertNotNull(top.getSupportFragmentManager().findFragmentByTag("api_error_dialog"));
        ((DialogFragment) top.getSupportFragmentManager().findFragmentByTag("network_dialog")).dismiss();
        settle();
        // The network dialog was dismissed just before, so finding it again shows that
        // NetworkErrorException by itself brings it up.
        top.errorHandler(new NetworkErrorException());
        settle();
        assertNotNull(top.getSupportFragmentManager().findFragmentByTag("network_dialog"));
        // None of the non-503 errors start another screen.
        assertNull(shadowOf(top).getNextStartedActivity());
    }

    /**
     * Retrofit's Response.error accepts only codes of 400 and above; the JSON media type lets
     * errorHandler try to read the body.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    private static void pressPositive(TopActivity top, String tag) {
        DialogFragment dialog = (DialogFragment) top.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is not shown", dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running queued work here makes the finish and the new start visible to assertRelaunched.
        settle();
    }

    private static void assertRelaunched(TopActivity top) {
        // A relaunch shows as two effects: the old screen is finishing, and a fresh TopActivity
        // intent is next among started activities.
        assertTrue(top.isFinishing());
        Intent again = shadowOf(top).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), again.getComponent().getClassName());
    }
}
