package com.evrivel.electraplayersdk;

public final class R {
    // No public constructor needed
    private R() {}
}
