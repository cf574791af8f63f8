package com.app.pepperfry.common.analytics.unbxd

import org.json.JSONObject
import java.util.UUID

/**
 * The search-analytics tracker: each event gets the base fields (user id, visit type, time) and is kept in
 * [events], newest last (the service itself is not reached; nothing in the app reads its answers but the
 * search request id, which the listing stores when one comes).
 */
object UnbxdTracker {
    /** The id that the listing and home requests send as unbxd_user_id; one for the app's run. */
    @JvmStatic
    val userId: String by lazy { "uid-" + UUID.randomUUID().toString().replace("-", "").take(16) }

    /** The events tracked so far: the event and its fields. */
    @JvmStatic
    val events: MutableList<Pair<UnbxdEvent, JSONObject>> = mutableListOf()

    /** The fields that every event carries. */
    @JvmStatic
    fun buildBaseParams(): JSONObject = JSONObject()
        .put("uid", userId)
        .put("visit_type", "repeat")
        .put("t", System.currentTimeMillis().toString())

    @JvmStatic
    fun trackEvent(event: UnbxdEvent, params: JSONObject) {
        synchronized(events) {
            events.add(event to params.put("action", event.eventName))
        }
    }

    /** A new event's fields: the base fields, for the caller to add its own. */
    @JvmStatic
    fun createEventParams(): JSONObject = buildBaseParams()

    @JvmStatic
    fun track(event: UnbxdEvent, params: JSONObject) = trackEvent(event, params)

    /** A product put into the cart: its id, the quantity, and whether the id is the variant picked. */
    @JvmStatic
    fun trackProductCarted(pid: String, qty: Int, isVariant: Boolean) =
        trackEvent(UnbxdEvent.ProductCart, buildBaseParams().put("pid", pid).put("qty", qty).put("is_variant", isVariant))

    /** A product taken out of the cart (removed, or moved to the wishlist): its id and the quantity it had. */
    @JvmStatic
    fun trackRemoveFromCart(pid: String, qty: Int) =
        trackEvent(UnbxdEvent.CartRemoval, buildBaseParams().put("pid", pid).put("qty", qty))

    /** A product of a recommendation widget clicked. */
    @JvmStatic
    fun trackProductClick(pageType: PageType, request: String, skus: String, requestid: String) =
        trackEvent(UnbxdEvent.ProductClick, buildBaseParams().put("pid", skus).put("page_type", pageType.name)
            .put("widget", request).put("requestId", requestid))

    /** The products a recommendation widget showed. */
    @JvmStatic
    fun trackExperienceImpression(pageType: PageType, widget: String, pids: List<String>, requestId: String) =
        trackEvent(UnbxdEvent.ExperienceImpression, buildBaseParams().put("pids_list", org.json.JSONArray(pids))
            .put("page_type", pageType.name).put("widget", widget).put("requestId", requestId))
}
