/*
 * Feeds a RecyclerView with one year's features, plus a trailing blank entry that renders as a
 * footer spacer. The list grows only through addFeatures, which inserts each page just before that
 * footer. getItemViewType maps the last position to the footer, a first entry titled NOT_FOUND to
 * a not-found message, and everything else to a feature row with image, title and
 * weekday-formatted date. A tap on a feature row is resolved to a position through the attached
 * RecyclerView and passed to the listener as the Feature at that position.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.joda.time.base.AbstractDateTime;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

/**
 * 特集バックナンバーの一覧を表示するアダプター.
 */
public class FeatureBackNumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Loaded features followed, once anything has been added, by one blank Feature used as the
   * footer, so the real feature count is size minus one.
   */
  private List<Feature> features = new ArrayList<>();
  private Context context;
  /**
   * Held only while attached, to turn a clicked view into an adapter position.
   */
  private RecyclerView recyclerView;
  private ItemClickListener listener;

  FeatureBackNumberListAdapter(Context context, ItemClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  private static final int ITEM_VIEW_TYPE = 0;
  private static final int FOOTER_VIEW_TYPE = 1;
  private static final int RESULT_NONE_VIEW_TYPE = 2;
  /**
   * Must match the title the fragment gives its placeholder when a year has no features.
   */
  private static final String RESULT_NONE_TITLE = "NOT_FOUND";

  public static class FeatureViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feature_back_number_list_item_image_view)
    ImageView featureImageView;
    @BindView(R.id.feature_back_number_list_item_title_text_view)
    TextView featureTitle;
    @BindView(R.id.feature_back_number_list_item_date_text_view)
    TextView featureDate;

    private FeatureViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public static class ResultNoneViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.result_none)
    TextView resultNone;

    private ResultNoneViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  private class FooterViewHolder extends RecyclerView.ViewHolder {

    private FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (position == getItemCount() - 1) {
      // NOTE: 最後の位置はフッター用
      return FOOTER_VIEW_TYPE;
    }

    // Checked after the footer test, so when only the placeholder and the footer are held,
    // position 0 is the not-found row and position 1 is the footer.
    if (position == 0 && features.size() > 0 &&
        TextUtils.equals(features.get(position).getTitle(), RESULT_NONE_TITLE)) {
      // NOTE: リストが空の場合
      return RESULT_NONE_VIEW_TYPE;
    }

    return ITEM_VIEW_TYPE;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == ITEM_VIEW_TYPE) {
      View view = inflater.inflate(R.layout.feature_back_number_list_item, parent, false);
      // Only feature rows get a click handler; footer and not-found rows ignore taps.
      view.setOnClickListener(this::onItemViewClick);
      return new FeatureViewHolder(view);
    } else if (viewType == RESULT_NONE_VIEW_TYPE) {
      View view = inflater.inflate(R.layout.result_none, parent, false);
      return new ResultNoneViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.footer_space, parent, false);
      return new FooterViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FooterViewHolder) {
      return;
    }

    if (holder instanceof ResultNoneViewHolder) {
      ((ResultNoneViewHolder) holder).resultNone.setText(R.string.feature_list_item_not_found);
      return;
    }

    Feature feature = features.get(position);
    FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
    featureViewHolder.featureTitle.setText(feature.getTitle());

    // 特集の公開日を編集して、日本語の文字列を取得する
    AbstractDateTime localDate = new org.joda.time.DateTime(feature.getPublicDate());
    // Joda numbers Monday 1 through Sunday 7, so the index runs 0 to 6 and the day-name array must
    // start with Monday; a Wednesday gives 3 - 1 = 2.
    int week_index = localDate.getDayOfWeek() - 1;
    String day_name = context.getResources().getStringArray(R.array.day_of_the_week_name)[week_index];
    // The "M/d" pattern drops leading zeros, so March 5 becomes "3/5" before the format resource
    // combines it with the day name.
    String format = context.getString(R.string.day_of_the_week_name_format, localDate.toString("M/d"), day_name);
    featureViewHolder.featureDate.setText(format);
    // getImage2 is appended to the base URL directly, with no separator added.
    ImageUtil.setImage(featureViewHolder.featureImageView, "https://image.cooking.example/jp/recipes" + feature.getImage2());
  }

  @Override
  public int getItemCount() {
    return features.size();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  public void addFeatures(List<Feature> features) {
    // A null page changes nothing, and on a first call no footer is created yet.
    if (features == null) return;

    // NOTE: フッタビュー用のフィーチャ分
    int start = getItemCount() - 1;
    // On the first call the footer is appended to the passed list itself, so that list must accept
    // add; 10 incoming features become 11 and are inserted at 0. On later calls, with 10 features
    // plus the footer (count 11), a page of 10 goes in at 10 and the footer moves to 20.
    if (getItemCount() == 0) {
      // NOTE: 初回はフッター用の要素を末尾に追加する
      features.add(new Feature());
      start = 0;
    }
    int count = features.size();
    this.features.addAll(start, features);
    notifyItemRangeInserted(start, count);
  }

  private void onItemViewClick(View v) {
    if (recyclerView == null) return;
    int position = recyclerView.getChildAdapterPosition(v);
    // NO_POSITION comes back for a view no longer tied to an adapter position, such as one being
    // removed, so no stale item is reported.
    if (position == RecyclerView.NO_POSITION) return;
    listener.onItemClick(features.get(position));
  }

  interface ItemClickListener {
    void onItemClick(Feature feature);
  }
}
//end FeatureBackNumberListAdapter
