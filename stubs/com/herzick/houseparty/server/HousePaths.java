package com.herzick.houseparty.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.content.Content;

/**
 * Part of the server replacement: the main screen's content. GET /resources/virtual_backgrounds answers the
 * virtual backgrounds on offer (the client configuration names this address as its virtual_backgrounds_metadata_url).
 */
public final class HousePaths {
    public static final String VIRTUAL_BACKGROUNDS = "/resources/virtual_backgrounds";
    /** The virtual backgrounds on offer. */
    public final Content.VirtualBackgroundList.Builder virtualBackgrounds = Content.VirtualBackgroundList.newBuilder();

    synchronized MockResponse answer(RecordedRequest request, String path) {
        if (path.equals(VIRTUAL_BACKGROUNDS) && request.getMethod().equals("GET")) {
            return HousepartyServer.ok(virtualBackgrounds.build());
        }
        return null;
    }
}
