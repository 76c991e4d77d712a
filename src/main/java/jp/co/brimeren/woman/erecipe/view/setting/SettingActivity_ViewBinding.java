/*
 * Connects SettingActivity's @BindView fields and its click and checked handlers to views found
 * under a given root view, and undoes that in unbind. The constructor resolves each id, stores the
 * view in the activity's field and installs listeners that forward to onClickSettingPremium or
 * onCheckedChanged. It also keeps its own references to the listened-to views so unbind can still
 * detach the listeners after the activity's fields are cleared. Each instance can be unbound once.
 */
package jp.co.brimeren.woman.erecipe.view.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  private SettingActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields first and still needs these views
   * to remove the listeners.
   */
  private View viewSettingPremium;
  private View viewSwitchKondate;
  private View viewSwitchOishii;
  private View viewSwitchArticle;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent or the view has
    // another type; the quoted text names the field and method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.setting_premium, "field 'settingPremium' and method 'onClickSettingPremium'");
    target.settingPremium = view;
    viewSettingPremium = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so rapid taps
    // do not start the premium flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingPremium();
      }
    });
    target.premiumStatus = Utils.findRequiredViewAsType(source, R.id.setting_text_premium_status, "field 'premiumStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_kondate, "field 'switchCompatKondate' and method 'onCheckedChanged'");
    target.switchCompatKondate = Utils.castView(view, R.id.switch_kondate, "field 'switchCompatKondate'", SwitchCompat.class);
    viewSwitchKondate = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_oishii, "field 'switchCompatOishii' and method 'onCheckedChanged'");
    target.switchCompatOishii = Utils.castView(view, R.id.switch_oishii, "field 'switchCompatOishii'", SwitchCompat.class);
    viewSwitchOishii = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_article, "field 'switchCompatArticle' and method 'onCheckedChanged'");
    target.switchCompatArticle = Utils.castView(view, R.id.switch_article, "field 'switchCompatArticle'", SwitchCompat.class);
    viewSwitchArticle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingPremium = null;
    target.premiumStatus = null;
    target.switchCompatKondate = null;
    target.switchCompatOishii = null;
    target.switchCompatArticle = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewSettingPremium.setOnClickListener(null);
    viewSettingPremium = null;
    ((CompoundButton) viewSwitchKondate).setOnCheckedChangeListener(null);
    viewSwitchKondate = null;
    ((CompoundButton) viewSwitchOishii).setOnCheckedChangeListener(null);
    viewSwitchOishii = null;
    ((CompoundButton) viewSwitchArticle).setOnCheckedChangeListener(null);
    viewSwitchArticle = null;
  }
}
