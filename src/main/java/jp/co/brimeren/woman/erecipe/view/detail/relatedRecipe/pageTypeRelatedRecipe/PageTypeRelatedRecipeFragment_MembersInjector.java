/*
 * Sets each of the fragment's two dependency fields through its own static helper. Each helper
 * writes the given object straight into the fragment's field, so those fields must stay visible to
 * this package.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

import dagger.MembersInjector;

public final class PageTypeRelatedRecipeFragment_MembersInjector implements MembersInjector<PageTypeRelatedRecipeFragment> {
  @Override public void injectMembers(PageTypeRelatedRecipeFragment instance) {}
  public static void injectApiManager(PageTypeRelatedRecipeFragment fragment, ApiManager apiManager) {
    fragment.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(PageTypeRelatedRecipeFragment fragment, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    fragment.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
