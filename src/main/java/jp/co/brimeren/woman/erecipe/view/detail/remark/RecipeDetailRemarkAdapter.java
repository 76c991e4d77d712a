/*
 * Lists remarks in a RecyclerView, one row per Remark, showing its description and either a loaded
 * image or a placeholder mark. Remarks only accumulate: addRemarks appends and then redraws
 * everything, and nothing in the adapter removes them. Each row is inflated from one layout, and
 * its holder binds the image, mark and text views when it is created.
 */
package jp.co.brimeren.woman.erecipe.view.detail.remark;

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

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.detail.Remark;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class RecipeDetailRemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<Remark> remarks = new ArrayList<>();

  public RecipeDetailRemarkAdapter(Context context) {
    this.context = context;
  }

  /**
   * New remarks go after those already held, so passing the same list twice shows each remark
   * twice; notifyDataSetChanged rebinds every row, not only the new ones. A null list throws from
   * addAll.
   */
  public void addRemarks(List<Remark> remarks) {
    this.remarks.addAll(remarks);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return remarks.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns RemarkViewHolder.
    RemarkViewHolder remarkViewHolder = (RemarkViewHolder) holder;

    Remark remark = remarks.get(position);

    remarkViewHolder.text.setText(remark.getDescription());

    // Both visibilities are set in each branch because holders are recycled: a row that last
    // showed an image must hide it for a remark without one, and the mark the other way round. A
    // null path and an empty path both count as no image.
    if (TextUtils.isEmpty(remark.getImage1())) {
      remarkViewHolder.mark.setVisibility(View.VISIBLE);
      remarkViewHolder.image.setVisibility(View.GONE);
    } else {
      remarkViewHolder.mark.setVisibility(View.GONE);
      // The stored path is joined to the base URL as is, with no separator added, and the sizes
      // are passed as dimension resource ids.
      ImageUtil.setImage(remarkViewHolder.image, "https://image.recipe-app.example/jp/recipe" + remark.getImage1(),
          R.dimen.detail_remark_image_width, R.dimen.detail_remark_image_height);

      remarkViewHolder.image.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(this.context);

    // Passing parent with attachToRoot false gives the row layout params from the RecyclerView and
    // leaves attaching the row to the RecyclerView.
    View remarkView = inflater.inflate(R.layout.recipe_detail_remark, parent, false);

    return new RemarkViewHolder(remarkView);
  }

  static class RemarkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.mark)
    View mark;

    @BindView(R.id.text)
    TextView text;

    private RemarkViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }
}
