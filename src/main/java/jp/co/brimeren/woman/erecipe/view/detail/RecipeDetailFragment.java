/*
 * Shows one recipe's detail header. onCreateView inflates the layout, binds views through
 * ButterKnife, and reads the recipe and premium flag from the fragment arguments. It then fills
 * the name, image, creator, summary, cook time and calories, and wires the oishii and bookmark
 * buttons. The injected analytics managers report creator taps, successful oishii presses and
 * cooking-mode starts. Every binder and handler reads the shared recipe field, so it must be set
 * before any of them run. onDestroyView releases both buttons and then clears the view bindings.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;
import jp.co.brimeren.woman.erecipe.extension.OishiiButton;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.DateUtil;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.event.CookingModeStartEvent;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;

import org.greenrobot.eventbus.EventBus;

public class RecipeDetailFragment extends ErrorHandlingFragment {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.creator)
    View creatorView;
    @BindView(R.id.creator_image)
    ImageView creatorImageView;
    @BindView(R.id.summary)
    TextView summaryView;
    @BindView(R.id.cook_time)
    TextView cookTimeView;
    @BindView(R.id.calories)
    TextView caloriesView;
    @BindView(R.id.oishii_button)
    OishiiButton oishiiButton;
    @BindView(R.id.bookmark_button)
    BookmarkButton bookmarkButton;

    /**
     * Read from the "is_premium" argument (default false) and handed to the bookmark button when
     * it is bound.
     */
    private boolean isPremium;
    /**
     * Deserialized from the "recipe" argument in onCreateView; stays null if the fragment was
     * created without arguments.
     */
    private Recipe recipe;
    /**
     * Handle returned by ButterKnife.bind; unbinding it nulls every bound view field.
     */
    private Unbinder binding;

    /**
     * Opens the creator screen with the creator id as the "creator_id" extra, after logging the
     * tap to both analytics managers; the id also serves as the tracking label.
     */
    private void openCreator(Context context, Creator creator, View view) {
        Intent intent = new Intent(context, CreatorActivity.class);
        String id = creator.getCreatorId();
        intent.putExtra("creator_id", id);

        analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action
                .CREATOR, id);
        Map<String, String> params = new HashMap<>();
        params.put("item_name", recipe.getName());
        params.put("group_id", id);
        firebaseAnalyticsManager.sendEvent("recipe_creator",
                recipe.getRecipeId());

        startActivity(intent);

    }


    private void setupBookmarkButton() {
        // The third argument is fixed to false here; any error the button reports goes to the
        // fragment's shared error handling.
        bookmarkButton.bind(recipe, isPremium, false, ex ->
                this.handleError(ex));
        bookmarkButton.setBookmarkButtonOnClickListener(new BookmarkClickListener(this));
    }

    private void bindCalories() {
        // getContext returns null once the fragment is detached; in that case the calorie text is
        // left unchanged.
        Context context = getContext();
        if (context != null) {
            caloriesView.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
        }
    }

    private void bindCookTime() {
        // Uses the same detached-fragment guard as bindCalories; the recipe formats its own
        // cook-time text with the context.
        Context context = getContext();
        if (context != null) {
            cookTimeView.setText(recipe.getCookTimeDetail(context));
        }
    }

    /**
     * Returns the first creator only when the list is non-empty and that creator has an image
     * path. A creator without image1 counts as no creator, which leaves the creator view without a
     * click listener and lets bindSummary fall back to the publish date.
     */
    private Creator getCreator() {
        List<Creator> creators = recipe.getCreator();
        if (creators == null || creators.isEmpty() || creators.get(0).getImage1() == null) {
            return null;
        }
        return creators.get(0);
    }

    private void bindCreator() {
        Creator creator = getCreator();
        Context context = getContext();
        if (creator == null || context == null) {
            return;
        }

        // No separator is inserted between the base URL and the creator's image path.
        String url = "https://image.example/recipe" + creator.getImage1();
        ImageUtil.setImage(creatorImageView, url, R.dimen.detail_recipe_creator_image_width, R.dimen
                .detail_recipe_creator_image_height);
        // The listener keeps the context captured at bind time; when no creator qualifies, no
        // listener is set and tapping the creator view does nothing.
        creatorView.setOnClickListener(view -> openCreator(context, creator, view));
    }

    private void bindImage() {
        String url = "https://image.example/recipe" + recipe.getImage1();
        ImageUtil.setImage(imageView, url, R.dimen.detail_recipe_image_width, R.dimen
                .detail_recipe_image_height);
    }

    private void bindName() {
        nameView.setText(recipe.getName());
    }

    private void setupOishiiButton() {
        oishiiButton.bindRecipe(recipe, false);
        // Errors go to handleError; only a successful press is logged to the tracker, Firebase and
        // Repro, with the TOP label.
        oishiiButton.setOishiiButtonOnClickListener(new OishiiButton.OishiiButtonListener() {
            @Override
            public void onError(Throwable err) {
                handleError(err);
            }

            @Override
            public void onSuccess() {
                analyticsManager.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager
                        .Action.OISHII, AnalyticsManager.Label.TOP.getName());
                Map<String, String> params = new HashMap<>();
                params.put("item_name", recipe.getName());
                firebaseAnalyticsManager.sendEvent("recipe_oishiiTop", recipe
                        .getRecipeId());
                ReproManager.track(ReproManager.Event.ADD_OISHII);
            }
        });
    }

    /**
     * Fills each text and image view from the recipe; the binders do not depend on each other, and
     * those needing a Context silently skip when detached.
     */
    private void bindContent() {
        bindName();
        bindImage();
        bindCreator();
        bindSummary();
        bindCookTime();
        bindCalories();
    }

    /**
     * 概要文を設定する
     * 以下の順で、設定する概要文を決める
     * 1. レシピの概要文
     * 2. クリエイター名
     * 3. 掲載日
     */
    private void bindSummary() {
        String summary = recipe.getSummary();
        Creator creator = getCreator();
        // The date is parsed up front even when a summary or creator name ends up being shown.
        org.joda.time.DateTime date = DateUtil.parseMediumDateFormatDate(recipe.getPublicDate());

        // Example: an empty summary with a qualifying creator yields recipe_creator formatted with
        // the creator name. A null summary with no qualifying creator yields recipe_public_date
        // filled with the parsed year, the month (1 to 12 in Joda) and the day.
        if (TextUtils.isEmpty(summary) && creator != null) {
            summary = getString(R.string.recipe_creator, creator.getCreatorName());

        } else if (TextUtils.isEmpty(summary)) {
            summary = getString(R.string.recipe_public_date, date.year().get(), date.monthOfYear().get(), date
                    .dayOfMonth().get());
        }
        summaryView.setText(summary);
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Wired through the generated binding's debouncing listener; logs the cooking-mode start with
     * the recipe name, then posts a CookingModeStartEvent on the default EventBus.
     */
    @OnClick(R.id.cooking_mode_button)
    protected void onClickCookingModeButton() {
        Map<String, String> params = new HashMap<>();
        params.put("item_name", recipe.getName());
        firebaseAnalyticsManager.sendEvent("recipe_cookingmode", recipe
                .getRecipeId(), params);

        EventBus.getDefault().post(new CookingModeStartEvent(1));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_detail_fragment, container, false);
        // Views must be bound before any binder runs, since the binders write to the bound fields.
        binding = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Without arguments the inflated layout is returned as is: recipe stays null, isPremium
        // stays false, and no content or button setup happens.
        if (args == null) {
            return view;
        }

        isPremium = args.getBoolean("is_premium", false);
        recipe = (Recipe) args.getSerializable("recipe");

        // recipe must be assigned before these calls, because each of them reads it.
        bindContent();
        setupOishiiButton();
        setupBookmarkButton();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The buttons are released before unbind, because unbind sets these fields to null.
        oishiiButton.release();
        bookmarkButton.release();
        // A second unbind on the same handle throws IllegalStateException.
        binding.unbind();
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
