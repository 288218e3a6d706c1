/*
 * Runnable that writes the one survey it was built with back through SurveysCacheManager.update,
 * on whatever thread runs it.
 */
package unnamed;

import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.models.Survey;

public class SurveyCacheUpdater implements Runnable {
    public final Survey survey;

    public SurveyCacheUpdater(Survey survey) {
        this.survey = survey;
    }

    @Override
    public void run() {
        SurveysCacheManager.update(this.survey);
    }
}
