/*
 * Frame view holding a DFP rectangle ad whose unit id comes from a layout attribute. init inflates
 * the layout, binds adLayout and reads the id. loadAd later shows adLayout and adds a new
 * PublisherAdView loaded through DoubleClickForPublishersAd.
 */
package jp.co.brimeren.woman.erecipe.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.getStringOrThrow
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.ads.doubleclick.PublisherAdView
import jp.co.brimeren.woman.erecipe.AttributeIds
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.util.ad.DoubleClickForPublishersAd

class DfpRectangleAdView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.ad_layout)
    lateinit var adLayout: ViewGroup

    private val adUnitId: String

    init {
        inflateLayout()

        // ID情報を取得
        val a = context.theme.obtainStyledAttributes(attrs, AttributeIds.singleAttrIds, 0, 0)
        try {
            adUnitId = a.getStringOrThrow(0)
        } finally {
            // TypedArrayを解放
            a.recycle()
        }
    }

    private fun inflateLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.dfp_rectangle_ad, this, true)
        ButterKnife.bind(this, view)
    }

    fun loadAd() {
        // Each call adds another PublisherAdView to adLayout, so calling twice stacks two ads.
        adLayout.visibility = View.VISIBLE

        // 広告を読み込み
        val adView = PublisherAdView(context)
        DoubleClickForPublishersAd().loadAd(adView, adUnitId)
        adLayout.addView(adView)
    }
}
