package jp.co.brimeren.woman.erecipe;

import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Builder of the data binding model for {@code layout/item_home_article_list_item_0}.
 */
public interface HomeArticleListItemBuilder {

  /**
   * Each setter returns the builder so calls can be chained; HomeArticleListItemModel_ implements
   * it.
   */
  HomeArticleListItemBuilder setArticle(Article article);

  HomeArticleListItemBuilder setTitle(CharSequence title);

  HomeArticleListItemBuilder setHomeListener(HomeListener homeListener);

}
