/*
 * Search screen fragment that runs in two modes, chosen by its fragment tag. With the tag
 * from_home, it installs its own toolbar with an up button and reports as the search panel;
 * otherwise it reports as search top, and back finishes the activity. Typed text feeds
 * SuggestManager, and submitted queries are handed to the host's TopNavigationListener. Keywords
 * picked through the popular keyword and history listeners fill the search box and open
 * SearchResultActivity directly. Non-premium users get an AdGeneration ad once a network check
 * passes, and onDestroyView clears suggestions, unbinds the views and hides the keyboard.
 */
package jp.co.brimeren.woman.erecipe.view.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.socdm.d.adgeneration.ADG
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView
import jp.co.brimeren.woman.erecipe.model.billing.BillingInterface
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.Network
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.SuggestManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity
import jp.co.brimeren.woman.erecipe.view.top.TopNavigationListener

class SearchFragment : ErrorHandlingFragment(), PopularKeywordFragment.OnPopularKeywordSelectedListener,
        SearchHistoryFragment.OnKeywordSelectedListener {

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject lateinit var suggestManager: SuggestManager

    /**
     * Set to the search top values in onCreateView and switched to the search panel values there
     * in home mode. onResume and the listeners read them, so they must be set before either runs.
     */
    lateinit var screenName: String
    lateinit var analyticsCategory: AnalyticsManager.Category
    /**
     * Held so onDestroyView can release the bindings made in onCreateView.
     */
    private var unbinder: Unbinder? = null

    @BindView(R.id.ad_generation)
    internal lateinit var adView: AdGenerationView
    @BindView(R.id.recipe_search)
    protected lateinit var searchView: SearchView
    @BindView(R.id.toolbar)
    internal lateinit var toolbar: Toolbar

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Fills the box without submitting, since setQuery gets false, and then opens the results
     * itself. As a result, onQueryTextSubmit and its tracking do not run for a picked keyword.
     */
    override fun onPopularKeywordSelected(keyword: String) {
        analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_SEARCH_KEYWORD, keyword)
        analyticsManager.sendTrackCustomEvent(analyticsCategory, AnalyticsManager.Action.KEYWORD, keyword)
        firebaseAnalyticsManager.sendEvent("searchPanel_keyword", keyword)
        setSearchText(keyword)
        openSearchResult(keyword)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started; the state check below is a further guard.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return
                }
                // Disabled before acting, so later back presses skip this callback and fall
                // through to other handlers or the activity.
                isEnabled = false

                // In home mode the fragment removes itself and pops the back stack. In any other
                // mode, back closes the whole activity.
                if (tag == "from_home") {
                    requireFragmentManager().beginTransaction()
                            .remove(this@SearchFragment)
                            .commit()
                    requireFragmentManager().popBackStack()
                } else {
                    activity?.finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.search_keyword, container, false)
        unbinder = ButterKnife.bind(this, view)

        screenName = "検索Top"
        analyticsCategory = AnalyticsManager.Category.SEARCH_TOP

        // The search panel category and screen name are set inside run, so they apply only when
        // the action bar is non-null after setSupportActionBar.
        if (tag == "from_home") {
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHasOptionsMenu(true)
                RecipeActionBar.setNoElevationRecipeActionBar(context, this)

                analyticsCategory = AnalyticsManager.Category.SEARCH_PANEL
                screenName = "検索パネル"
            }
        }

        suggestManager.setSuggest(requireContext(), searchView)
        // Keeps the field expanded while dropping the focus that expansion gives it, so the
        // keyboard is not raised on entry.
        searchView.isIconified = false
        searchView.clearFocus()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                suggestManager.show(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Blank queries return false and are left to SearchView. The host activity must
                // implement TopNavigationListener.
                if (query.isNotBlank()) {
                    (activity as TopNavigationListener).openSearchResult(query)
                    analyticsManager.sendTrackEvent(
                            analyticsCategory, AnalyticsManager.Action.SEARCH_BAR, query)
                    firebaseAnalyticsManager.sendEvent("searchPanel_search", query)
                    return true
                }
                return false
            }
        })
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Returning false keeps SearchView's own close handling; this listener only tracks
                // the cancel.
                analyticsManager.sendTrackEvent(analyticsCategory, AnalyticsManager.Action.CANCEL, null)
                firebaseAnalyticsManager.sendEvent("searchPanel_cancel")
                return false
            }
        })

        // Without a network the dialog shows and the view returns early, so no ad is configured.
        if (!Network.isNetworkConnected(requireContext())) {
            NetworkDialog.show(requireContext(), fragmentManager)
            return view
        }

        // The host context must implement BillingInterface, and only non-premium users get the ad.
        if (!(context as BillingInterface).isPremium) {
            val locationId = getString(R.string.ad_generation_location_id_search_top_overlay)
            adView.configureAd(locationId, ADG.AdFrameSize.LARGE)
            adView.startAd()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Suggestions and bindings are released with the view. The keyboard is then hidden through
        // whichever activity view has focus, because the fragment's own views are going away.
        suggestManager.clear()
        unbinder?.unbind()

        // フォーカスがあればキーボードを閉じる
        with(requireActivity()) {
            currentFocus?.let {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // ホームから開いた場合は自身を取り除いてバックスタックを戻す
        return if (item.itemId == android.R.id.home) {
            if (tag == "from_home") {
                requireFragmentManager().beginTransaction()
                        .remove(this@SearchFragment)
                        .commit()
                requireFragmentManager().popBackStack()
            }
            // Home is consumed in both modes, but outside home mode it does nothing else.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads screenName, which onCreateView has already set by the time the fragment resumes.
        analyticsManager.sendAnalyticsOishii(screenName)
        firebaseAnalyticsManager.sendScreenView(requireActivity(), screenName)
        ReproManager.track(screenName)
    }

    /**
     * Mirrors onPopularKeywordSelected but uses the HISTORY action and its own Firebase event
     * name.
     */
    override fun onKeywordSelected(keyword: String) {
        analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_SEARCH_KEYWORD, keyword)
        analyticsManager.sendTrackCustomEvent(analyticsCategory, AnalyticsManager.Action.HISTORY, keyword)
        firebaseAnalyticsManager.sendEvent("searchPanel_history", keyword)
        setSearchText(keyword)
        openSearchResult(keyword)
    }

    private fun setSearchText(keyword: String) {
        searchView.setQuery(keyword, false)
    }

    private fun openSearchResult(keyword: String) {
        startActivity(SearchResultActivity.createIntent(requireContext(), keyword, null, null, null, null))
    }
}
