/*
 * One Robolectric test of the maintenance flow. With the test server in maintenance mode,
 * launching TopActivity starts MaintenanceActivity. That screen is then built from the same intent
 * with an ActivityController, so the test can drive its lifecycle. Back must keep it open; a stop
 * followed by a second resume must start the top screen and finish.
 */
package jp.co.brimeren.woman.erecipe.view.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class MaintenanceActivityTest extends AppTestBase {

    /** A 503 from the API opens the maintenance screen with the server's title and message; on its second resume it goes to the top screen. */
    @Test
    public void maintenanceShowsServerTextsThenReturnsToTop() {
        // The title and message given here are the texts the maintenance screen must show.
        server.setMaintenance("メンテナンスのお知らせ", "12時に再開します");
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        // The top screen does not show content; its first started intent targets
        // MaintenanceActivity.
        Intent intent = shadowOf(top).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the started intent so the server's texts reach the screen; setup() runs it up
        // to its first resume, and the controller is kept to drive later lifecycle steps.
        ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup();
        MaintenanceActivity maintenance = controller.get();
        List<String> shown = texts(maintenance.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("メンテナンスのお知らせ"));
        assertTrue(shown.toString(), shown.contains("12時に再開します"));
        // back only sends the app to the background
        maintenance.onBackPressed();
        // Back neither finishes the screen nor starts another one.
        assertFalse(maintenance.isFinishing());
        assertNull(shadowOf(maintenance).getNextStartedActivity());

        // This cycle produces the second resume, which starts TopActivity and finishes the
        // maintenance screen.
        controller.pause().stop().restart().start().resume();
        assertEquals(TopActivity.class.getName(), shadowOf(maintenance).getNextStartedActivity().getComponent().getClassName());
        assertTrue(maintenance.isFinishing());
    }
}
