package jp.co.brimeren.woman.erecipe.data.review;

import rx.functions.Func2;

import java.util.List;

public final class CountSumMerger implements Func2<List<Integer>, List<Integer>, List<Integer>> {

    public static final CountSumMerger INSTANCE = new CountSumMerger();

    private CountSumMerger() {
    }

    // Index 0 holds the favorite add count, index 1 the cooking mode count
    @Override
    public final List<Integer> call(List<Integer> s1, List<Integer> s2) {
        // Sums in place into s1 and returns it; both lists need at least two elements, and int
        // sums can overflow.
        s1.set(0, s1.get(0) + s2.get(0));
        s1.set(1, s1.get(1) + s2.get(1));
        return s1;
    }
}
