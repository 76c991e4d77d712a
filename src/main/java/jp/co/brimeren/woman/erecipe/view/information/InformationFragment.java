/*
 * Loads information entries page by page from the API and shows them in a RecyclerView through
 * InformationAdapter. onCreateView builds the list, shows the progress bar and requests offset 0.
 * An endless-scroll listener then requests more pages, using the current item count as the offset.
 * Each response hides the progress bar and appends its entries, or one NOT_FOUND placeholder when
 * the total is zero. Tapping an entry opens InformationDetailActivity with its article code.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.information.Information;
import jp.co.brimeren.woman.erecipe.data.information.InformationResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.view.information.detail.InformationDetailActivity;

public class InformationFragment extends ErrorHandlingFragment implements
    InformationAdapter.OnItemClickListener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @Inject ApiManager apiManager;
  private InformationAdapter adapter;
  /**
   * Holds the subscription of the latest load request; onDestroyView unsubscribes it.
   */
  private Subscription subscription = d_2.b();

  private Unbinder unbinder;

  /**
   * Must match InformationAdapter's NOTFOUND, because that match is what makes the placeholder
   * show as the empty-result row.
   */
  private static final String NOTFOUND = "NOT_FOUND";

  @Override protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public void onItemClick(Information item) {
    Context context = getContext();
    // Without an attached context no intent can be built, so the tap is ignored.
    if (context != null) {
      startActivity(InformationDetailActivity.createIntent(context, item.getArticleCode()));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.information_fragment, container, false);
    // Binding happens before the context check, so unbinder is set for onDestroyView even when the
    // method returns early.
    unbinder = ButterKnife.bind(this, view);
    Context context =getContext();
    // Without a context the view is returned as is: no adapter is created and no load starts.
    if(context == null){
      return view;
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new InformationAdapter(context,this);
    recyclerView.setAdapter(adapter);
    // Stays visible until a response arrives; onInformationResponse hides it.
    progressBar.setVisibility(View.VISIBLE);
    loadInformation(0);
    recyclerView.addOnScrollListener(
        new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
          @Override public void onLoadMore(int totalItemsCount) {
            // With at most one row, for example only the not-found placeholder, no further page is
            // requested.
            if (totalItemsCount <= 1) {
              return;
            }
            if (adapter == null) {
              return;
            }
            // Stop paging once more than 100 items are loaded.
            if (adapter.getItemCount() > 100) {
              return;
            }
            // The offset is the number of rows already held. With 20 rows loaded, the next request
            // starts at offset 20 and its entries are appended after them.
            loadInformation(adapter.getItemCount());
          }
        });
    return view;
  }

  @Override public void onDestroyView() {
    // The pending load is unsubscribed before unbind nulls progressBar and the adapter is dropped,
    // because onInformationResponse uses both.
    subscription.unsubscribe();
    unbinder.unbind();
    // A null adapter makes onLoadMore return without requesting pages for a destroyed view.
    adapter = null;
    super.onDestroyView();
  }

  private void onInformationResponse(InformationResponse response) {
    progressBar.setVisibility(View.GONE);
    // Only the total decides the branch; when it is 0, the response's own list is not used.
    if (response.getTotal() == 0) {
      // Placeholder entry that the adapter shows as the empty-result row.
      List<Information> informations = new ArrayList<>();
      Information information = new Information();
      information.setTitle(NOTFOUND);
      informations.add(information);
      adapter.addInformations(informations);
    } else {
      // If this list is null, addInformations ignores it.
      adapter.addInformations(response.getInformationList());
    }
  }

  private void loadInformation(int offset) {
    // Each call replaces the stored subscription, so the field always refers to the most recent
    // request.
    subscription = apiManager.getInformation(null,offset).subscribe(
        new Subscriber<InformationResponse>() {
          @Override public void onNext(InformationResponse ret) {
            // A null response is skipped and leaves the progress bar as it is.
            if (ret != null) {
              onInformationResponse(ret);
            }
          }

          @Override public void onError(Throwable e) {
            // Failures go to handleError from ErrorHandlingFragment; the progress bar is not
            // hidden on this path.
            handleError(e);
          }

          @Override public void onCompleted() {
          }
        });
  }

}
