// Stand-in for the Facebook SDK's com.facebook.applinks.AppLinkData (facebook-applinks). The
// served SDK asks Facebook's Graph server for a deferred app link, which can't be had here, and
// its 5.x core is built on the pre-AndroidX support library. This stand-in answers as the SDK
// does when no deferred link is found: the handler gets null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public final class AppLinkData {

    public interface CompletionHandler {

        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
