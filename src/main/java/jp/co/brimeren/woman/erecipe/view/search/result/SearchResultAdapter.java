/*
 * Feeds a RecyclerView with search results, mixing recipe rows with a premium prompt row, ad rows,
 * an empty-result row and a trailing footer. All rows live in one recipes list: ads are
 * placeholder Recipe objects named "ADVERTISEMENT", the prompt is a Recipe flagged as premium
 * induction, and the footer is the extra position past the list's end. addRecipes appends each
 * page and inserts the placeholders; getItemViewType classifies positions from those markers, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder. Clicks reach the
 * Listener only while attached, since positions are resolved through the stored RecyclerView.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import androidx.collection.SparseArrayCompat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; any type
     * not matched there, including NOT_FOUND, gets the result_none layout.
     */
    private static final int ITEM = 0;
    private static final int NOT_FOUND = 1;
    private static final int AD = 2;
    private static final int PREMIUM_INDUCTION = 3;
    private static final int FOOTER = 4;

    interface Listener {
        void onRecipeClick(Recipe recipe);

        void onPremiumInductionClick();
    }

    private Context context;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; click handlers do nothing while it is
     * null.
     */
    private RecyclerView recyclerView;
    private Listener listener;
    /**
     * Total hit count from the latest addRecipes call; it decides where the prompt and ads go and
     * when the footer shows its end icon.
     */
    private int totalCount = 0;
    /**
     * Holds recipes plus the ad and prompt placeholders in display order; its size is also the
     * footer's position.
     */
    private List<Recipe> recipes = new ArrayList<>();
    /**
     * Prompt recipe received before its slot existed; addRecipes injects it at index 4, or a blank
     * Recipe if this is still null.
     */
    private Recipe premiumInductionRecipe;
    /**
     * Caches the ad view loaded for each adapter position so a rebound row reuses it instead of
     * loading again.
     */
    private SparseArrayCompat<DfpNativeAdView> adViews = new SparseArrayCompat<>();
    /**
     * Count of ad placeholders, subtracted by getRecipeCount along with premiumInductionCount to
     * estimate real recipes.
     */
    private int adCount = 0;
    private int premiumInductionCount = 0;

    SearchResultAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends a placeholder whose name getItemViewType maps to AD, and counts it for
     * getRecipeCount.
     */
    private void addAdvertisement() {
        Recipe r = new Recipe();
        r.setName("ADVERTISEMENT");
        this.recipes.add(r);
        adCount++;
    }

    private void onRecipeClicked(View view) {
        if (this.recyclerView == null) {
            return;
        }

        // Maps the clicked row to its adapter position; NO_POSITION comes back while the row is
        // being removed or layout is pending, and the click is dropped.
        int position = this.recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onRecipeClick(recipes.get(position));
    }

    /**
     * The clicked view is ignored; the null check only drops clicks made after the adapter was
     * detached.
     */
    private void onPremiumInductionClicked(@SuppressWarnings("unused") View view) {
        if (this.recyclerView == null) {
            return;
        }

        listener.onPremiumInductionClick();
    }

    /**
     * Shows a label for page type 12 or 14 and hides it otherwise; both paths set visibility
     * because a recycled row may still show the previous recipe's state.
     */
    private void bindPageTypeLabel(int pageType, TextView labelView) {
        String text;
        switch (pageType) {
            case 12:
                text = this.context.getString(R.string.search_result_obento_name);
                break;
            case 14:
                text = this.context.getString(R.string.search_result_baby_food_name);
                break;
            default:
                labelView.setVisibility(View.GONE);
                return;
        }

        labelView.setText(text);
        labelView.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one page of results and reports the inserted range. totalCount is stored even when
     * the page is empty. newItemLen grows with each placeholder so the notified count covers the
     * rows added, while diffNewLen keeps the page's own size.
     */
    public void addRecipes(List<Recipe> newItems, int total, boolean isLast) {
        totalCount = total;

        if (newItems == null || newItems.isEmpty()) {
            return;
        }

        int oldLen = getItemCount();
        int diffNewLen = newItems.size();
        int newItemLen = newItems.size();

        // The prompt goes at index 4 of the page only while fewer than four rows are shown, more
        // results exist and the total reaches four. Example: a first page of 10 with total 50
        // becomes 11 entries, the prompt being the fifth.
        if (totalCount >= 4 && !isLast && this.recipes.size() < 4) {
            // インジェクションアイテムを Insertする場合
            Recipe rec = premiumInductionRecipe == null ? new Recipe() : premiumInductionRecipe;
            rec.setPremiumInductionRecipe(true);
            newItems.add(4, rec);
            premiumInductionCount++;
            newItemLen++;
        }

        //その他
        if (totalCount <= 10
                && !(newItems.isEmpty())
                && getRecipeCount() + diffNewLen == totalCount) {
            this.recipes.addAll(newItems);

            // Adsが挿入される場合
            if (!isLast) {
                addAdvertisement();
                newItemLen++;
            }
        } else {
            // Otherwise entries are appended one by one, with an ad inserted whenever startIndex
            // is 10 modulo 11. Past four rows startIndex is size - 1, so with isLast false ads
            // land at indices 11, 22, 33: the second page starts at size 11, startIndex 10, so an
            // ad precedes its first recipe.
            for (int index = 0; index < newItems.size(); index++) {
                int startIndex = this.recipes.size() > 4 && !isLast ?
                        this.recipes.size() - 1 : this.recipes.size();
                if (!isLast && startIndex % 11 == 10) {
                    addAdvertisement();
                    newItemLen++;
                }
                this.recipes.add(newItems.get(index));
            }
        }
        // oldLen is the item count before this page, footer included.
        notifyItemRangeInserted(oldLen, newItemLen);
    }

    /**
     * If index 4 already holds the prompt placeholder, replaces it and redraws that row; otherwise
     * keeps the recipe for addRecipes to insert later.
     */
    void updatePremiumInductionRecipe(Recipe premiumInductionRecipe) {
        if (this.recipes.size() > 4 && this.recipes.get(4).isPremiumInductionRecipe()) {
            // アイテムがInsertされている場合
            premiumInductionRecipe.setPremiumInductionRecipe(true);
            this.recipes.set(4, premiumInductionRecipe);
            notifyItemRangeChanged(4, 1);
        } else {
            // アイテムがInsertされていない場合
            this.premiumInductionRecipe = premiumInductionRecipe;
        }
    }

    /**
     * getItemCount includes the footer, so this is recipes plus one minus the placeholders,
     * floored at zero.
     */
    int getRecipeCount() {
        int ret = getItemCount() - adCount - premiumInductionCount;
        return ret < 0 ? 0 : ret;
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so the count is never below one even with no results.
        return recipes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first because recipes.get would be out of range at this position.
        if (recipes.size() == position) {
            return FOOTER;
        } else if (position == 0 && TextUtils.equals(recipes.get(position).getName(), "NOT_FOUND")) {
            return NOT_FOUND;
        } else if (TextUtils.equals(recipes.get(position).getName(), "ADVERTISEMENT")) {
            return AD;
        } else if (recipes.get(position).isPremiumInductionRecipe()) {
            return PREMIUM_INDUCTION;
        }
        return ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // nullになったときに落ちるのを防ぐためメソッドの最後まで処理しないようにする
        if (recipes == null) {
            return;
        }

        // Holders are matched by class; any holder not caught below is taken as a recipe row and
        // cast accordingly.
        if (holder instanceof SearchResultAdapter.FooterViewHolder) {
            SearchResultAdapter.FooterViewHolder footerViewHolder = (SearchResultAdapter.FooterViewHolder) holder;
            footerViewHolder.applyLayoutParams();

            // The end icon replaces the spinner only when the footer sits at totalCount; otherwise
            // the layout's own visibility stays.
            if (position == totalCount) {
                footerViewHolder.lastIcon.setVisibility(View.VISIBLE);
                footerViewHolder.progressBar.setVisibility(View.INVISIBLE);
            }
            return;
        } else if (holder instanceof ResultNoneViewHolder) {
            SearchResultAdapter.ResultNoneViewHolder resultNoneViewHolder = (SearchResultAdapter.ResultNoneViewHolder) holder;
            resultNoneViewHolder.resultNone.setText(R.string.search_result_not_found);
            return;
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            ViewGroup adLayout = adViewHolder.adLayout;
            DfpNativeAdView dfpNativeAdView = adViewHolder.dfpNativeAdView;
            // Reuse: the cached ad view is detached from whatever row held it, since a View with a
            // parent cannot be added to another, then moved into this row's container. First bind:
            // this holder's own ad view loads a search ad and is cached by position.
            if (this.adViews.get(position) != null) {
                DfpNativeAdView adView = this.adViews.get(position);
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                adLayout.addView(adView);
            } else {
                dfpNativeAdView.addAd(DfpNativeAdView.AdType.SEARCH);
                this.adViews.append(position, dfpNativeAdView);
            }
            return;
        } else if (holder instanceof PremiumInductionViewHolder) {
            PremiumInductionViewHolder inductionViewHolder = (PremiumInductionViewHolder) holder;
            // The image URL is the fixed host prefix plus the recipe's image1 path, requested at
            // the search result image size.
            String url = "https://images.example/recipe" + this.recipes.get(position).getImage1();
            ImageUtil.setImage(
                    inductionViewHolder.image,
                    url,
                    R.dimen.search_result_recipe_image_width,
                    R.dimen.search_result_recipe_image_height
            );

            return;
        }

        //その他
        Recipe currentRecipe = recipes.get(position);
        MatchedRecipeViewHolder viewHolder = (MatchedRecipeViewHolder) holder;
        viewHolder.calories.setText(Formatter.convertOutputFormatKal(context, currentRecipe.getCalorie()));
        viewHolder.cookingTime.setText(currentRecipe.getCookTimeOverview(context));
        viewHolder.materials.setText(currentRecipe.getMaterialSummary());
        viewHolder.recipeTitle.setText(currentRecipe.getName());
        bindPageTypeLabel(currentRecipe.getPageType(), viewHolder.pageTypeLabel);
        ImageUtil.setImage(viewHolder.recipeImage, "https://images.example/recipe" + currentRecipe.getImage1());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView;
        // Only recipe and prompt rows get click listeners; ad, footer and empty rows do not
        // respond to clicks here.
        if (viewType == ITEM) {
            layoutView = inflater.inflate(R.layout.recipe_item_vertical, parent, false);
            layoutView.setOnClickListener(this::onRecipeClicked);
            return new MatchedRecipeViewHolder(layoutView);
        } else if (viewType == AD) {
            layoutView = inflater.inflate(R.layout.search_result_ad, parent, false);
            return new AdViewHolder(layoutView);
        } else if (viewType == PREMIUM_INDUCTION) {
            layoutView = inflater.inflate(R.layout.search_result_premium_induction, parent, false);
            layoutView.setOnClickListener(this::onPremiumInductionClicked);
            return new PremiumInductionViewHolder(layoutView);
        } else if (viewType == FOOTER) {
            layoutView = inflater.inflate(R.layout.item_last, parent, false);
            return new SearchResultAdapter.FooterViewHolder(layoutView);
        }

        // NOT_FOUND and any unrecognised type fall through to the empty-result layout.
        layoutView = inflater.inflate(R.layout.result_none, parent, false);
        return new ResultNoneViewHolder(layoutView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference stops click handlers from resolving positions against a detached
        // list.
        this.recyclerView = null;
    }

    /**
     * Holds the recipe row views that onBindViewHolder fills; ButterKnife.bind populates the
     * annotated fields on construction.
     */
    static class MatchedRecipeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.background)
        FrameLayout background;
        @BindView(R.id.recipe_image)
        ImageView recipeImage;
        @BindView(R.id.recipe_title)
        TextView recipeTitle;
        @BindView(R.id.recipeTypes)
        TextView materials;
        @BindView(R.id.cooking_time)
        TextView cookingTime;
        @BindView(R.id.calories)
        TextView calories;
        @BindView(R.id.page_type_label)
        TextView pageTypeLabel;

        private MatchedRecipeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * adLayout receives cached ad views moved in from other rows; dfpNativeAdView is the row's own
     * ad, loaded on first bind.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_layout)
        ViewGroup adLayout;
        @BindView(R.id.ad)
        DfpNativeAdView dfpNativeAdView;

        private AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ResultNoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.result_none)
        TextView resultNone;

        private ResultNoneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class PremiumInductionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_result_premium_induction_image)
        ImageView image;

        private PremiumInductionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        @BindView(R.id.lastIcon)
        ImageView lastIcon;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Gives the footer layout and its icon full width with wrapped height on each bind, then
         * requests a new layout so the change takes effect.
         */
        void applyLayoutParams() {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lastIcon.getLayoutParams();
            layoutParams.setMarginStart(0);

            constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            lastIcon.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

            constraintLayout.requestLayout();
            lastIcon.requestLayout();
        }

        private FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
