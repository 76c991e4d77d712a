/*
 * Shows a ranked list of articles. When the fragment has an Article argument, it attaches an
 * ArticleRankingAdapter to a RecyclerView and requests the ranking from ApiManager. A non-empty
 * response fills the adapter and then starts two native ad loads for non-premium users, and each
 * ad that arrives is added to the same adapter. A row tap is reported to both analytics managers
 * and then passed to the host activity if it implements ArticleSelectListener. The request
 * subscription is kept so that onDestroyView can drop it, along with the view bindings and the
 * adapter.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.socdm.d.adgeneration.nativead.ADGNativeAd
import rx.Subscriber
import j.s.d_2
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.article.Article
import jp.co.brimeren.woman.erecipe.data.article.ranking.ArticleRanking
import jp.co.brimeren.woman.erecipe.data.article.ranking.ArticleRankingResponse
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.ad.AdGenerationNativeAd
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager

class ArticleRankingFragment : ErrorHandlingFragment(),
        ArticleRankingAdapter.OnRankingArticleClickListener,
        AdGenerationNativeAd.AdGenerationNativeAdListener {

    private var unbinder: Unbinder? = null
    private var adapter: ArticleRankingAdapter? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject
    lateinit var apiManager: ApiManager

    @BindView(R.id.ranking)
    lateinit var rankingRecyclerView: RecyclerView
    @BindView(R.id.ranking_view)
    lateinit var rankingView: View

    /**
     * fetchRanking replaces this, and onDestroyView unsubscribes it.
     */
    private var subscription = d_2.b()

    private fun showRanking(data: List<ArticleRanking>) {
        rankingView.visibility = View.VISIBLE
        // The safe call skips adding rows while adapter is null, as it is after onDestroyView.
        adapter?.addRankings(data)
    }

    private fun loadNativeAds() {
        val activity = activity as? BillingActivity
        // Premium users get no ads, while a host that is not a BillingActivity counts as
        // non-premium and still loads them.
        if (activity?.isPremium() == true) {
            return
        }
        // Without a context nothing is created and the chain stops at null. Otherwise the top and
        // bottom in-feed ads are each given this fragment as listener.
        context?.run {
            arrayOf(
                    AdGenerationNativeAd(this, getString(R.string.ad_generation_location_id_article_in_feed_top)),
                    AdGenerationNativeAd(this, getString(R.string.ad_generation_location_id_article_in_feed_bottom))
            )
        }
                ?.toList()
                ?.let(ArrayList<AdGenerationNativeAd>()::plus)
                ?.forEach { ad ->
                    ad.setListener(this@ArticleRankingFragment)
                    // Results come back through onNativeAdReceived, which adds them to the
                    // adapter.
                    ad.load()
                }
    }

    private fun fetchRanking() {
        subscription = apiManager.getArticleRanking()
                .subscribe(object : Subscriber<ArticleRankingResponse>() {
                    override fun onNext(response: ArticleRankingResponse?) {
                        // A null response, null items or an empty list skips both showing the
                        // ranking and loading ads.
                        if (response?.items?.isNotEmpty() == true) {
                            showRanking(response.items)
                            loadNativeAds()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base class's handleError takes the failure, and neither ranking nor
                        // ads are shown.
                        handleError(e)
                    }

                    override fun onCompleted() {
                    }
                })
    }

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The click is recorded in both analytics systems before it is forwarded, and a host without
     * ArticleSelectListener receives nothing.
     */
    override fun onArticleClick(articleCode: String) {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.ARTICLE, AnalyticsManager.Action.RANKING, articleCode)
        firebaseAnalyticsManager.sendEvent("article_ranking", articleCode)
        val listener = activity as? ArticleSelectListener
        listener?.onArticleSelected(articleCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.article_ranking_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The list is set up and requested only when the "article" argument is an Article and a
        // context exists. Otherwise the view is returned with no adapter. The Article value itself
        // is not read.
        arguments?.getSerializable("article")
                ?.let { it as? Article }
                ?.also {
                    context?.let { context ->
                        rankingRecyclerView.layoutManager = LinearLayoutManager(context)
                        adapter = ArticleRankingAdapter(context, this@ArticleRankingFragment)
                        rankingRecyclerView.adapter = adapter
                        fetchRanking()
                    }
                }
        return view
    }

    override fun onDestroyView() {
        // Unsubscribing before unbinding stops a late response from touching views that are no
        // longer bound.
        subscription.unsubscribe()
        unbinder?.unbind()
        // With the adapter cleared, later ad callbacks do nothing through the null-safe calls.
        this.adapter = null
        super.onDestroyView()
    }

    override fun onNativeAdReceived(nativeAd: ADGNativeAd) {
        adapter?.addAd(nativeAd)
    }

    interface ArticleSelectListener {

        fun onArticleSelected(articleCode: String)
    }
}
