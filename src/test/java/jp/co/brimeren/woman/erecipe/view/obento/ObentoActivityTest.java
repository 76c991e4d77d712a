/*
 * Robolectric test of the weekly obento screen on a phone-sized configuration. It launches
 * ObentoActivity, works out today's weekday index, and checks that today's obento is shown under
 * its weekday label. It checks that the week list holds the other four names and not today's. It
 * then reads the intents recorded by the activity's shadow to confirm that both the main open
 * button and a week row start ObentoDetailActivity with the matching Obento extra.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailActivity;

@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone, as the start command shows it
public class ObentoActivityTest extends AppTestBase {

    /** The stand-in's obento of this week, Monday to Friday. */
    private static final List<String> WEEK = List.of("照り焼き弁当", "鮭弁当", "生姜焼き弁当", "ガパオ弁当", "和風弁当");
    private static final List<String> DAYS = List.of("月曜日", "火曜日", "水曜日", "木曜日", "金曜日");

    /** Today's obento (Friday's at the weekend) and the rest of the week, each opening its detail. */
    @Test
    public void todayAndWeek() {
        ObentoActivity activity = launch(ObentoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ObentoActivity.class));
        // getValue runs from 1 for Monday to 7 for Sunday, and the min caps Saturday and Sunday at
        // 5, so the index is 0 to 4. For example, Wednesday gives 3 - 1 = 2, and Sunday gives
        // min(7, 5) - 1 = 4, which is Friday.
        int today = Math.min(LocalDate.now().getDayOfWeek().getValue(), 5) - 1;
        List<String> shown = texts(activity.getWindow().getDecorView());
        // The text just before today's name must be its label. If the name were absent, indexOf
        // would give -1 and get(-2) would throw rather than pass.
        assertEquals(DAYS.get(today) + "のお弁当", shown.get(shown.indexOf(WEEK.get(today)) - 1));

        RecyclerView week = activity.findViewById(R.id.week);
        List<String> others = texts(week);
        List<String> expected = new ArrayList<>(WEEK);
        // today is an int, so this removes by position, leaving the four other names in weekday
        // order.
        expected.remove(today);
        assertTrue(others.toString(), others.containsAll(expected) && !others.contains(WEEK.get(today)));

        activity.findViewById(R.id.obento_open_button).performClick();
        // Each call takes the next intent the shadow recorded, so this is the start caused by the
        // open button.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObentoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(WEEK.get(today), ((Obento) detail.getSerializableExtra("obento")).getName());
        week.getChildAt(0).performClick();
        // Assumes the first laid-out row of the week list is the earliest remaining weekday, which
        // is expected.get(0).
        assertEquals(expected.get(0), ((Obento) shadowOf(activity).getNextStartedActivity().getSerializableExtra("obento")).getName());
    }
}
