/*
 * Groups menus under one keyword; the JSON "items" array maps to menus, and unknown keys are
 * ignored.
 */
package jp.co.brimeren.woman.erecipe.data.home

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import jp.co.brimeren.woman.erecipe.data.menu.Menu
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class MainMaterialMenu(
    @JsonProperty("keyword") val keyword: String,
    @JsonProperty("items") val menus: List<Menu>
) : Serializable
