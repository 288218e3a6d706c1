/*
 * Kotlin Function0 that reads the owning notes fragment's session sync state anew on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionProvider2 implements Function0 {
    public final NotesCardFragment owner;

    public SessionProvider2(NotesCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.session.getSyncState();
    }
}
