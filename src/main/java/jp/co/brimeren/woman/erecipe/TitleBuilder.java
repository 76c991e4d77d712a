/*
 * Declares a builder whose only setter, id, returns the builder for chaining.
 */
package jp.co.brimeren.woman.erecipe;

public interface TitleBuilder {

    TitleBuilder id(CharSequence id);

}
