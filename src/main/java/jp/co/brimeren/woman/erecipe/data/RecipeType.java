/*
 * Enum of recipe categories, each tied to a server id, a display string resource and an analytics
 * action. createFromId maps an id string from data to its constant and falls back to
 * RECIPE_TYPE_OTHER, so callers always get a usable label and action.
 */
package jp.co.brimeren.woman.erecipe.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;

public enum RecipeType {

    /**
     * Ids are unique, so the first match in declaration order is the only possible match.
     */
    RECIPE_TYPE_PRINCIPAL_FOOD("01", R.string.recipe_type_principal_food,
            AnalyticsManager.Action.RECIPE_TYPE_PRINCIPAL_FOOD),
    RECIPE_TYPE_MAIN_COURSE("02", R.string.recipe_type_main_course,
            AnalyticsManager.Action.RECIPE_TYPE_MAIN_COURSE),
    RECIPE_TYPE_SIDE_DISH("03", R.string.recipe_type_side_dish,
            AnalyticsManager.Action.RECIPE_TYPE_SIDE_DISH),
    RECIPE_TYPE_SOUP("04", R.string.recipe_type_soup,
            AnalyticsManager.Action.RECIPE_TYPE_SOUP),
    RECIPE_TYPE_DESSERT("05", R.string.recipe_type_dessert,
            AnalyticsManager.Action.RECIPE_TYPE_DESSERT),
    RECIPE_TYPE_DRINK("06", R.string.recipe_type_drink,
            AnalyticsManager.Action.RECIPE_TYPE_DRINK),
    RECIPE_TYPE_HOT_POT("07", R.string.recipe_type_hot_pot,
            AnalyticsManager.Action.RECIPE_TYPE_HOST_POT),
    RECIPE_TYPE_OTHER("99", R.string.recipe_type_other,
            AnalyticsManager.Action.RECIPE_TYPE_OTHER);

    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    private final AnalyticsManager.Action action;
    @NonNull
    private final String id;
    @StringRes
    private final int stringRes;

    RecipeType(@NonNull String id, @StringRes int stringRes, @NonNull AnalyticsManager.Action action) {
        this.id = id;
        this.stringRes = stringRes;
        this.action = action;
    }

    /**
     * Lets a caller report the type to analytics without a mapping of its own.
     */
    @NonNull
    public final AnalyticsManager.Action getAction() {
        return this.action;
    }

    @NonNull
    public final String toString(@NonNull Context context) {
        String string = context.getString(stringRes);
        return string;
    }

    @NonNull
    public static final RecipeType createFromId(@NonNull String id) {
        // Static shortcut that delegates to the Companion instance, so both call styles give the
        // same result.
        return Companion.createFromId(id);
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final RecipeType createFromId(@NonNull String id) {
            // values() returns a fresh copy of the array on each call, so every lookup allocates;
            // the array holds eight entries.
            RecipeType[] types = RecipeType.values();
            int length = types.length;

            RecipeType found = null;

            for (int i = 0; i < length; ++i) {
                RecipeType it = types[i];
                // Example: "03" stops at RECIPE_TYPE_SIDE_DISH, while "08", an empty string or
                // null match no constant and give RECIPE_TYPE_OTHER.
                if (TextUtils.equals(it.id, id)) {
                    found = it;
                    break;
                }
            }

            RecipeType result;
            if (found != null) {
                result = found;
            } else {
                result = RECIPE_TYPE_OTHER;
            }

            return result;
        }

    }
}
