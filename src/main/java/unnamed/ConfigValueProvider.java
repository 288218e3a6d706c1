/*
 * Shared provider whose zza call takes the object from ConfigManager.supplier, casts it to
 * ConfigHolder2 and returns its zzc result.
 */
package unnamed;

import java.util.List;

public final class ConfigValueProvider
  implements Provider4
{
    public static final Provider4 INSTANCE = new ConfigValueProvider();

    @Override
    public final Object zza()
    {
        List flags = ConfigFlags.ALL;
        return ((ConfigHolder2)ConfigManager.supplier.zza()).zzc();
    }
}
