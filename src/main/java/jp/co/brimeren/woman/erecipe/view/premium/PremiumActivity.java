/*
 * Shows the premium membership screen: a five-page pager of feature descriptions with a dot
 * indicator, plus purchase and restore buttons that hand off to the billing base class. onCreate
 * binds views, picks the starting page from the launching intent, and starts the billing query.
 * Its result arrives in onPurchaseQueryFinished, which either closes the screen for a premium user
 * or reveals the buttons. Tapping the badge ten times copies the UUID and billing token to the
 * clipboard.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.ViewPagerIndicator;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class PremiumActivity extends BillingActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null before binding and after the binding's unbind.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.indicator) ViewPagerIndicator indicator;
    @BindView(R.id.premium_purchase_button) View purchaseButton;
    @BindView(R.id.premium_restoration_button) View restorationButton;

    /**
     * Set through the static setters in PremiumActivity_MembersInjector from inject(); onResume
     * and both click handlers dereference them, so they must be set before the screen is shown.
     */
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    AnalyticsManager analyticsManager;

    /**
     * Badge taps accepted since the last copy; reset to zero after each copy.
     */
    private int clickCount = 0;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium);
        // Must run before the toolbar is used below, because every bound field is null until this
        // call.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.premium);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            RecipeActionBar.setRecipeActionBar(this, actionBar);
        }

        // A deep link such as ...?premium_content_position=3 opens on the fourth page, and the
        // indicator is set to the same index so the two start in step.
        int contentPosition = getContentPosition();
        FragmentManager manager = getSupportFragmentManager();
        PremiumPagerAdapter adapter = new PremiumPagerAdapter(manager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(contentPosition);
        // Five dots, matching PremiumPagerAdapter.getCount(); both counts must change together.
        indicator.setCount(5);
        indicator.setCurrentPosition(contentPosition);

        // Started last, after the buttons are bound, because onPurchaseQueryFinished changes their
        // visibility.
        queryBilling();
    }

    @Override
    protected void onDestroy() {
        // Removes every page listener, including the one the binding registered, so the pager
        // keeps no reference back to this activity.
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so returning to the screen (for
        // example from the purchase flow) records another view in all three trackers.
        analyticsManager.sendAnalyticsOishii("プレミアムメンバーとは");
        firebaseAnalyticsManager.sendScreenView(this, "プレミアムメンバーとは");

        ReproManager.track("プレミアムメンバーとは");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen instead of navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnPageChange(R.id.view_pager)
    protected void onPageChangeViewpager(int position) {
        indicator.setCurrentPosition(position);
    }

    @OnClick(R.id.premium_badge)
    protected void onClickPremiumBadge() {
        // Taps 1 to 9 only count; the tenth copies and resets the count to 0, so the twentieth tap
        // copies again.
        clickCount++;
        if (clickCount < 10) {
            return;
        }
        copyBillingInfo();
        clickCount = 0;
    }

    @OnClick(R.id.premium_purchase_button)
    protected void onClickPurchaseButton() {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.PREMIUM,
                AnalyticsManager.Action.BUY, null);
        firebaseAnalyticsManager.sendEvent("premium_buy",
                "buy");
        purchase();
    }

    @OnClick(R.id.premium_restoration_button)
    protected void onClickRestoreButton() {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.PREMIUM,
                AnalyticsManager.Action.RESTORE, null);
        firebaseAnalyticsManager.sendEvent("premium_restore",
                "restore");
        restore();
    }

    @Override
    protected void onPurchaseQueryFinished() {
        // A user who is already premium has nothing to buy, so the screen closes without showing
        // the buttons.
        if (isPremium()) {
            finish();
            return;
        }
        // When offline a network dialog appears, but the buttons are still shown after it.
        if (!Network.isNetworkConnected(this)) {
            NetworkDialog.show(this, getSupportFragmentManager());
        }
        showPurchaseButtons();
    }

    // Copies the UUID and billing token to the clipboard.
    private void copyBillingInfo() {
        // The clip text reads "UUID : <uuid>" and "TOKEN : <token>" on two lines, labelled
        // "billing_info" as plain text.
        String uuid = ((ErecipeApplication) getApplicationContext()).getUuid();
        ClipData.Item item = new ClipData.Item(String.format("UUID : %s\nTOKEN : %s", uuid,
                getToken()));
        ClipDescription clipDescription = new ClipDescription("billing_info",
                new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN});
        ClipData clipData = new ClipData(clipDescription, item);
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast is shown.
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(clipData);
        Toast.makeText(this, getString(R.string.copy_billing_info), Toast.LENGTH_SHORT).show();
    }

    /**
     * For a VIEW intent whose URI carries the position as a query parameter, that value is used;
     * otherwise the position is taken from the intent extra.
     */
    private int getContentPosition() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // A query value is used only when all three hold: VIEW action, a data URI, and a non-empty
        // parameter; any other launch falls through to the extra.
        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())
                && data != null
                && !TextUtils.isEmpty(
                data.getQueryParameter("premium_content_position"))) {
            return Integer.parseInt(data.getQueryParameter("premium_content_position"));
        } else {
            // With no extra, the screen opens on page 0, the general premium overview.
            return intent.getIntExtra("premium_content_position",
                    0);
        }
    }

    private void showPurchaseButtons() {
        // Purchase and restore become visible together; onPurchaseQueryFinished is the only
        // caller.
        purchaseButton.setVisibility(View.VISIBLE);
        restorationButton.setVisibility(View.VISIBLE);
    }
}
