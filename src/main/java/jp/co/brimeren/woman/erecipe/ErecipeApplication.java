/*
 * Application class that sets up app-wide services when the process starts: the Dagger component,
 * deferred Facebook app links, Joda time, crash reporting through Crashlytics and Timber, the
 * greenDAO database, Firebase and push notifications. Other code reaches it through from(Context)
 * and reads the component, the DAO session, a per-install UUID and an in-memory API user id.
 * onCreate runs injection before the deep-link callback and initNotifications, both of which read
 * the injected manager fields.
 */
package jp.co.brimeren.woman.erecipe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

import jp.co.brimeren.woman.erecipe.di.component.ApplicationComponent;
import jp.co.brimeren.woman.erecipe.di.component.DaggerApplicationComponent;
import jp.co.brimeren.woman.erecipe.di.module.AppModule;
import jp.co.brimeren.woman.erecipe.sqlite.DaoMaster;
import jp.co.brimeren.woman.erecipe.sqlite.DaoSession;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingListDao;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.ReproManager;

public class ErecipeApplication extends Application {

  private ApplicationComponent applicationComponent;

  /**
   * Package-private so ErecipeApplicationMembersInjector can assign these fields directly.
   */
  AnalyticsManager analyticsManager;
  FirebaseNotificationManager firebaseNotificationManager;

  private DaoSession daoSession;
  private String userId = "";

  public static ErecipeApplication from(Context context) {
    // Throws ClassCastException if the application context is not an ErecipeApplication.
    return (ErecipeApplication) context.getApplicationContext();
  }

  private void setupDatabase() {
    // regular SQLite database
    DaoMaster.DevOpenHelper helper =
        new DaoMaster.DevOpenHelper(this, "erecipe-db") {
          @Override
          public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            // Only an upgrade from exactly 2 to 3 drops the shopping list table. createAllTables
            // with true then creates only the tables that are missing, which recreates the dropped
            // one and leaves the rest intact.
            if (oldVersion == 2 && newVersion == 3) {
              ShoppingListDao.dropTable(db, true);
            }

            DaoMaster.createAllTables(db, true);
          }
        };
    // Opens or creates the database file and runs onUpgrade when the stored version differs, all
    // on the thread calling onCreate.
    org.greenrobot.greendao.database.Database db = helper.getWritableDb();
    daoSession = new DaoMaster(db).newSession();
  }

  private void setupCrashReporting() {
    io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());
    timber.log.Timber.plant(new CrashReportingTree());
  }

  private static class CrashReportingTree extends timber.log.Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
      // Verbose and debug messages are dropped. Every other priority is logged to Crashlytics, and
      // any throwable is also recorded as a non-fatal exception.
      if (priority == Log.VERBOSE || priority == Log.DEBUG) {
        return;
      }

      com.crashlytics.android.core.CrashlyticsCore core = com.crashlytics.android.Crashlytics.getInstance().core;
      core.log(priority, tag, message);

      if (t != null) {
        core.logException(t);
      }
    }

  }

  private void initNotifications() {
    firebaseNotificationManager.init();
  }

  private void handleDeepLink(com.facebook.applinks.AppLinkData appLinkData) {
    // Null when the app was not opened through a deferred link.
    if (appLinkData == null) {
      return;
    }
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.APP, AnalyticsManager.Action.FACEBOOK_DEEP_LINK,
        appLinkData.getTargetUri().toString()
    );
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setData(appLinkData.getTargetUri());
    // NEW_TASK is required because the activity is started from the application context rather
    // than from an activity.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Must run in attachBaseContext, before onCreate, so classes stored in secondary dex files can
    // be loaded.
    androidx.multidex.MultiDex.install(this);
  }

  public String getApiUserId() {
    return userId;
  }

  public String getUuid() {
    // The UUID is created on the first call and stored in private preferences; after that the same
    // value is returned.
    SharedPreferences preferences = getSharedPreferences("recipe_uuid", MODE_PRIVATE);
    String uuid = preferences.getString("recipe_uuid", "");
    if (TextUtils.isEmpty(uuid)) {
      uuid = UUID.randomUUID().toString();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("recipe_uuid", uuid);
      editor.apply();
    }
    return uuid;
  }

  public ApplicationComponent getApplicationComponent() {
    return applicationComponent;
  }

  public DaoSession getDaoSession() {
    return daoSession;
  }

  public void clearUserId() {
    // Cleared to an empty string rather than null, so getApiUserId returns null only after
    // setUserId(null).
    this.userId = "";
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    applicationComponent = DaggerApplicationComponent.builder()
        .appModule(new AppModule(this))
        .build();
    // Must precede every step that uses analyticsManager or firebaseNotificationManager.
    applicationComponent.inject(this);
    com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(this, this::handleDeepLink);
    net.danlew.android.joda.JodaTimeAndroid.init(this);
    setupCrashReporting();
    setupDatabase();

    c.e.a.a_2.a(this);
    // Firebase is initialised before initNotifications, which calls into the notification manager.
    FirebaseApp.initializeApp(this);
    initNotifications();

    ReproManager.setup(this, "YOUR_REPRO_SDK_TOKEN");
    ReproManager.enablePushNotification();
  }

}
