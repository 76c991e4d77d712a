/*
 * Fills a SearchView's suggestion dropdown with terms fetched from ApiManager, reports a tapped
 * term to both analytics managers and submits it as the query. setSuggest must run first to
 * install the adapter. show then requests suggestions, and results reach the dropdown only while
 * that adapter is set. Each new request cancels the previous subscription, so only the latest
 * term's results are shown. clear cancels any pending request and detaches the adapter.
 */
package jp.co.brimeren.woman.erecipe.util

import android.app.SearchManager
import android.content.Context
import android.database.MatrixCursor
import android.provider.BaseColumns
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.search.Suggest
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Category
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import rx.Observer
import rx.Subscription
import j.s.d_2

class SuggestManager(
    private val analyticsManager: AnalyticsManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val apiManager: ApiManager
) {

    companion object {
        /**
         * With a threshold of 1, the text view can show the dropdown after a single typed
         * character.
         */
        private const val SUGGEST_THRESHOLD = 1
    }

    private var suggestAdapter: SimpleCursorAdapter? = null
    /**
     * Always holds a subscription, so getSuggest and clear can unsubscribe without a null check.
     */
    private var subscription: Subscription = d_2.b()
    /**
     * Mirrors the rows of the current cursor, so a clicked position maps straight to its term.
     */
    private var suggestions = listOf<String>()

    private fun getSuggest(term: String) {
        subscription.unsubscribe()
        // A failed request clears the dropdown by showing an empty result.
        subscription = apiManager.getSuggest(term, 5).subscribe(object : Observer<Suggest> {
            override fun onNext(response: Suggest) {
                showSuggest(response)
            }

            override fun onError(e: Throwable) {
                showSuggest(null)
            }

            override fun onCompleted() {
            }
        })
    }

    private fun getSuggestAdapter(context: Context): SimpleCursorAdapter =
        SimpleCursorAdapter(
            context,
            android.R.layout.simple_list_item_1,
            null,
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1),
            intArrayOf(android.R.id.text1),
            SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )

    private fun getSuggestCursor() =
        MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA))

    /**
     * Results arriving after clear are dropped, because the adapter is then null. A null result
     * gives an empty cursor. Each row is index, text, text; for example ["a","b"] gives rows
     * (0,"a","a") and (1,"b","b").
     */
    private fun showSuggest(suggest: Suggest?) {
        if (suggestAdapter != null) {
            suggestAdapter!!.changeCursor(getSuggestCursor())
            val suggestCursor = getSuggestCursor()
            val suggestions = suggest?.suggestions ?: listOf()
            suggestions.forEachIndexed { index, s ->
                suggestCursor.addRow(arrayOf(index, s, s))
            }
            this.suggestions = suggestions
            suggestAdapter!!.changeCursor(suggestCursor)
        }
    }

    fun clear() {
        subscription.unsubscribe()
        suggestAdapter?.changeCursor(null)
        suggestAdapter = null
    }

    fun setSuggest(context: Context, searchView: SearchView) {
        val suggestTextView = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        suggestTextView.threshold = SUGGEST_THRESHOLD
        suggestAdapter = getSuggestAdapter(context)
        searchView.suggestionsAdapter = suggestAdapter
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionClick(position: Int): Boolean {
                // Guards against clicks while the list is empty. Returning false leaves the click
                // to SearchView's default handling.
                if (suggestions.isEmpty()) return false
                val query = suggestions[position]
                analyticsManager.sendTrackCustomEvent(Category.SEARCH, Action.SUGGEST, query)
                // FirebaseAnalyticsへの送信
                firebaseAnalyticsManager.sendEvent("search_suggest", query)
                // Passing true submits the query right away, as if the user had pressed search.
                searchView.setQuery(query, true)
                return true
            }

            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }
        })
    }

    fun show(term: String) {
        getSuggest(term)
    }
}
