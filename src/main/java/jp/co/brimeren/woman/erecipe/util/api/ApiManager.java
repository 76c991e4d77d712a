/*
 * Wraps each backend endpoint in an RxJava 1 Observable that first obtains an access token from
 * getAccessToken() and then issues the call through the service returned by createService(token),
 * both inherited from BaseApi. Every public method builds the same chain in the same order:
 * flatMap from the token to the request, retry decided by shouldRetry, subscription on
 * j.r.a_2.c(), and delivery on the Android main thread. The private fetch methods hold only the
 * endpoint call and its argument order, and the public ones add the shared token and retry
 * wrapping. Each retry re-subscribes from the token step.
 */
package jp.co.brimeren.woman.erecipe.util.api;

import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

import java.util.List;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.data.article.ArticleResponse;
import jp.co.brimeren.woman.erecipe.data.article.ArticlesResponse;
import jp.co.brimeren.woman.erecipe.data.article.ranking.ArticleRankingResponse;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkResponse;
import jp.co.brimeren.woman.erecipe.data.creator.CreatorResponse;
import jp.co.brimeren.woman.erecipe.data.creator.CreatorsResponse;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.creator.favorite.FavoriteCreatorResponse;
import jp.co.brimeren.woman.erecipe.data.detail.Oishii;
import jp.co.brimeren.woman.erecipe.data.detail.RecipeResponse;
import jp.co.brimeren.woman.erecipe.data.feature.FeatureResponse;
import jp.co.brimeren.woman.erecipe.data.home.HomeResponse;
import jp.co.brimeren.woman.erecipe.data.information.InformationResponse;
import jp.co.brimeren.woman.erecipe.data.menu.MenuResponse;
import jp.co.brimeren.woman.erecipe.data.obento.ObentoResponse;
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse;
import jp.co.brimeren.woman.erecipe.data.receipt.ReceiptResponse;
import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.data.search.Suggest;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchMenuResult;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;

public class ApiManager extends BaseApi {

    /**
     * Attempt counts up to this value are always retried. With 2, a call may fail twice and is
     * still tried a third time before the policy narrows to IllegalStateException only.
     */
    private static final int RETRY_LIMIT = 2;

    // api
    public static final String API_DETAIL_CLIENT_ANDROID = "android";
    /**
     * Inserted by fetchInformation as the first argument of the information request.
     */
    public static final String API_EXPUB_PACKAGE_VALUE = "erecipe_android";
    /**
     * Request sizes and a start offset for callers to pass in; the methods here take sizes as
     * parameters and do not read these constants.
     */
    public static final int API_PARAM_CREATOR_RECIPE_LIST_SIZE = 8;
    public static final int API_PARAM_BACK_NUMBER_MENU_SIZE = 1;
    public static final int API_PARAM_SUGGEST_SIZE = 5;
    public static final int API_PARAM_MENUS_SIZE = 14;
    public static final int API_PARAM_SEARCH_RESULT_PREMIUM_INDUCTION_SIZE = 1;
    public static final int API_PARAM_MENU_BACK_NUMBER_SIZE = 21;
    public static final int API_PARAM_SEARCH_SIZE = 8;
    public static final int API_PARAM_INIT_SIZE = 20;
    public static final int API_PARAM_INIT_START = 0;
    public static final int API_PARAM_MENU_SIZE = 1;
    // status
    public static final int API_STATUS_MAINTENANCE = 503;

    /**
     * Package-private, so instances come from ApiManager_Factory or other code in this package.
     * The context is held by BaseApi, and shouldRetry uses it to reach the application.
     */
    ApiManager(Context context) {
        super(context);
    }

    /**
     * Adapts shouldRetry to the retry(Func2) predicate of RxJava 1. The predicate receives the
     * attempt count, which is 1 on the first failure, and the error; returning true re-subscribes
     * the whole upstream chain, including the token step.
     */
    private Func2<Integer, Throwable, Boolean> getRetryFunction() {
        return (integer, e) -> shouldRetry(integer, e);
    }

    /**
     * Runs on every error before deciding, and it clears the stored user id on ErecipeApplication
     * even when the answer is not to retry. The application context must be an ErecipeApplication
     * or the cast throws. Counts 1 and 2 return true; from 3 on, only an IllegalStateException is
     * retried, at any count. Example: a network error on tries 1, 2 and 3 gives true, true, false,
     * so the subscriber sees the third error after three tries.
     */
    private Boolean shouldRetry(Integer integer, Throwable e) {
        ErecipeApplication application = (ErecipeApplication)context.getApplicationContext();
        application.clearUserId();
        return integer <= RETRY_LIMIT ? true : e instanceof IllegalStateException;
    }

