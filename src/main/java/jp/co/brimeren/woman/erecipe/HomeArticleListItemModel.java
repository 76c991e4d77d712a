package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;

import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * DataBinding model for {@code layout/item_home_article_list_item_0}.
 */
public class HomeArticleListItemModel extends com.airbnb.epoxy.l
    implements z<com.airbnb.epoxy.l.a_2>, HomeArticleListItemBuilder {

  private k0<HomeArticleListItemModel, com.airbnb.epoxy.l.a_2> onBindListener_epoxyGeneratedModel;
  private o0<HomeArticleListItemModel, com.airbnb.epoxy.l.a_2> onVisibilityChangedListener_epoxyGeneratedModel;
  private n0<HomeArticleListItemModel, com.airbnb.epoxy.l.a_2> onUnbindListener_epoxyGeneratedModel;
  private m0<HomeArticleListItemModel, com.airbnb.epoxy.l.a_2> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private Article article;
  private HomeListener homeListener;

  public HomeArticleListItemModel bindId(long id) {
    super.K(id);
    return this;
  }

  public HomeArticleListItemModel bindTitle(CharSequence title) {
    super.L(title);
    return this;
  }

  /**
   * Overridden so the id goes through bindId; the returned object is this model.
   */
  @Override
  public com.airbnb.epoxy.w K(long id) {
    bindId(id);
    return this;
  }

  /**
   * The builder setters route to the bind methods so both paths change the model the same way.
   */
  @Override
  public HomeArticleListItemBuilder setTitle(CharSequence title) {
    bindTitle(title);
    return this;
  }

  /**
   * Listener fields count only by whether they are set, not by which listener they hold; article
   * and homeListener are compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeArticleListItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeArticleListItemModel that = (HomeArticleListItemModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (article != null ? !article.equals(that.article) : that.article != null) {
      return false;
    }
    if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Must use the same fields and rules as equals: each listener adds 1 or 0 before the next
   * multiply by 31.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (article != null ? article.hashCode() : 0);
    _result = 31 * _result + (homeListener != null ? homeListener.hashCode() : 0);
    return _result;
  }

  // 1 and 8 are the layout's variable ids for article and homeListener
  @Override
  protected void i0(ViewDataBinding binding) {
    // A false result from K is treated as the layout lacking that variable, and binding stops with
    // an exception.
    if (!binding.K(1, article)) {
      throw new IllegalStateException("The attribute article was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.K(8, homeListener)) {
      throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind: when the previous model is of another type everything is bound; otherwise only
   * article or homeListener values that differ are set again.
   */
  @Override
  protected void j0(ViewDataBinding binding, com.airbnb.epoxy.w previousModel) {
    if (!(previousModel instanceof HomeArticleListItemModel)) {
      i0(binding);
      return;
    }
    HomeArticleListItemModel that = (HomeArticleListItemModel) previousModel;
    if (article != null ? !article.equals(that.article) : that.article != null) {
      binding.K(1, article);
    }
    if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
      binding.K(8, homeListener);
    }
  }

  @Override
  protected int D() {
    return R.layout.item_home_article_list_item;
  }

  @Override
  public void U(com.airbnb.epoxy.l.a_2 holder) {
    // The superclass handling runs before the visibility-state listener.
    super.U(holder);
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, holder);
    }

  }

  public HomeArticleListItemModel bindHomeListener(HomeListener homeListener) {
    // P() runs before each field is changed; new setters should keep that order.
    P();
    this.homeListener = homeListener;
    return this;
  }

  @Override
  public void e(com.airbnb.epoxy.l.a_2 holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }

    V("The model was changed during the bind call.", position);
  }

  public HomeArticleListItemModel bindArticle(Article article) {
    P();
    this.article = article;
    return this;
  }

  @Override
  public HomeArticleListItemBuilder setHomeListener(HomeListener homeListener) {
    bindHomeListener(homeListener);
    return this;
  }

  @Override
  public void t(y modelView, com.airbnb.epoxy.l.a_2 holder, int position) {
    V("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeArticleListItemBuilder setArticle(Article article) {
    bindArticle(article);
    return this;
  }

  @Override
  public String toString() {
    return "HomeArticleListItemBindingModel_{" +
        "article=" + article +
        ", homeListener=" + homeListener +
        "}" + super.toString();
  }

  @Override
  public void x(com.airbnb.epoxy.r holder) {
    super.x(holder);
    y(holder);
  }
}
