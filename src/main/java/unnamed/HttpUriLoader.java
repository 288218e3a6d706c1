/*
 * Handles Uri models with an http or https scheme by turning each into a UrlModel of its string
 * form and handing it to a wrapped UrlModel-to-InputStream loader. The nested factory fetches that
 * loader from the registry.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements ModelLoader {
  public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
      new HashSet<String>(Arrays.asList("http", "https")));

  public final ModelLoader<UrlModel, InputStream> urlLoader;

  public HttpUriLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public boolean handles(Object data) {
    Uri uri = (Uri) data;
    // The match is exact and case-sensitive, so "HTTP" is not handled. A Uri without a scheme
    // gives null, which the set does not contain.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height,
                                             Options options) {
    Uri uri = (Uri) model;
    return urlLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
  }

  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
      return new HttpUriLoader(multiFactory.build(UrlModel.class, InputStream.class));
    }
  }
}
