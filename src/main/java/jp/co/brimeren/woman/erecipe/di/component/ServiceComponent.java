/*
 * Injects FirebaseNotificationService. It is reached from
 * ApplicationComponent.getServiceComponent, outside the activity chain, and is marked
 * ServiceScope.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import jp.co.brimeren.woman.erecipe.di.scope.ServiceScope;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationService;

@ServiceScope
public interface ServiceComponent {
    void inject(FirebaseNotificationService firebaseNotificationService);
}
