/*
 * Analytics event with a name, category and label. The name and attributes also go to the
 * superclass, and the attribute map is kept by reference through an unchecked cast.
 */
package unnamed;

import java.util.Map;

public final class TaggedEvent extends AnalyticsEvent {
    public final String name;
    public final String category;
    public final String label;
    public final Map<String, Object> attributes;

    public TaggedEvent(String name, String category, String label, Map<String, ? extends Object> attributes) {
        super(name, attributes);
        this.name = name;
        this.category = category;
        this.label = label;
        this.attributes = (Map<String, Object>) attributes;
    }
}
