package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.RealmQuery;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipMutationRequest;
import party.stella.proto.api.RelationshipUpdateContext;

public final class RelationshipMutationTask extends TaskBase<String, SyncError> {
    public final RelationshipUpdateRequest mutationRequest;
    public boolean isGhostToggle;
    public boolean isNotificationsToggle;
    public AsyncRequest<PublicUser> networkCall;
    public RelationshipInfoTransaction friendCommand;
    public boolean notificationsEnabled;
    public boolean ghostEnabled;
    public PublicUserCopier userUpdateCommand;
    public RealmRelationshipWriter statusCommand;
    public int relationshipStatus;
    public RelationshipAction relationshipAction;
    public String targetUserId;

    public RelationshipMutationTask(String str, RelationshipAction relationshipAction, String str2, int i) {
        super(null);
        this.targetUserId = str;
        this.relationshipAction = relationshipAction;
        this.mutationRequest = new RelationshipUpdateRequest(str, relationshipAction, RelationshipMutationRequest.newBuilder().setContext(RelationshipUpdateContext.newBuilder().setListPosition(RelationshipUpdateContext.newBuilder().getListPositionBuilder().setValue(i).build()).setMethod(RelationshipMethods.fromName(str2)).build()).build(), new String[]{"relationship", "status"});
        this.isNotificationsToggle = relationshipAction == RelationshipAction.NOTIFICATIONS_ENABLE || relationshipAction == RelationshipAction.NOTIFICATIONS_DISABLE;
        this.isGhostToggle = relationshipAction == RelationshipAction.GHOST || relationshipAction == RelationshipAction.UNGHOST;
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<PublicUser> trackedRequest = this.networkCall;
        if (trackedRequest != null) {
            trackedRequest.cancel();
        }
    }

    @Override
    public void execute() {
        Realm realmCResult = this.executor.dataStore.openRealm();
        try {
            if (realmCResult != null) {
                Realm realm = realmCResult;
                realm.checkIfValid();
                RealmQuery realmQueryWith = new RealmQuery<>(realm, RealmRelationshipInfo.class);
                RealmRelationshipFields.userIdField.equalTo(realmQueryWith, this.targetUserId);
                RealmRelationshipInfo realmRelationshipInfo = (RealmRelationshipInfo) realmQueryWith.findFirst();
                // Apply the change locally first; it is reverted if the request fails
                if (realmRelationshipInfo != null) {
                    if (isNotificationsToggle) {
                        boolean wasEnabled = realmRelationshipInfo.getNotificationsEnabled();
                        this.notificationsEnabled = wasEnabled;
                        RelationshipInfoTransaction friendTransaction = new RelationshipInfoTransaction(this.targetUserId, !wasEnabled);
                        this.friendCommand = friendTransaction;
                        this.executor.dataStore.executeTransaction(friendTransaction, DateResultConverter.INSTANCE, null);
                    } else if (isGhostToggle) {
                        boolean wasGhosted = realmRelationshipInfo.isGhosting();
                        this.ghostEnabled = wasGhosted;
                        GhostStateTransaction ghostTransaction = new GhostStateTransaction(this.targetUserId, !wasGhosted);
                        this.executor.dataStore.enqueueTransaction(ghostTransaction, DateResultConverter.INSTANCE, null);
                    } else {
                        this.relationshipStatus = realmRelationshipInfo.getFriendStatus();
                        RealmRelationshipWriter rrw = new RealmRelationshipWriter(this.targetUserId, FriendActionStatus.from(this.relationshipAction).getStatus().getValue());
                        this.statusCommand = rrw;
                        this.executor.dataStore.executeTransaction(rrw, DateResultConverter.INSTANCE, null);
                        if (this.relationshipAction == RelationshipAction.FRIEND) {
                            RelationshipInfoTransaction friendCmd = new RelationshipInfoTransaction(this.targetUserId, true);
                            this.friendCommand = friendCmd;
                            this.executor.dataStore.executeTransaction(friendCmd, DateResultConverter.INSTANCE, null);
                        }
                    }
                }
            } else {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
        } catch (Throwable th) {
            if (realmCResult != null) {
                try {
                    realmCResult.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        realmCResult.close();
        this.networkCall = this.executor.apiClient.execute(this.mutationRequest, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                RelationshipMutationTask.enqueueExistingRelationshipUpdate(RelationshipMutationTask.this);
                fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                PublicUser publicUser = (PublicUser) result;
                RelationshipMutationTask.this.userUpdateCommand = new PublicUserCopier(publicUser);
                executor.dataStore.enqueueTransaction(RelationshipMutationTask.this.userUpdateCommand, RealmPublicUser::getId, new RelationshipSyncCompletion(RelationshipMutationTask.this));
            }
        });
    }

    public static void enqueueExistingRelationshipUpdate(RelationshipMutationTask relationshipMutationTask) {
        Realm realmCResult = relationshipMutationTask.executor.dataStore.openRealm();
        try {
            if (realmCResult != null) {
                Realm realm = realmCResult;
                realm.checkIfValid();
                RealmQuery realmQueryWith = new RealmQuery<>(realm, RealmRelationshipInfo.class);
                RealmRelationshipFields.userIdField.equalTo(realmQueryWith, relationshipMutationTask.targetUserId);
                RealmRelationshipInfo realmRelationshipInfo = (RealmRelationshipInfo) realmQueryWith.findFirst();
                if (realmRelationshipInfo != null) {
                    if (relationshipMutationTask.isNotificationsToggle) {
                        RelationshipInfoTransaction friendTransaction = new RelationshipInfoTransaction(relationshipMutationTask.targetUserId, relationshipMutationTask.notificationsEnabled);
                        relationshipMutationTask.friendCommand = friendTransaction;
                        relationshipMutationTask.executor.dataStore.executeTransaction(friendTransaction, DateResultConverter.INSTANCE, null);
                    } else if (relationshipMutationTask.isGhostToggle) {
                        GhostStateTransaction ghostTransaction = new GhostStateTransaction(relationshipMutationTask.targetUserId, relationshipMutationTask.ghostEnabled);
                        relationshipMutationTask.executor.dataStore.enqueueTransaction(ghostTransaction, DateResultConverter.INSTANCE, null);
                    } else {
                        RealmRelationshipWriter rrw = new RealmRelationshipWriter(relationshipMutationTask.targetUserId, relationshipMutationTask.relationshipStatus);
                        relationshipMutationTask.statusCommand = rrw;
                        relationshipMutationTask.executor.dataStore.executeTransaction(rrw, DateResultConverter.INSTANCE, null);
                        if (relationshipMutationTask.relationshipAction == RelationshipAction.FRIEND) {
                            RelationshipInfoTransaction friendCmd = new RelationshipInfoTransaction(relationshipMutationTask.targetUserId, false);
                            relationshipMutationTask.friendCommand = friendCmd;
                            relationshipMutationTask.executor.dataStore.executeTransaction(friendCmd, DateResultConverter.INSTANCE, null);
                        }
                    }
                }
            } else {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
        } catch (Throwable th) {
            if (realmCResult != null) {
                try {
                    realmCResult.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        realmCResult.close();
    }
}
