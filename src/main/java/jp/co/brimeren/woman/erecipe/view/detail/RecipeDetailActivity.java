/*
 * Shows one recipe at a time. The id comes from the launch intent: a view link's recipeId query or
 * its .html file name, otherwise the recipe_id extra. Once the onPurchaseQueryFinished override
 * finds a network connection and a non-empty id, loadRecipe fetches the recipe and showRecipe
 * fills every container in one fragment transaction. Recipes opened from inside the page push the
 * current id onto recipeHistory, so the back key and the toolbar home item reopen earlier ids
 * before finishing. Dynamic link anchors set pending flags that the setOishii and setBookmarked
 * callbacks turn into a scroll.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import rx.Subscription;
import j.s.d_2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.RecipeResponse;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationFragment;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.ReviewManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.DetailHistoryUtil;
import jp.co.brimeren.woman.erecipe.util.event.BookmarkOverErrorEvent;
import jp.co.brimeren.woman.erecipe.util.event.BookmarkSuccessEvent;
import jp.co.brimeren.woman.erecipe.util.event.CookingModeStartEvent;
import jp.co.brimeren.woman.erecipe.util.event.RecipeDetailReloadEvent;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.creator.recommendation.RecommendedCreatorFragment;
import jp.co.brimeren.woman.erecipe.view.detail.copyright.RecipeDetailCopyrightFragment;
import jp.co.brimeren.woman.erecipe.view.detail.material.RecipeDetailMaterialFragment;
import jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton.OishiiBookmarkButtonFragment;
import jp.co.brimeren.woman.erecipe.view.detail.process.RecipeDetailProcessFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe.MainMaterialRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe.PageTypeRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe.RelationRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.remark.RecipeDetailRemarkFragment;
import jp.co.brimeren.woman.erecipe.view.detail.sns.RecipeDetailSnsFragment;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Recipe detail view.
 */
