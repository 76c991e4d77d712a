package jp.co.brimeren.woman.erecipe.model.billing.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, by SKU, as a query of Google Play found them.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    Inventory() {
    }

    /** Returns the purchase of the given SKU, or null if the user doesn't own it. */
    public Purchase getPurchase(String sku) { return mPurchaseMap.get(sku); }

    void addPurchase(Purchase p) { mPurchaseMap.put(p.getSku(), p); }
}
