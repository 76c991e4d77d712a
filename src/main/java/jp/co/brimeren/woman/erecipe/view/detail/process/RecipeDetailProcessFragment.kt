/*
 * Shows a recipe's preparation steps and cooking steps in two RecyclerViews, each fed by its own
 * RecipeDetailProcessAdapter that reports clicks back to this fragment. onCreateView binds the
 * views, fills the preparations list and then the cooking list, and registers a one-shot layout
 * listener that calls the host activity as a RecipeDetailView. A tap on any step is tracked and
 * then posted on the default EventBus as a CookingModeStartEvent. Its step number counts the
 * preparations first and the cooking steps after them.
 */
package jp.co.brimeren.woman.erecipe.view.detail.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.data.detail.Process
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.event.CookingModeStartEvent
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailView
import org.greenrobot.eventbus.EventBus

class RecipeDetailProcessFragment : ErrorHandlingFragment(), RecipeDetailProcessAdapter.OnProcessClickListener {

    @BindView(R.id.preparations_recycler_view)
    lateinit var preparationsRecyclerView: RecyclerView

    @BindView(R.id.preparations)
    lateinit var preparationsView: View

    @BindView(R.id.cooking_processes_recycler_view)
    lateinit var cookingProcessesRecyclerView: RecyclerView

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Number of preparation steps, used to offset cooking step numbers; it stays 0 when the recipe
     * has no preparations.
     */
    private var preparationCount = 0

    private var unbinder: Unbinder? = null

    private var preparationsAdapter: RecipeDetailProcessAdapter? = null
    private var cookingProcessesAdapter: RecipeDetailProcessAdapter? = null

    /**
     * The listener is lazy so that the instance added in onCreateView is the same one removed
     * inside it. The bare this in the lambda refers to the fragment, so this.globalLayoutListener
     * is that stored instance.
     */
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // 調理手順リストが配置されたらActivityへ一度だけ通知する
            if (cookingProcessesRecyclerView.y > 0) {
                // The cast throws ClassCastException if the host activity does not implement
                // RecipeDetailView.
                val activity = requireActivity() as RecipeDetailView
                activity.setBookmarked(true)

                cookingProcessesRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener)
            }
        }
    }

    private val recipe: Recipe by lazy {
        arguments?.getSerializable(ARG_RECIPE) as Recipe
    }

    companion object {
        private const val ARG_RECIPE = "recipe"
    }

    private fun setupCookingProcessesRecycler() {
        // Nothing is set up when the fragment has no context, and the adapter field then stays
        // null.
        context?.let { c ->
            val adapter = RecipeDetailProcessAdapter(c, this@RecipeDetailProcessFragment)
            adapter.addProcesses(recipe.cookingProcesses)
            cookingProcessesAdapter = adapter
            cookingProcessesRecyclerView.setLayoutManager(LinearLayoutManager(c))
            cookingProcessesRecyclerView.setAdapter(cookingProcessesAdapter)
        }
    }

    private fun setupPreparationsRecycler() {
        context?.let { c ->
            val adapter = RecipeDetailProcessAdapter(c, this@RecipeDetailProcessFragment)
            // An empty preparation list leaves the adapter empty and preparationCount at 0. The
            // adapter is still attached, and the section is then hidden with GONE.
            recipe.preparations.takeIf { it.isNotEmpty() }?.let {
                adapter.addProcesses(it)
                preparationCount = it.size
            }
            preparationsAdapter = adapter
            preparationsRecyclerView.setLayoutManager(LinearLayoutManager(c))
            preparationsRecyclerView.setAdapter(preparationsAdapter)
            preparationsView.visibility = if (recipe.preparations.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onProcessClick(process: Process) {
        val isPreparation = process.isPreparation
        analyticsManager.sendTrackEvent(
            AnalyticsManager.Category.RECIPE,
            if (isPreparation) AnalyticsManager.Action.PREPARATION_IMAGE else AnalyticsManager.Action.METHOD_IMAGE,
            process.processNum)
        val param = hashMapOf(
                FirebaseAnalytics.Param.INDEX to process.processNum
        )
        firebaseAnalyticsManager.sendEvent("recipe_processImage",
                if (isPreparation) "preparation" else "method", param)

        // Cooking steps are shifted past the preparations to form one sequence. For example, with
        // 3 preparations, cooking process 2 becomes step 5, while preparation 2 stays step 2.
        var step = process.processNum.toInt()
        if (!isPreparation) {
            step += preparationCount
        }
        EventBus.getDefault().post(CookingModeStartEvent(step))
    }

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recipe_detail_process_fragment, container, false)
        unbinder = view?.let { ButterKnife.bind(this, it) }
        // Preparations are set up first, so preparationCount is filled before any click can
        // arrive. Both setups rely on the views bound on the line above.
        setupPreparationsRecycler()
        setupCookingProcessesRecycler()
        preparationsView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        // Clearing these fields drops this fragment's references to both adapters when its view
        // goes away.
        preparationsAdapter = null
        cookingProcessesAdapter = null
        super.onDestroyView()
    }

}
