/*
 * Epoxy model that binds an Article and a HomeListener into the item_home_article_list_item layout
 * through data binding. Fluent setters call onMutation, then store the value. equals and hashCode
 * cover both values and whether each listener field is set, and Epoxy uses them to tell when a row
 * has changed. On a first bind both variables are pushed and checked; on a rebind against an
 * earlier model of this class only the values that differ are pushed. The pre- and post-bind hooks
 * check that the model was not changed after addTo.
 */
package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * DataBinding model for {@code layout/item_home_article_list_item_0}.
 */
public class HomeArticleListItemModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HomeArticleListItemBuilder {

  /**
   * Each listener field's type, not its name, tells which callback it holds; unbind, for example,
   * calls onModelUnbound on onVisibilityStateChangedListener_epoxyGeneratedModel, the field typed
   * OnModelUnboundListener.
   */
  private OnModelBoundListener<HomeArticleListItemModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeArticleListItemModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeArticleListItemModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeArticleListItemModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private Article article;
  private HomeListener homeListener;

  /**
   * Calls super.id directly, so the id(long) override below, which delegates here, does not call
   * itself.
   */
  public HomeArticleListItemModel_ bindId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id from text; Epoxy derives a long id from the characters.
   */
  public HomeArticleListItemModel_ id(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * Overrides the base id(long), so calls made through an EpoxyModel reference also pass through
   * bindId.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    bindId(id);
    return this;
  }

  /**
   * The builder's title is not kept in any field: it becomes the model's id through
   * id(CharSequence), so two items with the same title get the same id.
   */
  @Override
  public HomeArticleListItemBuilder setTitle(CharSequence title) {
    id(title);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeArticleListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeArticleListItemModel_ that = (HomeArticleListItemModel_) o;
    // Listeners are compared only by whether they are set, so a new but equivalent listener
    // instance does not count as a change; hashCode mirrors this with a 1 or 0 term.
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
    // Null-safe comparison: two nulls are equal, but null against a value is not.
    if (article != null ? !article.equals(that.article) : that.article != null) {
      return false;
    }
    if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term; with every listener and field null the
    // result is super.hashCode() * 31^6, that is super.hashCode() * 887503681, wrapping on int
    // overflow.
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
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result from setVariable is treated as the layout lacking that variable, and binding stops with
    // an exception.
    if (!binding.setVariable(1, article)) {
      throw new IllegalStateException("The attribute article was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, homeListener)) {
      throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class has no fields to diff against, so every variable is set
    // and checked.
    if (!(previousModel instanceof HomeArticleListItemModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeArticleListItemModel_ that = (HomeArticleListItemModel_) previousModel;
    // Only values that differ from the previous model's are re-set, which leaves unchanged
    // bindings alone; setVariable's result is not checked on this path.
    if (article != null ? !article.equals(that.article) : that.article != null) {
      binding.setVariable(1, article);
    }
    if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
      binding.setVariable(8, homeListener);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_article_list_item;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the unbound callback if one is set.
    super.unbind(holder);
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  public HomeArticleListItemModel_ homeListener(HomeListener homeListener) {
    // onMutation() runs before each field is changed; new setters should keep that order.
    onMutation();
    this.homeListener = homeListener;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound callback runs before the check, so a callback that changes this model makes the
    // check throw.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public HomeArticleListItemModel_ article(Article article) {
    onMutation();
    this.article = article;
    return this;
  }

  @Override
  public HomeArticleListItemBuilder setHomeListener(HomeListener homeListener) {
    homeListener(homeListener);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Epoxy compares the current hashCode with the one recorded at add time, which catches a
    // setter called after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeArticleListItemBuilder setArticle(Article article) {
    article(article);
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
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // addWithDebugValidation must follow super.addTo, because it records the state that
    // handlePreBind and handlePostBind later check.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }
}
