/*
 * Model loader that serves an in-memory byte array as either a ByteBuffer or an InputStream. Each
 * factory builds a loader around a Converter, and buildLoadData pairs a key on the array with a
 * Fetcher. The Fetcher converts the bytes synchronously when loadData is called. Nothing is opened
 * or held, so cancel and cleanup have no work.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    // Turns the raw bytes into the requested data type.
    public interface Converter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] bytes);
    }

    public static class Fetcher<Data> implements DataFetcher<Data> {

        public final byte[] bytes;

        public final Converter<Data> converter;

        public Fetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(JobPriority jobPriority, DataFetcher.DataCallback<? super Data> callback) {
            // Conversion runs on the caller's thread, and the callback fires before loadData
            // returns; an exception from the converter propagates out of loadData instead of
            // reaching the callback.
            callback.onDataReady(this.converter.convert(this.bytes));
        }
    }

    public final Converter<Data> converter;

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(LoaderRegistry loaderRegistry) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] bytes) {
                    // wrap shares the array rather than copying it, so later changes to the bytes
                    // show through the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(LoaderRegistry loaderRegistry) {
            return new ByteArrayLoader<>(new Converter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] bytes) {
                    // Each call makes a fresh stream at position 0 over the same array.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(Object obj) {
        // Any byte array model is accepted.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(byte[] bytes, int width, int height, Options options) {
        // Each array is keyed by itself; width, height and options are ignored.
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new Fetcher<>(bytes, this.converter));
    }
}
