/*
 * Shows the home screen: it fetches home content once its view is created, hands it to a
 * HomeController that drives the recycler view's adapter, and turns taps reported back through
 * HomeListener into analytics events and new activities. Most tap handlers send the same label to
 * both AnalyticsManager and FirebaseAnalyticsManager before starting the next screen. The host
 * activity must implement BillingInterface for premium checks and TopNavigationListener for the
 * search bar. The pending request is held in a Subscription from loadHome until onDestroyView
 * releases it, and the loading flag exposed to the layout is true only while that request runs.
 */
package jp.co.brimeren.woman.erecipe.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import rx.Subscriber
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Genre
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.data.home.HomeResponse
import jp.co.brimeren.woman.erecipe.data.menu.Menu
import jp.co.brimeren.woman.erecipe.databinding.HomeFragmentBinding
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.model.billing.BillingInterface
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Category
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Label
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity
import jp.co.brimeren.woman.erecipe.view.top.TopNavigationListener
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity
import rx.Subscription
import j.s.d_2

class HomeFragment : ErrorHandlingFragment(), HomeListener {
    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Created in onCreateView, so any HomeListener callback or bindHomeData call before then
     * throws for an uninitialized lateinit.
     */
    lateinit var controller: HomeController
    lateinit var binding: HomeFragmentBinding
    /**
     * Read by the layout through binding.fragment; set true on subscribe and false on termination,
     * whether the request completes or fails.
     */
    val loading = ObservableBoolean(false)
    /**
     * Overwritten by each loadHome call; onDestroyView unsubscribes whichever subscription is held
     * at that time.
     */
    private var subscription: Subscription = d_2.b()

    private fun loadHome() {
        // Storing the subscription lets onDestroyView cancel a request still in flight, so a
        // response cannot reach a controller whose view is gone.
        subscription = apiManager.getHome()
            .doOnSubscribe {
                loading.set(true)
            }
            .doOnTerminate {
                loading.set(false)
            }
            .subscribe(object : Subscriber<HomeResponse>() {
                override fun onNext(response: HomeResponse?) {
                    // A null response is dropped silently: the loading flag still clears through
                    // doOnTerminate, but the list keeps its previous data.
                    if (response == null) {
                        return
                    }
                    bindHomeData(response)
                }

                override fun onError(e: Throwable) {
                    // Errors go to handleError from ErrorHandlingFragment; nothing is bound, and
                    // doOnTerminate still clears the loading flag.
                    handleError(e)
                }

                override fun onCompleted() {}
            })
    }

    private fun bindHomeData(response: HomeResponse) {
        // The cast throws if the fragment is detached (null context) or the host does not
        // implement BillingInterface. The premium flag is read at bind time and passed along with
        // the response.
        val isPremium = (context as BillingInterface).isPremium()
        controller.setData(response, isPremium)
    }

    private fun openRecipeDetail(recipeId: String) {
        context?.let {
            startActivity(RecipeDetailActivity.createIntent(it, recipeId))
        }
    }

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Only valid after onCreateView has assigned binding.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Same search as onMoreClick; only the tracked action and Firebase event name differ.
     */
    override fun onKeywordClick(keyword: String) {
        context?.let {
            analyticsManager.sendTrackEvent(Category.HOME, Action.TOP_KEYWORD_SEARCH_MORE, keyword)
            firebaseAnalyticsManager.sendEvent("home_topKeywordSearchMore", keyword)
            startActivity(
                SearchResultActivity.createIntent(it, keyword, null, null, null, null)
            )
        }
    }

    override fun onMoreClick(keyword: String) {
        context?.let {
            analyticsManager.sendTrackEvent(Category.HOME, Action.KEYWORD, keyword)
            firebaseAnalyticsManager.sendEvent("home_keyword", keyword)
            startActivity(
                SearchResultActivity.createIntent(it, keyword, null, null, null, null)
            )
        }
    }

    override fun onPopularKeywordClick(genreId: String) {
        context?.let {
            // The genre name is built only for the analytics label. The search intent carries no
            // keyword, just "01" and genreId in its last two slots, matching the two arguments
            // given to Genre.createFromId.
            val genreName = Genre.createFromId("01", genreId).toString(it)
            analyticsManager.sendTrackEvent(Category.HOME, Action.GENRE, genreName)
            firebaseAnalyticsManager.sendEvent("home_genre", genreName)
            startActivity(SearchResultActivity.createIntent(it, null, null, null, "01", genreId))
        }
    }

