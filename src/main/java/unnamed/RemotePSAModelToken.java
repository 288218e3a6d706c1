package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

/**
 * The subclass keeps RemotePSAModel as a runtime generic type for Gson.
 */
public final class RemotePSAModelToken extends TypeToken<RemotePSAModel> {
}
