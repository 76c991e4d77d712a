/*
 * Fetches Firebase Remote Config on construction and hands out string values by KEY. The XML
 * defaults answer until a fetch succeeds and is activated.
 */
package jp.co.brimeren.woman.erecipe.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

import jp.co.brimeren.woman.erecipe.R;

class RemoteConfigManager {

  // NOTE: 1時間キャッシュする
  private static final int CACHE_EXPIRATION_HOURS = 1;

  private FirebaseRemoteConfig firebaseRemoteConfig;

  RemoteConfigManager() {
    init();
  }

  public String getString(KEY key) {
    // エスケープされた改行文字を改行に戻す
    return firebaseRemoteConfig.getString(key.getName()).replaceAll("\\\\n", "\n");
  }

  /**
   * Takes the fetch result only to fit the success listener, and the value is ignored.
   */
  private void activateFetched(Void result) {
    firebaseRemoteConfig.activateFetched();
  }

  private void init() {
    firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled(false)
        .build();
    firebaseRemoteConfig.setConfigSettings(configSettings);
    firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
    // Asks for values with a 3600-second cache expiry. A successful fetch is activated at once, so
    // later getString calls see the new values.
    firebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(CACHE_EXPIRATION_HOURS))
        .addOnSuccessListener(this::activateFetched);
  }

  enum KEY {
    REVIEW_TITLE("android_review_title"),
    REVIEW_MESSAGE("android_review_message"),
    REVIEW_POSITIVE("android_review_positive"),
    REVIEW_NEGATIVE("android_review_negative"),
    ;

    private String name;

    KEY(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }
}
