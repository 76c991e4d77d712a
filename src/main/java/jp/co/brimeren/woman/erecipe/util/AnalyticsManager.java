/*
 * Wraps a Google Analytics tracker that sends screen views and events, attaching custom dimensions
 * held in one shared pending map. Callers put values into that map with setCustomDimension.
 * sendAnalyticsOishii then adds the oishii flag, orientation and user status itself and sends a
 * screen view, while sendTrackCustomEvent sends an event; both copy every pending dimension into
 * the hit and then empty the map. sendTrackEvent neither reads nor clears the map, and it sends a
 * fixed value of 1. The user status comes from an expiry time stored in the "billing" preferences.
 */
package jp.co.brimeren.woman.erecipe.util;

import androidx.collection.SparseArrayCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import jp.co.brimeren.woman.erecipe.R;

/**
 * GA wrapper that is designed to send events.</br>
 * </br>
 * <h3>Usage</h3>
 * <h4>How to set custom dimensions</h4>
 * You have to {@link #setCustomDimension} corresponding to {@link DimensionIndex}
 * before sending event.
 * <h4>How to send a screen</h4>
 * <p>
 * You need to call {@link #setCustomDimension} at first.
 * </p>
 * <p>
 * Then call {@link #sendAnalyticsOishii}. this method send dimension as well.
 * </p>
 * <h4>How to send an event</h4>
 * <p>
 * You need to call {@link #setCustomDimension} at first.
 * </p>
 * <p>
 * Then call {@link #sendTrackCustomEvent}. this method send dimension as well.
 * </p>
 */
public class AnalyticsManager {

    /**
     * This event value is sent only by sendTrackEvent; the other send paths leave the value unset.
     */
    private static final long DEFAULT_VALUE = 1;

    /**
     * Holds the application context taken in the constructor, not the caller's context. It is used
     * for resources, orientation and the default preferences.
     */
    private Context context;

    private Tracker tracker;

    /**
     * Pending custom dimensions, keyed by GA slot index. Putting an index again replaces its
     * value. The map is emptied after each screen view or custom event is sent.
     */
    private SparseArrayCompat<String> dimensionMap = new SparseArrayCompat<>();

    /**
     * The private "billing" preferences file; only the expires_date entry is read from it, in
     * userStatus.
     */
    private SharedPreferences preferences;

    AnalyticsManager(Context context) {
        this.context = context.getApplicationContext();

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this.context);
        // With dry run off, hits are really dispatched to Google Analytics rather than discarded.
        analytics.setDryRun(false);
        // The tracker's settings come from the global_tracker XML resource.
        tracker = analytics.newTracker(R.xml.global_tracker);
        tracker.enableAdvertisingIdCollection(true);
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    private void sendTrackCustomScreen(String screenName) {
        HitBuilders.HitBuilder<HitBuilders.ScreenViewBuilder> builder = new HitBuilders.ScreenViewBuilder();
        // The screen name is set on the tracker itself, not on this hit, so it stays in place for
        // later hits from the same tracker.
        tracker.setScreenName(screenName);

        // Copies each pending index/value pair into the hit; SparseArrayCompat yields them in
        // ascending index order.
        for (int i = 0; i < dimensionMap.size(); i++) {
            builder.setCustomDimension(dimensionMap.keyAt(i), dimensionMap.valueAt(i));
        }
        tracker.send(builder.build());

        // Clearing after the send means a dimension applies to one hit only; callers must set it
        // again before the next screen view or custom event.
        dimensionMap.clear();
    }

