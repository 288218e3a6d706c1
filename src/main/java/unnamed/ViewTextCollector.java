/*
 * Walks a view tree depth-first and collects the lowercased text of each non-editable TextView
 * whose text is 1 to 99 characters long. containsAny then reports whether any collected string
 * contains any keyword. EditText subtrees yield nothing, and other views are searched through
 * their children.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewTextCollector {

    public static List<String> collectText(View view) {
        ArrayList<String> result = new ArrayList<>();

        // EditText extends TextView, so this check must come first to leave out typed input.
        if (view instanceof EditText) {
            return result;
        }

        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // A 100-character label is dropped and a 99-character one is kept.
            if (!text.isEmpty() && text.length() < 100) {
                // Keywords are matched against this lowercased text as given, so a keyword with
                // uppercase letters never matches.
                result.add(text.toLowerCase());
            }
            return result;
        }

        List<View> children = (ArrayList<View>) (ArrayList) ViewTextExtractor.getChildViews(view);
        for (View child : children) {
            result.addAll(collectText(child));
        }
        return result;
    }

    /**
     * Returns true at the first item that contains any keyword; an empty source or keyword list
     * gives false.
     */
    public static boolean containsAny(List<String> source, List<String> keywords) {
        for (String item : source) {
            boolean contains = false;

            for (String keyword : keywords) {
                if (item.contains(keyword)) {
                    contains = true;
                    break;
                }
            }

            if (contains) {
                return true;
            }
        }

        return false;
    }
}
