/*
 * Shows one article at a time with its body, its related links and a ranking. It keeps a history
 * inside the activity so the user can open linked articles and back out of them.
 * onPurchaseQueryFinished checks the network, resolves the article code and calls loadArticle,
 * which replaces the three fragments. openArticle pushes the current code together with the
 * section that was tapped. goBack pops it, reloads, and attaches a layout listener that scrolls
 * back to that section after each layout until the user touches the content. Full-screen video
 * hides the article while it plays.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socdm.d.adgeneration.ADG;

import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.article.Article;
import jp.co.brimeren.woman.erecipe.data.article.ArticleResponse;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.ArticleRankingFragment;
import jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink.ArticleRelatedLinkFragment;

/**
 * Providing Article body.
 *
 */
public class ArticleDetailActivity extends BillingActivity
    implements
    ArticleDetailFragment.FullScreenVideoHost,
    ArticleRelatedLinkFragment.OnRelatedArticleClickListener,
    ArticleRankingFragment.ArticleSelectListener {

  @BindView(R.id.article_ranking_fragment) View rankingView;
  @BindView(R.id.article_related_link_fragment) View relatedLinkView;

  @BindView(R.id.article) View articleView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.full_screen) ViewGroup fullScreen;
  @BindView(R.id.stories) View contents;
  @Inject AnalyticsManager analyticsManager;
  @Inject ApiManager apiManager;
  @Inject FirebaseNotificationManager notificationManager;
  @BindView(R.id.ad_generation) AdGenerationView adView;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  /**
   * loadArticle cancels this before it starts the next request. The non-null starting value lets
   * the first cancel, and onDestroy, run without a check.
   */
  @NonNull private Subscription subscription = d_2.b();
  /**
   * Holds the articles the user left by opening a related link or a ranking entry, newest last.
   * Each entry records which section was tapped so goBack can scroll back to it.
   */
  @NonNull private List<BackStackEntry> backStack = new ArrayList<>();
  /**
   * Code of the article shown now. Once set, getArticleCodeFromIntent returns it ahead of the
   * intent.
   */
  private String articleCode;
  /**
   * True only after goBack. openArticle sets it to false, so a listener left over from an earlier
   * back step stops scrolling once the user moves forward.
   */
  private boolean restoreScrollPending = false;
  /**
   * Kept so it can be removed before a replacement is added, and when the user touches the
   * content.
   */
  private ViewTreeObserver.OnGlobalLayoutListener scrollListener;

  private void loadArticle(String articleCode) {
    // Cancelling the earlier request keeps a slow older response from replacing the article just
    // requested.
    subscription.unsubscribe();
    subscription = apiManager.getArticle(articleCode).doOnSubscribe(()->{
      showLoading();
    }).doOnTerminate(() -> {
      hideLoading();
    }).subscribe(new Subscriber<ArticleResponse>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            errorHandler(e);
          }

          @Override public void onNext(ArticleResponse articleResponse) {
            if (articleResponse == null) {
              return;
            }
            // A response with no article or with an empty code leaves the previous fragments in
            // place.
            if (articleResponse.getArticle() == null) {
              return;
            }
            if (TextUtils.isEmpty(articleResponse.getArticle().getArticleCode())) {
              return;
            }
            Article article = articleResponse.getArticle();
            setupToolbar(article.getTitle());
            showArticleFragments(article);
          }
        });
  }

  /**
   * Order of lookup: the code already held, then the articleCode query parameter of a VIEW intent
   * with data, then the "article_code" extra. It can return null, which onPurchaseQueryFinished
   * treats as nothing to load.
   */
  private String getArticleCodeFromIntent() {
    Intent intent = getIntent();
    boolean isDeepLink = TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())
        && intent.getData() != null && !TextUtils.isEmpty(intent.getDataString());
    if (!TextUtils.isEmpty(this.articleCode)) {
      return this.articleCode;
    }
    if (isDeepLink) {
      Uri uri = intent.getData();
      return uri.getQueryParameter("articleCode");
    }
    return intent.getStringExtra("article_code");
  }

  private void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    contents.setVisibility(View.GONE);
  }

  private void hideLoading() {
    progressBar.setVisibility(View.GONE);
    contents.setVisibility(View.VISIBLE);
    contents.scrollTo(0, 0);
  }

  /**
   * Any touch ends the scroll restoring, so later layouts do not pull the user back. Returning
   * false lets the touch continue as usual.
   */
  private boolean onContentTouch(View view, MotionEvent motionEvent) {
    removeScrollListener();
    return false;
  }

  /**
   * Puts the top of the ranking section (target 1) or of the related links section (any other
   * target) at the top of the contents.
   */
  private void restoreScrollPosition(BackStackEntry entry) {
    if (restoreScrollPending) {
      contents.setScrollY((entry.isRankingTarget() ? rankingView : relatedLinkView).getTop());
    }
  }

  /**
   * Callers check that the history is not empty. The listener is attached before the reload so it
   * is already in place when the new fragments lay out.
   */
  private void goBack() {
    restoreScrollPending = true;
    removeAnalyticsScreenView();
    BackStackEntry entry = backStack.get(backStack.size() - 1);
    backStack.remove(backStack.size() - 1);
    articleCode = entry.getArticleCode();
    attachScrollListener(entry);
    loadArticle(articleCode);
  }

  /**
   * target is 0 for a related link and 1 for a ranking entry, and it is stored with the article
   * being left.
   */
  private void openArticle(String articleCode, int target) {
    backStack.add(new BackStackEntry(target, this.articleCode));
    this.articleCode = articleCode;
    restoreScrollPending = false;
    removeAnalyticsScreenView();
    loadArticle(articleCode);
  }

  private void removeScrollListener() {
    contents.getViewTreeObserver()
        .removeOnGlobalLayoutListener(scrollListener);
  }

  /**
   * Sends the article detail screen view to the analytics manager, Firebase and ReproManager under
   * one fixed screen name. It runs on resume and on every change of article.
   */
  private void removeAnalyticsScreenView() {
    analyticsManager.sendAnalyticsOishii("食コラム詳細");
    firebaseAnalyticsManager.sendScreenView(this, "食コラム詳細");
    ReproManager.track("食コラム詳細");
  }

  /**
   * Removing the old listener first keeps only one listener restoring the scroll.
   * setOnTouchListener replaces any earlier touch listener.
   */
  private void attachScrollListener(BackStackEntry entry) {
    removeScrollListener();
    createScrollListener(entry);
    contents.getViewTreeObserver()
        .addOnGlobalLayoutListener(scrollListener);
    contents.setOnTouchListener((view, motionEvent) -> onContentTouch(view, motionEvent));
  }

  private void createScrollListener(BackStackEntry entry) {
    scrollListener =
        () -> {
          restoreScrollPosition(entry);
        };
  }

  private void setupToolbar(String title) {
    toolbar.setTitle(title);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }
  }

  /**
   * Runs after the billing query, so isPremium is known. Premium users get no overlay ad.
   */
  private void loadAdGeneration() {
    if (isPremium()) {
      return;
    }
    adView.configureAd(getString(R.string.ad_generation_location_id_article_overlay), ADG.AdFrameSize.LARGE);
    adView.startAd();
  }

  /**
   * All three fragments get the same bundle with the article and the premium flag, and they are
   * replaced in one transaction. commitAllowingStateLoss lets a response that arrives after the
   * state was saved still be applied, but the change is not restored later.
   */
  private void showArticleFragments(Article article) {
    ArticleDetailFragment articleDetailFragment = new ArticleDetailFragment();
    ArticleRelatedLinkFragment articleRelatedLinkFragment = new ArticleRelatedLinkFragment();
    ArticleRankingFragment articleRankingFragment = new ArticleRankingFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("article", article);
    bundle.putBoolean("is_premium", isPremium());
    articleDetailFragment.setArguments(bundle);
    articleRelatedLinkFragment.setArguments(bundle);
    articleRankingFragment.setArguments(bundle);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.article_detail_fragment, articleDetailFragment);
    fragmentTransaction.replace(R.id.article_related_link_fragment, articleRelatedLinkFragment);
    fragmentTransaction.replace(R.id.article_ranking_fragment, articleRankingFragment);
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Override protected void inject(@NonNull ActivityComponent component) {
    component.inject(this);
  }

  @Override public void onArticleSelected(String articleCode) {
    // 1 marks the ranking section for restoreScrollPosition.
    openArticle(articleCode, 1);
  }

  @Override public void onArticleClick(String articleCode) {
    // 0 marks the related links section.
    openArticle(articleCode, 0);
  }

  /**
   * Back steps through the article history first and leaves the activity only when the history is
   * empty. The toolbar home button does the same.
   */
  @Override public void onBackPressed() {
    if (backStack.isEmpty()) {
      super.onBackPressed();
    } else {
      goBack();
    }
  }

  /**
   * No article loads here. Loading starts in onPurchaseQueryFinished after queryBilling.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.article_detail);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    if (intent.hasExtra("notification")) {
      notificationManager.sendGaEventByIntent(intent);
    }
    queryBilling();
  }

  @Override public void onDestroy() {
    subscription.unsubscribe();
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      if (!backStack.isEmpty()) {
        goBack();
      }
      else {
        finish();
      }
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Without a network only the dialog is shown. With a network, the article and the ad load only
   * when a non-empty code is found.
   */
  @Override protected void onPurchaseQueryFinished() {
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    } else {
      articleCode = getArticleCodeFromIntent();
      if (!TextUtils.isEmpty(articleCode)) {
        loadArticle(articleCode);
        loadAdGeneration();
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    removeAnalyticsScreenView();
  }

  /**
   * Moves the given video view into the full-screen container, hides the system bars and hides the
   * article. From API 19 the immersive sticky flag is added as well.
   */
  @Override public void openFullScreenVideo(View view) {
    fullScreen.setSystemUiVisibility(
        Build.VERSION.SDK_INT >= 19
            ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    );
    fullScreen.addView(view);
    fullScreen.setVisibility(View.VISIBLE);
    articleView.setVisibility(View.GONE);
  }

  /**
   * Empties the container so the next openFullScreenVideo starts with no leftover view.
   */
  @Override public void exitFullScreenVideo() {
    articleView.setVisibility(View.VISIBLE);
    fullScreen.setVisibility(View.GONE);
    fullScreen.removeAllViews();
  }

  /**
   * One step of the history: the code of the article that was left, and the section that was
   * tapped, where 1 means ranking and any other value means related links.
   */
  private static class BackStackEntry {
    private int target;
    private String articleCode;

    private String getArticleCode() {
      return articleCode;
    }

    private boolean isRankingTarget() {
      return target == 1;
    }

    private BackStackEntry(int target, String articleCode) {
      this.target = target;
      this.articleCode = articleCode;
    }
  }
}
