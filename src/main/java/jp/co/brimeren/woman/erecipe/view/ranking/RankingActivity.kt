/*
 * Shows a ranking top screen built from one ranking API response, split into four RankingFragment
 * panes, one per ranking type. onCreate restores any saved response and calls queryBilling.
 * onPurchaseQueryFinished then checks the network, loads an ad for non-premium users, and either
 * reuses the saved response or fetches a new one through loadRanking. The panes report taps back
 * through RankingActionListener: non-premium users are sent to premium induction, and premium
 * users go to the detail or per-type content screen, with analytics sent either way. The response
 * is kept in a field so onSaveInstanceState can carry it across recreation.
 */
package jp.co.brimeren.woman.erecipe.view.ranking

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import butterknife.BindView
import butterknife.ButterKnife
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.Network
import jp.co.brimeren.woman.erecipe.util.RankingUtil
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentActivity
import rx.Subscription
import j.s.d_2

class RankingActivity : BillingActivity(), RankingFragment.RankingActionListener {
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject
    lateinit var apiManager: ApiManager

    @BindView(R.id.toolbar)
    internal lateinit var toolbar: Toolbar
    @BindView(R.id.ad)
    internal lateinit var adView: DfpRectangleAdView
    @BindView(R.id.progress_bar)
    internal lateinit var progressBar: ProgressBar

    /**
     * Holds the last response shown. It is set only by showRankingFragments and by the restore in
     * onCreate, and it is read by addRankingFragment and onSaveInstanceState.
     */
    private var rankingResponse: RankingResponse? = null
    /**
     * Replaced by each loadRanking call; onDestroy unsubscribes whatever it holds at that point.
     */
    private var subscription: Subscription = d_2.b()

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result for the premium request restarts the screen with the same intent, whatever
        // resultCode is, so onCreate queries billing again.
        if (requestCode == BillingActivity.PREMIUM_INDICATOR_REQUEST_CODE) {
            // 画面を起動し直して再描画する
            finish()
            startActivity(this.intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ranking)
        ButterKnife.bind(this)

        toolbar.setTitle(R.string.ranking)
        setSupportActionBar(toolbar)
        supportActionBar?.let { RecipeActionBar.setRecipeActionBar(this, it) }

        // After recreation the response comes back from the bundle, so onPurchaseQueryFinished can
        // redraw without another API call. It stays null if nothing was saved.
        if (savedInstanceState != null) {
            rankingResponse = savedInstanceState.getSerializable(RANKING_RESPONSE_KEY) as RankingResponse?
        }

        queryBilling()
    }

