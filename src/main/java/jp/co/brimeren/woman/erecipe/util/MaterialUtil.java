/*
 * Scales, merges and formats recipe ingredient amounts. Scaling runs changeAmount, then
 * setAmountFormat to flag fields that already hold fractions, then setAmount, which has
 * calculateAmount multiply eight amount strings by number/base through Fraction. Scaling only
 * happens when the base is a whole count of at most 8 with the unit 人分. arrangeMaterials scales
 * and then folds materials that share a getMaterialKey key through mergeMaterial,
 * complementMaxAmounts and addAmount. Both steps change the passed Material objects in place, and
 * the returned lists hold those same objects.
 */
package jp.co.brimeren.woman.erecipe.util;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.text.TextUtils;

import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;

public final class MaterialUtil {

  private static final int DEFAULT_NUMBER = 1;
  private static final String DEFAULT_NUMBER_STRING = "1";
  //分量の切り替えができる時の単位
  private static final String ENABLED_CHANGE_AMOUNT_UNIT_TEXT = "人分";
  //0の文字列
  private static final String AMOUNT_NONE = "0";
  //にんじん：1/2本のパターン
  private static final String DIGIT_PATTERN = "^[\\d./]+$";
  /**
   * Matches text with only zeros after the point, such as "3.0", which formatAmount shortens to
   * "3"; "3.5" and "3/2" do not match.
   */
  private static final String INT_PATTERN = "\\d+\\.0+";

  /**
   * With enableAmount1 the recipe's number replaces the stored amount; otherwise an empty or "0"
   * amount is left out. An empty remark, amount "4" and unit "人分" give "4人分", while amount "0"
   * gives just "人分".
   */
  public static String getRecipeAmount(Recipe recipe, boolean enableAmount1) {
    String amountRemark = "";
    String amount = "";

    if (!TextUtils.isEmpty(recipe.getAmountRemark())) {
      amountRemark = recipe.getAmountRemark();
    }

    String orgAmount = recipe.getAmount();
    if (enableAmount1) {
      amount = String.valueOf(recipe.getNumber());
    } else if (!TextUtils.isEmpty(orgAmount) && !TextUtils.equals(orgAmount, AMOUNT_NONE)) {
      amount = orgAmount;
    }
    return amountRemark + amount + recipe.getAmountUnit();
  }

  /**
   * Sorts in place and returns the same list. If either material has a zero type or sub-type id,
   * the pair is ordered by orderNum alone; otherwise by material type id, then by materialId. Both
   * are parsed as ints, so non-numeric text throws NumberFormatException.
   */
  public static List<Material> sort(List<Material> materials) {
    // 材料種別で並び替える
    Collections.sort(materials, (o1, o2) -> {
      if (o1.getMaterialTypeId() == 0
          || o1.getSubMaterialTypeId() == 0
          || o2.getMaterialTypeId() == 0
          || o2.getSubMaterialTypeId() == 0) {
        return Integer.parseInt(o1.getOrderNum()) - Integer.parseInt(o2.getOrderNum());
      }
      if (o1.getMaterialTypeId() != o2.getMaterialTypeId()) {
        return o1.getMaterialTypeId() - o2.getMaterialTypeId();
      }
      if (o1.getMaterialTypeId() != o2.getMaterialTypeId()) {
        return o1.getMaterialTypeId() - o2.getMaterialTypeId();
      }
      return Integer.parseInt(o1.getMaterialId()) - Integer.parseInt(o2.getMaterialId());
    });
    return materials;
  }

  public static boolean enableChangeAmount(Recipe recipe) {
    String recipeAmount = recipe.getAmount();
    String unit = recipe.getAmountUnit();

    return enableChangeAmount(recipeAmount, unit);
  }

  /**
   * Only groups: unit is null, so enableChangeAmount fails and changeAmount returns each material
   * unscaled.
   */
  public static List<Material> arrangeMaterials(List<Material> materials) {
    return arrangeMaterials(materials, DEFAULT_NUMBER_STRING, DEFAULT_NUMBER, null);
  }