    /**
     * クリエイターリスト
     */
    private Observable<CreatorsResponse> fetchCreators(String auth) {
        // Each private fetch method only issues its endpoint call on a service built for the given
        // token; retry and threading are added by the public wrapper.
        return createService(auth).getCreators();
    }

    /**
     * Shared chain: the token from getAccessToken() is flatMapped into fetchCreators. A failure in
     * either the token step or the request goes through shouldRetry, work is subscribed on
     * j.r.a_2.c(), and onNext and onError reach the subscriber on the Android main thread. Every
     * public method below keeps this order.
     */
    public Observable<CreatorsResponse> getCreators() {
        return getAccessToken().flatMap(token -> fetchCreators(token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * クリエイター詳細
     */
    private Observable<CreatorResponse> fetchCreator(String creatorId, String auth) {
        return createService(auth).getCreator(creatorId);
    }

    /**
     * The lambda captures the method arguments, so a retry sends the same creatorId with whatever
     * token the re-subscribed getAccessToken() emits.
     */
    public Observable<CreatorResponse> getCreator(String creatorId) {
        return getAccessToken().flatMap(token -> fetchCreator(creatorId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 特集
     */
    private Observable<FeatureResponse> fetchFeature(String deviceId, String categories, String typeCode, int typeNumber, String auth) {
        // typeCode is a String here but an int in searchBookmarks; both are passed through
        // unchanged.
        return createService(auth).getFeature(deviceId, categories, typeCode, typeNumber);
    }

    public Observable<FeatureResponse> getFeature(String deviceId, String categories, String typeCode, int typeNumber) {
        return getAccessToken().flatMap(token -> fetchFeature(deviceId, categories, typeCode, typeNumber, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ブックマーク検索
     */
    private Observable<BookmarkResponse> fetchSearchBookmarks(boolean reIncludeFlg, String deviceId, String creatorId, String categories, String tags, String texts, int typeCode, int typeNumber, String auth) {
        // uuid() is put first, ahead of every caller value, and the order must match the service
        // method's parameters.
        return createService(auth).searchBookmarks(uuid(), reIncludeFlg, deviceId, creatorId, categories, tags, texts, typeCode, typeNumber);
    }

    public Observable<BookmarkResponse> searchBookmarks(boolean reIncludeFlg, String deviceId, String creatorId, String categories, String tags, String texts, int typeCode, int typeNumber) {
        return getAccessToken().flatMap(token -> fetchSearchBookmarks(reIncludeFlg, deviceId, creatorId, categories, tags, texts, typeCode, typeNumber, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * レシート
     */
    private Observable<ReceiptResponse> fetchVerifyReceipt(String receiptData, String userId, boolean sandboxFlg, String auth) {
        // uuid() is sent first, alongside the userId that the caller supplies.
        return createService(auth).verifyReceipt(uuid(), receiptData, userId, sandboxFlg);
    }

    public Observable<ReceiptResponse> verifyReceipt(String receiptData, String userId, boolean sandboxFlg) {
        // This write call uses the same retry policy as the reads, so a failed verification is
        // sent up to three times in total, and without limit for IllegalStateException.
        return getAccessToken().flatMap(token -> fetchVerifyReceipt(receiptData, userId, sandboxFlg, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ホーム
     */
    private Observable<HomeResponse> fetchHome(String auth) {
        return createService(auth).getHome();
    }

    public Observable<HomeResponse> getHome() {
        return getAccessToken().flatMap(token -> fetchHome(token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 人気キーワード
     */
    private Observable<PopularKeywordResponse> fetchPopularKeyword(String auth) {
        return createService(auth).getPopularKeyword();
    }

    public Observable<PopularKeywordResponse> getPopularKeyword() {
        return getAccessToken().flatMap(token -> fetchPopularKeyword(token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * クリエイターのお気に入り取得
     */
    private Observable<FavoriteCreatorResponse> fetchFavoriteCreator(String creatorId, String auth) {
        // uuid() goes first, before creatorId, as in the add and delete favorite-creator calls.
        return createService(auth).getFavoriteCreator(uuid(), creatorId);
    }

    public Observable<FavoriteCreatorResponse> getFavoriteCreator(String creatorId) {
        return getAccessToken().flatMap(token -> fetchFavoriteCreator(creatorId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ユーザーIDに紐づくCreatorのお気に入り一覧取得
     */
    private Observable<FavoriteCreatorResponse> fetchFavoriteCreators(int page, String auth) {
        // page is not checked here; it is passed unchanged after uuid().
        return createService(auth).getFavoriteCreators(uuid(), page);
    }

    public Observable<FavoriteCreatorResponse> getFavoriteCreators(int page) {
        return getAccessToken().flatMap(token -> fetchFavoriteCreators(page, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ブックマーク
     */
    private Observable<BookmarkResponse> fetchBookmark(String deviceId, boolean reIncludeFlg, String auth) {
        // Here uuid() sits second, between deviceId and reIncludeFlg, whereas in searchBookmarks
        // it comes first.
        return createService(auth).getBookmark(deviceId, uuid(), reIncludeFlg);
    }

    public Observable<BookmarkResponse> getBookmark(String deviceId, boolean reIncludeFlg) {
        return getAccessToken().flatMap(token -> fetchBookmark(deviceId, reIncludeFlg, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * お知らせ
     */
    private Observable<InformationResponse> fetchInformation(String deviceId, int issueId, String auth) {
        // The fixed API_EXPUB_PACKAGE_VALUE is inserted as the first service argument, so callers
        // supply only deviceId and issueId.
        return createService(auth).getInformation(API_EXPUB_PACKAGE_VALUE, deviceId, issueId);
    }

    public Observable<InformationResponse> getInformation(String deviceId, int issueId) {
        return getAccessToken().flatMap(token -> fetchInformation(deviceId, issueId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * サジェスト
     */
    private Observable<Suggest> fetchSuggest(String deviceId, int method, String auth) {
        return createService(auth).getSuggest(deviceId, method);
    }

    public Observable<Suggest> getSuggest(String deviceId, int method) {
        return getAccessToken().flatMap(token -> fetchSuggest(deviceId, method, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ブックマークの登録
     */
    private Observable<BookmarkProcessingResponse> fetchAddBookmark(String recipeId, boolean approvalStatus, String auth) {
        // uuid() is inserted second, after recipeId and before approvalStatus; addBookmarks and
        // deleteBookmark use the same order.
        return createService(auth).addBookmark(recipeId, uuid(), approvalStatus);
    }

    public Observable<BookmarkProcessingResponse> addBookmark(String recipeId, boolean approvalStatus) {
        // Because writes share the retry policy, a failed add is sent again up to twice more,
        // since each retry repeats the whole request.
        return getAccessToken().flatMap(token -> fetchAddBookmark(recipeId, approvalStatus, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ブックマークの一括登録
     */
    private Observable<BookmarkProcessingResponse> fetchAddBookmarks(String recipeIndexes, boolean approvalStatus, String auth) {
        // recipeIndexes is a single String, so any joining of several recipes is done by the
        // caller.
        return createService(auth).addBookmarks(recipeIndexes, uuid(), approvalStatus);
    }

    public Observable<BookmarkProcessingResponse> addBookmarks(String recipeIndexes, boolean approvalStatus) {
        return getAccessToken().flatMap(token -> fetchAddBookmarks(recipeIndexes, approvalStatus, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * クリエイターごとのお気に入り登録
     */
    private Observable<FavoriteCreatorProcessingResponse> fetchAddFavoriteCreator(String creatorId, String auth) {
        return createService(auth).addFavoriteCreator(uuid(), creatorId);
    }

    public Observable<FavoriteCreatorProcessingResponse> addFavoriteCreator(String creatorId) {
        return getAccessToken().flatMap(token -> fetchAddFavoriteCreator(creatorId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * クリエイターの一括お気に入り登録
     */
    private Observable<FavoriteCreatorProcessingResponse> fetchAddFavoriteCreators(String creatorIds, String auth) {
        // creatorIds is one String, sent after uuid(); any joining of several ids is done by the
        // caller.
        return createService(auth).addFavoriteCreators(uuid(), creatorIds);
    }

    public Observable<FavoriteCreatorProcessingResponse> addFavoriteCreators(String creatorIds) {
        return getAccessToken().flatMap(token -> fetchAddFavoriteCreators(creatorIds, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * おいしいの登録
     */
    private Observable<Oishii> fetchAddOishii(String recipeId, String auth) {
        // uuid() is passed second, after recipeId, and the response is typed directly as Oishii.
        return createService(auth).addOishii(recipeId, uuid());
    }

    public Observable<Oishii> addOishii(String recipeId) {
        return getAccessToken().flatMap(token -> fetchAddOishii(recipeId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ブックマークの削除
     */
    private Observable<BookmarkProcessingResponse> fetchDeleteBookmark(String recipeIndexes, boolean approvalStatus, String auth) {
        // Takes the same recipeIndexes string form as addBookmarks, with uuid() second.
        return createService(auth).deleteBookmark(recipeIndexes, uuid(), approvalStatus);
    }

    public Observable<BookmarkProcessingResponse> deleteBookmark(String recipeIndexes, boolean approvalStatus) {
        return getAccessToken().flatMap(token -> fetchDeleteBookmark(recipeIndexes, approvalStatus, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * お気に入りクリエイターの削除
     */
    private Observable<FavoriteCreatorProcessingResponse> fetchDeleteFavoriteCreator(String creatorId, String auth) {
        return createService(auth).deleteFavoriteCreator(uuid(), creatorId);
    }

    public Observable<FavoriteCreatorProcessingResponse> deleteFavoriteCreator(String creatorId) {
        return getAccessToken().flatMap(token -> fetchDeleteFavoriteCreator(creatorId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * メニュー
     */
    private Observable<MenuResponse> fetchMenu(String deviceId, String name, boolean randomFlg, int size, String auth) {
        // No uuid() value is sent with menu requests; only deviceId is passed with the name,
        // randomFlg and size.
        return createService(auth).getMenu(deviceId, name, randomFlg, size);
    }

    public Observable<MenuResponse> getMenu(String deviceId, String name, boolean randomFlg, int size) {
        return getAccessToken().flatMap(token -> fetchMenu(deviceId, name, randomFlg, size, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * メニューリスト
     */
    private Observable<SearchMenuResult> fetchSearchMenus(String categories, String tags, String deviceId, int method, int size, String auth) {
        // The argument order differs from getMenu: categories and tags come before deviceId.
        return createService(auth).searchMenus(categories, tags, deviceId, method, size);
    }

    public Observable<SearchMenuResult> searchMenus(String categories, String tags, String deviceId, int method, int size) {
        return getAccessToken().flatMap(token -> fetchSearchMenus(categories, tags, deviceId, method, size, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 弁当リスト
     */
    private Observable<ObentoResponse> fetchObento(String deviceId, String page, String size, String minute, String tag, String auth) {
        // page, size and minute are all Strings passed unchanged, so formatting the numbers is
        // left to the caller.
        return createService(auth).getObento(deviceId, page, size, minute, tag);
    }

    public Observable<ObentoResponse> getObento(String deviceId, String page, String size, String minute, String tag) {
        return getAccessToken().flatMap(token -> fetchObento(deviceId, page, size, minute, tag, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * レシピ検索
     */
    private Observable<SearchRecipeResult> fetchSearchRecipes(String recipeIds, String categories, String tags, String kcalFrom, String kcalTo, String minuteFrom, String minuteTo, String saltFrom, int order, int page, String auth) {
        // The ten filters pass straight through in this order; kcal and minute have from and to
        // bounds, but salt has only a from value.
        return createService(auth).searchRecipes(recipeIds, categories, tags, kcalFrom, kcalTo, minuteFrom, minuteTo, saltFrom, order, page);
    }

    public Observable<SearchRecipeResult> searchRecipes(String recipeIds, String categories, String tags, String kcalFrom, String kcalTo, String minuteFrom, String minuteTo, String saltFrom, int order, int page) {
        return getAccessToken().flatMap(token -> fetchSearchRecipes(recipeIds, categories, tags, kcalFrom, kcalTo, minuteFrom, minuteTo, saltFrom, order, page, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * レシピ詳細
     */
    private Observable<RecipeResponse> fetchRecipe(String deviceId, String recipeId, String clientFlag, String auth) {
        return createService(auth).getRecipe(deviceId, recipeId, clientFlag);
    }

    public Observable<RecipeResponse> getRecipe(String deviceId, String recipeId, String clientFlag) {
        return getAccessToken().flatMap(token -> fetchRecipe(deviceId, recipeId, clientFlag, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ランキング
     */
    private Observable<RankingResponse> fetchRanking(List<String> deviceIds, int topNumber, String auth) {
        // The list of device ids is passed whole with topNumber, and no uuid() is sent.
        return createService(auth).getRanking(deviceIds, topNumber);
    }

    public Observable<RankingResponse> getRanking(List<String> deviceIds, int topNumber) {
        return getAccessToken().flatMap(token -> fetchRanking(deviceIds, topNumber, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 記事詳細
     */
    private Observable<ArticleResponse> fetchArticle(String articleId, String auth) {
        return createService(auth).getArticle(articleId);
    }

    public Observable<ArticleResponse> getArticle(String articleId) {
        return getAccessToken().flatMap(token -> fetchArticle(articleId, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 記事ランキング
     */
    private Observable<ArticleRankingResponse> fetchArticleRanking(String auth) {
        return createService(auth).getArticleRanking();
    }

    public Observable<ArticleRankingResponse> getArticleRanking() {
        return getAccessToken().flatMap(token -> fetchArticleRanking(token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 記事リスト
     */
    private Observable<ArticlesResponse> fetchArticles(int page, String auth) {
        // The first service argument is always true here, so callers can only choose the page.
        return createService(auth).getArticles(true, page);
    }

    public Observable<ArticlesResponse> getArticles(int page) {
        // Ends the chain like the others: results reach the caller on the main thread, and errors
        // reach it there only once shouldRetry declines.
        return getAccessToken().flatMap(token -> fetchArticles(page, token)).retry(getRetryFunction()).subscribeOn(j.r.a_2.c()).observeOn(AndroidSchedulers.mainThread());
    }

}
