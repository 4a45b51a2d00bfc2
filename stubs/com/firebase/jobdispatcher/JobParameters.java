/*
 * Stand-in for the Firebase JobDispatcher's JobParameters: what the scheduler hands to
 * JobService.onStartJob; a scheduled Job is one.
 */
package com.firebase.jobdispatcher;

/**
 * Empty here, unlike the library's interface, which has getTag.
 */
public interface JobParameters {}
