/*
 * Thread factory that names each thread with the prefix, a dash and a counter held in the
 * AtomicLong superclass, and applies the configured priority. Every thread it creates is marked
 * daemon.
 */
package unnamed;

import io.reactivex.internal.schedulers.NonBlockingThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final
class NamedThreadFactory5 extends AtomicLong implements ThreadFactory
{
	private static final long serialVersionUID = -7789753024099756196L;
	public final String prefix;
	public final int priority;
	public final boolean daemon;
	
	public
	NamedThreadFactory5(final String $prefix) {
		this.prefix = $prefix;
		// Priority 5 is Thread.NORM_PRIORITY.
		this.priority = 5;
		this.daemon = false;
	}
	
	@Override
	public
	Thread newThread(final Runnable $run) {
		final Runnable s = $run;
		final StringBuilder sb = new StringBuilder(this.prefix);
		sb.append('-');
		// incrementAndGet makes numbering start at 1 and stay unique when several threads use one
		// factory at once; for prefix "io" the names are "io-1", then "io-2".
		sb.append(this.incrementAndGet());
		final String s2 = sb.toString();
		final Thread thread;
		// When this flag is set the thread is a NamedThread, so it carries the NonBlockingThread marker
		// type.
		if (this.daemon) {
			thread = new NamedThread(s, s2);
		}
		else {
			thread = new Thread(s, s2);
		}
		thread.setPriority(this.priority);
		thread.setDaemon(true);
		return thread;
	}
	
	@Override
	public
	String toString() {
		// Renders as RxThreadFactory[prefix], for example RxThreadFactory[io].
		return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("RxThreadFactory["), this.prefix, "]");
	}
	
	public
	NamedThreadFactory5(final String $prefix, final int $priority) {
		this.prefix = $prefix;
		this.priority = $priority;
		this.daemon = false;
	}
	
	public
	NamedThreadFactory5(final String $prefix, final int $priority, final boolean $nonBlockingThread) {
		this.prefix = $prefix;
		this.priority = $priority;
		this.daemon = $nonBlockingThread;
	}
	
	/**
	 * A Thread subclass whose only addition is the NonBlockingThread marker interface.
	 */
	public static final
	class NamedThread extends Thread implements NonBlockingThread
	{
		public
		NamedThread(final Runnable $run, final String $name) {
			super($run, $name);
		}
	}
}
