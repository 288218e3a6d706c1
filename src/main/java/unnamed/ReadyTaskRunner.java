/*
 * Closes the dispatcher's Realm if it is still open, then runs the wrapped task, so the task runs
 * after that Realm is closed; the isClosed check keeps an already closed Realm from being closed
 * again.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class ReadyTaskRunner implements Runnable {
   public final com.ralviza.houseparty.core.sync.realm.FeatureDispatcher dispatcher;
	public final Runnable task;

	@Override
	public final void run() {
      com.ralviza.houseparty.core.sync.realm.FeatureDispatcher dispatcher = this.dispatcher;
	   Runnable task = this.task;
      if (!dispatcher.realm.isClosed()) {
         dispatcher.realm.close();
      }

      task.run();
   }

   public ReadyTaskRunner(com.ralviza.houseparty.core.sync.realm.FeatureDispatcher dispatcher, Runnable task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }
}
