/*
 * Activity base that injects each subclass from the application's activity component during
 * onCreate and keeps that component for later lookup through getComponent.
 */
package jp.co.brimeren.woman.erecipe.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;

public abstract class InjectedActivity extends AppCompatActivity {

    public ActivityComponent component;

    public final ActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ErecipeApplication application = ErecipeApplication.from(this);

        ActivityComponent activityComponent = application.getApplicationComponent().getActivityComponent();
        // Runs before the field is set and before super.onCreate, so inject must use its argument,
        // and injected members exist before restored fragments are created.
        inject(activityComponent);

        component = activityComponent;

        super.onCreate(savedInstanceState);
    }

    public final void setComponent(@NonNull ActivityComponent component) {
        this.component = component;
    }

    protected abstract void inject(@NonNull ActivityComponent component);

}
