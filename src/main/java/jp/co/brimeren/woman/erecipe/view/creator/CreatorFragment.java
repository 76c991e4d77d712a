/*
 * Shows one creator's profile as a grid. The grid has a header with name, title, image,
 * description, links and an optional fan button, up to four recipes, and a footer button leading
 * to the full recipe list. The creator id arrives in the arguments, and onCreateView either
 * rebuilds from saved state or calls loadCreator. A successful loadCreator binds the header and
 * then chains loadCreatorRecipes, which fills the grid. Favoriting uses the local favorites store
 * when it already holds entries and the server when it is empty; the single subscription field
 * holds whichever request started last, so onDestroyView can cancel it.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import rx.Subscription;
import rx.Subscriber;
import j.s.d_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.data.creator.CreatorResponse;
import jp.co.brimeren.woman.erecipe.data.creator.Link;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorResponse;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.Resource;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteCreatorUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class CreatorFragment extends ErrorHandlingFragment implements CreatorRecipeAdapter.OnRecipeClickListener {
    /**
     * Shared key for the creator id in fragment arguments and in intents; CreatorActivity and
     * openCreatorRecipeList use it too.
     */
    public static final String KEY_CREATOR_ID = "creator_id";
    private static final String KEY_RECIPES = "recipe";
    private static final String KEY_CREATOR = "creator";
    @Inject AnalyticsManager analyticsManager;
    @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
    @Inject ApiManager apiManager;

    private Unbinder unbinder;
    private Subscription subscription = d_2.b();

    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private String creatorId;
    private Creator creator = null;
    /**
     * Holds the loaded recipes. bindRecipeList may replace it with a copy cut down to four, and
     * that shortened list is what onSaveInstanceState stores.
     */
    private ArrayList<Recipe> recipes = new ArrayList<>();

    // Fans
    private View doFanView;
    /**
     * These fan views are looked up only when the creator has fan enabled, and otherwise stay
     * null. updateFanState dereferences them, but it is reached only from that branch or from a
     * click on doFanView.
     */
    private ImageView fanIconView;
    private TextView fanTextView;
    /**
     * Set from the local store, from the server's count or from the result of an add;
     * updateFanState and showFanResultToast read it.
     */
    private boolean isFavorite = false;

    @BindView(R.id.creator_profile_recipe_grid) GridViewWithHeaderAndFooter creatorProfileRecipeGrid;

    @Override
    protected void injectFragmentComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onRecipeClick(Recipe recipe) {
        // When the fragment is detached, getContext is null and the click does nothing, not even
        // the analytics event.
        Context context = getContext();
        if (context != null) {
            // Firebase Analytics
            Map<String, String> params = new HashMap<>();
            params.put("item_name", recipe.getName());
            firebaseAnalyticsManager.sendEvent("creator_recipe", recipe.getRecipeId(), params);
            startActivity(RecipeDetailActivity.createIntent(context, recipe.getRecipeId()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.creator_profile_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle;
        // Without arguments the bound view is returned empty and no load starts.
        if ((bundle = getArguments()) == null) {
            return view;
        }

        creatorId = bundle.getString(KEY_CREATOR_ID);
        // Saved state is used only when both the creator and the recipe list come back; if either
        // is missing, both are fetched again. For example, a rotation before the recipes arrive
        // saves nothing, because onSaveInstanceState requires a non-empty list, so the restored
        // fragment reloads.
        if (savedInstanceState != null) {
            creator = (Creator) savedInstanceState.getSerializable(KEY_CREATOR);
            Serializable serializable = savedInstanceState.getSerializable(KEY_RECIPES);
            if (creator != null && serializable != null) {
                recipes = (ArrayList<Recipe>) serializable;
                bindCreatorProfileHeader();
                bindRecipeList();
                return view;
            }
        }

        loadCreator();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the subscription stored last, before unbinding the views its callbacks would
        // touch.
        subscription.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only a complete state, which is the same condition onCreateView checks on restore.
        if (creator != null && !recipes.isEmpty()) {
            outState.putSerializable(KEY_CREATOR, creator);
            outState.putSerializable(KEY_RECIPES, recipes);
        }
    }

    // Load Creator profile from API
    private void loadCreator() {
        // The progress bar is shown when the request is subscribed and hidden on completion or
        // error. The recipe request below does not touch it.
        subscription = apiManager.getCreator(creatorId)
                .doOnSubscribe(() -> showProgress())
                .doOnTerminate(() -> hideProgress())
                .subscribe(new Subscriber<CreatorResponse>() {
                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onNext(CreatorResponse response) {
                        if (response == null) {
                            return;
                        }
                        // The recipe request starts even when the response carries no creator; in
                        // that case no header is added and only the grid is filled.
                        applyCreatorResponse(response);
                        loadCreatorRecipes();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    // Load Creator recipes from API
    private void loadCreatorRecipes() {
        // Asks for page 0 with 20 recipes in INSERT_DESC order; bindRecipeList later keeps only
        // four of them.
        int paging = 0;
        int perPage = 20;
        String order = "INSERT_DESC";
        // Replaces the creator request's subscription in the field, so onDestroyView now cancels
        // this request.
        subscription = apiManager.searchRecipes(null, order, null, null, null, null, creatorId, null, paging, perPage)
                .subscribe(new Subscriber<SearchRecipeResult>() {
                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onNext(SearchRecipeResult result) {
                        if (result == null) {
                            return;
                        }
                        applySearchResult(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    // Bind data to creator profile list header
    private void bindCreatorProfileHeader() {
        Activity activity = getActivity();
        // If the fragment is detached, nothing is inflated and no header or footer is added.
        if (activity == null) {
            return;
        }
        View headerView = activity.getLayoutInflater().inflate(R.layout.creator_profile_grid_header, null);
        TextView creatorName = (TextView) headerView.findViewById(R.id.creator_profile_name);
        TextView creatorRoll = (TextView) headerView.findViewById(R.id.creator_profile_roll);
        ImageView creatorImage = (ImageView) headerView.findViewById(R.id.creator_profile_image);
        TextView descriptionText = (TextView) headerView.findViewById(R.id.creator_profile_description);
        TextView recipeTitle = (TextView) headerView.findViewById(R.id.creator_profile_recipe_title);

        // The fan views and the fan state load exist only for creators with fan enabled.
        if (creator.isEnabledFan()) {
            doFanView = headerView.findViewById(R.id.creator_profile_do_fan);
            fanIconView = (ImageView) headerView.findViewById(R.id.creator_fan_icon);
            fanTextView = (TextView) headerView.findViewById(R.id.creator_fan_text);
            doFanView.setOnClickListener(this::onFanButtonClicked);
            loadFanState();
        }

        creatorName.setText(creator.getCreatorName());
        descriptionText.setText(creator.getDescription());
        creatorRoll.setText(creator.getTitle());

        // getImage1 is appended directly to the fixed base with no separator added.
        String imageUrl = "https://static.recipes.example/images" + creator.getImage1();
        ImageUtil.setImage(creatorImage, imageUrl, R.dimen.creator_profile_image_size, R.dimen.creator_profile_image_size);
        recipeTitle.setText(getString(R.string.creator_recipe_title, creator.getCreatorName()));

        List<Link> links = creator.getLinks();
        if (links != null && !links.isEmpty()) {
            bindLinks(headerView, links);
        }

        // In both the load path and the restore path this runs before bindRecipeList, so the
        // header and footer are in place before the grid gets its adapter.
        creatorProfileRecipeGrid.addHeaderView(headerView);

        // Add footer view
        View footerView = activity.getLayoutInflater().inflate(R.layout.creator_profile_grid_footer, null);
        // The footer's more button opens the full recipe list for this creator.
        footerView.findViewById(R.id.creator_recipe_more_button).setOnClickListener(v -> openCreatorRecipeList(activity, v));

        creatorProfileRecipeGrid.addFooterView(footerView);
    }

    // Bind data to creator recipe list
    private void bindRecipeList() {
        // With an empty list or a detached fragment, the grid gets no adapter.
        if (recipes.isEmpty()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        // show only 4 recipes
        if (recipes.size() > 4) {
            // For example, 20 results become the items at indices 0 to 3. The copy replaces the
            // field, so later saves store just these four.
            recipes = new ArrayList(recipes.subList(0, 4));
        }

        // The adapter keeps this list and uses the fragment as its click listener, so recipe taps
        // come back to onRecipeClick.
        CreatorRecipeAdapter adapter = new CreatorRecipeAdapter(context, recipes, this);
        creatorProfileRecipeGrid.setAdapter(adapter);
    }

    // Bind related links to creator links
    private void bindLinks(View headerView, List<Link> links) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Link link : links) {
            // The same container is looked up on each pass, and every accepted link appends one
            // view to it in list order.
            ViewGroup layout = (ViewGroup) headerView.findViewById(R.id.creator_links);

            View linkView = inflater.inflate(R.layout.related_links, null);
            ImageView icon = (ImageView) linkView.findViewById(R.id.links_image);

            // Only the six listed link types get a view. Any other type has no LinkType, or reaches
            // default, and is skipped without adding a view.
            if (link.getLinkType() == null) {
                continue;
            }
            switch (link.getLinkType()) {
                case BLOG:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_blog64);
                    break;
                case TWITTER:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_twitter64);
                    break;
                case FACEBOOK:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_facebook64);
                    break;
                case BOOK:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_book64);
                    break;
                case HOME_PAGE:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_hp64);
                    break;
                case INSTAGRAM:
                    Resource.setBackgroundResource(activity, icon, R.drawable.clickable_instagram64);
                    break;
                default:
                    continue;
            }

            // The lambda captures this pass's link, so each view opens its own URL.
            linkView.setOnClickListener(v -> openLink(link, v));

            layout.addView(linkView);
        }
    }

    // Show progress bar while loading the creator
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Hide progress bar after loading the creator
    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reports one favorite action for creatorId to the three trackers. Both the local add and the
     * remote add call it after updating the button.
     */
    private void trackFavoriteEvent() {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.CREATOR, AnalyticsManager.Action.FAVORITE, creatorId);
        // Firebase Analytics
        firebaseAnalyticsManager.sendEvent("creator_favorite", creatorId);
        // Repro
        ReproManager.track(ReproManager.Event.ADD_FAVORITE_CREATOR);
    }

    private void applyCreatorResponse(CreatorResponse response) {
        // A response without a creator leaves creator null and skips the header, but onNext still
        // starts the recipe load.
        this.creator = response.getCreator();
        if (creator != null) {
            bindCreatorProfileHeader();
        }
    }

    private void applySearchResult(SearchRecipeResult result) {
        // Recipes are appended rather than replaced, and only when the total is positive and the
        // list is present.
        if (result.getTotal() > 0 && result.getRecipes() != null) {
            recipes.addAll(result.getRecipes());
            bindRecipeList();
        }
    }

    // Fans function
    private void loadFanState() {
        // Makes the same choice as addFavorite: a non-empty local store decides, and otherwise the
        // server's favorite count decides.
        if (hasNoLocalFavorites()) {
            subscription = apiManager.getFavoriteCreator(creatorId)
                    .subscribe(new Subscriber<FavoriteCreatorResponse>() {
                        @Override
                        public void onCompleted() {
                            // no-op
                        }

                        @Override
                        public void onNext(FavoriteCreatorResponse response) {
                            if (response == null) {
                                return;
                            }
                            // Firebase Analytics
                            firebaseAnalyticsManager.sendEvent("creator_favorite", creatorId);
                            // Any count above zero marks this creator as already a fan.
                            isFavorite = response.getTotal() > 0;
                            updateFanState();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            handleError(throwable);
                        }
                    });
        } else {
            // The creator counts as a favorite when the local store has an entry for this id.
            isFavorite = FavoriteCreatorUtil.getFavoriteCreator(getActivity(), creatorId) != null;
            updateFanState();
        }
    }

    private void addFavorite(Creator creator) {
        // If the user is already a fan, only a toast is shown, with no request and no change to
        // the store.
        if (isFavorite) {
            Toast.makeText(getActivity(), R.string.already_fan, Toast.LENGTH_SHORT).show();
            return;
        }
        if (hasNoLocalFavorites()) {
            addFavoriteRemotely(creator);
        } else {
            addFavoriteLocally(creator);
        }
    }

    private void addFavoriteLocally(Creator creator) {
        // Local store cap: once 50 entries are stored, the add is refused.
        int maxCount = 50;
        // Over fan limit
        if (FavoriteCreatorUtil.getFavoriteCreator(getActivity()).size() >= maxCount) {
            showFanOverCountError(maxCount);
            return;
        }
        // isFavorite follows the store's result, which also picks the success toast or the error
        // toast below.
        isFavorite = FavoriteCreatorUtil.addFavoriteCreator(getActivity(), creator);
        updateFanState();
        showFanResultToast();
        trackFavoriteEvent();
    }

    private void addFavoriteRemotely(Creator creator) {
        subscription = apiManager.addFavoriteCreator(creator.getCreatorId())
                .subscribe(new Subscriber<FavoriteCreatorProcessingResponse>() {
                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onNext(FavoriteCreatorProcessingResponse response) {
                        if (response == null) {
                            return;
                        }
                        // The message shows the server's own limit. isFavorite is unchanged and
                        // the button keeps its look.
                        if (response.isOverMaxCountError()) {
                            showFanOverCountError(response.getMaxCount());
                            updateFanState();
                        } else {
                            // A failed add sets isFavorite to false, which makes the toast below
                            // the error one.
                            isFavorite = response.isSuccess();
                            updateFanState();
                            showFanResultToast();
                            trackFavoriteEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    private void updateFanState() {
        // Only the fan look is applied here. A false state leaves the icon and text as the layout
        // has them, and the button is made visible either way.
        if (isFavorite) {
            fanIconView.setImageResource(R.drawable.star_orange_on);
            fanTextView.setText(R.string.already_fan_text);
        }
        doFanView.setVisibility(View.VISIBLE);
    }

    private void showFanResultToast() {
        int resId = isFavorite ? R.string.did_fan : R.string.error_fan;
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    private void showFanOverCountError(int maxCount) {
        Toast.makeText(getActivity(), getResources().getString(R.string.fan_over_count_error, maxCount), Toast.LENGTH_SHORT).show();
    }

    private boolean hasNoLocalFavorites () {
        // Reads the whole local list on each call; addFavorite and loadFanState both branch on the
        // result.
        return FavoriteCreatorUtil.getFavoriteCreator(getActivity()).isEmpty();
    }

    private void onFanButtonClicked(View view) {
        addFavorite(creator);
    }

    private void openCreatorRecipeList(Activity activity, View view) {
        // Firebase Analytics
        firebaseAnalyticsManager.sendEvent("creator_more", creator.getCreatorId());
        Intent intent = new Intent(activity, CreatorRecipeListActivity.class);
        // The recipe list screen gets the id under KEY_CREATOR_ID and the name under creator_name.
        intent.putExtra(CreatorFragment.KEY_CREATOR_ID, creator.getCreatorId());
        intent.putExtra("creator_name", creator.getCreatorName());
        startActivity(intent);
    }

    private void openLink(Link link, View view) {
        // Firebase Analytics
        String url = link.getUrl();
        // A link with a null or empty URL is ignored, and no analytics event is sent.
        if (TextUtils.isEmpty(url))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("item_name", creator.getCreatorName());
        firebaseAnalyticsManager.sendEvent("creator_blog", creator.getCreatorId(), params);
        // ACTION_VIEW lets the system pick an app for the URL; if no app can handle it,
        // startActivity throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
