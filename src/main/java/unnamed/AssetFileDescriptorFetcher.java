/*
 * Opens a named asset through AssetManager.openFd and hands back its ParcelFileDescriptor as the
 * data object, closing that descriptor when the data is released.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetFetcher {
    public AssetFileDescriptorFetcher(final AssetManager assetManager, final String fileName) {
        super(assetManager, fileName);
    }

    @Override
    public Object openData(final AssetManager assetManager, final String fileName) throws IOException {
        return assetManager.openFd(fileName).getParcelFileDescriptor();
    }

    /**
     * data must be the ParcelFileDescriptor returned by openData; any other type makes the cast
     * throw.
     */
    @Override
    public void closeData(final Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
