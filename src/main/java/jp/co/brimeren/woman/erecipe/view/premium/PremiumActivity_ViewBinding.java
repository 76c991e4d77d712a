/*
 * Connects PremiumActivity to its layout: the constructor looks up each required view, assigns it
 * to the activity's fields, and attaches a page listener and three click listeners that call the
 * activity's handler methods. The views that received listeners are kept so unbind can detach them
 * and clear the activity's fields. unbind may run only once, because the target reference marks
 * whether the bindings are still live.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.ViewPagerIndicator;

public class PremiumActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private PremiumActivity target;

    /**
     * These views are held only so unbind can remove the listeners attached here.
     */
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private View purchaseButtonView;
    private View restorationButtonView;
    private View premiumBadgeView;

    public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageChangeViewpager'");
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        pagerView = view;
        // Only page selection is forwarded; scroll progress and scroll-state changes are ignored,
        // so the indicator moves only once a new page is selected.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                target.onPageChangeViewpager(arg0);
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator,
                "field 'indicator'", ViewPagerIndicator.class);

        view = Utils.findRequiredView(source, R.id.premium_purchase_button,
                "field 'purchaseButton' and method 'onClickPurchaseButton'");
        target.purchaseButton = view;
        purchaseButtonView = view;
        // The debouncing listener can ignore a tap that follows another too closely, so handlers
        // see accepted taps, not raw touches; the badge counter counts accepted taps only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPurchaseButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.premium_restoration_button,
                "field 'restorationButton' and method 'onClickRestoreButton'");
        target.restorationButton = view;
        restorationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRestoreButton();
            }
        });
        // The badge has a click handler but no field in the activity, so only its listener is
        // bound.
        view = Utils.findRequiredView(source, R.id.premium_badge,
                "method 'onClickPremiumBadge'");
        premiumBadgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPremiumBadge();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws instead of clearing twice.
        PremiumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.indicator = null;
        target.purchaseButton = null;
        target.restorationButton = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        pagerView = null;
        purchaseButtonView.setOnClickListener(null);
        purchaseButtonView = null;
        restorationButtonView.setOnClickListener(null);
        restorationButtonView = null;
        premiumBadgeView.setOnClickListener(null);
        premiumBadgeView = null;
    }
}
