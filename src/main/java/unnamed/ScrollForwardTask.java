/*
 * A Runnable that calls scrollForward(true) on the question view's pager. If viewPager is null at
 * run time, it does nothing.
 */
package unnamed;

import com.instabug.library.ui.custom.InstabugViewPager;

public class ScrollForwardTask implements Runnable {

    public final QuestionView questionView;

    public ScrollForwardTask(QuestionView questionView) {
        this.questionView = questionView;
    }

    @Override
    public void run() {
        InstabugViewPager instabugViewPager = this.questionView.viewPager;
        if (instabugViewPager != null) {
            instabugViewPager.scrollForward(true);
        }
    }
}
