/*
 * Stand-in for the Firebase JobDispatcher's Job: what is scheduled (tag, JobService class,
 * recurrence, trigger); the scheduler hands it to the service as its JobParameters.
 */
package com.firebase.jobdispatcher;

/**
 * Keeps only tag, service, recurrence and trigger, unlike the library's Job, which also carries
 * constraints, lifetime and extras; the trigger has no getter here.
 */
public final class Job implements JobParameters {
  private final String tag;
  private final Class<? extends JobService> service;
  private final boolean recurring;
  private final Trigger trigger;

  private Job(Builder builder) {
    tag = builder.tag;
    service = builder.service;
    recurring = builder.recurring;
    trigger = builder.trigger;
  }

  public String getTag() {
    return tag;
  }

  public Class<? extends JobService> getService() {
    return service;
  }

  public boolean isRecurring() {
    return recurring;
  }

  public static final class Builder {
    private String tag;
    private Class<? extends JobService> service;
    private boolean recurring;
    private Trigger trigger;

    Builder() {}

    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder setService(Class<? extends JobService> service) {
      this.service = service;
      return this;
    }

    public Builder setRecurring(boolean recurring) {
      this.recurring = recurring;
      return this;
    }

    public Builder setTrigger(Trigger trigger) {
      this.trigger = trigger;
      return this;
    }

    public Job build() {
      if (tag == null || service == null || (recurring && trigger == null)) {
        throw new IllegalStateException("a job needs a tag, a service and, recurring, a trigger");
      }
      return new Job(this);
    }
  }
}
