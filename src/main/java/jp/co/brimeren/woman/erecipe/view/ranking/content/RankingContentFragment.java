/*
 * Shows one ranking as a list of recipes. onCreateView reads the ranking type from the fragment
 * arguments, sets up a RecyclerView with a RankingContentAdapter, and requests that ranking
 * through ApiManager. The progress bar shows on subscribe and hides on terminate, results feed the
 * adapter, and errors go to the inherited handleError. A tapped recipe is sent as an analytics
 * event and then opens its detail screen. onDestroyView unsubscribes the request before unbinding
 * the views.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class RankingContentFragment extends ErrorHandlingFragment implements RankingContentAdapter.ItemClickListener {

  @Inject
  ApiManager apiManager;

  @Inject
  FirebaseAnalyticsManager analyticsManager;

  private RankingContentAdapter adapter;

  /**
   * loadRanking replaces this with the live request. onDestroyView calls unsubscribe on whatever
   * it holds, so it needs a non-null value even when no request was started.
   */
  private Subscription subscription = j.s.d_2.b();

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private Unbinder unbinder;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.ranking_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, fragmentView);

    // With no arguments, or with no context below, the view is returned without an adapter and
    // without a request.
    Bundle arguments = getArguments();
    if (arguments == null) {
      return fragmentView;
    }
    String rankingType = arguments.getString("ranking_type");

    Context context = getContext();
    if (context == null) {
      return fragmentView;
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new RankingContentAdapter(context, this);
    recyclerView.setAdapter(adapter);

    loadRanking(rankingType);

    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    // Stopping the request first keeps its callbacks, such as hideProgress, from reaching
    // progressBar after unbind has cleared it.
    subscription.unsubscribe();
    unbinder.unbind();

    adapter = null;
    super.onDestroyView();
  }

  @Override
  public void onItemClick(Recipe recipe) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    analyticsManager.sendEvent("ranking_content", recipe.getRecipeId());
    Intent intent = RecipeDetailActivity.createIntent(context, recipe.getRecipeId());
    startActivity(intent);
  }

  private void loadRanking(final String rankingType) {
    // The API takes a list of types, and this fragment always asks for exactly one.
    List<String> rankingTypes = Collections.singletonList(rankingType);

    subscription = apiManager.getRanking(rankingTypes, 20)
        .doOnSubscribe(this::showProgress)
        .doOnTerminate(this::hideProgress)
        .subscribe(new Subscriber<RankingResponse>() {
          @Override
          public void onCompleted() {
            // do nothing
          }

          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onNext(RankingResponse response) {
            // A null emission is ignored: it neither fills the list nor reports an error.
            if (response == null) {
              return;
            }
            handleRankingResponse(response);
          }
        });
  }

  /**
   * Only the first ranking in the response is used. A null or empty ranking list, or a first
   * ranking with null or no recipes, returns early and leaves the list as it was.
   */
  private void handleRankingResponse(RankingResponse response) {
    if (response.getRankingList() == null
        || response.getRankingList().isEmpty()
        || response.getRankingList().get(0).getRecipes() == null
        || response.getRankingList().get(0).getRecipes().isEmpty()) {
      return;
    }
    // The bar is hidden here as well as in doOnTerminate, so it goes away as soon as data arrives,
    // before the stream completes.
    progressBar.setVisibility(View.GONE);
    List<Recipe> recipeList = response.getRankingList().get(0).getRecipes();
    if (recipeList.isEmpty()) {
      List<Recipe> newRecipeList = new ArrayList<>();
      Recipe recipe = new Recipe();
      recipe.setName("NOT_FOUND");
      newRecipeList.add(recipe);
      adapter.addRecipes(newRecipeList);
      return;
    }
    adapter.addRecipes(recipeList);
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
