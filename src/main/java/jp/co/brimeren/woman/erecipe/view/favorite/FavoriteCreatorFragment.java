/*
 * Shows the user's favorite creators, preferring a list stored on the device over one fetched from
 * the API. If any creators are stored, it sends their ids to the API, clears the stored list when
 * the API reports success, and shows the stored creators. Otherwise it fetches pages from the API
 * as the user scrolls and shows a not-found row when there are none. Deleting removes the creator
 * from device storage and from the API, then removes the row once the API responds. Each request's
 * Subscription replaces the previous one, and onDestroyView unsubscribes the last one.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteCreatorUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;

public class FavoriteCreatorFragment extends ErrorHandlingFragment implements
    FavoriteCreatorAdapter.FavoriteCreatorListener {

  @Inject
  ApiManager apiManager;

  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private FavoriteCreatorAdapter adapter;

  /**
   * Reassigned by every request; onDestroyView unsubscribes whatever it holds at that moment, so
   * it must never be null.
   */
  private Subscription subscription = j.s.d_2.b();

  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.favorite_creator_fragment, container, false);

    unbinder = ButterKnife.bind(this, view);

    Context context = getContext();
    // Without a context the view is returned without an adapter, and the progress bar keeps its
    // layout state.
    if (null == context) {
      return view;
    }

    // リサイクラービュー（お気に入りリスト画面）
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new FavoriteCreatorAdapter(context, this);
    recyclerView.setAdapter(adapter);
    progressBar.setVisibility(View.VISIBLE);

    // 端末に保存されたお気に入りリストを取得
    List<Creator> creatorList = FavoriteCreatorUtil.getFavoriteCreator(context);

    // 端末にお気に入りリストが保存されている場合
    if (0 != creatorList.size()) {
      // お気に入りリストの更新を通知
      uploadFavoriteCreators(creatorList);

      // In the stored-list path no API page is requested and no scroll listener is added, so
      // paging only happens when nothing is stored.
      return view;
    }

    // APIでお気に入りリストを取得
    loadFavoriteCreators(0);

    // スクロールイベントリスナー
    recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int page) {
        // Page 1 is skipped because the first page was already requested with
        // loadFavoriteCreators(0).
        if (page <= 1) {
          return;
        }
        if (adapter == null) {
          return;
        }
        // The footer row is not counted in the offset: with 20 creators plus the footer, 21 items
        // give an offset of 20.
        loadFavoriteCreators(adapter.getItemCount() - 1);
      }
    });

    return view;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbinding stops pending callbacks from reaching the adapter or the
    // progress bar after they are cleared; the nulled adapter makes onLoadMore return early.
    subscription.unsubscribe();
    unbinder.unbind();
    adapter = null;
    super.onDestroyView();
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  @Override
  public void onCreatorClick(Creator creator) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    Map<String,String> params = new HashMap<>();
    params.put("item_name", creator.getCreatorName());
    // The analytics event is sent before the creator screen opens, with the creator id and an
    // item_name parameter.
    firebaseAnalyticsManager.sendEvent("favoriteCreator_recipe",creator.getCreatorId(), params);

    Intent intent = CreatorActivity.createIntent(context,
        creator.getCreatorId());
    startActivity(intent);
  }

  @Override
  public void onCreatorDelete(String creatorId, int position) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    // 端末に保存されたお気に入りから該当のクリエイターを削除する
    FavoriteCreatorUtil.deleteFavoriteCreator(context, creatorId);

    // APIでクリエイターのお気に入りを削除する
    subscription = apiManager.deleteFavoriteCreator(creatorId)
        .subscribe(new Subscriber<FavoriteCreatorProcessingResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onNext(FavoriteCreatorProcessingResponse response) {
            // The position is the one captured when the row was bound.
            if (null == response) {
              return;
            }
            // 削除したクリエイターを画面から削除
            adapter.removeCreator(position);
          }
        });
  }

  /**
   * currentCount is the number of creators already shown, and it is passed to the API as the
   * paging offset.
   */
  private void loadFavoriteCreators(int currentCount) {
    subscription = apiManager.getFavoriteCreators(currentCount)
        .subscribe(new Subscriber<FavoriteCreatorResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable error) {
            handleError(error);
          }

          @Override
          public void onNext(FavoriteCreatorResponse favoriteCreatorResponse) {
            if (null == favoriteCreatorResponse) {
              return;
            }

            showResponse(favoriteCreatorResponse);
          }
        });
  }

  /**
   * Builds a JSON array of at most the first 50 creator ids; a stored list of 70 yields 50 ids. It
   * returns null if serialization fails.
   */
  private String toJson(List<Creator> creatorList) {

    // ユーザーのお気に入りクリエイターID
    List<String> creatorIds = new ArrayList<>();
    for (int i = 0; i < 50; i++) {
      if (i >= creatorList.size()) {
        break;
      }
      creatorIds.add(creatorList.get(i).getCreatorId());
    }

    // JSON書き込み
    try {
      ObjectMapper mapper = new ObjectMapper();
      String json_souce = mapper.writeValueAsString(creatorIds);
      return json_souce;
    } catch (JsonProcessingException e) {
      return null;
    }
  }

  /**
   * Any outcome of sending the ids still shows the stored list, except a null response or a
   * missing context, where nothing is shown and the progress bar stays visible.
   */
  private void uploadFavoriteCreators(List<Creator> creatorList) {

    // JSON書き込み
    String json = toJson(creatorList);

    // JSONに変換できなかった場合
    if (TextUtils.isEmpty(json)) {
      // 画面を表示
      displayCreators(creatorList);
      return;
    }

    // お気に入りリストの更新を通知
    subscription = apiManager.addFavoriteCreators(json)
        .subscribe(new Subscriber<FavoriteCreatorProcessingResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable error) {
            // 画面を表示
            displayCreators(creatorList);
          }

          @Override
          public void onNext(FavoriteCreatorProcessingResponse response) {

            Context context = getContext();
            if (null == response) {
              return;
            }

            if (null == context ) {
              return;
            }

            // Stored favorites are cleared only when the API reports success, so a failed send
            // keeps them for the next attempt.
            if (response.isSuccess()) {
              // お気に入りリストを削除
              FavoriteCreatorUtil.deleteAllFavoriteCreators(context);
            }

            // 画面を表示
            displayCreators(creatorList);
          }
        });
  }

  /**
   * The stored list is shown as is; addCreators adds the footer placeholder to it.
   */
  private void displayCreators(List<Creator> creatorList) {
    progressBar.setVisibility(View.GONE);
    adapter.addCreators(creatorList);
  }

  private void showResponse(FavoriteCreatorResponse favoriteCreatorResponse) {

    // With no creator list nothing is shown and the progress bar stays visible.
    if (null == favoriteCreatorResponse.getCreators()) {
      return;
    }

    progressBar.setVisibility(View.GONE);
    // A total of 0 on an empty adapter adds one marker creator named NOT_FOUND, which addCreators
    // follows with the footer and the adapter renders as the not-found row. A total of 0 on a
    // filled adapter falls through to add the response's list.
    if (favoriteCreatorResponse.getTotal() == 0) {
      if (adapter.getItemCount() == 0) {
        List<Creator> list = new ArrayList<>();
        Creator creator = new Creator();
        creator.setCreatorName("NOT_FOUND");
        list.add(creator);
        adapter.addCreators(list);
        return;
      }
    }

    adapter.addCreators(favoriteCreatorResponse.getCreators());
  }
}
