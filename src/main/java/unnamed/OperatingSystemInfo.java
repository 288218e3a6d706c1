/*
 * Immutable value holding a crash report session's operating system details: platform code,
 * version name, build identifier and rooted flag, exposed through the abstract getters. Equality
 * compares all four values against any OperatingSystem implementation. hashCode mixes the same
 * four values, so equal instances of this class hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OperatingSystemInfo extends CrashReport.Session.OperatingSystem {

    /**
     * The platform type.
     */
    public final int platform;

    /**
     * The system version name.
     */
    public final String version;

    /**
     * A build identifier.
     */
    public final String buildVersion;

    /**
     * Indicates if the device is rooted or not.
     */
    public final boolean jailbroken;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken,
                               OperatingSystemInfoMarker marker) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    @NonNull
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    @NonNull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isJailbroken() {
        return jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CrashReport.Session.OperatingSystem)) {
            return false;
        }
        CrashReport.Session.OperatingSystem eVar = (CrashReport.Session.OperatingSystem) o;
        // Comparing through the getters rather than the fields lets an instance equal another
        // OperatingSystem implementation that holds the same values.
        if (platform != eVar.getPlatform() || !version.equals(eVar.getVersion()) || !buildVersion.equals(eVar.getBuildVersion()) || jailbroken != eVar.isJailbroken()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one value and multiplies by 1000003. The boolean contributes 1231 when
        // true and 1237 when false, matching Boolean.hashCode.
        return ((((((platform ^ 1000003) * 1000003) ^ version.hashCode()) * 1000003) ^ buildVersion.hashCode()) * 1000003) ^ (jailbroken ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Yields text such as OperatingSystem{platform=1, version=12, buildVersion=abc,
        // jailbroken=false}.
        StringBuilder sb = new StringBuilder();
        sb.append("OperatingSystem{");
        sb.append("platform=");
        sb.append(platform);
        sb.append(", version=");
        sb.append(version);
        sb.append(", buildVersion=");
        sb.append(buildVersion);
        sb.append(", jailbroken=");
        sb.append(jailbroken);
        sb.append("}");
        return sb.toString();
    }
}
