/*
 * Maps the four ranking type strings to a localised title and to an analytics dimension value, and
 * styles a rank badge TextView. RANKING_TYPES lists the same four strings in a fixed order and
 * cannot be modified.
 */
package jp.co.brimeren.woman.erecipe.util;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;

public final class RankingUtil {

  private static final int RANKING_NUMBER_ONE = 1;

  public static final String RANKING_TYPE_OISHII_WEEKLY = "oishi_weekly";
  public static final String RANKING_TYPE_OISHII = "oishi";
  public static final String RANKING_TYPE_VOTE = "vote";
  public static final String RANKING_TYPE_PV = "pv";

  public static final List<String> RANKING_TYPES =
      Collections.unmodifiableList(
          Arrays.asList(
              RANKING_TYPE_OISHII_WEEKLY, RANKING_TYPE_OISHII, RANKING_TYPE_VOTE, RANKING_TYPE_PV));

  /**
   * An unknown type gives an empty title, and a null type throws NullPointerException from the
   * String switch.
   */
  public static String getRankingTitle(Context context, String rankingType) {
    String title = "";
    switch (rankingType) {
      case RANKING_TYPE_OISHII_WEEKLY:
        title = context.getString(R.string.ranking_title_oishii_weekly);
        break;
      case RANKING_TYPE_OISHII:
        title = context.getString(R.string.ranking_title_oishii);
        break;
      case RANKING_TYPE_VOTE:
        title = context.getString(R.string.ranking_title_vote);
        break;
      case RANKING_TYPE_PV:
        title = context.getString(R.string.ranking_title_pv);
        break;
      default:
        break;
    }
    return title;
  }

  /**
   * Uses the same four cases as getRankingTitle, and an unknown type gives an empty value.
   */
  public static String getRankingDimensionValue(String rankingType) {
    String value = "";
    switch (rankingType) {
      case RANKING_TYPE_OISHII_WEEKLY:
        value = AnalyticsManager.DimensionValue.RANKING_OISHII_WEEKLY.getValue();
        break;
      case RANKING_TYPE_OISHII:
        value = AnalyticsManager.DimensionValue.RANKING_OISHII.getValue();
        break;
      case RANKING_TYPE_VOTE:
        value = AnalyticsManager.DimensionValue.RANKING_VOTE.getValue();
        break;
      case RANKING_TYPE_PV:
        value = AnalyticsManager.DimensionValue.RANKING_PV.getValue();
        break;
      default:
        break;
    }
    return value;
  }

  /**
   * Rank 1 gets the rank01 background and its own colour. Every other number, zero and negatives
   * included, shares the other background and colour. The colour is resolved through the
   * application context.
   */
  public static void setRankingNumberViewAttributes(Context context, TextView rankingNumberView,
      int rankingNumber) {
    rankingNumberView.setText(String.valueOf(rankingNumber));
    rankingNumberView.setBackgroundResource(
        rankingNumber == RANKING_NUMBER_ONE ? R.drawable.rank01 : R.drawable.rankaother);
    int textColor = rankingNumber == RANKING_NUMBER_ONE
        ? R.color.ranking_number_one
        : R.color.ranking_number_other;
    rankingNumberView.setTextColor(ContextCompat.getColor(context.getApplicationContext(), textColor));
  }
}
