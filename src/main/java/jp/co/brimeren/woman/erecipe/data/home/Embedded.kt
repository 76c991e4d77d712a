/*
 * Holds the sections nested in the home response (menu, popular keywords, ranking, feature, obento
 * and articles), each parsed into its own response type.
 */
package jp.co.brimeren.woman.erecipe.data.home

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import jp.co.brimeren.woman.erecipe.data.article.ArticlesResponse
import jp.co.brimeren.woman.erecipe.data.feature.FeatureResponse
import jp.co.brimeren.woman.erecipe.data.menu.MenuResponse
import jp.co.brimeren.woman.erecipe.data.obento.ObentoResponse
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse
import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse

/**
 * Unknown JSON keys are skipped, and the articles property is read from the key "article"; Java
 * serialization also needs each section type to be Serializable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Embedded(
    @JsonProperty("menu") val menu: MenuResponse,
    @JsonProperty("keywords") val keywords: PopularKeywordResponse,
    @JsonProperty("ranking") val ranking: RankingResponse,
    @JsonProperty("feature") val feature: FeatureResponse,
    @JsonProperty("obento") val obento: ObentoResponse,
    @JsonProperty("article") val articles: ArticlesResponse
) : Serializable
