/*
 * Runs the premium subscription flow through IabHelper and a server receipt check. Each request
 * (query, restore, purchase) stores its listener and sets up the helper on first use. It then
 * reads the inventory or launches the store purchase flow. A premium purchase that is found goes
 * to ApiManager.verifyReceipt, and the server's answer sets the cached status to FREE or PREMIUM.
 * The helper, token, payload, status and receipt subscription persist across requests until clear
 * releases the helper and the subscription.
 */
package jp.co.brimeren.woman.erecipe.model.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import rx.Subscription;
import rx.Subscriber;
import j.s.d_2;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.data.receipt.ReceiptResponse;
import jp.co.brimeren.woman.erecipe.model.billing.util.IabHelper;
import jp.co.brimeren.woman.erecipe.model.billing.util.IabResult;
import jp.co.brimeren.woman.erecipe.model.billing.util.Inventory;
import jp.co.brimeren.woman.erecipe.model.billing.util.Purchase;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public class BillingManager {

  /**
   * A request may call onProgress before its terminal onSuccess or onError. After that terminal
   * callback the listener is cleared, so later results are dropped.
   */
  interface BillingListener {

    void onError(ErrorType errorType);

    void onProgress();

    void onSuccess(RequestType requestType);
  }

  /**
   * UNKNOWN until an inventory or receipt result has been handled. query treats any other value as
   * a cached answer.
   */
  private enum Status {
    UNKNOWN,
    FREE,
    PREMIUM
  }

  enum ErrorType {
    FAILED,
    RESTORE_ERROR,
    PURCHASE_ERROR,
    PURCHASE_CANCEL,
    PURCHASE_DUPLICATED,
    NETWORK_ERROR
  }

  enum RequestType {
    QUERY,
    RESTORE,
    PURCHASE
  }

  private ApiManager apiManager;

  private AnalyticsManager analyticsManager;

  /**
   * Changed only by setUserStatus.
   */
  private Status status = Status.UNKNOWN;

  /**
   * Created by setUp on the first request and reused until clear sets it back to null.
   */
  private IabHelper helper;

  /**
   * Holds one listener at a time. Each new request overwrites it, so an earlier caller still
   * waiting stops receiving results.
   */
  private BillingListener listener;

  // token
  private String token = "-";

  /**
   * Set to the application's UUID before each purchase flow and compared afterwards with the
   * purchase's developer payload.
   */
  private String payload = "";

  // Subscription解放のための変数
  private Subscription subscription = d_2.b();

  BillingManager(ApiManager apiManager, AnalyticsManager analyticsManager) {
    this.apiManager = apiManager;
    this.analyticsManager = analyticsManager;
  }

  private void clearListener() {
    listener = null;
  }

  /**
   * 購買時のエラーハンドリング
   *
   * @param result IabResult
   * @return ErrorType ユーザへのメッセージ出力のための種別
   */
  private ErrorType getPurchaseErrorType(IabResult result) {
    // Any response code other than 1 or 7 becomes the generic PURCHASE_ERROR.
    switch (result.getResponse()) {
      // キャンセル時
      case 1:
        return ErrorType.PURCHASE_CANCEL;
      // 重複エラー
      case 7:
        return ErrorType.PURCHASE_DUPLICATED;
      default:
        return ErrorType.PURCHASE_ERROR;
    }
  }

  /**
   * With no helper, nothing is launched and no callback is sent.
   */
  private void launchSubscriptionPurchaseFlow(final Activity activity) {
    if (helper == null) {
      return;
    }

    // uuidを決定
    payload = ((ErecipeApplication) activity.getApplicationContext()).getUuid();

    // 購入情報の問い合わせ
    IabHelper.OnIabPurchaseFinishedListener listener
        = new IabHelper.OnIabPurchaseFinishedListener() {
      @Override
      public void onIabPurchaseFinished(IabResult result, Purchase info) {
        // A failure is mapped to cancel, duplicate or generic purchase error before info is read.
        if (result.isFailure()) {
          onError(getPurchaseErrorType(result));
          return;
        }

        // トークン取得
        token = info.getToken();

        // Rejects a purchase whose developer payload differs from the one sent or whose SKU is not
        // the premium one, before any server call.
        if (!(verifyDeveloperPayload(info))
            || !info.getSku().equals(BillingConstants.SKU_PREMIUM)) {
          onError(ErrorType.PURCHASE_ERROR);
          return;
        }
        // Progress is reported once the store purchase is accepted, while the server receipt check
        // runs.
        onProgress();
        verifyReceipt(activity.getApplicationContext(), info, RequestType.PURCHASE);
      }
    };

    // If another helper operation is still running, the launch throws and the request ends with
    // FAILED.
    try {
      helper.launchSubscriptionPurchaseFlow(activity, BillingConstants.SKU_PREMIUM,
          BillingConstants.REQUEST_PURCHASE, listener, payload);
    } catch (IabHelper.IabAsyncInProgressException e) {
      onError(ErrorType.FAILED);
    }
  }

  /**
   * Clearing the listener after delivery means later results of the same request are dropped.
   */
  private void onError(ErrorType errorType) {
    if (listener != null) {
      listener.onError(errorType);
      clearListener();
    }
  }

  /**
   * A failed receipt call becomes the request's own error type. QUERY has no specific one and gets
   * FAILED.
   */
  private void onErrorVerification(RequestType requestType) {
    ErrorType errorType;

    switch (requestType) {
      case RESTORE:
        errorType = ErrorType.RESTORE_ERROR;
        break;
      case PURCHASE:
        errorType = ErrorType.PURCHASE_ERROR;
        break;
      default:
        errorType = ErrorType.FAILED;
        break;
    }
    onError(errorType);
  }

  /**
   * QUERY and RESTORE both read the inventory, while only PURCHASE uses the activity. query and
   * restore pass a null activity, which only the PURCHASE branch would touch.
   */
  private void onFinishSetup(Context context, Activity activity, RequestType requestType) {
    switch (requestType) {
      case QUERY:
        queryInventory(context, requestType);
        break;
      case RESTORE:
        queryInventory(context, requestType);
        break;
      case PURCHASE:
        launchSubscriptionPurchaseFlow(activity);
        break;
      default:
        break;
    }
  }

  /**
   * Routes the server's receipt answer by request type. Each branch sets the status before
   * reporting.
   */
  private void onFinishVerification(Context context, ReceiptResponse responseData,
      RequestType requestType) {
    switch (requestType) {
      case QUERY:
        onFinishVerificationForQueryRequest(responseData);
        break;
      case RESTORE:
        onFinishVerificationForRestoreRequest(responseData);
        break;
      case PURCHASE:
        onFinishVerificationForPurchaseRestore(context, responseData);
        break;
      default:
        break;
    }
  }

  /**
   * 購入時の購入確認APIのハンドリング
   *
   * @param responseData データ
   */
  private void onFinishVerificationForPurchaseRestore(Context context,
      ReceiptResponse responseData) {
    // 購入かつプレミアム会員データを受け取った場合
    if (responseData != null && responseData.isPremium()) {
      // reproのユーザ登録
      ReproManager.track(ReproManager.Event.REGISTER_WITH_PREMIUM_MEMBER);
      // GA tracking
      analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.APP,
          AnalyticsManager.Action.PURCHASE, AnalyticsManager.Label.PREMIUM.getName());
      // premiumにする
      setUserStatus(Status.PREMIUM);
      // Success is sent only after the status is PREMIUM, so a listener calling isPremium sees the
      // new value.
      onSuccess(RequestType.PURCHASE);
    } else {
      // freeにする
      setUserStatus(Status.FREE);
      // If the server does not confirm premium, a purchase sets FREE and reports PURCHASE_ERROR.
      onError(ErrorType.PURCHASE_ERROR);
    }
  }

  /**
   * 購入確認時のAPIのハンドリング
   *
   * @param responseData データ
   */
  private void onFinishVerificationForQueryRequest(ReceiptResponse responseData) {
    // フリーかプレミアムのフラグの更新のみ
    setUserStatus((responseData != null && responseData.isPremium()) ? Status.PREMIUM : Status.FREE);
    // A query succeeds whenever the server answers, even with a free result. A null response
    // counts as free.
    onSuccess(RequestType.QUERY);
  }

  /**
   * 復元時の購入確認APIのハンドリング
   *
   * @param responseData データ
   */
  private void onFinishVerificationForRestoreRequest(ReceiptResponse responseData) {
    // 復元かつプレミアム会員データを受け取った場合
    if (responseData != null && responseData.isPremium()) {
      // premiumにする
      setUserStatus(Status.PREMIUM);
      // Success is reported only after the status has been set to PREMIUM.
      onSuccess(RequestType.RESTORE);
    } else {
      // freeにする
      setUserStatus(Status.FREE);
      // Restore fails when the server does not confirm premium, but the FREE status is still
      // cached.
      onError(ErrorType.RESTORE_ERROR);
    }
  }

  /**
   * Does not clear the listener, so the terminal result still reaches it.
   */
  private void onProgress() {
    if (listener != null) {
      listener.onProgress();
    }
  }

  private void onSuccess(RequestType requestType) {
    if (listener != null) {
      listener.onSuccess(requestType);
      clearListener();
    }
  }

  /**
   * 購入情報を取得するメソッド
   *
   * @param context コンテキスト
   * @param requestType リクエストタイプ
   */
  private void queryInventory(final Context context, final RequestType requestType) {
    if (helper == null) {
      return;
    }

    // 購入情報の取得
    IabHelper.QueryInventoryFinishedListener listener
        = new IabHelper.QueryInventoryFinishedListener() {
      @Override
      public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
          onError(ErrorType.FAILED);
          return;
        }
        // Only the premium SKU is examined. If it is absent, the user is treated as free with no
        // server call.
        Purchase purchase = inventory.getPurchase(BillingConstants.SKU_PREMIUM);
        if (purchase != null) {
          // トークン取得
          token = purchase.getToken();
          verifyReceipt(context, purchase, requestType);
        } else {
          setUserStatus(Status.FREE);
          // Without a purchase, RESTORE is an error because there is nothing to restore, while
          // QUERY succeeds with the status FREE.
          if (requestType == RequestType.RESTORE) {
            onError(ErrorType.RESTORE_ERROR);
          } else {
            onSuccess(requestType);
          }
        }
      }
    };
    // If another helper operation is in progress, the call throws and the request ends with
    // FAILED.
    try {
      helper.queryInventoryAsync(listener);
    } catch (IabHelper.IabAsyncInProgressException e) {
      onError(ErrorType.FAILED);
    }
  }

  /**
   * IabHelperの初期化
   */
  private void setUp(final Context context, final Activity activity,
      final RequestType requestType) {
    // Reached only while helper is null, because purchase, query and restore otherwise skip setUp.
    helper = new IabHelper(context, BillingConstants.BASE64_PUBLIC_KEY);
    helper.enableDebugLogging(false);
    helper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
      @Override
      public void onIabSetupFinished(IabResult result) {
        // A failed setup ends the request with FAILED but keeps the helper, so later requests skip
        // setUp.
        if (!result.isSuccess()) {
          onError(ErrorType.FAILED);
          return;
        }
        onFinishSetup(context, activity, requestType);
      }
    });
  }

  /**
   * Keeps ReproManager's premium flag in step with every status change.
   */
  private void setUserStatus(Status status) {
    this.status = status;
    // プレミアム会員の状態を repro に反映
    ReproManager.setUserStatus(isPremium());
  }

  /**
   * Verify developer payload of a token.
   *
   * @param info purchase info
   * @return true if payload is valid
   */
  private boolean verifyDeveloperPayload(Purchase info) {
    // A null info fails. Otherwise the developer payload must equal the payload sent with this
    // flow, and TextUtils.equals also treats two nulls as equal.
    return info != null && TextUtils.equals(payload, info.getDeveloperPayload());
  }

  /**
   * レシート確認時のリクエスト
   */
  private void verifyReceipt(final Context context, Purchase purchase,
      final RequestType requestType) {
    // Only QUERY sends true to the server call. RESTORE and PURCHASE both send false.
    boolean isQuery = (requestType == RequestType.QUERY);

    // Subscription生成
    subscription = apiManager.verifyReceipt(purchase.getOriginalJson(),
        purchase.getSignature(), isQuery)
        .subscribe(new Subscriber<ReceiptResponse>() {

          // Completion carries no data. Results arrive through onNext or onError.
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            onErrorVerification(requestType);
          }

          @Override
          public void onNext(ReceiptResponse responseData) {
            onFinishVerification(context, responseData, requestType);
          }
        });
  }

  /**
   * 保持している状態をクリア
   */
  void clear() {
    // The listener is cleared first so nothing still running can report to the caller. The helper
    // is disposed when its current operation ends, and the receipt subscription is stopped.
    clearListener();
    if (helper != null) {
      helper.disposeWhenFinished();
      helper = null;
    }

    subscription.unsubscribe();
  }

  String getToken() {
    return token;
  }

  /**
   * 購入確認時のレスポンスをハンドリングする
   *
   * @param requestCode request code
   * @param resultCode result code
   * @param data Intent
   * @return true if IabHelper handle finished.
   */
  boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Returns false when no helper exists, so the activity passes the result to its default
    // handling.
    return helper != null && helper.handleActivityResult(requestCode, resultCode, data);
  }

  /**
   * ユーザの購入状態を確認
   *
   * @return true (is premium) or false (is not premium)
   */
  boolean isPremium() {
    return status == Status.PREMIUM;
  }

  /**
   * プレミアム機能を購入する.
   *
   * @param activity 購入時の権限発行のプロセスで利用するActivity.
   * @param listener リスナー
   */
  void purchase(final Activity activity, BillingListener listener) {
    // Unlike query, a purchase always goes to the store, even when the cached status is already
    // PREMIUM.
    this.listener = listener;

    if (helper == null) {
      setUp(activity.getApplicationContext(), activity, RequestType.PURCHASE);
    } else {
      launchSubscriptionPurchaseFlow(activity);
    }
  }

  /**
   * プレミアム会員かどうかを確認する. この際、状態の確認のみ
   *
   * @param context コンテキスト
   * @param listener リスナー
   */
  void query(final Context context, BillingListener listener) {
    this.listener = listener;

    // Cached answer: once the status is FREE or PREMIUM, query succeeds at once with no store or
    // server call. For example, after a purchase set PREMIUM, the next query returns immediately.
    if (status != Status.UNKNOWN) {
      onSuccess(RequestType.QUERY);
      return;
    }
    if (helper == null) {
      setUp(context, null, RequestType.QUERY);
    } else {
      queryInventory(context, RequestType.QUERY);
    }
  }

  /**
   * プレミアム会員の機能の復元を行う.
   *
   * @param context コンテキスト
   * @param listener リスナー
   */
  void restore(Context context, BillingListener listener) {
    // Restore ignores the cached status and always reads the inventory again.
    this.listener = listener;

    if (helper == null) {
      setUp(context, null, RequestType.RESTORE);
    } else {
      queryInventory(context, RequestType.RESTORE);
    }
  }
}
