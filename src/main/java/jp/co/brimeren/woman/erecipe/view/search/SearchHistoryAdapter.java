/*
 * Adapts a list of SearchHistory entries for a ListView, one row per entry showing its keyword.
 * Row views are reused through a ViewHolder stored in each view's tag.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistory;

public class SearchHistoryAdapter extends BaseAdapter {

  private LayoutInflater inflater;

  /**
   * The list is kept as passed in, so getCount and getItem follow that same list.
   */
  private List<SearchHistory> history;

  SearchHistoryAdapter(LayoutInflater inflater, List<SearchHistory> history) {
    this.inflater = inflater;
    this.history = history;
  }

  @Override
  public SearchHistory getItem(int position) {
    return history.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain row positions, so an entry's id changes if the list changes.
    return position;
  }

  @Override
  public int getCount() {
    return history.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row carries the ViewHolder that was set as its tag when it was first inflated.
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(R.layout.search_history_keyword, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }

    SearchHistory item = getItem(position);
    // A null entry is tolerated: the row is returned without setting its text.
    if (item != null) {
      holder.searchKeyword.setText(item.getKeyword());
    }
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.search_keyword)
    TextView searchKeyword;

    private ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
