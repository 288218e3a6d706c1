/*
 * Holds a fixed two-entry table: one primary entry, then one secondary entry.
 */
package unnamed;

public final class FitzpatrickModifierTable {
    public static final TableEntry modifiers[] = {
            new PrimaryEntry(TableEntry.of("")),
            new SecondaryEntry(TableEntry.of(""))
    };
}
