/*
 * Displays up to four randomly chosen creators in a four-column grid and opens a creator's page
 * when one is tapped. onCreateView binds the recycler view and starts the API load. The result
 * reaches showCreators, which builds a new adapter, while failures go to handleError from the base
 * fragment. The fragment is its own adapter listener, so taps come back to onCreatorSelected,
 * which sends analytics events and starts CreatorActivity. onDestroyView releases the view
 * bindings, the subscription and the adapter.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recommendation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import rx.Subscription;
import rx.functions.Action1;
import j.s.d_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.data.creator.CreatorsResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;

public final class RecommendedCreatorFragment extends ErrorHandlingFragment
    implements RecommendedCreatorAdapter.CreatorSelectListener {

  @BindView(R.id.recommended_creators_recycler_view)
  public RecyclerView recommendedCreatorsRecyclerView;
  private Subscription subscription = d_2.b();
  @Inject
  public ApiManager apiManager;
  @Inject
  public AnalyticsManager analyticsManager;
  @Inject
  public FirebaseAnalyticsManager firebaseAnalyticsManager;
  private Unbinder unbinder;
  private RecommendedCreatorAdapter adapter;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.recommended_creator_fragment, container, false);
    // The Unbinder is kept so onDestroyView can clear the bound recycler view; it stays null if
    // inflation produced no view.
    unbinder = v != null ? ButterKnife.bind(this, v) : null;
    loadCreators();
    return v;
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Unsubscribing keeps a late API response from reaching showCreators after the view is gone.
    subscription.unsubscribe();
    adapter = null;
    super.onDestroyView();
  }

  private void loadCreators() {
    // The returned subscription replaces the initial value, so onDestroyView cancels this request
    // and not the placeholder.
    subscription = apiManager.getCreators().subscribe(
        new Action1<CreatorsResponse>() {
          @Override
          public final void call(CreatorsResponse creatorsResponse) {
            showCreators(creatorsResponse.getCreators());
          }
        },
        new Action1<Throwable>() {
          @Override
          public final void call(Throwable e) {
            handleError(e);
          }
        }
    );
  }

  private void showCreators(List<? extends Creator> creators) {
    Context context = getContext();
    // getContext returns null once the fragment is detached, and the response is then dropped.
    if (context == null) {
      return;
    }

    // Show four randomly picked creators
    Collections.shuffle(creators);
    // The shuffle above reorders the caller's list in place, and each response gets a fresh
    // adapter. With ten creators, take keeps the first four after shuffling; with three creators,
    // it keeps all three.
    adapter = new RecommendedCreatorAdapter(context, this);
    adapter.addCreators(CollectionsKt.take(creators, 4));

    // Four columns match the at most four items, so they always fit in a single row.
    recommendedCreatorsRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    recommendedCreatorsRecyclerView.setAdapter(adapter);
  }

  @Override
  public void onCreatorSelected(Creator creator) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    // Two analytics records are sent, both keyed by creator id. The Firebase record also carries
    // the creator name under item_name.
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.CREATOR_LIST,
        creator.getCreatorId());
    HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("item_name", creator.getCreatorName()));
    firebaseAnalyticsManager.sendEvent("recipe_creatorList", creator.getCreatorId(), params);

    Intent intent = new Intent(context, CreatorActivity.class);
    // The selected creator's id travels to CreatorActivity under the creator_id key.
    intent.putExtra("creator_id", creator.getCreatorId());
    startActivity(intent);
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }
}
