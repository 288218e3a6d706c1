/*
 * Holds a Context and two Clock instances, each set once in the constructor and final.
 */
package unnamed;

import android.content.Context;

public class ProviderSet {
    public final Context context;
    public final Clock primaryProvider;
    public final Clock secondaryProvider;

    public ProviderSet(Context context,Clock primaryProvider,Clock secondaryProvider){
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;

    }

}
