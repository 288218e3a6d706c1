/*
 * Shows a profile picture, trying in turn a cloud thumbnail for a non-empty identifier, the device
 * contact photo matched by phone number, and a default icon. bindContact is the single entry
 * point. While the view is neither attached nor initialized, it only stores its arguments and sets
 * pendingBind, and onAttachedToWindow replays them. An optional white ring is drawn over the image
 * in onDraw.
 */
package com.ralviza.houseparty.ui.views;

import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import unnamed.BaseActivity;
import unnamed.CheckPermissionsHelper;
import unnamed.GeneralUtils;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.ImageRequestManager;
import unnamed.ImageTransformation;
import unnamed.Logger3;
import unnamed.RequestManagerProvider;

public class ProfilePictureView extends AppCompatImageView
{
    public static final String TAG = ProfilePictureView.class.getSimpleName();

    /**
     * The last bound identifier; a different incoming value clears the previous image request
     * first.
     */
    @Nullable public String identifier;
    @Nullable public String phoneNumber;
    /**
     * When false, an empty identifier hides the view instead of trying the contact photo or the
     * default icon.
     */
    public boolean useDefaultImage = true;
    /**
     * The contact lookup also requires the contacts permission and a non-empty stored phone
     * number.
     */
    public boolean contactLookupEnabled = false;
    public boolean attached = false;
    public boolean initialized = false;
    /**
     * The visible argument kept so a deferred bind can be replayed with it.
     */
    public boolean visibleRequested = false;
    public boolean pendingBind = false;
    /** Draws a white ring around the picture. */
    public boolean showBorder = false;
    /**
     * Reused across draws and reconfigured in onDraw each time the ring is drawn.
     */
    public final android.graphics.Paint borderPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public ProfilePictureView(final Context context)
    {
        super(context);
    }

    public ProfilePictureView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Binds as visible with no phone number.
     */
    public void setIdentifier(final String identifier)
    {
        bindContact(identifier, null, true);
    }

    public void bindContact(@Nullable final String identifier, @Nullable final String phoneNumber, final boolean visible)
    {
        visibleRequested = visible;
        // Deferred path: the visibility is applied at once so the layout already reserves or drops
        // the space, and the loading waits for attach.
        if (!attached && !initialized) {
            pendingBind = true;
            setVisibility(visible ? VISIBLE : GONE);
            this.identifier = identifier;
            this.phoneNumber = phoneNumber;
            return;
        }

        pendingBind = false;

        if (visible) {
            setVisibility(VISIBLE);
            // Clears what this view is showing or loading when the identifier is empty or differs
            // from the stored one.
            if (TextUtils.isEmpty(identifier) || (this.identifier != null && !this.identifier.equals(identifier))) {
                RequestManagerProvider.forView(this).clear(new ImageRequestManager.ClearTarget(this));
            }
            if (!TextUtils.isEmpty(identifier)) {
                this.identifier = identifier;
                new ImageLoader(this).loadCloudinaryThumbnail(identifier);
            }
            else if (useDefaultImage) {
                // The BaseActivity is found either directly or one ContextWrapper level down. A
                // wrapper whose base is not a BaseActivity leaves activity null without logging
                // the warning.
                BaseActivity activity = null;
                final Context context = getContext();
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity)context;
                } else if (context instanceof ContextWrapper) {
                    final ContextWrapper wrapper = (ContextWrapper)context;
                    final Context base = wrapper.getBaseContext();
                    if (base instanceof BaseActivity) {
                        activity = (BaseActivity)base;
                    }
                } else {
                    Logger3.logWarning(TAG,
                            GeneralUtils.newStringBuilderWithString("Unable to extract BaseUtilsActivity from ")
                                    .append(context.getClass().getName())
                                    .toString());
                }

                // Without an activity nothing is loaded.
                if (activity != null) {
                    // An empty phone number keeps the one stored by an earlier bind.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        this.phoneNumber = phoneNumber;
                    }

                    if (CheckPermissionsHelper.isContactsPermissionGranted(getContext()) &&
                            contactLookupEnabled &&
                            !TextUtils.isEmpty(this.phoneNumber)) {
                        // Looks up the contact by the URI-encoded number. When a row matches, the
                        // first row's _ID builds the path contacts/<id>/photo, which is loaded
                        // with the default icon as placeholder. When no row matches, nothing is
                        // loaded.
                        Cursor cursor = getContext().getContentResolver().query(
                                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.phoneNumber)),
                                new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID }, null, null, null);

                        try {
                            if (cursor != null && cursor.moveToFirst()) {
                                    final long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                                    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                                    Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                                    final ImageLoader imageLoader = new ImageLoader(this);
                                    imageLoader.loadWithPlaceholder(photoUri.toString(), R.drawable.ic_profile_default_icon);
                            }
                        } finally {
                            // The cursor is closed in finally even if reading or loading throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        // Loads the bundled default icon with one transformation and the loader's
                        // own listener.
                        final ImageLoader imageLoader = new ImageLoader(this);
                        final ImageTransformation[] transformations = { ImageTransformation.create() };
                        final ImageRequest request = imageLoader.requestManager.load(R.drawable.ic_profile_default_icon);
                        for (final ImageTransformation transformation : transformations) {
                            request.apply(transformation);
                        }
                        request.listener = imageLoader.glideListener;
                        request.into(imageLoader.imageView);
                    }
                }
            }
            else {
                // An empty identifier with useDefaultImage off hides the view.
                setVisibility(GONE);
            }
        }
        else {
            // Hiding forgets both values, so the next bind treats any identifier as new and clears
            // the current image.
            this.identifier = null;
            this.phoneNumber = null;
            RequestManagerProvider.forView(this).clear(new ImageRequestManager.ClearTarget(this));
            setVisibility(GONE);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        attached = true;
        // Replays the bind deferred before attach, with the stored arguments.
        if (pendingBind) {
            bindContact(identifier, phoneNumber, visibleRequested);
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        // After detach, later binds are deferred again until the next attach, unless initialized
        // is set.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (showBorder) {
            // The stroke is 2dp, and the radius is inset by half the stroke so the ring stays
            // inside the bounds. Example: a 100×80 view at density 3 gets a 6px stroke and a
            // radius of 40 − 3 = 37.
            float stroke = getResources().getDisplayMetrics().density * 2f;
            borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
            borderPaint.setStrokeWidth(stroke);
            borderPaint.setColor(android.graphics.Color.WHITE);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - stroke / 2f, borderPaint);
        }
    }
}
