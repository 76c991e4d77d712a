/*
 * Provider that builds a new FirebaseAnalyticsManager from a FirebaseAnalytics provider on each
 * get, keeping no cached instance. create wraps a provider in a factory. provideInstance builds
 * from a provider, and newFirebaseAnalyticsManager builds from a ready FirebaseAnalytics.
 */
package jp.co.brimeren.woman.erecipe.util.firebase.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsManager_Factory implements Provider<FirebaseAnalyticsManager> {
   private final Provider<FirebaseAnalytics> firebaseProvider;

   public FirebaseAnalyticsManager_Factory(Provider<FirebaseAnalytics> firebaseProvider) {
      this.firebaseProvider = firebaseProvider;
   }

   @Override
   public FirebaseAnalyticsManager get() {
      // Each call asks firebaseProvider again, so which FirebaseAnalytics is used depends on that
      // provider's own scoping.
      return provideInstance(this.firebaseProvider);
   }

   public static FirebaseAnalyticsManager_Factory create(Provider<FirebaseAnalytics> firebaseProvider) {
      return new FirebaseAnalyticsManager_Factory(firebaseProvider);
   }

   public static FirebaseAnalyticsManager provideInstance(Provider<FirebaseAnalytics> firebaseProvider) {
      return new FirebaseAnalyticsManager(firebaseProvider.get());
   }

   public static FirebaseAnalyticsManager newFirebaseAnalyticsManager(FirebaseAnalytics firebase) {
      return new FirebaseAnalyticsManager(firebase);
   }
}
