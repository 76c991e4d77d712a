/*
 * Shows up to three other recipes from the menu, feature or obento that the current recipe belongs
 * to, with the source picked by the recipe's pageType. onCreateView binds the views and calls
 * loadRelatedRecipes, which starts one of three requests. Each success handler sets its own title
 * and passes that collection's recipes to showRecipes, which fills a three-column grid. A failed
 * request hides the whole section through contentsView rather than calling handleError. Taps log
 * an analytics event and post a reload event with the tapped id, and onDestroyView releases the
 * bindings and the subscription.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import j.s.d_2

import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.data.feature.Feature
import jp.co.brimeren.woman.erecipe.data.menu.Menu
import jp.co.brimeren.woman.erecipe.data.obento.Obento
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.event.RecipeDetailReloadEvent
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager

class PageTypeRelatedRecipeFragment : ErrorHandlingFragment(),
    PageTypeRelatedRecipeAdapter.OnRecipeClickListener {

    /**
     * Read lazily in onCreateView, so the "recipe" argument must hold a Recipe before the view is
     * created, or the non-null cast throws.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable("recipe") as Recipe
    }

    private var unbinder: Unbinder? = null

    @BindView(R.id.title)
    lateinit var titleView: TextView

    /**
     * This is the wrapper of the whole section; each of the three request error handlers sets it
     * to GONE.
     */
    @BindView(R.id.contents)
    lateinit var contentsView: View

    @BindView(R.id.related_recipes_recycler_view)
    lateinit var relatedRecipesRecyclerView: RecyclerView

    @Inject
    lateinit var apiManager: ApiManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Whichever of loadMenu, loadFeature or loadObento ran last replaces this; onDestroyView
     * unsubscribes it.
     */
    private var subscription = d_2.b()

    private var recipesAdapter: PageTypeRelatedRecipeAdapter? = null

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /*----- Lifecycle Methods -----*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.page_type_related_recipe_fragment, container, false)
        // Views must be bound before loadRelatedRecipes, because the request callbacks write to
        // titleView, contentsView and the grid.
        unbinder = view?.let { ButterKnife.bind(this, it) }

        loadRelatedRecipes(recipe)

        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()

        // Unsubscribing after unbinding keeps a late response from touching views that no longer
        // exist.
        subscription.unsubscribe()

        // A new adapter is built by every showRecipes call, so the old reference is simply
        // dropped.
        recipesAdapter = null

        super.onDestroyView()
    }

    /*----- Override Methods -----*/

    override fun onRecipeClick(recipe: Recipe) {
        // Analyticsにクリックしたことを送る
        firebaseAnalyticsManager.sendEvent("recipe_mainMaterialRelated", recipe.recipeId, hashMapOf("item_name" to recipe.name))

        // Analytics送信後に詳細画面の再読み込みを通知する
        EventBus.getDefault().post(RecipeDetailReloadEvent(recipe.recipeId))
    }

    /*----- Private Methods -----*/

    private fun loadRelatedRecipes(recipe: Recipe) {
        // ページ種別ごとに関連レシピの取得元を切り替える
        when (recipe.pageType) {
            // pageType 1 loads a menu, 2 a feature and 12 an obento, each looked up by the current
            // recipe id. Any other value starts no request, so the title is never set and the grid
            // gets no adapter.
            1 -> {
                loadMenu(recipe.recipeId)
            }
            2 -> {
                loadFeature(recipe.recipeId)
            }
            12 -> {
                loadObento(recipe.recipeId)
            }
        }
    }

    private fun loadMenu(recipeId: String) {
        // Only the first entry of response.menus is used for the title and the recipes.
        subscription = apiManager.getMenu(
            null,
            recipeId,
            true,
            1
        )
            .subscribe({ response ->
                onMenuLoaded(response.menus[0], recipeId)
            }, { _ ->
                // 取得に失敗した場合はセクションごと非表示にする
                contentsView.visibility = View.GONE
            })
    }

    /**
     * Menu recipes use the default layout, where isWide is false.
     */
    private fun onMenuLoaded(menu: Menu, recipeId: String) {
        titleView.setText(R.string.detail_related_menu_recipes)

        // ここが異なるだけで基本的に後続は同じ処理
        showRecipes(menu.recipes, recipeId)
    }

    private fun loadFeature(recipeId: String) {
        // Only the first entry of response.features is used.
        subscription = apiManager.getFeature(
            null,
            null,
            recipeId,
            0
        )
            .subscribe({ response ->
                onFeatureLoaded(response.features[0], recipeId)
            }, { _ ->
                // 取得に失敗した場合はセクションごと非表示にする
                contentsView.visibility = View.GONE
            })
    }

    private fun onFeatureLoaded(feature: Feature, recipeId: String) {
        titleView.setText(R.string.detail_related_feature_recipe_title)

        // 画面横長の表示が必要
        // ここが異なるだけで基本的に後続は同じ処理
        showRecipes(feature.recipes, recipeId, isWide = true)
    }

    private fun loadObento(recipeId: String) {
        // The recipe id is the only non-null argument; only the first entry of response.obentos is
        // used.
        subscription = apiManager.getObento(
            null,
            null,
            null,
            null,
            recipeId
        )
            .subscribe({ response ->
                onObentoLoaded(response.obentos[0], recipeId)
            }, { _ ->
                // 取得に失敗した場合はセクションごと非表示にする
                contentsView.visibility = View.GONE
            })
    }

    /**
     * Obento recipes, like menu recipes, use the default layout where isWide is false.
     */
    private fun onObentoLoaded(obento: Obento, recipeId: String) {
        titleView.setText(R.string.detail_related_obento_recipe_title)

        // ここが異なるだけで基本的に後続は同じ処理
        showRecipes(obento.recipes, recipeId)
    }

    /**
     * All three loaders end here. The current recipe is removed by id, the first three of the rest
     * are kept, and isWide is passed on to the adapter. For example, a menu of A, current, B, C, D
     * shows A, B and C. Nothing happens when the fragment has no context.
     */
    private fun showRecipes(recipes: List<Recipe>, recipeId: String, isWide: Boolean = false) {
        context?.let { cxt ->
            recipesAdapter = PageTypeRelatedRecipeAdapter(cxt, this).apply {
                appendRecipes(
                    // 最初にタップされているrecipeを取り除く（同じものは表示させない）
                    recipes.filter { !TextUtils.equals(it.recipeId, recipeId) }
                        .take(3),  // 最初の3項目のみに制限する
                    isWide
                )
            }

            // 3列のグリッドで表示する
            relatedRecipesRecyclerView.apply {
                // Three spans match the at most three items that appendRecipes received above.
                layoutManager = GridLayoutManager(cxt, 3)
                adapter = recipesAdapter
            }
        }
    }
}
