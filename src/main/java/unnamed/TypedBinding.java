/*
 * Empty marker interface whose type argument must extend TypedItem.
 */
package unnamed;

public interface TypedBinding<T extends TypedItem>  {
}
