/*
 * Root interface that injects ErecipeApplication and hands out the activity and service
 * components.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;

public interface ApplicationComponent {

    void inject(ErecipeApplication ErecipeApplication);

    ActivityComponent getActivityComponent();

    ServiceComponent getServiceComponent();

}
