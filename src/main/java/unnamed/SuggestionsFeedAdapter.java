/*
 * A RecyclerView adapter that shows an optional search header row followed by ActivityModel rows
 * from an ObservableList. onCreateViewHolder maps each view type to a cell view and copies the
 * matching listener field into it. onBindViewHolder then casts the view back according to the
 * item's activity type and fills it in. Item count, item ids, binding and diff dispatch all shift
 * positions by getHeaderCount(). Listener fields must be set before views are created, because
 * each one is copied into a view only at creation time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPActivitySearch;
import com.ralviza.houseparty.core.sync.features.HPHorizontalSuggestions;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.views.LightUserCell;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class SuggestionsFeedAdapter extends AttachAwareAdapter implements ObservableList.DiffResultListener {

    /**
     * Maps user id to avatar color. Entries are added lazily when user cards are bound and never
     * removed here, so each user keeps one randomly chosen color for the life of this adapter.
     */
    @NonNull
    public final Map<String, Integer> avatarColors;
    public ContactCardView.ContactCardListener contactCardListener;
    @Nullable
    public EventCardView.EventCardListener eventCardListener;
    @Nullable
    public BaseUserCellView.UserCellListener suggestedUserListener;
    @Nullable
    public BaseUserCellView.UserCellListener usernameListener;
    @Nullable
    public TutorialCardView.TutorialCardListener tutorialListener;
    /**
     * Only read while binding house and light contact rows, so a change shows only on rows bound
     * afterwards.
     */
    public boolean showHeader;
    @Nullable
    public RoomCellView.RoomCellListener cardListener;
    @Nullable
    public HouseCellView.Listener gameCardListener;
    @Nullable
    public UserCardView.UserCardListener userCardListener;
    @Nullable
    public ContactCell.ContactCellListener contactListener;
    @Nullable
    public SuggestedUserCellView.SuggestedUserListener suggestionTracker;
    @Nullable
    public SuggestedContactCell.CellListener suggestionHeaderListener;
    @Nullable
    public LiveEventBanner.LiveEventListener bannerListener;
    /**
     * Set while binding a type-19 room cell whose name editor is mid-edit. This class never clears
     * it.
     */
    @Nullable
    public RoomCellView activeCardView;
    /**
     * Built on the first header view holder and reused for every later one, so its search text
     * survives holder recreation.
     */
    @Nullable
    public GameInviteFriendSearchView headerCard;
    /**
     * Handed to the horizontal SuggestionsAdapter when a type-12 row binds. It must be non-null at
     * that point, because addListener is called on it.
     */
    @Nullable
    public HPHorizontalSuggestions suggestions;
    @NonNull
    public final HousePartyApi component;
    @NonNull
    public Context context;
    /**
     * Only onSearchTextChanged does anything. It runs a search when callbacks is set, the
     * fragment's activitySearch is an HPActivitySearch, the fragment is visible and nothing is on
     * the back stack. callbacks is cast to DeckDetailCallback without a check, so any other
     * Callbacks implementation fails the cast.
     */
    public final GameInviteFriendSearchView.SearchListener searchRowListener = new GameInviteFriendSearchView.SearchListener() {
        @Override
        public void onSearchTextChanged(@NonNull String query) {
            SuggestionsFeedAdapter.Callbacks callbacks = SuggestionsFeedAdapter.this.callbacks;
            if (callbacks != null) {
                ActivitySearchFragment.DeckDetailCallback deckCallback = (ActivitySearchFragment.DeckDetailCallback) callbacks;
                if (deckCallback.fragment.activitySearch instanceof HPActivitySearch) {
                    // A back stack count of zero means no other fragment has been pushed over this
                    // one. Without this check, typing could trigger searches for a fragment that
                    // is covered.
                    boolean isCurrentFrag = deckCallback.fragment.isVisible() && deckCallback.fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0;
                    if (isCurrentFrag) {
                        ActivitySearchFragment.runActivitySearch(deckCallback.fragment, query);
                    }
                }
            }
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
        }

        @Override
        public void onSearchReset() {
        }

        @Override
        public void onSearchIconClicked() {
        }

        @Override
        public void onSearchCleared() {
        }
    };

    @Nullable
    public Callbacks callbacks;
    /**
     * Must be assigned before the RecyclerView asks for its count, since getItemCount calls size()
     * on it. Its indexes are list-relative and exclude header rows.
     */
    public ObservableList<ActivityModel> items;
    /**
     * Its entries are compared against item.house.id to decide whether a house row is drawn as
     * selected.
     */
    public Set<String> selectedUserIds = new HashSet<>();
    /**
     * Given to every address-book cell created below. It overrides nothing.
     */
    public final AddressBookCellView.CellClickListener titleListener = new AddressBookCellView.CellClickListener() {
    };
    @Nullable
    public GoToCellView.GoToCellClickListener carouselListener;

    public SuggestionsFeedAdapter(@NonNull HousePartyApi component, @NonNull Context context) {
        this.component = component;
        // avatarColors starts empty. Everything else except the two final listeners stays null
        // until a caller assigns it.
        this.context = context;
        avatarColors = new HashMap<>();
    }

    /**
     * Number of rows placed before items. The header-specific branches, view type -1 and the fixed
     * item id, only act when this returns 1.
     */
    public abstract int getHeaderCount();

    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        // With no diff result there are no item-level changes to replay, so the whole list is
        // refreshed instead.
        if (result == null) {
            notifyDataSetChanged();
            return;
        }

        // Diff positions count only items, while adapter positions include header rows. That is
        // why the header count goes to OffsetListUpdateCallback along with this adapter.
        result.dispatchUpdatesTo(new OffsetListUpdateCallback(this, getHeaderCount()));
    }

    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemHolder holder = null;
        // View type -1 means the search header only when there is exactly one header row. Type -2
        // gets a plain empty View as a placeholder.
        if (getHeaderCount() == 1 && viewType == -1) {
            // The header card is created once and then shared by later header holders.
            if (headerCard == null) {
                headerCard = new GameInviteFriendSearchView(context);
                headerCard.listener = searchRowListener;
            }
            holder = new ListItemHolder(headerCard);
        } else if (viewType == -2) {
            holder = new ListItemHolder(new View(context));
        } else {
            // cases are ActivityModel.ActivityType ordinals
            switch (ActivityModel.ActivityType.from(viewType).ordinal()) {
                case 1:
                case 2:
                    HouseCellView gameCard = new HouseCellView(context);
                    gameCard.listener = gameCardListener;
                    holder = new ListItemHolder(gameCard);
                    break;
                // Ordinals 3, 22 and 23 all use ContactLightView with contactCardListener, and
                // ordinal 7 below does the same. Binding later tells them apart.
                case 3:
                case 22:
                case 23:
                    ContactLightView addrbookContactView = new ContactLightView(context);
                    addrbookContactView.listener = contactCardListener;
                    holder = new ListItemHolder(addrbookContactView);
                    break;
                case 4:
                    LightUserCell suv = new LightUserCell(context);
                    suv.listener = suggestedUserListener;
                    holder = new ListItemHolder(suv);
                    break;
                // Ordinals 5 and 6 build identical DarkContactCell views wired to contactListener.
                case 5:

                    DarkContactCell contactCell = new DarkContactCell(context);
                    contactCell.listener = contactListener;
                    holder = new ListItemHolder(contactCell);
                    break;

                case 6:
                    DarkContactCell darkContactCell = new DarkContactCell(context);
                    darkContactCell.listener = contactListener;
                    holder = new ListItemHolder(darkContactCell);
                    break;

                case 7:
                    ContactLightView contactView = new ContactLightView(context);
                    contactView.listener = contactCardListener;
                    holder = new ListItemHolder(contactView);
                    break;

                // Ordinals 8 and 19 share RoomCellView. Binding differs: 19 preserves an
                // in-progress name edit.
                case 8:
                case 19:
                    RoomCellView roomCellView = new RoomCellView(context);
                    roomCellView.listener = cardListener;
                    holder = new ListItemHolder(roomCellView);
                    break;
                case 9:
                case 20:
                    UserCardView userCard = new UserCardView(context);
                    userCard.listener = userCardListener;
                    holder = new ListItemHolder(userCard);
                    break;
                // Uses the same LightUserCell class as ordinal 4, but wired to usernameListener
                // instead of suggestedUserListener.
                case 10:
                    LightUserCell usernameUser = new LightUserCell(context);
                    usernameUser.listener = usernameListener;
                    holder = new ListItemHolder(usernameUser);
                    break;

                // A horizontal nested list with its own SuggestionsAdapter. Its data source and
                // listeners are attached only when the row binds. Setting the change duration to
                // zero turns off the crossfade when its items update.
                case 12:
                    RecyclerView suggestionsView = new RecyclerView(context);
                    suggestionsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    suggestionsView.setAdapter(new SuggestionsAdapter(context));
                    suggestionsView.getItemAnimator().setChangeDuration(0);
                    holder = new ListItemHolder(suggestionsView);
                    break;

                case 13:
                    AddressBookCellView addrBookCell = new AddressBookCellView(context);
                    addrBookCell.listener = titleListener;
                    // Explicit match-parent width makes the cell span the list. The tutorial card
                    // below gets the same parameters.
                    addrBookCell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = new ListItemHolder(addrBookCell);
                    break;
                case 14:
                    holder = new ListItemHolder(new SectionHeaderView(context));
                    break;
                case 15:
                    EventCardView eventCard = new EventCardView(context);
                    eventCard.listener = eventCardListener;
                    holder = new ListItemHolder(eventCard);
                    break;
                case 16:
                    TutorialCardView tutorialCardView = new TutorialCardView(context);
                    tutorialCardView.listener = tutorialListener;
                    tutorialCardView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = new ListItemHolder(tutorialCardView);
                    break;
                // bannerListener goes both to the card and to its inner banner, so each of them
                // reports to the same listener.
                case 17:
                    LiveEventCardView liveEventCardView = new LiveEventCardView(context);
                    liveEventCardView.listener = bannerListener;
                    liveEventCardView.banner.listener = bannerListener;
                    holder = new ListItemHolder(liveEventCardView);
                    break;
                case 18:
                    GameInviteFriendSearchView searchCell = new GameInviteFriendSearchView(context);
                    searchCell.listener = searchRowListener;
                    holder = new ListItemHolder(searchCell);
                    break;
                // Created with no listener attached.
                case 21:
                    GoToCellView goToCellView = new GoToCellView(context);
                    holder = new ListItemHolder(goToCellView);
                    break;
                default:
                    break;
            }
        }
        return holder;
    }

    /**
     * Header rows plus list items. For example, one header and 5 items give 6.
     */
    @Override
    public int getItemCount() {
        int length = items.size();
        return getHeaderCount() + length;
    }

    /**
     * Header row 0 always gets the fixed id 1444. Every other row uses the hash of its item's id
     * string, found by subtracting the header count: with one header, position 3 reads
     * items.get(2). Two items whose ids hash alike share an item id.
     */
    @Override
    public long getItemId(int position) {
        int headerCount = getHeaderCount();
        if (position == 0 && headerCount == 1) {
            return 1444;
        }
        return items.get(position - headerCount).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int realPosition) {
        ListItemHolder listItemHolder = (ListItemHolder) holder;
        // Header rows only sync text when search is enabled in the client configuration. The view
        // is cast to GameInviteFriendSearchView, matching what onCreateViewHolder builds for the
        // header.
        if (realPosition < getHeaderCount()) {
            if (HPClientConfigurationRealmSync.getConfiguration().searchEnabled) {
                GameInviteFriendSearchView searchCell = (GameInviteFriendSearchView) listItemHolder.itemView;
                String query = component.getFeatures().search.searchQuery.query;
                // When both the stored query and the field are non-empty, the field is left alone
                // so it is not overwritten on rebind. Otherwise the field is set to the stored
                // query, which may clear it.
                if (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(searchCell.searchEdit.getText().toString())) {
                    return;
                }
                searchCell.searchEdit.setText(query);
                return;
            }
            return;
        }
        // Converts the adapter position to a list index. For example, with one header, position 1
        // reads items.get(0).
        ActivityModel item = items.get(realPosition - getHeaderCount());
        final View view = listItemHolder.itemView;

        // cases are ActivityModel.ActivityType ordinals
        switch (item.activityType.ordinal()) {
            case 1:
            case 2:
                HouseCellView houseCellView = (HouseCellView) view;
                // A house row is highlighted when its house id is in selectedUserIds.
                boolean selected = item.house != null && selectedUserIds.contains(item.house.id);
                // cellIndex comes from the item's own localListPosition, not from the adapter
                // position.
                houseCellView.cellIndex = item.localListPosition;
                HouseModel house = item.house;
                // With no house, neither house nor bind is touched, so a recycled cell keeps its
                // previous house.
                if (house != null) {
                    houseCellView.house = house;
                    houseCellView.bind(house, selected);
                }
                // The header strip is checked after bind, so it follows the status view as just
                // bound. It shows only when showHeader is true and the status view is visible.
                houseCellView.headerView.setVisibility(showHeader && houseCellView.statusView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            // These ordinals bind with false, while ordinal 22 below binds with true. Only
            // ContactLightView instances get the showHeader flag.
            case 3:
            case 7:
            case 23:
                ContactCardView contactCardView = (ContactCardView) view;
                contactCardView.bind(item, false);
                if (contactCardView instanceof ContactLightView) {
                    ((ContactLightView) contactCardView).setShowHeader(showHeader);
                }
                break;
            case 4:
            case 10:
                // Ordinals 4 and 10 share LightUserCell, and the inner switch picks what to bind.
                // Ordinal 4 binds the suggested user's public profile with a PYMK subtitle and a
                // text secondary. Ordinal 10 binds item.user with a USERNAME subtitle and no
                // secondary.
                LightUserCell suggestionCellView = (LightUserCell) view;
                suggestionCellView.index = item.localListPosition;
                switch (item.activityType.ordinal()) {
                    case 4:
                        SuggestedUserModel suggestedUser = item.suggestedUser;
                        if (suggestedUser != null) {
                            suggestionCellView.bind(suggestedUser.publicUser, BaseUserCellView.SubtitleReason.PYMK, null, BaseUserCellView.SecondaryStyle.TEXT, null, true, false, null);
                            break;
                        } else {
                            Logger3.log("TAG", "Suggested user model is null, from " + item.toString());
                            break;
                        }
                    case 10:
                        suggestionCellView.bind(item.user, BaseUserCellView.SubtitleReason.USERNAME, null, BaseUserCellView.SecondaryStyle.NONE, null, true, false, null);
                        break;
                    default:
                        break;
                }
                break;
            case 5:
            case 6:
                // Ordinals 5 and 6 bind the same way, with a mutual-friends subtitle. A null
                // contact is logged and then still passed to bind.
                ContactCell contactCellView = (DarkContactCell) view;
                if (item.contact == null) {
                    Logger3.log(DarkContactCell.TAG, "ContactModel is null, from " + item.toString());
                }
                contactCellView.bind(item.contact, ContactCell.SubtitleMode.MUTUAL_FRIENDS, true);
                contactCellView.position = item.localListPosition;
                break;
            // Ordinal 8 binds the room with true. Ordinal 19 binds it with false after saving any
            // name edit.
            case 8:
                RoomCellView roomCellView = (RoomCellView) view;
                roomCellView.bindRoomModel(item, true);
                break;
            case 9:
            case 20:
                UserCardView userCardView = (UserCardView) view;
                // The first bind for a user id draws a random color from the AvatarColorPicker
                // palette and stores it. Later binds reuse it. For example, a palette of 6 colors
                // and a draw of 2 store colors[2] for that user, and every later bind reads that
                // same value.
                final String userId = item.user.id;
                if (!avatarColors.keySet().contains(userId)) {
                    Map<String, Integer> map = avatarColors;
                    AvatarColorPicker avatarColorPicker = AvatarColorPicker.forContext(context);
                    int[] colors = avatarColorPicker.colors;
                    map.put(userId, colors[avatarColorPicker.random.nextInt(colors.length)]);
                }
                int avatarColor = avatarColors.get(userId).intValue();
                PublicUserModel user = item.user;
                userCardView.user = user;
                userCardView.avatarView.setIdentifier(user.avatarId);
                userCardView.nameView.setText(user.fullName);
                userCardView.avatarBackground.setColor(avatarColor);
                userCardView.index = item.localListPosition;
                break;
            case 12:
                RecyclerView recyclerView = (RecyclerView) view;
                // The same padding on start and end, with clipToPadding off, lets the first and
                // last suggestions scroll into the padded area instead of being cut off.
                final int initialPadding = (int) context.getResources().getDimension(R.dimen.suggested_user_horizontal_scrollview_initial_padding);
                recyclerView.setPadding(initialPadding, 0, initialPadding, 0);
                recyclerView.setClipToPadding(false);

                SuggestionsAdapter adapter = (SuggestionsAdapter) recyclerView.getAdapter();
                HPHorizontalSuggestions newSuggestions = suggestions;
                SuggestedUserCellView.SuggestedUserListener newUserListener = suggestionTracker;
                SuggestedContactCell.CellListener newContactListener = suggestionHeaderListener;

                // The adapter is rewired only when its source or either listener has changed, or
                // it is not listening. Removing it from the old source first stops the old source
                // from notifying it once it moves to the new one.
                if (adapter.suggestions == null || adapter.suggestions != newSuggestions
                        || adapter.userListener != newUserListener || adapter.contactListener != newContactListener
                        || !adapter.listening) {
                    adapter.userListener = newUserListener;
                    adapter.contactListener = newContactListener;
                    if (adapter.suggestions != null) {
                        adapter.suggestions.removeListener(adapter);
                    }
                    adapter.suggestions = newSuggestions;
                    newSuggestions.addListener(adapter, true);
                    adapter.listening = true;

                    String logMessage = "Added listener to HPSuggestedUsers - " + adapter;
                }
                // The holder keeps only a weak reference to the nested adapter, so the holder does
                // not keep it alive.
                listItemHolder.listener = new WeakReference<>(adapter);
                break;
            case 13:
                // The text resource and both colors are fixed, so every address-book row looks the
                // same.
                AddressBookCellView addressBookCellView = (AddressBookCellView) view;
                addressBookCellView.bindText(R.string.looking_for_someone_else_try_connecting_your_x,
                        ContextCompat.getColor(context, R.color.toxic_green),
                        ContextCompat.getColor(context, R.color.transparentWhite50));
                break;
            case 14:
                // The instanceof check means a row whose view is not a SectionHeaderView is left
                // untouched. Section types 0–1, 5–6 and 7–9 share titles, and any section type not
                // listed hides the header.
                if (view instanceof SectionHeaderView) {
                    SectionHeaderView sectionHeaderView = (SectionHeaderView) view;
                    switch (item.sectionHeader.type.ordinal()) {
                        case 0:
                        case 1:
                            sectionHeaderView.titleView.setText(context.getString(R.string.your_groups));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            sectionHeaderView.titleView.setText(context.getString(R.string.group_invites));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            sectionHeaderView.titleView.setText(context.getString(R.string.most_recent));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            sectionHeaderView.titleView.setText(context.getString(R.string.people_you_may_know));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                        case 6:
                            sectionHeaderView.titleView.setText(context.getString(R.string.contacts_you_should_invite));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                        case 8:
                        case 9:
                            sectionHeaderView.titleView.setText(context.getString(R.string.quick_his));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 10:
                            sectionHeaderView.titleView.setText(context.getString(R.string.search_houseparty_users));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        case 11:
                            sectionHeaderView.titleView.setText(context.getString(R.string.your_friends));
                            sectionHeaderView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            sectionHeaderView.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            case 16:
                TutorialCardView tutorialView = (TutorialCardView) view;
                ActivityMessageModel message = item.activityMessageModel;
                // A missing tutorial or key falls back to UNKNOWN, and a missing id falls back to
                // UNKNOWN's name. Both are used for analytics below. The deep link is null without
                // a message.
                ActivityTutorialModel tutorial = item.generalActivityTutorial;
                tutorialView.tutorial = tutorial;
                TutorialType tutorialType;
                if (tutorial == null || (tutorialType = tutorial.key) == null) {
                    tutorialType = TutorialType.UNKNOWN;
                }
                String tutorialId;
                if (tutorial == null || (tutorialId = tutorial.tutorialId) == null) {
                    tutorialId = TutorialType.UNKNOWN.name();
                }
                tutorialView.deepLink = message != null ? message.clickAction : null;
                // Ordinals 1 to 5, 8 and 9 use fixed resources. Ordinal 6 takes its content from
                // the message, and ordinal 7 is a fixed-style card with message text. Any other
                // ordinal binds nothing, so the view keeps its earlier content.
                switch (tutorialType.ordinal()) {
                    case 1:
                        tutorialView.bindResources(R.color.general_activity_tutorial_addressbook,
                                R.drawable.vector_tutorial_addressbook, R.string.contacts,
                                R.string.tutorial_subtitle_addressbook, TutorialStyle.LIGHT, true, R.string.connect);
                        break;
                    case 2:
                        tutorialView.bindResources(R.color.general_activity_tutorial_facebook,
                                R.drawable.vector_tutorial_facebook, R.string.facebook,
                                R.string.tutorial_subtitle_facebook, TutorialStyle.LIGHT, true, R.string.connect);
                        break;
                    case 3:
                        tutorialView.bindResources(R.color.general_activity_tutorial_invite, R.drawable.vector_tutorial_invite,
                                R.string.invite_friends, R.string.tutorial_subtitle_invite, TutorialStyle.DARK, true,
                                R.string.share);
                        break;
                    case 4:
                        tutorialView.bindResources(R.color.general_activity_tutorial_reconnect_facebook,
                                R.drawable.vector_tutorial_reconnect_facebook, R.string.reconnect,
                                R.string.tutorial_subtitle_reconnect_facebook, TutorialStyle.DARK, true, R.string.connect);
                        break;
                    case 5:
                        tutorialView.bindResources(R.color.general_activity_tutorial_chrome_app,
                                R.drawable.vector_tutorial_chrome_app, R.string.tutorial_title_chrome_app,
                                R.string.tutorial_subtitle_chrome_app, TutorialStyle.DARK, true, R.string.get);
                        break;
                    // Every message value has a fallback: background color 0, LIGHT text, and
                    // empty title and subtitle. The action text is passed as is, possibly null.
                    // The icon is loaded only when the message has an icon URL.
                    case 6: {
                        int backgroundColor = 0;
                        if (message != null) {
                            Integer messageColor = message.backgroundColor;
                            if (messageColor != null) {
                                backgroundColor = messageColor;
                            }
                        }
                        TutorialStyle theme;
                        if (message == null || (theme = message.textColorScheme) == null) {
                            theme = TutorialStyle.LIGHT;
                        }
                        String title;
                        if (message == null || (title = message.title) == null) {
                            title = "";
                        }
                        String subtitle;
                        if (message == null || (subtitle = message.subtitle) == null) {
                            subtitle = "";
                        }
                        tutorialView.bindValues(backgroundColor, 0, title, subtitle, theme, true, message != null ? message.actionText : null);
                        if (message != null) {
                            String imageUrl = message.iconUrl;
                            if (imageUrl != null) {
                                AppCompatImageView imageView = tutorialView.imageView;
                                new ImageLoader(imageView).load(imageUrl, 0);
                            }
                        }
                        break;
                    }
                    // The color is resolved with the view's own theme. It is bound with a fixed
                    // icon, false and no action text.
                    case 7: {
                        Resources resources = tutorialView.getResources();
                        Context viewContext = tutorialView.getContext();
                        int color = ResourcesCompat.getColor(resources,
                                R.color.general_activity_tutorial_psa, viewContext.getTheme());
                        TutorialStyle theme = TutorialStyle.LIGHT;
                        String title;
                        if (message == null || (title = message.title) == null) {
                            title = "";
                        }
                        String subtitle;
                        if (message == null || (subtitle = message.subtitle) == null) {
                            subtitle = "";
                        }
                        tutorialView.bindValues(color, R.drawable.vector_psa_tutorial, title, subtitle, theme, false, null);
                        break;
                    }
                    case 8:
                        tutorialView.bindResources(R.color.light_blue, R.drawable.vector_tutorial_phone_verification,
                                R.string.activity_tutorial_verify_phone_title,
                                R.string.activity_tutorial_verify_phone_subtitle, TutorialStyle.DARK, true,
                                R.string.activity_tutorial_verify_phone_cta);
                        break;
                    case 9:
                        tutorialView.bindResources(R.color.general_activity_tutorial_fn, R.drawable.fn, R.string.fortnite_mode,
                                R.string.fortnite_mode_activity_tutorial_subtitle, TutorialStyle.DARK, true,
                                R.string.connect);
                        break;
                    default:
                        break;
                }
                // Runs on every bind, so scrolling a tutorial row back into view tracks it again.
                // The listener is cast to TutorialListenerImpl without a check.
                TutorialCardView.TutorialCardListener tutorialCardListener = tutorialView.listener;
                if (tutorialCardListener != null) {
                    ActivitySearchFragment.TutorialListenerImpl tutorialCallback = (ActivitySearchFragment.TutorialListenerImpl) tutorialCardListener;
                    // A marketing campaign records a campaign-shown event with its tutorial id.
                    // The break then leaves the switch, so no tutorial-viewed event is sent for
                    // it.
                    if (tutorialType == TutorialType.MARKETING_CAMPAIGN) {
                        AnalyticsHolder campaignAnalytics = tutorialCallback.fragment.activitySearchAnalytics;
                        ((HPAnalytics) campaignAnalytics.hpAnalytics).trackCampaignShown(tutorialId, "activity");
                        break;
                    }
                    // Every other tutorial type, including UNKNOWN, records a tutorial-viewed
                    // event under its analytics type.
                    AnalyticsTracker2 analyticsTracker = tutorialCallback.fragment.session.getAnalytics();
                    String analyticsType = tutorialType.getAnalyticsType();
                    ((HPAnalytics) analyticsTracker).trackTutorialViewed(analyticsType, null);
                }
                break;
            case 17:
                LiveEventCardView liveEventCardView = (LiveEventCardView) view;
                ActivityLiveEvent liveEvent = item.activityLiveEvent;
                // Only the inner banner is bound. The card itself is not updated here.
                liveEventCardView.banner.bind(liveEvent);
                break;
            case 19:
                RoomCellView roomCell = (RoomCellView) view;
                GroupNameView nameEditor = roomCell.inviteBanner;
                // Before rebinding, the editor's mode, focus and typed name are saved into
                // pendingInvite. The cell is also remembered as activeCardView, so that state is
                // still available after bindRoomModel runs.
                if (nameEditor != null && nameEditor.editing) {
                    String enteredName = nameEditor.nameEditText.getText().toString();
                    roomCell.pendingInvite = new GroupNameView.EditCheckpoint(nameEditor.editing, nameEditor.nameEditText.hasFocus(), enteredName);
                    this.activeCardView = roomCell;
                }
                roomCell.bindRoomModel(item, false);
                break;
            case 21:
                GoToCellView goToCellView = (GoToCellView) view;
                // this cell type has no working binding and always throws
                throw new IllegalStateException("GoToCellView has no binding: " + goToCellView);
            case 22:
                // Same view class as ordinals 3, 7 and 23, but bound with true and always given
                // the showHeader flag.
                ContactLightView lightContactView = (ContactLightView) view;
                lightContactView.bind(item, true);
                lightContactView.setShowHeader(showHeader);
                break;
            default:
                break;
        }
    }

    /**
     * Has no methods. searchRowListener casts any instance to
     * ActivitySearchFragment.DeckDetailCallback.
     */
    public interface Callbacks {

    }
}
