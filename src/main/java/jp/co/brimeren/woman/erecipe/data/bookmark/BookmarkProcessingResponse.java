/*
 * Interprets the "status" string returned after a bookmark request by comparing it against fixed
 * values.
 */
package jp.co.brimeren.woman.erecipe.data.bookmark;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookmarkProcessingResponse {

    private static final String SUCCESS_STATUS = "success";

    private static final String OVER_TRIAL_MAX_COUNT_STATUS = "exceedTrialMaxBookmarkCount";

    private static final String OVER_PREMIUM_MAX_COUNT_STATUS = "exceedMaxBookmarkCount";

    @JsonProperty("status")
    private String status;

    /**
     * TextUtils.equals tolerates a null status and simply returns false.
     */
    public boolean isSuccess() {
        return TextUtils.equals(status, SUCCESS_STATUS);
    }

    /**
     * True for either the trial or the premium limit status. Any other value, including null,
     * makes both this check and isSuccess false.
     */
    public boolean isOverMaxCountError() {
        return TextUtils.equals(status, OVER_TRIAL_MAX_COUNT_STATUS) || TextUtils.equals(status, OVER_PREMIUM_MAX_COUNT_STATUS);
    }

}
