/*
 * Combines several Realm proxy mediators into one by routing each call to the mediator that owns
 * the model class involved. The constructor builds a map from internal class name to model class,
 * used to reject name clashes, and an unmodifiable map from model class to mediator that
 * getDelegate reads for every routed call. Schema-wide queries such as the expected schema map and
 * transformerApplied visit the registered delegates instead of routing.
 */
package unnamed;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelClassRouter extends RealmProxyMediator {
    public final Map<String, Class<? extends RealmModel>> nameToModelClass;
    public final Map<Class<? extends RealmModel>, RealmProxyMediator> modelClassMap;

    /**
     * Mediators are processed in argument order, and if two of them list the same class the later
     * one becomes its delegate. If mediator A maps class X to name "N" and mediator B maps a
     * different class Y to "N", construction fails with a message naming both classes and both
     * mediators.
     */
    public ModelClassRouter(RealmProxyMediator... mediators) {
        this.nameToModelClass = new HashMap<>();
        HashMap hashMap = new HashMap();
        for (RealmProxyMediator mediator : mediators) {
            for (Class cls : mediator.getModelClasses()) {
                String name = mediator.getInternalClassName(cls);
                Class<? extends RealmModel> existingClass = this.nameToModelClass.get(name);
                if (existingClass == null || existingClass.equals(cls)) {
                    hashMap.put(cls, mediator);
                    this.nameToModelClass.put(name, cls);
                } else {
                    throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", existingClass, cls, hashMap.get(existingClass), mediator, name));
                }
            }
        }
        this.modelClassMap = Collections.unmodifiableMap(hashMap);
    }

    @Override // unnamed.ProxyMediator
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The object may be a managed proxy, so its runtime class is reduced to the model class
        // before lookup; the delegate map is keyed by model classes only.
        return getDelegate(Util.getOriginalModelClass(object.getClass())).copyOrUpdate(realm, object, update, map, set);
    }

    @Override // unnamed.ProxyMediator
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        return getDelegate(cls).createColumnInfo(cls, osSchemaInfo);
    }

    @Override // unnamed.ProxyMediator
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap hashMap = new HashMap();
        // Values repeat once per class, so a mediator owning several classes is merged once for
        // each of them; a mediator with no classes never appears here and contributes nothing.
        for (RealmProxyMediator mediator : this.modelClassMap.values()) {
            hashMap.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return hashMap;
    }

    @Override // unnamed.ProxyMediator
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return this.modelClassMap.keySet();
    }

    @Override // unnamed.ProxyMediator
    public String getInternalClassNameImpl(Class<? extends RealmModel> cls) {
        return getDelegate(cls).getInternalClassName(cls);
    }

    @Override // unnamed.ProxyMediator
    public <E extends RealmModel> boolean isEmbedded(Class<E> cls) {
        return getDelegate(Util.getOriginalModelClass(cls)).isEmbedded(cls);
    }

    @Override // unnamed.ProxyMediator
    public <E extends RealmModel> E newInstance(Class<E> cls, Object baseRealm, Row objectRow, ColumnInfo columnInfoBase, boolean acceptDefaultValue, List<String> list) {
        return getDelegate(cls).newInstance(cls, baseRealm, objectRow, columnInfoBase, acceptDefaultValue, list);
    }

    @Override // unnamed.ProxyMediator
    public boolean transformerApplied() {
        // True only when every delegate reports true; with no registered classes the loop never
        // runs and the result is true.
        Iterator<Map.Entry<Class<? extends RealmModel>, RealmProxyMediator>> it = this.modelClassMap.entrySet().iterator();
        while (it.hasNext()) {
            if (!it.next().getValue().transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ProxyMediator
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        getDelegate(Util.getOriginalModelClass(managedObject.getClass())).updateEmbeddedObject(realm, unmanagedObject, managedObject, map, set);
    }

    /**
     * Looks up the exact class with no proxy unwrapping, so callers holding a proxy class must
     * convert it first; an unknown class raises RealmException naming it.
     */
    public final RealmProxyMediator getDelegate(Class<? extends RealmModel> cls) {
        RealmProxyMediator mediator = this.modelClassMap.get(cls);
        if (mediator != null) {
            return mediator;
        }
        throw new RealmException(cls.getSimpleName() + " is not part of the schema for this Realm");
    }
}
