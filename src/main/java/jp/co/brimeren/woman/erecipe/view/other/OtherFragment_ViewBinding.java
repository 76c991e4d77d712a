/*
 * Wires OtherFragment to its layout. The constructor finds the toolbar and version label and
 * assigns them to the fragment. It then finds each clickable view, keeps it in a private field and
 * installs a listener that calls the matching handler on the fragment. unbind reverses this: it
 * clears the fragment's view fields, removes every listener and drops the kept views, after which
 * a second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class OtherFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; its null state is what marks the bindings as cleared.
   */
  private OtherFragment target;

  /**
   * Each kept view exists only so unbind can remove its listener; the fragment itself holds no
   * reference to these buttons.
   */
  private View backNumberButton;

  private View featureButton;

  private View rankingButton;

  private View historyButton;

  private View shoppingButton;

  private View articleButton;

  private View obentoButton;

  private View informationLink;

  private View settingLink;

  private View aboutLink;

  private View shareLinkButton;

  private View reviewLinkButton;

  private View facebookButton;

  private View instagramButton;

  private View twitterButton;

  /**
   * target is final because each anonymous listener captures it. The listeners call target
   * directly, not this binding's field, so they keep working until unbind removes them.
   */
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the per-button field keeps the reference after view
    // moves on to the next one.
    View view;
    // findRequiredViewAsType and findRequiredView throw when the id is not in the inflated layout,
    // naming the field or method in the message, so every id below must exist in fragment_other.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_number_button_image, "method 'backNumberButtonClick'");
    backNumberButton = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted re-enable
    // runs, so a fast double tap on any of these targets reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNumberButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_button_image, "method 'featureButtonClick'");
    featureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.featureButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_button_image, "method 'rankingButtonClick'");
    rankingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rankingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_button_image, "method 'historyButtonClick'");
    historyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.historyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_button_image, "method 'shoppingButtonClick'");
    shoppingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shoppingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.article_button_image, "method 'articleButtonClick'");
    articleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.articleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.obento_button_image, "method 'obentoButtonClick'");
    obentoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obentoButtonClick();
      }
    });
    // Text links use the same listener type as the image buttons, so debouncing applies across all
    // fifteen click targets.
    view = Utils.findRequiredView(source, R.id.information_link, "method 'onClickButtonInformation'");
    informationLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_link, "method 'onClickButtonSetting'");
    settingLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_link, "method 'onClickButtonAbout'");
    aboutLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link_button, "method 'onClickButtonShare'");
    shareLinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.review_link_button, "method 'onClickButtonReview'");
    reviewLinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonReview();
      }
    });
    // Bound here in the order twitter, facebook, instagram but released in unbind as facebook,
    // instagram, twitter. The order has no effect, since each step touches only one view.
    view = Utils.findRequiredView(source, R.id.twitter_button_image, "method 'onClickButtonTwitter'");
    twitterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_button_image, "method 'onClickButtonFacebook'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_button_image, "method 'onClickButtonInstagram'");
    instagramButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonInstagram();
      }
    });
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // A second unbind, for example from a repeated onDestroyView, fails here instead of
    // dereferencing the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared on the fragment; its click handlers hold no view
    // references.
    target.toolbar = null;
    target.versionText = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // fragment no longer calls into it.
    backNumberButton.setOnClickListener(null);
    backNumberButton = null;
    featureButton.setOnClickListener(null);
    featureButton = null;
    rankingButton.setOnClickListener(null);
    rankingButton = null;
    historyButton.setOnClickListener(null);
    historyButton = null;
    shoppingButton.setOnClickListener(null);
    shoppingButton = null;
    articleButton.setOnClickListener(null);
    articleButton = null;
    obentoButton.setOnClickListener(null);
    obentoButton = null;
    informationLink.setOnClickListener(null);
    informationLink = null;
    settingLink.setOnClickListener(null);
    settingLink = null;
    aboutLink.setOnClickListener(null);
    aboutLink = null;
    shareLinkButton.setOnClickListener(null);
    shareLinkButton = null;
    reviewLinkButton.setOnClickListener(null);
    reviewLinkButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    instagramButton.setOnClickListener(null);
    instagramButton = null;
    twitterButton.setOnClickListener(null);
    twitterButton = null;
  }
}