    override fun onDestroy() {
        subscription.unsubscribe()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Without a network it only shows the dialog and returns, so neither the ad nor the rankings
     * load, even when a saved response exists.
     */
    override fun onPurchaseQueryFinished() {
        if (!Network.isNetworkConnected(this)) {
            NetworkDialog.show(this, supportFragmentManager)
            return
        }

        if (!isPremium) {
            refreshAdView()
        }

        // Copied to a local val so the null check smart-casts. A present response is shown
        // straight away; otherwise one is fetched.
        val response = rankingResponse
        if (response == null) {
            loadRanking()
        } else {
            showRankingFragments(response)
        }
    }

    override fun onResume() {
        super.onResume()
        // The same screen name goes to three trackers on every resume, so returning from a detail
        // or content screen counts again.
        analyticsManager.sendAnalyticsOishii("ランキングトップ")
        firebaseAnalyticsManager.sendScreenView(this, "ランキングトップ")
        ReproManager.track("ランキングトップ")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null response is saved, under the key that onCreate reads back.
        rankingResponse?.let { outState.putSerializable(RANKING_RESPONSE_KEY, it) }
    }

    override fun onRecipeSelected(recipe: Recipe, index: Int, rankingType: String) {
        // Non-premium taps are tracked as a premium transition and open the premium induction
        // instead of the recipe.
        if (!isPremium) {
            trackPremiumTransition(rankingType)
            startPremiumInduction(1)
            return
        }

        startActivity(RecipeDetailActivity.createIntent(this, recipe.recipeId))
        // Recipe indexes are shifted by INDEX_OFFSET before tracking: index 0 becomes label 1,
        // which indexToLabel turns into the IMAGE name plus "1". A recipe tap therefore never
        // yields the CELL label, which is reserved for index 0.
        val label = index + INDEX_OFFSET
        trackRankingRecipe(rankingType, label)
        val params = mutableMapOf("index" to label.toString())
        params["group_id"] = RankingUtil.getRankingTitle(this, rankingType)
        firebaseAnalyticsManager.sendEvent("rankingTop_recipe", recipe.recipeId, params)
    }

    override fun onRankingTypeClick(rankingType: String) {
        // This is the same premium gate as in onRecipeSelected. A title tap is tracked with
        // CELL_INDEX, so its label is the CELL name.
        if (!isPremium) {
            trackPremiumTransition(rankingType)
            startPremiumInduction(1)
            return
        }

        startActivity(RankingContentActivity.createIntent(this, rankingType))
        trackRankingRecipe(rankingType, CELL_INDEX)
        val params = RankingUtil.getRankingTitle(this, rankingType)
        firebaseAnalyticsManager.sendEvent("rankingTop_titleLabel", params)
    }

    /**
     * Maps the four type strings used in showRankingFragments to tracker actions. Any other string
     * yields null, and that null is passed on as the action.
     */
    private fun rankingTypeToAction(rankingType: String): AnalyticsManager.Action? {
        return when (rankingType) {
            "pv" -> AnalyticsManager.Action.PV
            "vote" -> AnalyticsManager.Action.FAVORITE
            "oishi" -> AnalyticsManager.Action.OISHII
            "oishi_weekly" -> AnalyticsManager.Action.OISHII_WEEKLY
            else -> {
                null
            }
        }
    }

    companion object {
        private const val INDEX_OFFSET = 1
        /**
         * Passed to getRanking as its count argument, together with RankingUtil.RANKING_TYPES.
         */
        private const val RANKING_COUNT = 3
        private const val RANKING_RESPONSE_KEY = "rankingResponse"

        /**
         * ラベル CELL に対応するインデックスです。
         */
        private const val CELL_INDEX = 0
    }

    /**
     * Index 0 gives the CELL label name. Any other index gives the IMAGE name with the number
     * appended; for example, 2 gives IMAGE's name followed by "2".
     */
    private fun indexToLabel(index: Int): String {
        if (index == CELL_INDEX) {
            return AnalyticsManager.Label.CELL.getName()
        } else {
            return AnalyticsManager.Label.IMAGE.getName() + index
        }
    }

    private fun loadRanking() {
        // The progress bar shows on subscribe and hides on terminate, which covers both success
        // and error. Errors go to errorHandler and results go to showRankingFragments.
        subscription = apiManager.getRanking(RankingUtil.RANKING_TYPES, RANKING_COUNT)
                .doOnSubscribe { progressBar.visibility = View.VISIBLE }
                .doOnTerminate { progressBar.visibility = View.GONE }
                .subscribe({ response -> showRankingFragments(response) },
                        { error -> errorHandler(error) })
    }

    private fun trackRankingRecipe(rankingType: String, index: Int) {
        analyticsManager.sendTrackEvent(
                AnalyticsManager.Category.RANKING_TOP,
                rankingTypeToAction(rankingType),
                indexToLabel(index))
    }

    /**
     * Runs only for non-premium taps. It sends the premium transition label to the tracker and the
     * ranking title to Firebase.
     */
    private fun trackPremiumTransition(rankingType: String) {
        analyticsManager.sendTrackCustomEvent(
                AnalyticsManager.Category.RANKING_TOP,
                rankingTypeToAction(rankingType),
                AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName())
        firebaseAnalyticsManager.sendEvent("rankingTop_premium", RankingUtil.getRankingTitle(this, rankingType))
    }

    private fun refreshAdView() {
        adView.loadAd()
    }

    /**
     * Each pane gets the whole response plus its own type string. replace drops any fragment
     * already in that container, such as one restored after recreation.
     */
    private fun addRankingFragment(transaction: FragmentTransaction, rankingType: String, id: Int) {
        val fragment = RankingFragment()
        val bundle = Bundle().apply {
            putSerializable("ranking", rankingResponse)
            putString("ranking_type", rankingType)
        }
        fragment.arguments = bundle

        transaction.replace(id, fragment)
    }

    private fun showRankingFragments(response: RankingResponse) {
        // Set before the transaction is built, because addRankingFragment reads the field rather
        // than a parameter.
        rankingResponse = response

        val transaction = supportFragmentManager.beginTransaction()
        addRankingFragment(transaction, "oishi_weekly", R.id.oishii_weekly_ranking_fragment)
        addRankingFragment(transaction, "oishi", R.id.oishii_ranking_fragment)
        addRankingFragment(transaction, "vote", R.id.vote_ranking_fragment)
        addRankingFragment(transaction, "pv", R.id.pv_ranking_fragment)
        // commitAllowingStateLoss lets the commit go through when the API result arrives after
        // onSaveInstanceState, where a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss()
    }
}
