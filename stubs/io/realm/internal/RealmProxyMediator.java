// Stand-in for Realm's native engine, which can't run on the JVM: ties each model class of a module to
// its generated proxy (found by name in the package unnamed) and calls the proxy's static members.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmProxyMediator {
    private final Map<Class<?>, Class<?>> proxies = new LinkedHashMap<>();

    public RealmProxyMediator(Class<?>[] modelClasses) {
        for (Class<?> model : modelClasses) {
            String name = model.getSimpleName(), shortName = name.replaceFirst("^Realm", "");
            for (String candidate : new String[] {name + "Proxy", name + "RealmProxy", shortName + "Proxy", shortName + "RealmProxy", name + "Copier"}) {
                try {
                    Class<?> proxy = Class.forName("unnamed." + candidate);
                    if (model.isAssignableFrom(proxy) && RealmObjectProxy.class.isAssignableFrom(proxy)) {
                        proxies.put(model, proxy);
                        break;
                    }
                } catch (ClassNotFoundException | LinkageError ignored) {
                }
            }
        }
    }

    private Class<?> proxy(Class<?> model) {
        while (model != null && !proxies.containsKey(model)) model = model.getSuperclass();
        if (model == null) throw new RealmException("This class is not part of the schema for this Realm");
        return proxies.get(model);
    }

    public static Class<?> modelClass(Class<?> clazz) {
        return RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
    }

    /**
     * Only models whose proxy class the constructor found are here, so a model with no matching
     * proxy is left out without any error, unlike a generated mediator, whose set holds every
     * model class of its module.
     */
    public Set<Class<?>> getModelClasses() {
        return proxies.keySet();
    }

    public String getInternalClassName(Class<?> model) {
        // This is always the Java simple name here, whereas a generated mediator returns the name
        // the model is stored under, which a @RealmClass name can make differ.
        return model.getSimpleName();
    }

    /** Each proxy's expected schema: its static OsObjectSchemaInfo field, or its static method returning one. */
    public Map<Class<?>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<?>, OsObjectSchemaInfo> map = new LinkedHashMap<>();
        try {
            for (Map.Entry<Class<?>, Class<?>> entry : proxies.entrySet()) {
                OsObjectSchemaInfo info = null;
                for (Field field : entry.getValue().getDeclaredFields()) {
                    if (field.getType() == OsObjectSchemaInfo.class && Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        info = (OsObjectSchemaInfo) field.get(null);
                    }
                }
                for (Method method : entry.getValue().getDeclaredMethods()) {
                    if (info == null && method.getReturnType() == OsObjectSchemaInfo.class && method.getParameterCount() == 0
                            && Modifier.isStatic(method.getModifiers())) {
                        method.setAccessible(true);
                        info = (OsObjectSchemaInfo) method.invoke(null);
                    }
                }
                if (info != null) map.put(entry.getKey(), info);
            }
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not read the expected schema", e);
        }
        return map;
    }

    /** The proxy's nested ColumnInfo class, made from the open schema. */
    public ColumnInfo createColumnInfo(Class<?> model, OsSchemaInfo schemaInfo) {
        try {
            for (Class<?> nested : proxy(model).getDeclaredClasses()) {
                if (ColumnInfo.class.isAssignableFrom(nested)) {
                    Constructor<?> constructor = nested.getDeclaredConstructor(OsSchemaInfo.class);
                    constructor.setAccessible(true);
                    return (ColumnInfo) constructor.newInstance(schemaInfo);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not make the column info of " + model.getSimpleName(), e);
        }
        throw new RealmException("No column info for " + model.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<?> model = modelClass(object.getClass());
        try {
            for (Method method : proxy(model).getDeclaredMethods()) {
                if (method.getName().equals("copyOrUpdate") && method.getParameterCount() == 6) {
                    method.setAccessible(true);
                    return (E) method.invoke(null, realm, realm.getSchema().getColumnInfo((Class<? extends RealmModel>) model), object, update, cache, flags);
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RealmException("copyOrUpdate failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RealmException("copyOrUpdate failed", e);
        }
        throw new RealmException("No copyOrUpdate for " + model.getSimpleName());
    }

    /** Builds the proxy for a row: the proxy's constructor takes what it needs from the thread's object context. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E newInstance(Class<E> model, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
            context.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            Constructor<?> constructor = proxy(model).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not make the proxy of " + model.getSimpleName(), e);
        } finally {
            context.clear();
        }
    }
}
