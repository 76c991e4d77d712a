/*
 * Lays out its visible children left to right and wraps them into rows, filling itself with either
 * clickable keyword text views or a group of filter buttons where one is highlighted at a time.
 * onMeasure measures each child, groups children into Row objects by the available width and
 * stores that list in rows. onLayout then walks the same children in the same order, so it depends
 * on onMeasure having run first. Clicks are passed to the matching listener, and a button click
 * also moves the highlight to that button.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AttributeIds;
import jp.co.brimeren.woman.erecipe.R;

public class RowLayout extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    private List<Row> rows = Collections.emptyList();

    private OnItemClickListener itemClickListener = null;
    private OnButtonClickListener buttonClickListener = null;

    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 and 1 of the styled array are read as horizontal and vertical spacing in
        // pixels, with 5 px as the default for each.
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.androidAttrIds);
        horizontalSpacing = a.getDimensionPixelSize(0, 5);
        verticalSpacing = a.getDimensionPixelSize(1, 5);
        a.recycle();
    }

    /**
     * MATCH_PARENT takes exactly the available size, and WRAP_CONTENT may use up to it (or is
     * unbounded when the parent is unspecified). Any other value is a fixed pixel size taken
     * exactly.
     */
    private int makeChildMeasureSpec(int layoutParam, int available, int mode) {
        if (layoutParam == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        } else if (layoutParam == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(available, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        } else {
            return MeasureSpec.makeMeasureSpec(layoutParam, MeasureSpec.EXACTLY);
        }
    }

    /**
     * Keeps the width used and the tallest height for one row during measuring.
     */
    private final class Row {

        public Row(int maxWidth, int widthMode) {
            this.maxWidth = maxWidth;
            wrapMode = widthMode;
        }

        private int widthWithSpacing(int width) {
            // Spacing goes only between children: with 100 px used and 5 px spacing, a 40 px child
            // brings the width to 145, while the first child adds just its 40.
            return usedWidth != 0 ? usedWidth + horizontalSpacing + width : width;
        }

        public void add(int width, int height) {
            usedWidth = widthWithSpacing(width);
            maxHeight = Math.max(maxHeight, height);
        }

        public int getHeight() {
            return maxHeight;
        }

        public int getWidth() {
            return usedWidth;
        }

        public boolean needsWrap(int childWidth) {
            // An UNSPECIFIED width mode never wraps, so every child then goes on one row.
            return wrapMode != MeasureSpec.UNSPECIFIED
                    && widthWithSpacing(childWidth) > maxWidth;
        }

        private final int maxWidth;
        private final int wrapMode;

        private int usedWidth;
        private int maxHeight;
    }

    private void notifyItemClick(String text, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    private void notifyButtonClick(View view) {
        if (buttonClickListener != null) {
            buttonClickListener.onButtonClick((Button) view);
            // The highlight only moves when a button listener is set.
            setButtonStateOn(((Button) view).getId());
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(Button button);
    }

    /**
     * GONE children take no space, so they are left out of both measuring and layout.
     */
    private List<View> getLayoutChildren() {
        List<View> out = new ArrayList<>();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                out.add(child);
            }
        }
        return out;
    }

    private void setButtonStateOff(int index) {
        // Every child at the index is cast to Button, so this only holds for a layout filled by
        // setButton.
        Button button = (Button) getChildAt(index);
        button.setBackgroundResource(R.drawable.clickable_search_filter_off);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.search_filter_off_text));
    }

    /**
     * Appends one inflated text view per keyword without removing existing children, and each
     * click reports its own keyword.
     */
    public void setKeywords(List<String> keywords) {
        for (final String keyword : keywords) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.popular_keyword, null);
            textView.setText(keyword);
            textView.setOnClickListener(view -> notifyItemClick(keyword, view));
            addView(textView);
        }
    }

    public Button getButton(int index) {
        return (Button) getChildAt(index);
    }

    protected int getHorizontalPadding() {
        return getPaddingLeft() + getPaddingRight();
    }

    protected int getVerticalPadding() {
        return getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Wrapping here uses the measured width less right padding, and the row height comes from
        // the rows list built by onMeasure.
        final int maxChildRight = getMeasuredWidth() - getPaddingRight();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        final Iterator<Row> it = rows.iterator();
        Row row = it.next();

        for (View child : getLayoutChildren()) {
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            if (childLeft + childWidth > maxChildRight) {
                childLeft = getPaddingLeft();
                // The next row starts below the tallest child of the row just finished plus the
                // vertical spacing.
                childTop += row.getHeight() + verticalSpacing;
                if (it.hasNext()) {
                    row = it.next();
                }
            }

            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            childLeft += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Padding is taken off first, so each row wraps within the content width only.
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getHorizontalPadding();
        final int height = MeasureSpec.getSize(heightMeasureSpec) - getVerticalPadding();

        List<Row> rows = new ArrayList<Row>();
        Row row = new Row(width, widthMode);
        rows.add(row);

        for (View child : getLayoutChildren()) {
            final LayoutParams lp = child.getLayoutParams();
            final int childWidthMeasureSpec = makeChildMeasureSpec(lp.width, width, widthMode);
            final int childHeightMeasureSpec = makeChildMeasureSpec(lp.height, height, heightMode);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // break to a new line
            if (row.needsWrap(childWidth)) {
                row = new Row(width, widthMode);
                rows.add(row);
            }
            row.add(childWidth, childHeight);
        }

        int resultHeight = 0;
        int resultWidth = 0;

        // Heights are summed with spacing only between rows: rows of 40 and 30 px with 5 px
        // spacing give 75 before padding. The width is that of the widest row.
        for (int i = 0; i < rows.size(); i++) {
            Row row2 = rows.get(i);
            resultHeight += row2.getHeight();

            if (i < rows.size() - 1) {
                resultHeight += verticalSpacing;
            }

            resultWidth = Math.max(resultWidth, row2.getWidth());
        }

        // EXACTLY keeps the size the parent gave, while other modes use the content size plus
        // padding.
        resultWidth = widthMode == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(widthMeasureSpec) : resultWidth + getHorizontalPadding();
        resultHeight = heightMode == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resultHeight + getVerticalPadding();
        setMeasuredDimension(resultWidth, resultHeight);

        this.rows = Collections.unmodifiableList(rows);
    }

    public void setButton(List<String> keywords) {
        int i = 0;
        for (String keyword : keywords) {
            Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.search_filter, null);
            // Button ids run from 0 in keyword order, so an id matches the child index that
            // setButtonStateOn and setButtonStateOff address. setButtonStateOff(i) reaches the new
            // button only when the layout started empty.
            button.setId(i);
            button.setText(keyword);
            button.setOnClickListener(view -> notifyButtonClick(view));
            addView(button);
            setButtonStateOff(i);
            i++;
        }
    }

    /**
     * Highlights the child at position id and sets every other child to the off style, so one
     * button looks selected.
     */
    public void setButtonStateOn(int id) {
        Button button = (Button) getChildAt(id);
        button.setBackgroundResource(R.drawable.clickable_search_filter_on);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.search_filter_on_text));
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (index != id) {
                setButtonStateOff(index);
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
