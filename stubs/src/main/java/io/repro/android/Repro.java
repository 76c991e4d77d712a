// Stand-in for the Repro SDK's io.repro.android.Repro (not served by Maven Central). Repro's
// servers can't be had here, so it keeps what it is sent (events, user id, profile, push id)
// in memory instead of uploading it.
package io.repro.android;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Repro {

    private static final List<String> events = new ArrayList<>();
    private static final Map<String, String> userProfile = new LinkedHashMap<>();
    private static String deviceId;
    private static String userId;
    private static String pushRegistrationId;
    private static boolean pushNotificationEnabled;

    private Repro() {
    }

    /** Starts the SDK; the device id is made once per install and kept. */
    public static synchronized void setup(Application application, String token) {
        SharedPreferences preferences = application.getSharedPreferences("repro", 0);
        deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
    }

    public static synchronized String getDeviceID() {
        return deviceId;
    }

    public static synchronized void setUserID(String id) {
        userId = id;
    }

    public static synchronized String getUserID() {
        return userId;
    }

    public static synchronized void setPushRegistrationID(String id) {
        pushRegistrationId = id;
    }

    public static synchronized void enablePushNotification() {
        pushNotificationEnabled = true;
    }

    public static synchronized void setStringUserProfile(String key, String value) {
        userProfile.put(key, value);
    }

    public static synchronized Map<String, String> getStringUserProfile() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProfile));
    }

    public static synchronized void track(String eventName) {
        events.add(eventName);
    }

    /** The event names tracked so far, oldest first. */
    public static synchronized List<String> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
