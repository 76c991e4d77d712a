/*
 * Screen that lists one creator's recipes. It reads the creator id and name from the launching
 * intent and titles the toolbar with the name. Only when a network connection is present does it
 * place a CreatorRecipeListFragment, which receives the id as an argument; without one a network
 * dialog is shown and no list fragment is created. Each resume reports the same screen name to
 * three tracking calls, and the toolbar's home item closes the activity.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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

public class CreatorRecipeListActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  AnalyticsManager analyticsManager;

  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override
  protected void inject(ActivityComponent activityComponent) {
    // Passes this activity to the component so the analytics fields read in onResume get set;
    // nothing else in this class assigns them.
    activityComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.creator_recipe_list);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // Either extra may be absent and come back null; the id is forwarded to the fragment without
    // any check.
    String creatorId = intent.getStringExtra("creator_id");
    String creatorName = intent.getStringExtra("creator_name");

    //ToolBar
    toolbar.setTitle(getResources().getString(R.string.creator_recipe_title, creatorName));
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Check networks
    if (!Network.isNetworkConnected(this)) {
      // On this path onCreate adds no list fragment at all.
      NetworkDialog.show(this, getSupportFragmentManager());
    } else {
      addRecipeListFragment(creatorId);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    analyticsManager.sendAnalyticsOishii("\u6599\u7406\u5bb6\u65b0\u7740\u30ec\u30b7\u30d4");
    firebaseAnalyticsManager.sendScreenView(this, "\u6599\u7406\u5bb6\u65b0\u7740\u30ec\u30b7\u30d4");
    ReproManager.track("\u6599\u7406\u5bb6\u65b0\u7740\u30ec\u30b7\u30d4");
  }

  private void addRecipeListFragment(String creatorId) {
    Fragment creatorRecipeListFragment = new CreatorRecipeListFragment();
    Bundle arguments = new Bundle();
    arguments.putString("creator_id", creatorId);
    creatorRecipeListFragment.setArguments(arguments);

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // The fragment reads creator_id from these arguments, so the key must match. Using replace
    // instead of add means any fragment already in the container is swapped out rather than
    // stacked.
    fragmentTransaction.replace(R.id.creator_recipe_list_fragment, creatorRecipeListFragment);
    fragmentTransaction.commit();
  }
}
