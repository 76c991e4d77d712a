/*
 * Exercises ReviewManager's choice of when to ask for an app review, through RecipeDetailActivity
 * and directly. Each test seeds the "review" SharedPreferences. counts writes one day's bookmark
 * and cooking-mode counts as JSON, and other keys hold the last refusal time and the reviewed
 * version code. Bookmarking or returning from cooking mode adds to the counts. Once a threshold is
 * reached, a DialogFragment tagged "review" appears. Its negative button stores the refusal time,
 * and its positive button opens the Play Store listing and records the version.
 */
package jp.co.brimeren.woman.erecipe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class ReviewManagerTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, and this is the file ReviewManager reads, so edits here change its
     * decisions.
     */
    private final SharedPreferences review = app.getSharedPreferences("review", 0);

    /** Stores one day's counts, as ReviewManager keeps them. */
    private void counts(int daysAgo, int bookmarks, int cookingModes) {
        // The items array holds a single day, so each call replaces every earlier entry. For
        // example, counts(1, 4, 0) stores yesterday with four bookmarks.
        review.edit().putString("review_conditions", "{\"items\":[{\"date\":\"" + DateUtil.today().minusDays(daysAgo)
                + "\",\"favoriteAddCount\":" + bookmarks + ",\"cookingModeCount\":" + cookingModes + "}]}").commit();
    }

    private static AlertDialog bookmarkAndGetDialog(RecipeDetailActivity detail) {
        ((Button) detail.findViewById(R.id.bookmark_button).findViewById(R.id.button)).performClick();
        // Running queued work lets the bookmark's handling show the dialog before it is looked up.
        settle();
        DialogFragment fragment = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("review");
        assertNotNull("no review dialog", fragment);
        return (AlertDialog) fragment.getDialog();
    }

    /** The fifth bookmark today brings the review dialog with the Remote Config texts; refusing stores the date, accepting opens the store; cooking mode's return asks too. */
    @Test
    public void fifthBookmarkAsksForReview() {
        // Four bookmarks today, so the click makes five.
        counts(0, 4, 0);
        // The controller is kept so that this first screen can be paused, stopped and destroyed
        // before the second one opens.
        ActivityController<RecipeDetailActivity> first =
                Robolectric.buildActivity(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1001")).setup();
        settle();
        RecipeDetailActivity detail = first.get();
        AlertDialog dialog = bookmarkAndGetDialog(detail);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("アプリの評価", "評価する", "あとで")));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // Refusing stores the current time, so it must lie within the last minute.
        assertTrue(DateTime.parse(review.getString("review_last_cancelled_date", "")).isAfter(DateTime.now().minusMinutes(1)));
        // A fresh ReviewManager reading the same file now declines to show the dialog.
        assertFalse(new ReviewManager(app, new RemoteConfigManager()).isShowable());

        // five cooking-mode uses: the prompt comes on return from cooking mode
        review.edit().clear().commit();
        // With the refusal cleared, five cooking-mode uses today are enough. Even so, the dialog
        // must not appear until cooking mode returns.
        counts(0, 0, 5);
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("review"));
        detail.findViewById(R.id.cooking_mode_button).performClick();
        Intent cooking = shadowOf(detail).getNextStartedActivity();
        // Coming back with RESULT_CANCELED still brings up the dialog.
        shadowOf(detail).receiveResult(cooking, Activity.RESULT_CANCELED, null);
        settle();
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("review"));
        first.pause().stop().destroy();
        review.edit().clear().commit();
        // Yesterday's four bookmarks plus today's click make five, since recent days are added
        // together.
        counts(1, 4, 0);
        RecipeDetailActivity second = launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1002"));
        bookmarkAndGetDialog(second).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=jp.co.brimeren.woman.erecipe", store.getDataString());
        assertTrue(second.isFinishing());
        // Accepting records version code 58, which later makes isShowable false.
        assertEquals(58, review.getInt("reviewed_version_code", 0));
    }

    /** Counts of the last 3 days add up; older ones don't; a refusal blocks for a month, a review of this version for good. */
    @Test
    public void conditions() {
        ReviewManager manager = new ReviewManager(app, new RemoteConfigManager());
        // Four bookmarks three days ago plus one today stay below the threshold, because that day
        // is outside the window.
        counts(3, 4, 0);
        manager.addFavoriteAddCount();
        assertFalse(manager.isShowable());
        // This replaces the whole list, dropping today's bookmark as well. Four cooking-mode uses
        // two days ago plus one today make five.
        counts(2, 0, 4);
        manager.addCookingModeCount();
        assertTrue(manager.isShowable());

        // A refusal 20 days ago still blocks; one a month and two days ago no longer does.
        review.edit().putString("review_last_cancelled_date", DateTime.now().minusDays(20).toString()).commit();
        assertFalse(manager.isShowable());
        review.edit().putString("review_last_cancelled_date", DateTime.now().minusMonths(1).minusDays(2).toString()).commit();
        assertTrue(manager.isShowable());

        // A review recorded for version 57 does not block; 58 does.
        review.edit().remove("review_last_cancelled_date").putInt("reviewed_version_code", 57).commit();
        assertTrue(manager.isShowable());
        review.edit().putInt("reviewed_version_code", 58).commit();
        assertFalse(manager.isShowable());
    }
}
