/*
 * Shows one article passed in the fragment arguments: it binds title, publish date, source, author
 * and image, renders the joined story HTML in a WebView, and loads ads unless the arguments mark
 * the user as premium. onCreateView is the entry point: it binds views, reads the "article"
 * Serializable, keeps its code and title for sharing, then calls bindArticle and loadAds. After
 * the page finishes, a JavaScript call prepares ad spaces in the page, and a layout listener moves
 * the header and body ad views over matching page elements through the injected positioner. The
 * share buttons log to two analytics services, then share the URL built from articleCode.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.socdm.d.adgeneration.ADG;

import org.joda.time.base.AbstractDateTime;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.SocialNetworkingServiceManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.OverlapViewPositioner;

public class ArticleDetailFragment extends ErrorHandlingFragment {

  // 記事ID
  private String articleCode = null;
  // 記事タイトル
  private String articleTitle = null;

  // 記事のURL　SNS共有用
  private String articleUrl() {
    // Stays empty while articleCode is null or empty, so a share before onCreateView stored a code
    // passes an empty URL; a code "123" yields ".../sp/article/123/".
    String url = "";

    if (!TextUtils.isEmpty(articleCode)) {
      url = String.format("https://cooking-site.example/sp/article/%s/", articleCode);
    }

    return url;
  }

  // プレミアムユーザーですか
  private boolean isPremium() {
    // Reads the arguments again on each call, and is false when there are no arguments or no
    // "is_premium" key; onCreateView and every onPageFinished call it.
    boolean isPremium = false;

    Bundle bundle = getArguments();
    if (bundle == null) {
      return isPremium;
    }

    isPremium = bundle.getBoolean("is_premium", false);

    return isPremium;
  }

  /**
   * These views are set by ArticleDetailFragment_ViewBinding in onCreateView and cleared to null
   * by unbind in onDestroyView, so callbacks that can arrive later must null-check them, as
   * setLoading and onPageFinished do.
   */
  @BindView(R.id.progress_bar_contents)
  ProgressBar progressBarContents;
  @BindView(R.id.contents)
  View contents;
  @BindView(R.id.image)
  ImageView imageView;
  @BindView(R.id.title)
  TextView titleView;
  @BindView(R.id.publish_start_date)
  TextView publishStartDateView;
  @BindView(R.id.source)
  TextView sourceView;
  @BindView(R.id.author)
  TextView author;
  @BindView(R.id.stories)
  WebView storiesWebView;
  @BindView(R.id.ad)
  DfpRectangleAdView adView;

  // ヘッダー下の広告
  @BindView(R.id.ad_header)
  AdGenerationView headerAdView;
  // ボディ内の広告
  @BindView(R.id.ad_body)
  AdGenerationView bodyAdView;

  @Inject
  AnalyticsManager analyticsManager;
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject
  OverlapViewPositioner adInjector;

  private Unbinder unbinder;

  @Override
  protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  /**
   * Matches the View.OnLayoutChangeListener signature; the bound arguments are ignored, and each
   * WebView layout change re-aligns both AdGeneration views with the page elements whose ids come
   * from string resources.
   */
  private void setupAdSpaces(View v, int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // 記事内の広告スペースの要素の位置に広告ビューを合わせる.
    adInjector.positionOverlapView(storiesWebView, headerAdView,
        getContext().getString(R.string.ad_in_article_element_id_header));
    adInjector.positionOverlapView(storiesWebView, bodyAdView,
        getContext().getString(R.string.ad_in_article_element_id_body));
  }

  /**
   * Premium users skip all three ads, and the overlay views are then never configured or started.
   */
  private void loadAds(boolean isPremium) {
    if (isPremium) {
      // プレミアム会員は広告を表示しない
      return;
    }

    // Each AdGeneration view gets its location and frame size before startAd is called on it.
    headerAdView.configureAd("YOUR_ADG_HEADER_LOCATION_ID", ADG.AdFrameSize.LARGE);
    bodyAdView.configureAd("YOUR_ADG_BODY_LOCATION_ID", ADG.AdFrameSize.RECT);

    // AdGeneration の読み込み
    headerAdView.startAd();
    bodyAdView.startAd();

    // Dfp 広告の読み込み
    adView.loadAd();
  }

  private void bindArticle(Article article) {
    titleView.setText(article.getTitle());

    // The date must match "yyyy-MM-dd HH:mm:ss" exactly; otherwise Joda throws
    // IllegalArgumentException and onCreateView fails.
    AbstractDateTime dateTime = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(article.getPublishStartDate());
    // Year, month, day and hour go in as plain ints, but minutes use toString("mm"), so 7 minutes
    // shows as "07".
    String publicDate = getString(R.string.article_detail_public_date, dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), dateTime.getHourOfDay(), dateTime.toString("mm"));
    publishStartDateView.setText(publicDate);
    sourceView.setText(article.getSourceName());

    // Falls back to the source name when the author name is null or empty.
    String authorName = TextUtils.isEmpty(article.getAuthorName()) ? article.getSourceName() : article.getAuthorName();
    author.setText(getString(R.string.article_detail_author, authorName));

    ImageUtil.setImage(imageView, article.getImage(), R.dimen.article_detail_image_width,
        R.dimen.article_detail_image_height);

    // Web View のレイアウトが変わるたびに,
    // 記事内の広告スペースに広告ビューの位置を合わせる.
    storiesWebView.addOnLayoutChangeListener(this::setupAdSpaces);

    storiesWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // isLoaded=false means loading: the progress bar shows and the content hides until
        // onPageFinished flips it back.
        setLoading(false);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        setLoading(true);

        // Only non-premium pages get the ad-space script; it relies on JavaScript being enabled
        // below, before the HTML is loaded.
        if (!isPremium()) {
          if (storiesWebView != null) {
            storiesWebView.evaluateJavascript("setAdGenerationSpace();", null);
          }
        }
      }

      // Every link the page tries to open goes to an external app via ACTION_VIEW, and returning
      // true keeps the WebView on the article; the String overload serves older API levels, the
      // WebResourceRequest overload API 24 and up.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
          // No app handles this link; stay on the article.
        }
        return true;
      }

      @Override
      @TargetApi(Build.VERSION_CODES.N)
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        } catch (ActivityNotFoundException e) {
          // No app handles this link; stay on the article.
        }
        return true;
      }
    });

    // Full-screen video from the page is handed to the host activity only if it implements
    // FullScreenVideoHost; otherwise only the default WebChromeClient handling runs.
    storiesWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onHideCustomView() {
        super.onHideCustomView();
        if (getActivity() instanceof FullScreenVideoHost) {
          ((FullScreenVideoHost) getActivity()).exitFullScreenVideo();
        }
      }

      @Override
      public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if (getActivity() instanceof FullScreenVideoHost) {
          ((FullScreenVideoHost) getActivity()).openFullScreenVideo(view);
        }
      }
    });

    WebSettings settings = storiesWebView.getSettings();
    // JavaScript is needed for setAdGenerationSpace(), and DOM storage is enabled for the page's
    // own scripts.
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    storiesWebView.setHorizontalScrollBarEnabled(false);
    storiesWebView.requestFocus(View.FOCUS_UP);
    storiesWebView.getSettings().setDomStorageEnabled(true);

    // 本文の断片を連結して一つのHTMLにする
    String html = rx.Observable.from(article.getStories()).reduce("", (acc, next) -> acc + next).toBlocking().single();
    // The site base URL lets relative links and resources in the fragments resolve against the
    // site.
    storiesWebView.loadDataWithBaseURL("https://cooking-site.example/", html, "text/html", "UTF-8", null);
  }

  /**
   * Contract the hosting activity may implement to show and hide the WebView's full-screen video
   * view.
   */
  interface FullScreenVideoHost {

    void exitFullScreenVideo();

    void openFullScreenVideo(View view);
  }

  /**
   * true shows the content and hides the progress bar; false does the reverse; each view is
   * skipped if already unbound.
   */
  private void setLoading(boolean isLoaded) {
    if (progressBarContents != null) {
      progressBarContents.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
    }
    if (contents != null) {
      contents.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.article_detail_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    // With no arguments or no article, the views stay as inflated, no ads load, and articleCode
    // stays null, so shares use an empty URL.
    Bundle bundle = getArguments();
    if (bundle == null) {
      return view;
    }

    Article article;
    if ((article = (Article) bundle.getSerializable("article")) == null) {
      return view;
    }

    articleCode = article.getArticleCode();
    articleTitle = article.getTitle();
    bindArticle(article);
    loadAds(isPremium());

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding twice throws IllegalStateException, so this must run once per onCreateView.
    unbinder.unbind();
  }

  /**
   * Both analytics events are sent even when the context is null and no share happens.
   */
  @OnClick(R.id.facebook)
  protected void facebookButtonClick() {
    analyticsManager.sendTrackEvent(
        AnalyticsManager.Category.ARTICLE,
        AnalyticsManager.Action.SHARE,
        AnalyticsManager.Label.FACEBOOK.getName()
    );
    firebaseAnalyticsManager.sendShareEvent("article_facebook", articleCode);

    Context context = getContext();
    if (context != null) {
      SocialNetworkingServiceManager.shareFacebook(context, articleUrl());
    }
  }

  @OnClick(R.id.twitter)
  protected void twitterButtonClick() {
    analyticsManager.sendTrackEvent(
        AnalyticsManager.Category.ARTICLE,
        AnalyticsManager.Action.SHARE,
        AnalyticsManager.Label.TWITTER.getName()
    );
    firebaseAnalyticsManager.sendShareEvent("article_twitter", articleCode);

    Context context = getContext();
    // Twitter also needs the title, so it shares nothing before an article has been bound.
    if (context != null && articleTitle != null) {
      SocialNetworkingServiceManager.shareTwitter(
          context,
          SocialNetworkingServiceManager.Target.ARTICLE,
          articleUrl(),
          articleTitle
      );
    }
  }

  @OnClick(R.id.line)
  protected void lineButtonClick() {
    analyticsManager.sendTrackEvent(
        AnalyticsManager.Category.ARTICLE,
        AnalyticsManager.Action.SHARE,
        AnalyticsManager.Label.LINE.getName()
    );
    firebaseAnalyticsManager.sendShareEvent("article_line", articleCode);

    Context context = getContext();
    if (context != null) {
      SocialNetworkingServiceManager.shareLine(context, articleUrl());
    }
  }
}
