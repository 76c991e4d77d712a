/*
 * Supplies app-wide objects from a single application instance. The application itself serves as
 * the Context, and that Context is passed to the Firebase Analytics and default SharedPreferences
 * lookups. The factory classes in this package call these provide methods. Each Kotlin intrinsic
 * check throws at once on a null argument or a null library result, so no null passes through.
 */
package jp.co.brimeren.woman.erecipe.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;

public final class AppModule {
    private final ErecipeApplication application;

    public AppModule(ErecipeApplication application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    /**
     * Returns the application, so the Context handed out here is the application-wide one and not
     * an activity.
     */
    public final Context provideContext() {
        return this.application;
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
        return instance;
    }

    public final ErecipeApplication getApplication() {
        return this.application;
    }

    public final SharedPreferences provideSharedPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDef…haredPreferences(context)");
        return preferences;
    }
}
