/*
 * Shows one ranking as a title and a three-column grid of recipes. The recipes come either from a
 * full response passed in the arguments or from an API fetch of just that ranking type.
 * onCreateView reads the arguments and picks a path, and both paths meet in showRanking, which
 * sets the title and builds the adapter. Title and recipe clicks are forwarded to the host
 * activity when it implements RankingActionListener, and onDestroyView unbinds the views and
 * cancels any pending request.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import rx.Subscription;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.ranking.Ranking;
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.RankingUtil;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.view.ranking.recipe.RankingRecipeAdapter;

public final class RankingFragment extends ErrorHandlingFragment
    implements RankingRecipeAdapter.OnRecipeItemClickListener {

  @Inject public ApiManager apiManager;

  /**
   * Callbacks the host activity implements to receive title and recipe clicks; both carry the
   * fragment's current ranking type.
   */
  public interface RankingActionListener {

    void onRecipeSelected(Recipe recipe, int position, String rankingType);

    void onRankingTypeClick(String rankingType);
  }

  @BindView(R.id.title) public TextView titleView;
  @BindView(R.id.recipes_recycler_view) public RecyclerView recipesRecyclerView;

  private Unbinder unbinder;
  /**
   * Starts non-null so onDestroyView can unsubscribe even when no request was ever made.
   */
  private Subscription subscription = j.s.d_2.b();

  private RankingResponse rankingResponse;
  private RankingRecipeAdapter adapter;
  private String rankingType;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ranking_fragment, container, false);
    // Stays null when inflation yields no view, so onDestroyView skips unbinding.
    unbinder = view != null ? ButterKnife.bind(this, view) : null;

    final Bundle bundle = getArguments();
    // Without arguments rankingType stays null and nothing is loaded or shown.
    if (bundle != null) {
      rankingResponse = (RankingResponse) bundle.getSerializable("ranking");
      rankingType = bundle.getString("ranking_type");
      // Defaulting here gives the title, the API request and the listener callbacks a non-null
      // type.
      if (rankingType == null) {
        rankingType = "oishi_weekly";
      }

      // No response was passed in, so only this type's ranking is fetched asynchronously.
      if (rankingResponse == null) {
        loadRankingData();
      } else if (rankingResponse != null) {
        List<Ranking> rankingList = rankingResponse.getRankingList();
        // A null list leaves the view empty, while a list without the requested type makes
        // onCreateView throw below.
        if (rankingList != null) {
          Ranking found = null;
          // Linear scan for the first ranking whose type equals rankingType; TextUtils.equals
          // treats two nulls as equal.
          for (Ranking ranking : rankingList) {
            if (TextUtils.equals(ranking.getType(), rankingType)) {
              found = ranking;
              break;
            }
          }
          if (found == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
          showRanking(found);
        }
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }

    // Cancels an in-flight request so its success callback never runs after the views are
    // released.
    subscription.unsubscribe();

    adapter = null;

    super.onDestroyView();
  }

  @OnClick(R.id.title)
  public void onClickRanking() {
    FragmentActivity activity = getActivity();
    // The listener is the host activity only if it implements the interface; otherwise the click
    // is dropped.
    RankingActionListener rankingListener =
        (RankingActionListener) (activity instanceof RankingActionListener ? activity : null);
    if (rankingListener != null) {
      rankingListener.onRankingTypeClick(rankingType);
    }
  }

  @Override
  public void onRecipeItemClick(Recipe recipe, int position) {
    FragmentActivity activity = getActivity();
    RankingActionListener rankingListener =
        (RankingActionListener) (activity instanceof RankingActionListener ? activity : null);
    if (rankingListener != null) {
      rankingListener.onRecipeSelected(recipe, position, rankingType);
    }
  }

  private void loadRankingData() {
    // The request names a single type, and the response's first ranking is shown as that type.
    // Errors go to handleError. The returned subscription replaces the placeholder so
    // onDestroyView can cancel it.
    subscription = apiManager.getRanking(Collections.singletonList(rankingType), 3)
        .subscribe(response -> {
              showRanking(response.getRankingList().get(0));
            }
            , throwable -> handleError(throwable)
        );
  }

  private void showRanking(Ranking ranking) {
    // The title is set before the grid; each step returns early if the fragment has no context.
    setupTitle();
    setupRecyclerView(ranking);
  }

  private void setupRecyclerView(Ranking ranking) {
    Context context = getContext();
    // With no context the fragment is detached, so the adapter is not built.
    if (context == null) return;

    // A new adapter is created on each call, so showing a ranking replaces the grid's contents
    // instead of appending to them.
    adapter = new RankingRecipeAdapter(context, this);
    adapter.addRecipes(ranking.getRecipes());

    RecyclerView recyclerView = recipesRecyclerView;
    // Three recipes per row.
    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    recyclerView.setAdapter(adapter);
  }

  private void setupTitle() {
    Context context = getContext();
    if (context == null) return;

    titleView.setText(RankingUtil.getRankingTitle(context, rankingType));
  }
}
