/*
 * Forwards each new FCM registration token to Repro as its push registration ID.
 */
package jp.co.brimeren.woman.erecipe.util;

import com.google.firebase.messaging.FirebaseMessagingService;

import io.repro.android.Repro;

public final class FirebaseInstanceService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Repro.setPushRegistrationID(token);
    }
}
