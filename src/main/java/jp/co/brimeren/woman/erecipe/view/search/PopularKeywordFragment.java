/*
 * Fetches popular search keywords through ApiManager when the view is created and adds each one to
 * a RowLayout as a tappable TextView. The progress bar shows while the request runs, errors go to
 * the inherited handleError, and onDestroyView unsubscribes before unbinding. Tapping a keyword
 * passes its name to the parent fragment, which is cast to OnPopularKeywordSelectedListener.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.Subscriber;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.search.PopularKeyword;
import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.RowLayout;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public class PopularKeywordFragment extends ErrorHandlingFragment {

  @Inject
  ApiManager apiManager;

  /**
   * Kept from onCreateView so that showKeywords, which runs later in the request callback, can
   * inflate keyword views.
   */
  private LayoutInflater inflater;

  /**
   * Holds the running request once loadPopularKeywords has run. onDestroyView calls unsubscribe on
   * it, so it must not be null.
   */
  private Subscription subscription = j.s.d_2.b();

  @BindView(R.id.row_layout)
  RowLayout rowLayout;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private Unbinder unbinder;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    this.inflater = inflater;
    View view = inflater.inflate(R.layout.search_popular_keyword_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    loadPopularKeywords();
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbind keeps later callbacks from touching progressBar or rowLayout
    // after they are cleared.
    subscription.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  private void loadPopularKeywords() {
    subscription = apiManager.getPopularKeyword()
        .doOnSubscribe(this::showProgress)
        .doOnTerminate(this::hideProgress)
        .subscribe(new Subscriber<PopularKeywordResponse>() {
          @Override
          public void onCompleted() {
            // do nothing
          }

          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onNext(PopularKeywordResponse response) {
            // A null response is skipped without reporting an error.
            if (response == null) {
              return;
            }
            showKeywords(response);
          }
        });
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  private void showKeywords(PopularKeywordResponse response) {
    // With a null keyword list nothing is added, and an empty list adds nothing either.
    if (response.getKeywords() == null) {
      return;
    }
    for (PopularKeyword popularKeyword : response.getKeywords()) {
      // Inflated with no parent, so each TextView gets the RowLayout's default layout params when
      // added, not params from the popular_keyword layout root.
      TextView textView = (TextView) inflater.inflate(R.layout.popular_keyword, null);
      textView.setText(popularKeyword.getName());
      // The lambda captures this loop's keyword, so each view reports its own name.
      textView.setOnClickListener(v -> onKeywordClick(popularKeyword, v));
      rowLayout.addView(textView);
    }
  }

  private void onKeywordClick(PopularKeyword keyword, View view) {
    Fragment fragment = getParentFragment();
    // With no parent fragment the tap is ignored. A parent that does not implement
    // OnPopularKeywordSelectedListener makes the cast throw.
    if (fragment != null) {
      ((OnPopularKeywordSelectedListener) fragment).onPopularKeywordSelected(keyword.getName());
    }
  }

	/**
	 * The parent fragment implements this to receive the name of the tapped keyword.
	 */
	interface OnPopularKeywordSelectedListener {
		void onPopularKeywordSelected(String keyword);
	}
}
