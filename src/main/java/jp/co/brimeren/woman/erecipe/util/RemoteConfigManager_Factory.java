/*
 * Hands out one shared factory instance, but get() constructs a new RemoteConfigManager each time,
 * and each construction starts its own Remote Config fetch.
 */
package jp.co.brimeren.woman.erecipe.util;

import javax.inject.Provider;

public final class RemoteConfigManager_Factory implements Provider<RemoteConfigManager> {
  private static final RemoteConfigManager_Factory INSTANCE =
      new RemoteConfigManager_Factory();

  @Override
  public RemoteConfigManager get() {
    return provideInstance();
  }

  public static RemoteConfigManager_Factory create() {
    return INSTANCE;
  }

  public static RemoteConfigManager provideInstance() {
    return new RemoteConfigManager();
  }

  public static RemoteConfigManager newRemoteConfigManager() {
    return new RemoteConfigManager();
  }
}
