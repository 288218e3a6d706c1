/*
 * Defines a remote string variable for a generic web view modal URL and registers it in the flags
 * list of each new instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WebViewModalConfig {

    public final static RemoteStringVariable<String> URL_FLAG = new RemoteStringVariable<>("GenericWebViewModalAndroid", "5908de3f184611000c17ffa1", "generic_web_view_modal_url",  DefaultOptionsFactory.INSTANCE, String.class, null);

    /**
     * Static slot that starts as null; nothing here assigns it.
     */
    public static WebViewModalConfig instance = null;

    public final List<RemoteVariable<?>> flags = new ArrayList<RemoteVariable<?>>();

    public WebViewModalConfig() {
        this.flags.add(URL_FLAG);
    }
}
