/*
 * Shows the latest feature passed in by FeatureActivity: its image, formatted public date and
 * summary, plus an ad for non-premium users. The arguments read in onCreateView drive both
 * bindFeature and loadAdIfFree. The stored feature is what the open button later uses to start
 * FeatureDetailActivity and send its analytics events.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class FeatureFragment extends ErrorHandlingFragment {

  private Unbinder unbinder;

  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;
  @BindView(R.id.ad)
  DfpRectangleAdView adView;
  @BindView(R.id.image)
  ImageView imageView;
  @BindView(R.id.public_date)
  TextView publicDateView;
  @BindView(R.id.summary)
  TextView summaryView;

  private Feature feature;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.feature_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle args = getArguments();
    // Without arguments the layout is returned blank, no ad loads and feature stays null, so the
    // open button does nothing.
    if (args == null) return view;

    feature = (Feature) args.getSerializable("feature");
    // A missing is_premium defaults to false, which means the ad is loaded.
    boolean isPremium = args.getBoolean("is_premium", false);
    bindFeature(feature);
    loadAdIfFree(isPremium);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound view fields once the view is gone; unbinder is set in onCreateView, so
    // this expects that to have run.
    unbinder.unbind();
  }

  @OnClick(R.id.feature_open_button)
  void onClickFeatureOpenButton() {
    Context context = getContext();
    // A click can arrive while detached or before a feature is set. With no context or feature,
    // nothing is tracked or started.
    if (context == null || feature == null) return;

    analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_TOP, AnalyticsManager.Action.LATEST, null);
    firebaseAnalyticsManager.sendEvent("featureTop_latest", feature.getTitle());

    startActivity(FeatureDetailActivity.createIntent(context, feature.getPublicDate()));
  }

  private void bindFeature(Feature feature) {
    // The path from getImage2 is appended directly to a fixed base, so it must carry its own
    // leading separator.
    ImageUtil.setImage(imageView, "https://image.recipe.example/jp/recipe" + feature.getImage2());

    // Joda parses the public date string and throws if it cannot; getMonthOfYear is 1-based, so
    // the text shows calendar month numbers.
    org.joda.time.DateTime dateTime = new org.joda.time.DateTime(feature.getPublicDate());
    publicDateView.setText(getString(
      R.string.feature_public_date,
      dateTime.getYear(),
      dateTime.getMonthOfYear(),
      dateTime.dayOfMonth().get()
    ));

    summaryView.setText(feature.getSummary());
  }

  private void loadAdIfFree(boolean isPremium) {
    if (isPremium) return;
    adView.loadAd();
  }
}
