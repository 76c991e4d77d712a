/*
 * Shows a recipe's oishii count and heart icon on a themed button, and lets the user add an
 * oishii. bindRecipe gives the recipe to the injected OishiiManager and draws the button. A click
 * either shows an already-done toast or asks the manager to add one. On success an
 * OishiiSuccessEvent is posted to the default EventBus, so every registered OishiiButton redraws
 * from its own manager. release() clears the manager and unregisters from the bus.
 */
package jp.co.brimeren.woman.erecipe.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.res.getDrawableOrThrow
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.AttributeIds
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.util.OishiiManager
import jp.co.brimeren.woman.erecipe.util.event.OishiiSuccessEvent
import jp.co.brimeren.woman.erecipe.base.InjectedActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OishiiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.button)
    lateinit var button: Button

    @Inject
    lateinit var oishiiManager: OishiiManager

    /**
     * Read from index 0 of AttributeIds.pairAttrIds; construction throws if it is missing.
     */
    private val background: Drawable
    private val textColor: Int
    private var oishiiButtonOnClickListener: OishiiButtonListener? = null
    private var useOrangeHeart: Boolean = false

    init {
        initialize()
        val array = context.theme
            .obtainStyledAttributes(attrs, AttributeIds.pairAttrIds, 0, 0)
        // initialize() runs before this, so injection and bus registration come first; the array
        // is recycled even if the drawable lookup throws.
        try {
            background = array.getDrawableOrThrow(0)
            // Index 1; a missing colour falls back to transparent.
            textColor = array.getColor(1, Color.TRANSPARENT)
        } finally {
            array.recycle()
        }
    }

    private fun addOishii() {
        // Success and error both reach the optional listener, but only success posts the event
        // that makes every registered button redraw, this one through onOishiiSuccess.
        oishiiManager.addOishii(object : OishiiManager.Callback {
            override fun onSuccessOishii() {
                EventBus.getDefault().post(OishiiSuccessEvent())
                Toast.makeText(context, R.string.add_oishii, Toast.LENGTH_SHORT).show()
                oishiiButtonOnClickListener?.onSuccess()
            }

            override fun onErrorOishii(e: Throwable) {
                oishiiButtonOnClickListener?.onError(e)
            }
        })
    }

    private fun initialize() {
        val view = LayoutInflater.from(context).inflate(R.layout.oishii_button, this, true)
        ButterKnife.bind(this, view)
        // Registered on the default EventBus until release() unregisters it. The next line needs
        // the view's context to be an InjectedActivity, or the cast throws.
        EventBus.getDefault().register(this)
        (context as InjectedActivity).component.viewComponent.inject(this)
    }

    private fun refreshButton() {
        val done = oishiiManager.isDoneOishii

        button.background = background

        // Done state picks the filled heart, e.g. orange and done gives heart_orange_on.
        val iconDrawableId = if (useOrangeHeart) {
            getHeartOrangeResId(done)
        } else {
            getHeartResId(done)
        }
        button.setCompoundDrawablesWithIntrinsicBounds(iconDrawableId, 0, 0, 0)

        button.setTextColor(textColor)
        button.text = getContext().getString(R.string.oishii_count, oishiiManager.getOishii())

        button.visibility = VISIBLE
    }

    fun release() {
        oishiiManager.clear()
        EventBus.getDefault().unregister(this)
    }

    fun bindRecipe(recipe: Recipe, useOrangeIcon: Boolean) {
        // Skips binding only when the first creator has isEnabledFan set to false; with no
        // creators, firstOrNull gives null, null == false is false, and binding goes ahead.
        if (recipe.creator.firstOrNull()?.isEnabledFan == false) return
        this.useOrangeHeart = useOrangeIcon
        oishiiManager.setRecipe(recipe)
        refreshButton()
    }

    @OnClick(R.id.button)
    fun onClick() {
        // A repeat tap on a done recipe only shows a toast and never calls addOishii.
        if (oishiiManager.isDoneOishii) {
            Toast.makeText(context, R.string.already_oishii, Toast.LENGTH_SHORT).show()
        } else {
            addOishii()
        }
    }

    @Subscribe
    fun onOishiiSuccess(event: OishiiSuccessEvent) {
        refreshButton()
    }

    fun setOishiiButtonOnClickListener(listener: OishiiButtonListener) {
        oishiiButtonOnClickListener = listener
    }

    @DrawableRes
    private fun getHeartResId(done: Boolean) =
        if (done) R.drawable.heart_on else R.drawable.heart

    @DrawableRes
    private fun getHeartOrangeResId(done: Boolean) =
        if (done) R.drawable.heart_orange_on else R.drawable.heart_orange

    interface OishiiButtonListener {
        fun onSuccess()
        fun onError(throwable: Throwable)
    }
}
