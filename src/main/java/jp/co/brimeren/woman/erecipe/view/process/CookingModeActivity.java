/*
 * Shows a recipe's process steps one page each in a ViewPager, with a SeekBar and a progress label
 * kept in step with the page. onCreate reads the recipe id and a 1-based start position from the
 * intent. It takes the recipe from the stored detail history when present, otherwise fetches it
 * over the API when online, or else shows a network dialog. showRecipe is the single place that
 * stores the recipe and processCount, rewrites the material list with group headings, and installs
 * the page listener, both popups and the adapter. Page fragments call back through PageListener to
 * move pages or toggle the toolbar and popups, and most user actions send analytics events.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.data.detail.Process;
import jp.co.brimeren.woman.erecipe.data.detail.RecipeResponse;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.ReviewManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.DetailHistoryUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

/**
 * Acts as the PageListener for every CookingModeFragment page and receives dialog results through
 * BaseDialog.Callback.
 */
public class CookingModeActivity extends BaseActivity
    implements CookingModeFragment.PageListener, BaseDialog.Callback {

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject ApiManager apiManager;
  @Inject ReviewManager reviewManager;

  @BindView(R.id.cooking_mode_toolbar) Toolbar toolbar;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.cooking_mode_pager) ViewPager viewPager;
  @BindView(R.id.cooking_mode_seek_bar) SeekBar seekBar;
  @BindView(R.id.cooking_mode_progress) TextView progress;

  private ActionBar actionBar;
  /**
   * Number of process pages, set in showRecipe. The seek and page listeners return early when it
   * is 1, because their arithmetic divides by processCount - 1.
   */
  private int processCount;
  /**
   * Index of the first process whose type is "1", computed in showCookingPopup; it equals the
   * process count when no step has that type. It sets the cooking popup's x offset and the page
   * that popup jumps to.
   */
  private int cookingStartIndex;
  /**
   * Starts as the intent's 1-based "slide_position" (default 1), which showRecipe converts by
   * subtracting 1. closeCookingMode overwrites it with the pager's 0-based current item, and page
   * changes do not update it.
   */
  private int currentPosition;
  private String recipeId;
  /**
   * Both popups are rebuilt on every showPreparationPopup or showCookingPopup call, so these hold
   * only the latest instances.
   */
  private PopupWindow preparationPopup;
  private PopupWindow cookingPopup;
  /**
   * Replaced by the API subscription in loadRecipe and unsubscribed in onDestroy, so a request
   * still in flight does not call back into a destroyed screen.
   */
  private Subscription subscription = d_2.b();
  private Recipe recipe;

  /**
   * Reads cookingStartIndex, so it must run after showCookingPopup; both showRecipe and
   * toggleOverlay call them in that order. The popup is created every time but shown only when at
   * least one step precedes the first cooking step.
   */
  private void showPreparationPopup() {
    String text = getResources().getString(R.string.detail_preparations);
    preparationPopup = createPopup(text, 0);
    if (cookingStartIndex == 0) {
      return;
    }
    // Posted so it runs after layout, when the seek bar has a size and can act as an anchor.
    seekBar.post(this::showPreparationDropdown);
  }

  /**
   * Example: process types "0", "0", "1", "1" stop the count at the first "1", giving
   * cookingStartIndex 2.
   */
  private void showCookingPopup() {
    List<Process> processes = recipe.getProcesses();
    String text = getResources().getString(R.string.detail_cooking_processes);
    cookingPopup = createPopup(text, 1);
    cookingStartIndex = 0;
    for (Process process : processes) {
      if (TextUtils.equals(process.getProcessType(), "1")) {
        break;
      }
      cookingStartIndex++;
    }
    // Deferred like the preparation popup, because showCookingDropdown divides the seek bar's
    // measured width.
    seekBar.post(this::showCookingDropdown);
  }

  /**
   * Shared by back press and the toolbar home button, so both send the close event before
   * finishing. Only the preparation popup is dismissed here; onDestroy also dismisses the cooking
   * popup.
   */
  private void closeCookingMode() {
    if (preparationPopup != null && preparationPopup.isShowing()) {
      preparationPopup.dismiss();
    }

    analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.CLOSE, null);

    currentPosition = viewPager.getCurrentItem();
    Map<String, String> params = new HashMap<>();
    if (recipe != null) {
      params.put("item_name", recipe.getName());
    }
    params.put("index", Integer.toString(currentPosition));
    firebaseAnalyticsManager.sendEvent("cookingmode_close", recipeId, params);

    finish();
  }

  private void loadRecipe() {
    // The progress bar is shown on subscribe and hidden on terminate, which covers both error and
    // completion.
    subscription = apiManager.getRecipe(recipeId, null, null)
        .doOnSubscribe(this::showProgress)
        .doOnTerminate(this::hideProgress)
        .subscribe(new Subscriber<RecipeResponse>() {
          @Override public void onNext(RecipeResponse response) {
            // A result that arrives after the screen is closing is dropped, so nothing is shown.
            if (isFinishing()) {
              return;
            }

            // Only the first recipe in the response is used; a null or empty list leaves the pager
            // without an adapter.
            if (response != null
                && response.getRecipes() != null
                && response.getRecipes().size() != 0) {
              Recipe recipe = response.getRecipes().get(0);
              // currentPosition still holds the 1-based intent value at this point.
              showRecipe(recipe, currentPosition);
            }
          }

          @Override public void onError(Throwable e) {
            errorHandler(e);
          }

          @Override public void onCompleted() {
          }
        });
  }

  /**
   * position is passed through to onPopupItemClick: 0 jumps to the first page, 1 jumps to the
   * first cooking step.
   */
  private PopupWindow createPopup(String text, int position) {
    View layout = this.getLayoutInflater().inflate(R.layout.cooking_mode_popup, null);
    TextView textView = (TextView) layout.findViewById(R.id.popup_text);
    textView.setText(text);
    textView.setOnClickListener(v -> onPopupItemClick(position, v));

    PopupWindow popup = new PopupWindow(this.getApplicationContext());
    popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    popup.setContentView(layout);
    popup.setOutsideTouchable(false);
    // The theme-aware getDrawable overload exists only from API 21; older devices use the
    // deprecated single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.nocolor, getTheme()));
    } else {
      popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.nocolor));
    }

    return popup;
  }

  private void showPreparationDropdown() {
    if (isFinishing()) {
      return;
    }
    // Skipped while the seek bar is not visible, because there is nothing on screen to anchor the
    // popup below.
    if (!seekBar.isShown()) {
      return;
    }
    preparationPopup.showAsDropDown(this.seekBar, -20, 0);
  }

  private void showCookingDropdown() {
    if (isFinishing()) {
      return;
    }
    if (!seekBar.isShown()) {
      return;
    }
    // 調理手順の開始位置に合わせてポップアップをずらす
    int step = (seekBar.getWidth() / processCount) * cookingStartIndex;
    if (cookingStartIndex == 0) {
      // When cooking starts at the first page, the popup takes the same -20 offset as the
      // preparation popup, which is not shown in that case.
      cookingPopup.showAsDropDown(seekBar, step - 20, 0);
    } else {
      cookingPopup.showAsDropDown(seekBar, step + 10, 0);
    }
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  /**
   * The analytics index is currentPosition, not the page being left, because page changes do not
   * update that field.
   */
  private void onPopupItemClick(int position, View v) {
    Map<String, String> params = new HashMap<>();
    params.put("item_name", recipe.getName());
    params.put("index", Integer.toString(currentPosition));
    if (position == 0) {
      viewPager.setCurrentItem(0);
      analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.PREPARATION, null);
      firebaseAnalyticsManager.sendEvent("cookingmode_preparation", recipeId, params);
    } else if (position == 1) {
      viewPager.setCurrentItem(cookingStartIndex);
      analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.METHOD, null);
      firebaseAnalyticsManager.sendEvent("cookingmode_method", recipeId, params);
    }
  }

  /**
   * position is 1-based. Any value below 1 or above processCount + 1 is reset to 1. Example: with
   * 5 processes, 7 becomes 1 while 6 is kept and passed to setCurrentItem as 5.
   */
  private void showRecipe(Recipe recipe, int position) {
    this.recipe = recipe;
    processCount = recipe.getProcesses().size();
    // 範囲外の位置は1に補正
    if (position < 1 || processCount + 1 < position) {
      position = 1;
    }

    // グループ見出しを挿入した材料リストに差し替える
    List<Material> newList = new ArrayList<>();
    String groupName = null;
    // Trims each material name in place. When Formatter.isNewGroupName reports a group change
    // against the previous item's group name, a name-only Material heading is inserted before that
    // item. The resulting list is what MaterialDialog later receives.
    for (int i = 0; i < recipe.getMaterials().size(); i++) {
      Material detail = recipe.getMaterials().get(i);
      detail.setMaterialName(detail.getMaterialName().trim());
      if (Formatter.isNewGroupName(i, recipe.getMaterials(), groupName)) {
        Material m = new Material();
        m.setMaterialName(getString(R.string.material_group_title, detail.getMaterialGroupName()));
        newList.add(m);
      }
      groupName = detail.getMaterialGroupName();
      newList.add(detail);
    }
    recipe.setMaterials(newList);

    FragmentManager fm = getSupportFragmentManager();
    ProcessPagerAdapter processPagerAdapter =
        new ProcessPagerAdapter(fm, recipe.getProcesses());

    // クックモード画面を開いた時の計測
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.PAGE,
        String.valueOf(currentPosition));
    Map<String, String> params = new HashMap<>();
    params.put("item_name", recipe.getName());
    params.put("index", String.valueOf(currentPosition));
    firebaseAnalyticsManager.sendEvent("cookingmode_open", recipeId, params);

    // ViewPager監視
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrollStateChanged(int state) {
      }

      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        // レシピ手順が色々なパターンで存在する為
        // processCount == 1 の場合は処理をしない
        if (processCount == 1) {
          return;
        }

        // 表示しているページをseekBarに適用
        int px = (int)
            (position * ((double) seekBar.getMax() / (processCount - 1)));
        seekBar.setProgress(px);

        // 表示しているページをviewに適用
        progress.setText(getResources().getString(R.string.cooking_mode_progress,
            position + 1, processCount));
        int index = position + 1;
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.PAGE,
            String.valueOf(index));
        Map<String, String> params = new HashMap<>();
        params.put("item_name", recipe.getName());
        params.put("index", String.valueOf(index));
        firebaseAnalyticsManager.sendEvent("cookingmode_page", recipeId, params);

        // The screen name carries the 1-based page number.
        String screenName = "クッキングモード_" + index;
        firebaseAnalyticsManager.sendScreenView(CookingModeActivity.this, screenName);
      }
    });

    // position is already 1-based here, while onPageSelected adds 1 to the pager's 0-based index.
    progress.setText(getResources().getString(R.string.cooking_mode_progress,
        position, processCount));
    // Cooking first, because showPreparationPopup relies on the cookingStartIndex computed there.
    showCookingPopup();
    showPreparationPopup();
    viewPager.setAdapter(processPagerAdapter);
    // Converts the 1-based position to the pager's 0-based item.
    viewPager.setCurrentItem(position - 1);
  }

  /**
   * Does nothing before an adapter is set, and nothing on the last page. The event carries the
   * 0-based target index.
   */
  @Override public void nextPage() {
    if (viewPager.getAdapter() == null) {
      return;
    }
    int nextPosition = viewPager.getCurrentItem() + 1;
    if (nextPosition < viewPager.getAdapter().getCount()) {
      Map<String, String> params = new HashMap<>();
      params.put("item_name", recipe.getName());
      params.put("index", Integer.toString(nextPosition));
      firebaseAnalyticsManager.sendEvent("cookingmode_pageNext", recipeId, params);

      viewPager.setCurrentItem(nextPosition);
    }
  }

  /**
   * Logs the index of the page being left, then moves back one. Example: from item 3 it logs "3"
   * and shows item 2. Item 0 is a no-op.
   */
  @Override public void previousPage() {
    int previousPosition = viewPager.getCurrentItem();
    if (previousPosition > 0) {
      Map<String, String> params = new HashMap<>();
      params.put("item_name", recipe.getName());
      params.put("index", Integer.toString(previousPosition));
      firebaseAnalyticsManager.sendEvent("cookingmode_pagePrev", recipeId, params);

      viewPager.setCurrentItem(previousPosition - 1);
    }
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * Routed through closeCookingMode so leaving by back press is logged like the toolbar close.
   */
  @Override public void onBackPressed() {
    closeCookingMode();
  }

  /**
   * Ignored until a recipe is shown. Any existing dialog with the same tag is removed in the same
   * transaction, so only one materials dialog is on screen. The transaction is added to the back
   * stack.
   */
  @OnClick(R.id.cooking_mode_toolbar_right)
  protected void onClickMaterialList() {
    if (recipe == null) {
      return;
    }
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    Fragment prev = fm.findFragmentByTag("materials_dialog");
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);
    DialogFragment dialog = MaterialDialog.newInstance(recipe);

    analyticsManager.sendTrackEvent(AnalyticsManager.Category.COOKING_MODE, AnalyticsManager.Action.MATERIAL, null);
    Map<String, String> params = new HashMap<>();
    params.put("item_name", recipe.getName());
    params.put("index", Integer.toString(currentPosition));
    firebaseAnalyticsManager.sendEvent("cookingmode_material", recipeId, params);

    dialog.show(ft, "materials_dialog");
  }

  /**
   * Views are bound before any field use, and the seek listener is installed before showRecipe can
   * run from the cached-recipe path.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.cooking_mode);
    ButterKnife.bind(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //常時ONに

    recipeId = getIntent().getStringExtra("recipe_id");
    currentPosition = getIntent().getIntExtra("slide_position", 1);

    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // Converts a user drag into a page, rounding to the nearer page. Example: max 100 and 5
      // processes give a step of 25. Progress 60 gives page 2 with remainder 10, which is not over
      // 12, so it stays on page 2; progress 63 leaves remainder 13 and moves to page 3. fromUser
      // is checked so setProgress calls from onPageSelected do not loop back into the pager.
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // レシピ手順が色々なパターンで存在する為
        // processCount == 1 の場合は処理をしない
        if (processCount == 1) {
          return;
        }
        if (fromUser) {
          int max = seekBar.getMax() / (processCount - 1);
          int position = (progress / max);
          int level = progress % max;
          if ((max / 2) < level) {
            // 半分を超えた場合は次のpositionへ
            position++;
          }

          // 該当箇所へ移動
          viewPager.setCurrentItem(position);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    reviewManager.addCookingModeCount();

    // Check DB
    Recipe recipe = DetailHistoryUtil.convertToRecipe(
        DetailHistoryUtil.getDetailRecipe(this, recipeId));
    if (recipe != null) {
      showRecipe(recipe, currentPosition);
      return;
    }

    if (Network.isNetworkConnected(this)) {
      loadRecipe();
    } else {
      // ネットワークエラーの場合ダイアログ表示
      NetworkDialog.show(this, getSupportFragmentManager());
    }
  }

  @Override protected void onDestroy() {
    // Both popups are checked here, since the activity can be destroyed while either is showing.
    if (preparationPopup != null && preparationPopup.isShowing()) {
      preparationPopup.dismiss();
    }
    if (cookingPopup != null && cookingPopup.isShowing()) {
      cookingPopup.dismiss();
    }
    // Removes the page listener, which refers to this activity, and stops any pending API
    // callback.
    viewPager.clearOnPageChangeListeners();
    subscription.unsubscribe();
    super.onDestroy();
  }

  /**
   * Handles every cancelled dialog the same way, whatever the request code: it calls
   * reviewManager.cancel, then closes the screen.
   */
  @Override public void onDialogCancelled(int requestCode) {
    reviewManager.cancel();
    finish();
  }

  /**
   * Only request code 110 is handled here; all other codes go to the base class. For 110 it calls
   * reviewManager.review, opens the app's store listing with ACTION_VIEW and closes the screen.
   */
  @Override public void onDialogSucceeded(int requestCode) {
    if (requestCode != 110) {
      super.onDialogSucceeded(requestCode);
      return;
    }

    reviewManager.review();

    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.co.brimeren.woman.erecipe");
    startActivity(new Intent(Intent.ACTION_VIEW, uri));

    finish();
  }

  /**
   * The toolbar home button closes through closeCookingMode so the close event is sent.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        closeCookingMode();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Screen-view tracking runs on every resume, not only on the first open.
   */
  @Override protected void onResume() {
    super.onResume();
    analyticsManager.sendAnalyticsOishii("クッキングモード");
    firebaseAnalyticsManager.sendScreenView(this, "クッキングモード");
    ReproManager.track("クッキングモード");
  }

  /**
   * Hiding the bar also dismisses both popups. Showing it builds new popup instances and posts
   * them again, cooking first so cookingStartIndex is up to date.
   */
  @Override public void toggleOverlay() {
    if (actionBar == null) {
      return;
    }
    if (actionBar.isShowing()) {
      actionBar.hide();
      if (preparationPopup != null && preparationPopup.isShowing()) {
        preparationPopup.dismiss();
      }
      if (cookingPopup != null && cookingPopup.isShowing()) {
        cookingPopup.dismiss();
      }
    } else {
      actionBar.show();
      showCookingPopup();
      showPreparationPopup();
    }
  }
}
