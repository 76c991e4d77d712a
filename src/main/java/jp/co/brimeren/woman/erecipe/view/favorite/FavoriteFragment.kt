/*
 * Shows a toolbar and two tabs over a ViewPager whose pages come from FavoritePagerAdapter, built
 * with the host's premium flag. onCreateView binds the views, then either shows NetworkDialog when
 * offline or wires up the pager, listener and tabs in setupViewPager. Page changes and resumes
 * both report the current tab to analyticsManager, firebaseAnalyticsManager and ReproManager.
 * selectedPage carries the last chosen page from the listener to onResume.
 */
package jp.co.brimeren.woman.erecipe.view.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.model.billing.BillingInterface
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.Network
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog

class FavoriteFragment : ErrorHandlingFragment() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.favorite_tab)
    lateinit var tab: TabLayout
    @BindView(R.id.favorite_pager)
    lateinit var viewPager: ViewPager

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Read anew on each access by casting the host activity. The cast throws if there is no host
     * or the host does not implement BillingInterface.
     */
    private val isPremium: Boolean
        get() = (activity as BillingInterface).isPremium

    /**
     * The premium flag and context are read once, when the adapter is first constructed.
     */
    private val pagerAdapter: FavoritePagerAdapter by lazy {
        FavoritePagerAdapter(childFragmentManager, context, isPremium)
    }

    private var unbinder: Unbinder? = null
    private var selectedPage: Int = 0

    protected override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.favorite, container, false)
        // Binding fills the lateinit view fields, so it must happen before toolbar is used below.
        unbinder = view?.let { ButterKnife.bind(this, it) }
        toolbar.setTitle(R.string.favorite_title)
        setHasOptionsMenu(true)
        // When offline, only the dialog is shown and the pager gets no adapter, so the tabs stay
        // empty until the view is created again.
        if (!Network.isNetworkConnected(requireContext())) {
            NetworkDialog.show(requireContext(),requireFragmentManager())
        }else{
            setupViewPager()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the anonymous listener from setupViewPager, which captures this fragment, before
        // the bound views are released.
        viewPager.clearOnPageChangeListeners()
        unbinder?.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Resuming resends only the screen view for the current tab; the tab event and the track
        // event come only from onPageSelected. The value starts at 0, so the first resume reports
        // the recipe tab, and positions other than 0 and 1 send nothing.
        when (selectedPage) {
            0 -> {
                analyticsManager.sendAnalyticsOishii("お気に入りレシピ")
                firebaseAnalyticsManager.sendScreenView(requireActivity(), "お気に入りレシピ")
                ReproManager.track("お気に入りレシピ")
            }
            1 -> {
                analyticsManager.sendAnalyticsOishii("お気に入り料理家")
                firebaseAnalyticsManager.sendScreenView(requireActivity(), "お気に入り料理家")
                ReproManager.track("お気に入り料理家")
            }
        }
        // If setupViewPager never ran, this first access creates the lazy adapter without
        // attaching it.
        pagerAdapter.notifyDataSetChanged()
    }

    private fun setupViewPager() {
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages.
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectedPage = position
                when (position) {
                    0 -> {
                        analyticsManager.sendTrackEvent(AnalyticsManager.Category.FAVORITE, AnalyticsManager.Action.RECIPE, null)
                        analyticsManager.sendAnalyticsOishii("お気に入りレシピ")
                        firebaseAnalyticsManager.sendEvent("favorite_tab", "お気に入りレシピ")
                        firebaseAnalyticsManager.sendScreenView(requireActivity(), "お気に入りレシピ")
                        ReproManager.track("お気に入りレシピ")
                    }
                    1 -> {
                        analyticsManager.sendTrackEvent(AnalyticsManager.Category.FAVORITE, AnalyticsManager.Action.CREATOR, null)
                        analyticsManager.sendAnalyticsOishii("お気に入り料理家")
                        firebaseAnalyticsManager.sendEvent("favorite_tab", "お気に入り料理家")
                        firebaseAnalyticsManager.sendScreenView(requireActivity(), "お気に入り料理家")
                        ReproManager.track("お気に入り料理家")
                    }
                }
            }

            override fun onPageScrollStateChanged(position: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        tab.setupWithViewPager(viewPager)
    }
}
