package com.herzick.houseparty.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the server replacement: the public service announcement. GET /psa answers the announcement that runs,
 * as JSON {"id": "psa", "message": [{"lang", "title", "subtitle", "id"}, ...]}, one message per language; with
 * none running the list is empty.
 */
public final class NotifyPaths {
    final List<Map<String, String>> psaMessages = new ArrayList<>();

    /** Runs an announcement in one more language. */
    public synchronized void announce(String lang, String title, String subtitle) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("lang", lang);
        message.put("title", title);
        message.put("subtitle", subtitle);
        message.put("id", "psa-" + lang);
        psaMessages.add(message);
    }

    /** Ends the announcement. */
    public synchronized void endAnnouncement() {
        psaMessages.clear();
    }

    synchronized MockResponse answer(RecordedRequest request, String path) {
        if (path.equals("/psa") && request.getMethod().equals("GET")) {
            Map<String, Object> psa = new LinkedHashMap<>();
            psa.put("id", "psa");
            psa.put("message", psaMessages);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(new Gson().toJson(psa));
        }
        return null;
    }
}
