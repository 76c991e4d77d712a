/*
 * Checks MaterialUtil's rescaling of ingredient amounts and the rule for when a recipe allows it.
 * Materials and recipes are read from JSON with Jackson, so each case sets exact min_amount,
 * max_amount, pre_amount, amount and unit values. changeAmountMaterials takes the materials, the
 * recipe's servings as a string, the chosen servings and the amount unit, and returns the scaled
 * list in the same order.
 */
package jp.co.brimeren.woman.erecipe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;

/** The serving rule: materials are rescaled from the recipe's servings to the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class MaterialUtilTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static List<Material> materials() throws Exception {
        // Five cases in order: a fraction, a whole number, a prefix with a number, a prefix with
        // no number, and a range.
        return MAPPER.readValue("[{\"min_amount\":\"1/2\",\"unit\":\"個\"},{\"min_amount\":\"200\",\"unit\":\"g\"},"
                + "{\"pre_amount\":\"大さじ\",\"min_amount\":\"2\"},{\"pre_amount\":\"少々\"},"
                + "{\"min_amount\":\"1\",\"max_amount\":\"2\",\"unit\":\"本\"}]", new TypeReference<List<Material>>() { });
    }

    private static Recipe recipe(String amount, String unit) throws Exception {
        return MAPPER.readValue("{\"amount\":\"" + amount + "\",\"amount_unit\":\"" + unit + "\"}", Recipe.class);
    }

    @Test
    public void rescalesAmountsFromTwoToThreeServings() throws Exception {
        // Going from 2 to 3 servings scales by 3/2. So 1/2 becomes 3/4, 200 becomes 300 and 2
        // becomes 3 with its prefix kept, while 1–2 becomes 1.5–3. "少々" has no amount and stays
        // null.
        List<Material> scaled = MaterialUtil.changeAmountMaterials(materials(), "2", 3, "人分");
        assertEquals("3/4", scaled.get(0).getMinAmount());
        assertEquals("300", scaled.get(1).getMinAmount());
        assertEquals("3", scaled.get(2).getMinAmount());
        assertEquals("大さじ", scaled.get(2).getPreAmount());
        assertNull(scaled.get(3).getMinAmount());
        assertEquals("1.5", scaled.get(4).getMinAmount());
        assertEquals("3", scaled.get(4).getMaxAmount());
        // 1/2 × 7/2 = 7/4, written as a whole part, two spaces and the fraction: "1  3/4".
        assertEquals("1  3/4", MaterialUtil.changeAmountMaterials(materials(), "2", 7, "人分").get(0).getMinAmount());
    }

    @Test
    public void onlyWholeServingsUpToEightInPersonsScale() throws Exception {
        assertTrue(MaterialUtil.enableChangeAmount(recipe("2", "人分")));
        assertFalse(MaterialUtil.enableChangeAmount(recipe("9", "人分")));
        assertFalse(MaterialUtil.enableChangeAmount(recipe("1/2", "人分")));
        assertFalse(MaterialUtil.enableChangeAmount(recipe("4", "個分")));
        // A count above 8, a fractional count, a unit other than 人分, or an empty or missing amount
        // each turn changing off.
        assertFalse(MaterialUtil.enableChangeAmount(recipe("", "人分")));
        assertFalse(MaterialUtil.enableChangeAmount(MAPPER.readValue("{\"amount_unit\":\"人分\"}", Recipe.class)));
        // With the unit 個分 the amount is left alone, so 1/2 stays 1/2 even from 4 to 8.
        assertEquals("1/2", MaterialUtil.changeAmountMaterials(materials(), "4", 8, "個分").get(0).getMinAmount());
    }
}
