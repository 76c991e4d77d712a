/*
 * Renders one menu passed in the fragment arguments: a header image and title, the first creator
 * with the summary text, a recipe list, and an ad for non-premium users. onCreateView inflates and
 * binds the views first, then, only when arguments exist, reads the menu and the is_premium flag
 * and runs four setup steps that each read menu. Creator and recipe taps send a tracking event and
 * a Firebase event before starting the creator or recipe detail screen, and onDestroyView unbinds
 * the views and drops the adapter.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import jp.co.brimeren.woman.erecipe.data.menu.Menu
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.ImageUtil
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity

class MenuFragment : ErrorHandlingFragment(), MenuRecipeAdapter.OnRecipeClickListener {

    @BindView(R.id.menu_nested_scroll_view)
    lateinit var menuNestedScrollView: NestedScrollView
    @BindView(R.id.image)
    lateinit var image: ImageView
    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.summary)
    lateinit var summaryView: TextView
    @BindView(R.id.creator_image)
    lateinit var creatorImageView: ImageView
    @BindView(R.id.menu_recipes_recycler_view)
    lateinit var menuRecipesRecyclerView: RecyclerView
    @BindView(R.id.ad)
    lateinit var adView: DfpNativeAdView

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Set only inside the arguments branch of onCreateView; every reader is reached from that
     * branch or from listeners it installs, so with no arguments it stays unset and is never read.
     */
    private lateinit var menu: Menu
    private var recipeAdapter: MenuRecipeAdapter? = null
    private var unbinder: Unbinder? = null
    /**
     * Defaults to false, so an ad is loaded unless the arguments set is_premium to true.
     */
    private var isPremium = false

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.menu_fragment, container, false)

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = view?.let { ButterKnife.bind(this, it) }

        // Reading menu first matters because all four setup calls read it, and the cast throws if
        // the entry is missing or is not a Menu.
        arguments?.let { args ->
            menu = args.getSerializable("menu") as Menu
            isPremium = args.getBoolean("is_premium", false)
            bindHeader()
            setupCreator()
            setupRecipeList()
            loadAd()
        }

        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        // The adapter holds this fragment as its click listener, so it is dropped together with
        // the view hierarchy.
        recipeAdapter = null
        super.onDestroyView()
    }

    //----------------------------------
    // Other
    //----------------------------------

    private fun loadAd() {
        if (!isPremium) {
            adView.addAd(DfpNativeAdView.AdType.MENU)
        }
    }

    private fun bindHeader() {
        // The image path is appended to the fixed prefix with no separator added, so menu.image1
        // supplies its own leading slash.
        ImageUtil.setImage(
            image,
            "https://image.cdn.example/recipe" + menu.image1,
            R.dimen.menu_image_width,
            R.dimen.menu_image_height,
            true
        )
        // The title is formatted from the first recipe's name, so an empty recipes list throws
        // IndexOutOfBoundsException here.
        title.text =
            context?.getString(R.string.weekly_menu_title, menu.recipes[0].name)
    }

    private fun setupRecipeList() {
        context?.let {
            // Runs only while a context is available; otherwise the list gets no adapter and no
            // recipe tap can occur.
            recipeAdapter = MenuRecipeAdapter(it, this)
            recipeAdapter?.setMenu(menu)
            menuRecipesRecyclerView.layoutManager = LinearLayoutManager(it)
            menuRecipesRecyclerView.adapter = recipeAdapter
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a summary of "" falls back to description.
     */
    private val summaryText: String
        get() = if (!TextUtils.isEmpty(menu.summary)) menu.summary else menu.description

    private fun setupCreator() {
        // Everything in this block, the summary included, is skipped when the fragment has no
        // context, and it reads menu.recipes[0] as bindHeader does.
        context?.let { ctx ->
            val creators = menu.recipes[0].creator
            // 先頭のクリエイターのみを表示
            creators.firstOrNull()?.let { creator ->
                ImageUtil.setImage(
                    creatorImageView,
                    "https://image.cdn.example/recipe" + creator.image1,
                    R.dimen.menu_summary_creator_image_size,
                    R.dimen.menu_summary_creator_image_size
                )
                creatorImageView.setOnClickListener {
                    analyticsManager.sendTrackEvent(
                        AnalyticsManager.Category.KONDATE,
                        AnalyticsManager.Action.CREATOR,
                        creator.creatorId
                    )
                    // The kondate_creator event carries the menu name and creator id as
                    // parameters, with menuDate as its second argument.
                    val params = mutableMapOf<String, String>(
                        FirebaseAnalytics.Param.ITEM_NAME to menu.name
                    )
                    params["group_id"] = creator.creatorId
                    firebaseAnalyticsManager.sendEvent(
                        "kondate_creator",
                        menu.menuDate,
                        params
                    )
                    // Uses the context captured when the listener was set, not the one at click
                    // time.
                    startActivity(CreatorActivity.createIntent(ctx, creator.creatorId))
                }
            }

            // Set outside the creator block, so the summary still shows when the first recipe has
            // no creators.
            summaryView.text = summaryText
        }
    }

    private fun openRecipeDetail(recipeId: String) {
        // If the fragment is no longer attached, the tap has already been tracked but no screen
        // opens.
        context?.let {
            startActivity(RecipeDetailActivity.createIntent(it, recipeId))
        }
    }

    //----------------------------------
    // MenuRecipeAdapter.OnRecipeClickListener
    //----------------------------------

    override fun onRecipeClick(recipe: Recipe) {
        //　レシピクリック時のイベント送信
        analyticsManager.sendTrackEvent(
            AnalyticsManager.Category.KONDATE,
            recipe.recipeType.action,
            AnalyticsManager.Label.SUMMARY.name
        )
        // The kondate_recipe event passes the recipe id as its second argument, with the recipe
        // name and the menu's menuDate as START_DATE.
        val params = mutableMapOf<String, String>(
            FirebaseAnalytics.Param.ITEM_NAME to recipe.name
        )
        params[FirebaseAnalytics.Param.START_DATE] = menu.menuDate
        firebaseAnalyticsManager.sendEvent(
            "kondate_recipe",
            recipe.recipeId,
            params
        )
        openRecipeDetail(recipe.recipeId)
    }

}
