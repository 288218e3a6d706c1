/*
 * Callback for QuickDrawPrompt.Result values that declares no members of its own.
 */
package unnamed;

public final class QuickDrawPromptCallback implements Callback<QuickDrawPrompt.Result> {
}
