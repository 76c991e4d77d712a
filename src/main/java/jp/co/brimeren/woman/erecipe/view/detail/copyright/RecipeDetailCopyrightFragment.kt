package jp.co.brimeren.woman.erecipe.view.detail.copyright

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView

/**
 * クリエイター名と著作権表記を表示するフラグメント。
 * また広告も含む
 */
class RecipeDetailCopyrightFragment : Fragment() {

    private var unbinder: Unbinder? = null
    @BindView(R.id.ad)
    lateinit var adView: DfpNativeAdView
    @BindView(R.id.copyright)
    lateinit var copyrightView: TextView
    @BindView(R.id.creator)
    lateinit var creatorView: TextView

    private val recipe by lazy {
        // Requires a Recipe under "recipe", since the cast throws on first access (in bindCreator)
        // if it is missing or of another type.
        arguments?.getSerializable("recipe") as Recipe
    }

    private val isPremium by lazy {
        // A missing argument bundle or key counts as non-premium, so the ad is shown.
        arguments?.getBoolean("is_premium", false) ?: false
    }

    private fun setupAdView() {
        adView.addAd(DfpNativeAdView.AdType.DETAIL)
    }

    private fun bindCopyright() {
        copyrightView.text = recipe.copyright?.run {
            copyrightView.visibility = View.VISIBLE
            this
        }
    }

    private fun bindCreator() {
        // Only the first creator's name is used, formatted through detail_recipe_creator. An empty
        // list or no name leaves the text null and the view's visibility untouched.
        creatorView.text = recipe.creator.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.creatorName
                ?.run {
                    creatorView.visibility = View.VISIBLE
                    getString(R.string.detail_recipe_creator, this)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.recipe_detail_copyright_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)
        bindCreator()
        bindCopyright()
        if (isPremium.not()) {
            setupAdView()
        }
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }
}
