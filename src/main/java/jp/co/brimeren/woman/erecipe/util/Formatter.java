/*
 * Holds static display helpers: calorie values become a localized string with a suffix, and a
 * check tells whether a material list entry starts a new ingredient group.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.detail.Material;

public class Formatter {
    public static String convertOutputFormatKal(Context context, String message) {
        int calorie;
        try {
            // Text that is not an integer, such as "12.5" or null, makes parseInt throw. That case
            // is shown as "-".
            calorie = Integer.parseInt(message);
        } catch (NumberFormatException e) {
            return "-";
        }

        // Zero is shown as "-" as well. For "250", calorie_suffix is formatted with the integer
        // 250.
        return calorie == 0 ? "-" : context.getResources().getString(R.string.calorie_suffix, new Object[]{calorie});
    }

    public static String convertOutputFormatKal(Context context, int cal) {
        // Formats the int as text and sends it through the string overload, so zero again gives
        // "-".
        return convertOutputFormatKal(context, String.valueOf(cal));
    }

    public static boolean isNewGroupName(int position, List<Material> materialList, String materialGroupName) {
        boolean isNewGroup;
        // Checks that the position is in range and the entry is non-null; otherwise the result is
        // false, not an exception.
        if (position >= 0 && materialList.size() > position && materialList.get(position) != null) {
            String currentGroupName = materialList.get(position).getMaterialGroupName();
            // The result is true only when the entry has a non-empty group name that differs from
            // the one passed in. For example, "Sauce" after "Main" gives true, and "" after "Main"
            // gives false.
            if (!TextUtils.isEmpty(currentGroupName) && !TextUtils.equals(currentGroupName, materialGroupName)) {
                isNewGroup = true;
            } else {
                isNewGroup = false;
            }
        } else {
            isNewGroup = false;
        }

        return isNewGroup;
    }
}
