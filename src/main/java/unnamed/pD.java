/*
 * An interface that fixes qD's type parameter to Integer and adds no members.
 */
package unnamed;

public interface pD extends qD<Integer> {
}
