/*
 * Iterator whose hasNext reports through a ResumeCallback and returns an Object.
 */
package unnamed;

public interface AsyncIterator<E> {
    Object hasNext(ResumeCallback<? super Boolean> continuation);

    E next();
}
