/*
 * Marker class with no fields; its type alone identifies it.
 */
package jp.co.brimeren.woman.erecipe.util.event;

public final class OishiiSuccessEvent {
}
