/*
 * Envelope for an Obento list response: "items" fills the Obento list, while "status" is parsed
 * but has no getter, so callers see only the list.
 */
package jp.co.brimeren.woman.erecipe.data.obento;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * ObentoResponse.java.
 * <pre>
 * お弁当レシピ情報JSON
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObentoResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("items")
    private List<Obento> obentos;

    public List<Obento> getObentos() {
        return obentos;
    }
}
