/*
 * Offers share buttons for Twitter, Facebook and LINE on the recipe detail screen. Each
 * ButterKnife click handler first checks that the fragment still has a context. It then sends a
 * tracking event through AnalyticsManager and a share event through FirebaseAnalyticsManager, and
 * finally hands the recipe's share URL to SocialNetworkingServiceManager. The recipe comes from
 * the "recipe" argument, and getShareUrl builds the URL from its id.
 */
package jp.co.brimeren.woman.erecipe.view.detail.sns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.SocialNetworkingServiceManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager

/**
 * レシピ詳細画面のSNSシェア用のFragment
 */
class RecipeDetailSnsFragment : ErrorHandlingFragment() {

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Read lazily, so the argument is not touched until a button is tapped. A missing argument
     * makes the cast throw at that point.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable("recipe") as Recipe
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recipe_detail_sns_fragment, container, false)
        // Binding wires the @OnClick handlers below to the layout's buttons, and unbinding in
        // onDestroyView detaches them.
        unbinder = view?.let { ButterKnife.bind(this, it) }
        return view
    }

    override fun onDestroyView() {
        if (unbinder != null) {
            unbinder?.unbind()
        }
        super.onDestroyView()
    }

    /**
     * ツイートボタンをクリック
     */
    @OnClick(R.id.share_twitter_button)
    fun onClickTwitterButton() {
        // Returning before any logging means a tap on a detached fragment records no event and
        // shares nothing.
        val context = context ?: return
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.SHARE,
            AnalyticsManager.Label.TWITTER.getName())
        firebaseAnalyticsManager.sendShareEvent("recipe_twitter", recipe.recipeId)
        // Only Twitter receives the recipe name and a target type in addition to the URL.
        SocialNetworkingServiceManager.shareTwitter(context, SocialNetworkingServiceManager.Target.RECIPE, getShareUrl(), recipe.name)
    }

    /**
     * facebookボタンをクリック
     */
    @OnClick(R.id.share_facebook_button)
    fun onClickFacebookButton() {
        val context = context ?: return
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.SHARE,
            AnalyticsManager.Label.FACEBOOK.getName())
        firebaseAnalyticsManager.sendShareEvent("recipe_facebook", recipe.recipeId)
        SocialNetworkingServiceManager.shareFacebook(context, getShareUrl())
    }

    /**
     * LINEボタンをクリック
     */
    @OnClick(R.id.share_line_button)
    fun onClickLineButton() {
        val context = context ?: return
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.SHARE,
            AnalyticsManager.Label.LINE.getName())
        firebaseAnalyticsManager.sendShareEvent("recipe_line", recipe.recipeId)
        SocialNetworkingServiceManager.shareLine(context, getShareUrl())
    }

    /**
     * シェアアプリで共有するURLを取得
     */
    private fun getShareUrl(): String {
        // The recipe id fills the single %s placeholder, giving each recipe its own page address.
        // All three share handlers call this method.
        return String.format("https://app.example/sp/detail/%s.html", recipe.recipeId)
    }
}
