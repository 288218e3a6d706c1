/*
 * Creates a Request from RequestOptions, and also acts as a FileProcessor of Response<T>.
 */
package unnamed;

public interface RequestSource<T> extends FileProcessor<Response<T>> {
    Request create(RequestOptions requestOptions);
}
