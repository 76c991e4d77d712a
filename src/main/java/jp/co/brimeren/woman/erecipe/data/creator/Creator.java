/*
 * Holds a creator profile parsed by Jackson and accepts two key styles for the id, name and kana
 * name: snake_case such as creator_id and camelCase such as creatorId. The camelCase forms go
 * through private setters marked @JsonSetter, which write the same fields as the snake_case
 * mappings. Two int flags are turned into booleans by isEnabledFan and isEnabledOishii, and
 * setCreatorName lets a caller replace the name after parsing.
 */
package jp.co.brimeren.woman.erecipe.data.creator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Creator implements Serializable {

    @JsonProperty("creator_id")
    private String creatorId;

    /**
     * If a payload carries both creatorId and creator_id, each is applied as it is read, so the
     * later one overwrites the earlier.
     */
    @JsonSetter("creatorId")
    private void setCreatorIdCamelcase(String creatorId) {
        this.creatorId = creatorId;
    }

    @JsonProperty("creator_name")
    private String creatorName;

    @JsonSetter("creatorName")
    private void setCreatorNameCamelcase(String creatorName) {
        this.creatorName = creatorName;
    }

    @JsonProperty("creator_name_kana")
    private String creatorNameKana;

    @JsonSetter("creatorNameKana")
    private void setCreatorNameKanaCamelcase(String creatorNameKana) {
        this.creatorNameKana = creatorNameKana;
    }

    @JsonProperty("image1")
    private String image1;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("description")
    private String description;

    @JsonProperty("status")
    private String status;

    @JsonProperty("update_date")
    private String updateDate;

    @JsonProperty("insert_date")
    private String insertDate;

    @JsonProperty("public_date")
    private String publicDate;

    @JsonProperty("title")
    private String title;

    @JsonProperty("is_fan_enabled")
    private int isFanEnabled;

    @JsonProperty("is_oishii_enabled")
    private int isOishiiEnabled;

    @JsonProperty("fan_count")
    private String fanCount;

    /**
     * isFan is read from a camelCase key and kept as a string, unlike the int flags above.
     */
    @JsonProperty("isFan")
    private String isFan;

    @JsonProperty("links")
    private List<Link> links;

    @JsonProperty("summary")
    private String summary;

    @JsonProperty("order_num")
    private String orderNum;

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorNameKana() {
        return creatorNameKana;
    }

    public String getDescription() {
        return description;
    }

    public String getImage1() {
        return image1;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns true only for exactly 1. A value of 0 or 2, or a missing key (which leaves 0), gives
     * false. isEnabledOishii follows the same rule.
     */
    public boolean isEnabledFan() {
        return isFanEnabled == 1;
    }

    public boolean isEnabledOishii() {
        return isOishiiEnabled == 1;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

}
