/*
 * Renders one cooking-mode page for a single process: its image, a preparation title when needed,
 * its number within its own process type, and its description. The full process list and the page
 * index come from the fragment arguments. Taps on prev, next and the image are forwarded to the
 * hosting activity through PageListener when the host implements it. Tapping the title or
 * description toggles the description's visibility and logs the change.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.detail.Process;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public class CookingModeFragment extends ErrorHandlingFragment {

  @BindView(R.id.cooking_mode_image) ImageView processImage;
  @BindView(R.id.cooking_mode_prev) ImageView prev;
  @BindView(R.id.cooking_mode_next) ImageView next;
  @BindView(R.id.cooking_mode_no) TextView no;
  @BindView(R.id.cooking_mode_step_title) TextView stepTitle;
  @BindView(R.id.cooking_mode_description) TextView description;

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * 0-based index into processes, read from the "position" argument.
   */
  private int position;
  /**
   * Per-instance toggle state, starting with the description visible.
   */
  private boolean descriptionHidden = false;
  private List<Process> processes;
  private Unbinder unbinder;
  /**
   * Stays null when the host activity does not implement PageListener, and every forwarding click
   * checks for that.
   */
  private PageListener listener = null;
  private String recipeId;

  public CookingModeFragment() {
  }

  /**
   * Counts earlier processes that share the type of the process at pos, so preparation and cooking
   * steps are numbered separately. Example: types "0", "0", "1", "1", "1" with pos 3 give 1,
   * displayed as "2".
   */
  private int getTypeIndex(List<Process> processes, int pos) {
    int index = 0;
    String type = processes.get(pos).getProcessType();
    for (int i = 0; i < processes.size(); i++) {
      if (i == pos) {
        break;
      }
      if (TextUtils.equals(processes.get(i).getProcessType(), type)) {
        index++;
      }
    }
    return index;
  }

  /**
   * True only for the final index of the argument list, which hides the next arrow.
   */
  private boolean isLastPage(int position) {
    return position == (processes.size() - 1);
  }

  @Override protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @OnClick(R.id.cooking_mode_image)
  protected void clickImageView() {
    // クックモードでの写真タッチ時、上下のバーの表示を切り替え
    if (listener != null) {
      listener.toggleOverlay();
    }
  }

  @OnClick(R.id.cooking_mode_next)
  protected void next() {
    // 次へ
    if (listener != null) {
      listener.nextPage();
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    FragmentActivity activity = getActivity();
    // The cast is guarded, so a host that does not implement PageListener leaves listener null and
    // page clicks do nothing.
    if (activity instanceof PageListener) {
      listener = (PageListener) activity;
    }
  }

  /**
   * Flips the description between VISIBLE and GONE and logs which way it went, with the 0-based
   * page index.
   */
  @OnClick({ R.id.cooking_mode_step_title, R.id.cooking_mode_description })
  protected void onClickDescription() {
    Map<String, String> params = new HashMap<>();
    params.put("index", Integer.toString(position));
    if (descriptionHidden) {
      description.setVisibility(View.VISIBLE);
      descriptionHidden = false;
      analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.DESCRIPTION,
          AnalyticsManager.Label.VISIBLE.getName());
      firebaseAnalyticsManager.sendEvent("cookingmode_descriptionOn", recipeId, params);
    } else {
      description.setVisibility(View.GONE);
      descriptionHidden = true;
      analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.DESCRIPTION,
          AnalyticsManager.Label.HIDDEN.getName());
      firebaseAnalyticsManager.sendEvent("cookingmode_descriptionOff", recipeId, params);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.cooking_mode_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle bundle = getArguments();
    // Without arguments the inflated view is returned unpopulated.
    if (bundle == null) {
      return view;
    }

    processes = (List<Process>) bundle.getSerializable("processes");
    position = bundle.getInt("position");
    recipeId = processes.get(0).getRecipeId();
    Context context = getContext();
    if (processes == null || context == null) {
      return null;
    }

    Process process = processes.get(position);

    // An image is loaded only when image1 is non-empty, by appending it to a fixed base path;
    // otherwise the layout's own image stays.
    if (!TextUtils.isEmpty(process.getImage1())) {
      ImageUtil.setImage(processImage, "https://image.brimeren.co.jp/jp/erecipe" + process.getImage1(),
          R.dimen.detail_recipe_image_width, R.dimen.detail_recipe_image_height);
      processImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // Only preparation steps change the title; other steps keep the layout's default text.
    if (process.isPreparation()) {
      stepTitle.setText(R.string.detail_preparations);
    }

    // getTypeIndexは0からのpositionが返却される
    // 1を追加し、1スタートに修正
    String number = String.valueOf(getTypeIndex(processes, position) + 1);
    no.setText(number);

    description.setText(process.getDescription());

    // The first page hides prev and the last hides next, so both arrows disappear when there is a
    // single process.
    if (position == 0) {
      prev.setVisibility(View.GONE);
    }
    if (isLastPage(position)) {
      next.setVisibility(View.GONE);
    }

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Releases the bound view references, since the fragment can outlive its view while it stays
    // in the pager.
    unbinder.unbind();
  }

  @OnClick(R.id.cooking_mode_prev)
  protected void prev() {
    // 前へ
    if (listener != null) {
      listener.previousPage();
    }
  }

  /**
   * Implemented by CookingModeActivity to move the pager and to show or hide the toolbar and its
   * popups.
   */
  public interface PageListener {

    void nextPage();

    void previousPage();

    void toggleOverlay();
  }

}
