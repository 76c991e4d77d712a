/*
 * Declares the recipe backend's HTTP endpoints as a Retrofit interface, which BaseApi turns into a
 * working client through retrofit.create, using a Jackson converter and an RxJava call adapter.
 * Each method describes one request. @Query values go into the URL, @Field values go into a
 * form-encoded body, and the JSON reply is mapped onto the declared response type. The calls
 * return cold Observables, so nothing is sent until a subscriber arrives, and each new
 * subscription sends the request again. BaseApi calls getAccessToken through a client built with a
 * null token and stores the returned token in ErecipeApplication. Clients built with a token hand
 * it to RequestHeaderInterceptor for their requests.
 */
package jp.co.brimeren.woman.erecipe.util.api;

import rx.Observable;

import java.util.List;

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
import jp.co.brimeren.woman.erecipe.data.jwt.AccessToken;
import jp.co.brimeren.woman.erecipe.data.menu.MenuResponse;
import jp.co.brimeren.woman.erecipe.data.obento.ObentoResponse;
import jp.co.brimeren.woman.erecipe.data.ranking.RankingResponse;
import jp.co.brimeren.woman.erecipe.data.receipt.ReceiptResponse;
import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.data.search.Suggest;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchMenuResult;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the base URL, and
 * any path part of that URL is dropped. A null String or object argument leaves its parameter out
 * of the request. int and boolean arguments are always sent, with booleans as true or false. A
 * List passed for types[] repeats the parameter once per element, so two types give
 * types[]=a&types[]=b. Some paths are shared by two methods that differ only in parameters and
 * response type, such as /article, /creator and /creator/android, so the parameters sent are what
 * tell those requests apart.
 */
public interface ApiService {

  /**
   * アプリ利用トークン生成API.
   *
   * @param clientId クライアント
   * @param uuid ユーザーID
   */
  @FormUrlEncoded
  @POST("/accessToken")
  Observable<AccessToken> getAccessToken(
      @Field("clientId") String clientId,
      @Field("uuid") String uuid
  );

  /**
   * ホーム画面用情報取得API.
   */
  @GET("/home") Observable<HomeResponse> getHome();


  //レシピ情報取得 API
  @GET("/recipe") Observable<RecipeResponse> getRecipe(
      @Query("recipeId") String recipeId,
      @Query("client") String client,
      @Query("uuid") String uuid
  );

  //レシピランキング取得 API
  @GET("/ranking") Observable<RankingResponse> getRanking(
      @Query("types[]") List<String> types,
      @Query("size") int size
  );

  //記事ランキング取得 API
  @GET("/article/ranking") Observable<ArticleRankingResponse> getArticleRanking();

  //お弁当取得 API
  @GET("/obento") Observable<ObentoResponse> getObento(
      @Query("menuYear") String menuYear,
      @Query("menuWeek") String menuWeek,
      @Query("menuYobi") String menuYobi,
      @Query("menuDate") String menuDate,
      @Query("recipeId") String recipeId
  );

  //レシピ検索 API
  @GET("/search") Observable<SearchRecipeResult> searchRecipes(
      @Query("keyword") String keyword,
      @Query("order") String order,
      @Query("recipeType") String recipeType,
      @Query("methodId") String methodId,
      @Query("genreType") String genreType,
      @Query("genreId") String genreId,
      @Query("creatorId") String creatorId,
      @Query("materialId") String materialId,
      @Query("start") int start,
      @Query("size") int size
  );

  //サジェスト取得API
  @GET("/search/suggest") Observable<Suggest> getSuggest(
      @Query("term") String term,
      @Query("size") int size
  );

  //献立検索 API
  @GET("/search/menu") Observable<SearchMenuResult> searchMenus(
      @Query("keyword") String keyword,
      @Query("genreType") String genreType,
      @Query("genreId") String genreId,
      @Query("start") int start,
      @Query("size") int size
  );

  //人気検索ワードAPI
  @GET("/search/keyword") Observable<PopularKeywordResponse> getPopularKeyword();

  //お知らせ一覧取得 API
  @GET("/information") Observable<InformationResponse> getInformation(
      @Query("package") String _package,
      @Query("dateFrom") String dateFrom,
      @Query("start") int start
  );

  //指定記事取得 API
  @GET("/article") Observable<ArticleResponse> getArticle(
      @Query("articleCode") String articleCode
  );

