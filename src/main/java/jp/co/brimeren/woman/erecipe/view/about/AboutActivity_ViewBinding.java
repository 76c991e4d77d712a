/*
 * Connects AboutActivity to its layout. The constructor looks up the toolbar and eight link views
 * by id, stores the toolbar in the activity and wires each link to its click method; unbind undoes
 * all of this. The binder is created when ButterKnife.bind(this) runs in the activity's onCreate,
 * and unbind may be called only once.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private AboutActivity activity;

    /**
     * The link views are kept only so that unbind can remove their listeners.
     */
    private View aboutAppLink;
    private View termsOfUseLink;
    private View premiumMemberTermsOfUseLink;
    private View privacyPolicyLink;
    private View specifiedCommercialTransactionsLawLink;
    private View licenseLink;
    private View answersLink;
    private View askLink;

    public AboutActivity_ViewBinding(AboutActivity activity, View view) {

        this.activity = activity;
        // Throws if the id is missing from the layout or the view is not a Toolbar; the
        // description string names the field in that error.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // Every link is required: a missing id fails binding with an error that names the handler
        // method.
        aboutAppLink = Utils.findRequiredView(view, R.id.about_app_link, "method 'onClickButtonAboutApp'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
        // handled the first, so a double tap does not open two screens.
        aboutAppLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonAboutApp();
            }
        });

        termsOfUseLink = Utils.findRequiredView(view, R.id.about_terms_of_use_link, "method 'onClickButtonTermsOfUse'");
        termsOfUseLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonTermsOfUse();
            }
        });

        premiumMemberTermsOfUseLink = Utils.findRequiredView(view, R.id.about_premium_member_text_terms_of_use_link, "method 'onClickButtonPremiumMemberTermsOfUse'");
        premiumMemberTermsOfUseLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonPremiumMemberTermsOfUse();
            }
        });

        privacyPolicyLink = Utils.findRequiredView(view, R.id.about_privacy_policy_link, "method 'onClickButtonPrivacyPolicy'");
        privacyPolicyLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonPrivacyPolicy();
            }
        });

        specifiedCommercialTransactionsLawLink = Utils.findRequiredView(view, R.id.about_specified_commercial_transactions_law_link, "method 'onClickButtonSpecifiedCommercialTransactionsLaw'");
        specifiedCommercialTransactionsLawLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonSpecifiedCommercialTransactionsLaw();
            }
        });

        licenseLink = Utils.findRequiredView(view, R.id.about_license_link, "method 'onClickLicenseButton'");
        licenseLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickLicenseButton();
            }
        });

        // The help and contact links open web pages, while the app and license links start in-app
        // screens; the wiring is the same for all of them.
        answersLink = Utils.findRequiredView(view, R.id.about_answers_link, "method 'onClickButtonAnswer'");
        answersLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonAnswer();
            }
        });

        askLink = Utils.findRequiredView(view, R.id.about_ask_link, "method 'onClickButtonAsk'");
        askLink.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onClickButtonAsk();
            }
        });
    }

    /**
     * The activity reference is cleared first, so a second unbind throws instead of touching
     * fields that are already null. The listeners are then removed so the views no longer call
     * into the activity.
     */
    @Override
    public void unbind() {

        AboutActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling the toolbar field and each stored view drops this binder's references to the
        // layout.
        activity.toolbar = null;
        aboutAppLink.setOnClickListener(null);
        aboutAppLink = null;
        termsOfUseLink.setOnClickListener(null);
        termsOfUseLink = null;
        premiumMemberTermsOfUseLink.setOnClickListener(null);
        premiumMemberTermsOfUseLink = null;
        privacyPolicyLink.setOnClickListener(null);
        privacyPolicyLink = null;
        specifiedCommercialTransactionsLawLink.setOnClickListener(null);
        specifiedCommercialTransactionsLawLink = null;
        licenseLink.setOnClickListener(null);
        licenseLink = null;
        answersLink.setOnClickListener(null);
        answersLink = null;
        askLink.setOnClickListener(null);
        askLink = null;
    }
}
