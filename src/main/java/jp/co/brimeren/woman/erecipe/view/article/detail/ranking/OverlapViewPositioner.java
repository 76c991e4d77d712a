/*
 * Starts an asynchronous lookup of a page element's vertical offset inside a WebView. It then
 * hands the result, together with the screen density, to a callback that moves an overlay view to
 * match.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

public final class OverlapViewPositioner {

    public final void positionOverlapView(WebView webView,
                                          View overlapView,
                                          String targetElementId) {

        final WebView webViewFinal = webView;
        final View overlapViewFinal = overlapView;

        // Adding the page scroll to the element's viewport top gives its top in page coordinates,
        // measured in CSS pixels.
        String jsFunction = "document.getElementById('%s').getBoundingClientRect().top + window.scrollY";
        Object[] objects = new Object[1];
        objects[0] = targetElementId;

        String javaScript;

        javaScript = String.format(jsFunction, objects);

        Resources resources = overlapView.getResources();

        final float density = resources.getDisplayMetrics().density;

        webView.evaluateJavascript(javaScript, /* callback = */ new ScrollPositionCallback<>(overlapViewFinal, webViewFinal, density));
    }
}
