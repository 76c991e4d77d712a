/*
 * Renders one feature from the arguments the activity sets: a header with image, formatted date
 * and summary, a two-column recipe grid, and an ad for users who are not premium. Views are bound
 * in onCreateView and released in onDestroyView. A recipe tap logs an event and opens the recipe
 * detail screen.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class FeatureDetailFragment extends BaseFragment
    implements FeatureDetailAdapter.OnRecipeClickListener {

  @BindView(R.id.image) ImageView imageView;
  @BindView(R.id.public_date) TextView publicDateView;
  @BindView(R.id.summary) TextView summaryView;
  @BindView(R.id.ad) DfpRectangleAdView adView;
  @BindView(R.id.feature_recipes_recycler_view) RecyclerView recipesView;

  @Inject FirebaseAnalyticsManager analyticsManager;

  private FeatureDetailAdapter adapter;
  private Unbinder unbinder;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.feature_detail_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle args = getArguments();
    if (args == null) {
      // Without arguments or a feature, the inflated layout is returned unfilled.
      return view;
    }

    Feature feature = (Feature) args.getSerializable("feature_detail");
    // When the key is absent, this defaults to false, which loads the ad.
    boolean isPremium = args.getBoolean("is_premium", false);
    if (feature == null) {
      return view;
    }
    bindFeature(feature);
    setupRecipes(feature.getRecipes());
    updateAdVisibility(isPremium);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the view fields, and dropping the adapter keeps it from outliving the views
    // it served.
    unbinder.unbind();
    adapter = null;
  }

  private void updateAdVisibility(boolean isPremium) {
    if (!isPremium) {
      adView.loadAd();
    }
  }

  private void bindFeature(Feature feature) {
    ImageUtil.setImage(imageView, "https://images.recipes.example/recipe" + feature.getImage2());
    // Joda parses the string with its ISO converter and throws IllegalArgumentException on text it
    // cannot read.
    org.joda.time.DateTime dateTime = new org.joda.time.DateTime(feature.getPublicDate());
    publicDateView.setText(getString(R.string.feature_public_date,
        dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.dayOfMonth().get()));
    summaryView.setText(feature.getSummary());
  }

  private void setupRecipes(List<Recipe> data) {

    Context context = getContext();
    // getContext is null when the fragment is not attached, and the grid is then left empty.
    if (context == null) {
      return;
    }

    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    recipesView.setLayoutManager(layoutManager);

    // A new adapter is made on each view creation, because the old one is dropped in
    // onDestroyView.
    adapter = new FeatureDetailAdapter(context, this);
    recipesView.setAdapter(adapter);
    adapter.addRecipes(data);
  }

  @Override
  public void onRecipeClick(Recipe recipe) {
    Context context = getContext();
    // Guards against taps arriving after detachment, when no context is left to start an activity
    // from.
    if (context == null) {
      return;
    }

    // The event is sent before the detail screen starts.
    analyticsManager.sendEvent("feature_recipe", recipe.getRecipeId());
    startActivity(RecipeDetailActivity.createIntent(context, recipe.getRecipeId()));
  }
}
