/*
 * Shows the current day's obento plus a list of the week's other days for the ISO week that
 * contains the target date. onCreateView binds views, attaches the week adapter, starts
 * loadObentoWeek and loads the ad unless the user is premium. showObentoList splits the response:
 * the items whose menu day matches the target weekday go to the header through setTodayObento, and
 * all the rest go to the adapter. Tapping the header button or a list row logs an event and opens
 * ObentoDetailActivity with that Obento. onDestroyView unsubscribes the request before releasing
 * the views.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.data.obento.ObentoResponse;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.DateUtil;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.obento.detail.ObentoDetailActivity;

/**
 * お弁当画面フラグメント
 */
public class ObentoFragment extends ErrorHandlingFragment
  implements ObentoWeekAdapter.OnObentoClickListener {

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.contents)
  View contents;

  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.title)
  TextView  title;
  @BindView(R.id.name)
  TextView  name;
  @BindView(R.id.summary)
  TextView  summary;

  @BindView(R.id.ad)
  DfpRectangleAdView adView;

  @BindView(R.id.week)
  RecyclerView weekRecyclerView;

  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  ApiManager apiManager;

  /**
   * Filled lazily by getTargetDate with the current date, then reused, so every weekday comparison
   * and the week query use the same day.
   */
  private String date; // yyyy-MM-dd

  /**
   * Keeps its initial value when onCreateView returns before loadObentoWeek, and onDestroyView
   * unsubscribes it in either case.
   */
  private Subscription subscription = j.s.d_2.b();

  private Unbinder unbinder;

  /**
   * 今日のお弁当
   */
  private Obento todayObento;

  /**
   * 週間のお弁当の一覧
   */
  private ObentoWeekAdapter weekAdapter;

  private void addWeekObentos(List<Obento> obentos) {
    weekAdapter.addObentos(obentos);
  }

  private void showObentoList(List<Obento> obentos) {
    // Makes two passes over the same list. Each match calls setTodayObento, so if several items
    // match, the last one stays in the header. All the non-matching items are gathered into one
    // list for the adapter. Example: a target weekday value of 6 is capped to 5, so the item with
    // menu day "5" becomes today's obento.
    Observable.from(obentos).filter(this::isSameDayOfWeek).subscribe(this::setTodayObento);
    Observable.from(obentos).filter(this::isNotSameDayOfWeek).toList().subscribe(this::addWeekObentos);
  }

  /**
   * お弁当の詳細を画面に表示する
   *
   * @param obento お弁当情報
   */
  private void bindObentoDetails(Obento obento) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    // Throws NumberFormatException if the menu day in the response is not a plain integer string.
    int dayOfTheWeek = Integer.parseInt(obento.getMenuDayOfTheWeek());
    String dayOfTheWeekName = DateUtil.getDayOfTheWeekName(context, dayOfTheWeek);
    String subTitle = getString(R.string.obento_title, dayOfTheWeekName);
    title.setText(subTitle);

    name.setText(obento.getName());
    summary.setText(obento.getSummary());

    // The image path from the response is appended to a fixed base address without any separator
    // being added.
    String imageUrl = "https://images.cooking.example/jp/cooking" + obento.getImage1();
    ImageUtil.setImage(image, imageUrl);
  }

  /**
   * お弁当の週間データを読み込む
   */
  private void loadObentoWeek() {
    // The year and week number of the ISO week containing the target date choose which week is
    // requested; the other three parameters are passed as null.
    DateUtil.Iso8601Date iso8601Date = DateUtil.toIso8601(getTargetDate());

    subscription = apiManager.getObento(iso8601Date.getYear(),
      iso8601Date.getWeek(),
      null,
      null,
      null)
      .doOnSubscribe(this::showLoading)
      .doOnTerminate(this::hideLoading)
      .subscribe(new Subscriber<ObentoResponse>() {
        @Override
        public void onNext(ObentoResponse response) {
          // A missing or empty list leaves the header and list unfilled and todayObento null, so
          // the open button then does nothing.
          if (response == null || response.getObentos() == null || response.getObentos()
                                                                           .isEmpty()) {
            return;
          }
          showObentoList(response.getObentos());
        }

        @Override
        public void onError(Throwable throwable) {
          // Errors go to ErrorHandlingFragment's handleError; nothing here retries.
          handleError(throwable);
        }

        @Override
        public void onCompleted() {
        }
      });
  }

  private String getTargetDate() {
    if (TextUtils.isEmpty(date)) {
      // The current time from Joda's DateTime is formatted as yyyy-MM-dd in the default time zone,
      // the format DateUtil.toIso8601 is given.
      date = new org.joda.time.DateTime().toString("yyyy-MM-dd");
    }
    return date;
  }

  private boolean isSameDayOfWeek(Obento obento) {
    // Recomputed for each item that passes through the filter, always from the same cached date.
    String dayOfTheWeek = DateUtil.toIso8601(getTargetDate()).getDayOfTheWeek();
    // A day value of 5 or more is treated as 5, so on days 6 and 7 the day-5 item stays today's
    // obento.
    if (Integer.valueOf(dayOfTheWeek) >= 5) {
      // 土日の場合、今日のお弁当は金曜日固定になる
      dayOfTheWeek = String.valueOf(5);
    }
    // Compares the day values as strings, so a value like "05" would not match "5".
    return TextUtils.equals(obento.getMenuDayOfTheWeek(), dayOfTheWeek);
  }

  private void setTodayObento(Obento todayObento) {
    this.todayObento = todayObento;

    bindObentoDetails(todayObento);
  }

  private Boolean isNotSameDayOfWeek(Obento obento) {
    return !isSameDayOfWeek(obento);
  }

  private void showLoading() {
    // The content area is hidden rather than removed, so the bound views stay valid while loading.
    progressBar.setVisibility(View.VISIBLE);
    contents.setVisibility(View.GONE);
  }

  private void hideLoading() {
    progressBar.setVisibility(View.GONE);
    contents.setVisibility(View.VISIBLE);
  }

  /**
   * Premium users get no ad request at all.
   */
  private void loadAdUnlessPremium(boolean isPremium) {
    if (!isPremium) {
      adView.loadAd();
    }
  }

  /**
   * お弁当詳細画面を開く
   *
   * @param obento お弁当情報
   */
  private void openObentoDetail(Obento obento) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, ObentoDetailActivity.class);
    // Passes the whole Obento as an extra, which requires it to be Serializable or Parcelable.
    intent.putExtra("obento", obento);
    startActivity(intent);
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  /**
   * 今日のお弁当クリックイベント
   */
  @OnClick(R.id.obento_open_button)
  protected void onClickTodayObento() {
    // todayObento stays null until a response yields a matching day, so a tap before then, or when
    // there is no match, is ignored.
    if (todayObento == null) {
      return;
    }
    analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.OBENTO_TOP,
      AnalyticsManager.Action.OBENTO_TODAY,
      todayObento.getMenuDate());
    firebaseAnalyticsManager.sendEvent("obentoTop_latest", todayObento.getMenuDate());

    openObentoDetail(todayObento);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.obento_fragment, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    Bundle args = getArguments();
    // Without arguments the adapter is never set up and nothing is loaded, so the screen stays
    // empty.
    if (args == null) {
      return rootView;
    }
    boolean isPremium = args.getBoolean("is_premium", false);

    Context context = getContext();
    if (context == null) {
      return rootView;
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    weekRecyclerView.setLayoutManager(layoutManager);

    weekAdapter = new ObentoWeekAdapter(context, this);
    weekRecyclerView.setAdapter(weekAdapter);

    loadObentoWeek();

    loadAdUnlessPremium(isPremium);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribes before unbinding, so a late response or the hide step cannot reach views that
    // are about to be cleared.
    subscription.unsubscribe();

    unbinder.unbind();

    // Drops the adapter with the view; onCreateView builds a new one the next time the view is
    // created.
    weekAdapter = null;

    super.onDestroyView();
  }

  @Override
  public void onObentoClicked(Obento obento) {
    // A row in the week list logs a different action and event name from the today button, but
    // opens the same detail screen.
    analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.OBENTO_TOP,
      AnalyticsManager.Action.OBENTO_WEEK,
      obento.getMenuDate());
    firebaseAnalyticsManager.sendEvent("obentoTop_thisweek", obento.getMenuDate());

    openObentoDetail(obento);
  }
}
