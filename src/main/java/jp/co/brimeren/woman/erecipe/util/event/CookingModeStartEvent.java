/*
 * Immutable event holding one int position, fixed when it is constructed.
 */
package jp.co.brimeren.woman.erecipe.util.event;

public final class CookingModeStartEvent {
   private final int position;

   public final int getPosition() {
      return this.position;
   }

   public CookingModeStartEvent(int position) {
      this.position = position;
   }
}
