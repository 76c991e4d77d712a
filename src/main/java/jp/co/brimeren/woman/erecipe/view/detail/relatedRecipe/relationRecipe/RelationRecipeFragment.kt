/*
 * Shows up to three recipes related to the current recipe in a list and, for non-premium users,
 * requests an in-feed native ad that is handed to the list adapter when it arrives. The recipe and
 * the premium flag come from the arguments bundle built by newInstance. onCreateView binds the
 * views, fills the list, then starts the ad load, and onDestroyView unbinds and drops the adapter.
 * Tapping a related recipe logs an analytics event and posts a reload event on the default
 * EventBus rather than opening a new screen from here.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import com.socdm.d.adgeneration.nativead.ADGNativeAd
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.ad.AdGenerationNativeAd
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.event.RecipeDetailReloadEvent
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import j.s.d_2

/**
 * レシピに紐づくの関連レシピ一覧画面のFragment
 */
class RelationRecipeFragment : ErrorHandlingFragment(),
    RelationRecipeAdapter.OnRelationRecipeClickListener, AdGenerationNativeAd.AdGenerationNativeAdListener {

    private var unbinder: Unbinder? = null

    @BindView(R.id.contents)
    lateinit var contentsView: View
    @BindView(R.id.relation_recipe_recycler_view)
    lateinit var relationRecipeRecyclerView: RecyclerView

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var apiManager: ApiManager

    /**
     * Read lazily on first use. The cast throws if the fragment was created without newInstance,
     * because a missing arguments bundle yields null.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable(RECIPE) as Recipe
    }

    private val isPremium: Boolean by lazy {
        // The value is stored with putBoolean but read with getSerializable. A boxed Boolean is
        // Serializable, so the cast works as long as the key is present.
        arguments?.getSerializable(IS_PREMIUM) as Boolean
    }

    /**
     * Kept so that a later ad callback can reach the list. It is null before onCreateView, after
     * onDestroyView, and when there were no related recipes.
     */
    private var adapter: RelationRecipeAdapter? = null

    /**
     * Adgeneration
     */
    private var adGenerationNativeAd: AdGenerationNativeAd? = null

    /**
     * Unsubscribed in onDestroyView together with the view bindings.
     */
    private var compositeSubscription: Subscription = d_2.b()

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    companion object {

        private const val RECIPE = "recipe"
        private const val IS_PREMIUM = "is_premium"

        /**
         * インスタンスを作成して返す
         *
         * @param recipe   Recipe
         */
        @JvmStatic
        fun newInstance(recipe: Recipe, isPremium: Boolean): RelationRecipeFragment {
            val args = Bundle()
            args.putSerializable(RECIPE, recipe)
            args.putBoolean(IS_PREMIUM, isPremium)
            val fragment = RelationRecipeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * レシピ詳細画面へ遷移する
     *
     * @param relatedRecipe Recipe
     */
    override fun onRecipeClick(relatedRecipe: Recipe) {
        val firebaseEventParams = hashMapOf(
            FirebaseAnalytics.Param.ITEM_NAME to relatedRecipe.name
        )
        firebaseAnalyticsManager.sendEvent("recipe_related",
            relatedRecipe.recipeId, firebaseEventParams)

        // Navigation happens only through this event: the fragment posts the tapped recipe id and
        // leaves the handling to EventBus subscribers.
        EventBus.getDefault().post(RecipeDetailReloadEvent(relatedRecipe.recipeId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.relation_recipe_fragment, container, false)
        unbinder = view?.let { ButterKnife.bind(this, it) }
        val relations = recipe.relation
        // This must run after ButterKnife.bind, because showRelationRecipes touches the bound
        // contentsView and relationRecipeRecyclerView. The ad load comes next, so the adapter
        // already exists when the ad callback fires.
        showRelationRecipes(relations)
        loadNativeAd()
        return view
    }

    override fun onDestroyView() {
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        compositeSubscription.unsubscribe()
        adapter = null
        super.onDestroyView()
    }

    override fun onNativeAdReceived(nativeAd: ADGNativeAd) {
        // If the list was empty or the view has been destroyed, adapter is null and the ad is
        // discarded.
        adapter?.setAd(nativeAd)
    }

    /**
     * ネイティブ広告の読み込みを開始する
     */
    private fun loadNativeAd() {
        if(isPremium) {
            return
        }

        context?.let {
            adGenerationNativeAd = AdGenerationNativeAd(it, it.getString(R.string.ad_generation_location_id_recipe_in_feed))
        } ?: return
        adGenerationNativeAd?.setListener(this)
        adGenerationNativeAd?.load()
    }

    /**
     * 関連レシピの表示
     *
     * @param relatedRecipes
     */
    private fun showRelationRecipes(relatedRecipes: List<Recipe>) {
        // With no related recipes the whole section is hidden and no adapter is created, so any ad
        // that arrives later is ignored.
        if (relatedRecipes.isEmpty()) {
            contentsView.visibility = View.GONE
            return
        }

        val context = context ?: return

        val adapter = RelationRecipeAdapter(context, this)
        // Caps the list: five related recipes show the first three, and two show both.
        val filteredRecipes = relatedRecipes.take(3)
        adapter.addRecipes(filteredRecipes)
        this.adapter = adapter

        relationRecipeRecyclerView.layoutManager = LinearLayoutManager(context)
        relationRecipeRecyclerView.adapter = adapter
    }
}
