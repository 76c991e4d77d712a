/*
 * Shows one non-clickable radio dot per page in a centred horizontal row and checks the dot for
 * the current page. setCount rebuilds all the dots and then selects the first one, and
 * setCurrentPosition clamps the position it is given to the dots that exist.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import jp.co.brimeren.woman.erecipe.R;

public class ViewPagerIndicator extends RadioGroup {

    private int count;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setFocusable(false);
            dot.setClickable(false);
            // Below API 17 the drawable is loaded directly and the dot is sized to its intrinsic
            // width and height. Newer versions pass the resource id alone.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Drawable indicator = getResources().getDrawable(R.drawable.indicator);
                dot.setButtonDrawable(indicator);
                LinearLayout.LayoutParams params = generateDefaultLayoutParams();
                params.width = indicator.getIntrinsicWidth();
                params.height = indicator.getIntrinsicHeight();
                dot.setLayoutParams(params);
            } else {
                dot.setButtonDrawable(R.drawable.indicator);
            }
            addView(dot);
        }

        // -1 is clamped to 0, so the first dot is checked whenever count is above zero.
        setCurrentPosition(-1);
    }

    public void setCurrentPosition(int position) {
        // With count 3, position 5 becomes 2 and -1 becomes 0. With count 0 the position stays -1
        // and no dot is checked.
        if (position >= count) {
            position = count - 1;
        } else if (position < 0) {
            if (count > 0) {
                position = 0;
            } else {
                position = -1;
            }
        }
        if (0 <= position && position < count) {
            RadioButton dot = (RadioButton) getChildAt(position);
            dot.setChecked(true);
        }
    }
}
