/*
 * Result of a receipt check parsed from JSON: an expiry date string, a user status code and a
 * restore flag.
 */
package jp.co.brimeren.woman.erecipe.data.receipt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiptResponse {

    private static final int USER_STATUS_PREMIUM = 1;

    @JsonProperty("expires_date")
    private String expiresDate;

    @JsonProperty("user_status")
    private int userStatus;

    @JsonProperty("is_restored")
    private boolean isRestored;

    public String getExpiresDate() {
        return expiresDate;
    }

    /**
     * Premium only when user_status equals 1; any other value, including 0 from a missing key,
     * counts as not premium.
     */
    public boolean isPremium() {
        return userStatus == USER_STATUS_PREMIUM;
    }

    public boolean isRestored() {
        return isRestored;
    }
}
