/*
 * Reloads cached surveys, attaches the current user's stored interaction to each survey that has
 * one, and writes only those surveys back in one bulk update.
 */
package unnamed;

import com.instabug.library.user.UserManagerWrapper;
import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.common.userInteractions.UserInteractionCacheManager;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveyCacheRefresher implements Runnable {

    public final SurveysManager owner;

    public SurveyCacheRefresher(SurveysManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        List<Survey> surveys = SurveysCacheManager.getSurveys();
        // A null or empty cache ends the run before the owner check or any lookup.
        if (surveys == null || surveys.isEmpty()) {
            return;
        }

        Objects.requireNonNull(this.owner);

        String userUuid = UserManagerWrapper.getUserUUID();
        ArrayList<Survey> surveysWithInteraction = new ArrayList<>();

        for (Survey survey : surveys) {
            // Looks up the interaction by survey id, user UUID and 0; surveys without one are left
            // out of the update.
            ConnectionState4 userInteraction = UserInteractionCacheManager.retrieveUserInteraction(survey.getId(), userUuid, 0);
            if (userInteraction != null) {
                survey.setUserInteraction(userInteraction);
                surveysWithInteraction.add(survey);
            }
        }

        if (!surveys.isEmpty()) {
            // Reached only with a non-empty cache, so updateBulk runs even when no survey had an
            // interaction and the list is empty.
            SurveysCacheManager.updateBulk(surveysWithInteraction);
        }
    }
}
