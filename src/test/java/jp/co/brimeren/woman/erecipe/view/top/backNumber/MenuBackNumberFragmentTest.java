/*
 * Robolectric test of the back-number list reached from the Other tab. It opens the list and
 * checks that the bottom navigation is hidden and that rows span the list. It taps the first row's
 * image and checks the menu date in the started intent. Then it presses back and checks that the
 * list is closed and the navigation shown again.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

public class MenuBackNumberFragmentTest extends AppTestBase {

    /** The Other tab's back-number entry lists past menus, a tap opens one, back closes the list. */
    @Test
    public void backNumbersListPastMenus() {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        BottomNavigationView nav = top.findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.navigation_other);
        settle();
        top.findViewById(R.id.back_number_button_image).performClick();
        settle();
        assertEquals(View.GONE, nav.getVisibility());
        RecyclerView list = top.findViewById(R.id.fragment_menu_back_number).findViewById(R.id.recycler_view);
        // The first text of row 0 ends in の献立.
        assertTrue(texts(list.getChildAt(0)).get(0).endsWith("の献立"));
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth()); // each row fills the panel

        list.getChildAt(0).findViewById(R.id.menuImage).performClick();
        Intent opened = shadowOf(top).getNextStartedActivity();
        assertEquals(BackNumberMenuActivity.class.getName(), opened.getComponent().getClassName());
        // the newest menu: today's, or from Friday on the coming Sunday's (isUpdateOnFriday)
        LocalDate today = LocalDate.now();
        // with(SUNDAY) stays in the same Monday-to-Sunday week, and DayOfWeek compares in that
        // order. On a Saturday this gives the next day, on a Sunday today itself, and Monday to
        // Thursday keep today.
        LocalDate newest = today.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) >= 0 ? today.with(DayOfWeek.SUNDAY) : today;
        // menu_date is compared as a yyyy-MM-dd string, the form that LocalDate.toString produces.
        assertEquals(newest.toString(), opened.getStringExtra("menu_date"));

        top.onBackPressed();
        settle();
        // Back here closes the panel instead of finishing the activity.
        assertFalse(top.isFinishing());
        assertEquals(View.VISIBLE, nav.getVisibility());
        // An empty container shows that the fragment was removed, not only hidden.
        assertEquals(0, ((ViewGroup) top.findViewById(R.id.fragment_menu_back_number)).getChildCount());
    }
}
