package jp.co.brimeren.woman.erecipe.extension;

/**
 * Builder for the Epoxy model of {@link AdGenerationView}.
 */
public interface AdGenerationModelBuilder {

  /**
   * Both setters return the builder so calls can be chained.
   */
  AdGenerationModelBuilder setLocationId(CharSequence locationId);

  AdGenerationModelBuilder setLocationIdAsRect(CharSequence locationId);
}
