/*
 * Read-only model of one popular search keyword, filled from the JSON keys name, ranking and
 * status. Unknown keys are skipped, and a missing ranking reads as 0. It is Serializable, so
 * instances can be stored or passed whole.
 */
package jp.co.brimeren.woman.erecipe.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularKeyword implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("ranking")
    private int ranking;

    @JsonProperty("status")
    private String status;

    public String getName() {
        return name;
    }

    public int getRanking() {
        return ranking;
    }

    public String getStatus() {
        return status;
    }
}
