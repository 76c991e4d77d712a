/*
 * Lists a recipe's remarks in a RecyclerView and reveals the remarks section only when there is at
 * least one remark. onCreateView binds the views and then fills the list from the recipe in the
 * arguments. onDestroyView unbinds and clears the adapter.
 */
package jp.co.brimeren.woman.erecipe.view.detail.remark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent

class RecipeDetailRemarkFragment : ErrorHandlingFragment() {

    private var unbinder: Unbinder? = null
    @BindView(R.id.remarks_recycler_view)
    lateinit var remarksRecyclerView: RecyclerView
    @BindView(R.id.remarks)
    lateinit var remarksView: View

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Lazily read from the "recipe" argument. The cast throws if that argument is absent.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable("recipe") as Recipe
    }

    private var adapter: RecipeDetailRemarkAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.recipe_detail_remark_fragment, container, false)
        unbinder = view?.let { ButterKnife.bind(this, it) }
        showRemarks(recipe)
        return view
    }

    override fun onDestroyView() {
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        adapter = null
        super.onDestroyView()
    }

    private fun showRemarks(recipe: Recipe) {
        // A detached fragment has no context, so nothing is shown and no adapter is attached.
        val context = context ?: return
        val adapter = RecipeDetailRemarkAdapter(context)
        // An empty list is turned into null so that the inner let skips it. Both null and [] leave
        // remarksView untouched, while one or more remarks are added and make it VISIBLE.
        var remarks = recipe.remarks
        remarks?.let {
            if (it.isEmpty()) {
                remarks = null
            }
            remarks?.let {
                adapter.addRemarks(it)
                remarksView.visibility = View.VISIBLE
            }
        }
        // The adapter is attached even when it holds no remarks.
        this.adapter = adapter
        remarksRecyclerView.layoutManager = LinearLayoutManager(context)
        remarksRecyclerView.adapter = this.adapter
    }
}
