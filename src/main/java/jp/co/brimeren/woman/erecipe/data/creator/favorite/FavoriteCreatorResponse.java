/*
 * Maps a JSON reply whose items array becomes a list of Creator objects, together with a total
 * count, skipping any unknown keys.
 */
package jp.co.brimeren.woman.erecipe.data.creator.favorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import jp.co.brimeren.woman.erecipe.data.creator.Creator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCreatorResponse {

    @JsonProperty("items")
    private List<Creator> creators;
    @JsonProperty("status")
    private int status;
    @JsonProperty("total")
    private int total;

    public FavoriteCreatorResponse() {
    }

    /**
     * Null when the reply has no items key, since Jackson then leaves the field unset.
     */
    public List<Creator> getCreators() {
        return creators;
    }

    public int getTotal() {
        return total;
    }

}
