/*
 * A button for one recipe that shows whether the recipe is bookmarked and adds it on tap. bind
 * stores the recipe and flags, then asks BookmarkManager for the current state, which sets
 * bookmarkDone and redraws. A tap either warns that the recipe is already saved or calls
 * addBookmark. Success is posted as a BookmarkSuccessEvent on the default EventBus, and every
 * registered button receives it. The view registers and is injected in init, so release must be
 * called to unregister it.
 */
package jp.co.brimeren.woman.erecipe.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.res.getDrawableOrThrow
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.AttributeIds
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.InjectedActivity
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.BookmarkManager
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.event.BookmarkOverErrorEvent
import jp.co.brimeren.woman.erecipe.util.event.BookmarkSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookmarkButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var bookmarkManager: BookmarkManager

    @BindView(R.id.button)
    lateinit var button: Button

    /**
     * bind must run before any click reaches addBookmark, since recipe is lateinit.
     */
    private lateinit var recipe: Recipe
    /**
     * Passed unchanged to BookmarkManager; here it also decides whether the over-limit toast
     * appears.
     */
    private var bookmarked: Boolean = false
    private var orangeStar: Boolean = false
    /**
     * Mirrors the saved state: it is set from isBookmark in bind or by any BookmarkSuccessEvent,
     * and it chooses the icon, the label and the click behavior.
     */
    private var bookmarkDone: Boolean = false

    private var clickListener: OnBookmarkClickListener? = null

    private val background: Drawable
    private val textColor: Int

    init {
        initView()

        // 色情報を取得
        val a = context.theme.obtainStyledAttributes(attrs, AttributeIds.pairAttrIds, 0, 0)
        try {
            background = a.getDrawableOrThrow(0)
            textColor = a.getColor(1, 0)
        } finally {
            // TypedArrayを解放
            a.recycle()
        }
    }

    /**
     * Viewを初期化します。
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.bookmark_button, this, true)
        ButterKnife.bind(this, view)
        EventBus.getDefault().register(this)

        // DI：Viewレベル
        (context as InjectedActivity).component.viewComponent.inject(this)
    }

    /**
     * ブックマークに追加します。<br></br>
     */
    private fun addBookmark() {
        bookmarkManager.addBookmark(recipe, bookmarked, object : BookmarkManager.AddCallback {
            override fun onSuccess() {
                // Posting the event, rather than updating directly, lets onBookmarkSuccess run for
                // this button and every other registered one.
                EventBus.getDefault().post(BookmarkSuccessEvent())
                Toast.makeText(context, R.string.bookmark_success, Toast.LENGTH_SHORT).show()
            }

            override fun onOverError() {
                EventBus.getDefault().post(BookmarkOverErrorEvent())

                // ログ送信
                analyticsManager.sendTrackCustomEvent(
                        AnalyticsManager.Category.RECIPE,
                        AnalyticsManager.Action.FAVORITE,
                        AnalyticsManager.Label.OVER.getName()
                )

                // Repro
                ReproManager.track(ReproManager.Event.OVER_FAVORITE_RECIPE)

                // This toast shows only when bookmarked is true; 3000 is passed as the format
                // argument of the message.
                if (bookmarked) {
                    val errorMessage = context.getString(
                            R.string.bookmark_over_error, 3000)
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError() {
                Toast.makeText(context, R.string.bookmark_error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun updateButton() {
        // For example, orangeStar true with bookmarkDone false gives star_orange and the add
        // label, and bookmarkDone true gives star_orange_on and the done label.
        val drawableId = if (orangeStar) getOrangeStarIcon(bookmarkDone) else getStarIcon(
                bookmarkDone)
        button.background = background
        button.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        button.setTextColor(textColor)
        button.text = context.getString(
                if (bookmarkDone) R.string.done_bookmark else R.string.add_bookmark)
        button.visibility = View.VISIBLE
    }

    private fun setBookmarkStatus(done: Boolean) {
        bookmarkDone = done
    }

    fun release() {
        // Call this when the view is discarded, because the default EventBus keeps a reference to
        // the view until it is unregistered.
        bookmarkManager.clear()
        EventBus.getDefault().unregister(this)
    }

    fun bind(recipe: Recipe, bookmarked: Boolean, orangeStar: Boolean, callback: ErrorCallback) {
        this.recipe = recipe
        this.bookmarked = bookmarked
        this.orangeStar = orangeStar

        // updateButton, which also makes the button visible, runs only on success; an error goes
        // to the caller's callback and leaves the state unchanged.
        bookmarkManager.isBookmark(recipe.recipeId, bookmarked, object : BookmarkManager.IsBookmarkCallback {
            override fun onSuccess(isBookmark: Boolean) {
                setBookmarkStatus(isBookmark)
                updateButton()
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }

    /**
     * ブックマーク成功イベントの処理です。
     */
    @Subscribe
    fun onBookmarkSuccess(event: BookmarkSuccessEvent) {
        setBookmarkStatus(true)
        updateButton()
    }

    /**
     * ブックマーク登録 を押下した時の処理です。
     */
    @OnClick(R.id.button)
    fun onClick() {
        // Once the recipe is done, a tap never calls BookmarkManager again; only the already-saved
        // toast appears.
        if (bookmarkDone) {
            Toast.makeText(context, R.string.already_done_bookmark, Toast.LENGTH_SHORT).show()
        } else {
            addBookmark()
        }
    }

    fun setBookmarkButtonOnClickListener(listener: OnBookmarkClickListener) {
        this.clickListener = listener
    }

    private fun getStarIcon(done: Boolean): Int {
        return if (done) R.drawable.star_on else R.drawable.star
    }

    private fun getOrangeStarIcon(done: Boolean): Int {
        return if (done) R.drawable.star_orange_on else R.drawable.star_orange
    }

    /** コールバックインターフェース  */
    interface ErrorCallback {
        fun onError(throwable: Throwable)
    }

    interface OnBookmarkClickListener { }
}
