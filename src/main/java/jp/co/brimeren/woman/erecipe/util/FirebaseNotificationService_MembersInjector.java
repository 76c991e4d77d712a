/*
 * Fills the firebaseNotificationManager field of a FirebaseNotificationService. An injector object
 * pulls the value from its provider on each injectMembers call, while the static setter assigns a
 * manager the caller already has.
 */
package jp.co.brimeren.woman.erecipe.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider) {
    this.firebaseNotificationManagerProvider = firebaseNotificationManagerProvider;
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // Overwrites any manager already set. Because the provider is asked on every call, it may hand
    // out a new manager each time.
    instance.firebaseNotificationManager = firebaseNotificationManagerProvider.get();
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider) {
    return new FirebaseNotificationService_MembersInjector(firebaseNotificationManagerProvider);
  }

  /**
   * Writes the public field directly and skips the provider.
   */
  public static void injectFirebaseNotificationManager(
      FirebaseNotificationService instance, FirebaseNotificationManager firebaseNotificationManager) {
    instance.firebaseNotificationManager = firebaseNotificationManager;
  }
}
