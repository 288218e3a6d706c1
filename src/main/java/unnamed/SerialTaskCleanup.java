package unnamed;

import androidx.annotation.NonNull;

public class SerialTaskCleanup implements Continuation2 {

    // The queue is not kept; the continuation completes without a result.
    public SerialTaskCleanup(SerialTaskQueue parentTaskQueue) {
    }

    /**
     * The task is never read, so every outcome leads to the same null result.
     */
    @Override
    public Object then(@NonNull Task task) throws Exception {
        return null;
    }

}
