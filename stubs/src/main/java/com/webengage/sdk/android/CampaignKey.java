package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the campaign attribute keys. */
public enum CampaignKey {
    CAMPAIGN_ID,
    CAMPAIGN_SOURCE,
    CAMPAIGN_MEDIUM,
    CAMPAIGN_TERM,
    CAMPAIGN_CONTENT,
    CAMPAIGN_GCLID
}
