/*
 * Stand-in for the Firebase JobDispatcher's Play-services driver: in place of the device's
 * scheduler it keeps the jobs scheduled now, by tag. It never runs a job itself.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ignores its context; all instances share static SCHEDULED.
 */
public final class GooglePlayDriver {
  /** The scheduled jobs by tag, as the scheduler holds them; a cancelled job is gone. */
  public static final Map<String, Job> SCHEDULED = new ConcurrentHashMap<>();

  public GooglePlayDriver(Context context) {}
}