  /**
   * 切り替えができる場合は数量を切り替える。
   */
  public static List<Material> changeAmountMaterials(List<Material> materials, String baseNumber,
      int number, String unit) {
    // The blocking single() returns once every material is mapped, and the list keeps the input
    // order.
    return Observable.from(materials)
        .map(material -> changeAmount(material, baseNumber, number, unit))
        .toList().toBlocking().single();
  }

  /**
   * 同じ式や調味料をまとめる。また、切り替えができる場合は数量を切り替える。
   */
  public static List<Material> arrangeMaterials(List<Material> materials, String baseNumber,
      int number, String unit) {
    // ArrayMap iterates by key hash, not by insertion, so the result need not follow the input
    // order.
    ArrayMap<String, Material> materialGroup = new ArrayMap<>();
    for (Material material : materials) {
      Material changeMaterial = changeAmount(material, baseNumber, number, unit);
      String materialKey = getMaterialKey(changeMaterial);
      // On a key match the new amounts are added into the stored material, which mergeMaterial
      // mutates and returns. That material keeps its own recipe id and records the new one when it
      // differs.
      if (materialGroup.containsKey(materialKey)) {
        Material existsMaterial = materialGroup.get(materialKey);
        Material newMaterial = mergeMaterial(existsMaterial, changeMaterial);
        String newRecipeId = changeMaterial.getRecipeId();
        if (!TextUtils.equals(existsMaterial.getRecipeId(), newRecipeId)) {
          newMaterial.addRecipeId(newRecipeId);
        }
        materialGroup.put(materialKey, newMaterial);
      } else {
        changeMaterial.addRecipeId(changeMaterial.getRecipeId());
        materialGroup.put(materialKey, changeMaterial);
      }
    }
    return new ArrayList<>(materialGroup.values());
  }

  /**
   * Leaves the material untouched when baseAmount fails isDigit or enableChangeAmount. Fraction
   * flags are set before scaling so that setAmount prints those fields as fractions.
   */
  private static Material changeAmount(Material material, String baseAmount, int number,
      String unit) {
    if (!isDigit(baseAmount)) {
      return material;
    }
    if (!enableChangeAmount(baseAmount, unit)) {
      return material;
    }
    Material setAmount = setAmountFormat(material);
    Material result = setAmount(setAmount, baseAmount, number);

    return result;
  }

  /**
   * isDigitsOnly rejects "1/2" and "2.5", so only whole serving counts from 0 to 8 pass. An empty
   * or missing amount never passes.
   */
  private static boolean enableChangeAmount(String recipeAmount, String unit) {
    return !TextUtils.isEmpty(recipeAmount) && TextUtils.isDigitsOnly(recipeAmount)
        && Integer.parseInt(recipeAmount) <= 8 && TextUtils
        .equals(unit, ENABLED_CHANGE_AMOUNT_UNIT_TEXT);
  }

  /**
   * Each of the eight fields uses its own fraction flag to choose fraction or decimal output.
   */
  private static Material setAmount(Material material, String baseNumber, int number) {
    material
        .setMinAmount(calculateAmount(material.getMinAmount(), baseNumber, number,
            material.isFractionMinAmount()));
    material
        .setMaxAmount(calculateAmount(material.getMaxAmount(), baseNumber, number,
            material.isFractionMaxAmount()));
    material
        .setMinAmount2(calculateAmount(material.getMinAmount2(), baseNumber, number,
            material.isFractionMinAmount2()));
    material
        .setMaxAmount2(calculateAmount(material.getMaxAmount2(), baseNumber, number,
            material.isFractionMaxAmount2()));
    material
        .setSubstitutionMinAmount(calculateAmount(material.getSubstitutionMinAmount(), baseNumber,
            number, material.isFractionSubstitutionMinAmount()));
    material
        .setSubstitutionMaxAmount(calculateAmount(material.getSubstitutionMaxAmount(), baseNumber,
            number, material.isFractionSubstitutionMaxAmount()));
    material
        .setSubstitutionMinAmount2(
            calculateAmount(material.getSubstitutionMinAmount2(), baseNumber, number,
                material.isFractionSubstitutionMinAmount2()));
    material
        .setSubstitutionMaxAmount2(
            calculateAmount(material.getSubstitutionMaxAmount2(), baseNumber, number,
                material.isFractionSubstitutionMaxAmount2()));

    return material;
  }

