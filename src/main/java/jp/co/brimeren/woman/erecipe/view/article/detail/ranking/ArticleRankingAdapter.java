/*
 * Shows article rankings in a RecyclerView, with native ads mixed into fixed slots. Rankings are
 * appended through addRankings and ads through addAd, and both grow one shared item list that
 * binding and clicks read by adapter position. The attached RecyclerView is kept between attach
 * and detach so that a clicked row view can be mapped back to its position and reported to the
 * listener as an article code.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.article.ranking.ArticleRanking;
import jp.co.brimeren.woman.erecipe.data.article.ranking.ArticleRankingListItem;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.RankingUtil;

@SuppressWarnings("WeakerAccess")
class ArticleRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row indexes that should hold an ad, checked in ascending order by addAd; the largest one
     * also sets the list size that triggers a full refresh.
     */
    private static final List<Integer> adPositions = new ArrayList<>(Arrays.asList(3, 6));

    interface OnRankingArticleClickListener {
        void onArticleClick(@NonNull String articleCode);
    }

    @NonNull private final Context context;
    @NonNull private final OnRankingArticleClickListener listener;
    /**
     * Set only while attached; onItemClick does nothing while it is null.
     */
    @Nullable private RecyclerView recyclerView;
    @NonNull private List<ArticleRankingListItem> items = new ArrayList<>();

    ArticleRankingAdapter(@NonNull Context context, @NonNull OnRankingArticleClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.article_ranking_item, parent, false);
        itemView.setOnClickListener(this::onItemClick);
        return new RankingArticleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankingArticleViewHolder holder = (RankingArticleViewHolder) viewHolder;
        ArticleRankingListItem item = items.get(position);

        ImageUtil.setImage(holder.image, item.getImageUri(),
                R.dimen.article_ranking_item_image_width, R.dimen.article_ranking_item_image_height);
        holder.title.setText(item.getTitle());

        // Ad rows hide the rank with INVISIBLE rather than GONE, so the row keeps the space the
        // rank takes and the image and title line up with ranked rows.
        if (item.isAd()) {
            holder.rank.setVisibility(View.INVISIBLE);
            item.getAd().setClickEvent(context, holder.itemView, null);
        } else {
            holder.rank.setVisibility(View.VISIBLE);
            RankingUtil.setRankingNumberViewAttributes(context, holder.rank, item.getRank());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void addRankings(@NonNull List<ArticleRanking> rankings) {
        for (ArticleRanking ranking : rankings) {
            ArticleRankingListItem item = new ArticleRankingListItem(ranking);
            items.add(item);
        }
        notifyItemRangeInserted(0, rankings.size());
    }

    /**
     * Puts the ad into the first slot that does not already hold one. If the list size is at or
     * below that slot index, the ad is appended at the end. If every slot already holds an ad, the
     * ad is dropped. Example with five rankings: the first ad goes to index 3, making the size 6.
     * The second ad finds index 3 taken, and because the size 6 is not above 6, it is appended at
     * index 6, making the size 7.
     */
    public void addAd(@NonNull ADGNativeAd ad) {
        boolean done;

        for (Integer integer : adPositions) {
            if (items.size() <= integer) {
                ArticleRankingListItem item = new ArticleRankingListItem(ad);
                items.add(item);
                notifyItemInserted(items.size() - 1);
                break;
            } else if (!items.get(integer).isAd()) {
                ArticleRankingListItem item = new ArticleRankingListItem(ad);
                items.add(integer, item);
                notifyItemInserted(integer);
                break;
            }
        }

        // A full refresh runs only when the list reaches exactly the largest slot plus one, which
        // is seven items with slots 3 and 6, as in the five-ranking example.
        done = items.size() == Collections.max(adPositions) + 1;
        if (done) notifyDataSetChanged();
    }

    private void onItemClick(View view) {
        if (recyclerView == null) return;
        int position = recyclerView.getChildAdapterPosition(view);
        // NO_POSITION comes back when the view no longer maps to an adapter item, for example
        // during removal, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ArticleRankingListItem item = items.get(position);
        listener.onArticleClick(item.getArticleCode());
    }

    static class RankingArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank) TextView rank;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.title) TextView title;

        private RankingArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
