/*
 * Shows a recipe's ingredient list with a serving-amount selector inside the recipe detail screen.
 * The recipe and premium flag are read from the fragment arguments. onCreateView binds the views,
 * then shows either a spinner or a fixed amount label, then loads the materials adapter. Premium
 * users can pick 1 to 8 servings, and the materials are rescaled in place on the argument's recipe
 * object; for non-premium users, touching the spinner opens the premium screen instead. Tapping a
 * material posts an event carrying that material's recipe id, and a button adds the recipe to the
 * shopping list unless it is already there.
 */
package jp.co.brimeren.woman.erecipe.view.detail.material

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemSelected
import butterknife.OnTouch
import butterknife.Unbinder
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.data.detail.Material
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.MaterialUtil
import jp.co.brimeren.woman.erecipe.util.ReproManager
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil
import jp.co.brimeren.woman.erecipe.util.event.RecipeDetailReloadEvent
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailView
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity
import org.greenrobot.eventbus.EventBus

class RecipeDetailMaterialFragment : ErrorHandlingFragment(), RecipeDetailMaterialAdapter.OnMaterialClickListener {

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager
    @Inject
    internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @BindView(R.id.amount_spinner)
    internal lateinit var amountSpinner: Spinner

    @BindView(R.id.amount)
    internal lateinit var amountView: TextView

    @BindView(R.id.materials_recycler_view)
    internal lateinit var materialsRecyclerView: RecyclerView

    private var unbinder: Unbinder? = null

