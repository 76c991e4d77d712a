/*
 * Keeps a Serializable list of Condition records and decides whether their recent totals reach a
 * threshold. setItems and isShowable both drop entries whose date is not after the day-floored
 * point three days back, so old records are pruned on set and ignored when counting. isShowable
 * adds the two counts across the remaining entries with CountSumMerger and returns true when
 * either sum reaches five.
 */
package jp.co.brimeren.woman.erecipe.data.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

import rx.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Conditions implements Serializable {

    /**
     * Positions in the two-element count list built in isShowable; CountSumMerger hard-codes the
     * same 0 and 1.
     */
    private static final int INDEX_FAVORITE_ADD_COUNT = 0;
    private static final int INDEX_COOKING_MODE_COUNT = 1;

    private static final int DAYS_THRESHOLD = 3;
    private static final int COUNT_THRESHOLD = 5;

    @JsonProperty("items")
    private List<Condition> items = new ArrayList<>();

    public List<Condition> getItems() {
        return items;
    }

    private Boolean isRecentCondition(Condition condition) {
        return isAfterThresholdDay(condition.getDate());
    }

    private Boolean isRecentItem(Condition item) {
        return isAfterThresholdDay(item.getDate());
    }

    private boolean isAfterThresholdDay(String dateStr) {
        // Both sides are floored to midnight, so only calendar days compare: run on the 10th, the
        // threshold is the 7th at 00:00, an entry dated the 8th passes and one dated the 7th fails
        // because equal is not after.
        DateTime thresholdDate = new DateTime().minusDays(DAYS_THRESHOLD).dayOfMonth().roundFloorCopy();
        return DateTime.parse(dateStr).dayOfMonth().roundFloorCopy().isAfter(thresholdDate);
    }

    // Sums the counts of the recent conditions and checks whether either sum reaches the threshold
    public boolean isShowable() {
        // Arrays.asList gives a fixed-size list that still allows set, which CountSumMerger uses
        // to add in place. defaultIfEmpty gives reduce one zero element, so single() yields false
        // instead of failing when nothing is recent. Example: recent counts (2,1) and (3,0) reduce
        // to (5,1), so the result is true.
        return Observable.from(getItems())
                .filter(c -> isRecentCondition(c))
                .defaultIfEmpty(new Condition())
                .map(c -> Arrays.asList(
                        c.getFavoriteAddCount(),
                        c.getCookingModeCount()))
                .reduce(CountSumMerger.INSTANCE)
                .map(s ->
                        s.get(INDEX_FAVORITE_ADD_COUNT) >= COUNT_THRESHOLD
                                || s.get(INDEX_COOKING_MODE_COUNT) >= COUNT_THRESHOLD)
                .toBlocking().single();
    }

    /**
     * The incoming list is filtered, not stored as given: items keeps only recent entries, so a
     * later serialization writes the pruned list.
     */
    public void setItems(List<Condition> conditions) {
        items = Observable.from(conditions)
                .filter(c -> isRecentItem(c))
                .toList().toBlocking().single();
    }
}