    override fun onKeywordMenuRecipeClick(recipe: Recipe, menu: Menu) {
        // Two events are sent per tap: one under KONDATE, using the recipe type's own action, and
        // one under HOME. Neither is guarded by context; only openRecipeDetail skips work when the
        // fragment is detached.
        analyticsManager.sendTrackEvent(
            Category.KONDATE,
            recipe.recipeType.action,
            Label.SUMMARY.name
        )
        analyticsManager.sendTrackEvent(Category.HOME, Action.RECIPE, recipe.recipeId)
        firebaseAnalyticsManager.sendEvent("home_recipe", recipe.recipeId)
        openRecipeDetail(recipe.recipeId)
    }

    override fun onMenuClick(menu: Menu) {
        context?.let {
            // Takes the first recipe's name as the label, so menu.recipes must be non-empty or
            // this throws an index error.
            val name = menu.recipes[0].name
            analyticsManager.sendTrackEvent(Category.HOME, Action.TOP_KEYWORD_MENU, name)
            firebaseAnalyticsManager.sendEvent("home_topKeywordMenu", name)
            startActivity(BackNumberMenuActivity.createIntent(it, menu.menuDate))
        }
    }

    override fun onRecipeClick(recipe: Recipe, position: Int) {
        val recipeId = recipe.recipeId
        // Logged before the premium check, so non-premium taps are tracked too.
        analyticsManager.sendTrackEvent(Category.HOME, AnalyticsManager.Action.GENRE, recipeId)
        firebaseAnalyticsManager.sendEvent("home_ranking", recipeId)
        val billingInterface = context as BillingInterface
        // Premium users go straight to the recipe detail; others get startPremiumInduction(1) on
        // the host instead of navigation. requireContext throws if the fragment is detached.
        if (billingInterface.isPremium()) {
            startActivity(RecipeDetailActivity.createIntent(requireContext(), recipe.recipeId))
        } else {
            billingInterface.startPremiumInduction(1)
        }
    }

    override fun onFeatureClick(articleCode: String) {
        context?.let {
            analyticsManager.sendTrackEvent(Category.HOME, Action.ARTICLE, articleCode)
            firebaseAnalyticsManager.sendEvent("home_article", articleCode)
            val intent = Intent(it, ArticleDetailActivity::class.java)
            // ArticleDetailActivity receives the article code under the "article_code" extra.
            intent.putExtra("article_code", articleCode)
            startActivity(intent)
        }
    }

    override fun onGenreClick(contentType: String) {
        context?.let {
            var action: Action? = null
            var intent: Intent? = null
            var eventName: String? = null

            // Only "feature" and "obento" are mapped. For any other contentType, action, intent
            // and eventName all stay null, so nothing is tracked or started.
            when (contentType) {
                "feature" -> {
                    action = Action.FEATURE
                    intent = Intent(it, FeatureActivity::class.java)
                    eventName = "home_feature"
                }
                "obento" -> {
                    action = Action.OBENTO
                    intent = Intent(it, ObentoActivity::class.java)
                    eventName = "home_obento"
                }
            }

            action?.let {
                analyticsManager.sendTrackEvent(Category.HOME, it, null)
            }

            eventName?.let {
                firebaseAnalyticsManager.sendEvent(it)
            }

            intent?.let {
                startActivity(it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Expands the search view, then drops its focus before the listener below is attached, so
        // the initial focus state does not trigger a fake tap.
        binding.recipeSearch.isIconified = false
        binding.recipeSearch.clearFocus()
        // The field works as a button: on focus it drops focus, logs the tap and calls showHome on
        // the host, which must implement TopNavigationListener.
        binding.recipeSearch.setOnQueryTextFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                view.clearFocus()
                analyticsManager.sendTrackEvent(Category.HOME, Action.SEARCH_BAR, null)
                firebaseAnalyticsManager.sendEvent("home_searchBar")
                (requireActivity() as TopNavigationListener).showHome()
            }
        }
        // Back press finishes the host activity while this fragment is at least started
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Disabling the callback before finishing stops it from handling another back
                    // press while the activity closes.
                    isEnabled = false
                    activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation comes first because the controller's adapter and loadHome both rely on the
        // binding and controller being in place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        controller = HomeController(requireContext(), this)
        binding.recyclerView.setAdapter(controller.adapter)
        // Exposes this fragment to the layout, which binds to the loading flag.
        binding.fragment = this
        // Runs on every view creation, so returning from the back stack fetches the home data
        // again.
        loadHome()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reports the same screen name to three trackers, so each return to this
        // screen counts as a new view.
        analyticsManager.sendAnalyticsOishii("ホーム")
        firebaseAnalyticsManager.sendScreenView(requireActivity(), "ホーム")
        ReproManager.track("ホーム")
    }
}
