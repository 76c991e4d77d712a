/*
 * Assigns the fragment's apiManager and firebaseAnalyticsManager fields through one static helper
 * each. Each helper writes the given object straight into the field without checks, so a null
 * argument leaves that field null.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

import dagger.MembersInjector;

public final class RelationRecipeFragment_MembersInjector implements MembersInjector<RelationRecipeFragment> {
  @Override public void injectMembers(RelationRecipeFragment instance) {}
  public static void injectApiManager(RelationRecipeFragment fragment, ApiManager apiManager) {
    fragment.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(RelationRecipeFragment fragment, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    fragment.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
