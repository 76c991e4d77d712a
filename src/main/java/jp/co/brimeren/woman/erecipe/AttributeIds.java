/*
 * Groups integer attribute ids into three public static arrays: two pairs and one single entry.
 */
package jp.co.brimeren.woman.erecipe;

public final class AttributeIds {
    public static final int[] androidAttrIds = new int[]{16843028, 16843029};
    public static final int[] pairAttrIds = new int[]{2130772066, 2130772067};
    public static final int[] singleAttrIds = new int[]{2130772604};
}
