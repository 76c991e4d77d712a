/*
 * Robolectric tests of the premium screen and its billing flow. They use a static owned SKU on
 * InAppBillingService, which sets what the billing service reports as owned and is reset after
 * each test. Helpers open the activity at a pager page, read the texts of a billing dialog found
 * by fragment tag, and get a page indicator dot. One test enters by a deep link and checks the
 * cancel and restore-error dialogs. The other checks that an owned subscription refused by the
 * receipt check leaves the user free, and that maintenance or no network hides the purchase
 * button.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.repro.android.Repro;
import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.model.billing.BillingConstants;

public class PremiumActivityTest extends AppTestBase {

    /**
     * The SKU is static, so it would leak into later tests in the same process if it were not
     * cleared here.
     */
    @After
    public void unpaid() {
        InAppBillingService.ownedSubscriptionSku = null;
    }

    /**
     * Pages are chosen by the premium_content_position extra, the same key the deep link's query
     * uses.
     */
    private static PremiumActivity open(int page) {
        return launch(PremiumActivity.class, new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("premium_content_position", page));
    }

    /** The texts of the billing dialog shown under a tag. */
    private static String dialog(PremiumActivity activity, String tag) {
        // Looks up the dialog by the tag the activity shows it under. assertNotNull names the
        // missing tag instead of failing with a null pointer on the next line.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return texts(dialog.getDialog().getWindow().getDecorView()).toString();
    }

    /**
     * Dots are the indicator's children in page order, so dot i belongs to page i.
     */
    private static RadioButton dot(PremiumActivity activity, int i) {
        return (RadioButton) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(i);
    }

    /** The page asked by the link and its dot show; purchase ends cancelled, restore finds nothing. */
    @Test
    public void purchaseEndsUnpaidAndRestoreFindsNothing() {
        // Resolving the link through the package manager proves that an activity is registered to
        // accept it. setComponent then fixes the target so that launch can start it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jp.co.brimeren.woman.erecipe://premium?premium_content_position=3"));
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0)
                .activityInfo.getComponentName());
        PremiumActivity activity = launch(PremiumActivity.class, link);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The query parameter 3 must select page 3, and the matching dot must be checked.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(dot(activity, 3).isChecked());
        assertTrue(texts(pager).contains(activity.getString(R.string.premium_change_amount_title)));
        // Moving the pager by code must move the dot as well.
        pager.setCurrentItem(4);
        assertTrue(dot(activity, 4).isChecked());

        activity.findViewById(R.id.premium_purchase_button).performClick();
        settle();
        // With nothing owned, the purchase ends in the cancel dialog, and the activity stays open
        // behind it.
        assertTrue(dialog(activity, "purchase_cancel").contains(activity.getString(R.string.billing_purchase_cancel_message)));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.premium_restoration_button).performClick();
        settle();
        assertTrue(dialog(activity, "restore_error").contains(activity.getString(R.string.billing_restore_error_message)));
        // Reads the user profile attribute the Repro SDK holds. The status must remain the
        // free-member value after a failed purchase and restore.
        assertEquals("無料メンバー", Repro.getStringUserProfile().get("ユーザーステータス"));
    }

    /**
     * An owned subscription is read from Play and sent to the server's receipt check, which
     * refuses it, so the user stays free; without the server the check fails and offers a reload,
     * and offline it isn't made.
     */
    @Test
    public void ownedPurchaseStaysFreeAfterReceiptCheck() {
        // Set before launch so that the owned subscription is already reported when the activity
        // queries billing at start.
        InAppBillingService.ownedSubscriptionSku = BillingConstants.SKU_PREMIUM;
        PremiumActivity activity = open(0);
        assertFalse(activity.isFinishing());
        assertFalse(activity.isPremium());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_purchase_button).getVisibility());
        // No "error" dialog means the receipt check ran and answered, rather than failing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("error"));
        // Ten taps on the badge, each followed by idling the looper. The copy is checked only
        // after the tenth, so fewer taps are not expected to fill the clipboard.
        for (int i = 0; i < 10; i++) {
            activity.findViewById(R.id.premium_badge).performClick();
            ShadowLooper.idleMainLooper();
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must end with the token line for the owned premium SKU.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith("TOKEN : stand-in." + BillingConstants.SKU_PREMIUM));

        activity.findViewById(R.id.premium_purchase_button).performClick();
        settle();
        // Buying a SKU that is already owned gives the duplicate-purchase dialog. Restore still
        // fails, because the server refuses the receipt.
        assertTrue(dialog(activity, "duplicate_purchase_error").contains(activity.getString(R.string.billing_duplicate_purchase_error_message)));
        activity.findViewById(R.id.premium_restoration_button).performClick();
        settle();
        assertTrue(dialog(activity, "restore_error").contains(activity.getString(R.string.billing_restore_error_message)));
        assertFalse(activity.isPremium());

        // With the server in maintenance, a fresh open makes the receipt check fail. It shows the
        // billing error dialog and hides the purchase button.
        server.setMaintenance("maintenance", "down");
        PremiumActivity offline = open(0);
        assertTrue(dialog(offline, "error").contains(offline.getString(R.string.billing_error_message)));
        assertEquals(View.GONE, offline.findViewById(R.id.premium_purchase_button).getVisibility());

        // Clearing the active network before the next open makes the activity show its network
        // dialog instead of checking, and the purchase button stays hidden.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offline = open(0);
        assertNotNull(offline.getSupportFragmentManager().findFragmentByTag("network_dialog"));
        assertEquals(View.GONE, offline.findViewById(R.id.premium_purchase_button).getVisibility());
    }
}
