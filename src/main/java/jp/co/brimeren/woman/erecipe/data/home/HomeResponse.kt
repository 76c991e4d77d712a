/*
 * Top-level home payload: a list of main-material menus plus the embedded sections read from the
 * "_embedded" key.
 */
package jp.co.brimeren.woman.erecipe.data.home

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeResponse(
    @JsonProperty("mainMaterialMenu") val mainMaterialMenu: List<MainMaterialMenu>,
    @JsonProperty("_embedded") val embedded: Embedded
) : Serializable
