package jp.co.brimeren.woman.erecipe.view.top.backNumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.data.menu.MenuResponse;
import jp.co.brimeren.woman.erecipe.databinding.TableOfContentsBinding;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchMenuAdapter;
import jp.co.brimeren.woman.erecipe.view.top.TopNavigationListener;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

import rx.Subscription;

/**
 * Stands in for the missing back-number list of the Other tab (TopActivity.hideBottomNavigation):
 * the latest weekly menus from the API (layout fragment_menu_back_number); a tap opens the menu in
 * BackNumberMenuActivity.
 */
public class MenuBackNumberFragment extends ErrorHandlingFragment
    implements SearchMenuAdapter.OnMenuClickListener {

  @Inject
  ApiManager apiManager;
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  private Subscription subscription;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TableOfContentsBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_menu_back_number, container, false);
    View root = binding.getRoot();
    ProgressBar progressBar = root.findViewById(R.id.progress_bar);
    RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()) {
      // The rows are the search results' menu cards, sized for that horizontal strip: here each
      // fills the width.
      @Override
      public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
      }

      @Override
      public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
      }
    });
    SearchMenuAdapter adapter = new SearchMenuAdapter(inflater.getContext(), this);
    recyclerView.setAdapter(adapter);

    // The list covers the Other tab without the bottom bar until it is closed.
    ((TopNavigationListener) requireActivity()).setBottomNavigationEnabled(false);
    // Back closes the list before the home tab's callback would finish the activity.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        getParentFragmentManager().popBackStack();
      }
    });
    progressBar.setVisibility(View.VISIBLE);
    // One page of the latest menus; a null date asks for the newest ones.
    subscription = apiManager
        .getMenu(null, null, true, ApiManager.API_PARAM_MENU_BACK_NUMBER_SIZE)
        .subscribe((MenuResponse response) -> {
          progressBar.setVisibility(View.GONE);
          if (response != null && response.getMenus() != null) {
            adapter.setMenus(response.getMenus(), response.getMenus().size());
          }
        }, e -> {
          progressBar.setVisibility(View.GONE);
          handleError(e);
        });
    return root;
  }

  @Override
  public void onDestroyView() {
    if (subscription != null) {
      subscription.unsubscribe();
    }
    ((TopNavigationListener) requireActivity()).setBottomNavigationEnabled(true);
    super.onDestroyView();
  }

  @Override
  public void onMenuClick(Menu menu) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    firebaseAnalyticsManager.sendEvent("backNumber_menu", menu.getMenuDate());
    startActivity(BackNumberMenuActivity.createIntent(context, menu.getMenuDate()));
  }

  /**
   * The list is a single page, so there is nothing more to load.
   */
  @Override
  public void onLoadMoreMenus() {
  }
}
