/*
 * Models a remark entry parsed from JSON with the same keys as Process except descriptions,
 * including process type and number, of which only the description and first image are exposed
 * through getters.
 */
package jp.co.brimeren.woman.erecipe.data.detail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Remark implements Serializable {

    @JsonProperty("etc1")
    private String etc1;

    @JsonProperty("process_type")
    private String processType;

    @JsonProperty("insert_date")
    private String insertDate;

    @JsonProperty("memo")
    private String memo;

    @JsonProperty("process_num")
    private String processNum;

    @JsonProperty("etc2")
    private String etc2;

    @JsonProperty("description")
    private String description;

    @JsonProperty("recipe_id")
    private String recipeId;

    @JsonProperty("status")
    private String status;

    @JsonProperty("image1")
    private String image1;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("image3")
    private String image3;

    @JsonProperty("update_date")
    private String updateDate;

    /**
     * Returns null when the description key is missing or holds JSON null, so callers showing it
     * should allow for that.
     */
    public String getDescription() {
        return description;
    }

    public String getImage1() {
        return image1;
    }
}
