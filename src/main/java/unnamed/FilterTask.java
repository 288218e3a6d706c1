/*
 * Runs the stored query through the Instabug Filters chain, filtering it with QueryFilter and
 * handing the result to QueryAction.
 */
package unnamed;

import com.instabug.library.util.filters.Filters;

public class FilterTask implements Runnable {

    public final String query;

    public FilterTask(String query) {
        this.query = query;
    }

    @Override
    public void run() {
        Filters.applyOn(query)
                .apply(new QueryFilter())
                .thenDo(new QueryAction());
    }
}
