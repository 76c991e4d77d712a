/*
 * Reports this app's events and user attributes to the Repro SDK through static calls. setup
 * initialises the SDK with the app key, registers the Firebase instance-ID token as the push
 * registration ID and sets the user ID to Repro's own device ID. The three notification setters
 * and setUserStatus each turn a boolean into one of two Profile strings and store it under a
 * ProfileStatus key through setUserProfile. Repro receives the display strings held by Event,
 * ProfileStatus and Profile, not the constant names, so editing a string changes the reported data
 * while renaming a constant does not.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;

import io.repro.android.Repro;

/**
 * Reproマネージャー
 */
public final class ReproManager {

    public static void enablePushNotification() {
        Repro.enablePushNotification();
    }

    /**
     * 食コラム通知のステータスをセット
     *
     * @param status 設定
     */
    static void setNotificationArticleStatus(boolean status) {
        // true becomes NOTIFICATION_ARTICLE_ON and false becomes NOTIFICATION_ARTICLE_OFF, so the
        // attribute only ever holds one of those two strings; like the other notification setters
        // this is package-private and callable only from this package.
        setUserProfile(
                ProfileStatus.NOTIFICATION_ARTICLE_STATUS,
                status ? Profile.NOTIFICATION_ARTICLE_ON : Profile.NOTIFICATION_ARTICLE_OFF
        );
    }

    /**
     * 献立通知のステータスをセット
     *
     * @param status 設定
     */
    static void setNotificationKondateStatus(boolean status) {
        setUserProfile(
                ProfileStatus.NOTIFICATION_KONDATE_STATUS,
                status ? Profile.NOTIFICATION_KONDATE_ON : Profile.NOTIFICATION_KONDATE_OFF
        );
    }

    /**
     * おいしい通知のステータスをセット
     *
     * @param status 設定
     */
    static void setNotificationOishiiStatus(boolean status) {
        setUserProfile(
                ProfileStatus.NOTIFICATION_OISHII_STATUS,
                status ? Profile.NOTIFICATION_OISHII_ON : Profile.NOTIFICATION_OISHII_OFF
        );
    }

    /**
     * ユーザープロフィール属性をセット
     * @param profileStatus 属性
     * @param profile プロフィール
     */
    private static void setUserProfile(ProfileStatus profileStatus, Profile profile) {
        // Every attribute goes out as a string profile built from the enums' display strings; for
        // example setNotificationKondateStatus(true) sends the key 献立通知ステータス with the value
        // 献立通知ON.
        Repro.setStringUserProfile(
                profileStatus.geStatus(),
                profile.getValue()
        );
    }

    /**
     * ユーザーステータスをセット
     *
     * @param isPremium プレミアム会員の場合はtrue
     */
    public static void setUserStatus(boolean isPremium) {
        // There is no third state: every caller that passes false is recorded as TRIAL_USER.
        setUserProfile(
                ProfileStatus.USER_STATUS,
                isPremium ?
                        Profile.PREMIUM_USER :
                        Profile.TRIAL_USER
        );
    }

    /**
     * Reproを設定
     *
     * @param application アプリケーション
     * @param appKey      appKey
     */
    public static void setup(Application application, String appKey) {
        // Initialisation comes first, and the two calls after it act on the SDK it sets up.
        Repro.setup(application, appKey);
        // The token is read synchronously here and passed on exactly as returned, with no wait for
        // a token to be issued.
        Repro.setPushRegistrationID(FirebaseInstanceId.getInstance().getToken());

        // The SDK's own device ID becomes the user ID, so a user is identified per install rather
        // than by any account of this app.
        Repro.setUserID(Repro.getDeviceID());
    }

    /**
     * トラッキング
     *
     * @param eventName イベント名
     */
    public static void track(String eventName) {
        // Sends the string unchanged, so names outside the Event enum can be tracked too.
        Repro.track(eventName);
    }

