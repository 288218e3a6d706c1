/*
 * Writes data of type T to a file with options, returning a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileProcessor<T> {
	boolean write(T data, File file, Options options);
}
