/*
 * Abstract Closeable DispatcherBase whose static initializer runs once at class load and passes
 * DispatcherBase.Key and SafeCastFunction.INSTANCE to KotlinChecks.checkParamNotNull.
 */
package unnamed;

import java.io.Closeable;

public abstract class KeyedCloseable extends DispatcherBase implements Closeable {

    static {
        DispatcherBase.KeyCompanion baseKey = DispatcherBase.Key;
        SafeCastFunction safeCast = SafeCastFunction.INSTANCE;
        KotlinChecks.checkParamNotNull(baseKey, "baseKey");
        KotlinChecks.checkParamNotNull(safeCast, "safeCast");
    }
}
