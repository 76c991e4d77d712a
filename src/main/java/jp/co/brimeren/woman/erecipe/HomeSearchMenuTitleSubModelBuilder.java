/*
 * Fluent builder interface: id and searchType each return the builder, allowing chained calls.
 */
package jp.co.brimeren.woman.erecipe;

public interface HomeSearchMenuTitleSubModelBuilder {
    HomeSearchMenuTitleSubModelBuilder id(CharSequence charSequence);

    HomeSearchMenuTitleSubModelBuilder searchType(String str);
}
