package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag store of one config package of the Play services measurement code (its Phenotype
 * namespace). Play services' flag service is not on this host, so the store holds only the values
 * put into it; every other flag keeps its default.
 */
public final class ConfigNamespace {
    public final String packageName;
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public ConfigNamespace(String packageName) {
        this.packageName = packageName;
    }

    public static ConfigNamespace forPackage(String packageName) {
        return new ConfigNamespace(packageName);
    }
}
