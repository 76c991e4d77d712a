/*
 * Shows a two-column grid of articles and native ads, and loads further pages from the API as the
 * user scrolls. onCreateView binds the views, reads the premium flag, builds the grid and the
 * adapter, and requests page 0. It also adds an endless-scroll listener that calls loadArticles
 * again for later pages. Each response passes through showArticles, which either seeds the adapter
 * or appends to it. loadAd creates an ad loader with this fragment as its callback, and the
 * display methods fill the given container. onDestroyView cancels the request and clears the
 * adapter.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.data.article.ArticlesResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.ad.GoogleAdXNativeAd;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;

/**
 * Providing scrollable list of Article.
 *
 */
public class ArticleFragment extends ErrorHandlingFragment implements ArticleAdapter.ArticleActionListener,
    GoogleAdXNativeAd.GoogleAdXNativeAdCallBack, GoogleAdXNativeAd.GoogleAdXNativeAdListener {

  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  /**
   * Holds the latest page request. It starts as a non-null value so that onDestroyView can call
   * unsubscribe even if no load has started.
   */
  @NonNull private Subscription subscription = d_2.b();

  @Inject AnalyticsManager analyticsManager;
  @Inject ApiManager apiManager;
  private ArticleAdapter adapter;
  /**
   * Read from the "is_premium" argument in onCreateView, then passed to the adapter with every
   * batch of articles.
   */
  private boolean premium;
  private Unbinder unbinder;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * Callers pass responses whose two lists are both non-null; onNext filters out the rest.
   */
  private void showArticles(ArticlesResponse response) {
    progressBar.setVisibility(View.GONE);
    List<Article> originalArticles = response.getOriginalArticles();
    List<Article> newArticles = response.getNewArticles();
    // A non-empty adapter means the first page is already shown, so later pages add only their new
    // articles and ignore the original ones.
    if (adapter.getItemCount() != 0) {
      adapter.appendArticles(newArticles, premium);
      return;
    }
    // If the first response has no articles at all, a single article titled "NOT_FOUND" is passed
    // as the only original article, with an empty new list.
    if (originalArticles.isEmpty() && newArticles.isEmpty()) {
      List<Article> notFoundArticle = new ArrayList<>();
      Article article = new Article();
      article.setTitle("NOT_FOUND");
      notFoundArticle.add(article);
      adapter.setInitialArticles(notFoundArticle, new ArrayList<>(), premium);
      return;
    }
    adapter.setInitialArticles(originalArticles, newArticles, premium);
  }

  /**
   * Fills the image and the headline of the ad layout. It empties the container before adding the
   * layout, so a reloaded ad replaces the old one instead of stacking under it.
   */
  private void populateAdView(ViewGroup adViewContainer, NativeAdView adView, String imageURI, CharSequence headLine) {
    ImageView imageView = adView.findViewById(R.id.image);
    ImageUtil.setImage(imageView, imageURI);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    TextView headlineView = adView.findViewById(R.id.headline);
    headlineView.setText(headLine);
    adViewContainer.removeAllViews();
    adViewContainer.addView(adView);
  }

  /**
   * Each call replaces subscription with the new request. page is 0 for the first load and the
   * adapter's post header count after that. Errors go to handleError.
   */
  private void loadArticles(int page) {
    subscription = apiManager.getArticles(page)
        .subscribe(new Subscriber<ArticlesResponse>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            handleError(e);
          }

          @Override public void onNext(ArticlesResponse articlesResponse) {
            // A null body, or a body with either list null, is dropped without a message, so the
            // progress bar stays as it is.
            if (articlesResponse == null) {
              return;
            }
            if (articlesResponse.getOriginalArticles() == null || articlesResponse.getNewArticles() == null) {
              return;
            }
            showArticles(articlesResponse);
          }
        });
  }

  @Override protected void injectFragmentComponent(@NonNull FragmentComponent component) {
    component.inject(this);
  }

  @Override public void displayAppInstallAd(ViewGroup adViewContainer, NativeAppInstallAd nativeAppInstallAd) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) {
      return;
    }
    NativeAppInstallAdView installAdView = (NativeAppInstallAdView) inflater.inflate(R.layout.article_adx_app_install_ad, null);
    // Uses the first image of the ad, or the icon when the ad has no images.
    populateAdView(adViewContainer, installAdView, nativeAppInstallAd.getImages().isEmpty() ?
        nativeAppInstallAd.getIcon().getUri().toString() : nativeAppInstallAd.getImages().get(0).getUri().toString(), nativeAppInstallAd.getHeadline());
    // The image and headline views are registered on the ad view before setNativeAd, which is the
    // order the native ad SDK expects.
    installAdView.setImageView(installAdView.findViewById(R.id.image));
    installAdView.setHeadlineView(installAdView.findViewById(R.id.headline));
    installAdView.setNativeAd(nativeAppInstallAd);
    adViewContainer.setVisibility(View.VISIBLE);
  }

  @Override public void displayContentAd(ViewGroup adViewContainer, NativeContentAd nativeContentAd) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) {
      return;
    }
    NativeContentAdView contentAdView = (NativeContentAdView) inflater.inflate(R.layout.article_adx_content_ad, null);
    // Uses the first image of the ad, or the logo when the ad has no images.
    populateAdView(adViewContainer, contentAdView, nativeContentAd.getImages().isEmpty() ?
            nativeContentAd.getLogo().getUri().toString() : nativeContentAd.getImages().get(0).getUri().toString(),
        nativeContentAd.getHeadline());
    contentAdView.setImageView(contentAdView.findViewById(R.id.image));
    contentAdView.setHeadlineView(contentAdView.findViewById(R.id.headline));
    contentAdView.setNativeAd(nativeContentAd);
    adViewContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Opens the detail screen with the code under "article_code", which ArticleDetailActivity reads
   * when no deep link is present. It then logs the tap to both analytics managers.
   */
  @Override public void onArticleClicked(String articleCode) {
    FragmentActivity activity = getActivity();
    Intent intent = new Intent(activity, ArticleDetailActivity.class);
    intent.putExtra("article_code", articleCode);
    startActivity(intent);
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.ARTICLE_TOP, AnalyticsManager.Action.ARTICLE, articleCode);
    firebaseAnalyticsManager.sendEvent("article_top", articleCode);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.article_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle bundle = getArguments();
    // Without arguments the method returns before the adapter is created. The adapter then stays
    // null and no articles load.
    if (bundle == null) {
      return view;
    }
    premium = bundle.getBoolean("is_premium", false);

    final Context context = getContext();
    if (context == null) {
      return view;
    }
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // A vertical item takes one of the two columns, except at position 0. Every other item,
        // and every item before the adapter exists, spans both columns. Example: a vertical item
        // at position 3 gets span 1, but a vertical item at position 0 gets span 2.
        return adapter == null ? 2 : (adapter.isVerticalItem(position)) && position != 0 ? 1 : 2;
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    adapter = new ArticleAdapter(context, this);
    recyclerView.setAdapter(adapter);

    progressBar.setVisibility(View.VISIBLE);
    loadArticles(0);

    // Page 1 and lower are skipped because page 0 was already requested above. Loading stops once
    // the adapter holds more than 100 items.
    recyclerView.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) recyclerView.getLayoutManager()) {
      @Override public void onLoadMore(int currentPage) {

        // called when scroll to bottom.
        if (currentPage <= 1) {
          return;
        }
        if (adapter == null) {
          return;
        }
        if (adapter.getItemCount() > 100) {
          return;
        }
        // The page sent to the API is the adapter's post header count, not currentPage.
        loadArticles(adapter.getPostHeaderCount());
      }
    });

    return view;
  }

  @Override public void onDestroyView() {
    // Cancelling first keeps onNext from touching progressBar after unbind has cleared it. Setting
    // adapter to null makes the span lookup and the scroll listener fall back while the view is
    // gone.
    subscription.unsubscribe();
    unbinder.unbind();
    adapter = null;
    super.onDestroyView();
  }

  @Override public void onNativeAdOpened() {
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.ARTICLE_TOP, AnalyticsManager.Action.AD_NATIVE, AnalyticsManager.Label.GOOGLE.getName());
    firebaseAnalyticsManager.sendEvent("article_topAdNative", "ad");
  }

  @Override public void loadAd(ViewGroup viewGroup) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    // A new loader is created on each call. This fragment is both its display callback and its
    // click listener, so the display methods and onNativeAdOpened receive its results.
    GoogleAdXNativeAd googleAdXNativeAd = new GoogleAdXNativeAd(context, getString(R.string.article_adx_native_ad_unit_id), this);
    googleAdXNativeAd.setOnClickListener(this);
    googleAdXNativeAd.loadAd(viewGroup);
  }
}
