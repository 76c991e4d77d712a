/*
 * Shows one page of the premium pager: a title, a description and an image chosen by the page
 * index passed in the fragment arguments. onCreate reads the index, onCreateView inflates and
 * binds the views and fills them, and onDestroyView releases the bindings.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;

public class PremiumFragment extends ErrorHandlingFragment {

    @BindView(R.id.premium_title)
    TextView titleView;
    @BindView(R.id.premium_description) TextView descriptionView;
    @BindView(R.id.premium_image) ImageView imageView;

    private Unbinder unbinder;

    /**
     * Page index from the arguments; stays 0 when no arguments are set.
     */
    private int contentPosition = 0;

    @Override
    protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing index also selects the
            // overview page.
            contentPosition = arg.getInt("premium_content_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.premium_fragment, container, false);

        // Kept so onDestroyView can release these exact bindings; the views are bound before
        // bindContent reads them.
        unbinder = ButterKnife.bind(this, view);

        bindContent();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields while the fragment itself may live on in the pager's saved state.
        unbinder.unbind();
    }

    private void bindContent() {
        Context context = getContext();
        // Without a context the views keep whatever the layout defines.
        if (context == null) {
            return;
        }

        String title;
        String description;
        int resId;

        // Pages 1 to 4 show ranking, search result, amount change and favorite content, in the
        // same order as the activity's indicator.
        switch (contentPosition) {
            case 1:
                title = context.getString(R.string.premium_ranking_title);
                description = context.getString(R.string.premium_ranking_description);
                resId = R.drawable.premium_ranking;
                break;
            case 2:
                title = context.getString(R.string.premium_search_result_oishii_title);
                description = context.getString(R.string.premium_search_result_oishii_description);
                resId = R.drawable.premium_oishii;
                break;
            case 3:
                title = context.getString(R.string.premium_change_amount_title);
                description = context.getString(R.string.premium_change_amount_description);
                resId = R.drawable.premium_change_amount;
                break;
            case 4:
                title = context.getString(R.string.premium_favorite_title);
                description = context.getString(R.string.premium_favorite_description);
                resId = R.drawable.premium_favorite;
                break;
            // Index 0 and any value outside 1 to 4 fall back to the general premium page; for
            // example, an index of 7 from a deep link shows the overview.
            case 0:
            default:
                title = context.getString(R.string.premium_title);
                description = context.getString(R.string.premium_description);
                resId = R.drawable.premium;
                break;
        }

        titleView.setText(title);
        descriptionView.setText(description);
        imageView.setImageResource(resId);
    }
}