public class RecipeDetailActivity extends BillingActivity implements BaseDialog.Callback, RankingFragment.RankingActionListener, RecipeDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.contents)
    NestedScrollView contents;
    /**
     * Each loadRecipe call unsubscribes and replaces this value; onDestroy unsubscribes the one it
     * holds last.
     */
    private Subscription subscription = d_2.b();
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    @Inject
    ApiManager apiManager;
    @Inject
    ReviewManager reviewManager;
    @Inject
    FirebaseNotificationManager firebaseNotificationManager;

    /**
     * Last recipe shown by showRecipe. It is null until the first response with at least one
     * recipe, and it keeps the old recipe while a newer id is loading.
     */
    private Recipe recipe;
    /**
     * Id that loadRecipe fetches; it is set from the intent in onCreate and replaced by
     * openRecipe.
     */
    private String recipeId;
    /**
     * Cleared by onStartCookingMode. onConfigurationChanged posts a cooking-mode start only while
     * this is true, and sets it back to true on any change where it does not post.
     */
    private boolean shouldSendCookingModeEvent = true;
    /**
     * Its Y position is the scroll target for the anchor_material link fragment; processFragment
     * below plays the same role for anchor_howtomake.
     */
    @BindView(R.id.material_fragment)
    View materialFragment;
    @BindView(R.id.process_fragment)
    View processFragment;

    /**
     * Called only from showRecipe, so each recipe that is shown successfully is recorded through
     * DetailHistoryUtil.
     */
    private void saveDetailHistory(Recipe recipe) {
        DetailHistoryUtil.addDetailRecipe(getApplicationContext(), recipe);
    }

    /**
     * Ids of recipes left by in-page navigation, newest first: onRecipeDetailReload adds the
     * current id at the front and goBack removes from the front. Example: open A, select B, select
     * C gives [B, A]; back reopens B, then A, then finishes.
     */
    private Deque<String> recipeHistory = new ArrayDeque<>();

    /**
     * The back key and the toolbar home item both route here, so both walk recipeHistory before
     * leaving.
     */
    private void goBack() {
        if (!recipeHistory.isEmpty()) {
            openRecipe(recipeHistory.removeFirst());
        } else {
            finish();
        }
    }

    /**
     * Builds the plain launch intent. Its recipe_id extra is what getRecipeIdFromIntent reads for
     * any intent that is not an ACTION_VIEW with data.
     */
    public static Intent createIntent(final Context context, final String recipeId) {
        final Intent intent = new Intent(context.getApplicationContext(), RecipeDetailActivity.class);
        intent.putExtra("recipe_id", recipeId);
        return intent;
    }


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_detail);
        ButterKnife.bind(this);

        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            RecipeActionBar.setNoElevationRecipeActionBar(this, actionBar);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        final Intent intent = getIntent();

        // Intents carrying a notification extra get their analytics event sent before the recipe
        // loads.
        if (intent.hasExtra("notification")) {
            firebaseNotificationManager.sendGaEventByIntent(intent);
        }

        // The id is resolved here. fetchDynamicLink completes later and only sets scroll flags; it
        // never changes recipeId.
        recipeId = getRecipeIdFromIntent(intent);
        fetchDynamicLink();
        // The recipe is not loaded here; loadRecipe is reached through onPurchaseQueryFinished or
        // openRecipe.
        queryBilling();
    }

    private void fetchDynamicLink() {
        // The listener is tied to this activity's lifecycle, and handleDynamicLink returns early
        // when the data is null.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(
                        this, this::handleDynamicLink);
    }

    /**
     * Checks three sources in order. For an ACTION_VIEW intent with data it uses the recipeId
     * query parameter, or else the text between the last slash and the last .html; for any other
     * intent it uses the recipe_id extra. Example: data ending in /123.html with no query gives
     * 123. Data without .html gives an end index of -1, which is below the start index, so the
     * result is null.
     */
    private String getRecipeIdFromIntent(Intent intent) {
        final String dataString = intent.getDataString();
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW) && !TextUtils.isEmpty(dataString)) {
            String recipeIdQuery = Uri.parse(dataString).getQueryParameter("recipeId");
            if (!TextUtils.isEmpty(recipeIdQuery)) {
                return recipeIdQuery;
            } else if (!TextUtils.isEmpty(dataString)){
                int rubyStartIndex = dataString.lastIndexOf("/") + 1;
                int rubyEndIndex = dataString.lastIndexOf(".html");
                if (rubyEndIndex < rubyStartIndex) {
                    return null;
                }
                return dataString.substring(rubyStartIndex, rubyEndIndex);
            }
        } else {
            return intent.getStringExtra("recipe_id");
        }
        return null;
    }


    /**
     * Sends a dynamic-link analytics event carrying the link's recipeId query, then maps the
     * link's fragment to a pending scroll. anchor_material sets scrollToMaterialPending,
     * anchor_howtomake sets scrollToProcessPending, and anything else sets nothing.
     */
    private void handleDynamicLink(PendingDynamicLinkData dynamicLinkData) {
        if (dynamicLinkData == null) {
            return;
        }

        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE,
                AnalyticsManager.Action.DYNAMIC_LINK,
                dynamicLinkData.getLink().getQueryParameter("recipeId"));
        String requestPath = dynamicLinkData.getLink().getEncodedFragment();
        if (requestPath == null) {
            return;
        } else if (requestPath.equals("anchor_material")) {
            scrollToMaterialPending = true;
        } else if (requestPath.equals("anchor_howtomake")) {
            scrollToProcessPending = true;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the last recipe request so its callbacks no longer reach this activity's views.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // Resets the scroll to the top whenever a load ends, so a newly opened recipe starts at
        // its top; this also runs when the load fails.
        contents.scrollTo(0, 0);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code onStartCookingMode uses, so returning from cooking mode may
        // offer the review prompt.
        switch (requestCode) {
            case 2001:
                if (reviewManager != null && reviewManager.isShowable()) {
                    reviewManager.show(this, getSupportFragmentManager());
                }
                break;
            // The activity finishes and starts again with the same intent, so onCreate, the
            // billing query and the load all run afresh.
            case PREMIUM_INDICATOR_REQUEST_CODE:
                finish();
                startActivity(getIntent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Subscribe
    public void onBookmarkOverError(BookmarkOverErrorEvent event) {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.RECIPE,
                AnalyticsManager.Action.FAVORITE,
                AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName());
        startPremiumInduction(4);
    }

    @Subscribe
    public void onBookmarkSuccess(BookmarkSuccessEvent event) {
        // Each successful bookmark raises the count kept by ReviewManager; the prompt appears only
        // when isShowable allows it.
        reviewManager.addFavoriteAddCount();
        if (reviewManager.isShowable()) {
            reviewManager.show(this, getSupportFragmentManager());
        }
    }

    /**
     * Rotating to landscape while shouldSendCookingModeEvent is true logs the cooking-mode
     * orientation event and posts CookingModeStartEvent(1); onStartCookingMode handles that event
     * and clears the flag. Any other change logs a close event and sets the flag again. Before the
     * first load, param stays empty and recipeId is null.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Map<String, String> param = new HashMap<>();
        String recipeId = null;

        if (this.recipe != null) {
            param.put("item_name", this.recipe.getName());
            recipeId = this.recipe.getRecipeId();
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && shouldSendCookingModeEvent) {
            firebaseAnalyticsManager.sendChangeOrientationEvent("recipe_cookingmode", recipeId, param);
            EventBus.getDefault().post(new CookingModeStartEvent(1));
        } else {
            shouldSendCookingModeEvent = true;
            firebaseAnalyticsManager.sendChangeOrientationEvent("cookingmode_close", recipeId, param);
        }

    }

    @Override
    public void onDialogCancelled(int requestCode) {
        switch (requestCode) {
            case 110:
                reviewManager.cancel();
                break;
            default:
                super.onDialogCancelled(requestCode);
        }
    }

    @Override
    public void onDialogSucceeded(int requestCode) {
        switch (requestCode) {
            case 110:
                // Records the review, opens the app's store page through a view intent and closes
                // this screen.
                reviewManager.review();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.co.brimeren.woman.erecipe");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                finish();
                break;
            default:
                super.onDialogSucceeded(requestCode);
        }
    }

    @Override
    protected void onPurchaseQueryFinished() {
        // Without a connection a network dialog is shown and nothing loads; an empty id also skips
        // the load.
        if (!Network.isNetworkConnected(this)) {
            NetworkDialog.show(this, getSupportFragmentManager());
            return;
        }

        if (TextUtils.isEmpty(recipeId)) {
            return;
        }

        loadRecipe();
    }

    @Subscribe
    public void onRecipeDetailReload(RecipeDetailReloadEvent event) {
        // Navigates only when a current id exists, so every history entry is non-empty. The new id
        // replaces recipeId before the request starts.
        if (!TextUtils.isEmpty(recipeId)) {
            recipeHistory.addFirst(recipeId);
            openRecipe(event.getRecipeId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ReproManager.track("\u30ec\u30b7\u30d4");
        // Later resumes resend the screen events for the loaded recipe; on the first resume recipe
        // is still null, and showRecipe sends them after the load.
        if (recipe != null) {
            sendRecipeScreenEvents(recipe);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits every @Subscribe handler to the
        // started period, so events posted while stopped do not reach this activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onStartCookingMode(CookingModeStartEvent event) {
        shouldSendCookingModeEvent = false;
        if (recipe != null) {
            final Intent intent = new Intent(this, CookingModeActivity.class);
            intent.putExtra("recipe_id", recipe.getRecipeId());
            intent.putExtra("slide_position", event.getPosition());
            startActivityForResult(intent, 2001);
            analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.COOKING_MODE, null);
            Map<String, String> param = new HashMap<>();
            param.put("item_name", recipe.getName());
            firebaseAnalyticsManager.sendEvent("recipe_cookingmode", recipe.getRecipeId(), param);
            ReproManager.track(ReproManager.Event.OPEN_COOKING_MODE);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Each call cancels the previous request before subscribing a new one, so only the newest
     * response reaches showRecipe. The progress bar shows on subscribe and hides, with a scroll to
     * the top, when the stream completes or fails.
     */
    private void loadRecipe() {
        final String uuid = ((ErecipeApplication) getApplicationContext()).getUuid();

        if (TextUtils.isEmpty(recipeId)) {
            return;
        }
        subscription.unsubscribe();
        subscription = apiManager.getRecipe(recipeId, "android", uuid)
                .doOnSubscribe(this::showProgress)
                .doOnTerminate(this::hideProgress)
                .subscribe(this::showRecipe, this::errorHandler);
    }

    /**
     * Changes the id before loading; recipe still holds the previous one until the response
     * arrives.
     */
    private void openRecipe(String id) {
        this.recipeId = id;
        ReproManager.track("\u30ec\u30b7\u30d4");
        loadRecipe();
    }

    /**
     * Called after each successful load and on later resumes. The recipe id and page type
     * dimensions are set before the screen calls that follow.
     */
    private void sendRecipeScreenEvents(Recipe recipe) {
        analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_RECIPE_ID, recipe.getRecipeId());
        analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_PAGE_TYPE, recipe.getPageTypeName());
        analyticsManager.sendAnalyticsOishii("\u30ec\u30b7\u30d4");
        firebaseAnalyticsManager.sendScreenView(this, "\u30ec\u30b7\u30d4");
    }

    /**
     * A null or empty response leaves the page unchanged; otherwise only the first recipe is used.
     */
    private void showRecipe(RecipeResponse response) {
        if (response == null ||
                response.getRecipes() == null ||
                response.getRecipes().size() == 0) {
            return;
        }
        recipe = response.getRecipes().get(0);

        sendRecipeScreenEvents(recipe);
        saveDetailHistory(recipe);
        // One bundle holding the recipe and the premium state goes to most fragments; the ad and
        // relation fragments get their values through newInstance instead.
        Bundle bundle = new Bundle();
        bundle.putSerializable("recipe", recipe);
        bundle.putBoolean("is_premium", isPremium());
        // All containers are replaced in a single transaction, so opening another recipe swaps
        // every section together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        addFragment(transaction, new RecipeDetailFragment(), bundle, R.id.detail_fragment);
        // Ad fragments are added only for users who are not premium, here and for the center slot
        // below.
        if (!isPremium()) {
            addFragment(transaction, AdGenerationFragment.newInstance(getString(R.string.ad_generation_location_id_recipe_top)), null, R.id.top_ad_fragment);
        }
        addFragment(transaction, new RecipeDetailMaterialFragment(), bundle, R.id.material_fragment);
        addFragment(transaction, new RecipeDetailProcessFragment(), bundle, R.id.process_fragment);
        addFragment(transaction, new RecipeDetailRemarkFragment(), bundle, R.id.remark_fragment);
        if (!isPremium()) {
            addFragment(transaction, AdGenerationFragment.newInstance(getString(R.string.ad_generation_location_id_recipe_center)), null, R.id.center_ad_fragment);
        }
        addFragment(transaction, new RecipeDetailSnsFragment(), bundle, R.id.sns_fragment);
        addFragment(transaction, new OishiiBookmarkButtonFragment(), bundle, R.id.oishii_bookmark_button_fragment);
        addFragment(transaction, new RecipeDetailCopyrightFragment(), bundle, R.id.copyright_fragment);
        addFragment(transaction, new PageTypeRelatedRecipeFragment(), bundle, R.id.page_type_related_recipe_fragment);
        addFragment(transaction, RelationRecipeFragment.newInstance(recipe, isPremium()), null, R.id.relation_recipe_fragment);
        addFragment(transaction, new MainMaterialRelatedRecipeFragment(), bundle, R.id.main_material_related_recipe_fragment);
        RankingFragment rankingFragmentLeft = new RankingFragment();
        // ranking_type is put into the shared bundle just before the ranking fragment receives it,
        // so it is present for the last two fragments.
        bundle.putString("ranking_type", "oishi_weekly");
        addFragment(transaction, rankingFragmentLeft, bundle, R.id.ranking_recipe_fragment);
        addFragment(transaction, new RecommendedCreatorFragment(), bundle, R.id.recommended_creator_fragment);
        // Allows the commit after state is saved, because the response can arrive at any time; in
        // that case the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A null bundle leaves the arguments unset, which suits fragments built by newInstance;
     * replace removes whatever the container held.
     */
    private void addFragment(FragmentTransaction transaction, Fragment fragment, Bundle bundle, int id) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        transaction.replace(id, fragment);
    }

    /**
     * Set by handleDynamicLink and cleared once the matching scroll runs, so each setting causes
     * at most one scroll.
     */
    private boolean scrollToMaterialPending = false;
    private boolean scrollToProcessPending = false;

    /**
     * Acts as the trigger for the anchor_howtomake anchor: the first true result after the flag is
     * set scrolls to the process container's Y position.
     */
    @Override
    public void setBookmarked(boolean result) {
        if (scrollToProcessPending && result) {
            contents.smoothScrollTo(0, (int)processFragment.getY());
            scrollToProcessPending = false;
        }
    }

    /**
     * Acts as the trigger for the anchor_material anchor in the same way, using a true oishii
     * result.
     */
    @Override
    public void setOishii(boolean result) {
        if (scrollToMaterialPending && result) {
            contents.smoothScrollTo(0, (int)materialFragment.getY());
            scrollToMaterialPending = false;
        }
    }

    @Override
    public void onRankingTypeClick(String rankingType) {
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.RANKING, rankingType);

        if (recipe != null) {
            Map<String, String> param = new HashMap<>();
            param.put("item_name", recipe.getName());
            firebaseAnalyticsManager.sendEvent("recipe_ranking", recipe.getRecipeId(), param);
        }

        startActivity(new Intent(this, RankingActivity.class));
    }

    @Override
    public void onRecipeSelected(Recipe recipe, int index, String rankingType) {
        if (!isPremium()) {
            analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.RECIPE,
                    AnalyticsManager.Action.RANKING,
                    AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName());
            startPremiumInduction(1);
        } else {
            analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.RANKING, AnalyticsManager.Label.IMAGE.getName() + index);
            Map<String, String> param = new HashMap<>();
            param.put("item_name", recipe.getName());
            param.put("index", Integer.toString(index));
            firebaseAnalyticsManager.sendEvent("recipe_recipeInRanking", recipe.getRecipeId(), param);

            EventBus.getDefault().post(new RecipeDetailReloadEvent(recipe.getRecipeId()));
        }
    }
}
