/*
 * Lists related links as text rows in a RecyclerView and reports a tapped link to the listener.
 * Links are only ever appended, through addLinks, and binding and clicks read them by adapter
 * position. The RecyclerView reference held between attach and detach turns a clicked row view
 * back into its position.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.article.RelatedLink;

@SuppressWarnings("WeakerAccess")
class ArticleRelatedLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnRelatedLinkClickListener {
        void onRelatedLinkClick(@NonNull RelatedLink relatedLink);
    }

    @NonNull private final Context context;
    @NonNull private final OnRelatedLinkClickListener listener;
    @Nullable private RecyclerView recyclerView;
    /**
     * Backing list that getItemCount, binding and the click lookup all index by position.
     */
    @NonNull private List<RelatedLink> links = new ArrayList<>();

    ArticleRelatedLinkAdapter(@NonNull Context context, @NonNull OnRelatedLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.article_related_link_item, parent, false);
        // One listener is set per inflated row. The row's position is looked up at click time
        // rather than captured here, so it stays correct after the row is recycled.
        itemView.setOnClickListener(this::onItemClick);
        return new ArticleRelatedLinkAdapter.RelatedLinkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArticleRelatedLinkAdapter.RelatedLinkViewHolder holder = (ArticleRelatedLinkAdapter.RelatedLinkViewHolder) viewHolder;
        RelatedLink link = links.get(position);

        // Only the title is shown; the link's other fields are passed on whole to the listener
        // when the row is tapped.
        holder.relatedLink.setText(link.getTitle());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void addLinks(@NonNull List<RelatedLink> links) {
        // The qualified this separates the field from the parameter of the same name; the given
        // elements are added to the field's list.
        ArticleRelatedLinkAdapter.this.links.addAll(links);
        notifyItemRangeInserted(0, links.size());
    }

    private void onItemClick(View view) {
        // A click that arrives while detached, or for a view without an adapter position, is
        // ignored.
        if (recyclerView == null) return;
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RelatedLink link = links.get(position);

        listener.onRelatedLinkClick(link);
    }

    static class RelatedLinkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.related_link_item) TextView relatedLink;

        private RelatedLinkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
