package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The studio and content part's endpoints, answered from the studios, cities and events of
 * {@code stubs/studio.json}: the cities that have studios (GET v2/studios/cities, api/studios/cities), the studios
 * nearest to a pincode (GET v2/studios/pincode/{pincode}), a city's studio listing and one studio's page (GET
 * studios/{city}, studios/{city}/{studio}, from the web URLs that the cities and studios link to), the events of
 * chosen cities on a chosen day (POST v2/studios/events), the modular solutions' pages with their enquiry forms
 * built from the studios (GET v2/modular-solutions/home, v2/modular-solutions/form?type=), the enquiry
 * (POST v2/modular-solutions/request, kept in {@link #enquiries}), the signed-in user's notifications
 * (GET api/customers/account/notifications), the content pages (POST v2/pages/content, {"name": ...}) and the
 * omnichannel forms: a free consultation (POST api/omnichannel/book-consultation, kept under a new requirement id),
 * its details form's steps and answers (GET .../requirement?requirement_id=, POST .../details), a studio
 * appointment, an event sign-up and a location request (POST api/omnichannel/studio/book-appointment,
 * attend-event, send-location), each checked against the contact fields, the studios and the events, and the
 * studio locator (GET api/studio/locate?city_id=, ?latlng= or ?place_id=). The social sign-up form: its page (GET api/social_form),
 * a pincode's city and state (POST api/address/pincode) and the sign-ups (POST api/social/add, kept in socialSignUps).
 */
final class StudioApi implements ApiServer.ApiPart {
    static final String WEB = "https://www.shop.example";
    private static final ZoneOffset IST = ZoneOffset.ofHoursMinutes(5, 30);

    private final JsonObject data;
    private ApiServer server;
    private Store store;
    /** The modular enquiries received, oldest first. */
    final List<JsonObject> enquiries = new ArrayList<>();
    /** The customers' notifications, newest first, each with its customer_id (see {@link #push}). */
    static final List<JsonObject> NOTIFICATIONS = new ArrayList<>();

    StudioApi() {
        try (Reader in = new InputStreamReader(StudioApi.class.getResourceAsStream("/stubs/studio.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/studio.json", e);
        }
    }

    /** Adds a notification for a customer (entity_id), as the shop's server does when an order moves on. */
    static void push(String customerId, String title, String message, String actionUrl, boolean order) {
        JsonObject n = new JsonObject();
        n.addProperty("customer_id", customerId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("actionUrl", actionUrl);
        Instant now = Instant.now();
        n.addProperty("broadcast_time_stamp", String.valueOf(now.getEpochSecond()));
        n.addProperty("broadcast_date_time", DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH)
                .format(now.atOffset(IST)));
        n.addProperty("notificationType", order ? 1 : 0);
        synchronized (NOTIFICATIONS) {
            NOTIFICATIONS.add(0, n);
        }
    }

    /** The appointment form's labels and the visiting hours' slots in the static config (studio_info). */
    static JsonObject studioInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("header", "Book an appointment");
        info.addProperty("action_label", "Book an appointment");
        info.addProperty("date_selection_label", "Date of visit");
        JsonArray slots = new JsonArray();
        for (int hour = 10; hour < 21; hour += 2) {
            slots.add(String.format(Locale.ENGLISH, "%d:00 - %d:00", hour, hour + 2));
        }
        info.add("studio_timeslots", slots);
        return info;
    }

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
        server.get("/v2/studios/cities", r -> ApiServer.Response.v1(cities(), "success"));
        server.get("/api/studios/cities", r -> ApiServer.Response.v1(cities(), "success"));
        server.get("/v2/studios/pincode/{pincode}", r -> nearest(r.param("pincode")));
        server.post("/v2/studios/events", r -> events(r.body.isEmpty() ? new JsonObject() : r.json()));
        server.get("/studios/{city}", r -> listing(r.param("city")));
        server.get("/studios/{city}/{studio}", r -> studio(r.param("city"), r.param("studio")));
        server.get("/v2/modular-solutions/home", r -> ApiServer.Response.v1(data.get("modularHome"), "success"));
        server.get("/v2/modular-solutions/form", r -> modularPage(r.query.get("type")));
        server.post("/v2/modular-solutions/request", r -> enquiry(r.json()));
        server.get("/api/customers/account/notifications", r -> {
            if (store.user == null) {
                return ApiServer.Response.error(401, "Please sign in to see your notifications");
            }
            synchronized (NOTIFICATIONS) {
                return ApiServer.Response.v1(NOTIFICATIONS.stream().filter(n -> text(n, "customer_id").equals(text(store.user, "entity_id"))).toList(), "success");
            }
        });
        server.post("/v2/pages/content", r -> cmsPage(r.json()));
        server.post("/api/omnichannel/book-consultation", r -> bookConsultation(r.json()));
        server.get("/api/omnichannel/book-consultation/requirement", r -> requirementSteps(r.query.get("requirement_id")));
        server.post("/api/omnichannel/book-consultation/details", r -> requirementAnswers(r.json()));
        server.post("/api/omnichannel/studio/book-appointment", r -> appointment(r.json()));
        server.post("/api/omnichannel/studio/attend-event", r -> attendEvent(r.json()));
        server.post("/api/omnichannel/studio/send-location", r -> sendLocation(r.json()));
        server.get("/api/studio/locate", r -> locate(r.query));
        server.get("api.shop.example/v2", r -> landing(r.query.get("tag")));
        server.get("api.shop.example/v2/studios", r -> landing(r.query.get("tag")));
        server.post("/api/products/{id}/serviceability", r -> giftCardServiceability(r.param("id"), r.json()));
        server.get("/api/social_form", r -> ApiServer.Response.v1(socialForm(), "success"));
        server.post("/api/address/pincode", r -> socialPincode(text(r.json(), "pincode")));
        server.post("/api/social/add", r -> socialSignUp(r.json()));
    }

    /** The social sign-ups received (PfSocialSignupRequestModel's JSON), oldest first. */
    final List<JsonObject> socialSignUps = new ArrayList<>();

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** The social sign-up page (PfSocialModel): its texts, the spinners' options, perks, content kinds and posts. */
    static JsonObject socialForm() {
        JsonObject f = new JsonObject();
        f.addProperty("heading", "Join our creators' community");
        f.addProperty("sub_heading", "Style your home with us and share it with your followers");
        f.addProperty("background_image", WEB + "/images/social/banner.png");
        f.addProperty("signup_button_text", "Sign up now");
        f.addProperty("form_heading", "Tell us about yourself");
        f.addProperty("form_sub_heading", "All fields are required");
        f.addProperty("social_media_heading", "Your Instagram");
        f.addProperty("submit_button_text", "Submit");
        f.add("gender_options", strings("Female", "Male", "Other"));
        f.add("followers_options", strings("Under 1,000", "1,000 - 10,000", "10,000 - 100,000", "Over 100,000"));
        f.add("category_options", strings("Home decor", "Lifestyle", "DIY", "Architecture"));
        f.add("experience_options", strings("New creator", "1 - 3 years", "Over 3 years"));
        f.addProperty("terms_condition_text", "I accept the terms and conditions");
        f.addProperty("terms_condition_link_text", "Read the terms");
        f.addProperty("terms_condition_link_url", WEB + "/social-terms.html");
        f.addProperty("got_question_text", "Got a question?");
        f.addProperty("write_us_text", "Write to us at");
        f.addProperty("community_email", "community@shop.example");
        JsonObject perks = new JsonObject();
        perks.addProperty("heading", "What you get");
        JsonArray perkList = new JsonArray();
        for (String[] p : new String[][]{{"Free products", "Pieces to style and keep"}, {"Features", "Your posts on our pages"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("heading", p[0]);
            item.addProperty("sub_heading", p[1]);
            item.addProperty("icon", WEB + "/images/social/perk.png");
            perkList.add(item);
        }
        perks.add("list", perkList);
        f.add("responsibility_tab", perks);
        JsonObject make = new JsonObject();
        make.addProperty("heading", "What you make");
        JsonArray kinds = new JsonArray();
        JsonObject kind = new JsonObject();
        kind.addProperty("heading", "Room makeovers");
        kind.addProperty("image", WEB + "/images/social/makeover.png");
        kind.add("list", strings("Before and after reels", "Styling tips"));
        kinds.add(kind);
        make.add("list", kinds);
        f.add("make_content", make);
        JsonObject top = new JsonObject();
        top.addProperty("heading", "Top posts");
        top.add("image_list", strings(WEB + "/images/social/post1.png", WEB + "/images/social/post2.png"));
        f.add("top_post", top);
        return f;
    }

    /** The city and state of a pincode (PincodeResponseBody), from the pincodes the shop serves. */
    private static ApiServer.Response socialPincode(String pincode) {
        String[] city = ProductApi.cityOf(pincode);
        if (city == null) {
            return refuse(400, "Please enter a valid pincode");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pincode", pincode);
        answer.addProperty("city", city[1]);
        answer.addProperty("state", city[2]);
        answer.addProperty("country", "India");
        return ApiServer.Response.v1(answer, "success");
    }

    /** A social sign-up: every field given, a 6-digit OTP, an option of the form's spinners, one sign-up per handle. */
    private ApiServer.Response socialSignUp(JsonObject s) {
        for (String name : new String[]{"name", "email", "mobile", "otp", "dob", "pincode", "city", "gender",
                "instagram_id", "instagram_followers", "content_category"}) {
            if (text(s, name).isEmpty()) {
                return refuse(400, "Please fill in " + name.replace('_', ' '));
            }
        }
        if (!text(s, "mobile").matches("[1-9][0-9]{9}") || !text(s, "otp").matches("[0-9]{6}")) {
            return refuse(400, "Please verify your mobile number with the OTP");
        }
        JsonObject form = socialForm();
        if (!form.getAsJsonArray("followers_options").contains(s.get("instagram_followers"))
                || !form.getAsJsonArray("category_options").contains(s.get("content_category"))) {
            return refuse(400, "Please choose from the options given");
        }
        synchronized (socialSignUps) {
            for (JsonObject earlier : socialSignUps) {
                if (text(earlier, "instagram_id").equalsIgnoreCase(text(s, "instagram_id"))) {
                    return refuse(409, "@" + text(s, "instagram_id") + " has already signed up");
                }
            }
            socialSignUps.add(s);
        }
        return ApiServer.Response.v1(true, "Thank you, " + text(s, "name") + "! We will write to you at " + text(s, "email") + ".");
    }

    /**
     * The landing pages of the web URLs ?tag=studio_landing, full_home_landing and modular_home_landing (on the site's
     * root or its /studios), asked of the API host (LandingSectionModel): each page's title, cards and consultation button (bespoke_form) from
     * stubs/studio.json's landings; a studio map card gets its sub-heading (the number of studios) and the cities with
     * studios, each opening the studio locator on that city's studios.
     */
    private ApiServer.Response landing(String tag) {
        JsonObject landings = data.getAsJsonObject("landings");
        if (tag == null || !landings.has(tag)) {
            return refuse(404, "No page for " + tag);
        }
        JsonObject page = landings.getAsJsonObject(tag).deepCopy();
        for (JsonElement card : page.getAsJsonArray("cards")) {
            if ("studio_map".equals(card.getAsJsonObject().get("layout").getAsString())) {
                card.getAsJsonObject().addProperty("sub_header", "Walk into any of our " + all("studios").size() + " studios to see and try our furniture");
                card.getAsJsonObject().add("studio_details", studioMap());
            }
        }
        return ApiServer.Response.v1(page, "success");
    }

    /** A studio map card's details: the cities, each with its number of studios and its locator link. */
    private JsonObject studioMap() {
        JsonArray cities = new JsonArray();
        for (JsonElement e : all("cities")) {
            JsonObject c = e.getAsJsonObject();
            int count = 0;
            for (JsonElement st : all("studios")) {
                if (st.getAsJsonObject().get("cityId").getAsString().equals(c.get("id").getAsString())) count++;
            }
            JsonObject city = new JsonObject();
            city.addProperty("id", c.get("id").getAsString());
            city.addProperty("header", c.get("name").getAsString());
            city.addProperty("sub_header", count + (count == 1 ? " studio" : " studios"));
            city.addProperty("target_url", "https://appapi.shop.example/api/studio/locate?city_id=" + c.get("id").getAsString());
            cities.add(city);
        }
        JsonObject cityDetails = new JsonObject();
        cityDetails.addProperty("header", "Visit a studio near you");
        cityDetails.addProperty("sub_header", "Our studios are in " + cities.size() + " cities");
        cityDetails.add("city_list", cities);
        JsonObject details = new JsonObject();
        details.add("city_details", cityDetails);
        return details;
    }

    /**
     * The studio locator: a city's studios (city_id), or every studio nearest first from a point (latlng,
     * "lat,lng", or the point of a place of the place search, place_id), with the distance in km; the cities with
     * studios come along for the city picker.
     */
    private ApiServer.Response locate(Map<String, String> query) {
        String cityId = query.get("city_id");
        JsonObject place = query.containsKey("place_id") ? this.data.getAsJsonObject("places").getAsJsonObject(query.get("place_id")) : null;
        String latLng = place != null ? place.get("latlng").getAsString() : query.get("latlng");
        double lat = 0, lng = 0;
        if (latLng != null) {
            String[] parts = latLng.split(",");
            try {
                lat = Double.parseDouble(parts[0]);
                lng = Double.parseDouble(parts[1]);
            } catch (RuntimeException e) {
                return refuse(400, "Bad location: " + latLng);
            }
        } else if (cityId == null) {
            return refuse(400, "Choose a city or share your location");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all("studios")) {
            JsonObject s = e.getAsJsonObject();
            if (latLng != null || s.get("cityId").getAsString().equals(cityId)) found.add(s);
        }
        final double fLat = lat, fLng = lng;
        if (latLng != null) found.sort(Comparator.comparingDouble(s -> km(fLat, fLng, s)));
        JsonArray studios = new JsonArray();
        for (JsonObject s : found) {
            JsonObject o = new JsonObject();
            o.addProperty("studio_id", s.get("id").getAsString());
            o.addProperty("location", s.get("location").getAsString());
            o.addProperty("address", s.get("address").getAsString());
            o.addProperty("time", s.get("time").getAsString());
            o.addProperty("status", "Open now");
            o.addProperty("status_color", "#1E8E3E");
            o.addProperty("distance", latLng == null ? "" : String.format(Locale.ENGLISH, "%.1f km", km(fLat, fLng, s)));
            o.addProperty("contact_no", s.get("contact").getAsString());
            o.addProperty("share_content", s.get("location").getAsString() + ", " + s.get("address").getAsString());
            JsonObject point = new JsonObject();
            point.addProperty("latitude", s.get("lat").getAsDouble());
            point.addProperty("longitude", s.get("lng").getAsDouble());
            JsonObject directions = new JsonObject();
            directions.add("geo_coordinate", point);
            o.add("directions", directions);
            studios.add(o);
        }
        JsonArray cities = new JsonArray();
        for (JsonElement e : all("cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsString());
            o.addProperty("header", c.get("name").getAsString());
            o.addProperty("target_url", listingUrl(c));
            cities.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("header", found.isEmpty() ? "No studios here yet" : found.size() + (found.size() == 1 ? " studio found" : " studios found"));
        data.add("studio_list", studios);
        data.add("city_list", cities);
        if (place != null) data.addProperty("place_name", place.get("name").getAsString());
        if (found.isEmpty()) data.addProperty("error_message", "There is no studio in this city yet");
        return ApiServer.Response.v1(data, "success");
    }

    /** The distance in km from a point to a studio (equirectangular; fine within a country). */
    private static double km(double lat, double lng, JsonObject studio) {
        double dLat = Math.toRadians(studio.get("lat").getAsDouble() - lat);
        double dLng = Math.toRadians(studio.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    /** The free consultations booked, by requirement id: the request, and its answers once sent. */
    final Map<String, JsonObject> requirements = new LinkedHashMap<>();
    /** The studio appointments, event sign-ups and location requests received, oldest first. */
    final List<JsonObject> appointments = new ArrayList<>(), rsvps = new ArrayList<>(), locationRequests = new ArrayList<>();

    /** The contact fields every omnichannel form sends: a name, an e-mail with an @ and a 10-digit mobile. */
    private static String contactError(JsonObject req) {
        if (text(req, "name").isEmpty()) return "Please enter your name";
        if (!text(req, "email").contains("@")) return "Please enter a valid email address";
        if (!text(req, "mobile").matches("[6-9][0-9]{9}")) return "Please enter a valid mobile number";
        return null;
    }

    private JsonObject studioById(String id) {
        for (JsonElement s : all("studios")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        return null;
    }

    /** A free consultation: the contact and city are kept under a new requirement id, which the details form reads. */
    private ApiServer.Response bookConsultation(JsonObject req) {
        String error = contactError(req);
        if (error == null && text(req, "city_name").isEmpty()) error = "Please select a city";
        if (error != null) return refuse(400, error);
        String id = "REQ" + (1000 + requirements.size() + 1);
        requirements.put(id, req);
        JsonObject data = new JsonObject();
        data.addProperty("requirement_id", id);
        return ApiServer.Response.v1(data, "success");
    }

    /** The details form of a booked consultation: the rooms to design, then the budget and a visit date. */
    private ApiServer.Response requirementSteps(String id) {
        if (id == null || !requirements.containsKey(id)) return refuse(404, "No such requirement");
        JsonArray steps = new JsonArray();
        steps.add(step("Tell us about your home", "Pick the rooms you want designed", false, "Next", null,
                question("rooms", "Which rooms?", "checkbox", true, "Living room", "Bedroom", "Kitchen", "Study"),
                question("home_type", "Your home", "radio", true, "Apartment", "Villa", "Independent house")));
        steps.add(step("Almost done", "When can our designer meet you?", true, "Submit",
                "https://appapi.shop.example/api/omnichannel/book-consultation/details",
                question("budget", "Your budget", "radio", true, "Under 2 lakh", "2 to 5 lakh", "Above 5 lakh"),
                question("visit_date", "Preferred date", "datepicker", true),
                question("notes", "Anything else?", "free_text", false)));
        JsonObject data = new JsonObject();
        data.add("steps", steps);
        return ApiServer.Response.v1(data, "success");
    }

    private static JsonObject step(String header, String subHeader, boolean showBack, String button, String link, JsonObject... questions) {
        JsonObject o = new JsonObject();
        o.addProperty("header", header);
        o.addProperty("sub_header", subHeader);
        o.addProperty("show_back", showBack);
        o.addProperty("is_mandatory", true);
        o.addProperty("error_text", "Please answer at least one question");
        JsonObject cta = new JsonObject();
        cta.addProperty("title", button);
        if (link != null) cta.addProperty("url", link);
        o.add("primary_button", cta);
        JsonArray list = new JsonArray();
        for (JsonObject q : questions) list.add(q);
        o.add("questions", list);
        return o;
    }

    private static JsonObject question(String id, String title, String type, boolean mandatory, String... options) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("type", type);
        o.addProperty("is_mandatory", mandatory);
        o.addProperty("error_text", "This field is required");
        JsonArray list = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("id", id + "_" + (i + 1));
            option.addProperty("label", options[i]);
            list.add(option);
        }
        o.add("options", list);
        return o;
    }

    /** The answers of a consultation's details form, kept with its requirement. */
    private ApiServer.Response requirementAnswers(JsonObject req) {
        String id = text(req, "requirement_id");
        JsonObject requirement = requirements.get(id);
        if (requirement == null) return refuse(404, "No such requirement");
        if (!req.has("requirement_list") || !req.get("requirement_list").isJsonObject()
                || req.getAsJsonObject("requirement_list").size() == 0) {
            return refuse(400, "Please answer the questions");
        }
        requirement.add("answers", req.get("requirement_list"));
        return ApiServer.Response.v1(new JsonObject(), "Thank you! Our designer will call you");
    }

    /** A studio appointment: a known studio, a date and a time slot; the answer links to that studio's page. */
    private ApiServer.Response appointment(JsonObject req) {
        String error = contactError(req);
        JsonObject studio = studioById(text(req, "studio_id"));
        if (error == null && studio == null) error = "Please select a studio";
        if (error == null && text(req, "appointment_date").isEmpty()) error = "Please select a date";
        if (error == null && text(req, "appointment_timeslot").isEmpty()) error = "Please select a time slot";
        if (error != null) return refuse(400, error);
        appointments.add(req);
        JsonObject data = new JsonObject();
        data.addProperty("url", studioUrl(city(studio.get("cityId").getAsInt()), studio));
        return ApiServer.Response.v1(data, "Your appointment is booked");
    }

    /** A sign-up for one of the studios' events. */
    private ApiServer.Response attendEvent(JsonObject req) {
        String error = contactError(req);
        boolean known = false;
        for (JsonElement e : all("events")) {
            known |= e.getAsJsonObject().get("eventId").getAsString().equals(text(req, "event_id"));
        }
        if (error == null && !known) error = "No such event";
        if (error != null) return refuse(400, error);
        rsvps.add(req);
        return ApiServer.Response.v1(new JsonObject(), "See you at the event");
    }

    /** A request for a studio's location by message; the answer links to the studio's page. */
    private ApiServer.Response sendLocation(JsonObject req) {
        String error = contactError(req);
        JsonObject studio = studioById(text(req, "studio_id"));
        if (error != null) return refuse(400, error);
        locationRequests.add(req);
        JsonObject data = new JsonObject();
        data.addProperty("url", studio == null ? WEB + "/studios" : studioUrl(city(studio.get("cityId").getAsInt()), studio));
        return ApiServer.Response.v1(data, "The location is on its way");
    }

    /**
     * Whether a physical gift card (its product: an amount of the gift card form) can be delivered to the pincode
     * of the request (PinCodeRequestModel), as the cart's delivery does, and by when: five days on.
     */
    private ApiServer.Response giftCardServiceability(String productId, JsonObject req) {
        String pincode = text(req, "pincode");
        if (!productId.matches("[1-9][0-9]*")) return refuse(404, "No such gift card");
        if (!pincode.matches("[1-9][0-9]{5}")) return refuse(400, "Please enter a valid 6-digit pincode");
        boolean served = CartApi.serviceable(pincode);
        JsonObject data = new JsonObject();
        data.addProperty("serviceable", served ? "1" : "0");
        if (served) {
            data.addProperty("new_delivery_date", "Delivery by " + DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)
                    .format(LocalDate.now(IST).plusDays(5)));
        }
        return ApiServer.Response.v1(data, served ? "success" : "Gift cards cannot be delivered to " + pincode + " yet");
    }

    /** A refusal in the first envelope, which the app reads from the body: {"status": code, "message": ...}. */
    static ApiServer.Response refuse(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        return ApiServer.Response.ok(o);
    }

    private JsonArray all(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject city(int id) {
        return Store.find(all("cities"), "id", String.valueOf(id));
    }

    private List<JsonObject> studiosOf(int cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("studios")) {
            if (e.getAsJsonObject().get("cityId").getAsInt() == cityId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static String listingUrl(JsonObject city) {
        return WEB + "/studios/" + city.get("slug").getAsString() + "?tag=studio_listing";
    }

    private static String studioUrl(JsonObject city, JsonObject studio) {
        return WEB + "/studios/" + city.get("slug").getAsString() + "/" + studio.get("id").getAsString() + "?tag=studio_detail";
    }

    private JsonObject cityItem(JsonObject city) {
        JsonObject item = new JsonObject();
        item.addProperty("id", city.get("id").getAsInt());
        item.addProperty("name", city.get("name").getAsString());
        item.addProperty("display_on_modular_form", city.get("modular").getAsBoolean());
        item.addProperty("imageUrl", "/images/city_" + city.get("slug").getAsString() + ".png");
        item.addProperty("targetUrl", listingUrl(city));
        return item;
    }

    /** The cities that have studios, read both as the city search (not_found_message) and as the city list (subHeading). */
    private JsonObject cities() {
        JsonArray list = new JsonArray();
        for (JsonElement e : all("cities")) {
            if (!studiosOf(e.getAsJsonObject().get("id").getAsInt()).isEmpty()) {
                list.add(cityItem(e.getAsJsonObject()));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("header", "Our studios are in " + list.size() + " cities");
        o.addProperty("subHeading", "Pick a city to see its studios");
        o.addProperty("not_found_message", "No studio in this city yet");
        o.add("cityList", list);
        return o;
    }

    private JsonObject studioCard(JsonObject studio, String distance) {
        JsonObject city = city(studio.get("cityId").getAsInt());
        JsonObject card = new JsonObject();
        card.addProperty("studioCatId", Integer.parseInt(studio.get("id").getAsString()));
        card.addProperty("location", studio.get("location").getAsString());
        card.addProperty("time", studio.get("time").getAsString());
        card.addProperty("status", "Open");
        card.addProperty("statusColor", "#2e7d32");
        card.addProperty("imageUrl", "/images/studio_" + studio.get("id").getAsString() + ".png");
        card.addProperty("targetUrl", studioUrl(city, studio));
        if (distance != null) {
            card.addProperty("distance", distance);
        }
        card.add("directions", action("Directions", "geo:" + studio.get("lat").getAsString() + "," + studio.get("lng").getAsString()));
        return card;
    }

    private static JsonObject action(String label, String target) {
        JsonObject a = new JsonObject();
        a.addProperty("label", label);
        a.addProperty("target", target);
        return a;
    }

    /**
     * The studios whose pincode shares the first three digits (the postal region) with the one searched, nearest
     * pincode first; a pincode that is not six digits is refused, and a region without a studio says so.
     */
    private ApiServer.Response nearest(String pincode) {
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            return refuse(400, "Please enter a valid 6-digit pincode");
        }
        int pin = Integer.parseInt(pincode);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : all("studios")) {
            if (e.getAsJsonObject().get("pincode").getAsInt() / 1000 == pin / 1000) {
                near.add(e.getAsJsonObject());
            }
        }
        if (near.isEmpty()) {
            return refuse(404, "There is no studio near " + pincode + " yet");
        }
        near.sort(Comparator.comparingInt(s -> Math.abs(s.get("pincode").getAsInt() - pin)));
        JsonArray list = new JsonArray();
        for (JsonObject s : near) {
            list.add(studioCard(s, Math.abs(s.get("pincode").getAsInt() - pin) == 0 ? "In your area" : "Near " + pincode));
        }
        JsonObject o = new JsonObject();
        o.addProperty("header", near.size() == 1 ? "1 studio near " + pincode : near.size() + " studios near " + pincode);
        o.add("studioList", list);
        return ApiServer.Response.v1(o, "success");
    }

    private JsonObject citySlug(String slug) {
        return Store.find(all("cities"), "slug", slug);
    }

    private static LocalDate day(JsonObject event) {
        return OffsetDateTime.parse(event.get("date").getAsString()).toLocalDate();
    }

    private JsonObject eventItem(JsonObject event) {
        JsonObject studio = Store.find(all("studios"), "id", event.get("studioId").getAsString());
        OffsetDateTime at = OffsetDateTime.parse(event.get("date").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("eventId", event.get("eventId").getAsString());
        item.addProperty("studioId", studio.get("id").getAsString());
        item.addProperty("name", event.get("name").getAsString());
        item.addProperty("description", event.get("description").getAsString());
        JsonArray images = new JsonArray();
        images.add("/images/event_" + event.get("eventId").getAsString() + ".png");
        item.add("largeImageUrl", images);
        item.addProperty("timeInMillis", at.toInstant().toEpochMilli());
        item.add("when", labelValue("When", DateTimeFormatter.ofPattern("EEE, d MMM yyyy, h:mm a", Locale.ENGLISH).format(at)));
        item.add("where", labelValue("Where", studio.get("address").getAsString()));
        item.add("entryFee", labelValue("Entry fee", event.get("entryFee").getAsString()));
        item.add("imInterested", labelValue("I am interested", event.get("eventId").getAsString()));
        return item;
    }

    private static JsonObject labelValue(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    private List<JsonObject> eventsOf(Set<Integer> cityIds) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all("events")) {
            JsonObject event = e.getAsJsonObject();
            JsonObject studio = Store.find(all("studios"), "id", event.get("studioId").getAsString());
            if (cityIds.isEmpty() || cityIds.contains(studio.get("cityId").getAsInt())) {
                list.add(event);
            }
        }
        list.sort(Comparator.comparing(ev -> OffsetDateTime.parse(ev.get("date").getAsString())));
        return list;
    }

    /**
     * The events of the cities asked for (all cities when none), on the day asked for ("date": seconds, 0 for
     * any day), soonest first; event_dates lists the time (seconds) of each of those cities' events, which the
     * calendar marks on its day wherever the device is.
     */
    private ApiServer.Response events(JsonObject filter) {
        Set<Integer> cityIds = new LinkedHashSet<>();
        if (filter.has("city_id") && filter.get("city_id").isJsonArray()) {
            for (JsonElement id : filter.getAsJsonArray("city_id")) {
                cityIds.add(id.getAsInt());
            }
        }
        long date = filter.has("date") ? filter.get("date").getAsLong() : 0L;
        LocalDate wanted = date == 0 ? null : Instant.ofEpochSecond(date).atOffset(IST).toLocalDate();
        JsonArray content = new JsonArray();
        Set<Long> days = new TreeSet<>();
        for (JsonObject event : eventsOf(cityIds)) {
            days.add(OffsetDateTime.parse(event.get("date").getAsString()).toEpochSecond());
            if (wanted == null || wanted.equals(day(event))) {
                content.add(eventItem(event));
            }
        }
        if (content.size() == 0) {
            return refuse(432, "No events match these filters");
        }
        JsonObject o = new JsonObject();
        o.addProperty("logo", "/images/studio_logo.png");
        o.addProperty("header", content.size() == 1 ? "1 event" : content.size() + " events");
        o.add("content", content);
        o.add("page_link", new JsonArray());
        JsonArray eventDates = new JsonArray();
        days.forEach(eventDates::add);
        o.add("event_dates", eventDates);
        return ApiServer.Response.v1(o, "success");
    }

    private JsonObject eventContent(Set<Integer> cityIds, String header) {
        JsonArray content = new JsonArray();
        for (JsonObject event : eventsOf(cityIds)) {
            content.add(eventItem(event));
        }
        JsonObject o = new JsonObject();
        o.addProperty("header", header);
        o.add("content", content);
        o.addProperty("view_button", content.size() == 0 ? "" : "View all events");
        return o;
    }

    private JsonObject otherCities(int cityId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != cityId && !studiosOf(c.get("id").getAsInt()).isEmpty()) {
                list.add(cityItem(c));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("header", "Studios in other cities");
        o.add("cityList", list);
        return o;
    }

    /** A city's studios, with its events, the studio services and the other cities. */
    private ApiServer.Response listing(String slug) {
        JsonObject city = citySlug(slug);
        if (city == null) {
            return ApiServer.Response.error(404, "No studios in " + slug);
        }
        int cityId = city.get("id").getAsInt();
        JsonArray studios = new JsonArray();
        for (JsonObject s : studiosOf(cityId)) {
            studios.add(studioCard(s, null));
        }
        JsonObject o = new JsonObject();
        o.addProperty("cityId", cityId);
        o.addProperty("cityName", city.get("name").getAsString());
        o.addProperty("header", studios.size() == 1 ? "1 studio in " + city.get("name").getAsString()
                : studios.size() + " studios in " + city.get("name").getAsString());
        o.add("studioList", studios);
        JsonObject events = eventContent(Set.of(cityId), "Events in " + city.get("name").getAsString());
        if (events.getAsJsonArray("content").size() > 0) {
            o.add("eventContent", events);
        }
        o.add("servicesContent", data.get("services"));
        o.add("otherCities", otherCities(cityId));
        return ApiServer.Response.v1(o, "success");
    }

    /** One studio's page: its contact details, its actions, its events, the city's other studios, its drop-in products. */
    private ApiServer.Response studio(String slug, String id) {
        JsonObject city = citySlug(slug);
        JsonObject studio = Store.find(all("studios"), "id", id);
        if (city == null || studio == null || studio.get("cityId").getAsInt() != city.get("id").getAsInt()) {
            return ApiServer.Response.error(404, "No such studio");
        }
        int cityId = city.get("id").getAsInt();
        JsonObject contact = new JsonObject();
        contact.add("address", labelValue("Address", studio.get("address").getAsString()));
        contact.add("manager", labelValue("Studio manager", studio.get("manager").getAsString()));
        contact.add("contact", labelValue("Contact", studio.get("contact").getAsString()));
        contact.add("timing", labelValue("Timing", studio.get("timing").getAsString()));
        JsonObject actions = new JsonObject();
        JsonObject directions = action("Directions", "geo:" + studio.get("lat").getAsString() + "," + studio.get("lng").getAsString());
        // the page's Directions reads the point (the map's navigation is to it), as the locator's cards send theirs
        JsonObject point = new JsonObject();
        point.addProperty("latitude", studio.get("lat").getAsString());
        point.addProperty("longitude", studio.get("lng").getAsString());
        directions.add("geoCoordinate", point);
        actions.add("directions", directions);
        // the number alone: the page's Call puts "tel:" before it
        actions.add("call", action("Call", studio.get("contact").getAsString().replace(" ", "")));
        actions.add("share", action("Share", studioUrl(city, studio)));
        actions.add("virtualTour", action("Virtual tour", WEB + "/studios/" + slug + "/" + id + "/tour"));
        JsonArray others = new JsonArray();
        for (JsonObject s : studiosOf(cityId)) {
            if (!s.get("id").getAsString().equals(id)) {
                JsonObject link = new JsonObject();
                link.addProperty("location", s.get("location").getAsString());
                link.addProperty("targetUrl", studioUrl(city, s));
                others.add(link);
            }
        }
        JsonObject otherStudios = new JsonObject();
        otherStudios.addProperty("header", "Other studios in " + city.get("name").getAsString());
        otherStudios.add("list", others);
        JsonArray slider = new JsonArray();
        slider.add("/images/studio_" + id + "_1.png");
        slider.add("/images/studio_" + id + "_2.png");
        JsonObject o = new JsonObject();
        o.addProperty("studio_id", id);
        o.addProperty("cityId", cityId);
        o.addProperty("cityName", city.get("name").getAsString());
        o.addProperty("location", studio.get("location").getAsString());
        o.addProperty("logo", "/images/studio_logo.png");
        o.add("sliderImages", slider);
        o.add("contactDetails", contact);
        o.add("navigationDetails", actions);
        if (others.size() > 0) {
            o.add("otherStudios", otherStudios); // a city's only studio has none: the page hides their card
        }
        o.add("dropInData", dropIn());
        o.add("otherCities", otherCities(cityId));
        o.add("servicesContent", data.get("services"));
        JsonObject events = eventContent(Set.of(cityId), "Events at " + studio.get("location").getAsString());
        JsonArray atStudio = new JsonArray();
        for (JsonElement e : events.getAsJsonArray("content")) {
            if (e.getAsJsonObject().get("studioId").getAsString().equals(id)) {
                atStudio.add(e);
            }
        }
        events.add("content", atStudio);
        if (atStudio.size() > 0) {
            o.add("eventContent", events);
        }
        return ApiServer.Response.v1(o, "success");
    }

    /**
     * A studio page's drop-in block: the catalogue's products of its first product's category, which every studio
     * shows, each opening its page, and View All, that category's listing.
     */
    private JsonObject dropIn() {
        JsonObject category = Store.find(store.categories(), "id", text(store.products().get(0).getAsJsonObject(), "category"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.products()) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "category").equals(text(category, "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("entity_id", text(p, "id"));
                item.addProperty("name", text(p, "name"));
                item.addProperty("image", server.url(text(p, "image")));
                item.addProperty("price", p.get("price").getAsInt());
                item.addProperty("special_price", text(p, "offer_price"));
                item.addProperty("product_url", BrowseApi.productUrl(p));
                list.add(item);
            }
        }
        String name = text(category, "name").toLowerCase(Locale.ENGLISH);
        JsonObject o = new JsonObject();
        o.addProperty("header", "Drop in to try our " + name);
        o.add("list", list);
        o.addProperty("viewAllText", "View all " + name);
        o.addProperty("viewAllUrl", BrowseApi.WEB + text(category, "url_key"));
        return o;
    }

    /**
     * The enquiry form of a modular page, its fields in the order the page reads them (the fourth, the mobile
     * number, carries what its info button tells): the cities offered for modular work (also named in the
     * sub-heading, which the page puts after "Service currently available in"), and under each city its studios.
     */
    private JsonObject form(JsonObject page) {
        JsonArray names = new JsonArray();
        List<String> served = new ArrayList<>();
        JsonArray groups = new JsonArray();
        for (JsonElement e : all("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("modular").getAsBoolean()) {
                continue;
            }
            names.add(c.get("name").getAsString());
            served.add(c.get("name").getAsString());
            JsonArray options = new JsonArray();
            for (JsonObject s : studiosOf(c.get("id").getAsInt())) {
                JsonObject option = new JsonObject();
                option.addProperty("id", s.get("id").getAsString());
                option.addProperty("name", s.get("location").getAsString());
                options.add(option);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", c.get("name").getAsString());
            group.add("list", options);
            groups.add(group);
        }
        JsonObject city = new JsonObject();
        city.addProperty("requestKey", "studio");
        city.addProperty("info", "The city you live in");
        city.add("options", names);
        city.add("studios", groups);
        JsonArray fields = new JsonArray();
        fields.add(field("first_name", "Your full name"));
        fields.add(field("email", "We send the designs to this address"));
        fields.add(city);
        fields.add(field("mobile", "A designer calls you on this number within 48 hours"));
        JsonObject form = new JsonObject();
        form.addProperty("heading", page.get("formHeading").getAsString());
        form.addProperty("subHeading", String.join(", ", served));
        form.addProperty("ctaButtonText", page.get("ctaButtonText").getAsString());
        form.add("fields", fields);
        return form;
    }

    private static JsonObject field(String requestKey, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("requestKey", requestKey);
        o.addProperty("info", info);
        return o;
    }

    private ApiServer.Response modularPage(String type) {
        String key = "kitchen".equals(type) ? "kitchenPage" : "wardrobe".equals(type) ? "wardrobePage" : null;
        if (key == null) {
            return refuse(400, "Unknown modular page: " + type);
        }
        JsonObject page = data.getAsJsonObject(key).deepCopy();
        page.add("form", form(page));
        return ApiServer.Response.v1(page, "success");
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    /**
     * A modular enquiry: name, a 10-digit mobile number, an email address, a 6-digit pincode and a city where
     * modular work is offered are required; the studio, when given, must be in that city.
     */
    private ApiServer.Response enquiry(JsonObject e) {
        if (text(e, "first_name").isEmpty()) {
            return refuse(400, "Please enter your name");
        }
        if (!text(e, "mobile").matches("[6-9][0-9]{9}")) {
            return refuse(400, "Please enter a valid 10-digit mobile number");
        }
        if (!text(e, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return refuse(400, "Please enter a valid email address");
        }
        if (!text(e, "pincode").matches("[1-9][0-9]{5}")) {
            return refuse(400, "Please enter a valid 6-digit pincode");
        }
        JsonObject city = Store.find(all("cities"), "name", text(e, "city"));
        if (city == null || !city.get("modular").getAsBoolean()) {
            return refuse(400, "We do not offer modular solutions in " + text(e, "city") + " yet");
        }
        String studioId = text(e, "studio_id");
        if (!studioId.isEmpty()) {
            JsonObject studio = Store.find(all("studios"), "id", studioId);
            if (studio == null || studio.get("cityId").getAsInt() != city.get("id").getAsInt()) {
                return refuse(400, "Please choose a studio in " + city.get("name").getAsString());
            }
        }
        synchronized (enquiries) {
            enquiries.add(e);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("heading", "Thank you, " + text(e, "first_name"));
        notice.addProperty("message", "A designer from " + city.get("name").getAsString() + " will call you on "
                + text(e, "mobile") + " within 48 hours.");
        return ApiServer.Response.v1(notice, "success");
    }

    /** A content page by its name ({"name": "about_us"}): its HTML, which the web view shows. */
    private ApiServer.Response cmsPage(JsonObject request) {
        String name = text(request, "name");
        JsonObject pages = data.getAsJsonObject("cmsPages");
        if (!pages.has(name)) {
            return refuse(404, "No page named " + name);
        }
        return ApiServer.Response.v1(pages.getAsJsonObject(name).get("content"), "success");
    }
}
