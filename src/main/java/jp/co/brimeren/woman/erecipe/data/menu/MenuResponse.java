/*
 * Top-level envelope for a menu response: "items" becomes the Menu list, with the numeric status
 * and total count beside it, and unknown keys are ignored.
 */
package jp.co.brimeren.woman.erecipe.data.menu;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * MenuResponse.java.
 * <pre>
 * メニュー情報JSON
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuResponse implements Serializable {

    /**
     * Status is an int here, whereas FeatureResponse reads its "status" as a String, so the two
     * envelopes are not interchangeable.
     */
    @JsonProperty("status")
    private int status;

    @JsonProperty("total")
    private int total;

    @JsonProperty("items")
    private List<Menu> menus;

    public List<Menu> getMenus() {
        return menus;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
