/*
 * Turns a list of sessions into batch DTOs of at most a given size. Properties common to a whole
 * batch are sent once in a preamble, and each session keeps only the rest. Properties are found by
 * reflection on the declared fields marked with `SessionField`. Their map keys come from
 * `GeometryUtils.resolveKey`, and their values are read through `FieldAccessor`. Null values are
 * never stored.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.util.ListUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SessionBatcher {
    @NonNull
    public List<SessionsBatchDTO> splitIntoBatches(@NonNull List<CoreSession> sessions, @IntRange(from = 1) int batchSize) {
        List<List<CoreSession>> sessionBatches = ListUtils.split(sessions, batchSize);
        List<SessionsBatchDTO> batchDTOs = new ArrayList<>();
        for (List<CoreSession> batch : sessionBatches) {
            SessionsBatchDTO sessionsBatchDTO;
            // The branch depends on the size of each sub-list returned by `ListUtils.split`.
            switch (batch.size()) {
                case 0:
                    // An empty sub-list still gives a DTO, with an empty preamble and no
                    // operations.
                    sessionsBatchDTO = SessionMapper.toDTO(Collections.emptyMap(), Collections.emptyList());
                    break;
                case 1:
                    // A single session is mapped whole, with no preamble.
                    sessionsBatchDTO = SessionMapper.toDTO(SessionMapper.toRemoteEntity(batch.get(0)));
                    break;
                default:
                    // The first session supplies the candidate values. Only the others are
                    // compared against it, and the first is still emitted as an operation below.
                    CoreSession preambleSession = batch.get(0);
                    List<CoreSession> opSessions = batch.subList(1, batch.size());
                    // Properties whose values are equal across the whole batch go into the shared preamble
                    HashMap<String, Object> preamble = new HashMap<>();
                    // `getDeclaredFields` returns only fields declared on the session's own class,
                    // not on its superclasses.
                    for (Field field : preambleSession.getClass().getDeclaredFields()) {
                        // Making the field accessible lets reflection read non-public fields.
                        field.setAccessible(true);
                        if (field.getAnnotation(SessionField.class) != null) {
                            boolean isSharedWithAllSessions = true;
                            Iterator<CoreSession> it = opSessions.iterator();
                            while (it.hasNext()) {
                                CoreSession session = it.next();
                                Field opPropertyField = FieldAccessor.cache.executeAndGet(new FieldKey(session.getClass(), field.getName()));
                                if (opPropertyField != null) {
                                    Object preambleValue = FieldAccessor.getValue(field, preambleSession);
                                    Object opValue = FieldAccessor.getValue(opPropertyField, session);
                                    // A property is shared only if every other session has a field
                                    // of that name with an equal value. A null first value is
                                    // never shared, since it fails the null check.
                                    if (preambleValue != null && preambleValue.equals(opValue)) {
                                        continue;
                                    }
                                }
                                isSharedWithAllSessions = false;
                                break;
                            }
                            if (isSharedWithAllSessions) {
                                // The key uses the first session's `isUsersPageEnabled` flag.
                                String addedPropertyKey = GeometryUtils.resolveKey(field, preambleSession.isUsersPageEnabled());
                                Object value = FieldAccessor.getValue(field, preambleSession);
                                if (value != null) {
                                    preamble.put(addedPropertyKey, value);
                                }
                            }
                        }
                    }
                    List<SessionRemoteEntity> operations = new ArrayList<>();
                    // Includes the first session. Each operation holds only the non-null
                    // properties whose key is not in the preamble. With three sessions sharing
                    // `os` but differing in `duration`, each operation carries just its
                    // `duration`.
                    for (CoreSession batchSession : batch) {
                        Set<String> sharedPropertyKeys = preamble.keySet();
                        HashMap<String, Object> addedProperties = new HashMap<>();
                        for (Field batchField : batchSession.getClass().getDeclaredFields()) {
                            batchField.setAccessible(true);
                            if (batchField.getAnnotation(SessionField.class) != null) {
                                String propertyKey = GeometryUtils.resolveKey(batchField, batchSession.isUsersPageEnabled());
                                if (!sharedPropertyKeys.contains(propertyKey)) {
                                    Object propertyValue = FieldAccessor.getValue(batchField, batchSession);
                                    if (propertyValue != null) {
                                        addedProperties.put(propertyKey, propertyValue);
                                    }
                                }
                            }
                        }
                        operations.add(SessionMapper.toRemoteEntity(batchSession.getId(), addedProperties));
                    }
                    sessionsBatchDTO = SessionMapper.toDTO(preamble, operations);
                    break;
            }
            batchDTOs.add(sessionsBatchDTO);
        }
        return batchDTOs;
    }
}
