/*
 * Shows up to three other recipes that share the current recipe's main material. The recipe comes
 * from the fragment arguments. onCreateView binds the views and starts a search by the main
 * material's id, and a non-empty result fills a vertical list under a title that names the
 * material. Tapping an item logs an analytics event and posts a reload event on the default
 * EventBus with the tapped recipe's id. onDestroyView releases the bindings and the search
 * subscription.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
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
import jp.co.brimeren.woman.erecipe.data.detail.Material
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.event.RecipeDetailReloadEvent
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager

class MainMaterialRelatedRecipeFragment : ErrorHandlingFragment(),
    MainMaterialRelatedRecipeAdapter.OnRecipeClickListener {

    /**
     * Read lazily on first use, which is the call in onCreateView, so the "recipe" argument must
     * already hold a Recipe by then; if it is missing, the cast to the non-null type throws.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable("recipe") as Recipe
    }

    private var unbinder: Unbinder? = null

    @BindView(R.id.title)
    lateinit var titleView: TextView

    @BindView(R.id.related_recipes_recycler_view)
    lateinit var relatedRecipesRecyclerView: RecyclerView

    @Inject
    lateinit var apiManager: ApiManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Replaced by each call to loadRelatedRecipes; onDestroyView unsubscribes whatever it holds at
     * that time.
     */
    private var subscription = d_2.b()

    private var recipesAdapter: MainMaterialRelatedRecipeAdapter? = null

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /*----- Override Methods -----*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.main_material_related_recipe_fragment, container, false)
        // Binding must happen before loadRelatedRecipes, because its success path writes to
        // titleView and relatedRecipesRecyclerView.
        unbinder = view?.let { ButterKnife.bind(this, it) }

        loadRelatedRecipes(recipe)

        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()

        // Unsubscribing here stops the search result from reaching views that were just unbound.
        subscription.unsubscribe()

        // The reference is dropped because onRecipesLoaded builds a new adapter for each load.
        recipesAdapter = null

        super.onDestroyView()
    }

    /*----- Override Methods -----*/

    override fun onRecipeClick(recipe: Recipe) {
        // Analyticsにクリックしたことを送る
        firebaseAnalyticsManager.sendEvent("recipe_sameMaterial", recipe.recipeId, hashMapOf("item_name" to recipe.name))

        // Analytics送信後に詳細画面の再読み込みを通知する
        EventBus.getDefault().post(RecipeDetailReloadEvent(recipe.recipeId))
    }

    /*----- Private Methods -----*/

    private fun loadRelatedRecipes(recipe: Recipe) {
        // Every other filter is passed as null, so only the main material id narrows the search;
        // failures go to handleError from ErrorHandlingFragment.
        subscription = apiManager.searchRecipes(
            null, null, null, null, null, null, null,
            recipe.mainMaterial.materialId,
            0,
            20
        )
            .subscribe({ response ->
                onRecipesLoaded(response.recipes, recipe)
            }, { t ->
                handleError(t)
            })
    }

    /**
     * For example, 20 results where the viewed recipe comes third produce a list of results 1, 2
     * and 4.
     */
    private fun onRecipesLoaded(recipes: List<Recipe>, recipe: Recipe) {
        if(recipes.isEmpty()) {
            // レシピの表示が1つもない場合はViewを空にする（タイトルのみの表示を防ぐため）
            return
        }
        // No context means the fragment is not attached, so the title, adapter and list are all
        // left untouched.
        context?.let { cxt ->
            showTitle(this.recipe.mainMaterial)

            recipesAdapter = MainMaterialRelatedRecipeAdapter(cxt, this).apply {
                addRecipes(
                    // 最初にタップされているrecipeを取り除く（同じものは表示させない）
                    recipes.filter { !TextUtils.equals(it.recipeId, recipe.recipeId) }
                        .take(3)  // 最初の3項目のみに制限する
                )
            }

            relatedRecipesRecyclerView.apply {
                layoutManager = LinearLayoutManager(cxt)
                adapter = recipesAdapter
            }
        }
    }

    private fun showTitle(mainMaterial: Material) {
        // Whitespace around the material name is trimmed before it is formatted into the title
        // string resource.
        val materialName = mainMaterial.materialName.trim()
        titleView.text = getString(R.string.detail_related_material_recipes,
            materialName)
    }
}
