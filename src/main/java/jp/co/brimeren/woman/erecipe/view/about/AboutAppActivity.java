/*
 * Shows a screen about the app that has only a toolbar. The up button closes it, and each resume
 * reports the screen to the same three trackers AboutActivity uses, under its own screen name.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public class AboutAppActivity extends BaseActivity {

    /**
     * Filled by inject(component) and needed by onResume.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * The layout is set first so ButterKnife.bind can find the toolbar. The title is set before
     * setSupportActionBar so that the activity's own title does not replace it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.setting_about_erecipe_app);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    /**
     * Up (home) finishes the activity; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every resume, so each return to this screen counts again; the three calls share one
     * screen name string.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // アナリティクス送信
        analyticsManager.sendAnalyticsOishii("E\u30fb\u30ec\u30b7\u30d4\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");
        firebaseAnalyticsManager.sendScreenView(this, "E\u30fb\u30ec\u30b7\u30d4\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");

        // Repro トラッキング
        ReproManager.track("E\u30fb\u30ec\u30b7\u30d4\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");
    }
}
