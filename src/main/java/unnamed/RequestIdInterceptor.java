package unnamed;

import java.util.UUID;

public final class RequestIdInterceptor implements ConfigApi.ConfigListener {
    public static final RequestIdInterceptor INSTANCE = new RequestIdInterceptor();

    @Override // unnamed.ConfigApi.ConfigListener
    public final void onConfigure(ConfigBuilder configBuilder) {
        configBuilder.putString("", UUID.randomUUID().toString());
    }
}
