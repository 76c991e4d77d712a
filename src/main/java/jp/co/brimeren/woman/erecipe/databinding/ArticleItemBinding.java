/*
 * Base binding for an article list item. It exposes the rounded image and the title views, and it
 * holds the article and the HomeListener that a subclass writes through its setters. The subclass
 * reads the article's title and image for display and uses both fields when the item is clicked.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class ArticleItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RoundedImageView articleImage;
  @NonNull
  public final TextView titleView;
  // variables
  @Bindable
  protected Article article;
  @Bindable
  protected HomeListener handler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The shown subclass passes 0 because it
   * observes no observable fields.
   */
  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView articleImage
      , TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.titleView = titleView;
  }
}
