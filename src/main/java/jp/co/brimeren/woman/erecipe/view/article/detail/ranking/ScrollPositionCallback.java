/*
 * Receives the script result as a string and moves the overlay view to that offset below the
 * WebView's top, or hides the overlay when the result is not a number.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

final class ScrollPositionCallback<T> implements ValueCallback<String> {
    final View overlapView;
    final WebView webView;
    final float density;

    @Override
    public final void onReceiveValue(String it) {
        try {
            View view = this.overlapView;
            float webViewY = this.webView.getY();
            String yCoordAsString = it;
            // CSS pixels are scaled by density. For example, a WebView Y of 100, a result of
            // "250.5" and a density of 2 give 100 + 501 = 601.
            view.setY(webViewY + Float.parseFloat(yCoordAsString) * this.density);
            this.overlapView.setVisibility(View.VISIBLE);
        } catch (NumberFormatException nfe) {
            this.overlapView.setVisibility(View.INVISIBLE);
        }
    }

    ScrollPositionCallback(View overlapView, WebView webView, float density) {
        this.overlapView = overlapView;
        this.webView = webView;
        this.density = density;
    }
}
