/*
 * Shopping list screen that sets up the toolbar. If a network connection exists, it places a new
 * ShoppingListFragment into the layout's container; offline it shows only the network dialog and
 * adds no fragment. Each resume reports a screen view to the three analytics trackers, and the
 * home button closes the activity.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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

public class ShoppingListActivity extends BaseActivity {

  @Inject AnalyticsManager analyticsManager;

  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.shopping_list);
    // Must follow setContentView so the toolbar can be found in the inflated layout.
    ButterKnife.bind(this);

    // ActionBar
    toolbar.setTitle(R.string.shopping_list_title);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // ネットワークがオフラインの場合
    if (!Network.isNetworkConnected(ShoppingListActivity.this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    } else { // オンラインの場合
      showShoppingListFragment();
    }
  }

  /**
   * Reported on every resume, not only on creation.
   */
  @Override protected void onResume() {
    super.onResume();

    // analytics, firebase analytics, repro
    analyticsManager.sendAnalyticsOishii("\u8cb7\u3044\u7269\u30ea\u30b9\u30c8\u30c8\u30c3\u30d7");
    firebaseAnalyticsManager.sendScreenView(ShoppingListActivity.this, "\u8cb7\u3044\u7269\u30ea\u30b9\u30c8\u30c8\u30c3\u30d7");
    ReproManager.track("\u8cb7\u3044\u7269\u30ea\u30b9\u30c8\u30c8\u30c3\u30d7");
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * replace removes any fragment already in the container, so running onCreate again, such as
   * after a configuration change, still leaves one fragment there. commit schedules the change
   * rather than applying it at once.
   */
  private void showShoppingListFragment() {
    ShoppingListFragment fragment = new ShoppingListFragment();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.shopping_list_fragment, fragment);
    transaction.commit();
  }
}
