// Stand-in for Realm's native engine, which can't run on the JVM: a database file that can't be opened.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
