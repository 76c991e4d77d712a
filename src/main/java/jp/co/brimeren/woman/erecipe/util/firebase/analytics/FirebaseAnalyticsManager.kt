/*
 * Wraps a FirebaseAnalytics instance to record screen views and to log select-content,
 * change-orientation and share events. Each event's parameters go into a Bundle of strings,
 * starting with the content type and item id and then any extra map entries.
 */
package jp.co.brimeren.woman.erecipe.util.firebase.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsManager(private val firebase: FirebaseAnalytics) {

    private fun putParams(bundle: Bundle, map: Map<String, String>) {
        map.forEach {
            bundle.putString(it.key, it.value)
        }
    }

    fun sendScreenView(activity: Activity, screenName: String) {
        firebase.setCurrentScreen(activity, screenName, null)
    }

    @JvmOverloads
    fun sendEvent(
            contentType: String,
            itemId: String? = null,
            map: Map<String, String>? = null
    ) {
        val param = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            // Unlike the orientation event, ITEM_ID is put here even when itemId is null.
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            // Extra entries are written after the fixed keys, so a map key equal to CONTENT_TYPE
            // or ITEM_ID overwrites that value.
            map?.let { putParams(this, it) }
        }
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
    }

    @JvmOverloads
    fun sendChangeOrientationEvent(
            contentType: String,
            itemId: String? = null,
            map: Map<String, String>? = null
    ) {
        val param = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            itemId?.let { putString(FirebaseAnalytics.Param.ITEM_ID, itemId) }
            map?.let { putParams(this, it) }
        }
        // This is a custom event name, not one of FirebaseAnalytics.Event's constants.
        firebase.logEvent("change_orientation", param)
    }

    fun sendShareEvent(contentType: String, itemId: String) {
        firebase.logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        })
    }
}
