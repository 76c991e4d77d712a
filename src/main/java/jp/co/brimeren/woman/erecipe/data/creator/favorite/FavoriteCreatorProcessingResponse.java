/*
 * Holds the parsed reply to a favorite-creator change, read by Jackson with unknown keys skipped,
 * and turns its status text into two yes/no checks plus a maxCount value.
 */
package jp.co.brimeren.woman.erecipe.data.creator.favorite;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCreatorProcessingResponse {
    private static final String SUCCESS_STATUS = "success";
    private static final String OVER_MAX_COUNT_STATUS = "exceedMaxFanCount";

    @JsonProperty("status")
    private String status;
    @JsonProperty("maxCount")
    private int maxCount;
    @JsonProperty("total")
    private int total;

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * TextUtils.equals is null-safe, so a missing status gives false here and in isSuccess instead
     * of throwing.
     */
    public boolean isOverMaxCountError() {
        return TextUtils.equals(status, OVER_MAX_COUNT_STATUS);
    }

    public boolean isSuccess() {
        return TextUtils.equals(status, SUCCESS_STATUS);
    }
}
