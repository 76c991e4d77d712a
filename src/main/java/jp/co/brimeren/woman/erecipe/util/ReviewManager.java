/*
 * Decides when to ask for an app review and records the answer, keeping all state in the private
 * "review" SharedPreferences. Usage counts for cooking mode and added favorites are stored as a
 * JSON Conditions list: each add method loads today's entry or a new one, increments it, then
 * writes the list back with any older entry for today replaced. isShowable requires both the
 * list's own check and isReShowable, which blocks after a refusal until a month has passed and
 * blocks after a positive answer stored as version code 58. show resets the stored data, logs to
 * both analytics managers and opens the dialog with remote-config text, while cancel and review
 * record the outcome.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.joda.time.DateTime;

import rx.Observable;

import java.io.IOException;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.review.Condition;
import jp.co.brimeren.woman.erecipe.data.review.Conditions;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.ReviewDialog;

public class ReviewManager {


    /**
     * Value returned for reviewed_version_code when nothing has been stored; isReShowable reads it
     * as no answer yet.
     */
    private static final int INIT_VERSION_CODE = 0;

    /**
     * 表示可能になるまでの月数
     */
    private static final int SHOWABLE_PLUS_MONTH = 1;

    /**
     * One Jackson mapper, shared by every instance, reads and writes the Conditions JSON.
     */
    private static final ObjectMapper mapper;

    static {
        mapper = new ObjectMapper();
    }

    /**
     * Holds the keys review_conditions, review_last_cancelled_date and reviewed_version_code.
     */
    private SharedPreferences preferences;
    /**
     * Not set by the constructor: cancel, review and show use both analytics fields, so they must
     * be injected first, which ReviewManager_MembersInjector does through this package-private
     * access.
     */
    AnalyticsManager analyticsManager;
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    private RemoteConfigManager remoteConfigManager;

    ReviewManager(Context context, RemoteConfigManager remoteConfigManager) {
        preferences = context.getSharedPreferences("review", Context.MODE_PRIVATE);
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * 条件が当日かチェック
     *
     * @param condition 条件
     * @return 当日の場合はtrue
     */
    private Boolean isConditionToday(Condition condition) {
        return isEqualToday(condition.getDate());
    }

    /**
     * 条件が当日じゃないか
     *
     * @param condition 条件
     * @return 当日ではない場合はtrue
     */
    private Boolean isConditionNotToday(Condition condition) {
        return !isEqualToday(condition.getDate());
    }

    /**
     * 条件のデータをクリア
     */
    private void clearConditionsData() {
        // clear() empties the whole "review" file, so besides the counters it also removes the
        // refusal date and the reviewed version code.
        preferences.edit().clear().apply();
    }

    /**
     * 条件を取得
     *
     * @return 条件
     */
    private Condition getCondition() {
        // Keeps only the entries dated today and falls back to a fresh Condition when there are
        // none; single() then expects exactly one item, which holds as long as setCondition keeps
        // at most one entry per day.
        return Observable.from(getConditions().getItems())
                .filter(this::isConditionToday)
                .defaultIfEmpty(new Condition())
                .toBlocking()
                .single();
    }

    /**
     * 条件リストを取得
     *
     * @return 条件リスト
     */
    private Conditions getConditions() {
        String json = preferences.getString("review_conditions", null);

        try {
            // A missing or empty value and any JSON Jackson cannot read all produce an empty
            // Conditions, so the stored counts start over instead of the call failing.
            return TextUtils.isEmpty(json) ? new Conditions() : mapper.readValue(json, Conditions.class);
        } catch (IOException e) {
            return new Conditions();
        }
    }

    /**
     * 最終拒否日を取得
     *
     * @return 最終拒否日
     */
    private String getLastCancelledDate() {
        return preferences.getString("review_last_cancelled_date", null);
    }

    private int getReviewedVersionCode() {
        return preferences.getInt("reviewed_version_code", INIT_VERSION_CODE);
    }

    /**
     * 日付が当日かどうか計算
     *
     * @param date 日付
     * @return 当日の場合はtrue
     */
    private boolean isEqualToday(String date) {
        // DateTime.parse throws on a string it cannot read, and that exception is not caught here
        // or by the Rx filters that call this method.
        return DateUtil.equalDay(DateUtil.today(), DateTime.parse(date));
    }

    /**
     * 再表示可能の計算
     *
     * @return 再表示可能の場合
     */
    private boolean isReShowable() {
        // 最終拒否日がある場合はその日付を基準に判定
        String lastCancelledDate = getLastCancelledDate();
        if (!TextUtils.isEmpty(lastCancelledDate)) {
            // Once a refusal date is stored it alone decides: showing is allowed only after today
            // passes that date plus SHOWABLE_PLUS_MONTH months, floored to the start of that day,
            // and the version code below is not consulted.
            return DateUtil.today().isAfter(
                    new DateTime(lastCancelledDate).plusMonths(SHOWABLE_PLUS_MONTH).dayOfMonth().roundFloorCopy()
            );
        }

        int reviewedVersionCode = getReviewedVersionCode();

        // 初回が0に設定されている
        // 58未満の場合もう一度出す
        if (reviewedVersionCode != INIT_VERSION_CODE && 58 <= reviewedVersionCode) {
            return false;
        }

        return true;
    }

    /**
     * 条件を保存
     *
     * @param condition 条件
     */
    private void setCondition(Condition condition) {
        Conditions conditions = getConditions();

        // Removes every entry dated today before the given one is appended, so the list never
        // gains a second entry for the same day, which getCondition's single() depends on; entries
        // from earlier days stay.
        List<Condition> items = Observable.from(conditions.getItems())
                .filter(this::isConditionNotToday)
                .toList()
                .toBlocking()
                .single();

        items.add(condition);

        conditions.setItems(items);
        setConditions(conditions);
    }

    /**
     * 条件リストを保存
     *
     * @param conditions 条件リスト
     */
    private void setConditions(Conditions conditions) {
        SharedPreferences.Editor editor = preferences.edit();

        String json;

        try {
            json = mapper.writeValueAsString(conditions);
        } catch (JsonProcessingException e) {
            // If serialisation fails nothing is written, and the JSON stored earlier stays as it
            // was.
            return;
        }

        editor.putString("review_conditions", json);
        editor.apply();
    }

    /**
     * 最終拒否日を保存
     *
     * @param dateString 文字列の日付
     */
    private void setLastCancelledDate(String dateString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("review_last_cancelled_date", dateString);
        editor.apply();
    }

    private void setReviewedVersionCode(int versionCode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("reviewed_version_code", versionCode);
        editor.apply();
    }

    /**
     * 調理モードのカウント追加
     */
    public void addCookingModeCount() {

        // Counting pauses while isReShowable is false, so no usage builds up during the month
        // after a refusal or after a positive answer.
        if (!isReShowable()) {
            return;
        }

        Condition condition = getCondition();

        condition.setCookingModeCount(condition.getCookingModeCount() + 1);

        setCondition(condition);
    }

    /**
     * お気に入り追加のカウント追加
     */
    public void addFavoriteAddCount() {

        if (!isReShowable()) {
            return;
        }

        Condition condition = getCondition();

        condition.setFavoriteAddCount(condition.getFavoriteAddCount() + 1);

        setCondition(condition);
    }

    /**
     * 拒否した場合の処理
     */
    public void cancel() {
        analyticsManager.sendTrackCustomEvent(
                AnalyticsManager.Category.APP,
                AnalyticsManager.Action.APP_REVIEW,
                AnalyticsManager.Label.APP_REVIEW_NEGATIVE.getName()
        );
        firebaseAnalyticsManager.sendEvent(
                "review",
                "deny"
        );
        // new DateTime().toString() writes an ISO-8601 string, the form isReShowable parses back
        // with new DateTime(String).
        setLastCancelledDate(new DateTime().toString());
    }

    /**
     * レビューが表示可能かチェック
     *
     * @return 表示可能の場合はtrue
     */
    public boolean isShowable() {
        // The list's own threshold check and the refusal and review gate must both pass.
        return getConditions().isShowable() && isReShowable();
    }

    /**
     * OKを押した場合のフロー
     */
    public void review() {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.APP, AnalyticsManager.Action.APP_REVIEW, AnalyticsManager.Label.APP_REVIEW_POSITIVE.getName());
        firebaseAnalyticsManager.sendEvent(
                "review",
                "accept"
        );
        // This literal must match the 58 that isReShowable compares against, or a positive answer
        // would stop blocking the dialog.
        setReviewedVersionCode(58);
    }

    /**
     * ダイアログ表示する
     */
    public void show(Activity activity, FragmentManager fm) {

        // Counters restart from zero for the next round, and the refusal date and review code stay
        // unset until cancel or review writes them again.
        clearConditionsData();

        String title = remoteConfigManager.getString(RemoteConfigManager.KEY.REVIEW_TITLE);
        String message = remoteConfigManager.getString(RemoteConfigManager.KEY.REVIEW_MESSAGE);
        String positiveText = remoteConfigManager.getString(RemoteConfigManager.KEY.REVIEW_POSITIVE);
        String negativeText = remoteConfigManager.getString(RemoteConfigManager.KEY.REVIEW_NEGATIVE);

        // Both analytics backends record the showing activity's class name as where the dialog
        // appeared.
        analyticsManager.sendTrackCustomEvent(
                AnalyticsManager.Category.APP,
                AnalyticsManager.Action.APP_REVIEW,
                activity.getComponentName().getClassName()
        );
        firebaseAnalyticsManager.sendEvent(
                "review_show",
                activity.getComponentName().getClassName()
        );

        // The dialog receives the application context rather than the activity itself.
        ReviewDialog
                .show(activity.getApplicationContext(), fm, title, message, positiveText, negativeText);
    }
}
