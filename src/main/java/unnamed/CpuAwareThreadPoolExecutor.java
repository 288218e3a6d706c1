/*
 * A thread pool that can pause workers before each task and that works out a pool size from the
 * CPU count. The static size is found once per class load; each task start then passes through the
 * shared lock.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class CpuAwareThreadPoolExecutor extends ThreadPoolExecutor
{
    public static final int maxPoolSize;

    static
    {
        final Pattern pattern = Pattern.compile("cpu[0-9]+");

        int numCores = 0;
        try
        {
            // Counts entries named like "cpu0", "cpu1" in the sysfs CPU directory; a null listing
            // or a SecurityException leaves the count at 0.
            final File[] files = new File("/sys/devices/system/cpu/").listFiles(new PatternFileFilter(pattern));
            if (files != null)
            {
                numCores = files.length;
            }
        }
        catch (SecurityException ignored)
        {
            // Do nothing
        }

        // Falls back to the runtime's processor count when sysfs gave nothing.
        if (numCores <= 0)
        {
            numCores = Runtime.getRuntime().availableProcessors();
        }

        // Twice the cores plus one: 4 cores give 9, and a count of 0 gives 1.
        maxPoolSize = (numCores > 0) ? (1 + (numCores * 2)) : 1;
    }

    public ReentrantLock lock;
    public Condition lockCondition;

    public CpuAwareThreadPoolExecutor(final int corePoolSize, final int maximumPoolSize)
    {
        // Zero keep-alive lets idle threads above the core size end at once; once the 100-slot
        // queue is full and the maximum number of threads is busy, new tasks go to the rejection
        // handler.
        super(corePoolSize, maximumPoolSize, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(100));
        this.lock = new ReentrantLock();
        this.lockCondition = this.lock.newCondition();
    }

    @Override
    public void beforeExecute(final Thread t, final Runnable r)
    {
        super.beforeExecute(t, r);
        // Taking and then dropping the lock blocks a worker for as long as some other thread holds
        // it, so holding the lock pauses task starts.
        this.lock.lock();
        this.lock.unlock();
    }
}
