/*
 * Hosts a creator's profile screen: it sets up the toolbar, reads the creator id from the
 * launching intent and puts a CreatorFragment carrying that id into the creator_profile_fragment
 * container. If there is no network when the activity is created, it shows NetworkDialog and adds
 * no fragment. A new intent replaces the fragment with one for the new id. Each return from the
 * stopped state finishes the activity and relaunches it with its current intent, so the profile is
 * rebuilt from scratch. Each resume reports the same screen label to three analytics trackers.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class CreatorActivity extends BaseActivity {
    @Inject AnalyticsManager analyticsManager;
    @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.toolbar) Toolbar toolbar;

    private String creatorId;

    /**
     * Builds the launch intent. The id travels under CreatorFragment.KEY_CREATOR_ID, the key that
     * onCreate, onNewIntent and the fragment read, so all of them must use the same key.
     */
    public static Intent createIntent(Context context, String creatorId) {
        Intent intent = new Intent(context.getApplicationContext(), CreatorActivity.class);
        intent.putExtra(CreatorFragment.KEY_CREATOR_ID, creatorId);
        return intent;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creator_profile);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.creator_profile_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            RecipeActionBar.setRecipeActionBar(this, actionBar);
        }
        // Returning here leaves creatorId null and the container empty. The screen stays empty
        // until a new intent arrives or onRestart relaunches the activity.
        if (!Network.isNetworkConnected(this)) {
            NetworkDialog.show(this, getSupportFragmentManager());
            return;
        }
        Intent intent = getIntent();
        this.creatorId = intent.getStringExtra(CreatorFragment.KEY_CREATOR_ID);

        showProfileFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and onRestart depends on that when it relaunches.
        // Without it, a restart would reopen the earlier creator.
        setIntent(intent);
        this.creatorId = intent.getStringExtra(CreatorFragment.KEY_CREATOR_ID);

        showProfileFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply finishes this activity and goes back to whatever screen
        // lies below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when the stopped activity comes back to the front. It finishes itself and starts a copy
     * from the same intent, with transitions and the new activity's animation suppressed. onCreate
     * then runs again with a fresh fragment, which reloads the profile instead of showing the old
     * one.
     */
    @Override protected void onRestart() {
        super.onRestart();
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override protected void onResume() {
        super.onResume();
        analyticsManager.sendAnalyticsOishii("料理家");
        firebaseAnalyticsManager.sendScreenView(this, "料理家");
        ReproManager.track("料理家");
    }

    /**
     * Always creates a new fragment and replaces whatever is in the container, so repeated calls
     * never stack fragments. commit() is asynchronous, so the fragment is attached after this
     * method returns.
     */
    private void showProfileFragment() {
        Fragment fragment = new CreatorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CreatorFragment.KEY_CREATOR_ID, creatorId);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.creator_profile_fragment, fragment);
        transaction.commit();
    }
}
