/*
 * Shows one year's features in a paged list. onCreateView reads the year from the arguments,
 * attaches an adapter and requests the first page at offset 0. An endless-scroll listener then
 * requests later pages, using the count of rows already loaded as the offset. Each response
 * updates totalCount and is appended through the adapter; when the total is zero, a single
 * NOT_FOUND placeholder is added so the adapter shows its empty message. Tapping a row sends an
 * analytics event and opens the detail screen for that feature's public date.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.data.feature.FeatureResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class FeatureBackNumberListFragment extends ErrorHandlingFragment implements FeatureBackNumberListAdapter.ItemClickListener {

  private FeatureBackNumberListAdapter adapter;
  /**
   * Replaced by each loadFeatures call; onDestroyView unsubscribes whatever it holds.
   */
  private Subscription subscription = d_2.b();
  private Unbinder unbinder;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  ApiManager apiManager;

  FirebaseAnalyticsManager firebaseAnalyticsManager;

  private int publicYear;
  /**
   * Total reported by the latest response; it stays 0 until the first response arrives and bounds
   * further page loads.
   */
  private int totalCount = 0;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.feature_back_number_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle args = getArguments();
    // Without arguments or a context, the view is returned with no adapter attached and no request
    // made.
    if (args == null) return view;
    // Same key the activity writes through its BUNDLE_KEY_PUBLIC_YEAR constant.
    publicYear = args.getInt("feature_public_year");

    Context context = getContext();
    if (context == null) return view;

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new FeatureBackNumberListAdapter(context, this);
    recyclerView.setAdapter(adapter);

    // NOTE: ProgressBarを表示させる
    progressBar.setVisibility(View.VISIBLE);
    loadFeatures(0);

    // NOTE: recyclerViewへendless scroll用のリスナーをセットする.
    recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int totalItemsCount) {
        // Skips when the listener reports zero or one item, which covers an empty adapter or one
        // holding only the footer.
        if (totalItemsCount <= 1) return;
        
        // getItemCount minus the footer is the number of features loaded. With 25 in total and 20
        // loaded (count 21), loadFeatures(20) runs; after 5 more the count is 26 and 25 < 25 stops
        // paging. A zero total with its placeholder gives 1 < 0, so nothing more loads.
        if (adapter != null && adapter.getItemCount() - 1 < totalCount) {
          loadFeatures(adapter.getItemCount() - 1);//NOTE: フッター用の要素を追加しているため-1する.
        }
      }
    });
    return view;
  }

  @Override
  public void onDestroyView() {
    // Cancelled before unbinding, so a late response does not reach showFeatures after progressBar
    // and adapter are cleared.
    subscription.unsubscribe();
    unbinder.unbind();
    adapter = null;
    super.onDestroyView();
  }

  /**
   * 年間特集一覧取得.
   *
   * @param nextPage 読み込み済みの特集の件数
   */
  private void loadFeatures(int nextPage) {
    String year = String.valueOf(publicYear);

    subscription = apiManager.getFeature(null, year, null, nextPage)
        .subscribe(new Subscriber<FeatureResponse>() {
          @Override
          public void onNext(FeatureResponse featureResponse) {
            // A null response leaves the progress bar showing and adds nothing.
            if (featureResponse == null) return;

            showFeatures(featureResponse);
          }

          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  private void showFeatures(FeatureResponse response) {
    // NOTE: ProgressBarを非表示
    progressBar.setVisibility(View.GONE);
    totalCount = response.getTotal();

    if (response.getTotal() == 0) {
      // NOTE: 特集が0件の場合は空表示用のビューを表示
      List<Feature> empty = new ArrayList<>();
      Feature feature = new Feature();
      // This literal must equal the adapter's RESULT_NONE_TITLE for the not-found row to appear.
      feature.setTitle("NOT_FOUND");
      empty.add(feature);
      adapter.addFeatures(empty);
      return;
    }

    adapter.addFeatures(response.getFeatures());
  }

  @Override
  public void onItemClick(Feature feature) {
    Context context = getContext();
    // Returns when the fragment is no longer attached, since building the detail intent needs a
    // context.
    if (context == null) return;

    HashMap<String, String> params = new HashMap<>();
    params.put("item_name", feature.getTitle());
    // The event value is the feature's public date, the same value that identifies the feature to
    // the detail screen.
    firebaseAnalyticsManager.sendEvent("featureBackNumberYear_feature", feature.getPublicDate());

    startActivity(FeatureDetailActivity.createIntent(context, feature.getPublicDate()));
  }
}
