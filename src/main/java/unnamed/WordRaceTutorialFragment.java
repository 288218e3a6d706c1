/*
 * Shows a three-page how-to-play pager before a word race starts and advances it on a clock.
 * onCreate reads the pregame state from its arguments, splits the rounded time left until the
 * start date evenly across the pages, and gives the start date to the ticker. onViewCreated binds
 * the pager and posts the ticker to a main-looper handler. The ticker then reposts itself every
 * 1000 ms and flips pages at exact boundaries. When no "pregame_state" argument exists, the
 * fragment asks its host to dismiss it instead.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class WordRaceTutorialFragment extends BaseFragment {

    /**
     * List order is display order: the ticker picks index size minus quotient, so the first page
     * shows while the most time remains.
     */
    public final List<HowToPlayPage> tutorialPages = ListUtils2.listOf(
            new HowToPlayPage[]{
                new HowToPlayPage(R.string.word_race_tutorial1_description,
                    R.drawable.word_race_tutorial1),
                new HowToPlayPage(R.string.word_race_tutorial2_description,
                    R.drawable.word_race_tutorial2),
                new HowToPlayPage(R.string.word_race_tutorial3_description,
                    R.drawable.word_race_tutorial3)
            });
    /**
     * Main looper, so the ticker's updates to the pager and text view run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Integer-divided, so any rounded time left below the page count gives 0. For example, 2 / 3 =
     * 0, and the ticker's zero guard then keeps pages from changing.
     */
    public int pageIntervalMillis;
    public ViewPager tutorialViewPager;
    public TextView tutorialDescriptionText;
    public WordRaceGameController.ViewModel.Pregame state;
    public static final Companion Companion = new Companion(null);
    public final TutorialTicker ticker = new TutorialTicker();

    /**
     * Each page view serves as its own key object, which is why isViewFromObject compares the view
     * with the object.
     */
    public final PagerAdapter pagerAdapter = new PagerAdapter() {
        public boolean isViewFromObject(View view, Object object) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(object, "obj");
            return Intrinsics.areEqual(view, object);
        }

        public int getCount() {
            return tutorialPages.size();
        }

        public Object instantiateItem(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            // Inflated without attaching, then added by hand, because instantiateItem must add the
            // view to the container and return it. Only the image is set here, while the
            // description goes into the separate text view.
            View inflate = getLayoutInflater().inflate(R.layout.word_race_tutorial_view_pager_item,
                viewGroup, false);
            ((ImageView) inflate.findViewById(R.id.word_race_view_pager_item_image)).setImageDrawable(
                viewGroup.getContext().getDrawable(tutorialPages.get(i).imageResId));
            viewGroup.addView(inflate);
            Intrinsics.checkNotNullExpressionValue(inflate, "tutorialView");
            return inflate;
        }

        // Removes exactly the view that instantiateItem returned for this position.
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(object, "obj");
            viewGroup.removeView((View) object);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle arguments = getArguments();
        WordRaceGameController.ViewModel.Pregame state;
        if (arguments != null) {
            state = (WordRaceGameController.ViewModel.Pregame) arguments.getParcelable(
                "pregame_state");
            if (state != null) {
                this.state = state;
                if (state != null) {
                    TimeInterval timeIntervalSinceNow =
                        DateUtilsKt.timeIntervalSinceNow(state.pregameState.startDate);


                    // Example: 30 left and 3 pages gives an interval of 10.
                    this.pageIntervalMillis =
                            timeIntervalSinceNow.rounded(((TimeInterval.Rounding) null).UP) / tutorialPages.size();



                    TutorialTicker ticker = this.ticker;

                    state = this.state;

                    if (state != null) {
                        // Until this date is set, the ticker's run does nothing.
                        ticker.date = state.pregameState.startDate;
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
        }
        // Reached when the arguments are missing or hold no "pregame_state" parcelable.
        getHostActivity().dismissFragment(WordRaceTutorialFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.word_race_how_to_play_fragment, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including a
        // queued ticker.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        View findViewById = view.findViewById(R.id.word_race_tutorial_view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.w…race_tutorial_view_pager)");
        tutorialViewPager = (ViewPager) findViewById;



        View findViewById2 = view.findViewById(R.id.word_race_tutorial_description);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.w…ace_tutorial_description)");
        tutorialDescriptionText = (TextView) findViewById2;
        ViewPager viewPager = this.tutorialViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);

            // Runs the ticker once on the next loop pass, after which it schedules itself.
            this.handler.post(this.ticker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tutorialViewPager");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker once the views it writes to are gone.
        handler.removeCallbacks(ticker);
    }

    /**
     * One tutorial page: titleResId is the string shown in the description text, and imageResId is
     * the drawable shown in the pager.
     */
    public static final class HowToPlayPage {
        public final int titleResId;
        public final int imageResId;

        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof HowToPlayPage
                    && titleResId == ((HowToPlayPage) other).titleResId
                    && imageResId == ((HowToPlayPage) other).imageResId;
            }
            return true;
        }

        public int hashCode() {
            // Example: title 5 and image 7 give 5 * 31 + 7 = 162.
            return (titleResId * 31) + imageResId;
        }

        public String toString() {
            return GeneralUtils.appendIntAndBuild(
                GeneralUtils.newStringBuilderWithString("HowToPlay(titleResId=")
                    .append(titleResId).append(", imageResId="),
                imageResId, ")");
        }

        public HowToPlayPage(int titleResId, int imageResId) {
            this.titleResId = titleResId;
            this.imageResId = imageResId;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Inner class, so it reads the fragment's interval, pages and views directly.
     */
    public final class TutorialTicker implements Runnable {
        public Date date;

        public void run() {
            int remaining;

            int i = 1;
            Date date = this.date;
            if (date != null) {
                WordRaceTutorialFragment fragment = WordRaceTutorialFragment.this;
                Objects.requireNonNull(fragment);
                TimeInterval timeIntervalSinceNow = DateUtilsKt.timeIntervalSinceNow(date);


                    remaining = timeIntervalSinceNow.rounded(
                            ((TimeInterval.Rounding) null).UP);
                // At or below zero nothing is reposted, so the ticker stops by itself once the
                // start time is reached.
                if (remaining > 0) {
                    // Pages change only when the remaining time is an exact multiple of the
                    // interval. With an interval of 10, values 30, 20 and 10 give quotients 3, 2
                    // and 1 and so indexes 0, 1 and 2, while values in between keep the current
                    // page.
                    if (fragment.pageIntervalMillis != 0 && remaining % fragment.pageIntervalMillis == 0) {
                        int i2 = remaining / fragment.pageIntervalMillis;
                        // With remaining positive and a multiple of the interval, the quotient is
                        // at least 1, so the default of 1 is only a floor.
                        if (i2 >= 1) {
                            i = i2;
                        }
                        // A quotient above the page count gives a negative index, which getOrNull
                        // and the null check turn into no change.
                        HowToPlayPage howToPlayPage =
                            ListUtils2.getOrNull(fragment.tutorialPages, fragment.tutorialPages.size() - i);
                        if (howToPlayPage != null) {
                            TextView textView = fragment.tutorialDescriptionText;
                            if (textView != null) {

                                Activity activityR = fragment.getActivity();
                                // Shows no text when the fragment is not attached to an activity.
                                textView.setText(activityR != null ? activityR.getString(howToPlayPage.titleResId) : null);
                                ViewPager viewPager = fragment.tutorialViewPager;
                                if (viewPager != null) {
                                    viewPager.setCurrentItem(fragment.tutorialPages.size() - i, true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewPager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tutorialDescriptionText");
                                throw null;
                            }
                        }
                    }
                    // Reposts every 1000 ms while time remains, including on ticks that change
                    // nothing.
                    fragment.handler.postDelayed(fragment.ticker, 1000);
                }
            }
        }
    }
}
