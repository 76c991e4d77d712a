/*
 * Chainable setters for a title and subtitle; each setter returns the builder.
 */
package jp.co.brimeren.woman.erecipe;

public interface TitledItemBuilder {

  TitledItemBuilder setTitle(CharSequence title);

  TitledItemBuilder subtitle(String subtitle);

}