  private static Material setAmountFormat(Material material) {
      //変換するする前の値がすでに分数の場合もあるので jsonからくる分数フラグも対応する
      material.setFractionMinAmount(
          material.isFractionMinAmount() || Fraction.isFraction(material.getMinAmount()));
      material.setFractionMaxAmount(
          material.isFractionMaxAmount() || Fraction.isFraction(material.getMaxAmount()));
      material.setFractionMinAmount2(
          material.isFractionMinAmount2() || Fraction.isFraction(material.getMinAmount2()));
      material.setFractionMaxAmount2(
          material.isFractionMaxAmount2() || Fraction.isFraction(material.getMaxAmount2()));
      material.setFractionSubstitutionMinAmount(material.isFractionSubstitutionMinAmount()
          || Fraction.isFraction(material.getSubstitutionMinAmount()));
      material.setFractionSubstitutionMaxAmount(material.isFractionSubstitutionMaxAmount()
          || Fraction.isFraction(material.getSubstitutionMaxAmount()));
      material.setFractionSubstitutionMinAmount2(material.isFractionSubstitutionMinAmount2()
          || Fraction.isFraction(material.getSubstitutionMinAmount2()));
      material.setFractionSubstitutionMaxAmount2(material.isFractionSubstitutionMaxAmount2()
          || Fraction.isFraction(material.getSubstitutionMaxAmount2()));

    return material;
  }

  /**
   * The converted text is what gets checked, and it is returned as is when empty, "0" or
   * non-numeric like "少々". Otherwise it is multiplied by number/base: "200" with base "2" and
   * number 3 becomes 300, printed "300.0" and shortened to "300".
   */
  private static String calculateAmount(String amount, String baseNumber, int number,
      boolean isFormatDivision) {
    String tmpAmount = Fraction.convertMixedFractionToImproperFraction(amount);
    String result = tmpAmount;
    if (TextUtils.isEmpty(tmpAmount) || TextUtils.equals(tmpAmount, AMOUNT_NONE) || !isDigit(
        tmpAmount)) {
      return result;
    }

    long base = Long.parseLong(baseNumber);
    Fraction fraction = new Fraction(tmpAmount);
    fraction.multi(new Fraction(number, base));
    result = formatAmount(fraction, isFormatDivision);
    return result;
  }

  /**
   * Fills a missing max on either side before adding, so a range plus a single value stays a
   * range. Stored min 1 and max 2 plus new min 3 with no max set the new max to 3, and the sums
   * give min 4 and max 5. The first call writes only into oldMaterial, the second only into
   * newMaterial, and the sum lands in oldMaterial.
   */
  private static Material mergeMaterial(Material oldMaterial, Material newMaterial) {
    Material resultMaterial = complementMaxAmounts(newMaterial, oldMaterial);
    newMaterial = complementMaxAmounts(resultMaterial, newMaterial);
    resultMaterial = addAmounts(resultMaterial, newMaterial);

    return resultMaterial;
  }

  private static Material addAmounts(Material targetMaterial, Material newMaterial) {
    targetMaterial.setMinAmount(addAmount(targetMaterial.getMinAmount(), newMaterial.getMinAmount()));
    targetMaterial.setMaxAmount(addAmount(targetMaterial.getMaxAmount(), newMaterial.getMaxAmount()));
    targetMaterial
        .setMinAmount2(addAmount(targetMaterial.getMinAmount2(), newMaterial.getMinAmount2()));
    targetMaterial
        .setMaxAmount2(addAmount(targetMaterial.getMaxAmount2(), newMaterial.getMaxAmount2()));
    targetMaterial.setSubstitutionMinAmount(
        addAmount(targetMaterial.getSubstitutionMinAmount(), newMaterial.getSubstitutionMinAmount()));
    targetMaterial.setSubstitutionMaxAmount(
        addAmount(targetMaterial.getSubstitutionMaxAmount(), newMaterial.getSubstitutionMaxAmount()));
    targetMaterial.setSubstitutionMinAmount2(
        addAmount(targetMaterial.getSubstitutionMinAmount2(), newMaterial.getSubstitutionMinAmount2()));
    targetMaterial.setSubstitutionMaxAmount2(
        addAmount(targetMaterial.getSubstitutionMaxAmount2(), newMaterial.getSubstitutionMaxAmount2()));

    return targetMaterial;
  }

