/*
 * Shows an article's related links and opens each one on tap. The article arrives as a serialized
 * fragment argument, its links fill the adapter, and the section view is made visible only if
 * there are any. A tap comes back through onRelatedLinkClick. That method picks a destination from
 * the first filled field of the link, starts the matching screen, and logs the choice to both
 * analytics managers.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.data.article.RelatedLink;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;

public class ArticleRelatedLinkFragment extends ErrorHandlingFragment
        implements ArticleRelatedLinkAdapter.OnRelatedLinkClickListener {

    /**
     * A hosting activity that implements this shows a related article itself, instead of a new
     * article screen being started.
     */
    public interface OnRelatedArticleClickListener {
        void onArticleClick(@NonNull String articleCode);
    }

    @Inject AnalyticsManager analyticsManager;
    @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.related_links_view) View relatedLinksView;
    @BindView(R.id.related_links) RecyclerView relatedLinksRecyclerView;

    /**
     * Both are set in onCreateView and released in onDestroyView. The adapter stays null if the
     * view is created without an article or a context.
     */
    private Unbinder unbinder;
    private ArticleRelatedLinkAdapter adapter;

    // Override methods

    @Override
    protected void injectFragmentComponent(@NonNull FragmentComponent component) {
        // Fills the two analytics fields, which onRelatedLinkClick reads on every tap.
        component.inject(this);
    }

    @Override
    public void onRelatedLinkClick(@NonNull RelatedLink relatedLink) {
        String articleCode;
        String recipeId;
        String featurePublicDate;
        String keyword;
        String url;
        String logParameter = null;

        articleCode = relatedLink.getArticleCode();
        recipeId = relatedLink.getRecipeId();
        featurePublicDate = relatedLink.getFeaturePublicDate();
        keyword = relatedLink.getKeyword();
        url = relatedLink.getUrl();

        // Fields are tried in a fixed order and only the first non-empty one is used. For example,
        // a link with an empty article code and a recipe id of "123" opens the recipe screen and
        // logs "123", even if it also has a URL.
        if (!TextUtils.isEmpty(articleCode)) {
            openArticle(articleCode);
            logParameter = articleCode;
        } else if (!TextUtils.isEmpty(recipeId)) {
            openRecipe(recipeId);
            logParameter = recipeId;
        } else if (!TextUtils.isEmpty(featurePublicDate)) {
            openFeature(featurePublicDate);
            logParameter = featurePublicDate;
        } else if (!TextUtils.isEmpty(keyword)) {
            openSearch(keyword);
            logParameter = keyword;
        } else if (!TextUtils.isEmpty(url)) {
            openUrl(url);
            logParameter = url;
        }

        // Events are sent even when no field was filled; in that case the logged parameter is
        // null.
        analyticsManager.sendTrackCustomEvent(
                AnalyticsManager.Category.ARTICLE, AnalyticsManager.Action.RELATED_LINK, logParameter);
        firebaseAnalyticsManager.sendEvent("article_related", logParameter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.article_related_link_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Without arguments, an article or a context, the inflated view is returned with no
        // adapter and no links shown.
        if (args == null) return view;

        Article article = (Article) args.getSerializable("article");
        Context context = getContext();
        if (article == null || context == null) return view;

        // init recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        relatedLinksRecyclerView.setLayoutManager(layoutManager);
        adapter = new ArticleRelatedLinkAdapter(context, this);
        relatedLinksRecyclerView.setAdapter(adapter);

        showLinks(article.getRelatedLinks());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views before the superclass tears down the view; unbind throws if it
        // is called twice.
        unbinder.unbind();
        adapter = null;
        super.onDestroyView();
    }

    // Other methods

    private void showLinks(@NonNull List<RelatedLink> links) {
        // A null or empty list leaves the section view as it was inflated and adds nothing to the
        // adapter.
        if (links == null || links.isEmpty()) return;
        relatedLinksView.setVisibility(View.VISIBLE);
        adapter.addLinks(links);
    }

    private void openArticle(@NonNull String articleCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The host activity takes precedence; a separate article screen is started only when the
        // host does not implement the listener.
        if (activity instanceof OnRelatedArticleClickListener) {
            // let the hosting activity show the article itself
            OnRelatedArticleClickListener listener = (OnRelatedArticleClickListener) activity;
            listener.onArticleClick(articleCode);
        } else {
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            intent.putExtra("article_code", articleCode);
            startActivity(intent);
        }
    }

    private void openRecipe(@NonNull String recipeId) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra("recipe_id", recipeId);
        startActivity(intent);
    }

    private void openFeature(@NonNull String featurePublicDate) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, FeatureDetailActivity.class);
        intent.putExtra("public_date", featurePublicDate);
        startActivity(intent);
    }

    private void openSearch(@NonNull String keyword) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("search_keyword", keyword);
        startActivity(intent);
    }

    /**
     * Hands the parsed URL to whichever app handles a view intent for it, such as a browser for
     * web links.
     */
    private void openUrl(@NonNull String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
