package unnamed;

import java.util.UUID;

public final class UuidIdAppender implements ConfigApi.ConfigListener {
    public static final UuidIdAppender INSTANCE = new UuidIdAppender();

    @Override
    public final void applyTo(ConfigBuilder configBuilder) {
        // A new random UUID is generated on every call, so no two configs share an id.
        configBuilder.setString("id", UUID.randomUUID().toString());
    }
}
