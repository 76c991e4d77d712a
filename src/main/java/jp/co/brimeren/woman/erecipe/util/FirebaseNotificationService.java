package jp.co.brimeren.woman.erecipe.util;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.repro.android.Repro;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;

/**
 * Receives Firebase Cloud Messaging callbacks. Incoming messages go to the injected
 * FirebaseNotificationManager, and new push tokens go to Repro.
 */
public final class FirebaseNotificationService extends FirebaseMessagingService {
    
    /**
     * Public so the members injector in this package can assign it directly. It stays null until
     * onCreate injects it.
     */
    public FirebaseNotificationManager firebaseNotificationManager;
    
    public final FirebaseNotificationManager getFirebaseNotificationManager() {
        return this.firebaseNotificationManager;
    }
    
    public final void setFirebaseNotificationManager(FirebaseNotificationManager firebaseNotificationManager) {
        this.firebaseNotificationManager = firebaseNotificationManager;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens after super.onCreate(), before any message callback. onMessageReceived
        // depends on this field being set at that point.
        ErecipeApplication application = ErecipeApplication.from(this);
        application.getApplicationComponent().getServiceComponent().inject(this);
    }
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        (this.firebaseNotificationManager).show(remoteMessage);
    }
    
    @Override
    public void onNewToken(String token) {
        // Each token refresh is passed to Repro so it can push to the current registration.
        Repro.setPushRegistrationID(token);
    }
}
