/*
 * Starts the test server with shared-media reactions enabled, makes Ann and Bob friends, and has
 * Bob's raw socket client create a room that Ann's app then joins. The reaction is checked in both
 * directions. Bob's socket sends a reaction addressed to Ann, which must start an emitter on the
 * reaction view of the house's shared-media receiver fragment. Ann's side sends a laughing
 * reaction through ReactionPickerModel, which Bob's socket must receive as an in-room message from
 * Ann. The single RoomsTest instance holds the server, Bob's socket and his message queue, so its
 * server field is set first and is the one stopped after the test.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.herzick.houseparty.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import party.stella.proto.api.Common;
import party.stella.proto.api.InRoomMessage;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.LaughingReaction;
import unnamed.ReactionPickerModel;
import unnamed.SharedMediaReceiverFragment;

/** In-room reactions (shared media): a friend's reaction plays on the house's reaction view, and one picked goes to the room. */
@RunWith(RobolectricTestRunner.class)
public class ReactionsTest {
    /**
     * Serves as Bob's socket client and lends its helpers. Its server field is assigned at the
     * start of the test, and the stop method below reads it.
     */
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    @Test
    public void reactionsGoBothWaysInARoom() throws Exception {
        bob.server = AppRun.startServer();
        // The config is changed before any account exists or Ann's app launches, so the reactions
        // flag is already on when her session begins.
        bob.server.state.configure(config -> config.getConfig2Builder().setEnableSharedMediaReactions(true));
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        bob.server.state.befriend(ann, bobId);
        // False creates an unlocked room, so Ann's join below can succeed.
        String roomId = bob.bobCreatesARoom(false);
        // Grants camera and record-audio permissions on the Robolectric application before the
        // house launches and enters the room.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HouseActivity house = bob.annSignedIn();
        // await returns null only when joinRoom calls onSuccess. A SyncError makes the assertion
        // fail and shows the error.
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        // Both parts are needed. The receiver is looked up by its container id right below and
        // cast, and that lookup gives null until the fragment is attached.
        AppRun.idleUntil(() -> house.currentRoom != null && house.currentRoom.participants.size() == 1
                && house.getSupportFragmentManager().findFragmentById(R.id.house_activity_shared_media_receiver_container) != null);
        SharedMediaReceiverFragment receiver = (SharedMediaReceiverFragment) house.getSupportFragmentManager()
                .findFragmentById(R.id.house_activity_shared_media_receiver_container);

        // Sent straight on Bob's socket, not through bobAsks. It carries the fixed request id 99,
        // leaves the bobRequests counter alone, and nothing waits for its response. The message is
        // addressed to Ann's id with a reaction of duration 2000.
        bob.bobSocket.send(okio.ByteString.of(SocketRequest.newBuilder().setRequestId(99).setInRoomMessage(InRoomMessage.newBuilder()
                .setId("r1").setRoomId(roomId).addToUserIds(ann).setSharedMedia(Common.SharedMedia.newBuilder()
                        .setReaction(Common.SharedMedia.Reaction.newBuilder().setId("r1").setDuration(2000)))).build().toByteArray()));
        // The incoming reaction counts as playing once the animation view has any active emitter.
        AppRun.idleUntil(() -> !receiver.binding.reactionAnimationView.activeEmitters.isEmpty());

        // Sends from Ann's side through the picker model built over the house's feature registry,
        // without touching the picker UI.
        new ReactionPickerModel(house.component.getFeatures()).send(LaughingReaction.LAUGHING);
        // next discards queued boxes of other kinds, such as room updates, until the in-room
        // message arrives.
        InRoomMessage got = bob.next(MessageBox.PayloadCase.IN_ROOM_MESSAGE).getInRoomMessage();
        assertEquals(ann, got.getFromUserId());
        // The test does not fix the reaction id, so only its presence is checked.
        assertFalse(got.getSharedMedia().getReaction().getId().isEmpty());
    }
}
