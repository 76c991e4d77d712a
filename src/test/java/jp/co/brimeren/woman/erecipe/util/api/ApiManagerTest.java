package jp.co.brimeren.woman.erecipe.util.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.stubserver.StubServer;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

import retrofit2.HttpException;

public class ApiManagerTest extends AppTestBase {

    /** The install's uuid is made once and kept; the first call gets a token for it, later calls reuse it. */
    @Test
    public void tokenIsFetchedForTheUuidAndReused() throws Exception {
        ErecipeApplication app = (ErecipeApplication) RuntimeEnvironment.getApplication();
        String uuid = app.getUuid();
        assertEquals(uuid, app.getSharedPreferences("recipe_uuid", Context.MODE_PRIVATE).getString("recipe_uuid", null));
        assertEquals(uuid, app.getUuid());

        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        String token = app.getApiUserId();
        assertFalse(token.isEmpty());
        // the favourite tab's calls send the uuid: the server takes them only from that uuid's token
        top.getNavigation().setSelectedItemId(R.id.navigation_favorite);
        settle();
        assertNull(top.getSupportFragmentManager().findFragmentByTag("api_error_dialog"));
        assertEquals(token, app.getApiUserId());

        // the stand-in restarts and forgets every token: the refused call drops it and its retry fetches a new one
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        server = StubServer.start(port);
        top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        assertNull(top.getSupportFragmentManager().findFragmentByTag("api_error_dialog"));
        assertFalse(app.getApiUserId().isEmpty() || app.getApiUserId().equals(token));
    }

    /** A failing call is tried three times in all, each retry clearing the token, then fails. */
    @Test
    public void failingCallIsRetriedTwiceClearingTheToken() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("erecipe.api.url", "http://127.0.0.1:" + failing.getAddress().getPort());
        ErecipeApplication app = (ErecipeApplication) RuntimeEnvironment.getApplication();
        app.setUserId("kept");
        List<Throwable> errors = new ArrayList<>();
        try {
            new ApiManager(app).getHome().subscribe(home -> { }, errors::add);
            settle();
        } finally {
            failing.stop(0);
        }
        // GET /home with the kept token, then POST /accessToken twice
        assertEquals(3, calls.get());
        assertEquals(500, ((HttpException) errors.get(0)).code());
        assertEquals("", app.getApiUserId());
    }
}
