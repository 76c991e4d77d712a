package jp.co.brimeren.woman.erecipe.util.api;

import android.content.Context;

import j.c_2;
import j.k.b.a_2;
import j.m.e_2;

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

/**
 * Every public call follows one chain: get an access token, pass it as auth to the matching
 * private fetch method, then apply the shared retry rule from getRetryFunction. The fetch methods
 * only exist to receive that token, so callers use the public methods.
 */
public class ApiManager extends BaseApi {

    /**
     * Attempt numbers up to and including this value always retry. See shouldRetry.
     */
    private static final int RETRY_LIMIT = 2;

    // api
    public static final String API_DETAIL_CLIENT_ANDROID = "android";
    /**
     * Sent as the fixed first argument of getInformation.
     */
    public static final String API_EXPUB_PACKAGE_VALUE = "erecipe_android";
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

    ApiManager(Context context) {
        super(context);
    }

    /**
     * Returns a new function on each call. It captures only this ApiManager, so every public call
     * shares the same rule.
     */
    private e_2<Integer, Throwable, Boolean> getRetryFunction() {
        return (integer, e) -> shouldRetry(integer, e);
    }

    /**
     * The stored user ID is cleared on every call, even when the answer is false. Example with
     * RETRY_LIMIT 2: attempt 1 or 2 gives true for any error. Attempt 3 with an IOException gives
     * false. Attempt 3 with an IllegalStateException gives true.
     */
    private Boolean shouldRetry(Integer integer, Throwable e) {
        // Throws ClassCastException unless the application object is an ErecipeApplication.
        ErecipeApplication application = (ErecipeApplication)context.getApplicationContext();
        application.clearUserId();
        return integer <= RETRY_LIMIT ? true : e instanceof IllegalStateException;
    }

    /**
     * クリエイターリスト
     */
    private c_2<CreatorsResponse> fetchCreators(String auth) {
        return createService(auth).getCreators();
    }

