/*
 * Lists stored search keywords, read through SearchHistoryUtil when the view is created, in a
 * ListView backed by SearchHistoryAdapter. The item click handler is bound through ButterKnife. It
 * sends the tapped keyword to the parent fragment, which is cast to OnKeywordSelectedListener.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistory;
import jp.co.brimeren.woman.erecipe.util.dao.SearchHistoryUtil;

public class SearchHistoryFragment extends ErrorHandlingFragment {

  @BindView(R.id.history_list)
  ListView listView;

  private Unbinder unbinder;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.search_history_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    // With no context, the list gets no adapter and the bare view is returned.
    Context context = getContext();
    if (context == null) {
      return view;
    }

    List<SearchHistory> history = SearchHistoryUtil.getSearchHistory(context);

    final SearchHistoryAdapter adapter = new SearchHistoryAdapter(inflater, history);
    listView.setAdapter(adapter);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnItemClick(R.id.history_list)
  public void listItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListView listView = (ListView) parent;
    // The clicked item is read from the list's adapter at the clicked position.
    final SearchHistory searchHistory = (SearchHistory) listView.getItemAtPosition(position);

    // With no parent fragment the tap does nothing. A parent that does not implement
    // OnKeywordSelectedListener makes the cast throw.
    if (getParentFragment() != null) {
      ((OnKeywordSelectedListener) getParentFragment()).onKeywordSelected(searchHistory.getKeyword());
    }

  }

	/**
	 * The parent fragment implements this to receive the keyword of a tapped history entry.
	 */
	interface OnKeywordSelectedListener {
		void onKeywordSelected(String keyword);
	}
}
