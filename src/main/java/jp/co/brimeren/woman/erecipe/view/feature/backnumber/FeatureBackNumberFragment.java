/*
 * Shows up to five feature back numbers and a three-column grid of year buttons, both built from
 * the fragment arguments when the view is created. Taps on either list come back through the two
 * adapter listener interfaces. They are forwarded to the hosting activity when it implements
 * OnBackNumberSelectListener and are dropped otherwise. The view bindings and both adapters exist
 * only between onCreateView and onDestroyView.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.joda.time.DateTime;

import rx.Observable;

import java.util.Collections;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.data.feature.FeatureResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;

public class FeatureBackNumberFragment extends ErrorHandlingFragment implements
    FeatureBackNumberAdapter.OnItemClickListener,
    FeatureBackNumberYearButtonAdapter.OnYearClickListener {

  @BindView(R.id.feature_back_number_recycler_view)
  RecyclerView backNumberRecyclerView;
  @BindView(R.id.feature_back_number_year_recycler_view)
  RecyclerView backNumberYearRecyclerView;

  private Unbinder unbinder;
  private FeatureBackNumberAdapter backNumberAdapter;
  private FeatureBackNumberYearButtonAdapter yearButtonAdapter;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public void onItemClick(Feature feature, int index) {
    // A detached fragment has a null activity, which fails the instanceof check, so the tap is
    // ignored.
    if (getActivity() instanceof OnBackNumberSelectListener) {
      ((OnBackNumberSelectListener) getActivity()).onFeatureSelected(feature, index);
    }
  }

  @Override
  public void onYearClick(int year) {
    if (getActivity() instanceof OnBackNumberSelectListener) {
      ((OnBackNumberSelectListener) getActivity()).onYearSelected(year);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.feature_back_number_fragment, container, false);
    // This must run before setupFeatureList and setupYearList, which use the bound RecyclerView
    // fields.
    unbinder = ButterKnife.bind(this, view);
    Bundle bundle = getArguments();

    // Without arguments, or without a FeatureResponse under "features", the view is returned with
    // no adapters and both lists empty.
    if (bundle == null) {
      return view;
    }
    FeatureResponse featureResponse = (FeatureResponse) bundle
        .getSerializable("features");
    String excludedPublicDate = bundle
        .getString("excluded_public_date");
    if (featureResponse == null) {
      return view;
    }
    setupFeatureList(featureResponse.getFeatures(), excludedPublicDate);
    // The first feature's public date decides the last year offered in the year grid.
    Feature feature = featureResponse.getFeatures().get(0);
    DateTime date = new DateTime(feature.getPublicDate());
    setupYearList(date.getYear());
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unbinding clears the RecyclerView fields, and the adapters are dropped as well, so nothing
    // from the old view is kept.
    unbinder.unbind();
    backNumberAdapter = null;
    yearButtonAdapter = null;
    super.onDestroyView();
  }

  private void setupFeatureList(List<Feature> features, String excludedPublicDate) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
    backNumberRecyclerView.setLayoutManager(layoutManager);
    backNumberAdapter = new FeatureBackNumberAdapter(context, this);
    backNumberRecyclerView.setAdapter(backNumberAdapter);
    // TextUtils.equals treats two nulls as equal, so when no date is excluded, only features
    // without a public date are filtered out. For example, seven features with one matching the
    // excluded date leave six, and the first five reach the adapter in a single addFeatures call.
    Observable.from(features)
        .filter(feature -> !TextUtils.equals(feature.getPublicDate(), excludedPublicDate))
        .limit(5)
        .toList()
        .subscribe(backNumberAdapter::addFeatures);
  }

  private void setupYearList(int currentYear) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
    backNumberYearRecyclerView.setLayoutManager(layoutManager);
    yearButtonAdapter = new FeatureBackNumberYearButtonAdapter(context, this);
    backNumberYearRecyclerView.setAdapter(yearButtonAdapter);
    // years from 2007 up to the current one, newest first
    Observable.range(2007, currentYear - 2007 + 1)
        .toList()
        .map(years -> {
          // toList emits one list. For a current year of 2010, range(2007, 4) yields 2007 to 2010,
          // which is reversed here in place to 2010, 2009, 2008, 2007.
          Collections.reverse(years);
          return years;
        })
        .subscribe(yearButtonAdapter::addYears);
  }

  public interface OnBackNumberSelectListener {

    void onFeatureSelected(Feature feature, int index);

    void onYearSelected(int year);
  }
}
