/*
 * Shows up to three other bento menus related to the obento passed in its arguments under
 * "obento". onCreateView binds the views, sets up the list with this fragment as click listener,
 * and requests menus for the same menu week and weekday through the injected apiManager. Results
 * go to the adapter, minus any item that shares the given menu date. A tapped row is forwarded to
 * the hosting activity when the activity implements OnObentoSelectedListener, and onDestroyView
 * cancels the request and releases the bindings.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.data.obento.ObentoResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public class ObentoRecommendFragment extends ErrorHandlingFragment implements ObentoRecommendAdapter.OnObentoClickListener {

    public interface OnObentoSelectedListener {
        void onObentoSelected(Obento obento);
    }

    /**
     * Holds the running request. onDestroyView calls unsubscribe on it even when
     * loadRecommendations never ran, so it starts from this initial value instead of null.
     */
    private Subscription subscription = d_2.b();
    private Unbinder unbinder;
    private ObentoRecommendAdapter adapter;

    ApiManager apiManager;

    @BindView(R.id.recommend)
    protected RecyclerView recommendRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.obento_recommend_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Without arguments, or without an obento or context below, the view is returned with no
        // layout manager or adapter, so nothing is loaded and adapter stays null.
        if (args == null) return view;

        Obento obento = (Obento) args.getSerializable("obento");
        Context context = getContext();

        if (obento == null || context == null) return view;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recommendRecyclerView.setLayoutManager(layoutManager);
        adapter = new ObentoRecommendAdapter(context, this);
        recommendRecyclerView.setAdapter(adapter);
        loadRecommendations(obento);

        return view;
    }

    @Override
    protected void injectFragmentComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelled first so no late onNext can reach addRecommendations after the adapter
        // reference is dropped below.
        subscription.unsubscribe();
        unbinder.unbind();
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onObentoClicked(Obento obento) {
        FragmentActivity activity = getActivity();
        // If the host does not implement the interface, the tap is ignored.
        if (activity instanceof OnObentoSelectedListener) {
            ((OnObentoSelectedListener) activity).onObentoSelected(obento);
        }
    }

    private void loadRecommendations(Obento obento) {
        // Only the current obento's menu week and weekday are passed; the other three arguments
        // are null.
        subscription = apiManager.getObento(null, obento.getMenuWeek(), obento.getMenuDayOfTheWeek(), null, null)
                .subscribe(new Subscriber<ObentoResponse>() {
                    @Override
                    public void onNext(ObentoResponse response) {
                        // A null or empty response leaves the list empty and raises no error.
                        if (response == null || response.getObentos() == null || response.getObentos().isEmpty()) return;
                        addRecommendations(obento, response.getObentos());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                        // empty
                    }
                });
    }

    private void addRecommendations(Obento obento, List<Obento> obentosFromApi) {
        // Observable.from over a list is synchronous, so toBlocking().single() just returns the
        // filtered copy. TextUtils.equals treats two null dates as equal, so such items are
        // dropped too. For example, five results with one matching date leave four, of which three
        // are shown.
        List<Obento> obentos = Observable.from(obentosFromApi)
                .filter(item -> !TextUtils.equals(item.getMenuDate(), obento.getMenuDate()))
                .toList()
                .toBlocking()
                .single();
        // Shows at most the first three items of the filtered list.
        adapter.addObentos(obentos.subList(0, Math.min(3, obentos.size())));
    }

}
