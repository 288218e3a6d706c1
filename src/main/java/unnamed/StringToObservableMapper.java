/*
 * Maps a String to an Observable by wrapping it in StringSource and SourceObservable, then passing
 * it through RxJavaPlugins.onAssembly so any installed assembly hook applies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public class StringToObservableMapper implements Function2 {
    public final MapperOwner source;

    public StringToObservableMapper(MapperOwner source) {
        this.source = source;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String str = (String) o;
        Objects.requireNonNull(this.source);
        return RxJavaPlugins.onAssembly(new SourceObservable(new StringSource(str)));
    }
}
