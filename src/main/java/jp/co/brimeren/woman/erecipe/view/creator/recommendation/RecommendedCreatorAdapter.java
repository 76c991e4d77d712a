/*
 * Shows creators in a RecyclerView, each item with a picture and a name, and reports taps to a
 * listener. addCreators appends items and refreshes the whole list. onCreateViewHolder inflates an
 * item, binds its views and attaches a click listener, and onBindViewHolder fills the item from
 * the creator at that position. A click is matched to the shared creators list at the moment of
 * the tap and passed to the CreatorSelectListener given at construction.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recommendation;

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

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public final class RecommendedCreatorAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;
  private final CreatorSelectListener listener;
  private final List<Creator> creators;

  public RecommendedCreatorAdapter(Context context, CreatorSelectListener listener) {
    this.context = context;
    this.listener = listener;
    this.creators = new ArrayList<>();
  }

  /**
   * This appends rather than replaces, so calling it twice shows both batches.
   * notifyDataSetChanged redraws every item because no changed ranges are reported.
   */
  public final void addCreators(List<? extends Creator> creators) {
    this.creators.addAll(creators);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return creators.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Creator creator = creators.get(position);
    RecommendedCreatorViewHolder recommendedHolder = (RecommendedCreatorViewHolder) holder;
    // The creator's image path is joined directly onto a fixed base URL, so the path must carry
    // its own leading separator. Both requested dimensions use the same size resource, which gives
    // a square image.
    String imageUrl = "https://images.cooking.example/jp/recipes" + creator.getImage1();
    ImageUtil.setImage(recommendedHolder.getImage(), imageUrl, R.dimen.recommended_creator_image_size,
        R.dimen.recommended_creator_image_size);
    recommendedHolder.getName().setText(creator.getCreatorName());
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.recommended_creator, parent, false);
    RecommendedCreatorViewHolder holder = new RecommendedCreatorViewHolder(v);
    // One listener is created per holder, not per bind. It therefore reads the holder's position
    // at click time instead of holding on to a position captured earlier.
    v.setOnClickListener(new CreatorClickListener(holder, v));
    return holder;
  }

  public static final class RecommendedCreatorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;

    public RecommendedCreatorViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public final ImageView getImage() {
      return image;
    }

    public final TextView getName() {
      return name;
    }
  }

  private class CreatorClickListener implements View.OnClickListener {

    private final RecommendedCreatorViewHolder holder;
    private final View view;

    CreatorClickListener(RecommendedCreatorViewHolder holder, View view) {
      this.holder = holder;
      this.view = view;
    }

    @Override
    public final void onClick(View v) {
      int position = holder.getAdapterPosition();
      // NO_POSITION occurs when the holder's item was removed or a layout is pending; the tap is
      // then ignored.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      Creator creator = creators.get(position);
      listener.onCreatorSelected(creator);
    }
  }

  public interface CreatorSelectListener {
    void onCreatorSelected(Creator creator);
  }
}
