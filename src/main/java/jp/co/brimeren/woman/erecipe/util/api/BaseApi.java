package jp.co.brimeren.woman.erecipe.util.api;

import android.content.Context;
import android.text.TextUtils;

import rx.Observable;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.data.jwt.AccessToken;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Subclasses get a service either without a token (only to fetch one) or with one, via
 * createService.
 */
public abstract class BaseApi {

  /**
   * Sent as clientId in the token request made by getAccessToken.
   */
  private static final String API_TOKEN_CLIENT_ID = "YOUR_CLIENT_ID";

  protected Context context;
  private ApiService apiService;
  private String apiServiceToken;

  /**
   * Only the application context is kept, so a long-lived API object does not hold on to an
   * Activity.
   */
  BaseApi(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * Only a service built with a non-empty token is cached, and it is returned while that same
   * token is given; another token builds a client carrying it. The token-less service used to
   * fetch a token is never cached.
   */
  synchronized ApiService createService(String token) {
    if (apiService != null && TextUtils.equals(token, apiServiceToken)) {
      return apiService;
    }
    //ログレベル設定
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    //カスタムヘッダのインターセプター
    Interceptor interceptor = new RequestHeaderInterceptor(
        "backend.cooking-service.example", token);
    OkHttpClient httpClient = new OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .build();
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(System.getProperty("erecipe.api.url", "https://backend.cooking-service.example"))
        .client(httpClient)
        .addConverterFactory(JacksonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
    ApiService apiService = retrofit.create(ApiService.class);
    if (!TextUtils.isEmpty(token)) {
      this.apiService = apiService;
      this.apiServiceToken = token;
    }
    return apiService;
  }

  /**
   * The stored value is read when the call is subscribed to, so a retry after shouldRetry has
   * cleared a refused token requests a new one.
   */
  Observable<String> getAccessToken() {
    return Observable.defer(this::readAccessToken);
  }

  /**
   * Returns the stored value at once if there is one. Otherwise it requests a token for this
   * device's uuid and stores it before emitting it.
   */
  private Observable<String> readAccessToken() {
    ErecipeApplication application = (ErecipeApplication) context.getApplicationContext();
    final String userId = application.getApiUserId();

    if (!TextUtils.isEmpty(userId)) {
      return Observable.just(userId);
    }
    ApiService service = createService(null);
    // アクセストークン取得後、ErecipeApplicationに保存
    return service.getAccessToken(API_TOKEN_CLIENT_ID, uuid()).map(this::storeToken);
  }

  String uuid() {

    return ((ErecipeApplication) context.getApplicationContext()).getUuid();
  }

  /**
   * The token is saved through setUserId. So the "user id" that getAccessToken checks first is
   * this access token.
   */
  private String storeToken(final AccessToken accessToken) {
    String token = accessToken.getToken();
    ErecipeApplication application = (ErecipeApplication) context.getApplicationContext();
    application.setUserId(token);
    return token;
  }
}
