/*
 * Final subclass of BaseComponent that adds no members and cannot be extended further.
 */
package unnamed;

public final class ExtendedBase extends BaseComponent {



}
