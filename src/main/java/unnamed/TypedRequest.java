/*
 * Bundles a file processor, its input data and a callback in final fields, typed as a FileStore
 * listener.
 */
package unnamed;

public class TypedRequest<DataType> implements FileStore.Listener {
	public final FileProcessor<DataType> request;
	public final DataType data;
	public final Callback callback;

	public TypedRequest(FileProcessor<DataType> request, DataType data, Callback callback) {
		this.request = request;
		this.data = data;
		this.callback = callback;
	}
}
