/*
 * Abstract base for screens that need premium billing. Subclasses call purchase, queryBilling or
 * restore. Each of these checks connectivity and then passes the request to the injected
 * BillingManager, with this activity as the listener. The manager reports back through onProgress,
 * onSuccess and onError, which show or dismiss a shared progress dialog and choose an error
 * dialog. Successful query and purchase results reach the subclass through
 * onPurchaseQueryFinished. The activity also offers activity results to the manager first and
 * clears the manager when it is destroyed.
 */
package jp.co.brimeren.woman.erecipe.model.billing;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BillingDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;

/**
 * 購入操作を担うActivity.
 */
public abstract class BillingActivity extends BaseActivity implements BillingManager.BillingListener,
        BaseDialog.Callback, BillingInterface {

  /**
   * Request code for the premium screen. It is passed to startActivityForResult, so that result
   * comes back through onActivityResult, where the manager sees it first.
   */
  public static final int PREMIUM_INDICATOR_REQUEST_CODE = 1000;

  /**
   * Package-private so the members injector can assign it. It must be set before any method here
   * that calls through it runs.
   */
  BillingManager billingManager;

  /**
   * Fetches the progress dialog through BillingDialog with the same context and fragment manager
   * used to show it, so the error and success paths can dismiss the dialog that onProgress showed.
   */
  private void dismissProgressDialog() {
    BillingDialog.getProgressDialog(getApplicationContext(), getSupportFragmentManager())
        .dismiss();
  }

  /**
   * Maps each manager error type to its dialog. NETWORK_ERROR uses the generic network dialog
   * instead of a billing one, and any other value shows nothing.
   */
  private void showErrorDialog(BillingManager.ErrorType errorType) {
    Context context = getApplicationContext();
    FragmentManager fragmentManager = getSupportFragmentManager();

    switch (errorType) {
      case FAILED:
        BillingDialog.showErrorDialog(context, fragmentManager);
        break;
      case RESTORE_ERROR:
        BillingDialog.showRestoreErrorDialog(context, fragmentManager);
        break;
      case PURCHASE_ERROR:
        BillingDialog.showPurchaseErrorDialog(context, fragmentManager);
        break;
      case PURCHASE_CANCEL:
        BillingDialog.showPurchaseCancelDialog(context, fragmentManager);
        break;
      case PURCHASE_DUPLICATED:
        BillingDialog.showDuplicatePurchaseErrorDialog(context, fragmentManager);
        break;
      case NETWORK_ERROR:
        NetworkDialog.show(context, fragmentManager);
        break;
      default:
        break;
    }
  }

  private void showProgressDialog() {
    BillingDialog.getProgressDialog(getApplicationContext(), getSupportFragmentManager()).show();
  }

  /**
   * 購入情報を確認後におこなう処理を提供する.
   */
  protected abstract void onPurchaseQueryFinished();

  /**
   * The manager's token stays "-" until a purchase or an inventory query has found the premium
   * purchase.
   */
  protected String getToken() {
    return billingManager.getToken();
  }

  @Override
  public boolean isPremium() {
    return billingManager.isPremium();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 購入ダイアログ掲示後の処理
    if (!billingManager.handleActivityResult(requestCode, resultCode, data)) {
      // Reached only when the manager did not consume the result, which includes every result
      // while its helper is not set up.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Clearing before super drops the manager's listener, disposes its helper and stops the receipt
   * call, so later billing results find no listener and are dropped.
   */
  @Override
  protected void onDestroy() {
    // 変数のクリアをしておく.
    billingManager.clear();

    super.onDestroy();
  }

  @Override
  public void onDialogCancelled(int dialogId) {
    // Only dialog id 107 reacts to cancellation, by closing this screen. Other ids are ignored.
    switch (dialogId) {
      case 107:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void onDialogSucceeded(int dialogId) {
    // Ids other than 103 fall through to the base activity's handling.
    switch (dialogId) {
      // 画面を再起動する
      case 103:
        finish();
        startActivity(getIntent());
        break;
      default:
        super.onDialogSucceeded(dialogId);
        break;
    }
  }

  /**
   * Dismissing first keeps no progress dialog under the error dialog. This also covers the offline
   * path, where onError runs before any progress was shown.
   */
  @Override
  public void onError(BillingManager.ErrorType errorType) {
    dismissProgressDialog();
    showErrorDialog(errorType);
  }

  @Override
  public void onProgress() {
    showProgressDialog();
  }

  /**
   * QUERY and PURCHASE both end in onPurchaseQueryFinished, so subclasses refresh the same way
   * after either. A RESTORE success shows a confirmation dialog instead.
   */
  @Override
  public void onSuccess(BillingManager.RequestType requestType) {
    dismissProgressDialog();

    switch (requestType) {
      case QUERY:
      case PURCHASE:
        onPurchaseQueryFinished();
        break;
      case RESTORE:
        BillingDialog.showRestoreDialog(getApplicationContext(), getSupportFragmentManager());
        break;
      default:
        break;
    }
  }

  /**
   * Offline, the manager is never called and the network dialog appears through onError.
   * queryBilling and restore follow the same pattern and differ only in the manager call.
   */
  protected void purchase() {
    if (!Network.isNetworkConnected(this)) {
      onError(BillingManager.ErrorType.NETWORK_ERROR);
      return;
    }
    billingManager.purchase(this, this);
  }

  protected void queryBilling() {
    if (!Network.isNetworkConnected(this)) {
      onError(BillingManager.ErrorType.NETWORK_ERROR);
      return;
    }
    billingManager.query(this, this);
  }

  protected void restore() {
    if (!Network.isNetworkConnected(this)) {
      onError(BillingManager.ErrorType.NETWORK_ERROR);
      return;
    }
    billingManager.restore(this, this);
  }

  /**
   * Opens PremiumActivity with the page position under the "premium_content_position" extra.
   */
  @Override
  public void startPremiumInduction(int position) {
    Intent intent = new Intent(this, PremiumActivity.class);
    intent.putExtra("premium_content_position", position);
    startActivityForResult(intent, PREMIUM_INDICATOR_REQUEST_CODE);
  }
}
