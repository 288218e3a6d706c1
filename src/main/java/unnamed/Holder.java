/*
 * Holds a current value, set directly or updated with a list operation.
 */
package unnamed;

public interface Holder<E> {
	Object getCurrent();

	void setCurrent(E value);

	ResumeToken updateWith(E value, LinkedListNode.Op op);
}
