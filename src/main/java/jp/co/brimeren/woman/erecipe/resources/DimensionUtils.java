package jp.co.brimeren.woman.erecipe.resources;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

/**
 * Stands in for the missing helper that reads a dimen resource as a plain number, such as the
 * number of carousel items shown on screen.
 */
public final class DimensionUtils {

    private DimensionUtils() { }

    /**
     * A float-typed dimen ("2.5") is returned as is; a dimension with a unit is returned in pixels.
     */
    public static float getDimenValue(Resources resources, @DimenRes int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        if (value.type == TypedValue.TYPE_FLOAT) {
            return value.getFloat();
        }
        return value.getDimension(resources.getDisplayMetrics());
    }
}
