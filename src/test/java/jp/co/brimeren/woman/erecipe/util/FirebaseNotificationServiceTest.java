/*
 * Feeds FCM messages for the oishii, menu, article and unknown topics into
 * FirebaseNotificationService and checks the posted notifications and where a tap on them leads.
 * receive builds the message Bundle and hands it to a newly created service. tap reads the Intent
 * stored in a notification's content PendingIntent without sending it. lastEvent reads the
 * service's Google Analytics tracker by reflection. The last test posts no notification: it
 * launches TopActivity with the message keys as extras and checks which activity that launch
 * starts. The notification ids seen are 1 for oishii, 0 for menu, 2 for article and -1 for other
 * topics.
 */
package jp.co.brimeren.woman.erecipe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

public class FirebaseNotificationServiceTest extends AppTestBase {

    /**
     * Resolved when the test instance is built; the shadow of this NotificationManager keeps
     * posted notifications by id for the checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers an FCM message from a topic to the app's messaging service. */
    private FirebaseNotificationService receive(String from, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        // The gcm.n.* keys make up the message's notification part, which is where the title and
        // body below are read from.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "title " + value);
        bundle.putString("gcm.n.body", "body " + value);
        // The topic-specific key, such as recipeId or menuDate, names what the tap should open.
        bundle.putString(key, value);
        FirebaseNotificationService service = Robolectric.buildService(FirebaseNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        return service;
    }

    /** The screen that tapping the notification with this id opens. */
    private Intent tap(int id) {
        // The shadow of the PendingIntent keeps the Intent it was built from. An id with no posted
        // notification makes getNotification return null, and this line then fails.
        return shadowOf(shadowOf(notifications).getNotification(id).contentIntent).getSavedIntent();
    }

    /** The last Google Analytics event hit the app sent. */
    private static Map<String, String> lastEvent(FirebaseNotificationService service) throws Exception {
        Field field = AnalyticsManager.class.getDeclaredField("tracker");
        field.setAccessible(true);
        Tracker tracker = (Tracker) field.get(service.getFirebaseNotificationManager().analyticsManager);
        Map<String, String> last = null;
        for (Map<String, String> hit : tracker.getSentHits()) {
            // Each event hit overwrites the previous one, so the result is the last event sent, or
            // null if there was none.
            last = "event".equals(hit.get("&t")) ? hit : last;
        }
        return last;
    }

    /** An oishii message shows on its channel; its tap opens the recipe, which reports the open. */
    @Test
    public void oishiiMessageOpensRecipe() throws Exception {
        FirebaseNotificationService service = receive("/topics/android.oishii", "recipeId", "1002");
        // Oishii messages post under id 1.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(app.getString(R.string.notification_channel_id_oishii), notification.getChannelId());
        assertEquals("title 1002", shadowOf(notification).getContentTitle().toString());
        assertEquals("body 1002", shadowOf(notification).getContentText().toString());
        // Three notification channels exist once a message has been handled.
        assertEquals(3, notifications.getNotificationChannels().size());

        Intent intent = tap(1);
        assertEquals(RecipeDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the detail screen from this intent is what sends the Notification/Oishii event
        // with the recipe id as its label.
        Activity detail = launch(RecipeDetailActivity.class, intent);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(),
                texts(detail.getWindow().getDecorView()).contains("豚の生姜焼き"));
        Map<String, String> hit = lastEvent(service);
        assertEquals("Notification", hit.get("&ec"));
        assertEquals("Oishii", hit.get("&ea"));
        assertEquals("1002", hit.get("&el"));
    }

    /** Menu dates before this Monday open the back numbers, later ones the top; articles and unknown topics. */
    @Test
    public void messagesChooseTheirScreen() {
        // 2020/01/06 lies before this week's Monday, so it opens the back numbers. The date is
        // passed on as 2020-01-06.
        receive("/topics/android.menu", "menuDate", "2020/01/06");
        assertEquals(BackNumberMenuActivity.class.getName(), tap(0).getComponent().getClassName());
        assertEquals("2020-01-06", tap(0).getStringExtra("menu_date"));
        // Both menu messages use id 0, so today's message replaces the earlier one and tap(0) now
        // reads the new intent.
        receive("/topics/android.menu", "menuDate", DateUtil.today().toString("yyyy/MM/dd"));
        assertEquals(TopActivity.class.getName(), tap(0).getComponent().getClassName());
        // -5 is only the fallback; getting 0 shows the notification id is passed as the
        // "notification" extra, as is 2 for articles.
        assertEquals(0, tap(0).getIntExtra("notification", -5));

        receive("/topics/android.article", "articleCode", "a0101");
        assertEquals(ArticleDetailActivity.class.getName(), tap(2).getComponent().getClassName());
        assertEquals("a0101", tap(2).getStringExtra("article_code"));
        assertEquals(2, tap(2).getIntExtra("notification", -5));

        receive("/topics/other", "x", "y");
        // An unknown topic posts under id -1 on the "miscellaneous" channel and opens the top
        // screen.
        assertEquals("miscellaneous", shadowOf(notifications).getNotification(-1).getChannelId());
        assertEquals(TopActivity.class.getName(), tap(-1).getComponent().getClassName());
    }

    /** A tray tap lands on TopActivity with the message data, which opens the target screen. */
    @Test
    public void backgroundTapRoutesFromTop() {
        launch(TopActivity.class, new Intent(app, TopActivity.class)
                .putExtra("from", "/topics/android.article").putExtra("articleCode", "a0101"));
        // The started activity is recorded on the application's shadow, where the next started
        // intent is read.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a0101", next.getStringExtra("article_code"));

        launch(TopActivity.class, new Intent(app, TopActivity.class)
                .putExtra("from", "/topics/android.menu").putExtra("menuDate", "2020/01/06"));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(BackNumberMenuActivity.class.getName(), next.getComponent().getClassName());
        // without a date: today's menu, on the top screen
        launch(TopActivity.class, new Intent(app, TopActivity.class).putExtra("from", "/topics/android.menu"));
        // Without menuDate a new TopActivity is started, with today's date in yyyy-MM-dd as
        // menu_date.
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DateUtil.today().toString("yyyy-MM-dd"), next.getStringExtra("menu_date"));

        launch(TopActivity.class, new Intent(app, TopActivity.class).putExtra("from", "/topics/android.oishii"));
        // An oishii topic without a recipeId starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
