/*
 * Builds the "other" menu screen: a toolbar, a version label, and a set of buttons and links, each
 * bound to a click handler. Every handler records the tap twice, once through analyticsManager and
 * once through firebaseAnalyticsManager. The handler then opens an in-app screen, a share sheet,
 * the store page or a social account. onResume logs a screen view under one label to three
 * trackers each time the screen comes back to the foreground. Both managers are package-private
 * fields that must be injected before onResume or any click, since every handler calls them
 * without a null check.
 */
package jp.co.brimeren.woman.erecipe.view.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.ShareFriends;
import jp.co.brimeren.woman.erecipe.util.SocialNetworkingServiceManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.about.AboutActivity;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivity;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity;
import jp.co.brimeren.woman.erecipe.view.history.HistoryActivity;
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;
import jp.co.brimeren.woman.erecipe.view.setting.SettingActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopNavigationListener;

public class OtherFragment extends ErrorHandlingFragment {

    private Unbinder unbinder;

    /**
     * Set through OtherFragmentInjector, and used by onResume and every click handler.
     */
    AnalyticsManager analyticsManager;
    /**
     * Receives the Firebase copy of each event; sendEvent takes an event name and, in most
     * handlers, a second value.
     */
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.version_name)
    TextView versionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the base class returns is discarded; only the inflated fragment_other layout is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_other, container, false);
        // Binding has to come before the next lines, which use toolbar and versionText.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(R.string.other);
        // Opts the fragment into the activity's options-menu callbacks.
        setHasOptionsMenu(true);
        // The version shown is a fixed string formatted into the menu_text_version_name resource,
        // not read from the installed package.
        versionText.setText(getString(R.string.menu_text_version_name, "3.0.8"));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears toolbar, versionText and every click listener. A second call would throw, so it
        // relies on exactly one onDestroyView per onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened below logs another view.
        analyticsManager.sendAnalyticsOishii("その他");
        firebaseAnalyticsManager.sendScreenView(requireActivity(), "その他");
        ReproManager.track("その他");
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Unlike the other buttons, this one opens no activity; it asks the host to hide its bottom
     * navigation, so the host context must implement TopNavigationListener or the cast throws
     * ClassCastException. Its Firebase event carries only a name, while most other handlers add a
     * second value.
     */
    @OnClick(R.id.back_number_button_image)
    protected void backNumberButtonClick() {
        // Each handler returns early when the fragment has no context, so a click after detach
        // does nothing, not even analytics.
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.BACK_NUMBER, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_backnumber");

        ((TopNavigationListener) context).hideBottomNavigation();
    }

    @OnClick(R.id.feature_button_image)
    protected void featureButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.FEATURE, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_feature", "feature");

        // Explicit intents to in-app activities, started with the fragment's context. The same
        // pattern repeats for ranking, history, shopping, article, obento, information and about.
        startActivity(new Intent(context, FeatureActivity.class));
    }

    @OnClick(R.id.ranking_button_image)
    protected void rankingButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.RANKING, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_ranking", "ranking");

        startActivity(new Intent(context, RankingActivity.class));
    }

    @OnClick(R.id.history_button_image)
    protected void historyButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.HISTORY, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_history", "history");

        startActivity(new Intent(context, HistoryActivity.class));
    }

    @OnClick(R.id.shopping_button_image)
    protected void shoppingButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.SHOPPING, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_shopping", "shopping");

        startActivity(new Intent(context, ShoppingListActivity.class));
    }

    @OnClick(R.id.article_button_image)
    protected void articleButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.ARTICLE, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_article", "article");

        startActivity(new Intent(context, ArticleActivity.class));
    }

    @OnClick(R.id.obento_button_image)
    protected void obentoButtonClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.OBENTO, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_obento", "obento");

        // Each navigation handler sends its own Action to analyticsManager and a matching other_
        // event name to Firebase. Adding a button therefore means adding both a new Action and a
        // new event name.
        startActivity(new Intent(context, ObentoActivity.class));
    }

    @OnClick(R.id.information_link)
    protected void onClickButtonInformation() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.INFORMATION, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_information", "information");

        startActivity(new Intent(context, InformationActivity.class));
    }

    @OnClick(R.id.setting_link)
    protected void onClickButtonSetting() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Here the intent is built before the analytics calls, unlike the other handlers. The
        // order has no effect, because nothing in between reads it.
        Intent intent = new Intent(context, SettingActivity.class);

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.SETTING, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_setting", "setting");

        startActivity(intent);
    }

    @OnClick(R.id.about_link)
    protected void onClickButtonAbout() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.ABOUT, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_about", "about");

        startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * There is no context check here: the analytics events are sent even when the activity is
     * gone, and only the share itself is skipped then.
     */
    @OnClick(R.id.share_link_button)
    protected void onClickButtonShare() {
        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.FRIEND, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_friend", "friend");

        FragmentActivity activity = getActivity();
        if (activity != null) ShareFriends.share(activity, getString(R.string.share_text));
    }

    @OnClick(R.id.review_link_button)
    protected void onClickButtonReview() {
        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.REVIEW, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_review", "review");

        // Opens the store listing for this package with an implicit ACTION_VIEW intent;
        // startActivity throws ActivityNotFoundException when no installed app handles it. Like
        // share, this handler does no context check before the analytics calls.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.co.brimeren.woman.erecipe");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.twitter_button_image)
    protected void onClickButtonTwitter() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The three social handlers open the account first and log afterwards. All three use the
        // Firebase event name other_official with the network as the second value, so reports tell
        // them apart only by that value.
        SocialNetworkingServiceManager.openErecipeTwitter(context);

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.TWITTER, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_official", "twitter");
    }

    @OnClick(R.id.facebook_button_image)
    protected void onClickButtonFacebook() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        SocialNetworkingServiceManager.openErecipeFacebook(context);

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.FACEBOOK, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_official", "facebook");
    }

    @OnClick(R.id.instagram_button_image)
    protected void onClickButtonInstagram() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        SocialNetworkingServiceManager.openErecipeInstagram(context);

        // AnalyticsManager
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.MENU, AnalyticsManager.Action.INSTAGRAM, null);

        // FirebaseAnalyticsManager
        firebaseAnalyticsManager.sendEvent("other_official", "instagram");
    }

}
