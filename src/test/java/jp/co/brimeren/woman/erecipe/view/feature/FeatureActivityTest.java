/*
 * One Robolectric test of FeatureActivity. It launches the screen, checks that the latest feature,
 * another feature and the year 2007 are shown, then taps three targets and reads each started
 * intent in turn. The date of the latest feature, taken from the open button's intent, is the
 * reference for the other two checks.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class FeatureActivityTest extends AppTestBase {

    /** The latest feature, the other features and the years; each opens its screen. */
    @Test
    public void latestFeatureBackNumbersAndYears() {
        FeatureActivity activity = launch(FeatureActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeatureActivity.class));
        // texts over the whole decor view collects texts from every part of the screen at once.
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("スパイスとハーブで暑い日も元気に。", "うまみたっぷりのトマト煮込み。", "2007")));

        // The open button starts a screen for the latest feature; its public_date is kept for the
        // comparisons below.
        activity.findViewById(R.id.feature_open_button).performClick();
        String latest = shadowOf(activity).getNextStartedActivity().getStringExtra("public_date");

        ((RecyclerView) activity.findViewById(R.id.feature_back_number_recycler_view)).getChildAt(0).performClick();
        // The first back-number row must open FeatureDetailActivity for a date other than the
        // latest.
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeatureDetailActivity.class.getName(), other.getComponent().getClassName());
        assertNotEquals(latest, other.getStringExtra("public_date"));

        ((RecyclerView) activity.findViewById(R.id.feature_back_number_year_recycler_view)).getChildAt(0).performClick();
        // The first year row opens the year list.
        Intent year = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeatureBackNumberListActivity.class.getName(), year.getComponent().getClassName());
        // The expected year is the first four characters of the latest date, e.g. "2024-06-07"
        // gives 2024. The 0 default makes a missing extra fail.
        assertEquals(Integer.parseInt(latest.substring(0, 4)), year.getIntExtra("feature_public_year", 0));
    }
}
