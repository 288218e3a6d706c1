/*
 * Builds a SessionLocalEntity from the held Session, the Instabug application context and whether
 * the users page is enabled, then hands it to the emitter it receives, cast to cv1.a.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.common.Session;
import com.instabug.library.model.session.SessionLocalEntity;

public class SessionEntityEmitter implements xt1<SessionLocalEntity> {
    public final Session session;

    public SessionEntityEmitter(Session session) {
        this.session = session;
    }

    @Override
    public void a(vt1<SessionLocalEntity> emitter) throws Exception {
        ((cv1.a) emitter).a(new SessionLocalEntity.Factory().create(Instabug.getApplicationContext(), this.session, InstabugCore.isUsersPageEnabled()));
    }
}
