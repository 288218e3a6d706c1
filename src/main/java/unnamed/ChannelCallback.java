package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Task whose callbacks do nothing. It never reports itself as finished.
 */
public class ChannelCallback extends BaseTask {

    /**
     * Initialize the task by name with input parameters
     *
     * @param name       task name
     * @param parameters task parameters
     */
    public ChannelCallback(String name, JSONObject parameters, Context context) {
        super(name, parameters, context);
    }

    @Override
    public void onEvent(int type, String message) {

    }
    
    @Override
    public void execute(ExecutionResult executionResult, DeepLinkRouter deepLinkRouter) {

    }

    @Override
    public void reset() {

    }

    /**
     * Always false, so whatever waits for this task to finish never sees it done.
     */
    @Override
    public boolean isFinished() {
        return false;
    }



}