    /**
     * トラッキング
     *
     * @param event イベント
     */
    public static void track(Event event) {
        // Sends the display name, not the constant name: ADD_OISHII is tracked as おいしい追加.
        Repro.track(event.getName());
    }

    /**
     * イベント
     */
    public enum Event {

        /**
         * お気に入りレシピ追加
         */
        ADD_FAVORITE_RECIPE("お気に入りレシピ追加"),

        /**
         * お気に入り料理家追加
         */
        ADD_FAVORITE_CREATOR("お気に入り料理家追加"),

        /**
         * おいしい追加
         */
        ADD_OISHII("おいしい追加"),

        /**
         * 買い物リスト追加
         */
        ADD_SHOPPING_LIST("買い物リスト追加"),

        /**
         * 人数変更
         */
        CHANGE_AMOUNT("人数変更"),

        /**
         * クッキングモードで見る
         */
        OPEN_COOKING_MODE("クッキングモードで見る"),

        /**
         * プレミアム会員登録
         */
        REGISTER_WITH_PREMIUM_MEMBER("プレミアム会員登録"),

        /**
         * お気に入り登録数オーバー
         */
        OVER_FAVORITE_RECIPE("お気に入り登録数オーバー"),

        /**
         * 並び替え
         */
        ORDER("並び替え"),

        /**
         * 絞り込み
         */
        FILTER_ON("絞り込み"),

        /**
         * 絞り込み解除
         */
        FILTER_OFF("絞り込み解除");

        /**
         * イベント名
         */
        private String name;

        /**
         * コンストラクタ
         *
         * @param name イベント名
         */
        Event(String name) {
            this.name = name;
        }

        /**
         * イベント名を取得
         *
         * @return イベント名
         */
        public String getName() {
            return name;
        }
    }

    /**
     * プロフィール属性
     */
    private enum ProfileStatus {

        /**
         * ユーザーステータス
         */
        USER_STATUS("ユーザーステータス"),
        /**
         * 献立通知ステータス
         */
        NOTIFICATION_KONDATE_STATUS("献立通知ステータス"),
        /**
         * おいしい通知ステータス
         */
        NOTIFICATION_OISHII_STATUS("おいしい通知ステータス"),

        /**
         * 食コラム通知ステータス
         */
        NOTIFICATION_ARTICLE_STATUS("食コラム通知ステータス");

        /**
         * ステータス名
         */
        private String status;

        /**
         * コンストラクタ
         *
         * @param status ステータス名
         */
        ProfileStatus(String status) {
            this.status = status;
        }

        /**
         * ステータス名を取得
         *
         * @return ステータス名
         */
        public String geStatus() {
            // Named geStatus as declared; setUserProfile reads the Repro attribute key from it.
            return status;
        }
    }

    /**
     * プロフィール
     */
    private enum Profile {
        /**
         * 無料メンバー
         */
        TRIAL_USER("無料メンバー"),

        /**
         * プレミアムメンバー
         */
        PREMIUM_USER("プレミアムメンバー"),

        /**
         * 献立通知ON
         */
        NOTIFICATION_KONDATE_ON("献立通知ON"),

        /**
         * 献立通知OFF
         */
        NOTIFICATION_KONDATE_OFF("献立通知OFF"),

        /**
         * おいしい通知ON
         */
        NOTIFICATION_OISHII_ON("おいしい通知ON"),

        /**
         * おいしい通知OFF
         */
        NOTIFICATION_OISHII_OFF("おいしい通知OFF"),

        /**
         * 食コラム通知ON
         */
        NOTIFICATION_ARTICLE_ON("食コラム通知ON"),

        /**
         * 食コラム通知OFF
         */
        NOTIFICATION_ARTICLE_OFF("食コラム通知OFF");
        /**
         * プロフィールの値
         */
        private String value;

        /**
         * コンストラクタ
         *
         * @param value プロフィールの値
         */
        Profile(String value) {
            this.value = value;
        }

        /**
         * プロフィールの値を取得
         * @return プロフィールの値
         */
        public String getValue() {
            return value;
        }
    }
}
