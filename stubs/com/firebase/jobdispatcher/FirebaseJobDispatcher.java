/*
 * Stand-in for the Firebase JobDispatcher: schedules and cancels jobs by tag with the driver
 * stand-in, which keeps them. A job scheduled again under its tag replaces the one before.
 */
package com.firebase.jobdispatcher;

/**
 * Schedules and cancels through GooglePlayDriver.SCHEDULED, ignoring its driver argument.
 */
public final class FirebaseJobDispatcher {
  public static final int CANCEL_RESULT_SUCCESS = 0;

  public FirebaseJobDispatcher(GooglePlayDriver driver) {}

  public Job.Builder newJobBuilder() {
    return new Job.Builder();
  }

  public void mustSchedule(Job job) {
    GooglePlayDriver.SCHEDULED.put(job.getTag(), job);
  }

  public int cancel(String tag) {
    GooglePlayDriver.SCHEDULED.remove(tag);
    return CANCEL_RESULT_SUCCESS;
  }
}
