/*
 * Shows one obento's summary, its image and a two-column grid of its recipes, reading the Obento
 * from the fragment arguments under "obento". onCreateView binds the views, builds a new adapter
 * and fills it. Tapping a recipe sends an obento_recipe event with the recipe name and opens the
 * recipe detail screen. onDestroyView releases the view bindings and the adapter, so each new view
 * gets its own adapter.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import android.content.Context;
import android.content.Intent;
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

import java.util.HashMap;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

/**
 * お弁当詳細フラグメントです。
 */
public class ObentoDetailFragment extends ErrorHandlingFragment implements
    ObentoDetailAdapter.OnRecipeClickListener {

  /**
   * アナリティクスマネージャ
   */
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * レシピアダプタ
   */
  private ObentoDetailAdapter adapter;

  /**
   * アンバインダ
   */
  private Unbinder unbinder;

  /**
   * 概要
   */
  @BindView(R.id.summary)
  TextView summary;

  /**
   * イメージビュー
   */
  @BindView(R.id.image)
  ImageView image;

  /**
   * リサイクルビュー（レシピ一覧）
   */
  @BindView(R.id.recipes)
  RecyclerView recipesRecyclerView;

  /**
   * お弁当を反映します。
   */
  private void bindObento(Obento obento) {
    summary.setText(obento.getSummary());

    String imageUrl = "https://images.cooking.example/jp/cooking" + obento.getImage1();
    ImageUtil.setImage(image, imageUrl);

    // This runs once per view creation on a newly created adapter, so the grid lists each recipe
    // of this obento once.
    adapter.addRecipes(obento.getRecipes());
  }

  @Override
  public void onRecipeClicked(Recipe recipe) {
    Context context = getContext();
    // A fragment that is not attached has no context, so the tap is ignored rather than starting
    // an activity.
    if (context == null) {
      return;
    }
    // イベント送信する
    Map<String, String> params = new HashMap<>();
    params.put("item_name", recipe.getName());
    // The recipe id is both the event's second argument and the key passed to the recipe detail
    // screen.
    firebaseAnalyticsManager.sendEvent("obento_recipe", recipe.getRecipeId(), params);
    // レシピ詳細画面に遷移する
    Intent intent = RecipeDetailActivity.createIntent(context, recipe.getRecipeId());
    startActivity(intent);
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.obento_detail_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle arguments = getArguments();
    // Without arguments, or below without an obento or a context, the inflated layout is returned
    // with no adapter set on the grid.
    if (arguments == null) {
      return view;
    }

    Obento obento = (Obento) arguments.getSerializable("obento");
    Context context = getContext();
    if (obento == null || context == null) {
      return view;
    }

    // レシピアダプタの作成
    GridLayoutManager manager = new GridLayoutManager(context, 2);
    recipesRecyclerView.setLayoutManager(manager);
    adapter = new ObentoDetailAdapter(context, this);
    recipesRecyclerView.setAdapter(adapter);

    bindObento(obento);

    return view;
  }

  @Override
  public void onDestroyView() {
    // unbind throws if called twice, so this relies on onCreateView having created exactly one
    // Unbinder for this view.
    unbinder.unbind();
    // The adapter belongs to the destroyed view; the next onCreateView builds a new one.
    adapter = null;
    super.onDestroyView();
  }
}
