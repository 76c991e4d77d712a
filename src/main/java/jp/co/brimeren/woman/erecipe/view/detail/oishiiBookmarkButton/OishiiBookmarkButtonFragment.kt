/*
 * Hosts the oishii and bookmark buttons for one recipe, using a Recipe and a premium flag read
 * lazily from the fragment arguments. onCreateView inflates the layout, binds the views with
 * ButterKnife and then wires each button to the recipe. Errors from either button go to
 * handleError from ErrorHandlingFragment. A successful oishii tap shows a toast and sends three
 * tracking events, and onDestroyView releases both buttons before unbinding.
 */
package jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton
import jp.co.brimeren.woman.erecipe.extension.OishiiButton
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager

class OishiiBookmarkButtonFragment : ErrorHandlingFragment() {

    @BindView(R.id.oishii_button)
    lateinit var oishiiButton: OishiiButton

    @BindView(R.id.bookmark_button)
    lateinit var bookmarkButton: BookmarkButton

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var unbinder: Unbinder? = null

    /**
     * Requires arguments holding a Recipe under ARG_RECIPE; if they are missing, the cast fails on
     * first access, which happens during onCreateView.
     */
    private val recipe: Recipe by lazy {
        arguments?.getSerializable(ARG_RECIPE) as Recipe
    }

    /**
     * Falls back to false both when there are no arguments and when the key is absent, so a caller
     * passing only the recipe gets the non-premium behaviour.
     */
    private val isPremium: Boolean by lazy {
        arguments?.getBoolean(ARG_PREMIUM, false) ?: false
    }

    class BookmarkClickListener(button: BookmarkButton, fragment: OishiiBookmarkButtonFragment) : BookmarkButton.OnBookmarkClickListener {
    }

    companion object {
        private const val ARG_RECIPE = "recipe"
        private const val ARG_PREMIUM = "is_premium"
    }

    private fun setupBookmarkButton() {
        // Bookmark failures reported by the button are passed to the fragment's shared handleError
        // rather than handled inside the button.
        bookmarkButton.bind(
            recipe,
            isPremium,
            orangeStar = true,
            object : BookmarkButton.ErrorCallback {
                override fun onError(e: Throwable) { handleError(e) }
            }
        )
        bookmarkButton.setBookmarkButtonOnClickListener(
            BookmarkClickListener(bookmarkButton, this@OishiiBookmarkButtonFragment)
        )
    }

    private fun setupOishiiButton() {
        oishiiButton.bindRecipe(recipe, useOrangeIcon = true)
        oishiiButton.setOishiiButtonOnClickListener(object : OishiiButton.OishiiButtonListener {
            override fun onError(e: Throwable) {
                handleError(e)
            }

            // Runs only after the oishii action succeeds, so the toast and all three tracking
            // calls happen once per successful add and never on error.
            override fun onSuccess() {
                Toast.makeText(activity, R.string.add_oishii, Toast.LENGTH_SHORT).show()
                analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.OISHII, AnalyticsManager.Label.BOTTOM.getName())

                val param = hashMapOf(
                    FirebaseAnalytics.Param.ITEM_NAME to recipe.name
                )
                firebaseAnalyticsManager.sendEvent("recipe_oishiiBottom", recipe.recipeId, param)

                // Repro
                ReproManager.track(ReproManager.Event.ADD_OISHII)
            }
        })
    }

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.recipe_detail_oishii_bookmark_button_fragment,
            container, false)
        // Binding must come before the setup calls, because both read the lateinit button fields
        // and would throw UninitializedPropertyAccessException if those were still unset.
        unbinder = inflate?.let { ButterKnife.bind(this, it) }
        setupOishiiButton()
        setupBookmarkButton()
        return inflate
    }

    override fun onDestroyView() {
        // The buttons are released before unbind, while the bound fields can still be used.
        oishiiButton.release()
        bookmarkButton.release()
        unbinder?.unbind()
        super.onDestroyView()
    }

}
