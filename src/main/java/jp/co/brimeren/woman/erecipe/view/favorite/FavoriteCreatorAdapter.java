/*
 * Lists favorite creators in a RecyclerView, with a blank footer row as the last item and, when
 * nothing was found, a marker row at the top. The first addCreators call appends a placeholder
 * Creator as the footer, later pages are inserted just before it, and each row's view type is
 * chosen from its position. Taps on a row and the delete menu item go to a FavoriteCreatorListener
 * with the creator or its id and its position; the caller then removes the row through
 * removeCreator.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class FavoriteCreatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View types are chosen from position: the last row is the footer, and row 0 is the not-found
   * row only when its creator name is the marker string.
   */
  private static final int TYPE_ITEM = 0;
  private static final int TYPE_FOOTER = 1;
  private static final int TYPE_NOT_FOUND = 2;
  private RecyclerView recyclerView;

  /**
   * The adapter only reports taps and delete requests through this listener; it changes its list
   * only when addCreators or removeCreator is called.
   */
  interface FavoriteCreatorListener {

    void onCreatorClick(Creator creator);

    void onCreatorDelete(String creatorId, int position);
  }

  private Context context;

  private FavoriteCreatorListener listener;

  private List<Creator> creators = new ArrayList<>();

  FavoriteCreatorAdapter(Context context, FavoriteCreatorListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * A null or empty list is ignored, so an empty page never creates the footer row.
   */
  public void addCreators(List<Creator> creators) {

    if (null == creators || creators.isEmpty()) {
      return;
    }

    int itemCount = getItemCount();

    // the first page gets an extra entry that is shown as the footer
    if (getItemCount() == 0) {
      // On the first call the footer placeholder is added to the caller's own list. With 3
      // creators and an empty adapter, the list becomes 4 items: creators at 0 to 2 and the footer
      // at 3.
      creators.add(new Creator());
    }
    int addCount = creators.size();

    // Later pages go just before the footer. With 4 items held and 2 more added, they are inserted
    // at 3, giving 6 items with the footer at 5.
    int insertAt = itemCount == 0 ? 0 : itemCount - 1;
    this.creators.addAll(insertAt, creators);

    // Existing rows keep their positions because inserts only happen before the footer, so the
    // positions their click handlers captured remain valid.
    notifyItemRangeInserted(insertAt, addCount);
  }

  /**
   * A full refresh rebinds every row so the click handlers capture the shifted positions. A
   * partial remove notification would leave them pointing one row off.
   */
  public void removeCreator(int position) {
    creators.remove(position);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return creators.size();
  }

  @Override
  public int getItemViewType(int position) {

    // Checking the last position first matters: for the not-found case, addCreators holds the
    // marker row and the footer, so row 0 is not last and becomes TYPE_NOT_FOUND.
    if (position == getItemCount() - 1) {
      return TYPE_FOOTER;
    } else if(position == 0 && creators.size() > 0 && TextUtils.equals(creators.get(position).getCreatorName(), "NOT_FOUND")){
      return TYPE_NOT_FOUND;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The RecyclerView is held only so showPopupMenu can skip opening a menu once the adapter is
    // detached.
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (null == creators) {
      return;
    }

    // Footer rows show only empty space and have nothing to bind.
    if (holder instanceof FooterViewHolder) {
      return;
    }

    if (holder instanceof ResultNoneViewHolder) {
      ResultNoneViewHolder resultNoneViewHolder = (ResultNoneViewHolder) holder;
      resultNoneViewHolder.resultNone.setText(R.string.favorite_creator_not_found);
      return;
    }

    Creator creator = creators.get(position);
    FavoriteCreatorViewHolder favoriteCreatorViewHolder = (FavoriteCreatorViewHolder) holder;

    // creator name and kana
    String creatorName = String.format("%s (%s)",
        creator.getCreatorName(),
        creator.getCreatorNameKana());
    // Name and kana are joined as "name (kana)": for example, name A and kana B give "A (B)", and
    // a null value prints as the text null.
    favoriteCreatorViewHolder.creatorName.setText(creatorName);

    // creator title
    favoriteCreatorViewHolder.creatorTitle.setText(creator.getTitle());

    ImageUtil.setImage(favoriteCreatorViewHolder.creatorImage,
        "https://image.recipe-app.example/jp/recipe" + creator.getImage1(),
        R.dimen.favorite_creator_image_size,
        R.dimen.favorite_creator_image_size);

    // Each handler captures the position from this bind call; the insert and remove rules in
    // addCreators and removeCreator keep that position correct.
    favoriteCreatorViewHolder.popupMenu.setOnClickListener(view -> showPopupMenu(position, view));

    favoriteCreatorViewHolder.creatorImage.setOnClickListener(view -> onCreatorImageClick(position, view));

    favoriteCreatorViewHolder.creatorLinear.setOnClickListener(view -> onCreatorLinearClick(position, view));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);

    // Any view type other than TYPE_ITEM and TYPE_NOT_FOUND, which in practice is TYPE_FOOTER,
    // gets the footer layout.
    if (viewType == TYPE_ITEM) {
      View favoriteCreatorView = layoutInflater.inflate(R.layout.favorite_creator, parent, false);
      return new FavoriteCreatorViewHolder(favoriteCreatorView);
    } else if (viewType == TYPE_NOT_FOUND) {
      View noResutlView = layoutInflater.inflate(R.layout.result_none, parent, false);
      return new ResultNoneViewHolder(noResutlView);
    } else {
      View footerView = layoutInflater.inflate(R.layout.footer_space, parent, false);
      return new FooterViewHolder(footerView);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  public static class FavoriteCreatorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.creator_image)
    ImageView creatorImage;

    @BindView(R.id.creator_name)
    TextView creatorName;

    @BindView(R.id.creator_title)
    TextView creatorTitle;

    @BindView(R.id.action_menu)
    View popupMenu;

    @BindView(R.id.favorite_creator_linear)
    LinearLayout creatorLinear;

    private FavoriteCreatorViewHolder(View itemView) {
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

  // 削除ポップアップ
  private void showPopupMenu(int position, View v) {
    // No menu is shown while the adapter is detached, because recyclerView is cleared in
    // onDetachedFromRecyclerView.
    if (recyclerView == null) {
      return;
    }

    Creator creator = creators.get(position);

    PopupMenu popupMenu = new PopupMenu(context, v);

    popupMenu.getMenuInflater().inflate(R.menu.favorite_creator, popupMenu.getMenu());
    popupMenu.show();

    // The creator and position are captured when the menu opens, so a delete chosen later reports
    // the row that was tapped.
    popupMenu.setOnMenuItemClickListener(item -> onPopupMenuItemClick(creator, position, item));
  }

  private boolean onPopupMenuItemClick(Creator creator, int position, MenuItem menuItem) {

    int id = menuItem.getItemId();

    if (id == R.id.item_delete) {
      listener.onCreatorDelete(creator.getCreatorId(), position);
    }

    // Returning true marks every menu click as handled, including items other than delete.
    return true;
  }

  private void onCreatorImageClick(int position, View v) {

    Creator creator = creators.get(position);

    listener.onCreatorClick(creator);
  }

  /**
   * The whole row area and the image both lead to the same creator callback.
   */
  private void onCreatorLinearClick(int position, View v) {

    Creator creator = creators.get(position);

    listener.onCreatorClick(creator);
  }
}
