/*
 * A periodic job of the Evernote job library that starts MonitorService each time it runs.
 * JobCreater maps its tag to this class.
 */
package com.pelrara.town.ali.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.pelrara.town.ali.MonitorService;

public class AliveJob extends Job {
    public static final String TAG = "alive_job";

    @Override
    protected Result onRunJob(Params params) {
        MonitorService.invoke(getContext());
        // The job reports success after it asks for the service to start.
        return Result.SUCCESS;
    }

    /** Replaces any request for TAG: one is scheduled, never two. */
    public static void scheduleJob() {
        new JobRequest.Builder(TAG).setPeriodic(JobRequest.MIN_INTERVAL).setUpdateCurrent(true).build().schedule();
    }
}
