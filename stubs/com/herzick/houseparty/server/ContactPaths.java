package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.AppInviteClientRequest;
import party.stella.proto.api.Contact;
import party.stella.proto.api.ContactList;
import party.stella.proto.api.ContactUpdateRequest;
import party.stella.proto.api.ContactUpdateResponse;
import party.stella.proto.api.JoinMask;
import party.stella.proto.api.Mutuality;
import party.stella.proto.api.PeopleToInviteRequest;

/**
 * Part of the server replacement: address books. PUT /me/contacts (ContactUpdateRequest) stores the caller's
 * uploaded numbers (remove_all_existing replaces them, add/remove change single numbers) and answers the id
 * each number has (the same id whenever that number is uploaded again). GET /me/contacts lists them as Contacts,
 * with historical=true every number ever uploaded; a number that belongs to a registered user carries that user
 * (as the caller sees it) and the friends both have in common, so these are the caller's suggestions.
 * POST /v2/me/people_to_invite lists the uploaded numbers of no registered user, less the numbers to ignore,
 * with the caller's friends who uploaded the same number as mutuality. A user's own number is the one set with
 * {@link #setPhone} or else the last one it asked an SMS code for (POST /me/send_sms_code).
 * POST /app_invites/invite records a number the caller invited by SMS; people_to_invite leaves out the numbers
 * the caller already invited. POST /me/send_chrome_invite_email (EmailRequest) mails an invite to the Chrome app
 * to one address (kept in {@link #mailedInvites}); an address without "@" is a 422.
 */
public final class ContactPaths {
    final ServerState state;
    final AccountPaths accountPaths;
    final FriendPaths friendPaths;
    final Map<String, String> phones = new HashMap<>();                             // userId -> own E.164 number
    final Map<String, Map<String, Contact>> current = new HashMap<>();              // userId -> number -> uploaded contact
    final Map<String, Map<String, Contact>> uploaded = new HashMap<>();             // userId -> number -> every contact uploaded
    public final Map<String, Set<String>> invited = new HashMap<>();                // userId -> numbers it invited by SMS
    public final Map<String, List<String>> mailedInvites = new HashMap<>();        // userId -> addresses mailed a Chrome-app invite

    ContactPaths(ServerState state, AccountPaths accountPaths, FriendPaths friendPaths) {
        this.state = state;
        this.accountPaths = accountPaths;
        this.friendPaths = friendPaths;
    }

    /** Gives a registered user its phone number, by which the address books of others find it. */
    public void setPhone(String userId, String e164Number) {
        synchronized (state) {
            phones.put(userId, e164Number);
        }
    }

    /** Puts a number into the user's uploaded address book, as the user's own PUT /me/contacts would. */
    public void addToBook(String userId, String nameInPhone, String e164Number) {
        synchronized (state) {
            Contact contact = Contact.newBuilder().setId(UUID.randomUUID().toString()).setPhoneNumber(e164Number)
                    .setNameInPhone(nameInPhone).setAddedAt(System.currentTimeMillis()).build();
            current.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(e164Number, contact);
            uploaded.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(e164Number, contact);
        }
    }

    MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        String method = request.getMethod();
        if (path.matches("/me/contacts(\\?.*)?") && method.equals("PUT")) {
            ContactUpdateRequest update = ContactUpdateRequest.parseFrom(request.getBody().clone().readByteArray());
            ContactUpdateResponse.Builder answer = ContactUpdateResponse.newBuilder();
            synchronized (state) {
                Map<String, Contact> book = current.computeIfAbsent(userId, k -> new LinkedHashMap<>());
                Map<String, Contact> history = uploaded.computeIfAbsent(userId, k -> new LinkedHashMap<>());
                if (update.getRemoveAllExisting()) {
                    book.clear();
                }
                for (ContactUpdateRequest.ContactUpdate removed : update.getRemoveList()) {
                    book.remove(removed.getPhoneNumber());
                }
                for (ContactUpdateRequest.ContactUpdate added : update.getAddList()) {
                    String number = added.getPhoneNumber();
                    if (number.isEmpty()) {
                        continue;
                    }
                    Contact before = history.get(number);
                    Contact contact = Contact.newBuilder()
                            .setId(before != null ? before.getId() : UUID.randomUUID().toString())
                            .setPhoneNumber(number)
                            .setNameInPhone(added.getNameInPhone())
                            .setAddedAt(before != null ? before.getAddedAt() : System.currentTimeMillis())
                            .build();
                    book.put(number, contact);
                    history.put(number, contact);
                    answer.addUpdatedContacts(ContactUpdateResponse.UpdatedContact.newBuilder()
                            .setPhoneNumber(number).setId(contact.getId()));
                }
            }
            return HousepartyServer.ok(answer.build());
        }
        if (path.matches("/me/contacts(\\?.*)?") && method.equals("GET")) {
            boolean historical = "true".equals(request.getRequestUrl().queryParameter("historical"));
            ContactList.Builder list = ContactList.newBuilder();
            synchronized (state) {
                Map<String, Contact> book = (historical ? uploaded : current).getOrDefault(userId, new LinkedHashMap<>());
                for (Contact contact : book.values()) {
                    Contact.Builder answer = contact.toBuilder()
                            .setIncludedJoins(JoinMask.newBuilder().addPaths("user").addPaths("mutuality"));
                    String ownerId = owner(contact.getPhoneNumber());
                    if (ownerId != null && !ownerId.equals(userId)) {
                        Set<String> mutual = new HashSet<>(state.friends.get(userId));
                        mutual.retainAll(state.friends.get(ownerId));
                        answer.setUser(friendPaths.withRelationship(ownerId, userId))
                                .setMutuality(Mutuality.newBuilder().addAllMutualFriend(mutual))
                                .setScore(1 + mutual.size());
                    }
                    list.addContacts(answer);
                }
            }
            return HousepartyServer.ok(list.build());
        }
        if (path.matches("/me/suggestions(\\?.*)?") && method.equals("PUT")) {
            String exclude = request.getRequestUrl().queryParameter("exclude_ids");
            Set<String> excluded = new HashSet<>(exclude == null ? new ArrayList<>() : java.util.Arrays.asList(exclude.split(",")));
            synchronized (state) {
                Set<String> owners = new HashSet<>();
                for (String number : current.getOrDefault(userId, new LinkedHashMap<>()).keySet()) {
                    String owner = owner(number);
                    if (owner != null) {
                        owners.add(owner);
                    }
                }
                return HousepartyServer.ok(friendPaths.suggestions(userId, owners, excluded));
            }
        }
        if (path.matches("/me/send_chrome_invite_email(\\?.*)?") && method.equals("POST")) {
            String email = party.stella.proto.api.SendMacInviteEmail.parseFrom(request.getBody().clone().readByteArray()).getEmail().trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+")) {
                return HousepartyServer.failure(422, "invalid_params", "Not an email address");
            }
            synchronized (state) {
                mailedInvites.computeIfAbsent(userId, k -> new ArrayList<>()).add(email);
            }
            return HousepartyServer.ok(party.stella.proto.api.Common.Ack.getDefaultInstance());
        }
        if (path.matches("/app_invites/invite(\\?.*)?") && method.equals("POST")) {
            String handle = AppInviteClientRequest.parseFrom(request.getBody().clone().readByteArray()).getInviteeHandle();
            if (handle.isEmpty()) {
                return HousepartyServer.failure(422, "invalid_params", "No invitee");
            }
            synchronized (state) {
                invited.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>()).add(handle);
            }
            return HousepartyServer.ok(party.stella.proto.api.Common.Ack.getDefaultInstance());
        }
        if (path.matches("/v2/me/people_to_invite(\\?.*)?") && method.equals("POST")) {
            PeopleToInviteRequest ask = PeopleToInviteRequest.parseFrom(request.getBody().clone().readByteArray());
            ContactList.Builder list = ContactList.newBuilder();
            synchronized (state) {
                for (Contact contact : current.getOrDefault(userId, new LinkedHashMap<>()).values()) {
                    String number = contact.getPhoneNumber();
                    if (owner(number) != null || ask.getPhoneNumbersToIgnoreList().contains(number)
                            || invited.getOrDefault(userId, new HashSet<>()).contains(number)) {
                        continue;
                    }
                    List<String> mutual = new ArrayList<>();
                    for (String friendId : state.friends.get(userId)) {
                        if (current.getOrDefault(friendId, new HashMap<>()).containsKey(number)) {
                            mutual.add(friendId);
                        }
                    }
                    list.addContacts(contact.toBuilder()
                            .setIncludedJoins(JoinMask.newBuilder().addPaths("mutuality"))
                            .setMutuality(Mutuality.newBuilder().addAllMutualFriend(mutual))
                            .setScore(mutual.size()));
                }
            }
            return HousepartyServer.ok(list.build());
        }
        return null;
    }

    /** The registered user whose number this is, or null. */
    String owner(String number) {
        for (String userId : state.users.keySet()) {
            String own = phones.get(userId);
            if (own == null) {
                String[] asked = accountPaths.smsCodes.get(userId);
                own = asked != null ? asked[0] : null;
            }
            if (number.equals(own)) {
                return userId;
            }
        }
        return null;
    }
}
