/*
 * Fills a client-config analytics message and passes it to the config's logger when run. It reads
 * the settings id already on the message builder and builds a ClientInfo from the config's package
 * name and version, the system locale tags, and the SDK and app versions. It then sets the event
 * type and the ClientInfo on the message builder and builds it. The locale tag list is a static
 * cache on VisionCommonConfig guarded by the class lock, so the first run computes it and later
 * runs reuse it. Before each setter, a builder that has already built is copied and its flag
 * cleared.
 */
package unnamed;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AnalyticsHeaderBuilder implements Runnable {
    /**
     * Inputs captured at construction; run reads each of them once and keeps no other state.
     */
    public final VisionCommonConfig config;
    public final ClientConfigMessage.Builder builder;
    public final EventType eventType;

    public AnalyticsHeaderBuilder(VisionCommonConfig visionCommonConfig, ClientConfigMessage.Builder builder, EventType eventType) {
        this.config = visionCommonConfig;
        this.builder = builder;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        VisionCommonConfig visionCommonConfig = this.config;
        ClientConfigMessage.Builder builder = this.builder;
        EventType eventType = this.eventType;
        // The settings id is taken from the message being built, so the ClientInfo carries the
        // same id as its settings.
        String str = ((ClientConfigMessage) builder.instance).getSettings().getId();
        if ("".equals(str) || "".equals(str)) {
            str = "";
        }
        ClientInfo.Builder infoBuilder = ClientInfo.newBuilder();
        String str2 = visionCommonConfig.packageName;
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setPackageName(infoBuilder.instance, str2);
        String str3 = visionCommonConfig.version;
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setVersion(infoBuilder.instance, str3);
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setSettingsId(infoBuilder.instance, str);
        List<String> list;
        // The language tags are computed once from the system locales and cached.
        synchronized (VisionCommonConfig.class) {
            list = VisionCommonConfig.languageTags;
            if (list == null) {
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // The list is sized to the locale count and filled in locale list order, so the
                // first tag belongs to the first preferred locale.
                VisionCommonConfig.languageTags = new ArrayList<>(locales.size());
                for (int i = 0; i < locales.size(); i++) {
                    Locale locale = locales.get(i);
                    List<String> tags = VisionCommonConfig.languageTags;
                    LocaleAdapter localeAdapter = LocaleAdapters.DEFAULT;
                    tags.add(locale.toLanguageTag());
                }
                list = VisionCommonConfig.languageTags;
            }
        }
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setLanguages(infoBuilder.instance, list);
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setEnabled(infoBuilder.instance);
        // The SDK version comes from sdkVersionTask only once it reports ready; otherwise the
        // version registered under the library name is used, so run reads the task only when it is
        // ready.
        String sdkVersion = visionCommonConfig.sdkVersionTask.isReady() ? visionCommonConfig.sdkVersionTask.value() : LibraryVersions.INSTANCE.getVersion("vision-common");
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setSdkVersion(infoBuilder.instance, sdkVersion);
        // The app version follows the same rule, falling back to the config's versionProvider
        // while appVersionTask is not ready.
        String appVersion = visionCommonConfig.appVersionTask.isReady() ? visionCommonConfig.appVersionTask.value() : visionCommonConfig.versionProvider.getVersion();
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        ClientInfo.setAppVersion(infoBuilder.instance, appVersion);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ClientConfigMessage.setEventType((ClientConfigMessage) builder.instance, eventType);
        // The ClientInfo builder is attached only after all its fields are set, and the message is
        // built and logged last.
        builder.setClientInfo(infoBuilder);
        visionCommonConfig.logger.log((ClientConfigMessage) (ProtoMessage) builder.build());
    }
}
