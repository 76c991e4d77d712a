/*
 * Shows a growing list of obentos as rows, each with a day-of-week title, a name and an image.
 * Callers append batches through addObentos, and the list is only ever added to. While attached,
 * the adapter keeps its RecyclerView so that the click listener set on each row in
 * onCreateViewHolder can turn the clicked view back into a position and pass the matching Obento
 * to the listener. While the adapter is detached, clicks are ignored.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.util.DateUtil;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

/**
 * 週替わりお弁当コーナーのアダプタです。
 */
class ObentoWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private OnObentoClickListener listener;
  private RecyclerView recyclerView;
  private List<Obento> obentos = new ArrayList<>();

  ObentoWeekAdapter(Context context, OnObentoClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void addObentos(List<Obento> obentos) {
    // The old size is the index of the first new row. For example, 5 rows plus 3 new ones gives
    // notifyItemRangeInserted(5, 3). The size must therefore be read before addAll.
    int start = this.obentos.size();
    this.obentos.addAll(obentos);
    // 追加分を通知する
    notifyItemRangeInserted(start, this.obentos.size() - start);
  }

  @Override
  public int getItemCount() {
    return obentos.size();
  }

  /**
   * Keeps the given RecyclerView so click handlers can map a view to its position;
   * onDetachedFromRecyclerView sets it back to null.
   */
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ObentoViewHolder holder = (ObentoViewHolder) viewHolder;
    Obento obento = obentos.get(position);

    // getMenuDayOfTheWeek is parsed as an integer, so a value that is not a number makes
    // Integer.parseInt throw while this row is being bound.
    String day = DateUtil.getDayOfTheWeekName(context, Integer.parseInt(obento.getMenuDayOfTheWeek()));
    holder.title.setText(context.getString(R.string.obento_title, day));
    holder.name.setText(obento.getName());

    ImageUtil.setImage(holder.image, "https://images.cooking.example/jp/cooking" + obento.getImage1());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.obento_week, parent, false);

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no attached RecyclerView there is nothing to resolve a position from, so the click
        // is dropped.
        if (recyclerView == null) {
          return;
        }
        // クリックされたビューの位置を取得する
        int position = recyclerView.getChildAdapterPosition(view);
        // NO_POSITION means the row has no current adapter position, for example while it is being
        // removed, so the click does nothing rather than read an invalid index.
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        listener.onObentoClicked(obentos.get(position));
      }
    });

    return new ObentoViewHolder(view);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  /**
   * ButterKnife fills these package-visible fields through the generated binding class when the
   * holder is constructed.
   */
  static class ObentoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView image;

    private ObentoViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  interface OnObentoClickListener {

    void onObentoClicked(Obento obento);
  }
}
