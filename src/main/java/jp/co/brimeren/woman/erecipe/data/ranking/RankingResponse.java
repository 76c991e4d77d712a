/*
 * Parses a ranking response whose "items" array yields a list of Ranking groups, each with its own
 * type and recipes, beside an int status; unknown keys are ignored.
 */
package jp.co.brimeren.woman.erecipe.data.ranking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * RankingResponse.java.
 * <pre>
 * ランキング情報JSON
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RankingResponse implements Serializable {

    @JsonProperty("status")
    private int status;

    @JsonProperty("items")
    private List<Ranking> rankingList;

    public List<Ranking> getRankingList() {
        return rankingList;
    }

    public int getStatus() {
        return status;
    }

}
