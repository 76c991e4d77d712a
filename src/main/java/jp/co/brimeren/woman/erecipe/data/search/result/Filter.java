/*
 * Models one search-result filter from JSON and derives typed search values from it. The type
 * field is compared with three fixed labels to decide the kind of filter. Each derived getter
 * returns part or all of value only for its own kind, and null otherwise.
 */
package jp.co.brimeren.woman.erecipe.data.search.result;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Filter {

    @JsonProperty("count")
    private int count;

    @JsonProperty("current")
    private boolean current;

    @JsonProperty("image")
    private String image;

    @JsonProperty("label")
    private String label;

    @JsonProperty("name")
    private String name;

    @JsonProperty("type")
    private String type;

    @JsonProperty("value")
    private String value;

    private static final String PARAM_TYPE_METHOD = "調理方法";
    private static final String PARAM_TYPE_GENRE = "ジャンル";
    private static final String PARAM_TYPE_RECIPE_TYPE = "種別";
    /**
     * Genre values pack two parts into one string: the first two characters are the genre type and
     * the rest is the genre id. For example, value "ab123" gives type "ab" and id "123".
     */
    private static final int GENRE_VALUE_SEPARATOR_INDEX = 2;

    public String getMethodId() {
        return isMethodFilter() ? getValue() : null;
    }

    public String getGenreType() {
        // The precondition is a non-null value of at least two characters. A shorter value makes
        // the substring throw rather than return null.
        return isGenreFilter() ? TextUtils.substring(getValue(), 0, GENRE_VALUE_SEPARATOR_INDEX) : null;
    }

    public String getGenreId() {
        // Reads value twice, so a null value with the genre type throws when length() is called. A
        // value of exactly two characters gives an empty id.
        return isGenreFilter() ? TextUtils.substring(getValue(), GENRE_VALUE_SEPARATOR_INDEX, getValue().length()) : null;
    }

    public String getRecipeType() {
        return isRecipeTypeFilter() ? getValue() : null;
    }

    public boolean isCurrent() {
        return current;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public boolean isGenreFilter() {
        // TextUtils.equals accepts null, so a filter with no type matches none of the three
        // labels, and every derived getter then returns null.
        return TextUtils.equals(getType(), PARAM_TYPE_GENRE);
    }

    public boolean isMethodFilter() {
        return TextUtils.equals(getType(), PARAM_TYPE_METHOD);
    }

    public boolean isRecipeTypeFilter() {
        return TextUtils.equals(getType(), PARAM_TYPE_RECIPE_TYPE);
    }

}
