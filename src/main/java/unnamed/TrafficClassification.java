package unnamed;

/**
 * Label for a traffic source, rendered by toString as an "Applink" or "Unclassified" prefix, with
 * an optional label.
 */
public class TrafficClassification {
    public String label;
    public boolean applink;

    public TrafficClassification(String label, boolean applink) {
        this.label = label;
        this.applink = applink;
    }

    @Override
    public String toString() {
        String ordinal_prefix = this.applink ? "Applink" : "Unclassified";

        // A null label leaves just the prefix. Otherwise the prefix, "(", the label and ")" are
        // combined through the GeneralUtils concat helpers.
        if (this.label != null)
            ordinal_prefix = GeneralUtils.finishConcat(GeneralUtils.beginConcat(ordinal_prefix, "("), this.label, ")");

        return ordinal_prefix;
    }
}
