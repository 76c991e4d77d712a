/*
 * Feeds a RecyclerView from one flat list of Article objects. Specials, a divider row, ad slots
 * and a trailing spacer are all stored as list entries and told apart by position and by marker
 * titles. setInitialArticles builds the list once. appendArticles removes the spacer, appends a
 * page and, on the non-premium path, adds the spacer back; both methods report exact inserted
 * ranges. getItemViewType maps positions to row kinds, onCreateViewHolder picks a layout per kind,
 * and onBindViewHolder fills rows, moving cached ad views between holders.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import androidx.collection.SparseArrayCompat;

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
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_HEAD = 1;
  private static final int TYPE_VERTICAL = 0;
  private static final int TYPE_HORIZONTAL = 2;
  private static final int TYPE_NOT_FOUND = 3;
  private static final int TYPE_CROSS_HEAD = 4;
  private static final int TYPE_FOOTER = 5;
  private static final int TYPE_AD = 6;

  /**
   * Layout of the list: specials at 0 to headerCount-1, an empty Article at headerCount as the
   * divider, then articles mixed with "ADVERTISEMENT" placeholders, then an empty footer Article
   * while footerAdded is true.
   */
  private List<Article> articles = new ArrayList<>();
  private Context context;
  private ArticleActionListener listener;
  /**
   * Number of specials; it fixes the divider's position.
   */
  private int headerCount = 0;
  /**
   * Running total of ad placeholders, subtracted so that ads are not counted as articles.
   */
  private int adCount = 0;
  private boolean footerAdded = false;

  private RecyclerView recyclerView;

  interface ArticleActionListener {
    void onArticleClicked(String articleCode);
    void loadAd(ViewGroup adLayout);
  }

  ArticleAdapter(Context context, ArticleActionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * Ad container last used at each adapter position, so a loaded ad view can be moved into a new
   * holder for that slot instead of being loaded again.
   */
  private SparseArrayCompat<ViewGroup> adLayouts = new SparseArrayCompat<>();

  static class ArticleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.author) TextView author;
    private ArticleViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  static class NotFoundViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none) TextView notFoundText;
    private NotFoundViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  static class AdViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ad_layout) ViewGroup adLayout;
    private AdViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private static class CrossHeadViewHolder extends RecyclerView.ViewHolder {
    private CrossHeadViewHolder(View view) {
      super(view);
    }
  }

  private static class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterViewHolder(View view) {
      super(view);
    }
  }

  private void addAdvertisement() {
    Article adArticle = new Article();
    adArticle.setTitle("ADVERTISEMENT");
    articles.add(adArticle);
    adCount++;
  }

  private void addFooter() {
    Article footer = new Article();
    articles.add(footer);
    footerAdded = true;
  }

  /**
   * Before each incoming article, inserts an ad when the articles already past the divider number
   * a nonzero multiple of five. Example with 12 articles into an empty section: ads go before the
   * 6th and the 11th, and the method returns 2. The local counter shadows the field and covers
   * this batch only.
   */
  private int addArticlesWithAds(List<Article> articles) {
    int adCount = 0;
    for (Article article : articles) {
      if (getPostHeaderCount() != 0 && getPostHeaderCount() % 5 == 0) {
        addAdvertisement();
        adCount++;
      }
      this.articles.add(article);
    }
    return adCount;
  }

  /**
   * Entries minus ads minus the footer, less one for the divider, floored at zero. Example: 2
   * specials, divider, 12 articles, 2 ads and a footer give 18 - 2 - 1 - 1 = 14.
   */
  private int getNonAdCount() {
    int nonAdCount;
    if (footerAdded) {
      nonAdCount = this.articles.size() - adCount - 1;
    } else {
      nonAdCount = this.articles.size() - adCount;
    }

    if (nonAdCount - 1 < 0) {
      return 0;
    }

    return nonAdCount - 1; // index調整
  }

  // keeps the RecyclerView for looking up the clicked position
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  // clears the kept RecyclerView
  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  /**
   * Only fills an empty adapter; a second call returns at once. The notified range counts
   * specials, divider, articles and footer plus this batch's ads, which is the whole list: 2 + 1 +
   * 12 + 1 + 2 = 18.
   */
  void setInitialArticles(List<Article> specialArticles, List<Article> articles, boolean isPremium) {
    if (getItemCount() != 0) return;

    this.articles.addAll(specialArticles);
    headerCount = specialArticles.size(); // special headの数
    int adCount = 0;
    int itemCount = headerCount;
    this.articles.add(new Article()); // cross head
    itemCount++;

    if (isPremium) {
      this.articles.addAll(articles);
    } else {
      adCount = addArticlesWithAds(articles);
    }

    itemCount += articles.size();
    itemCount++; // フッタースペース分

    addFooter();
    notifyItemRangeInserted(0, itemCount + adCount);
  }

  /**
   * The list must be non-empty, because the last entry is removed unchecked; on an empty list
   * remove(-1) throws.
   */
  void appendArticles(List<Article> articles, boolean isPremium) {
    this.articles.remove(getItemCount() - 1); // フッタースペース削除
    // After the removal, the size equals the footer's former index, so that is the position
    // reported as removed.
    notifyItemRemoved(getItemCount());
    footerAdded = false;
    int adCount = 0;
    int previousItemCount = getItemCount();
    if (isPremium) {
      this.articles.addAll(articles);
      notifyItemRangeInserted(previousItemCount, articles.size());
    } else {
      adCount = addArticlesWithAds(articles);
      addFooter();
      notifyItemRangeInserted(previousItemCount, articles.size() + adCount + 1); // フッタースペースも入れて
    }
  }

  /**
   * Count of regular articles past the divider, never negative. addArticlesWithAds reads it before
   * each add to decide where ads go.
   */
  int getPostHeaderCount() {
    int postHeaderCount = getNonAdCount() - headerCount;

    if (postHeaderCount < 0) {
      return 0;
    }

    return postHeaderCount;
  }

  boolean isVerticalItem(int position) {
    return getItemViewType(position) == TYPE_VERTICAL;
  }

  @Override
  public int getItemCount() {
    return articles.size();
  }

  /**
   * The order of checks decides ties. The last position is always the footer, a "NOT_FOUND" title
   * at 0 wins next, and the divider test comes before the head test, so with no specials position
   * 0 is the divider. Example with 3 specials: 0 head, 1-2 vertical, 3 divider, then horizontal or
   * ad rows, last footer.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == getItemCount() - 1) {
      return TYPE_FOOTER;
    }

    if (position == 0 && articles.size() > 0 && TextUtils.equals(articles.get(position).getTitle(), "NOT_FOUND")) {
      return TYPE_NOT_FOUND;
    }

    if (position == headerCount) {
      return TYPE_CROSS_HEAD;
    }

    if (position == 0) {
      return TYPE_HEAD;
    }

    if (TextUtils.equals(articles.get(position).getTitle(), "ADVERTISEMENT")) {
      return TYPE_AD;
    }

    if (position < headerCount) {
      return TYPE_VERTICAL;
    }

    return TYPE_HORIZONTAL;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FooterViewHolder) {
      return;
    }

    if (holder instanceof CrossHeadViewHolder) {
      return;
    }

    if (holder instanceof NotFoundViewHolder) {
      NotFoundViewHolder vh = (NotFoundViewHolder) holder;
      vh.notFoundText.setText(R.string.article_not_found);
      return;
    }

    // If the container cached for this position still holds a view with id ad, that view is
    // detached and moved here, because a View can have only one parent. Otherwise this container
    // is recorded and the listener loads an ad into it.
    if (holder instanceof AdViewHolder) {
      ViewGroup adLayout = ((AdViewHolder) holder).adLayout;
      ViewGroup cachedAdLayout = adLayouts.get(position);
      if (cachedAdLayout != null && cachedAdLayout.findViewById(R.id.ad) != null) {
        View ad = cachedAdLayout.findViewById(R.id.ad);
        // 使いまわすけど自分が親離れるだけ
        cachedAdLayout.removeView(ad);
        adLayout.addView(ad);
        adLayouts.put(position, adLayout);
      } else {
        adLayouts.put(position, adLayout);
        listener.loadAd(adLayout);
      }
      return;
    }

    Article article = articles.get(position);
    ArticleViewHolder vh = (ArticleViewHolder) holder;
    vh.title.setText(article.getTitle());
    // Uses the source name when the author name is null or empty.
    vh.author.setText(TextUtils.isEmpty(article.getAuthorName()) ? article.getSourceName() : article.getAuthorName());
    // Position 0 gets the larger top-image dimensions. Every other row uses the regular size and
    // is center-cropped.
    int width = position == 0 ? R.dimen.article_item_top_image_width : R.dimen.article_item_image_width;
    int height = position == 0 ? R.dimen.article_item_top_image_height: R.dimen.article_item_image_height;
    ImageUtil.setImage(vh.image, article.getImage(), width, height);
    if (position != 0) {
      vh.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == TYPE_NOT_FOUND) {
      View view = inflater.inflate(R.layout.result_none, parent, false);
      holder =  new NotFoundViewHolder(view);
    } else if (viewType == TYPE_CROSS_HEAD) {
      View view = inflater.inflate(R.layout.article_cross_head, parent, false);
      holder =  new CrossHeadViewHolder(view);
    } else if (viewType == TYPE_FOOTER) {
      View view = inflater.inflate(R.layout.footer_space, parent, false);
      holder =  new FooterViewHolder(view);
    } else if (viewType == TYPE_AD) {
      View view = inflater.inflate(R.layout.article_native_ad, parent, false);
      holder = new AdViewHolder(view);
    } else {
      View view;
      if (viewType == TYPE_HEAD) {
        view = inflater.inflate(R.layout.article_item_top, parent, false);
      } else if (viewType == TYPE_VERTICAL) {
        view = inflater.inflate(R.layout.article_item_vertical, parent, false);
      } else {
        view = inflater.inflate(R.layout.article_item_horizontal, parent, false);
      }
      // Only article rows are clickable. The position is resolved at click time, so it stays
      // correct after later inserts.
      view.setOnClickListener(v -> onItemClicked(v));
      holder =  new ArticleViewHolder(view);
    }
    return holder;
  }

  private void onItemClicked(View view) {
    // Clicks are ignored while the adapter is detached or while the view has no adapter position,
    // such as during a removal.
    if (recyclerView == null) return;
    int position = recyclerView.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    Article article = articles.get(position);
    listener.onArticleClicked(article.getArticleCode());
  }
}
