/*
 * Fixes ProtobufList's element type to Integer and adds no members.
 */
package unnamed;

public interface IntegerCallback extends ProtobufList<Integer> {
}
