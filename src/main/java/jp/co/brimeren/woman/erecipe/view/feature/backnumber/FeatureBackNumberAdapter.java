/*
 * Feeds feature back numbers into a RecyclerView, one row per feature showing an image, a
 * formatted public date and a summary. The fragment creates it with a listener and supplies rows
 * through addFeatures, and RecyclerView then builds and fills rows through onCreateViewHolder and
 * onBindViewHolder. The RecyclerView is kept from attach to detach so that a clicked row can be
 * mapped back to its position and Feature.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class FeatureBackNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Feature> features = new ArrayList<>();
  private Context context;
  private OnItemClickListener listener;
  private RecyclerView recyclerView;

  FeatureBackNumberAdapter(Context context, OnItemClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.feature_back_number, parent, false);
    // The row's position is looked up when the click happens rather than captured here, because a
    // recycled view shows different items over time.
    view.setOnClickListener(this::onViewClick);
    return new FeatureBackNumberViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Feature feature = features.get(position);
    FeatureBackNumberViewHolder vh = (FeatureBackNumberViewHolder) holder;
    // The public date is split into year, month and day, which fill the three arguments of the
    // feature_public_date string resource.
    DateTime date = new DateTime(feature.getPublicDate());
    vh.publicDate.setText(context
        .getString(R.string.feature_public_date,
            date.getYear(),
            date.getMonthOfYear(),
            date.dayOfMonth().get()));
    ImageUtil.setImage(vh.image, "https://image.recipe-site.example/jp/recipe" + feature.getImage2());
    vh.summary.setText(feature.getSummary());
  }

  @Override
  public int getItemCount() {
    return features.size();
  }

  /**
   * Null is ignored. Otherwise the features are appended after the existing ones rather than
   * replacing them, and the whole list is redrawn.
   */
  public void addFeatures(List<Feature> features) {
    if (features == null) {
      return;
    }
    this.features.addAll(features);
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
    if (recyclerView == null) {
      return;
    }
    int position = recyclerView.getChildAdapterPosition(v);
    // NO_POSITION means the view no longer maps to an adapter item, for instance while it is being
    // removed, so the click is dropped.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onItemClick(features.get(position), position);
  }

  static class FeatureBackNumberViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.public_date)
    TextView publicDate;

    private FeatureBackNumberViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  interface OnItemClickListener {

    void onItemClick(Feature feature, int index);
  }
}
