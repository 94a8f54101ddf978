/*
 * Turns one JobRequest into a JobBuilder holding the jobs it needs.
 */
package a4;

/** Builds the jobs for a request. */
public interface JobPreparer {
    JobBuilder prepareJob(JobRequest jobRequest);
}
