package unnamed;

import java.util.Locale;

import party.stella.proto.api.RelationshipUpdateContextMethod;

/**
 * Maps the method names the screens send with a relationship change ("activity_h_suggested") to
 * the proto's context methods (ActivityHSuggested); an unknown name maps to UndefinedContext.
 */
public final class RelationshipMethods {
    private RelationshipMethods() {
    }

    public static RelationshipUpdateContextMethod fromName(String name) {
        String key = name == null ? "" : name.replace("_", "").toLowerCase(Locale.US);
        for (RelationshipUpdateContextMethod method : RelationshipUpdateContextMethod.values()) {
            if (method != RelationshipUpdateContextMethod.UNRECOGNIZED && method.name().toLowerCase(Locale.US).equals(key)) {
                return method;
            }
        }
        return RelationshipUpdateContextMethod.UndefinedContext;
    }
}
