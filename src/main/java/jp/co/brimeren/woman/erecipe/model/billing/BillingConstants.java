package jp.co.brimeren.woman.erecipe.model.billing;

/**
 * プレミアム会員機能用の定数クラス
 */
public class BillingConstants {
  /**
   * BASE64 Key for Google IAB
   */
  public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

  /**
   * プレミアム購入の識別子
   */
  public static final String SKU_PREMIUM = "jp.co.brimeren.woman.erecipe.premium";

  /**
   * プレミアム購入リクエストのリクエストコード
   */
  public static final int REQUEST_PURCHASE = 1001;

  /**
   * ViewPagerの枚数
   */
  public static final int PREMIUM_VIEWPAGER_PAGE_COUNT = 5;

  /**
   * プレミアムポジション
   */
  public static final int PREMIUM_POSITION = 0;

  /**
   * ランキングポジション
   */
  public static final int RANKING_POSITION = 1;

  /**
   * おいしいポジション
   */
  public static final int OISHII_POSITION = 2;

  /**
   * 分量変更可能ポジション
   */
  public static final int CHANGE_AMOUNT_POSITION = 3;

  /**
   * お気に入りポジション
   */
  public static final int FAVORITE_POSITION = 4;
}
