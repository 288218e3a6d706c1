/*
 * Deferred action whose execute method branches on result.c(). For TRANSIENT_ERROR it passes jobs
 * to jobStore.c.O and calls jobStore.d.a with retryCount + 1. Otherwise it passes jobs to
 * jobStore.c.k, and on OK it also calls q with result.b() plus jobStore.g.a(). When
 * jobStore.c.N(job) holds, it calls jobStore.d.a with 1. It returns null in every case.
 */
package unnamed;

public final class JobCompletionTask implements nf.a {
    public final Fe jobStore;
    public final fe result;
    public final Iterable jobs;
    public final Rd job;
    public final int retryCount;

    @Override
    public Object execute() {
        Fe jobStore = this.jobStore;
        fe result = this.result;
        Iterable jobs = this.jobs;
        Rd job = this.job;
        int retryCount = this.retryCount;
        if (result.c() == fe.a.TRANSIENT_ERROR) {
            jobStore.c.O(jobs);
            // Each transient error passes the next count, so a retryCount of 2 becomes 3.
            jobStore.d.a(job, retryCount + 1);
        } else {
            jobStore.c.k(jobs);
            if (result.c() == fe.a.OK) {
                Oe eventStore = jobStore.c;
                long currentTime = jobStore.g.a();
                // For example, a result.b() of 500 and a jobStore.g.a() of 10000 give 10500.
                eventStore.q(job, result.b() + currentTime);
            }
            if (jobStore.c.N(job)) {
                jobStore.d.a(job, 1);
            }
        }
        return null;
    }

    public JobCompletionTask(Fe jobStore, fe result, Iterable jobs, Rd job, int retryCount) {
        this.jobStore = jobStore;
        this.result = result;
        this.jobs = jobs;
        this.job = job;
        this.retryCount = retryCount;
    }
}
