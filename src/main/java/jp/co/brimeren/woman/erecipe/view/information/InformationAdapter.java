/*
 * Feeds a RecyclerView with Information entries that only grow by appending, each shown as a title
 * and publish date row. There are two row kinds: ordinary items, whose click reports the tapped
 * entry to the OnItemClickListener, and a placeholder row used when the first entry has the
 * NOT_FOUND title. The attached RecyclerView is kept between attach and detach so that clicks can
 * be mapped back to list positions.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.information.Information;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_NONE_RESULT = 1;
  private static final int VIEW_TYPE_ITEM = 0;
  /**
   * Must equal the title InformationFragment sets on its placeholder entry; TextUtils.equals needs
   * an exact match.
   */
  private static final String NOTFOUND = "NOT_FOUND";

  /**
   * Set only while the adapter is attached; onViewClicked needs it to turn a clicked view into an
   * adapter position.
   */
  private RecyclerView recyclerView;
  private List<Information> informations;
  private Context context;
  private OnItemClickListener listener;

  InformationAdapter(Context context, OnItemClickListener listener) {
    informations = new ArrayList<>();
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Placeholder rows get no click listener, so tapping the empty-result message reports nothing.
    if (viewType == VIEW_TYPE_NONE_RESULT) {
      View veiw = inflater.inflate(R.layout.result_none, parent, false);
      return new ResultNoneViewHolder(veiw);
    }
    View view = inflater.inflate(R.layout.information_item, parent, false);
    // The position is looked up when the click happens, so a recycled view reports the entry it
    // currently shows.
    view.setOnClickListener(this::onViewClicked);
    return new InformationViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ResultNoneViewHolder) {
      ResultNoneViewHolder noneViewHolder = (ResultNoneViewHolder) holder;
      // The placeholder entry's fields are not read; the row always shows the fixed not-found
      // string.
      noneViewHolder.resultNone.setText(R.string.information_not_found);
    } else {
      Information information = informations.get(position);
      InformationViewHolder itemViewHolder = (InformationViewHolder) holder;
      itemViewHolder.title.setText(information.getTitle());
      itemViewHolder.publishStartDate.setText(information.getPublishStartDate());
    }
  }

  @Override public int getItemCount() {
    return informations.size();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  private void onViewClicked(View itemView) {
    // Clicks that arrive after the adapter is detached are ignored.
    if (recyclerView == null) {
      return;
    }
    int idx = recyclerView.getChildAdapterPosition(itemView);
    // NO_POSITION is returned for a view that has no adapter position, so such clicks are dropped
    // rather than used as a list index.
    if (idx == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onItemClick(informations.get(idx));
  }

  public void addInformations(List<Information> informations) {
    // A null list is ignored. An empty list appends nothing and announces a range of zero.
    if (informations == null) {
      return;
    }
    // Example: with 20 rows shown and 10 new entries, start is 20 and rows 20 through 29 are
    // announced as inserted, leaving earlier rows untouched.
    int start = getItemCount();
    this.informations.addAll(informations);
    notifyItemRangeInserted(start, informations.size());
  }

  // A single NOT_FOUND entry at the top is shown as the empty-result row.
  @Override public int getItemViewType(int position) {
    // VIEW_TYPE_ITEM is 0, so only position 0 can become the placeholder. Position 0 titled
    // NOT_FOUND gives 1; position 0 with any other title, or position 5, gives 0. The size check
    // keeps get(0) from running on an empty list.
    if (position != VIEW_TYPE_ITEM
        || informations.size() <= 0
        || !TextUtils.equals(informations.get(position).getTitle(), NOTFOUND)) {
      return VIEW_TYPE_ITEM;
    }
    return VIEW_TYPE_NONE_RESULT;
  }

  /**
   * Implemented by InformationFragment, which opens the detail screen for the tapped entry.
   */
  interface OnItemClickListener {
    void onItemClick(Information information);
  }

  /**
   * Holds an ordinary row's two text views. They are bound in the constructor so onBindViewHolder
   * can set them directly.
   */
  public static class InformationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.information_title) TextView title;
    @BindView(R.id.information_publish_start_date) TextView publishStartDate;

    private InformationViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Holds the message view of the empty-result row.
   */
  public static class ResultNoneViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none) TextView resultNone;

    private ResultNoneViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
