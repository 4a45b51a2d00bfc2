/*
 * Stand-in for the Firebase JobDispatcher's JobService (the Play-services scheduler is not had
 * here): a Service whose onStartJob/onStopJob the scheduler calls. Nothing here runs a job.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * jobFinished only records the job in FINISHED; needsReschedule is ignored, and nothing
 * reschedules.
 */
public abstract class JobService extends Service {
  /** The jobs whose service told the scheduler, by jobFinished, that their work is done. */
  public static final List<JobParameters> FINISHED = new CopyOnWriteArrayList<>();

  public final void jobFinished(JobParameters job, boolean needsReschedule) {
    FINISHED.add(job);
  }

  public abstract boolean onStartJob(JobParameters job);

  public abstract boolean onStopJob(JobParameters job);

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
