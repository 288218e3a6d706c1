/*
 * Job extension adding one callback, onEvent, which receives a ParentJob.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public interface ResultHandler extends Job {
    void onEvent(ParentJob eventName);
}
