/*
 * Wraps a File source in a FileResource without reading it. handles accepts every source, and
 * width, height and options are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        File file = (File) source;
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }
}
