/*
 * Runs one of two follow-ups on a WordRaceContentController when a list diff completes, chosen by
 * mode. Mode 0 picks the next words. Mode 1 requests the valid-word list for each upcoming word
 * that has no hints yet, then updates the start parameters.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class ValidWordsSyncCallback implements ObservableList.DiffResultListener {

  public final int mode;
  public final Object target;

  @Override
  public final void onDiffResult(DiffUtil.DiffResult result) {
    switch (mode) {
      case 0:
        WordRaceContentController.pickNextWords((WordRaceContentController) target);
        break;
      case 1:
        final WordRaceContentController controller = (WordRaceContentController) target;

        // Words whose hint collection is missing or empty are fetched, and the rest are skipped.
        // The URL is the base with assets/en/words/ and the word appended directly, so base/ and
        // cat give base/assets/en/words/cat; the base therefore needs its own trailing slash.
        for (WordModel word : controller.nextWords.getValues()) {
          Collection<String> wordWords = controller.wordHints.getValue().get(word);
          if (wordWords == null || wordWords.isEmpty()) {
            Logger3.logVerbose(controller.tag, "List valid words for " + word.value);
            String baseUrl =
                ((ClientConfigurationModel) controller.clientConfig.get()).wordRaceAssetsBaseUrl;
            if (baseUrl == null || baseUrl.length() <= 0) {
              Logger3.logWarning(controller.tag, "Invalid wordRace content URL");
            } else {
              Date startTime = new Date();
              controller.delegate.listDecks(
                  baseUrl
                      + "assets/en/words/"
                      + word.value,
                  new ListWordsCallback(controller, word, startTime));
            }
          } else {
            Logger3.logVerbose(controller.tag, "No need to list valid words for " + word.value + ", list already synced.");
          }
        }

        WordRaceContentController.updateStartParams(controller);
        break;
      default:
        // Any other mode fails with a NullPointerException, since throw null raises one.
        throw null;
    }
  }

  public ValidWordsSyncCallback(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
