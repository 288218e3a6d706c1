/*
 * Ties the Callback marker to the ProtoMessage builder type; it adds no members.
 */
package unnamed;

public final class ProtoBuilderKey implements Callback<ProtoMessage.Builder> {
}