    public c_2<CreatorsResponse> getCreators() {
        return getAccessToken().j(token -> fetchCreators(token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * クリエイター詳細
     */
    private c_2<CreatorResponse> fetchCreator(String creatorId, String auth) {
        return createService(auth).getCreator(creatorId);
    }

    public c_2<CreatorResponse> getCreator(String creatorId) {
        return getAccessToken().j(token -> fetchCreator(creatorId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 特集
     */
    private c_2<FeatureResponse> fetchFeature(String deviceId, String categories, String typeCode, int typeNumber, String auth) {
        return createService(auth).getFeature(deviceId, categories, typeCode, typeNumber);
    }

    public c_2<FeatureResponse> getFeature(String deviceId, String categories, String typeCode, int typeNumber) {
        return getAccessToken().j(token -> fetchFeature(deviceId, categories, typeCode, typeNumber, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ブックマーク検索
     */
    private c_2<BookmarkResponse> fetchSearchBookmarks(boolean reIncludeFlg, String deviceId, String creatorId, String categories, String tags, String texts, int typeCode, int typeNumber, String auth) {
        // This class adds uuid() itself; callers never pass it. Its position differs between
        // service methods (first here, after deviceId in getBookmark), so each call must keep the
        // order of its own service signature.
        return createService(auth).searchBookmarks(uuid(), reIncludeFlg, deviceId, creatorId, categories, tags, texts, typeCode, typeNumber);
    }

    public c_2<BookmarkResponse> searchBookmarks(boolean reIncludeFlg, String deviceId, String creatorId, String categories, String tags, String texts, int typeCode, int typeNumber) {
        return getAccessToken().j(token -> fetchSearchBookmarks(reIncludeFlg, deviceId, creatorId, categories, tags, texts, typeCode, typeNumber, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * レシート
     */
    private c_2<ReceiptResponse> fetchVerifyReceipt(String receiptData, String userId, boolean sandboxFlg, String auth) {
        // sandboxFlg is forwarded unchanged; nothing here picks it from the build type.
        return createService(auth).verifyReceipt(uuid(), receiptData, userId, sandboxFlg);
    }

    public c_2<ReceiptResponse> verifyReceipt(String receiptData, String userId, boolean sandboxFlg) {
        return getAccessToken().j(token -> fetchVerifyReceipt(receiptData, userId, sandboxFlg, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ホーム
     */
    private c_2<HomeResponse> fetchHome(String auth) {
        return createService(auth).getHome();
    }

    public c_2<HomeResponse> getHome() {
        return getAccessToken().j(token -> fetchHome(token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 人気キーワード
     */
    private c_2<PopularKeywordResponse> fetchPopularKeyword(String auth) {
        return createService(auth).getPopularKeyword();
    }

    public c_2<PopularKeywordResponse> getPopularKeyword() {
        return getAccessToken().j(token -> fetchPopularKeyword(token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * クリエイターのお気に入り取得
     */
    private c_2<FavoriteCreatorResponse> fetchFavoriteCreator(String creatorId, String auth) {
        return createService(auth).getFavoriteCreator(uuid(), creatorId);
    }

    public c_2<FavoriteCreatorResponse> getFavoriteCreator(String creatorId) {
        return getAccessToken().j(token -> fetchFavoriteCreator(creatorId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ユーザーIDに紐づくCreatorのお気に入り一覧取得
     */
    private c_2<FavoriteCreatorResponse> fetchFavoriteCreators(int page, String auth) {
        return createService(auth).getFavoriteCreators(uuid(), page);
    }

    public c_2<FavoriteCreatorResponse> getFavoriteCreators(int page) {
        return getAccessToken().j(token -> fetchFavoriteCreators(page, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ブックマーク
     */
    private c_2<BookmarkResponse> fetchBookmark(String deviceId, boolean reIncludeFlg, String auth) {
        // The order is deviceId, then uuid(), then the flag, unlike fetchSearchBookmarks where
        // uuid() comes first.
        return createService(auth).getBookmark(deviceId, uuid(), reIncludeFlg);
    }

    public c_2<BookmarkResponse> getBookmark(String deviceId, boolean reIncludeFlg) {
        return getAccessToken().j(token -> fetchBookmark(deviceId, reIncludeFlg, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * お知らせ
     */
    private c_2<InformationResponse> fetchInformation(String deviceId, int issueId, String auth) {
        // The package argument is always API_EXPUB_PACKAGE_VALUE; callers can't choose it.
        return createService(auth).getInformation(API_EXPUB_PACKAGE_VALUE, deviceId, issueId);
    }

    public c_2<InformationResponse> getInformation(String deviceId, int issueId) {
        return getAccessToken().j(token -> fetchInformation(deviceId, issueId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * サジェスト
     */
    private c_2<Suggest> fetchSuggest(String deviceId, int method, String auth) {
        return createService(auth).getSuggest(deviceId, method);
    }

    public c_2<Suggest> getSuggest(String deviceId, int method) {
        return getAccessToken().j(token -> fetchSuggest(deviceId, method, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ブックマークの登録
     */
    private c_2<BookmarkProcessingResponse> fetchAddBookmark(String recipeId, boolean approvalStatus, String auth) {
        return createService(auth).addBookmark(recipeId, uuid(), approvalStatus);
    }

    public c_2<BookmarkProcessingResponse> addBookmark(String recipeId, boolean approvalStatus) {
        return getAccessToken().j(token -> fetchAddBookmark(recipeId, approvalStatus, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ブックマークの一括登録
     */
    private c_2<BookmarkProcessingResponse> fetchAddBookmarks(String recipeIndexes, boolean approvalStatus, String auth) {
        // recipeIndexes is forwarded as one string. Joining several IDs into it is the caller's
        // job, and nothing here checks its format or emptiness.
        return createService(auth).addBookmarks(recipeIndexes, uuid(), approvalStatus);
    }

    public c_2<BookmarkProcessingResponse> addBookmarks(String recipeIndexes, boolean approvalStatus) {
        return getAccessToken().j(token -> fetchAddBookmarks(recipeIndexes, approvalStatus, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * クリエイターごとのお気に入り登録
     */
    private c_2<FavoriteCreatorProcessingResponse> fetchAddFavoriteCreator(String creatorId, String auth) {
        return createService(auth).addFavoriteCreator(uuid(), creatorId);
    }

    public c_2<FavoriteCreatorProcessingResponse> addFavoriteCreator(String creatorId) {
        return getAccessToken().j(token -> fetchAddFavoriteCreator(creatorId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * クリエイターの一括お気に入り登録
     */
    private c_2<FavoriteCreatorProcessingResponse> fetchAddFavoriteCreators(String creatorIds, String auth) {
        // creatorIds is one string, as with recipeIndexes, and is forwarded without checks.
        return createService(auth).addFavoriteCreators(uuid(), creatorIds);
    }

    public c_2<FavoriteCreatorProcessingResponse> addFavoriteCreators(String creatorIds) {
        return getAccessToken().j(token -> fetchAddFavoriteCreators(creatorIds, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * おいしいの登録
     */
    private c_2<Oishii> fetchAddOishii(String recipeId, String auth) {
        return createService(auth).addOishii(recipeId, uuid());
    }

    public c_2<Oishii> addOishii(String recipeId) {
        return getAccessToken().j(token -> fetchAddOishii(recipeId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ブックマークの削除
     */
    private c_2<BookmarkProcessingResponse> fetchDeleteBookmark(String recipeIndexes, boolean approvalStatus, String auth) {
        // Takes the same single-string recipeIndexes as addBookmarks, so one call can cover
        // several recipes.
        return createService(auth).deleteBookmark(recipeIndexes, uuid(), approvalStatus);
    }

    public c_2<BookmarkProcessingResponse> deleteBookmark(String recipeIndexes, boolean approvalStatus) {
        return getAccessToken().j(token -> fetchDeleteBookmark(recipeIndexes, approvalStatus, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * お気に入りクリエイターの削除
     */
    private c_2<FavoriteCreatorProcessingResponse> fetchDeleteFavoriteCreator(String creatorId, String auth) {
        return createService(auth).deleteFavoriteCreator(uuid(), creatorId);
    }

    public c_2<FavoriteCreatorProcessingResponse> deleteFavoriteCreator(String creatorId) {
        return getAccessToken().j(token -> fetchDeleteFavoriteCreator(creatorId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * メニュー
     */
    private c_2<MenuResponse> fetchMenu(String deviceId, String name, boolean randomFlg, int size, String auth) {
        return createService(auth).getMenu(deviceId, name, randomFlg, size);
    }

    public c_2<MenuResponse> getMenu(String deviceId, String name, boolean randomFlg, int size) {
        return getAccessToken().j(token -> fetchMenu(deviceId, name, randomFlg, size, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * メニューリスト
     */
    private c_2<SearchMenuResult> fetchSearchMenus(String categories, String tags, String deviceId, int method, int size, String auth) {
        return createService(auth).searchMenus(categories, tags, deviceId, method, size);
    }

    public c_2<SearchMenuResult> searchMenus(String categories, String tags, String deviceId, int method, int size) {
        return getAccessToken().j(token -> fetchSearchMenus(categories, tags, deviceId, method, size, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 弁当リスト
     */
    private c_2<ObentoResponse> fetchObento(String deviceId, String page, String size, String minute, String tag, String auth) {
        // page, size and minute are strings here, unlike the int page in other calls. No parsing
        // or range check happens in this class.
        return createService(auth).getObento(deviceId, page, size, minute, tag);
    }

    public c_2<ObentoResponse> getObento(String deviceId, String page, String size, String minute, String tag) {
        return getAccessToken().j(token -> fetchObento(deviceId, page, size, minute, tag, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * レシピ検索
     */
    private c_2<SearchRecipeResult> fetchSearchRecipes(String recipeIds, String categories, String tags, String kcalFrom, String kcalTo, String minuteFrom, String minuteTo, String saltFrom, int order, int page, String auth) {
        // The range bounds are strings and are forwarded as given. A "from" above its "to" is not
        // rejected here.
        return createService(auth).searchRecipes(recipeIds, categories, tags, kcalFrom, kcalTo, minuteFrom, minuteTo, saltFrom, order, page);
    }

    public c_2<SearchRecipeResult> searchRecipes(String recipeIds, String categories, String tags, String kcalFrom, String kcalTo, String minuteFrom, String minuteTo, String saltFrom, int order, int page) {
        return getAccessToken().j(token -> fetchSearchRecipes(recipeIds, categories, tags, kcalFrom, kcalTo, minuteFrom, minuteTo, saltFrom, order, page, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * レシピ詳細
     */
    private c_2<RecipeResponse> fetchRecipe(String deviceId, String recipeId, String clientFlag, String auth) {
        return createService(auth).getRecipe(deviceId, recipeId, clientFlag);
    }

    public c_2<RecipeResponse> getRecipe(String deviceId, String recipeId, String clientFlag) {
        return getAccessToken().j(token -> fetchRecipe(deviceId, recipeId, clientFlag, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * ランキング
     */
    private c_2<RankingResponse> fetchRanking(List<String> deviceIds, int topNumber, String auth) {
        // deviceIds is forwarded as given. An empty or null list is not checked here.
        return createService(auth).getRanking(deviceIds, topNumber);
    }

    public c_2<RankingResponse> getRanking(List<String> deviceIds, int topNumber) {
        return getAccessToken().j(token -> fetchRanking(deviceIds, topNumber, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 記事詳細
     */
    private c_2<ArticleResponse> fetchArticle(String articleId, String auth) {
        return createService(auth).getArticle(articleId);
    }

    public c_2<ArticleResponse> getArticle(String articleId) {
        return getAccessToken().j(token -> fetchArticle(articleId, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 記事ランキング
     */
    private c_2<ArticleRankingResponse> fetchArticleRanking(String auth) {
        return createService(auth).getArticleRanking();
    }

    public c_2<ArticleRankingResponse> getArticleRanking() {
        return getAccessToken().j(token -> fetchArticleRanking(token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

    /**
     * 記事リスト
     */
    private c_2<ArticlesResponse> fetchArticles(int page, String auth) {
        // The first argument is always true; callers can only choose the page.
        return createService(auth).getArticles(true, page);
    }

    public c_2<ArticlesResponse> getArticles(int page) {
        return getAccessToken().j(token -> fetchArticles(page, token)).z(getRetryFunction()).F(j.r.a_2.c()).u(a_2.b());
    }

}