  private static Material complementMaxAmounts(Material existsMaterial, Material newMaterial) {
    newMaterial.setMaxAmount(
        getComplementedMaxAmount(existsMaterial.getMinAmount(), existsMaterial.getMaxAmount(),
            newMaterial.getMinAmount(), newMaterial.getMaxAmount()));
    newMaterial.setMaxAmount2(
        getComplementedMaxAmount(existsMaterial.getMinAmount2(), existsMaterial.getMaxAmount2(),
            newMaterial.getMinAmount2(), newMaterial.getMaxAmount2()));
    newMaterial.setSubstitutionMaxAmount(
        getComplementedMaxAmount(existsMaterial.getSubstitutionMinAmount(),
            existsMaterial.getSubstitutionMaxAmount(), newMaterial.getSubstitutionMinAmount(),
            newMaterial.getSubstitutionMaxAmount()));
    newMaterial.setSubstitutionMaxAmount2(
        getComplementedMaxAmount(existsMaterial.getSubstitutionMinAmount2(),
            existsMaterial.getSubstitutionMaxAmount2(), newMaterial.getSubstitutionMinAmount2(),
            newMaterial.getSubstitutionMaxAmount2()));

    return newMaterial;
  }

  /**
   * A present max is kept. An empty max becomes this side's own min only when the other side has a
   * numeric min and max and this min is numeric; otherwise it stays empty.
   */
  private static String getComplementedMaxAmount(String existsMinAmount, String existsMaxAmount,
      String newMinAmount, String newMaxAmount) {
    String result = newMaxAmount;

    if (!TextUtils.isEmpty(newMaxAmount)) {
      return result;
    }
    if (!isDigit(existsMinAmount) || !isDigit(existsMaxAmount) || !isDigit(newMinAmount)) {
      return result;
    }
    return newMinAmount;
  }

  /**
   * Adds only when both values are numeric; otherwise the stored text is kept and the new one
   * dropped, so "少々" plus "1" stays "少々". Fraction output is used only when the stored value is a
   * fraction string, and "1" plus "2" gives "3".
   */
  private static String addAmount(String existAmount, String newAmount) {
    String result = existAmount;

    if (isDigit(existAmount) && isDigit(newAmount)) {
      Fraction fraction = new Fraction(existAmount);
      fraction.add(new Fraction(newAmount));
      result = formatAmount(fraction, Fraction.isFraction(existAmount));
    }
    return result;
  }

  private static String formatAmount(Fraction fractionAmount, boolean isFormatDivision) {
    String floatAmount = isFormatDivision ? fractionAmount.toString(true)
        : String.valueOf(fractionAmount.toDouble());
    return isInt(floatAmount) ? String.valueOf((int) Double.parseDouble(floatAmount)) : floatAmount;
  }

  /**
   * Materials merge only when the id, remarks, pre-amounts and units match, along with the
   * substitution name, remarks, pre-amounts and units. Min and max amounts stay out of the key so
   * they can be summed.
   */
  private static String getMaterialKey(Material material) {
    return
        material.getMaterialId() + material.getRemark() + material.getPreAmount() + material
            .getUnit() + material.getRemark2() + material
            .getPreAmount2() + material.getUnit2() + material
            .getSubstitutionMaterialName() + material.getSubstitutionRemark() + material
            .getSubstitutionPreAmount() + material
            .getSubstitutionUnit() + material.getSubstitutionRemark2() + material
            .getSubstitutionPreAmount2() + material.getSubstitutionUnit2();
  }

  /**
   * Puts a header Material before the first item of each named group; a null or empty group name
   * adds none. The source is synchronous, so items still leave in input order.
   */
  public static List<Material> getDisplayedMaterials(Context context, List<Material> materials) {
    return Observable.from(materials)
        .groupBy(Material::getMaterialGroupName)
        .flatMap(group -> {
          // グループ名がある場合は見出しをグループの先頭に付ける
          if (!TextUtils.isEmpty(group.getKey())) {
            return Observable
                .concat(createMaterialGroup(context, group.getKey()), group);
          } else {
            return group;
          }
        }).toList().toBlocking().single();
  }

