/*
 * Provides an AsyncQueryHandler over the given ContentResolver; the badger argument is accepted
 * but not stored.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import me.leolin.shortcutbadger.impl.SonyHomeBadger;

/**
 * Class for handling badge query operations
 */
public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver cr) {
        super(cr);
    }
}
