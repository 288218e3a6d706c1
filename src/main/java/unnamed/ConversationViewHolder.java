/*
 * RecyclerView view holders for a conversation list: a text header, an active conversation row, an
 * existing conversation row and a new-conversation row for one user. Each constructor looks up its
 * required child views in a fixed order, builds a binding from them, and throws
 * NullPointerException naming the first missing view. The three clickable holders keep mutable
 * fields that the click action reads only when the click fires, so whatever the owner writes into
 * them after construction is what the callback receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public abstract class ConversationViewHolder extends RecyclerView.ViewHolder {

    // Header

    public static final class HeaderViewHolder extends ConversationViewHolder {
        /**
         * Holds the root ConstraintLayout and its title TextView, built once in the constructor.
         */
        public final TextRowBinding binding;

        /**
         * Needs a title child, and the cast below also needs the item view itself to be a
         * ConstraintLayout, otherwise a ClassCastException follows.
         */
        public HeaderViewHolder(View view) {
            super(view);
            View itemView = this.itemView;
            TextView title = (TextView) itemView.findViewById(com.facebook.R.id.title);
            if (title == null) {
                // The message carries the full resource name from getResourceName, so the failing
                // layout shows which view it lacks.
                String resourceName = itemView.getResources().getResourceName(com.facebook.R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new TextRowBinding((ConstraintLayout) itemView, title);
        }
    }

    // Active Conversation

    public static final class ActiveConversationViewHolder extends ConversationViewHolder {
        /**
         * Assigned only on the path where every lookup succeeded; every other path ends in the
         * throw at the bottom, so a constructed holder always has a binding.
         */
        public final ProfileBinding binding;
        /**
         * Read by the accessory click action at click time; it starts as an empty string, so a
         * click before the owner sets it still reaches the callback, with an empty id.
         */
        public String conversationId;
        /**
         * Passed alongside conversationId to the callback; starts as the shared EmptyList
         * instance.
         */
        public List<? extends PublicUserModel> participants;

        /**
         * Looks up each required child view in turn and fails on the first one that is missing. A
         * click on the accessory layout reports the current conversationId and participants.
         */
        public ActiveConversationViewHolder(View view, Function2<? super String, ? super List<? extends PublicUserModel>, Unit> onActiveConversationClicked) {
            super(view);
            View itemView = this.itemView;
            // The id of the view being looked up, reported if it is missing
            int missingId = com.herzick.houseparty.R.id.accessory_icon;
            // Lookups run from accessory_icon through subtitle, and missingId is advanced just
            // before each one. Example: if accessory_title is absent, missingId already holds
            // accessory_title when the nesting unwinds, so that name reaches the exception.
            AppCompatImageView accessoryIcon = (AppCompatImageView) itemView.findViewById(com.herzick.houseparty.R.id.accessory_icon);
            if (accessoryIcon != null) {
                missingId = com.herzick.houseparty.R.id.accessory_layout;
                LinearLayout accessoryLayout = (LinearLayout) itemView.findViewById(com.herzick.houseparty.R.id.accessory_layout);
                if (accessoryLayout != null) {
                    missingId = com.herzick.houseparty.R.id.accessory_title;
                    TextView accessoryTitle = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.accessory_title);
                    if (accessoryTitle != null) {
                        missingId = com.herzick.houseparty.R.id.names;
                        LinearLayout names = (LinearLayout) itemView.findViewById(com.herzick.houseparty.R.id.names);
                        if (names != null) {
                            missingId = com.herzick.houseparty.R.id.profile_pictures_layout;
                            View profilePicturesView = itemView.findViewById(com.herzick.houseparty.R.id.profile_pictures_layout);
                            if (profilePicturesView != null) {
                                // The profile pictures view is wrapped in its own binding before
                                // the subtitle lookup runs.
                                ProfilePicturesBinding profilePictures = ProfilePicturesBinding.bind(profilePicturesView);
                                missingId = com.herzick.houseparty.R.id.subtitle;
                                TextView subtitle = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.subtitle);
                                if (subtitle != null) {
                                    binding = new ProfileBinding((ConstraintLayout) itemView, accessoryIcon, accessoryLayout, accessoryTitle, names, profilePictures, subtitle);

                                    // Defaults set only after the binding exists, so a click
                                    // before any update hands the callback non-null values.
                                    conversationId = "";
                                    participants = EmptyList.INSTANCE;

                                    LinearLayout linearLayout = accessoryLayout;
                                    // Declared locally so it reads conversationId and participants
                                    // through the enclosing holder on each click instead of
                                    // copying their values now.
                                    class AccessoryClickAction extends Lambda implements Function1<View, Unit> {
                                        AccessoryClickAction() {
                                            super(1);
                                        }

                                        @Override
                                        public Unit invoke(View view) {
                                            // Throws if the listener is invoked with a null view.
                                            Intrinsics.checkNotNullParameter(view, "it");
                                            onActiveConversationClicked.invoke(conversationId, participants);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.accessoryLayout");
                                    // Only clicks on the accessory layout reach the callback, not
                                    // clicks elsewhere on the row.
                                    ViewExtensions.setThrottledClickListener(linearLayout, 0L, new AccessoryClickAction(), 1);
                                    // Leaves before the shared throw, which is reached only when
                                    // some lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any level of the nesting; missingId names the view whose lookup failed.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    // Conversation

    public static final class ConversationItemViewHolder extends ConversationViewHolder {
        /**
         * Holds the root plus six children: accessory, profile pictures, subtitle, subtitle
         * prefix, title and unread indicator.
         */
        public final ItemHeaderBinding2 binding;
        /**
         * Stays null until the owner sets it; the click action does nothing while it is null.
         */
        public String conversationId;
        /**
         * Defaults to false and is passed unchanged to the callback with the id and participants.
         */
        public boolean isGroup;
        public List<? extends PublicUserModel> participants;

        /**
         * Same fail-fast lookup chain as the active holder, but the whole row root carries the
         * click and the callback also receives isGroup.
         */
        public ConversationItemViewHolder(View view, Function3<? super String, ? super Boolean, ? super List<? extends PublicUserModel>, Unit> onConversationSelected) {
            super(view);
            View itemView = this.itemView;
            // The id of the view being looked up, reported if it is missing
            int missingId = com.herzick.houseparty.R.id.accessory;
            TextView accessory = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.accessory);
            if (accessory != null) {
                missingId = com.herzick.houseparty.R.id.profile_pictures_layout;
                View profilePicturesView = itemView.findViewById(com.herzick.houseparty.R.id.profile_pictures_layout);
                if (profilePicturesView != null) {
                    ProfilePicturesBinding profilePictures = ProfilePicturesBinding.bind(profilePicturesView);
                    missingId = com.herzick.houseparty.R.id.subtitle;
                    TextView subtitle = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.subtitle);
                    if (subtitle != null) {
                        missingId = com.herzick.houseparty.R.id.subtitle_prefix;
                        TextView subtitlePrefix = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.subtitle_prefix);
                        if (subtitlePrefix != null) {
                            missingId = com.facebook.R.id.title;
                            TextView title = (TextView) itemView.findViewById(com.facebook.R.id.title);
                            if (title != null) {
                                missingId = com.herzick.houseparty.R.id.unread_message_indicator;
                                AppCompatImageView unreadIndicator = (AppCompatImageView) itemView.findViewById(com.herzick.houseparty.R.id.unread_message_indicator);
                                if (unreadIndicator != null) {
                                    binding = new ItemHeaderBinding2((ConstraintLayout) itemView, accessory, profilePictures, subtitle, subtitlePrefix, title, unreadIndicator);

                                    // Only participants gets a default here; conversationId keeps
                                    // its null default, which the click action checks before
                                    // calling out.
                                    participants = EmptyList.INSTANCE;

                                    ConstraintLayout constraintLayout = binding.rootView;
                                    class ConversationClickAction extends Lambda implements Function1<View, Unit> {
                                        ConversationClickAction() {
                                            super(1);
                                        }

                                        @Override
                                        public Unit invoke(View view) {
                                            Intrinsics.checkNotNullParameter(view, "it");
                                            // Copied to a local so the null check and the callback
                                            // use the same value even if the field changes in
                                            // between.
                                            String id = conversationId;
                                            if (id != null) {
                                                onConversationSelected.invoke(id, isGroup, participants);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                    // The listener goes on binding.rootView, the same view as the
                                    // item view, so a tap anywhere on the row counts.
                                    ViewExtensions.setThrottledClickListener(constraintLayout, 0L, new ConversationClickAction(), 1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    // New Conversation

    public static final class NewConversationViewHolder extends ConversationViewHolder {
        /**
         * Holds the root plus accessory, profile pictures, subtitle and title.
         */
        public final SectionHeaderBinding binding;
        /**
         * Null until the owner sets it; clicks are ignored while it is null.
         */
        public PublicUserModel user;

        /**
         * Requires accessory, profile pictures, subtitle and title in that order, then makes the
         * row root clickable.
         */
        public NewConversationViewHolder(View view, Function1<? super PublicUserModel, Unit> onConversationSelected) {
            super(view);
            View itemView = this.itemView;
            // The id of the view being looked up, reported if it is missing
            int missingId = com.herzick.houseparty.R.id.accessory;
            AppCompatImageView accessory = (AppCompatImageView) itemView.findViewById(com.herzick.houseparty.R.id.accessory);
            if (accessory != null) {
                missingId = com.herzick.houseparty.R.id.profile_pictures_layout;
                View profilePicturesView = itemView.findViewById(com.herzick.houseparty.R.id.profile_pictures_layout);
                if (profilePicturesView != null) {
                    ProfilePicturesBinding profilePictures = ProfilePicturesBinding.bind(profilePicturesView);
                    missingId = com.herzick.houseparty.R.id.subtitle;
                    TextView subtitle = (TextView) itemView.findViewById(com.herzick.houseparty.R.id.subtitle);
                    if (subtitle != null) {
                        missingId = com.facebook.R.id.title;
                        TextView title = (TextView) itemView.findViewById(com.facebook.R.id.title);
                        if (title != null) {
                            binding = new SectionHeaderBinding((ConstraintLayout) itemView, accessory, profilePictures, subtitle, title);

                            ConstraintLayout constraintLayout = binding.rootView;
                            class NewConversationClickAction extends Lambda implements Function1<View, Unit> {
                                NewConversationClickAction() {
                                    super(1);
                                }

                                @Override
                                public Unit invoke(View view) {
                                    Intrinsics.checkNotNullParameter(view, "it");
                                    // Local copy so the null check and the callback see the same
                                    // user.
                                    PublicUserModel user2 = user;
                                    if (user2 != null) {
                                        onConversationSelected.invoke(user2);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            ViewExtensions.setThrottledClickListener(constraintLayout, 0L, new NewConversationClickAction(), 1);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    /**
     * Private, so no subclass can be declared outside this class body; the four nested holders are
     * the only kinds.
     */
    private ConversationViewHolder(View view) {
        super(view);
    }
}
