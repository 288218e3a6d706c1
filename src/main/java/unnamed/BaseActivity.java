package unnamed;

/**
 * Base of the screens that host the app's fragments (BaseFragment.getHostActivity()).
 */
public class BaseActivity extends BaseUtilsActivity {
}
