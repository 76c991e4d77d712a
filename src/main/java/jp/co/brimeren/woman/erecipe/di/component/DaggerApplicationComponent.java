/*
 * Builds the app's object graph by hand and injects managers into the application, its screens,
 * its views and its notification service. A Builder takes the one required AppModule and passes it
 * to the private constructor, and initialize then wires nine cached providers in dependency order.
 * The Context from AppModule is the root: the analytics, preferences, notification, API and review
 * managers are built from it on first use and then reused. Three inner components (activity,
 * fragment/view, service) reach those same cached providers through their enclosing instance. Each
 * inject call fills the target's members at once; billing, suggest, bookmark and oishii managers
 * are built fresh on each call.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.ErecipeApplicationMembersInjector;
import jp.co.brimeren.woman.erecipe.di.module.AppModule;
import jp.co.brimeren.woman.erecipe.di.module.AppModule_ProvideContextFactory;
import jp.co.brimeren.woman.erecipe.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import jp.co.brimeren.woman.erecipe.di.module.AppModule_ProvideSharedPreferencesFactory;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationFragment;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButtonMembersInjector;
import jp.co.brimeren.woman.erecipe.extension.OishiiButton;
import jp.co.brimeren.woman.erecipe.extension.OishiiButtonMembersInjector;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.model.billing.BillingManager_Factory;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager_Factory;
import jp.co.brimeren.woman.erecipe.util.BookmarkManager;
import jp.co.brimeren.woman.erecipe.util.BookmarkManager_Factory;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager_Factory;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationService;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationService_MembersInjector;
import jp.co.brimeren.woman.erecipe.util.OishiiManager;
import jp.co.brimeren.woman.erecipe.util.RemoteConfigManager_Factory;
import jp.co.brimeren.woman.erecipe.util.ReviewManager;
import jp.co.brimeren.woman.erecipe.util.ReviewManager_Factory;
import jp.co.brimeren.woman.erecipe.util.SuggestManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager_Factory;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager_Factory;
import jp.co.brimeren.woman.erecipe.view.about.AboutActivity;
import jp.co.brimeren.woman.erecipe.view.about.AboutActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.about.AboutAppActivity;
import jp.co.brimeren.woman.erecipe.view.about.AboutAppActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.about.LicenseActivity;
import jp.co.brimeren.woman.erecipe.view.about.LicenseActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.about.SpecifiedCommercialTransactionsLawActivity;
import jp.co.brimeren.woman.erecipe.view.about.SpecifiedCommercialTransactionsLawActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivity;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.ArticleFragment;
import jp.co.brimeren.woman.erecipe.view.article.ArticleFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.ArticleRankingFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.ArticleRankingFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.OverlapViewPositioner;
import jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink.ArticleRelatedLinkFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink.ArticleRelatedLinkFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorFragment;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListActivity;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListFragment;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.creator.recommendation.RecommendedCreatorFragment;
import jp.co.brimeren.woman.erecipe.view.creator.recommendation.RecommendedCreatorFragmentInjector;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailFragment;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.material.RecipeDetailMaterialFragment;
import jp.co.brimeren.woman.erecipe.view.detail.material.RecipeDetailMaterialFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton.OishiiBookmarkButtonFragment;
import jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton.OishiiBookmarkButtonFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.process.RecipeDetailProcessFragment;
import jp.co.brimeren.woman.erecipe.view.detail.process.RecipeDetailProcessFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe.MainMaterialRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe.MainMaterialRelatedRecipeFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe.PageTypeRelatedRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe.PageTypeRelatedRecipeFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe.RelationRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe.RelationRecipeFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.detail.remark.RecipeDetailRemarkFragment;
import jp.co.brimeren.woman.erecipe.view.detail.sns.RecipeDetailSnsFragment;
import jp.co.brimeren.woman.erecipe.view.detail.sns.RecipeDetailSnsFragmentInjector;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteCreatorFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteCreatorFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteRecipeFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteRecipeFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchActivity;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchFragment;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureFragment;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.ActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListActivity;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListFragment;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.backnumber.FeatureBackNumberFragment;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailFragment;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.history.HistoryActivity;
import jp.co.brimeren.woman.erecipe.view.history.HistoryActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.history.HistoryFragment;
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity;
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.information.InformationFragment;
import jp.co.brimeren.woman.erecipe.view.information.InformationFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.information.detail.InformationDetailActivity;
import jp.co.brimeren.woman.erecipe.view.information.detail.InformationDetailActivityInjector;
import jp.co.brimeren.woman.erecipe.view.maintenance.MaintenanceActivity;
import jp.co.brimeren.woman.erecipe.view.maintenance.MaintenanceActivityInjector;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoFragment;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailActivity;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailFragment;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.obento.detail.recommend.ObentoRecommendFragment;
import jp.co.brimeren.woman.erecipe.view.obento.detail.recommend.ObentoRecommendFragmentInjector;
import jp.co.brimeren.woman.erecipe.view.other.OtherFragment;
import jp.co.brimeren.woman.erecipe.view.other.OtherFragmentInjector;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumFragment;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeActivity;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeFragment;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.process.MaterialDialog;
import jp.co.brimeren.woman.erecipe.view.process.MaterialDialog_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingFragment;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentFragment;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.search.PopularKeywordFragment;
import jp.co.brimeren.woman.erecipe.view.search.PopularKeywordFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.search.SearchFragment;
import jp.co.brimeren.woman.erecipe.view.search.SearchFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.search.SearchHistoryFragment;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterSheet;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterSheetMembersInjector;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultFragment;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultFragment_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.setting.SettingActivity;
import jp.co.brimeren.woman.erecipe.view.setting.SettingActivity_MembersInjector;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListFragment;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailFragment;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.MenuBackNumberFragment;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.MenuBackNumberFragmentMembersInjector;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivityMembersInjector;
import jp.co.brimeren.woman.erecipe.view.top.menu.MenuFragment;
import jp.co.brimeren.woman.erecipe.view.top.menu.MenuFragmentMembersInjector;

/**
 * Component for the whole application. It holds every cached provider, so objects shared between
 * screens live as long as this instance does. Callers get one through
 * builder().appModule(...).build() and then call inject for the application or open a
 * sub-component. Sub-components returned by getActivityComponent and getServiceComponent are inner
 * classes, so they read these fields directly and share the same cached singletons rather than
 * holding copies.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Root of the graph: every other provider here depends on it, directly or through another
   * provider. It is wrapped in DoubleCheck, so AppModule is asked for the Context once and the
   * same Context is handed to every manager, to MaterialDialog and to the factories that take it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached AnalyticsManager, built from the Context. It is read by almost every inject helper
   * below and also feeds the notification and review manager factories. Because it is cached, all
   * of those see one shared instance.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Cached SharedPreferences from AppModule, derived from the Context. It is read only by the
   * notification manager factory and by getOishiiManager in the view component.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached FirebaseAnalytics from AppModule. It is not handed to any screen; its only reader is
   * the FirebaseAnalyticsManager factory, which wraps it.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Cached FirebaseAnalyticsManager. Most inject helpers pass it to the target, in a few cases
   * through a method named injectAnalyticsManager. It is also a dependency of the notification and
   * review manager factories.
   */
  private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Cached FirebaseNotificationManager. It is shared by the application, several activities and
   * FirebaseNotificationService, so all of them act on one instance. Its first get() also forces
   * creation of the Context, preferences and both analytics managers.
   */
  private Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider;

  /**
   * Cached ApiManager, built only from the Context. It is the most widely shared dependency after
   * the analytics managers and is also fed into every per-call billing, suggest, bookmark and
   * oishii manager.
   */
  private Provider<ApiManager> apiManagerProvider;

  /**
   * Declared without a type argument, so get() on it yields Object as seen from here. It is read
   * only when it is passed to ReviewManager_Factory in initialize.
   */
  private Provider remoteConfigManagerProvider;

  /**
   * Cached ReviewManager. Only CookingModeActivity and RecipeDetailActivity receive it. Its first
   * get() also triggers creation of the remote config manager, which nothing else here reads.
   */
  private Provider<ReviewManager> reviewManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked that appModule is set. All
   * providers are assigned in initialize before any inject or getter can run.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. The returned Builder has no module yet, so build() fails until
   * appModule(...) has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each factory in DoubleCheck.provider, so nothing is constructed here; each object is
   * built on the first get() of its provider and that same object is returned afterwards. The
   * order of assignments matters: each factory captures the provider fields it is given, and
   * moving a line above one whose field it reads would hand the factory a still-null field. For
   * example, firebaseNotificationManagerProvider must come after the Context, preferences,
   * analytics and Firebase analytics providers.
   */
  private void initialize(final Builder builder) {
    // Reads builder.appModule, which build() guaranteed is non-null. The Context comes from that
    // module instance, so a different AppModule yields a different root for the whole graph.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Needs only the Context provider, so it can come right after it. It must precede the
    // notification and review lines, which both pass analyticsManagerProvider.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideContextProvider));
    // Uses the same AppModule instance as the Context line plus the cached Context. Preferences
    // are therefore derived from the one shared Context.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(builder.appModule, provideContextProvider));
    this.firebaseAnalyticsManagerProvider = DoubleCheck.provider(FirebaseAnalyticsManager_Factory.create(provideFirebaseAnalyticsProvider));
    // Last of the four providers it takes is assigned just above. On the first get() the factory
    // pulls the Context, SharedPreferences, AnalyticsManager and FirebaseAnalyticsManager from
    // those cached providers; later gets return the same manager.
    this.firebaseNotificationManagerProvider = DoubleCheck.provider(FirebaseNotificationManager_Factory.create(provideContextProvider, provideSharedPreferencesProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider));
    // Needs only the Context. Nothing in initialize takes this provider, but the billing, suggest,
    // bookmark and oishii helpers read it later, so it must be set before any inject runs.
    this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideContextProvider));
    this.remoteConfigManagerProvider = DoubleCheck.provider(RemoteConfigManager_Factory.create());
    // Must come last because it reads four providers assigned above, including the raw remote
    // config provider. The first get() from an injected activity builds the review manager and,
    // through it, the remote config manager.
    this.reviewManagerProvider = DoubleCheck.provider(ReviewManager_Factory.create(provideContextProvider, remoteConfigManagerProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider));
  }

  /**
   * Fills the application's members. It can be called more than once; the cached providers make a
   * repeated call set the same instances again.
   */
  @Override
  public void inject(ErecipeApplication erecipeApplication) {
    injectErecipeApplication(erecipeApplication);
  }

  /**
   * Sets the analytics manager before the notification manager. When the notification manager is
   * first built it reads analyticsManagerProvider itself and gets the instance already handed to
   * the application, so both hold one shared AnalyticsManager. Returns the same instance it was
   * given.
   */
  private ErecipeApplication injectErecipeApplication(ErecipeApplication instance) {
    ErecipeApplicationMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ErecipeApplicationMembersInjector.injectNotificationManager(instance, firebaseNotificationManagerProvider.get());
    return instance;
  }

  /**
   * Builds a new activity component on each call. It keeps no cache of its own, so a new instance
   * differs only in identity: every cached manager it hands out comes from this outer component.
   */
  @Override
  public ActivityComponent getActivityComponent() {
    return new ActivityComponentImpl();
  }

  /**
   * As with getActivityComponent, a new object per call that reads the outer cached providers.
   * Only the notification manager is reachable through it.
   */
  @Override
  public ServiceComponent getServiceComponent() {
    return new ServiceComponentImpl();
  }

  /**
   * Collects the single module the graph needs. Its constructor is private, so callers reach it
   * only through builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the module's canonical name followed by " must be set"
     * when appModule(...) was never called. Each successful call constructs a new component with
     * its own, unshared provider caches.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException. A second
     * call replaces the earlier module; only the module set last reaches build(). Returns this so
     * calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Injects activities and opens fragment and view sub-components. It has no fields: cached
   * managers are read from the outer component, while the billing and suggest managers are built
   * anew on each injection.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Not cached: each call builds a new billing manager from the shared ApiManager and
     * AnalyticsManager, so every activity injected through BillingActivity_MembersInjector gets
     * its own. The return type is Object, matching what that injector is handed.
     */
    private Object getBillingManager() {
      return BillingManager_Factory.newBillingManager(apiManagerProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * Also not cached. SearchResultActivity and SearchFragment, the two callers, each get a
     * separate SuggestManager, while the three managers it is built from are the shared cached
     * ones.
     */
    private SuggestManager getSuggestManager() {
      return new SuggestManager(analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), apiManagerProvider.get());
    }

    /**
     * A new fragment component per call. Being an inner class of this activity component, it can
     * call getSuggestManager from here as well as read the outer providers.
     */
    @Override
    public FragmentComponent getFragmentComponent() {
      return new FragmentComponentImpl();
    }

    /**
     * A new view component per call; it builds bookmark and oishii managers per view on top of the
     * shared cached providers.
     */
    @Override
    public ViewComponent getViewComponent() {
      return new ViewComponentImpl();
    }

    /**
     * Like every inject overload below, this delegates to a private helper that sets members on
     * the given object. The overload is picked by the compile-time type of the argument.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(AboutAppActivity aboutAppActivity) {
      injectAboutAppActivity(aboutAppActivity);
    }

    @Override
    public void inject(ArticleActivity articleActivity) {
      injectArticleActivity(articleActivity);
    }

    @Override
    public void inject(ArticleDetailActivity articleDetailActivity) {
      injectArticleDetailActivity(articleDetailActivity);
    }

    @Override
    public void inject(BackNumberMenuActivity backNumberMenuActivity) {
      injectBackNumberMenuActivity(backNumberMenuActivity);
    }

    @Override
    public void inject(CookingModeActivity cookingModeActivity) {
      injectCookingModeActivity(cookingModeActivity);
    }

    @Override
    public void inject(CreatorActivity creatorActivity) {
      injectCreatorActivity(creatorActivity);
    }

    @Override
    public void inject(CreatorRecipeListActivity creatorRecipeListActivity) {
      injectCreatorRecipeListActivity(creatorRecipeListActivity);
    }

    @Override
    public void inject(FavoriteSearchActivity favoriteSearchActivity) {
      injectFavoriteSearchActivity(favoriteSearchActivity);
    }

    @Override
    public void inject(FeatureActivity featureActivity) {
      injectFeatureActivity(featureActivity);
    }

    @Override
    public void inject(FeatureBackNumberListActivity featureBackNumberListActivity) {
      injectFeatureBackNumberListActivity(featureBackNumberListActivity);
    }

    @Override
    public void inject(FeatureDetailActivity featureDetailActivity) {
      injectFeatureDetailActivity(featureDetailActivity);
    }

    @Override
    public void inject(HistoryActivity historyActivity) {
      injectHistoryActivity(historyActivity);
    }

    @Override
    public void inject(InformationActivity informationActivity) {
      injectInformationActivity(informationActivity);
    }

    @Override
    public void inject(InformationDetailActivity informationDetailActivity) {
      injectInformationDetailActivity(informationDetailActivity);
    }

    @Override
    public void inject(LicenseActivity licenseActivity) {
      injectLicenseActivity(licenseActivity);
    }

    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity(maintenanceActivity);
    }

    @Override
    public void inject(ObentoActivity obentoActivity) {
      injectObentoActivity(obentoActivity);
    }

    @Override
    public void inject(ObentoDetailActivity obentoDetailActivity) {
      injectObentoDetailActivity(obentoDetailActivity);
    }

    @Override
    public void inject(PremiumActivity premiumActivity) {
      injectPremiumActivity(premiumActivity);
    }

    @Override
    public void inject(RankingActivity rankingActivity) {
      injectRankingActivity(rankingActivity);
    }

    @Override
    public void inject(RankingContentActivity rankingContentActivity) {
      injectRankingContentActivity(rankingContentActivity);
    }

    @Override
    public void inject(RecipeDetailActivity recipeDetailActivity) {
      injectRecipeDetailActivity(recipeDetailActivity);
    }

    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(ShoppingListActivity shoppingListActivity) {
      injectShoppingListActivity(shoppingListActivity);
    }

    @Override
    public void inject(ShoppingListDetailActivity shoppingListDetailActivity) {
      injectShoppingListDetailActivity(shoppingListDetailActivity);
    }

    @Override
    public void inject(SpecifiedCommercialTransactionsLawActivity specifiedCommercialTransactionsLawActivity) {
      injectSpecifiedCommercialTransactionsLawActivity(specifiedCommercialTransactionsLawActivity);
    }

    @Override
    public void inject(TopActivity topActivity) {
      injectTopActivity(topActivity);
    }

    /**
     * Sets only the two analytics managers, no billing or API. Both are cached, so this screen
     * logs through the same objects as the rest of the app.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      AboutActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same two shared analytics managers as AboutActivity, and nothing else.
     */
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      AboutAppActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      AboutAppActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Billing manager first: getBillingManager builds a fresh one for this activity, passed
     * through the BillingActivity_MembersInjector helper rather than this class's own injector.
     * The analytics managers that follow are the shared cached ones.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      ArticleActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ArticleActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Besides a fresh billing manager, this activity receives the shared ApiManager and
     * FirebaseNotificationManager. Reading the notification provider here may be the first time it
     * is built, which also builds the preferences and analytics managers it needs.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      ArticleDetailActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ArticleDetailActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      ArticleDetailActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      ArticleDetailActivity_MembersInjector.injectNotificationManager(instance, firebaseNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager plus the shared analytics managers and ApiManager.
     */
    private BackNumberMenuActivity injectBackNumberMenuActivity(BackNumberMenuActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      BackNumberMenuActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      BackNumberMenuActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      BackNumberMenuActivityMembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }

    /**
     * No billing manager. This is one of two activities given the ReviewManager; the first such
     * get() anywhere builds the review manager and the remote config manager behind it.
     */
    private CookingModeActivity injectCookingModeActivity(CookingModeActivity instance) {
      CookingModeActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      CookingModeActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      CookingModeActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      CookingModeActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private CreatorActivity injectCreatorActivity(CreatorActivity instance) {
      CreatorActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      CreatorActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private CreatorRecipeListActivity injectCreatorRecipeListActivity(CreatorRecipeListActivity instance) {
      CreatorRecipeListActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      CreatorRecipeListActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager plus the two shared analytics managers; no ApiManager at the activity
     * level.
     */
    private FavoriteSearchActivity injectFavoriteSearchActivity(FavoriteSearchActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      FavoriteSearchActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      FavoriteSearchActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager, both shared analytics managers and the shared ApiManager.
     */
    private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      FeatureActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      FeatureActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      FeatureActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }

    /**
     * Uses ActivityMembersInjector from the backNumberList package, whose name carries no screen
     * prefix. It sets the two shared analytics managers and no billing manager.
     */
    private FeatureBackNumberListActivity injectFeatureBackNumberListActivity(FeatureBackNumberListActivity instance) {
      ActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager, both shared analytics managers and the shared ApiManager.
     */
    private FeatureDetailActivity injectFeatureDetailActivity(FeatureDetailActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      FeatureDetailActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      FeatureDetailActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      FeatureDetailActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager and both shared analytics managers. The matching HistoryFragment
     * receives nothing (see below).
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      HistoryActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      HistoryActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set; its fragment is the one that takes the
     * ApiManager.
     */
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      InformationActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      InformationActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the two shared analytics managers through InformationDetailActivityInjector.
     */
    private InformationDetailActivity injectInformationDetailActivity(InformationDetailActivity instance) {
      InformationDetailActivityInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      InformationDetailActivityInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private LicenseActivity injectLicenseActivity(LicenseActivity instance) {
      LicenseActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      LicenseActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the two shared analytics managers through MaintenanceActivityInjector, with no API or
     * billing manager.
     */
    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      MaintenanceActivityInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      MaintenanceActivityInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager and both shared analytics managers.
     */
    private ObentoActivity injectObentoActivity(ObentoActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      ObentoActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ObentoActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager and both shared analytics managers.
     */
    private ObentoDetailActivity injectObentoDetailActivity(ObentoDetailActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      ObentoDetailActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ObentoDetailActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager and both shared analytics managers.
     */
    private PremiumActivity injectPremiumActivity(PremiumActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      PremiumActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      PremiumActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager, both shared analytics managers and the shared ApiManager.
     */
    private RankingActivity injectRankingActivity(RankingActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      RankingActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      RankingActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      RankingActivityMembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private RankingContentActivity injectRankingContentActivity(RankingContentActivity instance) {
      RankingContentActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      RankingContentActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets the most members of any activity here: a fresh billing manager plus five cached
     * managers. Because the notification and review managers both read the analytics providers
     * when first built, every object injected here shares the same AnalyticsManager and
     * FirebaseAnalyticsManager.
     */
    private RecipeDetailActivity injectRecipeDetailActivity(RecipeDetailActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      RecipeDetailActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      RecipeDetailActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      RecipeDetailActivityMembersInjector.injectApiManager(instance, apiManagerProvider.get());
      RecipeDetailActivityMembersInjector.injectNotificationManager(instance, firebaseNotificationManagerProvider.get());
      RecipeDetailActivityMembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
      return instance;
    }

    /**
     * Sets the ApiManager before the analytics managers, then a new SuggestManager from
     * getSuggestManager. That SuggestManager differs from any given to a SearchFragment, even
     * though both wrap the same cached API and analytics managers.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      SearchResultActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      SearchResultActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      SearchResultActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      SearchResultActivity_MembersInjector.injectSuggestManager(instance, getSuggestManager());
      return instance;
    }

    /**
     * Fresh billing manager, both shared analytics managers, and the same
     * FirebaseNotificationManager that the application and FirebaseNotificationService hold.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      SettingActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      SettingActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      SettingActivity_MembersInjector.injectFirebaseNotificationManager(instance, firebaseNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      ShoppingListActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ShoppingListActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private ShoppingListDetailActivity injectShoppingListDetailActivity(ShoppingListDetailActivity instance) {
      ShoppingListDetailActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ShoppingListDetailActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the two shared analytics managers are set.
     */
    private SpecifiedCommercialTransactionsLawActivity injectSpecifiedCommercialTransactionsLawActivity(SpecifiedCommercialTransactionsLawActivity instance) {
      SpecifiedCommercialTransactionsLawActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      SpecifiedCommercialTransactionsLawActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fresh billing manager, then the shared analytics, API, notification and Firebase analytics
     * managers, in that order. Because all but the billing manager are cached, the order changes
     * only which get() first builds the notification manager, not which instances are injected.
     */
    private TopActivity injectTopActivity(TopActivity instance) {
      BillingActivity_MembersInjector.injectBillingManager(instance, getBillingManager());
      TopActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TopActivityMembersInjector.injectApiManager(instance, apiManagerProvider.get());
      TopActivityMembersInjector.injectFirebaseNotificationManager(instance, firebaseNotificationManagerProvider.get());
      TopActivityMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Injects fragments, dialogs and a sheet. It has no state; it reads the outer cached providers
     * and calls getSuggestManager on its enclosing activity component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Nothing is set on this fragment. The call is accepted and returns at once.
       */
      @Override
      public void inject(AdGenerationFragment adGenerationFragment) {
      }

      @Override
      public void inject(ArticleDetailFragment articleDetailFragment) {
        injectArticleDetailFragment(articleDetailFragment);
      }

      @Override
      public void inject(ArticleFragment articleFragment) {
        injectArticleFragment(articleFragment);
      }

      @Override
      public void inject(ArticleRankingFragment articleRankingFragment) {
        injectArticleRankingFragment(articleRankingFragment);
      }

      @Override
      public void inject(ArticleRelatedLinkFragment articleRelatedLinkFragment) {
        injectArticleRelatedLinkFragment(articleRelatedLinkFragment);
      }

      @Override
      public void inject(CookingModeFragment cookingModeFragment) {
        injectCookingModeFragment(cookingModeFragment);
      }

      @Override
      public void inject(CreatorFragment creatorFragment) {
        injectCreatorFragment(creatorFragment);
      }

      @Override
      public void inject(CreatorRecipeListFragment creatorRecipeListFragment) {
        injectCreatorRecipeListFragment(creatorRecipeListFragment);
      }

      @Override
      public void inject(FavoriteCreatorFragment favoriteCreatorFragment) {
        injectFavoriteCreatorFragment(favoriteCreatorFragment);
      }

      @Override
      public void inject(FavoriteRecipeFragment favoriteRecipeFragment) {
        injectFavoriteRecipeFragment(favoriteRecipeFragment);
      }

      @Override
      public void inject(FavoriteSearchFragment favoriteSearchFragment) {
        injectFavoriteSearchFragment(favoriteSearchFragment);
      }

      @Override
      public void inject(FeatureBackNumberListFragment featureBackNumberListFragment) {
        injectFeatureBackNumberListFragment(featureBackNumberListFragment);
      }

      @Override
      public void inject(FeatureDetailFragment featureDetailFragment) {
        injectFeatureDetailFragment(featureDetailFragment);
      }

      @Override
      public void inject(FeatureFragment featureFragment) {
        injectFeatureFragment(featureFragment);
      }

      @Override
      public void inject(InformationFragment informationFragment) {
        injectInformationFragment(informationFragment);
      }

      @Override
      public void inject(MainMaterialRelatedRecipeFragment mainMaterialRelatedRecipeFragment) {
        injectMainMaterialRelatedRecipeFragment(mainMaterialRelatedRecipeFragment);
      }

      @Override
      public void inject(MaterialDialog materialDialog) {
        injectMaterialDialog(materialDialog);
      }

      @Override
      public void inject(MenuBackNumberFragment menuBackNumberFragment) {
        injectMenuBackNumberFragment(menuBackNumberFragment);
      }

      @Override
      public void inject(OtherFragment otherFragment) {
        injectOtherFragment(otherFragment);
      }

      @Override
      public void inject(MenuFragment menuFragment) {
        injectMenuFragment(menuFragment);
      }

      @Override
      public void inject(ObentoDetailFragment obentoDetailFragment) {
        injectObentoDetailFragment(obentoDetailFragment);
      }

      @Override
      public void inject(ObentoFragment obentoFragment) {
        injectObentoFragment(obentoFragment);
      }

      @Override
      public void inject(ObentoRecommendFragment obentoRecommendFragment) {
        injectObentoRecommendFragment(obentoRecommendFragment);
      }

      @Override
      public void inject(OishiiBookmarkButtonFragment oishiiBookmarkButtonFragment) {
        injectOishiiBookmarkButtonFragment(oishiiBookmarkButtonFragment);
      }

      @Override
      public void inject(PageTypeRelatedRecipeFragment pageTypeRelatedRecipeFragment) {
        injectPageTypeRelatedRecipeFragment(pageTypeRelatedRecipeFragment);
      }

      @Override
      public void inject(PopularKeywordFragment popularKeywordFragment) {
        injectPopularKeywordFragment(popularKeywordFragment);
      }

      @Override
      public void inject(RankingContentFragment rankingContentFragment) {
        injectRankingContentFragment(rankingContentFragment);
      }

      @Override
      public void inject(RankingFragment rankingFragment) {
        injectRankingFragment(rankingFragment);
      }

      @Override
      public void inject(RecipeDetailFragment recipeDetailFragment) {
        injectRecipeDetailFragment(recipeDetailFragment);
      }

      @Override
      public void inject(RecipeDetailMaterialFragment recipeDetailMaterialFragment) {
        injectRecipeDetailMaterialFragment(recipeDetailMaterialFragment);
      }

      @Override
      public void inject(RecipeDetailProcessFragment recipeDetailProcessFragment) {
        injectRecipeDetailProcessFragment(recipeDetailProcessFragment);
      }

      @Override
      public void inject(RecipeDetailSnsFragment recipeDetailSnsFragment) {
        injectRecipeDetailSnsFragment(recipeDetailSnsFragment);
      }

      /**
       * Accepted but sets no members.
       */
      @Override
      public void inject(RecipeDetailRemarkFragment recipeDetailRemarkFragment) {
      }

      @Override
      public void inject(RecommendedCreatorFragment recommendedCreatorFragment) {
        injectRecommendedCreatorFragment(recommendedCreatorFragment);
      }

      @Override
      public void inject(RelationRecipeFragment relationRecipeFragment) {
        injectRelationRecipeFragment(relationRecipeFragment);
      }

      /**
       * Accepted but sets no members.
       */
      @Override
      public void inject(FeatureBackNumberFragment featureBackNumberFragment) {
      }

      /**
       * Accepted but sets no members, unlike HistoryActivity, which gets a billing manager and
       * analytics.
       */
      @Override
      public void inject(HistoryFragment historyFragment) {
      }

      /**
       * Accepted but sets no members; its PremiumActivity is the one given a billing manager.
       */
      @Override
      public void inject(PremiumFragment premiumFragment) {
      }

      /**
       * Accepted but sets no members.
       */
      @Override
      public void inject(SearchHistoryFragment searchHistoryFragment) {
      }

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      /**
       * Accepted but sets no members.
       */
      @Override
      public void inject(ShoppingListFragment shoppingListFragment) {
      }

      @Override
      public void inject(ShoppingListDetailFragment shoppingListDetailFragment) {
        injectShoppingListDetailFragment(shoppingListDetailFragment);
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      @Override
      public void inject(FavoriteFragment favoriteFragment) {
        injectFavoriteFragment(favoriteFragment);
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      @Override
      public void inject(SearchFilterSheet searchFilterSheet) {
        injectSearchFilterSheet(searchFilterSheet);
      }

      /**
       * Along with the shared analytics managers, it passes a new OverlapViewPositioner to
       * injectAdInjector, so each fragment instance gets its own positioner.
       */
      private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
        ArticleDetailFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        ArticleDetailFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        ArticleDetailFragment_MembersInjector.injectAdInjector(instance, new OverlapViewPositioner());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager.
       */
      private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        ArticleFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        ArticleFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager.
       */
      private ArticleRankingFragment injectArticleRankingFragment(ArticleRankingFragment instance) {
        ArticleRankingFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        ArticleRankingFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        ArticleRankingFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private ArticleRelatedLinkFragment injectArticleRelatedLinkFragment(ArticleRelatedLinkFragment instance) {
        ArticleRelatedLinkFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        ArticleRelatedLinkFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers; unlike its activity, no ApiManager or
       * ReviewManager is set.
       */
      private CookingModeFragment injectCookingModeFragment(CookingModeFragment instance) {
        CookingModeFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        CookingModeFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager.
       */
      private CreatorFragment injectCreatorFragment(CreatorFragment instance) {
        CreatorFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        CreatorFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        CreatorFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Sets the ApiManager and the Firebase analytics manager, but not AnalyticsManager.
       */
      private CreatorRecipeListFragment injectCreatorRecipeListFragment(CreatorRecipeListFragment instance) {
        CreatorRecipeListFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        CreatorRecipeListFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the ApiManager and the Firebase analytics manager, but not AnalyticsManager.
       */
      private FavoriteCreatorFragment injectFavoriteCreatorFragment(FavoriteCreatorFragment instance) {
        FavoriteCreatorFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        FavoriteCreatorFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
        FavoriteFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        FavoriteFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager.
       */
      private FavoriteRecipeFragment injectFavoriteRecipeFragment(FavoriteRecipeFragment instance) {
        FavoriteRecipeFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        FavoriteRecipeFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        FavoriteRecipeFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Sets the ApiManager and the Firebase analytics manager only.
       */
      private FavoriteSearchFragment injectFavoriteSearchFragment(FavoriteSearchFragment instance) {
        FavoriteSearchFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        FavoriteSearchFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Uses the package's FragmentMembersInjector, which has no screen prefix. It sets the
       * ApiManager and the Firebase analytics manager.
       */
      private FeatureBackNumberListFragment injectFeatureBackNumberListFragment(FeatureBackNumberListFragment instance) {
        FragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        FragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * The member set by injectAnalyticsManager receives the FirebaseAnalyticsManager instance,
       * not the AnalyticsManager. This is the only member set on this fragment.
       */
      private FeatureDetailFragment injectFeatureDetailFragment(FeatureDetailFragment instance) {
        FeatureDetailFragment_MembersInjector.injectAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private FeatureFragment injectFeatureFragment(FeatureFragment instance) {
        FeatureFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        FeatureFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * ApiManager first, then both shared analytics managers.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        HomeFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        HomeFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the shared ApiManager is set; no analytics manager reaches this fragment.
       */
      private InformationFragment injectInformationFragment(InformationFragment instance) {
        InformationFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Sets the ApiManager and the Firebase analytics manager.
       */
      private MainMaterialRelatedRecipeFragment injectMainMaterialRelatedRecipeFragment(MainMaterialRelatedRecipeFragment instance) {
        MainMaterialRelatedRecipeFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        MainMaterialRelatedRecipeFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * The Context comes from the cached root provider, so the dialog receives the one Context
       * from AppModule that every manager was built with, not a per-screen one.
       */
      private MaterialDialog injectMaterialDialog(MaterialDialog instance) {
        MaterialDialog_MembersInjector.injectContext(instance, provideContextProvider.get());
        return instance;
      }

      /**
       * Sets the ApiManager and the Firebase analytics manager.
       */
      private MenuBackNumberFragment injectMenuBackNumberFragment(MenuBackNumberFragment instance) {
        MenuBackNumberFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        MenuBackNumberFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        MenuFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the Firebase analytics manager is set.
       */
      private ObentoDetailFragment injectObentoDetailFragment(ObentoDetailFragment instance) {
        ObentoDetailFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager.
       */
      private ObentoFragment injectObentoFragment(ObentoFragment instance) {
        ObentoFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        ObentoFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        ObentoFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the shared ApiManager is set, through ObentoRecommendFragmentInjector.
       */
      private ObentoRecommendFragment injectObentoRecommendFragment(ObentoRecommendFragment instance) {
        ObentoRecommendFragmentInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set. The buttons it may host are injected
       * separately through the view component.
       */
      private OishiiBookmarkButtonFragment injectOishiiBookmarkButtonFragment(OishiiBookmarkButtonFragment instance) {
        OishiiBookmarkButtonFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        OishiiBookmarkButtonFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the two shared analytics managers through OtherFragmentInjector.
       */
      private OtherFragment injectOtherFragment(OtherFragment instance) {
        OtherFragmentInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        OtherFragmentInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * The member set by injectAnalyticsManager receives the FirebaseAnalyticsManager instance;
       * the ApiManager is set first.
       */
      private PageTypeRelatedRecipeFragment injectPageTypeRelatedRecipeFragment(PageTypeRelatedRecipeFragment instance) {
        PageTypeRelatedRecipeFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        PageTypeRelatedRecipeFragment_MembersInjector.injectAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the shared ApiManager is set.
       */
      private PopularKeywordFragment injectPopularKeywordFragment(PopularKeywordFragment instance) {
        PopularKeywordFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Firebase analytics manager, then the ApiManager; AnalyticsManager is not set.
       */
      private RankingContentFragment injectRankingContentFragment(RankingContentFragment instance) {
        RankingContentFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        RankingContentFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the shared ApiManager is set.
       */
      private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingFragmentMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private RecipeDetailFragment injectRecipeDetailFragment(RecipeDetailFragment instance) {
        RecipeDetailFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        RecipeDetailFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private RecipeDetailMaterialFragment injectRecipeDetailMaterialFragment(RecipeDetailMaterialFragment instance) {
        RecipeDetailMaterialFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        RecipeDetailMaterialFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the two shared analytics managers are set.
       */
      private RecipeDetailProcessFragment injectRecipeDetailProcessFragment(RecipeDetailProcessFragment instance) {
        RecipeDetailProcessFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        RecipeDetailProcessFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the two shared analytics managers through RecipeDetailSnsFragmentInjector.
       */
      private RecipeDetailSnsFragment injectRecipeDetailSnsFragment(RecipeDetailSnsFragment instance) {
        RecipeDetailSnsFragmentInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        RecipeDetailSnsFragmentInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager, through
       * RecommendedCreatorFragmentInjector.
       */
      private RecommendedCreatorFragment injectRecommendedCreatorFragment(RecommendedCreatorFragment instance) {
        RecommendedCreatorFragmentInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        RecommendedCreatorFragmentInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        RecommendedCreatorFragmentInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * As with PageTypeRelatedRecipeFragment, the member set by injectAnalyticsManager receives
       * the FirebaseAnalyticsManager instance, after the ApiManager.
       */
      private RelationRecipeFragment injectRelationRecipeFragment(RelationRecipeFragment instance) {
        RelationRecipeFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        RelationRecipeFragment_MembersInjector.injectAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * ApiManager, then both shared analytics managers.
       */
      private SearchFilterSheet injectSearchFilterSheet(SearchFilterSheet instance) {
        SearchFilterSheetMembersInjector.injectApiManager(instance, apiManagerProvider.get());
        SearchFilterSheetMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        SearchFilterSheetMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }

      /**
       * getSuggestManager resolves to the enclosing activity component's method and builds a new
       * SuggestManager on each injection. Two SearchFragment instances therefore never share one,
       * though all wrap the same cached API and analytics managers.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragmentMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        SearchFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        SearchFragmentMembersInjector.injectSuggestManager(instance, getSuggestManager());
        return instance;
      }

      /**
       * Both shared analytics managers and the shared ApiManager; no SuggestManager here, unlike
       * its activity.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        SearchResultFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        SearchResultFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
        return instance;
      }

      /**
       * Only the Firebase analytics manager is set.
       */
      private ShoppingListDetailFragment injectShoppingListDetailFragment(ShoppingListDetailFragment instance) {
        ShoppingListDetailFragmentMembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects custom views. Both helpers build a new manager per call from the shared cached
     * providers, so each button owns its manager while sharing the Context, ApiManager and
     * SharedPreferences beneath it.
     */
    private final class ViewComponentImpl implements ViewComponent {
      /**
       * Uncached: each call builds a new BookmarkManager from the shared Context and ApiManager.
       */
      private BookmarkManager getBookmarkManager() {
        return BookmarkManager_Factory.newBookmarkManager(provideContextProvider.get(), apiManagerProvider.get());
      }

      /**
       * Uncached: each call builds a new OishiiManager from the shared ApiManager and
       * SharedPreferences. This is the only place the preferences provider is read outside
       * initialize.
       */
      private OishiiManager getOishiiManager() {
        return new OishiiManager(apiManagerProvider.get(), provideSharedPreferencesProvider.get());
      }

      @Override
      public void inject(BookmarkButton bookmarkButton) {
        injectBookmarkButton(bookmarkButton);
      }

      @Override
      public void inject(OishiiButton oishiiButton) {
        injectOishiiButton(oishiiButton);
      }

      /**
       * Shared AnalyticsManager first, then this button's own newly built BookmarkManager.
       */
      private BookmarkButton injectBookmarkButton(BookmarkButton instance) {
        BookmarkButtonMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BookmarkButtonMembersInjector.injectBookmarkManager(instance, getBookmarkManager());
        return instance;
      }

      /**
       * Only the oishii manager is set; no analytics manager reaches this view.
       */
      private OishiiButton injectOishiiButton(OishiiButton instance) {
        OishiiButtonMembersInjector.injectOishiiManager(instance, getOishiiManager());
        return instance;
      }
    }
  }

  /**
   * Injects the notification service. It holds no state, so every instance from
   * getServiceComponent hands out the same cached notification manager.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    @Override
    public void inject(FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService(firebaseNotificationService);
    }

    /**
     * Sets the cached FirebaseNotificationManager, the same instance held by the application,
     * SettingActivity, TopActivity and the detail activities. Returns the same service instance it
     * was given.
     */
    private FirebaseNotificationService injectFirebaseNotificationService(FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectFirebaseNotificationManager(instance, firebaseNotificationManagerProvider.get());
      return instance;
    }
  }
}
