package unnamed

/**
 * What the private-mode onboarding shows: the pages once loaded, the outcome of setting private
 * mode, or Idle once the user moves on.
 */
sealed class PrivateModeViewState {
    object Initial : PrivateModeViewState()
    object Hidden : PrivateModeViewState()
    object Idle : PrivateModeViewState()
    data class Loaded(val pages: List<PrivateModePage>) : PrivateModeViewState()
    data class Error @JvmOverloads constructor(val success: Boolean, val message: String? = null) : PrivateModeViewState()
}
