/*
 * Rx predicate that passes only responses with code exactly 200; any other code, including 201 or
 * 204, is filtered out.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import com.instabug.library.network.RequestResponse;

public class SuccessResponsePredicate implements Predicate {
    @Override
    public boolean test(Object obj) throws Exception {
        return ((RequestResponse) obj).getResponseCode() == 200;
    }
}