  private static Observable<Material> createMaterialGroup(Context context,
      String materialGroupName) {
    Material groupOfMaterial = new Material();
    groupOfMaterial.setMaterialName(
        context.getString(R.string.material_group_title, materialGroupName));
    return Observable.just(groupOfMaterial);
  }

  /**
   * Order matters: trim, substitute format, indent for grouped materials, then the remark, so the
   * remark wraps the already indented name.
   */
  public static String getMaterialName(Context context, Material material, boolean isSubstitute) {
    String remarks = material.getRemark();
    String materialName =
        isSubstitute
            ? context.getString(R.string.substitute_material_name,
            material.getMaterialName().trim())
            : material.getMaterialName().trim();

    if (!TextUtils.isEmpty(material.getMaterialGroupName())) {
      materialName = context.getString(R.string.material_name_indent, materialName);
    }
    materialName =
        !TextUtils.isEmpty(remarks)
            ? context.getString(R.string.material_name_with_remark, materialName, remarks)
            : materialName;
    return materialName;
  }

  /**
   * Returns null, not "", when the first amount renders empty. The second remark and the second
   * amount are appended only when non-empty.
   */
  public static String getMaterialAmounts(Context context, Material material) {
    StringBuilder amountStringBuilder = new StringBuilder();

    String amount = getMaterialAmount(context, material.getPreAmount(), material.getMinAmount(),
        material.getMaxAmount(), material.getUnit());
    if (TextUtils.isEmpty(amount)) {
      return null;
    }
    amountStringBuilder.append(amount);

    String remark2 = material.getRemark2();
    amountStringBuilder.append(
        !TextUtils.isEmpty(remark2) ? context.getString(R.string.material_remark2, remark2) : "");

    String amount2 = getMaterialAmount(context, material.getPreAmount2(), material.getMinAmount2(),
        material.getMaxAmount2(), material.getUnit2());
    amountStringBuilder.append(
        !TextUtils.isEmpty(amount2) ? context.getString(R.string.material_amount2, amount2) : "");

    return amountStringBuilder.toString();
  }

  /**
   * An empty or "0" min drops the range and leaves pre-amount plus unit. A max appears only next
   * to a real min, and only when it is neither empty nor "0".
   */
  private static String getMaterialAmount(Context context, String preAmount, String minAmount,
      String maxAmount,
      String unit) {
    if (TextUtils.isEmpty(preAmount)) {
      preAmount = "";
    }
    if (TextUtils.isEmpty(minAmount) || TextUtils.equals(minAmount, AMOUNT_NONE)) {
      minAmount = "";
    } else {
      if (!TextUtils.isEmpty(maxAmount) && !TextUtils.equals(maxAmount, AMOUNT_NONE)) {
        minAmount = context.getString(R.string.material_range, minAmount, maxAmount);
      }
    }

    if (TextUtils.isEmpty(unit)) {
      unit = "";
    }
    return preAmount + minAmount + unit;
  }

  /**
   * Keeps the original group name, so getMaterialName indents the substitute like its source.
   */
  public static Material createSubstituteMaterial(Material material) {
    return new Material(
        material.getSubstitutionMaterialName(),
        material.getMaterialGroupName(),
        material.getSubstitutionRemark(),
        material.getSubstitutionPreAmount(),
        material.getSubstitutionMinAmount(),
        material.getSubstitutionMaxAmount(),
        material.getSubstitutionUnit(),
        material.getSubstitutionRemark2(),
        material.getSubstitutionPreAmount2(),
        material.getSubstitutionMinAmount2(),
        material.getSubstitutionMaxAmount2(),
        material.getSubstitutionUnit2()
    );
  }

  /**
   * True only for non-empty text made of digits, dots and slashes: "1/2" and "0.5" pass, while
   * "-1" and "少々" do not.
   */
  private static boolean isDigit(String value) {
    if (TextUtils.isEmpty(value)) {
      return false;
    }
    Pattern p = Pattern.compile(DIGIT_PATTERN);
    Matcher m = p.matcher(value);
    return m.matches();
  }

  private static boolean isInt(String value) {
    if (TextUtils.isEmpty(value)) {
      return false;
    }
    Pattern p = Pattern.compile(INT_PATTERN);
    Matcher m = p.matcher(value);

    return m.matches();
  }
}
