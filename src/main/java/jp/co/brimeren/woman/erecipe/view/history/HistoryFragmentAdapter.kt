/*
 * Supplies a RecyclerView with a history list in which recipe rows, ad placeholders, a not-found
 * row and a trailing footer are all Recipe objects in one list. Each row's kind comes from its
 * position, since the last item is the footer, or from a sentinel name. addRecipes inserts each
 * page before the footer, optionally with ad placeholders at set intervals, then notifies the
 * inserted range. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills it. Ad views are cached by position so each ad is loaded only once,
 * and recipe clicks go to the listener.
 */
package jp.co.brimeren.woman.erecipe.view.history

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.Recipe
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView
import jp.co.brimeren.woman.erecipe.util.Formatter
import jp.co.brimeren.woman.erecipe.util.ImageUtil

class HistoryFragmentAdapter(private val context: Context, private val listener: OnRecipeClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order, placeholders included; once the list is filled, the last entry is a
     * default Recipe() that serves as the footer.
     */
    private val recipes = ArrayList<Recipe>()
    /**
     * Keyed by the adapter position at the first bind, not by recipe; nothing here ever removes an
     * entry.
     */
    private val adViews = SparseArrayCompat<DfpNativeAdView>()

    fun addRecipes(addedRecipes: List<Recipe>, fromCache: Boolean) {
        // Read before any insertion, so it is 0 on the first load and otherwise the index of the
        // existing footer, where new items are inserted.
        val footerPosition = footerPosition
        val oldCount = itemCount
        // The first load also adds the trailing footer item
        if (footerPosition == 0) {
            recipes.add(Recipe())
        }
        if (fromCache) {
            // Cached pages are inserted as a single block, with no ad placeholders.
            recipes.addAll(footerPosition, addedRecipes)
        } else {
            addRecipesWithAds(addedRecipes)
        }
        // The range starts at the old footer position and counts the items added, so on the first
        // load it covers every item, footer included. Example: 4 recipes plus footer, add 2 gives
        // notify(4, 2).
        notifyItemRangeInserted(footerPosition, itemCount - oldCount)
    }

    // Inserts an ad placeholder before every AD_INTERVAL recipes
    private fun addRecipesWithAds(addedRecipes: List<Recipe>) {
        for (recipe in addedRecipes) {
            // Counts only TYPE_RECIPE rows, so ads, not-found rows and the footer do not advance
            // the interval. Example: with 10 recipes present, an ad goes in before the 11th; the
            // count then becomes 11, so each boundary gets only one ad. The whole list is
            // rescanned for each added recipe.
            val recipesSize = countRecipes()
            if (recipesSize != 0 && recipesSize % AD_INTERVAL == 0) {
                val adPosition = footerPosition
                val ad = Recipe()
                ad.name = "ADVERTISEMENT"
                recipes.add(adPosition, ad)
            }
            // footerPosition is read again after an ad insert, so the recipe lands after the ad
            // and still before the footer.
            recipes.add(footerPosition, recipe)
        }
    }

    private val footerPosition: Int
        get() = if (itemCount == 0) 0 else itemCount - FOOTER_OFFSET

    /**
     * Returns whatever row is at that position, including the footer or a placeholder.
     */
    fun getRecipe(position: Int): Recipe {
        return recipes[position]
    }

    val lastRecipe: Recipe get() {
        // Throws NoSuchElementException when there are no recipe rows, because last() does so on
        // an empty list.
        return recipes
                .filterIndexed { index, _ -> getItemViewType(index) == TYPE_RECIPE }
                .last()
    }

    fun countRecipes(): Int {
        return recipes.indices.count { getItemViewType(it) == TYPE_RECIPE }
    }

    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer test runs first, so the last item is the footer whatever its name.
            position == footerPosition -> TYPE_FOOTER
            TextUtils.equals(recipes[position].name, "NOT_FOUND") -> TYPE_RESULT_NONE
            TextUtils.equals(recipes[position].name, "ADVERTISEMENT") -> TYPE_AD
            else -> TYPE_RECIPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            bindRecipeViewHolder(holder, recipes[position])
        } else if (holder is AdViewHolder) {
            // Passes the position rather than the item, because the ad cache is keyed by position.
            bindAdViewHolder(holder, position)
        } else if (holder is ResultNoneViewHolder) {
            bindResultNoneViewHolder(holder)
        }
    }

    // Loads the ad once per position; afterwards the ad view is moved into the holder's layout
    private fun bindAdViewHolder(holder: AdViewHolder, position: Int) {
        if (adViews.get(position) == null) {
            // The holder's own ad view is loaded and cached, so later binds at this position reuse
            // it instead of loading a new ad.
            holder.dfpNativeAdView.addAd(DfpNativeAdView.AdType.HISTORY)
            adViews.put(position, holder.dfpNativeAdView)
        } else {
            val view = adViews.get(position)!!
            // Requires the cached view to still be attached, since a null parent fails the cast;
            // it must be detached before it can be added to another layout.
            val parent = view.parent as ViewGroup
            parent.removeView(view)
            holder.adLayout.addView(view)
        }
    }

    private fun bindRecipeViewHolder(holder: HistoryViewHolder, recipe: Recipe) {
        holder.title.text = recipe.name
        holder.materials.text = recipe.materialSummary
        holder.cookingTime.text = recipe.getCookTimeOverview(context)
        holder.calories.text = Formatter.convertOutputFormatKal(context, recipe.calorie)
        // The recipe's image path is appended to a fixed base URL and sized with the history image
        // dimensions.
        ImageUtil.setImage(holder.image, "https://image.recipes.example/jp/recipes" + recipe.image1, R.dimen.history_image_width, R.dimen.history_image_height)
    }

    private fun bindResultNoneViewHolder(holder: ResultNoneViewHolder) {
        holder.resultNone.setText(R.string.history_not_found)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_RECIPE -> HistoryViewHolder(inflater.inflate(R.layout.recipe_item_vertical, parent, false)).also { holder ->
                holder.itemView.setOnClickListener {
                    // Reads the position at click time because the holder is reused for other
                    // rows; NO_POSITION appears while the item is being removed or a layout update
                    // is pending.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) listener.onRecipeClick(recipes[position])
                }
            }
            TYPE_AD -> AdViewHolder(inflater.inflate(R.layout.history_ad, parent, false))
            TYPE_RESULT_NONE -> ResultNoneViewHolder(inflater.inflate(R.layout.result_none, parent, false))
            else -> FooterViewHolder(inflater.inflate(R.layout.footer_space, parent, false))
        }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.recipe_title) internal lateinit var title: TextView
        @BindView(R.id.recipeTypes) internal lateinit var materials: TextView
        @BindView(R.id.recipe_image) internal lateinit var image: ImageView
        @BindView(R.id.calories) internal lateinit var calories: TextView
        @BindView(R.id.cooking_time) internal lateinit var cookingTime: TextView

        init {
            // The annotated lateinit fields stay unset until this call, and reading one before it
            // throws.
            ButterKnife.bind(this, view)
        }
    }

    class ResultNoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.result_none) internal lateinit var resultNone: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.ad_layout) internal lateinit var adLayout: ViewGroup
        @BindView(R.id.ad) internal
        lateinit var dfpNativeAdView: DfpNativeAdView

        init {
            ButterKnife.bind(this, view)
        }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnRecipeClickListener {
        fun onRecipeClick(recipe: Recipe)
    }

    companion object {
        /**
         * Puts the footer one position from the end.
         */
        private const val FOOTER_OFFSET = 1
        /**
         * The number of recipes between ad placeholders.
         */
        private const val AD_INTERVAL = 10
        private const val TYPE_RESULT_NONE = 3
        private const val TYPE_AD = 2
        private const val TYPE_FOOTER = 1
        private const val TYPE_RECIPE = 0

        /**
         * Exposes the recipe view type so callers can compare it with getItemViewType results.
         */
        val recipe: Int
            get() = TYPE_RECIPE
    }
}
