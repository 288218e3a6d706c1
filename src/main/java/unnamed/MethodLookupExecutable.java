/*
 * Reflection lookup packaged as a ReturnableExecutable that finds a method on targetClass by its
 * name alone.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import java.lang.reflect.Method;

public final class MethodLookupExecutable implements ReturnableExecutable<Method> {

    public final Class targetClass;
    public final String methodName;

    public MethodLookupExecutable(Class clazz, String methodName) {
        this.targetClass = clazz;
        this.methodName = methodName;
    }

    /**
     * Returns the declared method with the given name, made accessible, or null if there is none.
     */
    @Nullable
    @Override
    public Method execute() throws Exception {
        // getDeclaredMethods covers this class's own methods, private ones included, but not
        // inherited ones. Its order is unspecified, so when the name is overloaded, which match is
        // returned is arbitrary.
        Method[] declaredMethods = targetClass.getDeclaredMethods();

        for (Method method : declaredMethods) {
            if (method.getName().equals(methodName)) {
                method.setAccessible(true);
                return method;
            }
        }

        return null;
    }
}
