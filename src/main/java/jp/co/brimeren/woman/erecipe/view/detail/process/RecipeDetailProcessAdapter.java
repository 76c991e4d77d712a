/*
 * Shows a recipe's steps as a RecyclerView list with one row per Process. Callers append steps
 * with addProcesses, which also forces a full redraw. RecyclerView then inflates rows through
 * onCreateViewHolder and fills them in onBindViewHolder. That method styles the step number by
 * step kind, shows or hides the memo and the photo, and sends photo taps to the
 * OnProcessClickListener given at construction. The list only grows: nothing here removes or
 * replaces steps.
 */
package jp.co.brimeren.woman.erecipe.view.detail.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.detail.Process;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class RecipeDetailProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnProcessClickListener {
        void onProcessClick(Process process);
    }

    private Context context;
    private OnProcessClickListener listener;

    /**
     * Backing list in display order; the positions passed to onBindViewHolder index straight into
     * it, and getItemCount is its size.
     */
    private List<Process> processes = new ArrayList<>();

    public RecipeDetailProcessAdapter(Context context, OnProcessClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends without checking for duplicates, so adding the same steps twice shows them twice.
     * notifyDataSetChanged rebinds every visible row instead of animating inserts.
     */
    public void addProcesses(List<Process> processes) {
        this.processes.addAll(processes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return processes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProcessViewHolder rows.
        ProcessViewHolder viewHolder = (ProcessViewHolder) holder;

        Process process = processes.get(position);

        // Cooking steps and preparation steps get different rounded badges behind the number, and
        // cooking steps also get their own number text color.
        @DrawableRes int bgResId;
        if (process.isCookingProcess()) {
            bgResId = R.drawable.kadomaru_cooking_process_number;

            viewHolder.number.setTextColor(ContextCompat.getColor(context,
                R.color.detail_cooking_process_number_text));
        } else {
            bgResId = R.drawable.kadomaru_preparation_number;
        }
        viewHolder.number.setBackground(ContextCompat.getDrawable(context, bgResId));
        viewHolder.number.setText(process.getProcessNum());

        viewHolder.text.setText(process.getDescription());

        String memo = process.getMemo();
        // Both branches set the text and the visibility because rows are recycled. A row that last
        // showed a memo must be cleared and hidden when the next step has none, or the old memo
        // would stay on screen.
        if (!TextUtils.isEmpty(memo)) {
            viewHolder.memo.setText(memo);
            viewHolder.memo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.memo.setText(null);
            viewHolder.memo.setVisibility(View.GONE);
        }

        // The step's image path is appended to a fixed base prefix, and the photo's width and
        // height come from dimension resources. A null or empty path hides the photo and its zoom
        // indicator instead.
        if (!TextUtils.isEmpty(process.getImage1())) {
            ImageUtil.setImage(viewHolder.image, "https://images.example/recipe" + process.getImage1(),
                R.dimen.detail_process_image_width, R.dimen.detail_process_image_height);

            // The lambda captures this step, so a tap reports the step most recently bound to this
            // row.
            viewHolder.image.setOnClickListener(view -> notifyProcessClicked(process, view));

            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.zoom.setVisibility(View.VISIBLE);
        } else {
            // Removing the listener and the drawable keeps a recycled row from showing or
            // reporting an earlier step's photo.
            viewHolder.image.setOnClickListener(null);
            viewHolder.image.setImageDrawable(null);
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.zoom.setVisibility(View.GONE);
        }
    }

    private void notifyProcessClicked(Process process, View view) {
        listener.onProcessClick(process);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_detail_process, parent, false);

        RecyclerView.ViewHolder vh = new ProcessViewHolder(view);

        return vh;
    }

    static class ProcessViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.zoom)
        View zoom;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.memo)
        TextView memo;

        /**
         * Binding runs once per row here, so the view fields are set before the first
         * onBindViewHolder.
         */
        private ProcessViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
