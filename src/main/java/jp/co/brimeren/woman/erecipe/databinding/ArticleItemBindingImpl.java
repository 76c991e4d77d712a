package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Binds an Article to the image and title of a list item and sends clicks on the whole item to a
 * HomeListener. Each setter stores its value, sets a dirty bit under the lock and asks for a
 * rebind. executeBindings then updates only the views whose bits are set. The handler is never
 * pushed into a view: the click callback reads the current article and handler each time it fires,
 * so changing either one never rewires the listener.
 */
public class ArticleItemBindingImpl extends ArticleItemBinding implements ClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback3;

  public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 is the ConstraintLayout root, and slots 1 and 2 are the tagged image and
    // title views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3
        , sIncludes, sViewsWithIds));
  }
  private ArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.articleImage.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit. executeBindings treats it as covering the article views and
      // the click listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so that the caller knows this binding does not own that
    // variable.
    if (1 == variableId) {
      setArticle((Article) variable);
    }
    else  if (8 == variableId) {
      setHandler((HomeListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setArticle(@Nullable Article Article) {
    this.article = Article;
    synchronized(this) {
      // Bit 0x1 marks the article as changed. OR-ing it in keeps any bits that are already
      // pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setHandler(@Nullable HomeListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Bit 0x2 only records the change. The 0x5 mask leaves it out, so a handler-only change
      // updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceViewId, android.view.View callbackArg_0) {
    // article != null
    boolean articleJavaLangObjectNull = false;
    // article
    Article article = this.article;
    // Handler != null
    boolean handlerJavaLangObjectNull = false;
    // Handler
    HomeListener handler = this.handler;



    // Both values are checked at click time. If the handler is null, or if the article is null,
    // the click does nothing and no exception is thrown.
    articleJavaLangObjectNull = (article) != (null);
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {



      if (articleJavaLangObjectNull) {
          handler.onFeatureClick(article.getArticleCode());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset inside the lock. A setter that runs while the views are being
    // updated sets a fresh bit and triggers the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Article article = this.article;
    java.lang.String articleImage = null;
    java.lang.String articleTitle = null;

    // The mask 0x5 means the article changed or a full refresh was asked for. For example, flags
    // 0x2 (handler only) AND 0x5 give 0, so nothing is read. A null article leaves both strings
    // null, and those nulls are then written to the views.
    if ((dirtyFlags & 0x5L) != 0) {
        if (article != null) {
          // read article.title
          articleTitle = article.getTitle();
          // read article.image
          articleImage = article.getImage();
        }
    }
    // The click listener is set only on a full refresh, because it reads the article and handler
    // lazily.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingUtilsKt.setArticleImage(this.articleImage, articleImage);
        TextViewBindingAdapter.setText(this.titleView, articleTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
  flag mapping end*/
}
