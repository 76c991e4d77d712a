/*
 * Records one day's counts of favorite additions and cooking mode uses as JSON; Conditions filters
 * these by date and sums them.
 */
package jp.co.brimeren.woman.erecipe.data.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import jp.co.brimeren.woman.erecipe.util.DateUtil;

/**
 * レビュー依頼条件
 * <p/>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Condition implements Serializable {

    /**
     * Defaults to today via DateUtil.today().toString(), so a new Condition counts as recent;
     * Conditions parses this string with DateTime.parse, so the stored format must stay parseable
     * there.
     */
    @JsonProperty("date")
    private String date = DateUtil.today().toString();

    /**
     * Both counts start at zero, so the default Condition that Conditions uses for an empty list
     * adds nothing to either sum.
     */
    @JsonProperty("favoriteAddCount")
    private int favoriteAddCount = 0;

    @JsonProperty("cookingModeCount")
    private int cookingModeCount = 0;

    public int getCookingModeCount() {
        return cookingModeCount;
    }

    public String getDate() {
        return date;
    }

    public int getFavoriteAddCount() {
        return favoriteAddCount;
    }

    public void setCookingModeCount(int cookingModeCount) {
        this.cookingModeCount = cookingModeCount;
    }

    public void setFavoriteAddCount(int favoriteAddCount) {
        this.favoriteAddCount = favoriteAddCount;
    }
}
