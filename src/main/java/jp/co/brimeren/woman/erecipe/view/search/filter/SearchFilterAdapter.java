/*
 * Shows search filters as a row of buttons in a RecyclerView. setFilters swaps the backing list
 * and redraws everything. Each bind styles its button by whether that filter is current, and
 * routes taps back through the listener given at construction.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.search.result.Filter;

public class SearchFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Filter> filters = new ArrayList<>();
    private OnFilterClickListener listener;

    public SearchFilterAdapter(Context context,
                               OnFilterClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With a null listener the tap is dropped, so the adapter also works without one.
     */
    private void dispatchFilterClick(Filter filter, View view) {
        if (listener != null) {
            listener.onFilterClick(filter);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to it show on the next bind; a null list
     * would make getItemCount throw.
     */
    public void setFilters(List<Filter> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        Button button = viewHolder.button;
        Filter filter = filters.get(position);
        // Current filters get the "on" background and text colour, and every other filter gets the
        // "popular off" pair, so both lookups must stay keyed on the same flag.
        boolean current = filter.isCurrent();
        button.setBackground(ContextCompat.getDrawable(context,
                current ? R.drawable.clickable_search_filter_on : R.drawable.clickable_search_filter_popular_off));
        button.setTextColor(ContextCompat.getColor(context,
                current ? R.color.search_filter_on_text : R.color.search_filter_popular_off_text));
        button.setText(filter.getLabel());
        // The listener is reset on every bind, so a recycled button reports the filter now at its
        // position rather than the one it showed before.
        button.setOnClickListener(view -> dispatchFilterClick(filter, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_filter, parent, false);
        return new FilterViewHolder(view);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.button)
        Button button;

        private FilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFilterClickListener {

        void onFilterClick(Filter filter);
    }
}
