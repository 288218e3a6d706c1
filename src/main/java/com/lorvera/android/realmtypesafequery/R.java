package com.lorvera.android.realmtypesafequery;

public final class R {

    private R() {
    }

}
