/*
 * Robolectric test of the settings screen for a free user. It drives the activity with an
 * ActivityController so that pause and stop happen exactly when the test asks. It checks the
 * switch preference stored on a click and the Repro user profile values present after stop. It
 * also checks the intent and request code of the premium row.
 */
package jp.co.brimeren.woman.erecipe.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.repro.android.Repro;
import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;

public class SettingActivityTest extends AppTestBase {

    /** A free user's premium row opens the premium screen; a switch is stored and applied on stop. */
    @Test
    public void switchesAreStoredAndAppliedOnStop() {
        // setup() runs create, start, postCreate, resume and visible, so the switches already show
        // their stored or default state when they are read.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        settle();
        SettingActivity activity = controller.get();
        assertEquals("登録する", ((TextView) activity.findViewById(R.id.setting_text_premium_status)).getText().toString());
        CompoundButton kondate = activity.findViewById(R.id.switch_kondate);
        CompoundButton oishii = activity.findViewById(R.id.switch_oishii);
        assertTrue(kondate.isChecked());
        assertTrue(oishii.isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_article)).isChecked());

        oishii.performClick();
        // The preference is written by the click itself. Its default of true in getBoolean means
        // that a key never written would fail this check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("switch_check_oishii", true));
        // The profile is read only after stop. The kondate switch, which was left untouched, must
        // also be reported, as ON.
        controller.pause().stop();
        assertEquals("おいしい通知OFF", Repro.getStringUserProfile().get("おいしい通知ステータス"));
        assertEquals("献立通知ON", Repro.getStringUserProfile().get("献立通知ステータス"));

        controller.start().resume();
        activity.findViewById(R.id.setting_premium).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), next.intent.getComponent().getClassName());
        // The fallback -1 tells a missing extra apart from the expected 0.
        assertEquals(0, next.intent.getIntExtra("premium_content_position", -1));
        // 1000 is the request code used for the premium screen, the same one that
        // SearchResultActivityTest passes to onActivityResult.
        assertEquals(1000, next.requestCode);
    }
}
