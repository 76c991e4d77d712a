/*
 * Shows the recipe detail history in a two-column grid and loads more rows as the user scrolls.
 * onCreateView reads the premium flag, fetches history through DetailHistoryUtil and hands it to
 * setupRecyclerView, which builds the adapter, the span lookup and LoadMoreListener. Later batches
 * come from reloadRecipes, which uses the last shown entry's update time as the bound. Tapping a
 * recipe opens RecipeDetailActivity.
 */
package jp.co.brimeren.woman.erecipe.view.history

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import java.util.Date
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener
import jp.co.brimeren.woman.erecipe.util.dao.DetailHistoryUtil
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity

class HistoryFragment : ErrorHandlingFragment(), HistoryFragmentAdapter.OnRecipeClickListener {

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    private var isPremium = false

    private var unbinder: Unbinder? = null
    private var adapter: HistoryFragmentAdapter? = null

    protected override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.history_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        //region Bundleからデータを取得
        val args = arguments
        if (args != null) {
            // Stays false when there are no arguments or no is_premium key.
            isPremium = args.getBoolean("is_premium", false)
        }
        //endregion
        val details = DetailHistoryUtil.getDetailRecipe(activity, Date())
        val recipes = DetailHistoryUtil.convertToRecipeItemList(details)

        // An empty history still gets one placeholder row named NOT_FOUND, which reloadRecipes
        // treats as the signal not to page.
        if (recipes.isEmpty()) {
            val recipe = Recipe()
            recipe.name = "NOT_FOUND"
            recipes.add(recipe)
        }
        setupRecyclerView(recipes)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        // Cleared so that a late scroll callback finds no adapter and skips loading.
        adapter = null
    }

    private fun reloadRecipes() {
        if (adapter == null) return
        if (TextUtils.equals(adapter!!.getRecipe(0).name, "NOT_FOUND")) {
            return
        }

        // Load the history entries older than the last shown recipe
        val recipeId = adapter!!.lastRecipe.recipeId
        val detail = DetailHistoryUtil.getDetailRecipe(activity, recipeId)
        // The update time of the last shown entry bounds the next fetch. Its results are appended
        // with the same premium flag as the first batch.
        val lastUpdateDate = detail.updated_at
        val details = DetailHistoryUtil.getDetailRecipe(activity, lastUpdateDate)
        val recipes = DetailHistoryUtil.convertToRecipeItemList(details)
        adapter!!.addRecipes(recipes, isPremium)
    }

    private fun setupRecyclerView(recipes: List<Recipe>) {
        // Without a context the fragment is detached, so no adapter is created.
        val context = context ?: return
        adapter = HistoryFragmentAdapter(context, this)
        adapter!!.addRecipes(recipes, isPremium)

        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Recipe cells take one of the two columns so they pair up. Any other view type,
                // or a null adapter, spans the full width.
                return when (adapter?.getItemViewType(position)) {
                    HistoryFragmentAdapter.recipe -> 1
                    else -> 2
                }
            }
        })

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(LoadMoreListener(recyclerView.layoutManager as GridLayoutManager, this, context))
    }

    private class LoadMoreListener(manager: LinearLayoutManager, private val fragment: HistoryFragment, context: Context) : EndlessScrollListener(manager) {

        override fun onLoadMore(page: Int) {
            val adapter = fragment.adapter
            // Paging continues only while the adapter reports 100 recipes or fewer. At 101, later
            // scroll events load nothing.
            if (adapter != null && adapter.countRecipes() <= 100) {
                fragment.reloadRecipes()
            }
        }
    }

    override fun onRecipeClick(recipe: Recipe) {
        val context = context ?: return
        val intent = RecipeDetailActivity.createIntent(context, recipe.recipeId)
        startActivity(intent)
    }
}
