/*
 * Reports whether the device has an active, connected network, giving false when the connectivity
 * service is unavailable or no network is active.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stands in for the missing connectivity check used before API requests.
 */
public final class Network {

  private Network() { }

  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return false;
    }
    NetworkInfo info = manager.getActiveNetworkInfo();
    // An active network that is still connecting counts as not connected.
    return info != null && info.isConnected();
  }
}
