/*
 * One Robolectric test of FeatureBackNumberListActivity. open builds an intent with
 * feature_public_year and launches the screen for that year. The test opens the year of a served
 * date, checks that a feature is listed and that tapping it passes the same date on, then opens
 * 2007 and expects only the empty message.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class FeatureBackNumberListActivityTest extends AppTestBase {

    /**
     * The year goes in as an int extra under feature_public_year.
     */
    private static FeatureBackNumberListActivity open(int year) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureBackNumberListActivity.class);
        return launch(FeatureBackNumberListActivity.class, intent.putExtra("feature_public_year", year));
    }

    /** A year's features open their feature; a year without any says so. */
    @Test
    public void featuresOfYear() {
        // The string returned by served is both the source of the year and the public_date the
        // detail screen must receive.
        String latest = served("2024-06-07");
        // substring(0, 4) of "2024-06-07" gives "2024", parsed as the int 2024.
        FeatureBackNumberListActivity activity = open(Integer.parseInt(latest.substring(0, 4)));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("夏に食べたいエスニック特集"));
        // Taps the first row; its date must equal the served date.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeatureDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(latest, detail.getStringExtra("public_date"));

        // For 2007 the list's only text is the empty message.
        assertEquals(List.of("特集がありません"), texts(open(2007).findViewById(R.id.recycler_view)));
    }
}
