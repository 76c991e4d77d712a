package jp.co.brimeren.woman.erecipe.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.Nullable;

public final class ContentSizedListView extends ListView {

  // Lets the list take the full height of its content instead of scrolling inside its parent.
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 536870911 is Integer.MAX_VALUE >> 2: large enough for every row, and small enough to stay
    // clear of the mode bits.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
  }

  public ContentSizedListView(@Nullable Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
