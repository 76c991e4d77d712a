package jp.co.brimeren.woman.erecipe.data.jwt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stands in for the missing response of POST /accessToken: only the token that BaseApi stores is
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessToken {

    @JsonProperty("token")
    private String token;

    public String getToken() {
        return token;
    }
}