    private void setOrientationCustomDimension() {
        String value;
        // Any orientation other than portrait, including undefined, is reported as landscape.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            value = DimensionValue.ORIENTATION_PORTRAIT.getValue();
        } else {
            value = DimensionValue.ORIENTATION_LANDSCAPE.getValue();
        }
        setCustomDimension(DimensionIndex.DIMENSION_INDEX_SCREEN_ORIENTATION, value);
    }

    /**
     * Overwrites any value a caller put at slot 6 with the status computed from the stored expiry.
     */
    private void setUserStatusCustomDimension() {
        setCustomDimension(DimensionIndex.DIMENSION_INDEX_USER_STATUS, userStatus());
    }

    /**
     * @return GAS計測用のプレミアム状況文字列
     */
    private String userStatus() {
        // A missing expiry entry counts as a free (trial) user.
        String expiresDateStr = preferences.getString("expires_date", null);
        if (expiresDateStr == null) {
            return DimensionValue.TRIAL_USER.getValue();
        }
        // The expiry must match yyyy-MM-dd HH:mm:ss and is read in the default time zone. Any
        // other format makes parseDateTime throw IllegalArgumentException, which reaches the
        // caller of sendAnalyticsOishii.
        DateTime expiresDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(expiresDateStr);
        // The status is premium only while the current time is strictly before the expiry; at or
        // after that instant it is trial.
        return new DateTime().isBefore(expiresDate)
                ? DimensionValue.PREMIUM_USER.getValue()
                : DimensionValue.TRIAL_USER.getValue();
    }

    /**
     * GASにおいしいチェックボタンの状況をディメンションに設定
     * <p>
     * プレミアム会員の判定用のユーザーステータスに対してディメンション設定
     * <p>
     * @param screenName スクリーンの名称
     */
    public void sendAnalyticsOishii(String screenName) {
        // The flag is read from the default preferences file, not from the billing file, using
        // DID_OISHII_USER's value as the key.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // When the flag is false or absent, nothing is set here, so a value a caller put at slot 7
        // earlier is still sent.
        if (sp.getBoolean(DimensionValue.DID_OISHII_USER.getValue(), false)) {
            setCustomDimension(
                    DimensionIndex.DIMENSION_INDEX_DID_OISHII,
                    context.getResources().getString(R.string.did_oishii));
        }

        // 画面の縦横方向
        setOrientationCustomDimension();
        // ユーザーステータス
        setUserStatusCustomDimension();
        // 画面のスクリーン名を送信
        sendTrackCustomScreen(screenName);
    }

    /**
     * param と共にイベントを送信する場合はこちらを呼び出す。
     * シンプル送信の場合は {@link #sendTrackEvent(Category, Action, String)} を利用する。
     *
     * @param category カテゴリ
     * @param action アクション
     * @param label ラベル
     */
    public void sendTrackCustomEvent(Category category, Action action, String label) {
        // A null category or action becomes a null name on the hit instead of throwing.
        String categoryName = category != null ? category.getName() : null;
        String actionName = action != null ? action.getName() : null;
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        // No event value is set here, unlike in sendTrackEvent.
        builder.setCategory(categoryName).setAction(actionName).setLabel(label);

        for (int i = 0; i < dimensionMap.size(); i++) {
            builder.setCustomDimension(dimensionMap.keyAt(i), dimensionMap.valueAt(i));
        }
        tracker.send(builder.build());
        // Same one-hit lifetime for dimensions as with screen views.
        dimensionMap.clear();
    }
    /**
     * Sends an event with value 1 and no custom dimensions. Pending dimensions are neither sent
     * nor cleared, so they go out with the next screen view or custom event.
     */
    public void sendTrackEvent(Category category, Action action, String label) {
        String categoryName = category != null ? category.getName() : null;
        String actionName = action != null ? action.getName() : null;
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(categoryName)
                .setAction(actionName)
                .setLabel(label)
                .setValue(DEFAULT_VALUE);
        tracker.send(builder.build());
    }

    /**
     * Event categories; getName supplies the string sent as the hit's category.
     */
    public enum Category {
        APP                 ("App"),
        KONDATE             ("Kondate"),
        MENU                ("Menu"),
        SEARCH              ("Search"),
        RECIPE              ("Recipe"),
        CREATOR             ("Creator"),
        ROOT                ("Root"),
        FEATURE_TOP         ("FeatureTop"),
        FEATURE_DETAIL      ("FeatureDetail"),
        RANKING_TOP         ("RankingTop"),
        ARTICLE_TOP         ("ArticleTop"),  //レシピ関連のTopなので
        ARTICLE             ("Article"),     //記事ランキング用のカテゴリ
        OBENTO_TOP          ("ObentoTop"),
        OBENTO_DETAIL       ("ObentoDetail"),
        PREMIUM             ("Premium"),
        COOKING_MODE        ("CookingMode"), // Category(手順モードで計測今のところカテゴリ名で分けない)
        FAVORITE            ("Favorite"),
        NOTIFICATION        ("Notification"),
        HOME                ("Home"),
        TAB                 ("Tab"),
        SEARCH_PANEL        ("SearchPanel"),
        SEARCH_TOP          ("SearchTop"),
        SEARCH_RESULT       ("SearchResult"),
        SEARCH_RESULT_FILTER("SearchResultFilter");

        private String name;

        Category(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Event actions; getName supplies the string sent as the hit's action. Some names are
     * non-ASCII strings written as Unicode escapes.
     */
    public enum Action {
        KONDATE ("Kondate"),
        RECIPE_TYPE_PRINCIPAL_FOOD  ("\u4e3b\u98df"),
        RECIPE_TYPE_MAIN_COURSE     ("\u4e3b\u83dc"),
        RECIPE_TYPE_SIDE_DISH       ("\u526f\u83dc"),
        RECIPE_TYPE_SOUP            ("\u30b9\u30fc\u30d7\u30fb\u6c41"),
        RECIPE_TYPE_DESSERT         ("\u30c7\u30b6\u30fc\u30c8"),
        RECIPE_TYPE_DRINK           ("\u98f2\u307f\u7269"),
        RECIPE_TYPE_HOST_POT        ("\u306a\u3079"),
        RECIPE_TYPE_OTHER           ("\u305d\u306e\u4ed6"),

        FAVORITE    ("Favorite"),
        FEATURE     ("Feature"),
        RANKING     ("Ranking"),
        POPULAR     ("Popular"),
        HISTORY     ("History"),
        SHOPPING    ("Shopping"),
        ARTICLE        ("Article"),
        RELATED_LINK   ("RelatedLink"),
        OBENTO         ("Obento"),
        INFORMATION    ("Information"),
        SETTING        ("Setting"),
        ABOUT          ("About"),
        FRIEND         ("Friend"),
        REVIEW         ("Review"),
        TWITTER        ("Twitter"),
        FACEBOOK       ("Facebook"),
        INSTAGRAM      ("Instagram"),
        SEARCH         ("Search"),
        SUGGEST        ("Suggest"), // 検索保留用のサジェストでの検索ボタン押下時。
        ORDER          ("Order"),   //並び替え
        FILTER_ON      ("Filter_ON"),  //フィルター
        FILTER_OFF     ("Filter_OFF"),  //フィルター
        CREATOR        ("Creator"),
        CREATOR_LIST   ("CreatorList"),
        CHANGE_AMOUNT  ("ChangeAmount"),
        OISHII         ("Oishii"),
        SHARE          ("Share"),
        COOKING_MODE   ("CookingMode"),
        AD_RECTANGLE   ("AdRectangle"),
        AD_NATIVE      ("AdNative"),
        PREPARATION_IMAGE("PreparationImage"),
        METHOD_IMAGE   ("MethodImage"),
        MENU           ("Menu"),
        LATEST         ("Latest"),          // 最新
        BACK_NUMBER    ("Backnumber"),      // バックナンバー
        BACK_NUMBER_YEAR("BacknumberYear"), // バックナンバー年選択
        OISHII_WEEKLY  ("OishiiWeekly"),    // おいしい
        PV             ("PV"),
        BUY            ("Buy"),
        RESTORE        ("Restore"),
        MATERIAL       ("Material"),
        PREPARATION    ("Preparation"),
        METHOD         ("Method"),
        DESCRIPTION    ("Description"),
        CLOSE          ("Close"), // 早出手順や記事の閉じる
        PAGE           ("Page"),
        RELATED        ("Related"),
        SAME_MATERIAL  ("SameMaterial"),
        RECIPE         ("Recipe"),
        PURCHASE       ("Purchase"),
        NOTIFICATION_UNKNOWN_TOPIC("UnknownTopic"),
        FACEBOOK_DEEP_LINK        ("FacebookDeepLink"),
        DYNAMIC_LINK              ("Dynamic_Link"),
        OBENTO_WEEK               ("ObentoWeek"), // お弁当Topタブ
        OBENTO_TODAY              ("ObentoToday"), // お弁当Topタブ
        OBENTO_RECOMMEND          ("ObentoRecommend"), // お弁当Topバナー
        APP_REVIEW ("AppReview"), // アプリ内小レビュー
        SEARCH_BAR ("SearchBar"), // 検索バーから検索遷移した際用
        TOP_KEYWORD_MENU ("TopKeywordMenu"), // レシピTop人気キーワード内の検索キーワード
        TOP_KEYWORD_SEARCH_MORE ("TopKeywordSearchMore"), // レシピTop人気キーワード内の検索キーワードをもっと見るボタン

        KEYWORD ("Keyword"),
        GENRE ("Genre"),
        HOME ("Home"),
        OTHER ("Other"),
        CANCEL  ("Cancel"), //閉じる
        FILTER("Filter"), // レシピ検索の絞り込みフィルター
      //並び替えlabel
        CHANGE_ORDER        ("ChangeOrder"),
        RESET ("Reset"),
        CATEGORY ("Category");

        private String name;

        Action(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * GA custom dimension slots 1 to 10. getIndex is both the key in the pending map and the index
     * passed to the hit builders.
     */
    public enum DimensionIndex {
        /**
         * 画面向き
         */
        DIMENSION_INDEX_SCREEN_ORIENTATION  (1),
        /**
         * 検索キーワード
         */
        DIMENSION_INDEX_SEARCH_KEYWORD      (2),
        /**
         * 献立日付
         */
        DIMENSION_INDEX_MENU_DATE           (3),
        /**
         * 特集日付
         */
        DIMENSION_INDEX_FEATURE_DATE        (4),
        /**
         * ランキング名
         */
        DIMENSION_INDEX_RANKING_TYPE        (5),
        /**
         * ユーザステータス
         */
        DIMENSION_INDEX_USER_STATUS         (6),
        /**
         * おいしいフラグ
         */
        DIMENSION_INDEX_DID_OISHII          (7),
        /**
         * レシピID	※ユーザーのアクションに紐づくレシピID
         */
        DIMENSION_INDEX_RECIPE_ID           (8),
        /**
         * まとめ買いリスト種別
         */
        DIMENSION_INDEX_SHOPPING_TYPE       (9),
        /**
         * ページの種類
         */
        DIMENSION_INDEX_PAGE_TYPE           (10)
        ;
        private int index;

        DimensionIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Strings sent as dimension values. The exception is DID_OISHII_USER, whose value serves as a
     * preference key in sendAnalyticsOishii.
     */
    public enum DimensionValue {
        /**
         * おいしいユーザ
         */
        DID_OISHII_USER        ("did_oishii_user"),
        /**
         * 画面の縦方向
         */
        ORIENTATION_PORTRAIT   ("portrait"),
        /**
         * 画面の横方向
         */
        ORIENTATION_LANDSCAPE  ("landscape"),

        /**
         * プレミアムユーザー
         */
        PREMIUM_USER("\u30d7\u30ec\u30df\u30a2\u30e0\u30e6\u30fc\u30b6\u30fc"),
        /**
         * 無料ユーザー
         */
        TRIAL_USER("\u7121\u6599\u30e6\u30fc\u30b6\u30fc"),
        /**
         * おいしい！総合
         */
        RANKING_OISHII("\u304a\u3044\u3057\u3044\uff01\u7dcf\u5408"),
        /**
         * おいしい！週間
         */
        RANKING_OISHII_WEEKLY("\u304a\u3044\u3057\u3044\uff01\u9031\u9593"),
        /**
         * アクセス数
         */
        RANKING_PV("\u30a2\u30af\u30bb\u30b9\u6570"),
        /**
         * お気に入り
         */
        RANKING_VOTE("\u304a\u6c17\u306b\u5165\u308a"),

        /**
         * まとめ買いリスト
         */
        SHOPPING_LIST_SUMMARY("\u307e\u3068\u3081\u8cb7\u3044\u30ea\u30b9\u30c8")
        ;

        private String value;

        DimensionValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Label names. No send method here takes this type, so callers pass getName() as the plain
     * label string.
     */
    public enum Label {
        SUMMARY         ("Summary"),
        TWITTER         ("Twitter"),
        FACEBOOK        ("Facebook"),
        LINE            ("Line"),
        CELL            ("Cell"),
        IMAGE           ("Image"),
        HIDDEN          ("hidden"),
        VISIBLE         ("visible"),
        POPULAR_KEYWORD ("PopularKeyword"),
        SEARCH_HISTORY  ("SearchHistory"),
        FREE_WORD       ("FreeWord"),
        OVER            ("Over"), // Artivlecells 用のラベル
        TOP             ("Top"),
        BOTTOM          ("Bottom"),
        GOOGLE          ("Google"),
        PREMIUM         ("Premium"),  // プレミアム会員登録
        PREMIUM_SCREEN_TRANSITION ("PremiumScreenTransition"),  // プレミアム会員登録のスクリーン遷移状態
        APP_REVIEW_POSITIVE("Positive"), // アプリ内小レビュー,ポジティブ
        APP_REVIEW_NEGATIVE("Negative"); // アプリ内小レビュー,ネガティブ

        private String name;

        Label(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Stores or replaces the pending value at the given slot; it goes out with the next screen
     * view or custom event. A null index throws NullPointerException.
     */
    public void setCustomDimension(DimensionIndex index, String value) {
        dimensionMap.put(index.getIndex(), value);
    }
}
