/*
 * Hosts the shopping list detail screen, either for one recipe or, when no recipe id arrives, for
 * the summary of all lists. onCreate reads the optional recipe_id extra and picks the toolbar
 * title from it. Only when the device is online does it add ShoppingListDetailFragment carrying
 * the same id; offline it shows NetworkDialog and adds no fragment. onResume records a screen view
 * to three analytics channels each time the screen comes forward, tagged with the recipe id or a
 * fixed summary value.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class ShoppingListDetailActivity extends BaseActivity {

  @Inject
  AnalyticsManager analyticsManager;
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.toolbar) Toolbar toolbar;

  private String recipeId;

  /**
   * Builds the launch intent on the application context. A null recipeId leaves the extra out, so
   * onCreate reads null and shows the summary title.
   */
  public static Intent createIntent(Context context, String recipeId) {
    Intent intent = new Intent(context.getApplicationContext(), ShoppingListDetailActivity.class);
    if (recipeId != null) {
      intent.putExtra("recipe_id", recipeId);
    }
    return intent;
  }

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.shopping_list_detail);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // Both null and empty mean summary mode, here and again in onResume.
    recipeId = intent.getStringExtra("recipe_id");

    if (TextUtils.isEmpty(recipeId)) {
      toolbar.setTitle(getString(R.string.shopping_list_detail_summary_title));
    } else {
      toolbar.setTitle(getString(R.string.shopping_list_detail_title));
    }
    // The toolbar must be installed as the action bar first, or getSupportActionBar would return
    // null and the setup below would be skipped.
    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // The check runs once, at creation; if the device goes offline, the fragment is never added
    // for this activity instance.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    } else {
      addDetailFragment();
    }
  }

  private void addDetailFragment() {
    final Fragment fragment = new ShoppingListDetailFragment();
    final Bundle arguments = new Bundle();
    // The id is passed under the same key the intent used. A null id is stored as is.
    arguments.putSerializable("recipe_id", recipeId);
    fragment.setArguments(arguments);
    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.shopping_list_detail_fragment, fragment);
    transaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's home button simply finishes this screen, returning to whatever launched it.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //from_idが設定されていない場合はサマリーで固定に
    String from_id = TextUtils.isEmpty(recipeId) ?
        AnalyticsManager.DimensionValue.SHOPPING_LIST_SUMMARY.getValue() : recipeId;
    // The dimension is set before the hits below are sent, so they carry the recipe id or the
    // summary value.
    analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_SHOPPING_TYPE, from_id);
    analyticsManager.sendAnalyticsOishii("買い物リスト詳細");
    firebaseAnalyticsManager.sendScreenView(this, "買い物リスト詳細");
    ReproManager.track("買い物リスト詳細");
  }
}