    /**
     * Read on first access; a missing arguments bundle or recipe entry makes the cast to a
     * non-null Recipe throw.
     */
    private val recipe by lazy { arguments?.getSerializable(BUNDLE_KEY_RECIPE) as Recipe }
    private val isPremium by lazy { arguments?.getBoolean(BUNDLE_KEY_PREMIUM_FLAG, false) ?: false }
    /**
     * Waits for a layout pass where the list has a positive y, then calls setOishii(true) on the
     * host once and unregisters itself. The host activity must implement RecipeDetailView or the
     * cast throws.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (materialsRecyclerView.y > 0) {
                    (requireActivity() as RecipeDetailView).setOishii(true)
                    materialsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            }
        }
    }

    private var adapter: RecipeDetailMaterialAdapter? = null

    override fun injectFragmentComponent(component: FragmentComponent) = component.inject(this)

    @OnClick(R.id.shopping_list)
    fun onClickShoppingListButton() {
        val context = this.context ?: return
        // A recipe already in the shopping list only gets a notice and is not added again.
        if (ShoppingListUtil.getShoppingListRecipe(context, recipe.recipeId) != null) {
            Toast.makeText(context, R.string.already_added_shopping_list, Toast.LENGTH_SHORT).show()
            return
        }
        // Stays the error message unless addShoppingList returns true, and the analytics events
        // are sent only in that success case.
        var message: Int = R.string.error_finished_shopping_list
        if (ShoppingListUtil.addShoppingList(context, recipe, recipe.amount)) {
            analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.SHOPPING, null)

            val params = hashMapOf("item_name" to recipe.name)
            firebaseAnalyticsManager.sendEvent("recipe_shopping", recipe.recipeId, params)
            ReproManager.track(ReproManager.Event.ADD_SHOPPING_LIST)
            message = R.string.finished_shopping_list
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recipe_detail_material_fragment, container, false)
        // Kept so onDestroyView can release the bindings.
        unbinder = view?.let { ButterKnife.bind(this, it) }

        // Must run after binding, because both calls use bound views.
        updateAmount()
        setupMaterialsList()

        materialsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        // Cleared so that changeAmount after the view is gone skips the list update through
        // adapter?.
        adapter = null
        super.onDestroyView()
    }

    private fun updateAmount() {
        // Decides between a selectable spinner and a read-only label showing the amount.
        if (MaterialUtil.enableChangeAmount(recipe)) {
            populateAmountSpinner()
        } else {
            amountView.text = MaterialUtil.getRecipeAmount(recipe, false)
            amountView.visibility = View.VISIBLE
        }
    }

    private fun populateAmountSpinner() {
        val context = this.context ?: return

        // Marks the spinner as not yet set up, so the selection callback fired by setSelection
        // below is ignored rather than treated as a user change.
        amountSpinner.isFocusable = false

        // Example: premium with amount "3" lists 1 to 8, each followed by the unit, with index 2
        // selected; non-premium lists only "3" plus the unit, at index 0.
        val amountRange = if (isPremium) {
            (1..8)
        } else {
            listOf(recipe.amount)
        }
        val amountList = amountRange.map { (it.toString() + (recipe.amountUnit ?: "")) }
        // For premium users, amount must parse as a whole number from 1 to 8 so that it maps to a
        // valid index.
        val selectedIndex = if (isPremium) recipe.amount.toInt() - 1 else 0
        val adapter = ArrayAdapter(context, R.layout.detail_amount_spinner_item, amountList)
        adapter.setDropDownViewResource(R.layout.detail_amount_spinner_dropdown_item)
        amountSpinner.adapter = adapter
        amountSpinner.setSelection(selectedIndex)
        amountSpinner.visibility = View.VISIBLE
    }

    private fun setupMaterialsList() {
        val context = this.context ?: return
        materialsRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = RecipeDetailMaterialAdapter(context, this)
        materialsRecyclerView.adapter = adapter
        adapter?.setMaterials(MaterialUtil.getDisplayedMaterials(context, recipe.materials))
    }

    @OnItemSelected(R.id.amount_spinner)
    fun onItemSelectedAmountSpinner(spinner: Spinner) {
        // The first callback only flips focusable to true, consuming the initial selection; later
        // selections rescale the materials.
        if (!spinner.isFocusable) {
            spinner.isFocusable = true
        } else {
            changeAmount(spinner.selectedItemPosition)
        }
    }

    @OnTouch(R.id.amount_spinner)
    fun onTouchSpinner(event: MotionEvent): Boolean {
        // For non-premium users, the release of a touch logs the event and opens the premium
        // screen; returning true consumes the touch so the dropdown does not open.
        if (!isPremium && event.action == MotionEvent.ACTION_UP) {
            val params = hashMapOf("item_name" to recipe.name)
            firebaseAnalyticsManager.sendEvent("recipe_changeAmount", recipe.recipeId, params)
            openPremiumScreen(AnalyticsManager.Action.CHANGE_AMOUNT)
            return true
        }
        return false
    }

    /**
     * 材料のレシピを表示するため詳細の再読み込みを通知する
     */
    override fun onMaterialClick(material: Material) {
        EventBus.getDefault().post(RecipeDetailReloadEvent(material.materialRecipeId))
    }

    private fun openPremiumScreen(transitionAction: AnalyticsManager.Action) {
        val context = this.context ?: return

        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.RECIPE,
                transitionAction, AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName())

        val intent = Intent(context, PremiumActivity::class.java)
        intent.putExtra("premium_content_position", 3)
        // Started through the activity, so the result comes back to the activity under
        // PREMIUM_INDICATOR_REQUEST_CODE.
        activity?.startActivityForResult(intent, BillingActivity.PREMIUM_INDICATOR_REQUEST_CODE)
    }

    /**
     * Position is zero-based, so the new serving count is position + 1.
     */
    private fun changeAmount(position: Int) {
        val context = this.context ?: return
        // Materials must be rescaled from the old amount before amount is overwritten. Example:
        // amount "2" and position 3 rescale from 2 to 4 servings, then amount becomes "4".
        recipe.materials = MaterialUtil.changeAmountMaterials(
                recipe.materials, recipe.amount, position + 1, recipe.amountUnit)
        recipe.amount = (position + 1).toString()
        // Refreshes the list from the mutated recipe so that the shown quantities match the new
        // serving count.
        adapter?.setMaterials(MaterialUtil.getDisplayedMaterials(context, recipe.materials))
    }

    companion object {
        private const val BUNDLE_KEY_RECIPE = "recipe"
        private const val BUNDLE_KEY_PREMIUM_FLAG = "is_premium"
    }
}
