/*
 * Supplies a fresh set of media container extractors on each getItems call. The optional FLAC
 * extractor's constructor is looked up by reflection once, when the class loads. If that class is
 * absent the array has 12 entries; otherwise a FLAC extractor is added as the 13th.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory implements ItemsProvider {
    public static final Constructor<? extends Extractor> flacExtractorConstructor;

    /**
     * Synchronized, and every call creates new extractor instances, so two calls never return the
     * same objects.
     */
    @Override
    public synchronized Extractor[] getItems() {
        Constructor<? extends Extractor> constructor = flacExtractorConstructor;
        Extractor[] extractors = new Extractor[constructor == null ? 12 : 13];
        extractors[0] = new MatroskaExtractor(0);
        extractors[1] = new FragmentedMp4Extractor(0);
        extractors[2] = new Mp4Extractor(0);
        extractors[3] = new Mp3Extractor(0);
        extractors[4] = new AdtsExtractor(0L, 0);
        extractors[5] = new Ac3Extractor();
        extractors[6] = new TsExtractor(1, 0);
        extractors[7] = new FlvExtractor();
        extractors[8] = new OggExtractor();
        extractors[9] = new PsExtractor();
        extractors[10] = new WavExtractor();
        extractors[11] = new AmrExtractor(0);
        if (constructor != null) {
            try {
                // A constructor that resolved at class load but fails here is rethrown as an
                // IllegalStateException.
                extractors[12] = constructor.newInstance();
            } catch (Exception exception) {
                throw new IllegalStateException("Unexpected error creating FLAC extractor", exception);
            }
        }
        return extractors;
    }

    static {
        Constructor<? extends Extractor> constructor = null;
        try {
            constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor();
        }
        catch (ClassNotFoundException classNotFoundException) {
            // The FLAC extension is optional.
        }
        catch (Exception exception) {
            // Any other reflection failure, such as no public no-arg constructor or a class that
            // is not an Extractor, fails class initialization.
            throw new RuntimeException("Error instantiating FLAC extension", exception);
        }
        flacExtractorConstructor = constructor;
    }
}
