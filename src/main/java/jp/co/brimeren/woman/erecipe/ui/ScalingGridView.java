/*
 * A grid view that always measures its height against a very large AT_MOST limit, so its height
 * follows all of its rows instead of the parent's height.
 */
package jp.co.brimeren.woman.erecipe.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ScalingGridView extends GridView {

    public ScalingGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 7 is 16777215, which fits in the size bits of a measure spec.
        heightSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 7, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
