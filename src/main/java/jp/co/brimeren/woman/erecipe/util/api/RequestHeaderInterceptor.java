package jp.co.brimeren.woman.erecipe.util.api;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Written for this build (the class was missing): the custom header interceptor that BaseApi adds
 * to its OkHttp client. It sends the API host as Host and, when there is one, the access token as
 * "Authorization: Bearer token". The token-less client that fetches a token sends no
 * Authorization header.
 */
public class RequestHeaderInterceptor implements Interceptor {

  private final String host;
  private final String token;

  public RequestHeaderInterceptor(String host, String token) {
    this.host = host;
    this.token = token;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder().header("Host", host);
    if (!TextUtils.isEmpty(token)) {
      builder.header("Authorization", "Bearer " + token);
    }
    return chain.proceed(builder.build());
  }
}
