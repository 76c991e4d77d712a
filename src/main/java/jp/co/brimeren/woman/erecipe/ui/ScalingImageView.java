/*
 * An image view whose height follows the drawable's aspect ratio at the width it is offered. When
 * no drawable is set, both incoming specs pass through unchanged.
 */
package jp.co.brimeren.woman.erecipe.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScalingImageView extends AppCompatImageView {

    public ScalingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            float ratio = (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight();
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is the width divided by the width-to-height ratio, then truncated. A
            // 200x100 drawable has ratio 2.0, so at width 1080 the exact height is 540.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
