/*
 * Holds one constant, change_orientation, plus a stateless INSTANCE behind a private constructor.
 */
package jp.co.brimeren.woman.erecipe.util.firebase.analytics;

public final class CustomEvent {
   public static final String CHANGE_ORIENTETION = "change_orientation";
   public static final CustomEvent INSTANCE;

   private CustomEvent() {
   }

   static {
      CustomEvent instance = new CustomEvent();
      INSTANCE = instance;
   }
}
