package unnamed;

import com.instabug.library.ui.custom.InstabugViewPager;

/**
 * A task that scrolls the pager of questions to the next question.
 */
public class ViewPagerScrollTask implements Runnable {

    public final QuestionView pager;

    public ViewPagerScrollTask(QuestionView questionView) {
        this.pager = questionView;
    }

    @Override
    public void run() {
        InstabugViewPager viewPager = this.pager.viewPager;
        // Does nothing when the question view has no pager.
        if (viewPager != null) {
            viewPager.scrollForward(true);
        }
    }
}
