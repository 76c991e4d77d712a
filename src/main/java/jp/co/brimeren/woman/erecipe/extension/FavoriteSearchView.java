/*
 * Wraps an AppCompat SearchView in a FrameLayout and restyles its inner text field and plate in
 * the constructor. Callers register a SearchListener to receive text changes and submissions. They
 * can also set the query without submitting it. setFooterFocusListener ties the text field's focus
 * to an activity's global footer, hiding the footer while typing and fading it back in afterwards.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteSearchView extends FrameLayout {
    @BindView(R.id.search_view)
    SearchView searchView;
    TextView searchText;

    public interface SearchListener {
        void onSubmit(String query);
        void onChange(String newText);
    }

    public FavoriteSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoriteSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.favorite_search_view, this, true);
        ButterKnife.bind(this, this);
        // Expanding the view and then clearing focus leaves the field open but unfocused.
        searchView.setIconified(false);
        searchView.clearFocus();
        // search_src_text and search_plate are the SearchView's own inner views; the cast requires
        // a TextView there.
        searchText = (TextView)searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(R.color.favorite_search_text));
        searchText.setHintTextColor(getResources().getColor(R.color.favorite_search_text));
        View background = searchView.findViewById(R.id.search_plate);
        // Color 0 is fully transparent, which removes the plate's background color.
        background.setBackgroundColor(0);
    }

    public void setFooterFocusListener(Activity activity) {
        searchText.setOnFocusChangeListener((view, hasFocus) -> {
            // The footer is looked up on every focus change. An activity without global_footer
            // makes this throw NullPointerException.
            View footer = activity.findViewById(R.id.global_footer);
            if(hasFocus) {
                footer.setVisibility(View.GONE);
            } else {
                // Fades the footer from alpha 0 to 1 over 500 ms as it reappears.
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(500);
                footer.setAnimation(animation);
                footer.setVisibility(View.VISIBLE);
            }
        });
    }
    public void setOnQueryTextListener(SearchListener listener) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                listener.onChange(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Clearing focus on this container clears it on the focused text field. That fires
                // the focus listener, so the footer returns before onSubmit runs.
                clearFocus();
                listener.onSubmit(newText);
                return true;
            }
        });
    }
    public void setQuery(String query) {
        searchView.setQuery(query, false);
    }
}
