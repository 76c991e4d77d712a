/*
 * Holds one menu search response as Jackson reads it, with the total hit count, the menus under
 * the JSON key items, the keyword and the filters, each zero, empty or null when absent.
 */
package jp.co.brimeren.woman.erecipe.data.search.result

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import jp.co.brimeren.woman.erecipe.data.menu.Menu
import java.io.Serializable

/**
 * ignoreUnknown lets the response carry extra JSON fields without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchMenuResult(
        /** 検索された全アイテム数  */
        @get:JsonProperty("total")
        val total: Int = 0,
        /** メニューリスト  */
        @get:JsonProperty("items")
        val menus: List<Menu> = mutableListOf(),
        /** 検索したキーワード  */
        @get:JsonProperty("keyword")
        val keyword: String? = null,
        /** フィルタリスト  */
        @get:JsonProperty("filters")
        val filters: List<Filter> = mutableListOf()) : Serializable
