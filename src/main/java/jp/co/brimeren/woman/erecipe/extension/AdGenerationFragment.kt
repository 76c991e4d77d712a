/*
 * Shows one AdGeneration rectangle ad inside a fragment. newInstance puts the location id into the
 * arguments bundle. onCreateView inflates the layout, binds adView with ButterKnife, and then
 * configures and starts the ad with that id. onDestroyView releases the binding.
 */
package jp.co.brimeren.woman.erecipe.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.socdm.d.adgeneration.ADG
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent

/**
 * AdGeneration専用Fragmentです。<br></br>
 * リクエストされたAdGeneration用の広告IDからadUnitIdを取得し、adグレーションの広告を表示します。<br></br>
 */
class AdGenerationFragment : ErrorHandlingFragment() {

    @BindView(R.id.ad_generation)
    lateinit var adView: AdGenerationView

    private var unbinder: Unbinder? = null

    /**
     * Read once on first use in onCreateView; the fragment must be built through newInstance so
     * that the arguments hold this key as a String.
     */
    private val locationId: String by lazy {
        arguments?.getSerializable(AD_GENERATION_LOCATION_ID) as String
    }

    override fun injectFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ad_generation_fragment, container, false)
        unbinder = if (view != null) ButterKnife.bind(this, view) else null
        // Configuration comes before startAd so that the request uses this location id and the
        // RECT frame size.
        adView.configureAd(locationId, ADG.AdFrameSize.RECT)
        adView.startAd()

        return view
    }

    override fun onDestroyView() {
        // Unbinding drops the view references ButterKnife set, so adView is not used after the
        // view is gone.
        unbinder?.unbind()
        super.onDestroyView()
    }

    companion object {

        /** Bundle：AdGeneration用のadUnit ID  */
        private const val AD_GENERATION_LOCATION_ID = "ad_generation_location_id"

        /**
         * インスタンスを生成します。
         *
         * @return インスタンス
         */
        @JvmStatic
        fun newInstance(locationId: String): AdGenerationFragment {
            val args = Bundle()
            args.putString(AD_GENERATION_LOCATION_ID, locationId)
            val fragment = AdGenerationFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
