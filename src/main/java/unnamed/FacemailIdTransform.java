package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Gives each stored facemail the id it was keyed by until then, its mediaId.
 */
public final class FacemailIdTransform implements RealmObjectSchema.Function {
    public static final FacemailIdTransform INSTANCE = new FacemailIdTransform();

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setString("id", obj.getString("mediaId"));
    }
}
