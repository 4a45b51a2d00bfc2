/*
 * Stand-in for the Firebase JobDispatcher's Trigger: the window, in seconds from now, in which
 * the scheduler is to run a job.
 */
package com.firebase.jobdispatcher;

/**
 * Only executionWindow exists here, not the library's Trigger.NOW.
 */
public final class Trigger {
  final int windowStart;
  final int windowEnd;

  private Trigger(int windowStart, int windowEnd) {
    this.windowStart = windowStart;
    this.windowEnd = windowEnd;
  }

  public static Trigger executionWindow(int windowStart, int windowEnd) {
    if (windowStart < 0 || windowEnd < windowStart) {
      throw new IllegalArgumentException("bad execution window");
    }
    return new Trigger(windowStart, windowEnd);
  }
}
