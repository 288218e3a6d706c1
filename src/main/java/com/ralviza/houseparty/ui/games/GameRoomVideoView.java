/*
 * Extends the room video grid by keeping one game decoration view per user in the current room,
 * keyed by user id. Each setRoom call first passes the room to the base class. It then prunes map
 * entries for ids no longer present, and creates and adds a decoration for each new id. On detach,
 * the decorations of the last room's users are removed and all state is cleared, so the next
 * setRoom rebuilds every decoration.
 */
package com.ralviza.houseparty.ui.games;

import android.content.Context;
import android.util.AttributeSet;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.RoomVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.GameUserVideoDecorationView;
import unnamed.ListUtils2;
import unnamed.RoomModel;
import unnamed.RoomState;
import unnamed.ViewExtensions;

public final class GameRoomVideoView extends RoomVideoView {
    /**
     * The values are weak references, so this map alone does not keep a decoration view alive.
     */
    public HashMap<String, WeakReference<GameUserVideoDecorationView>> roomDecorationViews =
            new HashMap<>();

    public RoomState mergedRoom;

    public GameRoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override public void setRoom(RoomState mergedRoom) {
        super.setRoom(mergedRoom);
        this.mergedRoom = mergedRoom;

        RoomModel room = mergedRoom.room;
        List<PublicUserModel> users = room.getUsersUnmodifiable();
        ArrayList<String> userIdList = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(users, 10));
        Iterator<PublicUserModel> userIterator = users.iterator();
        while (userIterator.hasNext()) {
            userIdList.add(userIterator.next().id);
        }
        // A set of the current ids keeps each membership check below cheap.
        Set userIds = ListUtils2.toSet(userIdList);

        // Drop decorations of users who left the room
        ArrayList<String> staleUserIds = new ArrayList<>();
        // Stale keys are collected first and removed afterward, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException. For example, if
        // the map holds a and b and the room has b and c, then a is dropped, c gets a new view and
        // b keeps its existing one.
        for (Map.Entry<String, WeakReference<GameUserVideoDecorationView>> entry : this.roomDecorationViews.entrySet()) {
            if (!userIds.contains(entry.getKey())) {
                staleUserIds.add(entry.getKey());
            }
        }
        for (String staleUserId : staleUserIds) {
            this.roomDecorationViews.remove(staleUserId);
        }

        for (PublicUserModel user : users) {
            // The containsKey check also means a user id listed twice gets only one decoration.
            if (!this.roomDecorationViews.containsKey(user.id)) {
                Context context = getContext();
                GameUserVideoDecorationView roomDecorationView = new GameUserVideoDecorationView(context, null, 0, 6);
                addDecorationView(user.id, roomDecorationView);
                HashMap<String, WeakReference<GameUserVideoDecorationView>> map = this.roomDecorationViews;
                String userId = user.id;
                map.put(userId, new WeakReference<>(roomDecorationView));
            }
        }
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RoomModel room;
        RoomState currentRoom = this.mergedRoom;
        // The room may never have been set, so each step checks for null before removing
        // decorations.
        if (currentRoom != null) {
            room = currentRoom.room;
        } else {
            room = null;
        }
        List<PublicUserModel> users;
        if (room != null) {
            users = room.getUsersUnmodifiable();
        } else {
            users = null;
        }
        if (users != null) {
            for (PublicUserModel user : users) {
                removeDecorationView(user.id);
            }
        }
        // Clearing the map and the room after removal means a later setRoom treats every user as
        // new.
        this.roomDecorationViews.clear();
        this.mergedRoom = null;
    }
}
