/*
 * Feeds a list of years into a RecyclerView, one button per year labelled with the number. The
 * fragment creates it with a listener and fills it through addYears. A tap is mapped back to a
 * position through the RecyclerView held from attach to detach, and the year at that position goes
 * to the listener.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberYearButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Integer> years = new ArrayList<>();
  private Context context;
  private OnYearClickListener listener;
  private RecyclerView recyclerView;

  FeatureBackNumberYearButtonAdapter(Context context, OnYearClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.feature_back_number_year_button, parent, false);
    // The position is resolved on each click, because rows are recycled to show other years.
    view.setOnClickListener(this::onViewClick);
    return new FeatureBackNumberYearButtonViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int year = years.get(position);
    FeatureBackNumberYearButtonViewHolder vh = (FeatureBackNumberYearButtonViewHolder) holder;
    vh.button.setText(String.valueOf(year));
  }

  @Override
  public int getItemCount() {
    return years.size();
  }

  /**
   * The years are appended rather than replacing the old ones, and the whole list is redrawn.
   * There is no null check here, so a null list throws from addAll.
   */
  public void addYears(List<Integer> years) {
    this.years.addAll(years);
    notifyDataSetChanged();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  private void onViewClick(View v) {
    // Before attachment or after detachment there is no RecyclerView to ask for the position, so
    // the tap is ignored.
    if (recyclerView == null) {
      return;
    }
    int position = recyclerView.getChildAdapterPosition(v);
    // A view no longer matched to an item yields NO_POSITION, and the tap is ignored.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onYearClick(years.get(position));
  }

  static class FeatureBackNumberYearButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.button)
    Button button;

    private FeatureBackNumberYearButtonViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  interface OnYearClickListener {

    void onYearClick(int year);
  }
}
