/*
 * Row model for a ranking list, holding either a ranked article or a native ad.
 */
package jp.co.brimeren.woman.erecipe.data.article.ranking

import com.socdm.d.adgeneration.nativead.ADGNativeAd

data class ArticleRankingListItem (
    val articleCode: String?,
    val rank: Int?,
    val title: String,
    val imageUri: String,
    val ad: ADGNativeAd?
) {

    constructor(ad: ADGNativeAd): this(
        null,
        null,
        ad.title.text,
        ad.iconImage.url,
        ad
    )

    /**
     * A missing title or image becomes an empty string.
     */
    constructor(articleRanking: ArticleRanking): this(
        articleRanking.articleCode,
        articleRanking.rank,
        articleRanking.title ?: "",
        articleRanking.image ?: "",
        null
    )

    /**
     * Article rows pass a null ad, so they never count as ads.
     */
    val isAd: Boolean
        get() = articleCode == null && rank == null && ad != null
}
