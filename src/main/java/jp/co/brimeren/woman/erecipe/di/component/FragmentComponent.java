/*
 * Declares the fragment-level injection surface: a void inject overload for each listed fragment,
 * dialog or sheet type. In the code shown it is reached only through
 * ActivityComponent.getFragmentComponent. It carries the FragmentScope marker and hands out no
 * further components, so it sits at the bottom of the chain from application to activity to
 * fragment. Each call binds to an overload by the argument's static type at compile time.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import jp.co.brimeren.woman.erecipe.di.scope.FragmentScope;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationFragment;
import jp.co.brimeren.woman.erecipe.view.article.ArticleFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.ArticleRankingFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink.ArticleRelatedLinkFragment;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorFragment;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListFragment;
import jp.co.brimeren.woman.erecipe.view.creator.recommendation.RecommendedCreatorFragment;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailFragment;
import jp.co.brimeren.woman.erecipe.view.detail.material.RecipeDetailMaterialFragment;
import jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton.OishiiBookmarkButtonFragment;
import jp.co.brimeren.woman.erecipe.view.detail.process.RecipeDetailProcessFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe.MainMaterialRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe.PageTypeRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe.RelationRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.remark.RecipeDetailRemarkFragment;
import jp.co.brimeren.woman.erecipe.view.detail.sns.RecipeDetailSnsFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteCreatorFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchFragment;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureFragment;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListFragment;
import jp.co.brimeren.woman.erecipe.view.feature.backnumber.FeatureBackNumberFragment;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailFragment;
import jp.co.brimeren.woman.erecipe.view.history.HistoryFragment;
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;
import jp.co.brimeren.woman.erecipe.view.information.InformationFragment;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoFragment;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailFragment;
import jp.co.brimeren.woman.erecipe.view.obento.detail.recommend.ObentoRecommendFragment;
import jp.co.brimeren.woman.erecipe.view.other.OtherFragment;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumFragment;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeFragment;
import jp.co.brimeren.woman.erecipe.view.process.MaterialDialog;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingFragment;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentFragment;
import jp.co.brimeren.woman.erecipe.view.search.PopularKeywordFragment;
import jp.co.brimeren.woman.erecipe.view.search.SearchFragment;
import jp.co.brimeren.woman.erecipe.view.search.SearchHistoryFragment;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterSheet;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultFragment;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListFragment;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailFragment;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.MenuBackNumberFragment;
import jp.co.brimeren.woman.erecipe.view.top.menu.MenuFragment;

@FragmentScope
public interface FragmentComponent {

    /**
     * AdGenerationFragment comes from the extension package rather than view, yet it is injected
     * here like the screen fragments, so code outside view also depends on this interface.
     */
    void inject(AdGenerationFragment AdGenerationFragment);

    /**
     * The four article overloads are independent. A fragment falls back to another's overload only
     * if its class extends a listed type and has no entry of its own.
     */
    void inject(ArticleFragment ArticleFragment);

    void inject(ArticleDetailFragment ArticleDetailFragment);

    void inject(ArticleRankingFragment ArticleRankingFragment);

    void inject(ArticleRelatedLinkFragment ArticleRelatedLinkFragment);

    void inject(CreatorFragment CreatorFragment);

    void inject(CreatorRecipeListFragment CreatorRecipeListFragment);

    void inject(RecommendedCreatorFragment RecommendedCreatorFragment);

    /**
     * Recipe detail has nine overloads: the detail screen plus parts for materials, bookmark
     * button, process, three related-recipe lists, remarks and SNS. No method here takes more than
     * one object, so each part is injected by its own call.
     */
    void inject(RecipeDetailFragment RecipeDetailFragment);

    void inject(RecipeDetailMaterialFragment RecipeDetailMaterialFragment);

    void inject(OishiiBookmarkButtonFragment OishiiBookmarkButtonFragment);

    void inject(RecipeDetailProcessFragment RecipeDetailProcessFragment);

    void inject(MainMaterialRelatedRecipeFragment MainMaterialRelatedRecipeFragment);

    void inject(PageTypeRelatedRecipeFragment PageTypeRelatedRecipeFragment);

    void inject(RelationRecipeFragment RelationRecipeFragment);

    void inject(RecipeDetailRemarkFragment RecipeDetailRemarkFragment);

    void inject(RecipeDetailSnsFragment RecipeDetailSnsFragment);

    /**
     * Favorite has four overloads. FavoriteSearchFragment pairs with FavoriteSearchActivity in
     * ActivityComponent, but the activity overload cannot accept the fragment, so each is injected
     * through its own interface.
     */
    void inject(FavoriteCreatorFragment FavoriteCreatorFragment);

    void inject(FavoriteFragment FavoriteFragment);

    void inject(FavoriteRecipeFragment FavoriteRecipeFragment);

    void inject(FavoriteSearchFragment FavoriteSearchFragment);

    /**
     * FeatureBackNumberFragment comes from the backnumber package and is distinct from
     * FeatureBackNumberListFragment in backNumberList. Importing the wrong one would bind a
     * different overload or fail to compile.
     */
    void inject(FeatureFragment FeatureFragment);

    void inject(FeatureBackNumberListFragment FeatureBackNumberListFragment);

    void inject(FeatureBackNumberFragment FeatureBackNumberFragment);

    void inject(FeatureDetailFragment FeatureDetailFragment);

    /**
     * HomeFragment, like OtherFragment and SearchFragment, has no counterpart among
     * ActivityComponent's overloads, so this interface is the only shown way to inject it.
     */
    void inject(HistoryFragment HistoryFragment);

    void inject(HomeFragment HomeFragment);

    void inject(InformationFragment InformationFragment);

    /**
     * The three obento overloads mirror the obento and obento-detail activities, plus
     * ObentoRecommendFragment, which has no activity overload.
     */
    void inject(ObentoFragment ObentoFragment);

    void inject(ObentoDetailFragment ObentoDetailFragment);

    void inject(ObentoRecommendFragment ObentoRecommendFragment);

    void inject(OtherFragment OtherFragment);

    void inject(PremiumFragment PremiumFragment);

    /**
     * CookingModeFragment and MaterialDialog both come from the process package. MaterialDialog is
     * injected through this fragment-scoped interface, not through ActivityComponent.
     */
    void inject(CookingModeFragment CookingModeFragment);

    void inject(MaterialDialog MaterialDialog);

    void inject(RankingFragment RankingFragment);

    void inject(RankingContentFragment RankingContentFragment);

    /**
     * Search has five overloads, including SearchFilterSheet from the filter package. Only
     * SearchResultFragment pairs with an activity overload, SearchResultActivity.
     */
    void inject(PopularKeywordFragment PopularKeywordFragment);

    void inject(SearchFragment SearchFragment);

    void inject(SearchHistoryFragment SearchHistoryFragment);

    void inject(SearchFilterSheet SearchFilterSheet);

    void inject(SearchResultFragment SearchResultFragment);

    /**
     * The shopping-list fragments pair with ShoppingListActivity and ShoppingListDetailActivity,
     * which are injected separately through ActivityComponent.
     */
    void inject(ShoppingListFragment ShoppingListFragment);

    void inject(ShoppingListDetailFragment ShoppingListDetailFragment);

    /**
     * The top package contributes MenuBackNumberFragment and MenuFragment here, while TopActivity
     * and BackNumberMenuActivity use ActivityComponent.
     */
    void inject(MenuBackNumberFragment MenuBackNumberFragment);

    /**
     * Adding a fragment type needs both an import and an overload. Removing one breaks every call
     * site that passes that type.
     */
    void inject(MenuFragment MenuFragment);

}
