package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that set their own Android priority as the first thing they do.
 */
public class PriorityThreadFactory implements ThreadFactory
{
    public ApmLogger logger = LoggerFactory.getLogger();

    public final int threadPriority;

    /**
     * Initializes a new instance of the {@see PriorityThreadFactory} class.
     * @param threadPriority The priority of threads created by the factory.
     */
    public PriorityThreadFactory(int threadPriority)
    {
        this.threadPriority = threadPriority;
    }

    @Override
    public Thread newThread(final Runnable r)
    {
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Priority is set inside the new thread because the process call applies to
                    // the calling thread.
                    android.os.Process.setThreadPriority(threadPriority);
                }
                catch (Throwable t)
                {
                    // setting the priority failed; log it and still run the task
                    logger.logError("New thread threw an exception" + t.getMessage());
                }
                r.run();
            }
        };

        // The returned thread is not started here; the caller starts it.
        return new Thread(runnable);
    }
}
