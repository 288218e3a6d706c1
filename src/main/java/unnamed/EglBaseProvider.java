package unnamed;

import org.webrtc.EglBase;

/** Makes the EGL base that the engine's views and capturer share. */
public final class EglBaseProvider {
    public static EglBase create() {
        return EglBase.create();
    }
}
