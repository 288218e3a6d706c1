/*
 * Turns each session entity into a SessionSyncManager that wraps an insert task for that entity,
 * for use as a mapping step.
 */
package unnamed;

import com.instabug.library.model.session.SessionLocalEntity;

import io.reactivex.plugins.RxJavaPlugins;

public class SessionLocalEntityMapper implements ThrowingFunction {

    @Override
    public Object apply(Object o) throws Exception {
        SessionLocalEntity entity = (SessionLocalEntity) o;

        SessionInsertTask requestTask = new SessionInsertTask(entity);

        // Passing the result through onAssembly lets any installed RxJava assembly hooks see it.
        return RxJavaPlugins.onAssembly(new SessionSyncManager(requestTask));
    }


}
