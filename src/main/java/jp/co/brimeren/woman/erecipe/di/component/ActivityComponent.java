/*
 * Declares the activity-level injection surface: one void inject overload per listed activity
 * class, plus accessors for the fragment and view components. ApplicationComponent hands this out,
 * so the chain runs from application to activity and then to fragment or view. It carries the
 * ActivityScope marker, and its children carry FragmentScope and ViewScope.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import jp.co.brimeren.woman.erecipe.di.scope.ActivityScope;
import jp.co.brimeren.woman.erecipe.view.about.AboutActivity;
import jp.co.brimeren.woman.erecipe.view.about.AboutAppActivity;
import jp.co.brimeren.woman.erecipe.view.about.LicenseActivity;
import jp.co.brimeren.woman.erecipe.view.about.SpecifiedCommercialTransactionsLawActivity;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivity;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchActivity;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;
import jp.co.brimeren.woman.erecipe.view.history.HistoryActivity;
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity;
import jp.co.brimeren.woman.erecipe.view.information.detail.InformationDetailActivity;
import jp.co.brimeren.woman.erecipe.view.maintenance.MaintenanceActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailActivity;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentActivity;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;
import jp.co.brimeren.woman.erecipe.view.setting.SettingActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

@ActivityScope
public interface ActivityComponent {

    /**
     * Returns the fragment component, which is the only shown path to FragmentComponent's inject
     * overloads.
     */
    FragmentComponent getFragmentComponent();

    /**
     * Returns the view component for the custom button views, a sibling of the fragment component
     * under the same activity scope.
     */
    ViewComponent getViewComponent();

    /**
     * Overloads are chosen at compile time by the argument's static type. A caller must therefore
     * pass a reference typed as a listed activity; a plain Activity reference matches no overload
     * and will not compile.
     */
    void inject(AboutActivity AboutActivity);

    void inject(AboutAppActivity AboutAppActivity);

    void inject(LicenseActivity LicenseActivity);

    void inject(SpecifiedCommercialTransactionsLawActivity SpecifiedCommercialTransactionsLawActivity);

    void inject(ArticleActivity ArticleActivity);

    void inject(ArticleDetailActivity ArticleDetailActivity);

    void inject(CreatorActivity CreatorActivity);

    void inject(CreatorRecipeListActivity CreatorRecipeListActivity);

    /**
     * A subclass of a listed activity that has no overload of its own binds to its parent's
     * overload, the most specific one that applies.
     */
    void inject(RecipeDetailActivity RecipeDetailActivity);

    void inject(FavoriteSearchActivity FavoriteSearchActivity);

    void inject(FeatureActivity FeatureActivity);

    void inject(FeatureBackNumberListActivity FeatureBackNumberListActivity);

    void inject(FeatureDetailActivity FeatureDetailActivity);

    void inject(HistoryActivity HistoryActivity);

    void inject(InformationActivity InformationActivity);

    void inject(InformationDetailActivity InformationDetailActivity);

    void inject(MaintenanceActivity MaintenanceActivity);

    void inject(ObentoActivity ObentoActivity);

    void inject(ObentoDetailActivity ObentoDetailActivity);

    void inject(PremiumActivity PremiumActivity);

    void inject(CookingModeActivity CookingModeActivity);

    void inject(RankingActivity RankingActivity);

    void inject(RankingContentActivity RankingContentActivity);

    /**
     * Each activity needs its own line here. An activity added without one cannot be passed to
     * inject unless it extends a listed class.
     */
    void inject(SearchResultActivity SearchResultActivity);

    void inject(SettingActivity SettingActivity);

    void inject(ShoppingListActivity ShoppingListActivity);

    void inject(ShoppingListDetailActivity ShoppingListDetailActivity);

    void inject(TopActivity TopActivity);

    /**
     * Two overloads with the same parameter type would clash as duplicate methods, so each
     * activity class can appear only once.
     */
    void inject(BackNumberMenuActivity BackNumberMenuActivity);

}
