/*
 * Declares a Callback over EnumWithNumber and adds no members.
 */
package unnamed;

public final class NestedMessageSerializer implements Callback<EnumWithNumber> {
}
