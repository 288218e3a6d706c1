/*
 * Leaves a Realm file at schema version 142 that holds only RealmToken. It then opens the same
 * folder with HPRealmConfiguration.create, which must migrate that file to 157. The asserts check
 * the new version, the recorded old version, and the field types added for linked accounts, the
 * account's epic account and legal agreements. They also check that nothing was logged at error
 * level under the HPRealmConfiguration tag.
 */
package com.ralviza.houseparty.core.sync.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmSchema;
import io.realm.annotations.RealmModule;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HPRealmConfigurationTest {
    /**
     * Limits the old file's schema to RealmToken, so the other classes checked below can only come
     * from the migration.
     */
    @RealmModule(classes = RealmToken.class)
    static class OldModule {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensAtSchema157AndMigratesAnOlderFile() throws Exception {
        // A fresh folder per test means the only file present is the one written next.
        File dir = folder.newFolder();
        // A database as an app at schema 142 left it: no linked accounts yet.
        Realm.getInstance(new RealmConfiguration.Builder().directory(dir).name("houseparty.realm").schemaVersion(142)
                .modules(new OldModule()).build()).close();

        Realm realm = Realm.getInstance(HPRealmConfiguration.create(dir));
        assertEquals(157, realm.getVersion());
        // The static field holds the version the file had before migration: 142, not 157.
        assertEquals(142, HPRealmConfiguration.oldSchemaVersion);
        RealmSchema schema = realm.getSchema();
        assertEquals(RealmFieldType.LIST, schema.get("RealmUser").getFieldType("linkedAccounts"));
        assertEquals(RealmFieldType.OBJECT, schema.get("RealmLinkedAccount").getFieldType("epicAccount"));
        assertTrue(schema.get("RealmEpicAccount").hasField("displayName"));
        assertEquals(RealmFieldType.OBJECT, schema.get("RealmUser").getFieldType("legalAgreements"));
        // Every class's migration step ran without failing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HPRealmConfiguration")) {
            // The message carries the throwable, so a failed step shows its cause.
            assertTrue(item.msg + " " + item.throwable, item.type != Log.ERROR);
        }
        realm.close();
    }
}
