/*
 * Two-value status marking whether a task is idle or currently working.
 */
package app.base;

public enum WorkState {
  IDLE,
  WORKING
}
