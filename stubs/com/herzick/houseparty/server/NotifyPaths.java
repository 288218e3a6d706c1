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
 * none running the list is empty. The marketing campaigns are the JSON file at MARKETING_CAMPAIGNS (the
 * configuration's marketing_campaigns_url): a list of campaigns as addCampaign made them.
 */
public final class NotifyPaths {
    public static final String MARKETING_CAMPAIGNS = "/content/marketing_campaigns.json";
    final List<Map<String, String>> psaMessages = new ArrayList<>();
    final List<Map<String, Object>> campaigns = new ArrayList<>();

    /**
     * Runs one more campaign until expiresAt (seconds): its interstitial shows imageUrl (for English) and opens
     * actionUrl; its activity card has an English title. Returns the campaign's JSON object, for more keys.
     */
    public synchronized Map<String, Object> addCampaign(String campaignId, long expiresAt, String title, String imageUrl, String actionUrl) {
        Map<String, Object> interstitial = new LinkedHashMap<>();
        interstitial.put("id", campaignId + "-interstitial");
        interstitial.put("action_url", actionUrl);
        interstitial.put("localized_image_url", java.util.Collections.singletonMap("en", imageUrl));
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("id", campaignId + "-activity");
        activity.put("icon_url", imageUrl);
        activity.put("action_url", actionUrl);
        activity.put("background_color", "#000000");
        activity.put("text_color_scheme", "light");
        activity.put("localized_title_text", java.util.Collections.singletonMap("en", title));
        activity.put("localized_body_text", new LinkedHashMap<>());
        activity.put("localized_action_text", new LinkedHashMap<>());
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("id", campaignId);
        campaign.put("campaign_id", campaignId);
        campaign.put("expires_at", expiresAt);
        campaign.put("activity", activity);
        campaign.put("interstitial", interstitial);
        campaigns.add(campaign);
        return campaign;
    }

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

    /** The campaigns file, served to anyone (a content file, as the configuration's other URLs are). */
    synchronized MockResponse content(RecordedRequest request, String path) {
        if (path.equals(MARKETING_CAMPAIGNS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(new Gson().toJson(campaigns));
        }
        return null;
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
