/*
 * Supplies a MainMaterialRelatedRecipeFragment with its ApiManager and FirebaseAnalyticsManager.
 * injectMembers pulls a value from each Provider on every call, in that order, and passes it to
 * the matching static setter. Each setter writes the fragment field directly, and the setters can
 * also be used alone. The fragment fields must therefore be reachable from this package.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class MainMaterialRelatedRecipeFragmentMembersInjector implements
        MembersInjector<MainMaterialRelatedRecipeFragment> {

    /**
     * Providers are stored instead of values, so each injection gets whatever the provider returns
     * at that moment.
     */
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public MainMaterialRelatedRecipeFragmentMembersInjector(Provider<ApiManager> apiManagerProvider,
                                                            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(MainMaterialRelatedRecipeFragment instance) {
        // If the ApiManager provider throws, the analytics field is never set.
        injectApiManager(instance, apiManagerProvider.get());
        injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    }

    public static void injectApiManager(MainMaterialRelatedRecipeFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectFirebaseAnalyticsManager(MainMaterialRelatedRecipeFragment instance,
                                                      FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