  //記事一覧取得 API
  @GET("/article") Observable<ArticlesResponse> getArticles(
      @Query("isExternal") boolean isExternal,
      @Query("start") int start
  );

  //レシピクリップAPI（取得）
  @GET("/bookmark/android") Observable<BookmarkResponse> getBookmark(
      @Query("recipeId") String recipeId,
      @Query("uuid") String uuid,
      @Query("isPremium") boolean isPremium
  );

  //レシピ一括クリップAPI
  @FormUrlEncoded
  @POST("/bookmarks/android") Observable<BookmarkProcessingResponse> addBookmarks(
      @Field("bookmarks") String recipeIds,
      @Field("uuid") String uuid,
      @Field("isPremium") boolean isPremium
  );

  //レシピクリップAPI（登録）
  @FormUrlEncoded
  @POST("/bookmark/android") Observable<BookmarkProcessingResponse> addBookmark(
      @Field("recipeId") String recipeId,
      @Field("uuid") String uuid,
      @Field("isPremium") boolean isPremium
  );

  //レシピクリップAPI（削除）
  @DELETE("/bookmark/android") Observable<BookmarkProcessingResponse> deleteBookmark(
      @Query("recipeId") String recipeId,
      @Query("uuid") String uuid,
      @Query("isPremium") boolean isPremium
  );

  //レシピクリップ検索API
  @GET("/bookmark/search/android") Observable<BookmarkResponse> searchBookmarks(
      @Query("uuid") String uuid,
      @Query("isPremium") boolean isPremium,
      @Query("keyword") String keyword,
      @Query("recipeType") String recipeType,
      @Query("methodId") String methodId,
      @Query("genreType") String genreType,
      @Query("genreId") String genreId,
      @Query("start") int start,
      @Query("size") int size
  );

  //献立一覧取得API
  @GET("/menu") Observable<MenuResponse> getMenu(
      @Query("latestMenuDate") String latestMenuDate,
      @Query("recipeId") String recipeId,
      @Query("isUpdateOnFriday") boolean isUpdateOnFriday,
      @Query("size") int size
  );

  //レシピ特集API
  @GET("/feature") Observable<FeatureResponse> getFeature(
      @Query("publicDate") String publicDate,
      @Query("publicYear") String publicYear,
      @Query("recipeId") String recipeId,
      @Query("start") int start
  );

  //おいしい追加API
  @FormUrlEncoded
  @POST("/oishii/android") Observable<Oishii> addOishii(
      @Field("recipeId") String recipeId,
      @Field("uuid") String uuid
  );

  //お気に入り作者取得API
  @GET("/creator/android") Observable<FavoriteCreatorResponse> getFavoriteCreator(
      @Query("uuid") String uuid,
      @Query("creatorId") String creatorId
  );

  //お気に入り作者一覧取得API
  @GET("/creator/android") Observable<FavoriteCreatorResponse> getFavoriteCreators(
      @Query("uuid") String uuid,
      @Query("start") int start
  );

  //お気に入り作者一括登録 API
  @FormUrlEncoded
  @POST("/creator/fans/android") Observable<FavoriteCreatorProcessingResponse> addFavoriteCreators(
      @Field("uuid") String uuid,
      @Field("creatorIds") String creatorIds
  );

  //お気に入り作者登録 API
  @FormUrlEncoded
  @POST("/creator/fan/android") Observable<FavoriteCreatorProcessingResponse> addFavoriteCreator(
      @Field("uuid") String uuid,
      @Field("creatorId") String creatorId
  );

  //お気に入り作者削除 API
  @DELETE("/creator/fan/android") Observable<FavoriteCreatorProcessingResponse> deleteFavoriteCreator(
      @Query("uuid") String uuid,
      @Query("creatorId") String creatorId
  );

  //作者一覧取得 API
  @GET("/creator") Observable<CreatorsResponse> getCreators();

  //作者詳細取得 API
  @GET("/creator") Observable<CreatorResponse> getCreator(
      @Query("creatorId") String creatorId
  );

  //プレミアム登録処理
  @FormUrlEncoded
  @POST("/user/android") Observable<ReceiptResponse> verifyReceipt(
      @Field("uuid") String uuid,
      @Field("receipt") String receipt,
      @Field("signature") String signature,
      @Field("isQueryRequest") boolean isQuery
  );
}
