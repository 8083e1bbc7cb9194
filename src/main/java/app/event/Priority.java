/*
 * Three constants whose ordinals follow declaration order, so DEFAULT is 0.
 */
package app.event;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST;

  private Priority() {
  }
}
