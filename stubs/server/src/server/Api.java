/*
 * Stand-in for the app's HTTP API (stubs/server): every /API/v1/... endpoint that the app calls, answered from
 * state kept in memory (users, OTP challenges, sessions and tokens, places, ads, banners, deceased records,
 * favourites, comments, reminders, notifications, tickets, cart, wallet, payments, ...), seeded from
 * seed.json. Answers use the app's envelope: {"success":true,"data":...,"meta":...} or, for errors,
 * {"success":false,"error":{"code","message","details"}}. The OTP it "sends" is printed on the console, standing
 * in for the SMS gateway; the payment gateway is a billing stand-in that leaves every payment unpaid.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Serves every API call of the app from memory, with no database or outside service behind it.
 * handle strips an optional /API prefix, answers /images, /onboarding and /payments paths with
 * bytes or an HTML page, and sends each /v1 path by its first segment to an area method. Those
 * methods read and change the shared row lists in tables, the OTP and email challenges, the
 * sessions and the per-user preference maps. Every new id comes from the one nextId counter.
 * Errors are thrown as Failure holding a finished JSON Reply, and handle does not catch them
 * itself.
 */
public final class Api {
    /** The zone of the app's dates and times: "today" and "now" are taken in it. */
    public static final java.time.ZoneId ZONE = java.time.ZoneId.of("Asia/Tehran");

    /**
     * One request as handle reads it: query and body are already parsed into maps, and each entry
     * of files is one uploaded part whose name, bytes and type keep and image read.
     */
    public static final class Request {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, Object> body = new LinkedHashMap<>();
        public final List<Map<String, Object>> files = new ArrayList<>();
        /**
         * Bearer access token; session() compares it with every session's access_token, and null
         * makes the request anonymous.
         */
        public String token;
        /**
         * Stored in each new session (null becomes android) and used as the push-token row's
         * device_id, so one device holds at most one push token.
         */
        public String deviceId;
        /**
         * Host header the app used; paymentUrl strips its port to build the gateway address.
         */
        public String host;
    }

    /**
     * Finished HTTP answer: status, body bytes and content type. reply() builds the JSON ones;
     * image and paymentPage build their own.
     */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /**
     * Unchecked carrier of an error Reply: fail and validation create one so a handler can stop
     * anywhere with a ready answer. optionalUser catches it to treat a bad token as a guest.
     */
    public static final class Failure extends RuntimeException {
        private final Reply reply;

        Failure(Reply reply) {
            // No message, no cause, suppression off and no stack trace; the exception exists only
            // to carry its reply, so capturing a trace on every 4xx would be wasted work.
            super(null, null, false, false);
            this.reply = reply;
        }

        Reply reply() {
            return reply;
        }
    }

    /**
     * Parsed root of seed.json. Besides seeding the tables, it is read on each request for config,
     * contact, media_manifest, profile_navigation, wallet_limits and digital_relations.
     */
    private final Map<String, Object> seed;
    /**
     * Every row list by table name. Rows are mutable maps that handlers change in place, so a row
     * returned by first, find or owned is the stored one and not a copy.
     */
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /**
     * OTP challenges under their random id, and email-change codes under "email:" plus the user
     * id. Each entry holds the code, an expiry in epoch milliseconds and a count of tries.
     */
    private final Map<String, Map<String, Object>> challenges = new LinkedHashMap<>();
    /**
     * Sessions keyed by their id as text; each holds user_id, both tokens, device and timestamps.
     * Removing an entry ends that login.
     */
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /**
     * Per-user settings keyed by the numeric user id as a long, created with defaults on first use
     * by the preferences case of me.
     */
    private final Map<Long, Map<String, Object>> preferences = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> notificationPreferences = new LinkedHashMap<>();
    /** Uploaded files by the /images/... URL they were stored under (the part's bytes and type). */
    private final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    /**
     * Source of the six-digit codes and the hex tokens.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Each use pre-increments it, so the first id given out is 1001. Users, sessions, rows,
     * payments and upload names all draw from it, so their ids never collide with one another.
     */
    private long nextId = 1000;

    @SuppressWarnings("unchecked")
    public Api(String seedJson) {
        // The seed must be a JSON object; any other top level fails this cast and no Api is made.
        seed = (Map<String, Object>) Json.parse(seedJson);
        // Tables filled from the seed. Each row is copied into a new map so that later changes
        // never touch the parsed seed, and a name missing from the seed gets an empty list.
        for (String name : new String[]{"provinces", "cities", "villages", "genders", "location_types", "departments", "users",
                "deceased", "ads", "places", "banner_categories", "banner_templates", "pages", "rules", "faq_categories",
                "faq_questions", "updates", "ad_categories", "digital_templates", "digital_poems", "sliders", "services"}) {
            List<Map<String, Object>> rows = new ArrayList<>();
            Object list = seed.get(name);
            if (list instanceof List) for (Object row : (List<Object>) list) rows.add(new LinkedHashMap<>((Map<String, Object>) row));
            tables.put(name, rows);
        }
        // Tables that start empty and are filled only by requests (banners and comments also take
        // seed rows just below).
        for (String name : new String[]{"banners", "favorites", "comments", "reminders", "notifications", "tickets", "contact_messages",
                "cart_items", "transactions", "payments", "place_reports", "memories", "grave_photos", "devices", "push_tokens",
                "digital_obituaries", "deletion_requests", "views", "attendances"}) {
            tables.put(name, new ArrayList<>());
        }
        // The user's comments, left on the site's pages (the app lists, edits and deletes them), come from the seed.
        for (Object row : (List<Object>) seed.getOrDefault("comments", List.of())) table("comments").add(new LinkedHashMap<>((Map<String, Object>) row));
        // The listed banners the seed holds (the home's banner carousel and banners section show them); made banners join them.
        for (Object row : (List<Object>) seed.getOrDefault("banners", List.of())) table("banners").add(new LinkedHashMap<>((Map<String, Object>) row));
    }

    // ---------------------------------------------------------------- routing

    public synchronized Reply handle(Request r) {
        // handle is synchronized on the Api, so requests run one at a time, and the tables, the
        // maps and nextId need no other locking. The /API prefix is optional: /API/v1/x and /v1/x
        // route alike.
        String path = r.path;
        if (path.startsWith("/API")) path = path.substring(4);
        // Paths outside /v1 answer raw bytes or HTML rather than the JSON envelope.
        if (!path.startsWith("/v1/")) {
            if (path.startsWith("/images/") || path.startsWith("/onboarding/")) return image(path);
            if (path.startsWith("/payments/")) return paymentPage(path);
            throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
        }
        // Segments after /v1/, each URL-decoded on its own after the split, so an encoded slash
        // stays inside its segment. Example: /v1/cities/12/villages gives [cities, 12, villages]
        // and n = 3.
        String[] s = path.substring(4).split("/");
        for (int i = 0; i < s.length; i++) s[i] = java.net.URLDecoder.decode(s[i], StandardCharsets.UTF_8);
        String m = r.method;
        String head = s[0];
        int n = s.length;
        // Area methods check their own sub-paths. The inline cases break out of the switch when
        // the shape doesn't match, which ends in the 404 below.
        switch (head) {
            case "auth": return auth(r, s);
            case "app":
                if (n == 2 && s[1].equals("config")) return ok(seed.get("config"));
                if (n == 2 && s[1].equals("version")) return version(r);
                break;
            case "system":
                if (n == 2 && s[1].equals("time")) return ok(map("now", Instant.now().toString(), "timestamp", Instant.now().getEpochSecond(),
                        "timestamp_ms", System.currentTimeMillis(), "timezone", ZONE.getId()));
                break;
            case "updates": return list(r, table("updates"), null);
            case "sliders": return ok(table("sliders"));
            case "media":
                if (n == 2 && s[1].equals("manifest")) return ok(seed.get("media_manifest"));
                break;
            case "provinces": return list(r, table("provinces"), null);
            case "cities":
                // province_id goes through matches. ids is a comma list (spaces around commas
                // allowed) compared with each id as text, so ids=3, 7 keeps cities 3 and 7.
                if (n == 1) return list(r, withProvinceNames(table("cities")), row -> matches(r, row, "province_id")
                        && (r.query.get("ids") == null || List.of(r.query.get("ids").split(" *, *")).contains(String.valueOf(row.get("id")))));
                if (n == 2) return ok(city(find("cities", s[1]), r));
                if (n == 3 && s[2].equals("villages")) {
                    // find is called only so that an unknown city answers 404 before its villages
                    // are listed; a known city without villages gives an empty page.
                    find("cities", s[1]);
                    return list(r, table("villages"), row -> String.valueOf(row.get("city_id")).equals(s[1]));
                }
                break;
            case "city-labels": return cityLabels(r);
            case "genders": return ok(table("genders"));
            case "location-types": return ok(table("location_types"));
            case "support":
                if (n == 2 && s[1].equals("departments")) return ok(table("departments"));
                break;
            case "home": return home(r);
            case "search":
                if (n == 2 && s[1].equals("quick")) return quickSearch(r);
                break;
            case "pages":
                if (n == 2) {
                    // Pages are looked up by slug only, never by id.
                    Map<String, Object> page = first("pages", row -> s[1].equals(row.get("slug")));
                    if (page == null) throw fail(404, "NOT_FOUND", "صفحه پیدا نشد.");
                    return ok(page);
                }
                break;
            case "rules": return ok(table("rules"));
            case "services":
                if (n == 1) return ok(table("services"));
                if (n == 2) {
                    // Either the slug or the id as text selects the service.
                    Map<String, Object> service = first("services", row -> s[1].equals(row.get("slug")) || s[1].equals(String.valueOf(row.get("id"))));
                    if (service == null) throw fail(404, "NOT_FOUND", "خدمت پیدا نشد.");
                    return ok(map("service", service));
                }
                break;
            case "faq": return faq(r, s);
            case "contact": return ok(seed.get("contact"));
            case "places": return places(r, s);
            case "ads": return ads(r, s);
            case "ceremonies": return ok(allCeremonies());
            // A missing or empty type lists every category. Otherwise a plain substring test runs
            // on the text of the types field.
            case "ad-categories": return ok(filter(table("ad_categories"), row -> r.query.get("type") == null || r.query.get("type").isEmpty()
                    || String.valueOf(row.get("types")).contains(r.query.get("type"))));
            case "deceased": return deceased(r, s);
            case "banner-categories":
                if (n == 1) return ok(table("banner_categories"));
                if (n == 3 && s[2].equals("templates")) {
                    find("banner_categories", s[1]);
                    return list(r, table("banner_templates"), row -> String.valueOf(row.get("category_id")).equals(s[1]));
                }
                break;
            case "banner-templates":
                if (n == 2) return ok(find("banner_templates", s[1]));
                break;
            case "banner-combobox":
                if (n == 2) return combobox(s[1]);
                break;
            case "banners": return banners(r, s);
            case "me": return me(r, s);
            case "navigation":
                if (n == 2 && s[1].equals("profile")) return ok(navigation(r));
                break;
            case "notifications": return notifications(r, s);
            case "favorites": return favorites(r, s);
            case "devices": return devices(r, s);
            case "tickets": return tickets(r, s);
            case "cart": return cart(r, s);
            case "wallet": return wallet(r, s);
            case "payments": return payments(r, s);
            case "payment-attempts":
                // owned answers 404 both for an unknown id and for another user's payment, so the
                // two can't be told apart.
                if (n == 2 && m.equals("GET")) {
                    // The attempt as the payment screen reads it: status, purpose, gateway, amount, the order it pays.
                    Map<String, Object> attempt = new LinkedHashMap<>(owned("payments", s[1], user(r).get("id")));
                    // An order attempt also carries legacy.order_id, which equals its own payment
                    // id.
                    if ("order".equals(attempt.get("purpose"))) attempt.put("legacy", map("order_id", attempt.get("id")));
                    return ok(map("attempt", attempt));
                }
                // Resuming changes no state: it answers the current status and the payment's
                // gateway URL again.
                if (n == 3 && s[2].equals("resume") && m.equals("POST")) {
                    Map<String, Object> payment = owned("payments", s[1], user(r).get("id"));
                    return ok(map("id", payment.get("id"), "status", payment.get("status"), "payment_url", paymentUrl(r, payment)));
                }
                break;
            case "digital-obituaries": return digitalObituaries(r, s);
            default:
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    // ---------------------------------------------------------------- auth

    private Reply auth(Request r, String[] s) {
        // The path after auth joined back together, so multi-segment operations such as
        // password/reset/confirm match as one string. The sessions/{id} form has a variable part
        // and falls to default.
        String op = String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length));
        switch (op) {
            case "otp/request":
            case "password/reset/request": {
                // Both operations share the challenge store. Only a reset asks for an existing
                // user; an OTP for an unknown mobile is allowed, because verify then creates the
                // account.
                String mobile = mobile(r);
                if (op.startsWith("password") && first("users", u -> mobile.equals(u.get("mobile"))) == null) {
                    throw fail(404, "USER_NOT_FOUND", "کاربری با این شماره پیدا نشد.");
                }
                // 12 random bytes, which give 24 hex digits.
                String id = token(12);
                // Zero-padded to six digits: 4521 becomes 004521.
                String code = String.format("%06d", random.nextInt(1_000_000));
                // Valid for 120 seconds from now, with tries counting wrong guesses in
                // checkChallenge. resend_after is only reported to the app; nothing here enforces
                // it.
                challenges.put(id, map("mobile", mobile, "code", code, "expires", System.currentTimeMillis() + 120_000L, "tries", 0));
                System.out.println("[sms] code for " + mobile + ": " + code);
                return ok(map("challenge_id", id, "expires_in", 120, "resend_after", 60));
            }
            case "otp/verify": {
                String mobile = mobile(r);
                // Throws before any lookup when the challenge is wrong. A correct code consumes
                // it, so a second verify with the same id gets 410.
                checkChallenge(r, mobile);
                Map<String, Object> user = first("users", u -> mobile.equals(u.get("mobile")));
                boolean created = user == null;
                // An unknown mobile signs up. The user takes the next id, and its invite code is
                // 100000 plus that same id (id 1001 gives 101001). A welcome notification follows.
                if (created) {
                    user = map("id", ++nextId, "mobile", mobile, "first_name", "", "last_name", "", "gender", "", "city_id", 0,
                            "invite_code", String.valueOf(100000 + nextId), "wallet_balance", 0, "created_at", Instant.now().toString());
                    table("users").add(user);
                    notify(user.get("id"), "خوش آمدید", "حساب شما ساخته شد؛ نمایه را کامل کنید.", "profile");
                }
                // Sessions made here use the request's device id; is_new_user tells the app
                // whether to send the user to finish the profile.
                Map<String, Object> tokens = newSession(user, r.deviceId);
                tokens.put("is_new_user", created);
                return ok(tokens);
            }
            case "password/login": {
                String identifier = required(r, "identifier");
                String password = required(r, "password");
                // The identifier may be either the stored mobile or the stored email. The password
                // is compared with the stored text exactly, and accounts without a password never
                // match.
                Map<String, Object> user = first("users", u -> identifier.equals(u.get("mobile")) || identifier.equals(u.get("email")));
                if (user == null || !password.equals(user.get("password"))) {
                    throw fail(401, "INVALID_CREDENTIALS", "اطلاعات ورود نادرست است.");
                }
                return ok(newSession(user, r.deviceId));
            }
            case "password/reset/confirm": {
                String mobile = mobile(r);
                String password = required(r, "new_password");
                // Length is checked before the challenge, so a short password leaves the challenge
                // and its tries untouched.
                if (password.length() < 8) throw validation("new_password", "رمز عبور باید دست‌کم ۸ نویسه باشد.");
                checkChallenge(r, mobile);
                Map<String, Object> user = first("users", u -> mobile.equals(u.get("mobile")));
                if (user == null) throw fail(404, "USER_NOT_FOUND", "کاربری با این شماره پیدا نشد.");
                user.put("password", password);
                // Every session of the user ends, on every device, including the one resetting.
                sessions.values().removeIf(session -> Objects.equals(session.get("user_id"), user.get("id")));
                return ok(map("reset", true));
            }
            case "refresh": {
                String refresh = required(r, "refresh_token");
                Map<String, Object> session = null;
                // A linear scan over all sessions for the one that holds this refresh token.
                for (Map<String, Object> candidate : sessions.values()) {
                    if (refresh.equals(candidate.get("refresh_token"))) session = candidate;
                }
                if (session == null) throw fail(401, "INVALID_REFRESH_TOKEN", "نشست منقضی شده است.");
                // Rotation: both tokens are replaced at once, so the old refresh token and the old
                // access token both stop working.
                session.put("access_token", token(24));
                session.put("refresh_token", token(24));
                session.put("last_seen_at", Instant.now().toString());
                // expires_in is only reported; session() never checks a token's age.
                return ok(map("access_token", session.get("access_token"), "refresh_token", session.get("refresh_token"), "expires_in", 3600));
            }
            case "logout": {
                Map<String, Object> session = session(r);
                // The session's id is its key in sessions.
                sessions.remove(String.valueOf(session.get("id")));
                return ok(map("logged_out", true));
            }
            case "logout-all": {
                Map<String, Object> user = user(r);
                sessions.values().removeIf(session -> Objects.equals(session.get("user_id"), user.get("id")));
                return ok(map("logged_out", true));
            }
            case "sessions": {
                Map<String, Object> current = session(r);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> session : sessions.values()) {
                    if (!Objects.equals(session.get("user_id"), current.get("user_id"))) continue;
                    // The device's name is known once it has registered for push (its model); the session keeps only its id.
                    Map<String, Object> device = first("push_tokens", t -> Objects.equals(t.get("device_id"), session.get("device")));
                    // current is a reference test: it is true only for the map that session()
                    // found for this request's token.
                    out.add(map("id", session.get("id"), "device", session.get("device"), "created_at", session.get("created_at"),
                            "last_seen_at", session.get("last_seen_at"), "current", session == current,
                            // as the connected-devices page reads them
                            "device_name", device == null ? null : device.get("device_model"), "last_used_at", session.get("last_seen_at"), "current_device", session == current));
                }
                return ok(out);
            }
            default:
                // DELETE auth/sessions/{id}. Another user's session answers the same 404 as an
                // unknown id.
                if (s.length == 3 && s[1].equals("sessions") && r.method.equals("DELETE")) {
                    Map<String, Object> current = session(r);
                    Map<String, Object> target = sessions.get(s[2]);
                    if (target == null || !Objects.equals(target.get("user_id"), current.get("user_id"))) {
                        throw fail(404, "NOT_FOUND", "نشست پیدا نشد.");
                    }
                    sessions.remove(s[2]);
                    return ok(map("deleted", true));
                }
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    private String mobile(Request r) {
        String mobile = required(r, "mobile");
        // Exactly eleven digits starting with 09, with no spaces or country prefix; text() has
        // already trimmed the value.
        if (!mobile.matches("09[0-9]{9}")) throw validation("mobile", "شماره موبایل معتبر نیست.");
        return mobile;
    }

    private void checkChallenge(Request r, String mobile) {
        String id = required(r, "challenge_id");
        String code = required(r, "code");
        Map<String, Object> challenge = challenges.get(id);
        // An unknown id, a challenge for another mobile and an expired one all give the same 410.
        if (challenge == null || !mobile.equals(challenge.get("mobile")) || (long) challenge.get("expires") < System.currentTimeMillis()) {
            throw fail(410, "OTP_EXPIRED", "کد منقضی شده است؛ دوباره درخواست کنید.");
        }
        // The try is counted before the code is compared, so the fifth wrong code (tries 5)
        // deletes the challenge and later attempts get 410.
        int tries = (int) challenge.get("tries") + 1;
        challenge.put("tries", tries);
        if (!code.equals(challenge.get("code"))) {
            if (tries >= 5) challenges.remove(id);
            throw fail(422, "OTP_INVALID", "کد واردشده نادرست است.");
        }
        // A correct code is used up, so each challenge signs in at most once.
        challenges.remove(id);
    }

    private Map<String, Object> newSession(Map<String, Object> user, String device) {
        // The session id is drawn from nextId and kept as text.
        String id = String.valueOf(++nextId);
        Map<String, Object> session = map("id", id, "user_id", user.get("id"), "access_token", token(24), "refresh_token", token(24),
                "device", device == null ? "android" : device, "created_at", Instant.now().toString(), "last_seen_at", Instant.now().toString());
        sessions.put(id, session);
        // The reply carries both tokens and the public profile, but not the session id; the
        // sessions list is where ids are shown.
        return map("access_token", session.get("access_token"), "refresh_token", session.get("refresh_token"), "expires_in", 3600,
                "user", publicUser(user));
    }

    private Map<String, Object> session(Request r) {
        if (r.token != null) {
            for (Map<String, Object> session : sessions.values()) {
                if (r.token.equals(session.get("access_token"))) {
                    // Every authenticated call refreshes last_seen_at, which the sessions list
                    // reports.
                    session.put("last_seen_at", Instant.now().toString());
                    return session;
                }
            }
        }
        throw fail(401, "UNAUTHENTICATED", "برای ادامه وارد شوید.");
    }

    private Map<String, Object> user(Request r) {
        Object id = session(r).get("user_id");
        return first("users", u -> Objects.equals(u.get("id"), id));
    }

    private Map<String, Object> optionalUser(Request r) {
        // A missing or unknown token gives null instead of 401, for answers that also serve
        // guests.
        try {
            return r.token == null ? null : user(r);
        } catch (Failure e) {
            return null;
        }
    }

    /** One of the user's comments as its screen lists it: the mosque's name on a mosque's, its replies counted, editable unless deleted. */
    private Map<String, Object> commentView(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        // replies is removed from the copy and replaced by its size; a missing or non-list value
        // counts as 0.
        Object replies = out.remove("replies");
        // find answers 404 when a mosque comment names a place id that is not in places.
        if ("mosque".equals(row.get("commentable_type"))) out.put("mosque_name", find("places", String.valueOf(row.get("commentable_id"))).get("name"));
        out.put("replies_count", replies instanceof List ? ((List<?>) replies).size() : 0);
        out.put("can_edit", !"deleted".equals(row.get("status")));
        out.put("can_delete", !"deleted".equals(row.get("status")));
        return out;
    }

    private Map<String, Object> publicUser(Map<String, Object> user) {
        // Copy of the user without password and wallet_balance; the dashboard adds the balance
        // back on its own copy.
        Map<String, Object> profile = new LinkedHashMap<>(user);
        profile.remove("password");
        profile.remove("wallet_balance");
        Map<String, Object> city = first("cities", c -> Objects.equals(c.get("id"), user.get("city_id")));
        if (city != null) {
            profile.put("city_name", city.get("name"));
            profile.put("province_id", city.get("province_id"));
            Map<String, Object> province = first("provinces", p -> Objects.equals(p.get("id"), city.get("province_id")));
            if (province != null) profile.put("province_name", province.get("name"));
        }
        String first = String.valueOf(user.getOrDefault("first_name", ""));
        String last = String.valueOf(user.getOrDefault("last_name", ""));
        profile.put("full_name", (first + " " + last).trim());
        // Complete only with both names non-empty and a city_id that exists in cities.
        profile.put("profile_completed", !first.isEmpty() && !last.isEmpty() && city != null);
        // The same fields appear at the top and again under profile. The outer map is a separate
        // copy, but nested values are shared.
        Map<String, Object> out = new LinkedHashMap<>(profile);
        out.put("profile", profile);
        return out;
    }

    // ---------------------------------------------------------------- me

    private Reply me(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        // "" is /v1/me itself; any other second segment picks a case below.
        String sub = s.length > 1 ? s[1] : "";
        switch (sub) {
            case "":
                // A non-GET on /v1/me updates the profile with the fields sent.
                if (r.method.equals("GET")) return ok(me(user));
                // A national code verifies the identity (the identity provider stands in as the code's check digit);
                // only its masked form is kept.
                if (r.body.containsKey("national_code")) {
                    String code = String.valueOf(r.body.get("national_code")).trim();
                    if (!validNationalCode(code)) throw fail(422, "INVALID_NATIONAL_CODE", "کد ملی معتبر نیست.");
                    // Keeps the first three and the last two digits with five stars between, so
                    // 1234567891 is kept as 123*****91.
                    user.put("national_code_masked", code.substring(0, 3) + "*****" + code.substring(8));
                    user.put("identity_verified", true);
                }
                // A changed address waits for its code again (POST /v1/me/email/resend, then verify).
                if (r.body.containsKey("email") && !Objects.equals(r.body.get("email"), user.get("email"))) user.put("email_verified", false);
                // invitation_code is stored as invited_by; the other keys keep their names. Values
                // are stored as sent, before the checks below.
                for (String key : new String[]{"first_name", "last_name", "gender", "city_id", "email", "birthdate", "invitation_code"}) {
                    if (r.body.containsKey(key)) user.put(key.equals("invitation_code") ? "invited_by" : key, r.body.get(key));
                }
                // These checks run after the fields are written, so a request that is rejected
                // here has already changed the stored user.
                if (String.valueOf(user.get("first_name")).trim().isEmpty()) throw validation("first_name", "نام را وارد کنید.");
                // num compares the two ids by value, so the text "12" and the number 12 match.
                if (r.body.containsKey("city_id") && first("cities", c -> Objects.equals(num(c.get("id")), num(r.body.get("city_id")))) == null) {
                    throw validation("city_id", "شهر انتخاب‌شده معتبر نیست.");
                }
                return ok(me(user));
            case "avatar": {
                if (r.method.equals("DELETE")) {
                    user.remove("avatar_url");
                    return ok(map("avatar_url", null, "user", publicUser(user)));
                }
                if (r.files.isEmpty()) throw validation("avatar", "تصویری فرستاده نشد.");
                // Each upload takes a fresh id in its file name, so every new avatar gets a new
                // URL.
                user.put("avatar_url", keep(r, "/images/avatars/" + uid + "-" + (++nextId) + ".jpg"));
                return ok(map("avatar_url", user.get("avatar_url"), "user", publicUser(user)));
            }
            // The user's own ads in every status, unlike the public list, which shows only
            // published ones; search, sheet filters and sort still apply.
            case "ads": return list(r, sorted(r, filter(adsView(table("ads")), row -> Objects.equals(row.get("user_id"), uid) && searched(r, row) && sheetFilters(r, row))), null);
            case "banners": return list(r, table("banners"), row -> Objects.equals(row.get("user_id"), uid));
            // Banners that others gave for this user's ads (recipient_id is set from the ad's
            // owner when the banner is made), published ones only.
            case "received-banners": return list(r, published(table("banners")), row -> Objects.equals(row.get("recipient_id"), uid));
            case "comments": {
                if (s.length == 4 && s[3].equals("replies")) return ok(owned("comments", s[2], uid).getOrDefault("replies", List.of()));
                if (s.length == 3 && r.method.equals("PATCH")) {
                    Map<String, Object> comment = owned("comments", s[2], uid);
                    // The request's body field becomes the comment's content.
                    comment.put("content", required(r, "body"));
                    return ok(commentView(comment));
                }
                if (s.length == 3 && r.method.equals("DELETE")) {
                    Map<String, Object> comment = owned("comments", s[2], uid);
                    table("comments").remove(comment);
                    return ok(map("deleted", true));
                }
                // The comments screen's page: searched (q), filtered by type and status, sorted newest or oldest first.
                List<Map<String, Object>> rows = filter(table("comments"), row -> Objects.equals(row.get("user_id"), uid) && contains(r, row, "content")
                        && List.of("", "all", String.valueOf(row.get("status"))).contains(r.query.getOrDefault("status", ""))
                        && List.of("", "all", String.valueOf(row.get("commentable_type"))).contains(r.query.getOrDefault("type", "")));
                // A row passes a status or type filter when that filter is absent, empty, all, or
                // equal to the row's value. Then created_at is compared as text; -1 gives newest
                // first and 1 oldest first.
                int order = "oldest".equals(r.query.get("sort")) ? 1 : -1;
                rows.sort((a, b) -> order * String.valueOf(a.get("created_at")).compareTo(String.valueOf(b.get("created_at"))));
                // window gives [page, per page, from, to, last page] over the filtered rows.
                int[] w = window(r, rows.size());
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> row : rows.subList(w[2], w[3])) items.add(commentView(row));
                return ok(map("items", items, "pagination", map("current_page", w[0], "per_page", w[1], "total", rows.size(), "total_pages", w[4])));
            }
            case "contact-messages":
                if (s.length == 3) return ok(map("message", owned("contact_messages", s[2], uid)));
                if (r.method.equals("POST")) {
                    String message = required(r, "message");
                    // The public reference reuses the same id, so id 1005 gives CM-1005.
                    Map<String, Object> row = map("id", ++nextId, "public_reference", "CM-" + nextId, "user_id", uid, "subject", r.body.getOrDefault("subject", ""), "message", message,
                            "name", r.body.getOrDefault("name", ""), "mobile", r.body.getOrDefault("mobile", ""), "email", r.body.getOrDefault("email", ""),
                            "status", "open", "created_at", Instant.now().toString(), "admin_reply", null);
                    table("contact_messages").add(row);
                    return created(row);
                }
                return list(r, table("contact_messages"), row -> Objects.equals(row.get("user_id"), uid));
            case "dashboard": {
                // The customer dashboard: the user with the wallet balance and joining date, and its four rows' counts.
                Map<String, Object> profile = publicUser(user);
                // Only this copy carries the balance, which publicUser removes.
                profile.put("wallet_balance", user.get("wallet_balance"));
                return ok(map("user", profile, "counts", map("cart", count("cart_items", row -> Objects.equals(row.get("user_id"), uid)),
                        "orders", count("payments", row -> Objects.equals(row.get("user_id"), uid) && "paid".equals(row.get("status"))), // the orders list shows the paid ones
                        "notifications", count("notifications", row -> Objects.equals(row.get("user_id"), uid) && row.get("read_at") == null),
                        "tickets", count("tickets", row -> Objects.equals(row.get("user_id"), uid) && "open".equals(row.get("status"))))));
            }
            case "data-summary":
                return ok(map("counts", map("ads", count("ads", row -> Objects.equals(row.get("user_id"), uid)),
                        "banners", count("banners", row -> Objects.equals(row.get("user_id"), uid)),
                        "orders", count("payments", row -> Objects.equals(row.get("user_id"), uid) && "paid".equals(row.get("status"))),
                        "wallet_transactions", count("transactions", row -> Objects.equals(row.get("user_id"), uid)),
                        "notifications", count("notifications", row -> Objects.equals(row.get("user_id"), uid)),
                        "tickets", count("tickets", row -> Objects.equals(row.get("user_id"), uid)),
                        "devices", count("push_tokens", row -> Objects.equals(row.get("user_id"), uid)))));
            case "deletion-request": {
                // The user's newest request; a canceled one is kept (the screen tells it) until a new one is made.
                Map<String, Object> existing = null;
                // Keeps the last matching row in table order. Rows are only appended, so that is
                // the newest.
                for (Map<String, Object> row : table("deletion_requests")) if (Objects.equals(row.get("user_id"), uid)) existing = row;
                if (r.method.equals("POST")) {
                    // Refused only while the last request is still pending; after a cancel a new
                    // one can be made.
                    if (existing != null && "pending".equals(existing.get("status"))) throw fail(409, "ALREADY_REQUESTED", "درخواست حذف حساب قبلاً ثبت شده است.");
                    existing = map("id", ++nextId, "user_id", uid, "status", "pending", "reason", r.body.getOrDefault("reason", ""),
                            "created_at", Instant.now().toString());
                    table("deletion_requests").add(existing);
                    return created(existing);
                }
                // A DELETE with nothing pending falls through and returns the current request
                // unchanged.
                if (r.method.equals("DELETE") && existing != null && "pending".equals(existing.get("status"))) {
                    existing.put("status", "canceled");
                    return ok(map("canceled", true));
                }
                return ok(map("request", existing));
            }
            case "place-reports":
                if (s.length == 3) return ok(map("report", owned("place_reports", s[2], uid)));
                return list(r, table("place_reports"), row -> Objects.equals(row.get("user_id"), uid));
            case "preferences": {
                // Defaults on first read: the user's city, Persian and ads on.
                Map<String, Object> prefs = preferences.computeIfAbsent(((Number) uid).longValue(), k -> map("city_id", user.get("city_id"),
                        "language", "fa", "ads_enabled", true));
                // Any method other than GET merges the whole body in, keys and all.
                if (!r.method.equals("GET")) prefs.putAll(r.body);
                return ok(prefs);
            }
            case "reminders": {
                List<Map<String, Object>> rows = filter(table("reminders"), row -> Objects.equals(row.get("user_id"), uid));
                // With include_bells, the deceased the user follows with the bell (their deceased favourites) are listed as well.
                if ("1".equals(r.query.get("include_bells"))) {
                    // These bell rows have no id of their own and are not stored. find answers 404
                    // if a favourite names a deceased id that is no longer in the table.
                    for (Map<String, Object> bell : filter(table("favorites"), x -> Objects.equals(x.get("user_id"), uid) && "deceased".equals(x.get("type")))) {
                        Map<String, Object> d = find("deceased", String.valueOf(bell.get("entity_id")));
                        rows.add(map("deceased_id", d.get("id"), "deceased_name", fullName(d), "father_name", d.get("father_name"), "push_enabled", true, "source", "website_bell"));
                    }
                }
                return list(r, rows, null);
            }
            case "password": {
                // The current password is asked for only when the account has one.
                String password = required(r, "new_password");
                // Asked for only when the account has a stored password; an account made by OTP
                // has none.
                if (user.get("password") != null && !String.valueOf(user.get("password")).equals(text(r, "current_password"))) {
                    throw fail(422, "INVALID_CURRENT_PASSWORD", "رمز فعلی نادرست است.");
                }
                // 8 to 128 characters, checked after the current password.
                if (password.length() < 8 || password.length() > 128) throw validation("new_password", "رمز عبور باید ۸ تا ۱۲۸ نویسه باشد.");
                user.put("password", password);
                return ok(map("changed", true));
            }
            case "email":
                if (s.length == 3 && s[2].equals("resend") && r.method.equals("POST")) {
                    // A code for the address; the mail it goes out in stands in as a console line.
                    String email = required(r, "email").trim().toLowerCase(java.util.Locale.ROOT);
                    // One @ with no spaces anywhere, and a dot after some text in the domain part.
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw validation("email", "ایمیل معتبر نیست.");
                    // An address that another user holds gives 409; the user's own current address
                    // may be sent again.
                    if (first("users", u -> !Objects.equals(u.get("id"), uid) && email.equals(u.get("email"))) != null) {
                        throw fail(409, "EMAIL_EXISTS", "این ایمیل برای حساب دیگری ثبت شده است.");
                    }
                    String code = String.format("%06d", random.nextInt(1_000_000));
                    // Stored under email:uid, so a new request replaces the previous code. Valid
                    // for ten minutes, with tries counted as for the OTP.
                    challenges.put("email:" + uid, map("email", email, "code", code, "expires", System.currentTimeMillis() + 600_000L, "tries", 0));
                    System.out.println("[mail] code for " + email + ": " + code);
                    Map<String, Object> state = publicUser(user);
                    state.put("pending_email", email);
                    state.put("resend_after", 60);
                    return ok(state);
                }
                if (s.length == 3 && s[2].equals("verify") && r.method.equals("POST")) {
                    String email = required(r, "email").trim().toLowerCase(java.util.Locale.ROOT);
                    Map<String, Object> challenge = challenges.get("email:" + uid);
                    // Same rules as checkChallenge: an unknown, mismatched or expired challenge
                    // gives one answer, and a fifth wrong code removes it.
                    if (challenge == null || !email.equals(challenge.get("email")) || (long) challenge.get("expires") < System.currentTimeMillis()) {
                        throw fail(410, "EMAIL_CODE_INVALID", "کد ایمیل منقضی شده است؛ دوباره درخواست کنید.");
                    }
                    int tries = (int) challenge.get("tries") + 1;
                    challenge.put("tries", tries);
                    if (!required(r, "code").equals(challenge.get("code"))) {
                        if (tries >= 5) challenges.remove("email:" + uid);
                        throw fail(422, "EMAIL_CODE_INVALID", "کد ایمیل نادرست است.");
                    }
                    challenges.remove("email:" + uid);
                    // Only here are the address both stored and marked verified; a profile update
                    // leaves it unverified.
                    user.put("email", email);
                    user.put("email_verified", true);
                    return ok(map("user", publicUser(user)));
                }
                break;
            default:
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    /** Ten digits, not all alike, whose last digit is the check digit of the first nine (weights 10 to 2, mod 11). */
    private static boolean validNationalCode(String code) {
        // Anything other than ten ASCII digits fails, and so does one repeated digit such as
        // 1111111111.
        if (!code.matches("[0-9]{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        // Weighted sum: the first digit times 10, down to the ninth times 2.
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = code.charAt(9) - '0';
        // A remainder below 2 must equal the check digit; otherwise the check digit is 11 minus
        // the remainder. A sum of 101 leaves 2, so the tenth digit must be 9; a sum of 100 leaves
        // 1, so it must be 1.
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /** The user as /v1/me answers: its fields at the top (the account screen's reading), and under user (with its profile). */
    private Map<String, Object> me(Map<String, Object> user) {
        // publicUser is called twice so that the nested user map is a different object from the
        // top one.
        Map<String, Object> me = publicUser(user);
        me.put("user", publicUser(user));
        return me;
    }

    private Map<String, Object> navigation(Request r) {
        // A guest also gets the menu items; logged_in tells them apart.
        Map<String, Object> user = optionalUser(r);
        return map("items", seed.get("profile_navigation"), "logged_in", user != null);
    }

    // ---------------------------------------------------------------- places, cities, home

    private Map<String, Object> city(Map<String, Object> city, Request r) {
        // Copy of the city with its province's name and its villages. place_count counts every
        // place, ad_count only published ads.
        Map<String, Object> out = new LinkedHashMap<>(city);
        Map<String, Object> province = first("provinces", p -> Objects.equals(p.get("id"), city.get("province_id")));
        if (province != null) out.put("province_name", province.get("name"));
        out.put("villages", filter(table("villages"), v -> Objects.equals(v.get("city_id"), city.get("id"))));
        // The city's coverage: its villages, places and published ads.
        out.put("village_count", ((List<?>) out.get("villages")).size());
        // The counts are filtered on each request, never stored.
        out.put("place_count", filter(table("places"), p -> Objects.equals(p.get("city_id"), city.get("id"))).size());
        out.put("ad_count", filter(published(table("ads")), a -> Objects.equals(a.get("city_id"), city.get("id"))).size());
        // The key alone is enough, whatever its value: the city then also carries its places and
        // its published ads.
        if (r.query.containsKey("ceremony_map")) {
            out.put("places", filter(table("places"), p -> Objects.equals(p.get("city_id"), city.get("id"))));
            out.put("ads", adsView(filter(published(table("ads")), a -> Objects.equals(a.get("city_id"), city.get("id")))));
        }
        return out;
    }

    private List<Map<String, Object>> withProvinceNames(List<Map<String, Object>> cities) {
        // Copies each city, so the added province_name never reaches the stored rows.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cities) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            Map<String, Object> province = first("provinces", p -> Objects.equals(p.get("id"), c.get("province_id")));
            if (province != null) row.put("province_name", province.get("name"));
            out.add(row);
        }
        return out;
    }

    private Reply cityLabels(Request r) {
        // ids, else city_ids. Unknown ids are skipped, and an empty query gives an empty list.
        String ids = r.query.getOrDefault("ids", r.query.getOrDefault("city_ids", ""));
        List<Object> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> c = first("cities", row -> String.valueOf(row.get("id")).equals(id.trim()));
            if (c != null) {
                Map<String, Object> province = first("provinces", p -> Objects.equals(p.get("id"), c.get("province_id")));
                // The label joins the city and its province with an Arabic comma; without a
                // province it is the city name alone.
                out.add(map("id", c.get("id"), "name", c.get("name"), "label", c.get("name") + (province == null ? "" : "، " + province.get("name")),
                        "province_id", c.get("province_id")));
            }
        }
        return ok(out);
    }

    private Reply home(Request r) {
        List<String> cityIds = new ArrayList<>();
        // city_id and city_ids both add to the list; with neither, inCity accepts every row.
        if (r.query.get("city_id") != null) cityIds.add(r.query.get("city_id"));
        if (r.query.get("city_ids") != null) for (String id : r.query.get("city_ids").split(",")) cityIds.add(id.trim());
        // Row ids are compared as text, so a numeric city_id matches the query's text.
        Predicate<Map<String, Object>> inCity = row -> cityIds.isEmpty() || cityIds.contains(String.valueOf(row.get("city_id")));
        List<Map<String, Object>> ads = adsView(filter(table("ads"), row -> inCity.test(row) && "published".equals(row.get("status"))));
        List<Map<String, Object>> banners = filter(published(table("banners")), inCity);
        // today_ads compares each ad's date text with today in ZONE written as yyyy-MM-dd.
        return ok(map("ads", ads, "today_ads", filter(ads, a -> String.valueOf(a.get("date")).equals(java.time.LocalDate.now(ZONE).toString())),
                "banners", banners, "places", filter(table("places"), inCity),
                "banner_categories", table("banner_categories"), "city_ids", cityIds, "generated_at", Instant.now().toString(),
                "stats", map("banner_count", banners.size(), "user_count", table("users").size()),
                "hero_slides", table("sliders")));
    }

    private Reply quickSearch(Request r) {
        // q, else query, trimmed.
        String q = r.query.getOrDefault("q", r.query.getOrDefault("query", "")).trim();
        // At least two characters after trimming, else 422.
        if (q.length() < 2) throw validation("q", "دست‌کم دو نویسه وارد کنید.");
        // Matching is a plain substring test that respects case. Ads match by title or deceased
        // name, within the chosen cities.
        List<Map<String, Object>> ads = filter(adsView(published(table("ads"))), a -> inCities(r, a) && (String.valueOf(a.get("title")).contains(q)
                || String.valueOf(a.get("deceased_name")).contains(q)));
        List<Map<String, Object>> deceased = filter(deceasedViews(), d -> inCities(r, d) && fullName(d).contains(q));
        List<Map<String, Object>> places = filter(table("places"), p -> inCities(r, p) && String.valueOf(p.get("name")).contains(q));
        // One flat list with a route for each hit, in the order ads, deceased, places; the typed
        // lists and matching services are sent as well.
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> ad : ads) results.add(map("type", "ad", "id", ad.get("id"), "title", ad.get("title"), "route", "ads/" + ad.get("id")));
        for (Map<String, Object> d : deceased) results.add(map("type", "deceased", "id", d.get("id"), "title", fullName(d), "route", "deceased/" + d.get("id")));
        for (Map<String, Object> p : places) results.add(map("type", "place", "id", p.get("id"), "title", p.get("name"), "route", "places/" + p.get("id")));
        return ok(map("query", q, "results", results, "total", results.size(), "ads", ads, "deceased", deceased, "places", places,
                "services", filter(table("services"), row -> String.valueOf(row.get("name")).contains(q))));
    }

    private Reply places(Request r, String[] s) {
        if (s.length == 1) { // each with its position also as latitude/longitude, where the grave profile's cemetery pick reads it
            List<Map<String, Object>> rows = new ArrayList<>();
            // Copies, so the added latitude and longitude never reach the stored places.
            for (Map<String, Object> place : table("places")) rows.add(new LinkedHashMap<>(place));
            for (Map<String, Object> row : rows) row.putAll(map("latitude", row.get("lat"), "longitude", row.get("lng")));
            // type=0 is a real value here, because matches treats 0 as "any" for every key except
            // type.
            return list(r, rows, row -> inCities(r, row) && matches(r, row, "village_id") && matches(r, row, "type")
                    && contains(r, row, "name", "address"));
        }
        if (s.length == 2 && s[1].equals("reports") && r.method.equals("POST")) {
            Map<String, Object> user = user(r);
            // The first non-blank of description, message and content.
            String description = text(r, "description", "message", "content");
            // A new place (no place_id) sends its optional text only as its images' descriptions; a correction must explain itself.
            List<?> captions = (List<?>) Json.parse(String.valueOf(r.body.getOrDefault("image_descriptions", "[]")));
            // image_descriptions must be JSON array text, and a missing one parses as an empty
            // list. The first caption serves as the description when none was given.
            if (description.isEmpty() && !captions.isEmpty()) description = String.valueOf(captions.get(0)).trim();
            // A report on an existing place (place_id set) must say something; a new place may
            // come with photos alone.
            if (description.isEmpty() && r.body.get("place_id") != null) throw validation("description", "توضیح گزارش را بنویسید.");
            Map<String, Object> report = map("id", ++nextId, "user_id", user.get("id"), "place_id", r.body.get("place_id"),
                    "name", r.body.getOrDefault("name", r.body.getOrDefault("title", "")), "city_id", r.body.get("city_id"),
                    "village_id", r.body.get("village_id"), "location_type_id", r.body.get("location_type_id"), "description", description,
                    "status", "pending", "photos", r.files.size(), "created_at", Instant.now().toString(),
                    "address", r.body.get("address"), "report_type", r.body.get("place_id") == null ? "new" : "correction");
            // As the report's pages show it: the names of its city, village and kind of place, and the photos sent with it.
            for (String[] k : new String[][]{{"cities", "city", "name"}, {"villages", "village", "name"}, {"location_types", "location_type", "title"}}) {
                // k holds the table, the field prefix and the column to copy. For example,
                // village_id 5 finds villages row 5 and stores its name as village_name, while
                // location types give their title.
                Map<String, Object> row = first(k[0], x -> String.valueOf(x.get("id")).equals(String.valueOf(report.get(k[1] + "_id"))));
                if (row != null) report.put(k[1] + "_name", row.get(k[2]));
            }
            List<Object> images = new ArrayList<>();
            // Each part is stored under a URL made of the report id and the part's own name.
            for (Map<String, Object> file : r.files) images.add(map("image_url", keep(r, String.valueOf(file.get("name")), "/images/reports/" + report.get("id") + "-" + file.get("name"))));
            report.put("images", images);
            table("place_reports").add(report);
            return created(report);
        }
        if (s.length == 3 && s[2].equals("view")) {
            Map<String, Object> place = find("places", s[1]);
            // The view count lives on the stored row; a missing count starts at 0.
            place.put("views", num(place.getOrDefault("views", 0)) + 1);
            return ok(map("views", place.get("views")));
        }
        if (s.length == 2) { // the place, also under "place" (where the place page reads it)
            // The top level is a copy, while the place key holds the stored row itself.
            Map<String, Object> view = new LinkedHashMap<>(find("places", s[1]));
            view.put("place", find("places", s[1]));
            return ok(view);
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    // ---------------------------------------------------------------- ads, ceremonies, deceased

    private Reply ads(Request r, String[] s) {
        if (s.length == 1 && r.method.equals("GET")) {
            // The public list: published ads only, then city, village, search, place, ceremony
            // state and sheet filters, in the requested order.
            return list(r, sorted(r, filter(adsView(table("ads")), row -> "published".equals(row.get("status")) && inCities(r, row) && matches(r, row, "village_id")
                    && searched(r, row) && sheetFilters(r, row))), null);
        }
        if (s.length == 1 && r.method.equals("POST")) {
            Map<String, Object> user = user(r);
            // Body fields merged with the payload; the payload's fields win where both have a key.
            Map<String, Object> ad = payload(r);
            Object deceased = ad.get("deceased");
            // A renewal names only the deceased_id: the title comes from that record.
            Map<String, Object> record = first("deceased", d -> String.valueOf(d.get("id")).equals(String.valueOf(ad.get("deceased_id"))));
            // The title is taken from title, else deceased_name, else the sent deceased's
            // full_name, else the found record's full name, and is trimmed.
            String title = String.valueOf(ad.getOrDefault("title", ad.getOrDefault("deceased_name",
                    deceased instanceof Map && ((Map<?, ?>) deceased).get("full_name") != null ? ((Map<?, ?>) deceased).get("full_name")
                    : record != null ? fullName(record) : ""))).trim();
            if (title.isEmpty()) throw validation("title", "عنوان آگهی را وارد کنید.");
            // A record found by deceased_id takes precedence, so a renewal makes no new record.
            // gender_id 2 is stored as female, anything else as male.
            if (record == null && deceased instanceof Map) { // a new deceased becomes a record of its own, which the ad names
                Map<?, ?> sent = (Map<?, ?>) deceased;
                record = map("id", ++nextId, "name", sent.get("full_name"), "father_name", sent.get("father_name"), "gender", num(sent.get("gender_id")) == 2 ? "female" : "male",
                        "death_date", sent.get("death_date"), "marriage_state", sent.get("marriage_state"), "husband_name", sent.get("husband_name"));
                table("deceased").add(record);
                ad.put("deceased_id", record.get("id"));
            }
            // The ad's id is drawn after any new record's, so a new deceased with id n gets an ad
            // with id n+1.
            ad.put("id", ++nextId);
            ad.put("user_id", user.get("id"));
            ad.put("title", title);
            ad.put("status", "pending_payment"); // published when the order paying for it is paid (markPaid)
            ad.put("is_paid", false);
            ad.put("created_at", Instant.now().toString());
            // The first uploaded file becomes the ad's image, whatever its part name.
            if (!r.files.isEmpty()) ad.put("image_url", keep(r, "/images/ads/" + ad.get("id") + ".jpg"));
            table("ads").add(ad);
            Map<String, Object> view = adView(ad);
            view.put("main_ad_id", ad.get("id"));
            return created(view);
        }
        if (s.length == 2 && s[1].equals("today")) {
            String today = java.time.LocalDate.now(ZONE).toString();
            Map<String, Object> viewer = optionalUser(r);
            List<Map<String, Object>> ads = filter(adsView(published(table("ads"))), row -> matches(r, row, "city_id") && today.equals(String.valueOf(row.get("date"))));
            // A guest sees false for every ad.
            for (Map<String, Object> ad : ads) ad.put("current_user_attending", viewer != null && attendance(viewer, ad.get("id")) != null);
            return list(r, ads, null);
        }
        if (s.length == 3 && s[2].equals("attendance") && r.method.equals("POST")) { // the ceremonies panel's "I attended" switch
            Map<String, Object> user = user(r);
            Map<String, Object> ad = find("ads", s[1]);
            // Only the text true turns attendance on; anything else, including no value, turns it
            // off.
            boolean attending = "true".equals(String.valueOf(r.body.get("attending")));
            // Removed first and then added, so turning it on twice leaves one row. Removing when
            // there is no row changes nothing.
            table("attendances").remove(attendance(user, ad.get("id")));
            if (attending) table("attendances").add(map("user_id", user.get("id"), "ad_id", ad.get("id"), "created_at", Instant.now().toString()));
            return ok(map("ad_id", ad.get("id"), "attending", attending));
        }
        if (s.length == 2) { // the ad with its deceased's record, also under "ad" (the ad page reads it there, the banner maker at the top)
            // Any status is served here, not only published.
            Map<String, Object> view = adView(find("ads", s[1]));
            Map<String, Object> record = first("deceased", d -> String.valueOf(d.get("id")).equals(String.valueOf(view.get("deceased_id"))));
            // The record's fields fill only keys that the ad view lacks, so the ad's own values
            // win.
            if (record != null) record.forEach(view::putIfAbsent);
            // A snapshot of the view made before the put, so the nested ad has no ad key of its
            // own.
            view.put("ad", new LinkedHashMap<>(view));
            return ok(view);
        }
        if (s.length == 3 && s[2].equals("view")) {
            Map<String, Object> ad = find("ads", s[1]);
            // Same counting as places: the count is stored on the ad row, and a missing one starts
            // at 0.
            ad.put("views", num(ad.getOrDefault("views", 0)) + 1);
            return ok(map("views", ad.get("views")));
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    /**
     * True when the ad is what the list's filter sheet asks for: the deceased's gender (their record's, else the gender_id sent
     * with the ad, 2 for a woman) and the type of one of its ceremonies.
     */
    private boolean sheetFilters(Request r, Map<String, Object> ad) {
        // Either filter that is empty passes all ads.
        String gender = r.query.getOrDefault("gender", ""), type = r.query.getOrDefault("ceremony_type", "");
        Map<String, Object> record = first("deceased", d -> Objects.equals(d.get("id"), ad.get("deceased_id")));
        Map<?, ?> sent = ad.get("deceased") instanceof Map ? (Map<?, ?>) ad.get("deceased") : Map.of();
        // Without a record, gender_id 2 means female and anything else male.
        String theirs = record != null ? String.valueOf(record.get("gender")) : "2".equals(String.valueOf(sent.get("gender_id"))) ? "female" : "male";
        boolean typed = type.isEmpty();
        // typed starts true when no ceremony type is asked for; otherwise any ceremony of that
        // type sets it.
        for (Object c : (List<?>) ad.get("ceremonies")) typed |= type.equals(((Map<?, ?>) c).get("type"));
        return (gender.isEmpty() || gender.equals(theirs)) && typed;
    }

    private Map<String, Object> attendance(Map<String, Object> user, Object adId) {
        return first("attendances", a -> Objects.equals(a.get("user_id"), user.get("id")) && Objects.equals(a.get("ad_id"), adId));
    }

    /** The ads in the order the list asks for (sort): newest or oldest by their date first, or the most viewed first. */
    private static List<Map<String, Object>> sorted(Request r, List<Map<String, Object>> ads) {
        // The date text, falling back to created_at; ISO dates compare correctly as text.
        java.util.Comparator<Map<String, Object>> byDate = java.util.Comparator.comparing(a -> String.valueOf(a.getOrDefault("date", a.getOrDefault("created_at", ""))));
        String sort = r.query.getOrDefault("sort", "");
        if (sort.equals("newest") || sort.equals("oldest")) ads.sort(sort.equals("oldest") ? byDate : byDate.reversed());
        // popular sorts by views, highest first, with a missing count as 0. Any other sort keeps
        // table order. The given list is sorted in place.
        if (sort.equals("popular")) ads.sort(java.util.Comparator.comparingLong(a -> -num(a.get("views"))));
        return ads;
    }

    private List<Map<String, Object>> adsView(List<Map<String, Object>> ads) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ad : ads) out.add(adView(ad));
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> adView(Map<String, Object> ad) {
        // putIfAbsent throughout: fields the ad already has are never overwritten, and the sent
        // deceased, applied first, beats the record.
        Map<String, Object> out = new LinkedHashMap<>(ad);
        // The deceased sent with the ad (the ad maker's new deceased), else its record: the name, father, husband and death date its rows and page read.
        Map<?, ?> sent = ad.get("deceased") instanceof Map ? (Map<?, ?>) ad.get("deceased") : Map.of();
        // The sent deceased's full name becomes deceased_name where the ad has none.
        if (sent.get("full_name") != null) out.putIfAbsent("deceased_name", sent.get("full_name"));
        for (String key : new String[]{"father_name", "husband_name", "death_date"}) if (sent.get(key) != null) out.putIfAbsent(key, sent.get(key));
        // Record fields come after the sent ones, so they fill only what is still missing.
        Map<String, Object> deceased = first("deceased", d -> Objects.equals(d.get("id"), ad.get("deceased_id")));
        if (deceased != null) {
            out.putIfAbsent("deceased_name", fullName(deceased));
            out.putIfAbsent("father_name", deceased.get("father_name"));
            out.putIfAbsent("death_date", deceased.get("death_date"));
        }
        // Its ceremonies as their readers take them, each under its ad (parent_ad_id); the first is the ad's own, whose date,
        // hours and place the ad's rows and page read at the top.
        List<Object> ceremonies = new ArrayList<>();
        // A missing or non-list ceremonies value gives none.
        for (Object c : ad.get("ceremonies") instanceof List ? (List<?>) ad.get("ceremonies") : List.of()) {
            Map<String, Object> view = ceremonyView((Map<String, Object>) c);
            // The first ceremony's fields are copied to the ad's top where absent, before
            // parent_ad_id is added, so parent_ad_id never reaches the top.
            if (ceremonies.isEmpty()) view.forEach(out::putIfAbsent);
            view.put("parent_ad_id", ad.get("id"));
            ceremonies.add(view);
        }
        out.put("ceremonies", ceremonies);
        // Its city (the ad's, else its first ceremony's) by name, and that city's province, which the ad page names after it.
        Map<String, Object> city = first("cities", c -> Objects.equals(c.get("id"), out.get("city_id")));
        // out's city_id may have come from the first ceremony through the copy above.
        if (city != null) out.put("city_name", city.get("name"));
        Map<String, Object> province = city == null ? null : first("provinces", p -> Objects.equals(p.get("id"), city.get("province_id")));
        if (province != null) out.put("province_name", province.get("name"));
        // Ads in any other status get no status_id.
        if ("published".equals(ad.get("status"))) out.put("status_id", 2); // the code of a running ad, as the lists of renewable ads read it
        return out;
    }

    /**
     * A ceremony as it was sent (mosque_id, village_id, address, private_home and their women_ side), with what the app's
     * readers take from it: each side's place by name (mosque_name, place_name), its address (ceremony_address: the
     * private home's, else the place's), city and village names, the place's coordinates and the private-home flag; the
     * women's city, village and place also under women_address_; the title as ceremony_title.
     */
    private Map<String, Object> ceremonyView(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        // Runs twice, once with no prefix for the men's side and once with women_.
        for (String side : new String[]{"", "women_"}) {
            // Requiring an id above 0 keeps a missing mosque_id, which num turns into 0, from
            // matching a place without an id.
            Map<String, Object> place = first("places", p -> num(p.get("id")) > 0 && num(p.get("id")) == num(c.get(side + "mosque_id")));
            Map<String, Object> city = first("cities", x -> num(x.get("id")) > 0 && num(x.get("id")) == num(c.get(side + "city_id")));
            Map<String, Object> village = first("villages", x -> num(x.get("id")) > 0 && num(x.get("id")) == num(c.get(side + "village_id")));
            // A place_name sent with the ceremony wins over the looked-up place's name.
            Object name = c.get(side + "place_name") != null ? c.get(side + "place_name") : place == null ? null : place.get("name");
            // A blank or missing address falls back to the place's address.
            Object address = !String.valueOf(c.getOrDefault(side + "address", "")).isBlank() ? c.get(side + "address") : place == null ? null : place.get("address");
            if (name != null) out.put(side + "mosque_name", name);
            if (name != null) out.putIfAbsent(side + "place_name", name);
            // The key is ceremony_address for men and ceremony_women_address for women.
            if (address != null) out.put("ceremony_" + side + "address", address);
            if (city != null) out.put(side + "city_name", city.get("name"));
            if (village != null) out.put(side + "village_name", village.get("name"));
            // Only the boolean true counts: the text "true" gives 0.
            out.put(side.isEmpty() ? "men_is_private_home" : "women_is_private_home", Boolean.TRUE.equals(c.get(side + "private_home")) ? 1 : 0);
            // Coordinates come from the place, else, for the men's side, from the ceremony's own
            // lat and lng; the women's side without a place gets none.
            Map<String, Object> at = place != null ? place : side.isEmpty() ? c : Map.of();
            if (at.get("lat") != null) out.put(side + "mosque_latitude", at.get("lat"));
            if (at.get("lng") != null) out.put(side + "mosque_longitude", at.get("lng"));
        }
        // Women's ids repeated under women_address_, where other readers look for them.
        for (String key : new String[]{"city_id", "village_id", "mosque_id"}) {
            if (c.get("women_" + key) != null) out.put("women_address_" + key, c.get("women_" + key));
        }
        if (c.get("title") != null) out.putIfAbsent("ceremony_title", c.get("title"));
        return out;
    }

    @SuppressWarnings("unchecked")
    private List<Object> allCeremonies() {
        List<Object> out = new ArrayList<>();
        // Only published ads contribute ceremonies.
        for (Map<String, Object> ad : published(table("ads"))) {
            Object list = ad.get("ceremonies");
            if (list instanceof List) {
                for (Object c : (List<Object>) list) {
                    Map<String, Object> row = ceremonyView((Map<String, Object>) c);
                    row.put("ad_id", ad.get("id"));
                    // A ceremony without its own city takes its ad's.
                    row.putIfAbsent("city_id", ad.get("city_id"));
                    out.add(row);
                }
            }
        }
        return out;
    }

    private Reply deceased(Request r, String[] s) {
        if (s.length == 1 && r.method.equals("POST")) {
            // Called only to require a login; its result is not used.
            user(r);
            Map<String, Object> row = payload(r);
            // Either first_name or name must be non-blank, else 422.
            if (String.valueOf(row.getOrDefault("first_name", row.getOrDefault("name", ""))).trim().isEmpty()) {
                throw validation("first_name", "نام متوفی را وارد کنید.");
            }
            row.put("id", ++nextId);
            table("deceased").add(row);
            return created(deceasedView(row));
        }
        // Every record, each with its full name, memory count and published ads.
        if (s.length == 1) return list(r, deceasedViews(), row -> true);
        if (s.length == 2 && s[1].equals("search")) {
            String q = r.query.getOrDefault("q", r.query.getOrDefault("name", "")).trim();
            // At least three characters, else 422.
            if (q.length() < 3) throw validation("q", "حداقل ۳ حرف از نام متوفی را وارد کنید.");
            String father = r.query.getOrDefault("father_name", "").trim();
            String died = r.query.getOrDefault("death_date", "").trim();
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> d : table("deceased")) {
                // The name and father's name are substring tests; the death date must equal the
                // stored text exactly.
                if (!fullName(d).contains(q) || !father.isEmpty() && !String.valueOf(d.get("father_name")).contains(father)
                        || !died.isEmpty() && !died.equals(d.get("death_date"))) continue;
                Map<String, Object> lastAd = null;
                // The last published ad in table order, which is the newest.
                for (Map<String, Object> ad : published(table("ads"))) if (Objects.equals(ad.get("deceased_id"), d.get("id"))) lastAd = ad;
                if (lastAd == null) continue; // only records with an announcement are listed
                Map<String, Object> city = first("cities", c -> Objects.equals(c.get("id"), d.get("city_id")));
                // Field names of the search's version 2 reply; thumbnail and image both carry the
                // photo URL.
                items.add(map("id", d.get("id"), "last_ad_id", lastAd.get("id"), "mot_flname", fullName(d), "mot_fathername", d.get("father_name"),
                        "mot_die_date", d.get("death_date"), "thumbnail_url", d.get("photo_url"), "image_url", d.get("photo_url"),
                        "last_ceremony_date", lastAd.get("date"), "city_name", city == null ? "" : city.get("name")));
            }
            // Paged after filtering, so total counts only records that have an ad.
            int[] w = window(r, items.size());
            return ok(map("search_version", 2, "items", new ArrayList<>(items.subList(w[2], w[3])),
                    "pagination", map("total", items.size(), "total_pages", w[4], "page", w[0])));
        }
        Map<String, Object> record = find("deceased", s[1]);
        if (s.length == 2) return ok(deceasedView(record));
        String sub = s[2];
        switch (sub) {
            // Builds the ceremonies of all published ads, then keeps those whose ad belongs to
            // this deceased.
            case "ceremonies": return ok(filter(toMaps(allCeremonies()), c -> {
                Map<String, Object> ad = first("ads", a -> Objects.equals(a.get("id"), c.get("ad_id")));
                return ad != null && Objects.equals(ad.get("deceased_id"), record.get("id"));
            }));
            case "memories":
                if (r.method.equals("POST")) {
                    Map<String, Object> user = user(r);
                    String text = text(r, "content", "text", "message", "description");
                    if (text.isEmpty() && r.files.isEmpty()) throw validation("content", "متن یا تصویر خاطره را بفرستید.");
                    // Anything but video is stored as an image.
                    String type = "video".equals(text(r, "media_type")) ? "video" : "image";
                    // The app sends the picked file as original_file and an image's edited copy as media_file: the edited copy is the memory's image.
                    String part = r.files.stream().anyMatch(f -> "media_file".equals(f.get("name"))) ? "media_file" : "original_file";
                    // The file name reuses the memory's id. If the chosen part is missing, keep
                    // gives null and the memory is stored without image_url, which leaves it out
                    // of the gallery.
                    Map<String, Object> memory = map("id", ++nextId, "deceased_id", record.get("id"), "user_id", user.get("id"),
                            "author", fullName(user), "content", text, "media_type", type,
                            "image_url", keep(r, part, "/images/memories/" + nextId + (type.equals("video") ? ".mp4" : ".jpg")),
                            "created_at", Instant.now().toString());
                    table("memories").add(memory);
                    return created(memory);
                }
                // Only memories with an image_url reach the gallery.
                return gallery(r, filter(table("memories"), m -> Objects.equals(m.get("deceased_id"), record.get("id")) && m.get("image_url") != null));
            case "grave":
                if (s.length == 3 && r.method.equals("GET")) {
                    // location and photo_url are null until a location or photo has been sent.
                    Map<String, Object> grave = map("deceased_id", record.get("id"), "location", record.get("grave_location"), "photo_url", record.get("grave_photo_url"),
                            "photos", filter(table("grave_photos"), p -> Objects.equals(p.get("deceased_id"), record.get("id"))));
                    // The location is the map stored by the POST below.
                    Map<String, Object> location = (Map<String, Object>) record.get("grave_location");
                    if (location != null) { // the recorded grave, as the deceased's page reads it (its cemetery, fields and position)
                        Map<String, Object> burial = new LinkedHashMap<>(location);
                        Map<String, Object> place = first("places", p -> String.valueOf(p.get("id")).equals(String.valueOf(location.get("location_id"))));
                        if (place != null) burial.put("location_name", place.get("name"));
                        if (place != null) burial.put("location_address", place.get("address"));
                        // Coordinates for the app's navigation, taken from grave_latitude and
                        // grave_longitude as sent.
                        burial.put("navigation", map("latitude", location.get("grave_latitude"), "longitude", location.get("grave_longitude"), "target", "grave"));
                        grave.put("has_location", true);
                        grave.put("burial", burial);
                    }
                    return ok(grave);
                }
                if (s.length == 3 && r.method.equals("POST")) {
                    user(r);
                    // At least one of the three coordinate keys or a description is needed.
                    if (!r.body.containsKey("lat") && !r.body.containsKey("latitude") && !r.body.containsKey("grave_latitude") && !r.body.containsKey("description")) {
                        throw validation("lat", "موقعیت مزار را وارد کنید.");
                    }
                    // The whole body becomes the pending location and replaces any earlier one.
                    Map<String, Object> location = new LinkedHashMap<>(r.body);
                    location.put("request_id", ++nextId);
                    location.put("status", "pending");
                    record.put("grave_location", location);
                    return created(map("request_id", location.get("request_id"), "status", "pending"));
                }
                if (s.length == 4 && s[3].equals("photos") && r.method.equals("POST")) {
                    user(r);
                    if (r.files.isEmpty()) throw validation("grave_photo", "تصویر سنگ قبر فرستاده نشد.");
                    // The photo's name reuses its id. The last photo sent becomes the record's
                    // grave_photo_url.
                    Map<String, Object> photo = map("id", ++nextId, "deceased_id", record.get("id"), "url", keep(r, "/images/graves/" + nextId + ".jpg"),
                            "request_id", r.body.getOrDefault("request_id", r.query.get("request_id")), "created_at", Instant.now().toString());
                    table("grave_photos").add(photo);
                    record.put("grave_photo_url", photo.get("url"));
                    return created(photo);
                }
                break;
            case "reminder": {
                Map<String, Object> user = user(r);
                // A three-way toggle: a bell favourite on its own is removed first; otherwise an
                // existing reminder is removed; otherwise a reminder is added.
                Map<String, Object> existing = first("reminders", x -> Objects.equals(x.get("user_id"), user.get("id")) && Objects.equals(x.get("deceased_id"), record.get("id")));
                Map<String, Object> bell = first("favorites", f -> Objects.equals(f.get("user_id"), user.get("id")) && "deceased".equals(f.get("type")) && String.valueOf(record.get("id")).equals(f.get("entity_id")));
                // A favourite's entity_id is text, so the record's id is compared as text.
                if (existing == null && bell != null) { // the bell is turned off
                    table("favorites").remove(bell);
                    return ok(map("active", false));
                }
                if (existing != null) {
                    table("reminders").remove(existing);
                    return ok(map("active", false));
                }
                table("reminders").add(map("id", ++nextId, "user_id", user.get("id"), "deceased_id", record.get("id"), "title", fullName(record),
                        "deceased_name", fullName(record), "father_name", record.get("father_name"), "push_enabled", true,
                        "date", record.get("death_date"), "bell", true));
                return ok(map("active", true));
            }
            default:
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    private List<Map<String, Object>> deceasedViews() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : table("deceased")) out.add(deceasedView(d));
        return out;
    }

    private Map<String, Object> deceasedView(Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        out.put("full_name", fullName(d));
        // Counts every memory, including those without an image that the gallery leaves out.
        out.put("memories_count", count("memories", m -> Objects.equals(m.get("deceased_id"), d.get("id"))));
        List<Map<String, Object>> ads = adsView(filter(published(table("ads")), a -> Objects.equals(a.get("deceased_id"), d.get("id"))));
        out.put("ads", ads);
        // The last published ad in table order is the newest.
        out.put("main_ad", ads.isEmpty() ? null : ads.get(ads.size() - 1)); // the newest, which the deceased's page opens
        return out;
    }

    // ---------------------------------------------------------------- banners

    /** The deceased's gallery as their page reads it: a page of the images and one of the videos sent as memories, each saying whether more follow. */
    private Reply gallery(Request r, List<Map<String, Object>> memories) {
        // Images and videos are paged separately with the same page and per_page.
        Map<String, Object> out = new LinkedHashMap<>(), more = new LinkedHashMap<>();
        for (String type : new String[]{"image", "video"}) {
            // A memory without media_type counts as an image.
            List<Map<String, Object>> rows = filter(memories, m -> type.equals(m.getOrDefault("media_type", "image")));
            int[] w = window(r, rows.size());
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : rows.subList(w[2], w[3])) {
                items.add(map("media_id", m.get("id"), "media_type", type, "url", m.get("image_url"),
                        "thumbnail_url", type.equals("image") ? m.get("image_url") : null, "description_text", m.get("content")));
            }
            out.put(type + "s", items);
            // More follow while the page is below that type's last page.
            more.put(type + "s", w[0] < w[4]);
        }
        out.put("has_more", more);
        return ok(out);
    }

    private Reply banners(Request r, String[] s) {
        // Only published banners, filtered by city, category and deceased.
        if (s.length == 1 && r.method.equals("GET")) return list(r, published(table("banners")), row -> matches(r, row, "city_id") && matches(r, row, "category_id") && matches(r, row, "deceased_id"));
        if ((s.length == 1 && r.method.equals("POST")) || (s.length == 2 && s[1].equals("donate"))) {
            Map<String, Object> user = user(r);
            Map<String, Object> banner = payload(r);
            Object templateId = banner.get("template_id");
            // An unknown template id gives null: the banner is still made, from the values sent.
            Map<String, Object> template = templateId == null ? null : first("banner_templates", t -> String.valueOf(t.get("id")).equals(String.valueOf(templateId)));
            banner.put("id", ++nextId);
            banner.put("user_id", user.get("id"));
            banner.put("sender_name", fullName(user));
            // The template's category overrides the one sent.
            banner.put("category_id", template == null ? banner.get("category_id") : template.get("category_id"));
            // The first uploaded file, else the template's image, else null.
            banner.put("image_url", r.files.isEmpty() ? (template == null ? null : template.get("image_url")) : keep(r, "/images/banners/" + banner.get("id") + ".png"));
            // Only a part named logo_image is stored; without one, no logo key is set.
            String logo = keep(r, "logo_image", "/images/banners/" + banner.get("id") + "-logo.webp");
            if (logo != null) banner.put("logo_source_url", logo);
            Object adId = banner.get("ad_id");
            // An ad id that is not found leaves the recipient, city and deceased unset.
            Map<String, Object> ad = adId == null ? null : first("ads", a -> String.valueOf(a.get("id")).equals(String.valueOf(adId)));
            if (ad != null) {
                banner.put("recipient_id", ad.get("user_id"));
                banner.put("city_id", ad.get("city_id"));
                banner.put("deceased_id", ad.get("deceased_id")); // the deceased's page lists the banners given for them
                banner.putIfAbsent("deceased_name", ad.get("deceased_name"));
                banner.putIfAbsent("ad_title", ad.get("title"));
            }
            banner.put("created_at", Instant.now().toString());
            // A donated banner (the banner maker's path) goes into the cart and is published when the order paying
            // for it is paid (markPaid); the app makes no plain POST /v1/banners, which stores a listed banner (tests seed with it).
            banner.put("status", s.length == 2 ? "pending_payment" : "published");
            // Unpaid while it waits in the cart; it turns paid and published together in markPaid.
            banner.put("is_paid", s.length != 2); // "my banners" lists the paid ones
            table("banners").add(banner);
            if (s.length == 2) {
                // A donated banner waits in the cart (its template's price) until it is paid for; it can be edited there.
                Map<String, Object> line = map("id", String.valueOf(++nextId), "user_id", user.get("id"), "type", "banner", "item_type", "banner",
                        "banner_id", banner.get("id"), "product_record_id", banner.get("id"), "ad_id", adId, "title", template == null ? "بنر" : "بنر " + template.get("title"),
                        "amount", template == null ? 0 : num(template.get("base_price")), "payload", r.body.get("payload"), "revision", 1,
                        "created_at", banner.get("created_at"));
                // The line's id is text, while the banner's id is a number; the amount is the
                // template's base_price, or 0 without a template.
                table("cart_items").add(line);
                banner.put("cart_item_id", line.get("id"));
            }
            return created(banner);
        }
        if (s.length == 3 && s[2].equals("view")) {
            Map<String, Object> banner = find("banners", s[1]);
            banner.put("views", num(banner.getOrDefault("views", 0)) + 1);
            return ok(map("views", banner.get("views")));
        }
        if (s.length == 2) return ok(find("banners", s[1]));
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    private Reply combobox(String key) {
        // Only city, province and place are known; any other key answers 404.
        List<Object> options = new ArrayList<>();
        switch (key) {
            case "city":
                for (Map<String, Object> c : table("cities")) options.add(map("id", c.get("id"), "value", c.get("id"), "title", c.get("name")));
                break;
            case "province":
                for (Map<String, Object> p : table("provinces")) options.add(map("id", p.get("id"), "value", p.get("id"), "title", p.get("name")));
                break;
            case "place":
                for (Map<String, Object> p : table("places")) options.add(map("id", p.get("id"), "value", p.get("id"), "title", p.get("name")));
                break;
            default:
                throw fail(404, "NOT_FOUND", "فهرست پیدا نشد.");
        }
        return ok(options);
    }

    // ---------------------------------------------------------------- notifications, favourites, devices

    private Reply notifications(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        if (s.length == 1 && r.method.equals("DELETE")) {
            // Removes all of this user's notifications.
            table("notifications").removeIf(row -> Objects.equals(row.get("user_id"), uid));
            return ok(map("deleted", true));
        }
        if (s.length == 1) return list(r, table("notifications"), row -> Objects.equals(row.get("user_id"), uid));
        switch (s[1]) {
            case "counts": {
                // Unread means read_at is null.
                long unread = count("notifications", row -> Objects.equals(row.get("user_id"), uid) && row.get("read_at") == null);
                return ok(map("unread", unread, "total", count("notifications", row -> Objects.equals(row.get("user_id"), uid)),
                        "tickets_open", count("tickets", row -> Objects.equals(row.get("user_id"), uid) && "open".equals(row.get("status")))));
            }
            case "read-all":
                for (Map<String, Object> row : table("notifications")) {
                    // Only unread rows change, so earlier read times are kept.
                    if (Objects.equals(row.get("user_id"), uid) && row.get("read_at") == null) row.putAll(map("read_at", Instant.now().toString(), "is_read", true));
                }
                return ok(map("unread", 0));
            case "preferences": {
                // Defaults on first read; any method other than GET merges the body in.
                Map<String, Object> prefs = notificationPreferences.computeIfAbsent(((Number) uid).longValue(),
                        k -> map("ads", true, "payments", true, "tickets", true, "general", false));
                if (!r.method.equals("GET")) prefs.putAll(r.body);
                return ok(prefs);
            }
            default:
        }
        // Any other second segment is a notification id, and owned answers 404 for another user's.
        Map<String, Object> row = owned("notifications", s[1], uid);
        if (s.length == 2 && r.method.equals("DELETE")) {
            table("notifications").remove(row);
            return ok(map("deleted", true));
        }
        if (s.length == 2) return ok(map("notification", row));
        // read and open both mark it read; read_at is set once, while opened_at is set on every
        // open.
        if (s[2].equals("read") || s[2].equals("open")) {
            if (row.get("read_at") == null) row.putAll(map("read_at", Instant.now().toString(), "is_read", true));
            if (s[2].equals("open")) row.put("opened_at", Instant.now().toString());
            return ok(row);
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    private void notify(Object userId, String title, String body, String route) {
        // Both route and deep_link get the same route.
        table("notifications").add(map("id", ++nextId, "user_id", userId, "title", title, "body", body, "route", route,
                "deep_link", route, "read_at", null, "is_read", false, "created_at", Instant.now().toString()));
    }

    private Reply favorites(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        if (s.length == 1 && r.method.equals("GET")) { // each with its entity as it stands now (null once that is deleted)
            List<Map<String, Object>> rows = new ArrayList<>();
            // type filters through matches, so type=0 selects type 0 and does not mean "all".
            for (Map<String, Object> row : filter(table("favorites"), row -> Objects.equals(row.get("user_id"), uid) && matches(r, row, "type"))) {
                String type = String.valueOf(row.get("type")), table = favoriteTable(type);
                Map<String, Object> entity = first(table, x -> String.valueOf(x.get("id")).equals(String.valueOf(row.get("entity_id"))));
                Map<String, Object> out = new LinkedHashMap<>(row);
                // The title is looked up again, so it follows renames of the entity since it was
                // favourited.
                out.put("entity", entity == null ? null : map("title", titleOf(table, String.valueOf(entity.get("id"))), "image_url", entity.get("image_url"), "slug", entity.get("slug")));
                rows.add(out);
            }
            return list(r, rows, null);
        }
        // The item path is favorites/{type}/{id}; otherwise type and entity_id come from the body.
        String type = s.length == 3 ? s[1] : text(r, "type");
        String entity = s.length == 3 ? s[2] : text(r, "entity_id");
        if (type.isEmpty() || entity.isEmpty()) throw validation("entity_id", "مورد علاقه‌مندی مشخص نیست.");
        // entity_id is compared as text, so 12 and "12" are the same item.
        Map<String, Object> existing = first("favorites", row -> Objects.equals(row.get("user_id"), uid) && type.equals(row.get("type")) && entity.equals(row.get("entity_id")));
        if (r.method.equals("GET")) { // the item's state: whether it is among the user's favorites
            return ok(map("favorited", existing != null, "type", type, "entity_id", entity));
        }
        if (r.method.equals("DELETE")) {
            if (existing != null) table("favorites").remove(existing);
            return ok(map("favorited", false, "type", type, "entity_id", entity));
        }
        // On the item path a POST toggles. On the body path a POST only adds, and adding again
        // changes nothing.
        if (s.length == 3 && existing != null) { // POST on the item toggles it
            table("favorites").remove(existing);
            return ok(map("favorited", false, "type", type, "entity_id", entity));
        }
        if (existing == null) {
            // titleOf answers 404 for an unknown entity, so only existing items can be favourited;
            // an unknown type is looked up in places.
            String title = titleOf(favoriteTable(type), entity);
            table("favorites").add(map("id", ++nextId, "user_id", uid, "type", type, "entity_id", entity, "title", title, "created_at", Instant.now().toString()));
        }
        return ok(map("favorited", true, "type", type, "entity_id", entity));
    }

    /** The table that holds a favourite of the given type (place unless named otherwise). */
    private static String favoriteTable(String type) {
        // Any type not listed is looked up in places.
        switch (type) {
            case "deceased": return "deceased";
            case "ad": return "ads";
            case "service": return "services";
            case "banner": return "banners";
            default: return "places";
        }
    }

    private String titleOf(String table, String id) {
        Map<String, Object> row = first(table, x -> String.valueOf(x.get("id")).equals(id));
        if (row == null) throw fail(404, "NOT_FOUND", "مورد پیدا نشد.");
        // Deceased use their full name; other rows use title, else name.
        return table.equals("deceased") ? fullName(row) : String.valueOf(row.getOrDefault("title", row.get("name")));
    }

    private Reply devices(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        if (s.length == 2 && s[1].equals("push-token")) {
            List<Map<String, Object>> tokens = table("push_tokens");
            if (r.method.equals("DELETE")) {
                // Removes only this device's token for this user.
                tokens.removeIf(t -> Objects.equals(t.get("user_id"), uid) && Objects.equals(t.get("device_id"), r.deviceId));
                return ok(map("registered", false));
            }
            String token = required(r, "token");
            // A device holds one token: its old row is removed whoever owned it, so signing in as
            // another user moves the device to that user.
            tokens.removeIf(t -> Objects.equals(t.get("device_id"), r.deviceId));
            Map<String, Object> device = map("user_id", uid, "device_id", r.deviceId, "token", token, "platform", r.body.getOrDefault("platform", "android"),
                    "device_model", r.body.get("device_model"), "updated_at", Instant.now().toString());
            tokens.add(device);
            return ok(map("registered", true, "device", device)); // the app keeps its device_id as the server's id of the device
        }
        List<Object> out = new ArrayList<>();
        // current marks the row for the device making the request.
        for (Map<String, Object> t : table("push_tokens")) {
            if (Objects.equals(t.get("user_id"), uid)) out.add(map("device_id", t.get("device_id"), "platform", t.get("platform"), "updated_at", t.get("updated_at"),
                    "current", Objects.equals(t.get("device_id"), r.deviceId), "device_model", t.get("device_model"), "last_seen_at", t.get("updated_at")));
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- tickets, faq

    private Reply tickets(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        if (s.length == 1 && r.method.equals("GET")) return list(r, table("tickets"), row -> Objects.equals(row.get("user_id"), uid));
        if (s.length == 1) {
            // Subject and content (or message) must both be non-blank.
            String subject = text(r, "subject");
            String content = text(r, "content", "message");
            if (subject.isEmpty()) throw validation("subject", "موضوع تیکت را وارد کنید.");
            if (content.isEmpty()) throw validation("content", "متن تیکت را وارد کنید.");
            Object department = r.body.get("department_id");
            // department_id is compared as text against the departments table, so an absent one
            // fails here.
            if (first("departments", d -> String.valueOf(d.get("id")).equals(String.valueOf(department))) == null) {
                throw validation("department_id", "بخش انتخاب‌شده معتبر نیست.");
            }
            List<Object> messages = new ArrayList<>();
            messages.add(message(r, content, "user"));
            // department_id is stored as a number whatever form it was sent in.
            Map<String, Object> ticket = map("id", ++nextId, "user_id", uid, "subject", subject, "department_id", num(department),
                    "status", "open", "messages", messages, "created_at", Instant.now().toString(), "updated_at", Instant.now().toString());
            table("tickets").add(ticket);
            return created(ticket);
        }
        Map<String, Object> ticket = owned("tickets", s[1], uid);
        if (s.length == 2) return ok(map("ticket", ticket)); // where the ticket page reads it
        switch (s[2]) {
            case "messages": {
                // A closed ticket takes no replies until it is reopened.
                if ("closed".equals(ticket.get("status"))) throw fail(409, "TICKET_CLOSED", "این تیکت بسته شده است.");
                String content = text(r, "content", "message");
                // A reply needs text or a file.
                if (content.isEmpty() && r.files.isEmpty()) throw validation("content", "متن پاسخ را وارد کنید.");
                @SuppressWarnings("unchecked") List<Object> messages = (List<Object>) ticket.get("messages");
                Map<String, Object> message = message(r, content, "user");
                messages.add(message);
                ticket.put("updated_at", Instant.now().toString());
                return created(message);
            }
            // close and reopen accept any method.
            case "close":
                ticket.put("status", "closed");
                return ok(ticket);
            case "reopen":
                ticket.put("status", "open");
                return ok(ticket);
            default:
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    /** A ticket message; the file sent with it is kept and named as its file_url (the ticket page opens it). */
    private Map<String, Object> message(Request r, String content, String sender) {
        // The message's id is also its file name, with no extension; has_attachment reflects
        // whether any file was uploaded.
        return map("id", ++nextId, "content", content, "sender_type", sender, "has_attachment", !r.files.isEmpty(),
                "file_url", r.files.isEmpty() ? null : keep(r, "/images/tickets/" + nextId), "created_at", Instant.now().toString());
    }

    private Reply faq(Request r, String[] s) {
        if (s.length == 2 && s[1].equals("categories")) return ok(table("faq_categories"));
        if (s.length == 4 && s[1].equals("categories") && s[3].equals("questions")) {
            // The category is found by slug or by id as text.
            Map<String, Object> category = first("faq_categories", c -> s[2].equals(c.get("slug")) || s[2].equals(String.valueOf(c.get("id"))));
            if (category == null) throw fail(404, "NOT_FOUND", "دسته پیدا نشد.");
            return ok(map("category", category, "questions", filter(table("faq_questions"), q -> Objects.equals(q.get("category_id"), category.get("id")))));
        }
        if (s.length == 3 && s[1].equals("questions")) return ok(map("question", find("faq_questions", s[2])));
        if (s.length == 2 && s[1].equals("search")) {
            String q = r.query.getOrDefault("q", "").trim();
            if (q.isEmpty()) throw validation("q", "عبارت جستجو را وارد کنید.");
            // A substring of the question or of the answer.
            return list(r, table("faq_questions"), row -> String.valueOf(row.get("question")).contains(q) || String.valueOf(row.get("answer")).contains(q));
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    // ---------------------------------------------------------------- cart, wallet, payments

    private Reply cart(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        // All of this user's lines; every cart case starts from them.
        List<Map<String, Object>> items = filter(table("cart_items"), row -> Objects.equals(row.get("user_id"), uid));
        if (s.length == 1) return ok(cartView(user, items));
        if (s[1].equals("quote")) {
            // The quote covers the selected lines (all lines when none are named).
            List<Map<String, Object>> selected = selectedItems(r.query.get("selected_cart_item_ids"), items);
            // A line's missing amount counts 0.
            long total = 0;
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> item : selected) {
                total += num(item.get("amount"));
                ids.add(String.valueOf(item.get("id")));
            }
            // payable subtracts the wallet but never goes below 0, while payable_amount stays the
            // full total. A total of 500000 and a wallet of 200000 give payable 300000 and
            // wallet_sufficient false.
            long wallet = num(user.get("wallet_balance"));
            // cart_revision is computed over all of the user's lines, not only the selected ones.
            return ok(map("subtotal", total, "discount", 0, "total", total, "wallet_balance", wallet, "payable", Math.max(0, total - wallet),
                    "items_count", selected.size(), "payable_amount", total, "wallet_sufficient", wallet >= total,
                    "gateways", ((Map<?, ?>) seed.get("wallet_limits")).get("gateways"), "selected_cart_item_ids", ids, "cart_revision", cartRevision(items),
                    "selection_contract", "cart-selection-v1"));
        }
        if (s[1].equals("checkout") && r.method.equals("POST")) {
            // An order for the quoted lines: refused when the cart changed since the quote; its
            // payment starts pending (the billing stand-in never marks it paid).
            List<Map<String, Object>> selected = selectedItems(r.body.get("selected_cart_item_ids"), items);
            // An empty selection, or ids that are not in the cart, give 422.
            if (selected.isEmpty()) throw validation("selected_cart_item_ids", "هیچ قلمی برای پرداخت انتخاب نشده است.");
            // The revision must match a fresh one over all lines. Any line added, removed or
            // repriced since the quote changes it and gives 409, and so does a missing
            // cart_revision.
            if (!cartRevision(items).equals(String.valueOf(r.body.get("cart_revision")))) {
                throw fail(409, "CART_CHANGED", "سبد خرید تغییر کرده است؛ دوباره تلاش کنید.");
            }
            long total = 0;
            for (Map<String, Object> item : selected) total += num(item.get("amount"));
            Object gateway = r.body.get("gateway");
            // The payment is also the order; its id is the order_id.
            Map<String, Object> payment = newPayment(uid, total, "order", gateway == null ? "default" : String.valueOf(gateway));
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> item : selected) lines.add(item.get("id"));
            // The lines stay in the cart until markPaid removes them.
            payment.put("cart_item_ids", lines);
            return created(map("order_id", payment.get("id"), "status", payment.get("status"), "amount", total,
                    "payment", map("payment_url", paymentUrl(r, payment), "gateway", payment.get("gateway"))));
        }
        if (s[1].equals("items") && s.length == 2 && r.method.equals("POST")) {
            // item_type, else type, else ad.
            String type = text(r, "item_type", "type");
            if (type.isEmpty()) type = "ad";
            // product_record_id, else ad_id; both name the ad, or the obituary's main_ad_id.
            Object adId = r.body.getOrDefault("product_record_id", r.body.get("ad_id"));
            // An ad line costs its ad's (or digital obituary's) category's final price, as the ad maker showed it.
            Map<String, Object> line = map("item_type", type, "product_record_id", adId), ad = lineAd(line), record = ad != null ? ad : lineObituary(line);
            // The category is looked up on the ad, else on the obituary.
            Map<String, Object> category = record == null ? null : first("ad_categories", c -> String.valueOf(c.get("id")).equals(String.valueOf(record.get("category_id"))));
            // The category's final_price, else config's banner_price for banner lines or ad_price
            // for the rest.
            long amount = category != null ? num(category.get("final_price")) : num(((Map<?, ?>) seed.get("config")).get(type.equals("banner") ? "banner_price" : "ad_price"));
            // The line keeps the id under both ad_id and product_record_id.
            Map<String, Object> item = map("id", String.valueOf(++nextId), "user_id", uid, "type", type, "ad_id", adId,
                    "item_type", type, "product_record_id", adId,
                    "title", r.body.getOrDefault("title", lineTitle(type, adId)), "amount", amount,
                    "payload", r.body.get("payload"), "created_at", Instant.now().toString());
            table("cart_items").add(item);
            // The reply is the whole cart, not only the new line.
            return created(cartView(user, filter(table("cart_items"), row -> Objects.equals(row.get("user_id"), uid))));
        }
        if (s[1].equals("items") && s.length >= 3) {
            // owned answers 404 for another user's line.
            Map<String, Object> item = owned("cart_items", s[2], uid);
            if (r.method.equals("DELETE")) {
                table("cart_items").remove(item);
                return ok(cartView(user, filter(table("cart_items"), row -> Objects.equals(row.get("user_id"), uid))));
            }
            // An ad line stands for its ad (product_record_id): the ad maker reads and edits it there.
            Map<String, Object> ad = lineAd(item);
            // items/{id}/update changes the line; items/{id} alone reads it.
            if (s.length == 4 && s[3].equals("update")) {
                // The fields sent replace those stored (a recipients-only update keeps the design).
                Map<String, Object> merged = new LinkedHashMap<>();
                // The stored payload is JSON text; other forms start from empty.
                Object stored = item.get("payload") instanceof String ? Json.parse((String) item.get("payload")) : null;
                if (stored instanceof Map) merged.putAll((Map<String, Object>) stored);
                Map<String, Object> sent = payload(r);
                // Removed from the stored fields only; a recipients_only that is sent is merged
                // back by the next line.
                merged.remove("recipients_only"); // it tells of the update that sends it, not of the item
                merged.putAll(sent);
                // The merged fields are stored back as JSON text.
                item.put("payload", Json.write(merged));
                item.put("updated_at", Instant.now().toString());
                // What is sent edits the item; its id, owner and payment state are not the sender's to change.
                sent.keySet().removeAll(List.of("id", "user_id", "status", "is_paid"));
                // The keys were removed from sent after merged was built, so the payload keeps
                // them while the ad, obituary and banner never receive them.
                if (ad != null) ad.putAll(sent);
                if (ad != null && !r.files.isEmpty()) ad.put("image_url", keep(r, "/images/ads/" + ad.get("id") + ".jpg"));
                // A digital obituary's line: the obituary takes the new person, ceremonies, content and image (its edit reads them there).
                Map<String, Object> obituary = lineObituary(item);
                // An id that names both an ad and an obituary updates both.
                if (obituary != null) obituary.putAll(sent);
                if (obituary != null && !r.files.isEmpty()) obituary.put("image_url", keep(r, "/images/obituaries/" + obituary.get("id") + ".webp"));
                // The revision is raised before the banner's files are named, so revision 1
                // becomes 2 and the image is stored as id-2.png.
                item.put("revision", num(item.getOrDefault("revision", 1)) + 1);
                // Only banner lines carry banner_id.
                Map<String, Object> banner = lineBanner(item);
                if (banner != null) {
                    // The banner itself takes the new design, recipients and (when sent) its new image.
                    banner.putAll(sent);
                    // A new file gets a new URL each revision, so an earlier revision's image
                    // keeps its own.
                    if (!r.files.isEmpty()) banner.put("image_url", keep(r, "/images/banners/" + banner.get("id") + "-" + item.get("revision") + ".png"));
                    String logo = keep(r, "logo_image", "/images/banners/" + banner.get("id") + "-" + item.get("revision") + "-logo.webp");
                    if (logo != null) banner.put("logo_source_url", logo);
                }
                // The line as stored, with updated set.
                Map<String, Object> view = new LinkedHashMap<>(item);
                view.put("updated", true);
                return ok(view);
            }
            // For an ad line, the ad itself is shown, with its image as main_url.
            if (ad != null) {
                Map<String, Object> view = new LinkedHashMap<>(item);
                Map<String, Object> detail = adView(ad);
                detail.put("main_url", ad.get("image_url"));
                detail.put("identity_editable", true);
                view.put("item", detail);
                view.put("can_edit", true);
                // Here the revision is the time of the last change, not the revision counter.
                view.put("revision", String.valueOf(item.getOrDefault("updated_at", item.get("created_at"))));
                return ok(view);
            }
            // A digital obituary's line (its main_ad_id): the ad maker reads back its person, ceremonies and design.
            Map<String, Object> obituary = lineObituary(item);
            // An ad line whose id names an obituary and no ad.
            if (obituary != null) {
                // The person and ceremonies are stored as JSON text on the obituary.
                Map<String, Object> person = (Map<String, Object>) Json.parse(String.valueOf(obituary.get("person_json")));
                List<Object> ceremonies = new ArrayList<>(), extras = new ArrayList<>();
                for (Object o : (List<?>) Json.parse(String.valueOf(obituary.get("ceremonies_json")))) {
                    Map<String, Object> c = (Map<String, Object>) o;
                    // The editor's field names are mapped back to the ad maker's; the private-home
                    // flags become true only for the value 1.
                    ceremonies.add(map("phase_id", c.get("phase_id"), "title", c.get("title"), "category_id", num(obituary.get("category_id")), "date", c.get("persianDate"),
                            "start_time", c.get("startTime"), "end_time", c.get("endTime"), "audience_type", c.get("audience_type"), "city_id", c.get("ad_city_id"),
                            "village_id", c.get("ad_village_id"), "mosque_id", c.get("ad_mosque_id"), "private_home", num(c.get("men_is_private_home")) == 1,
                            "women_city_id", c.get("women_cerem_city_id"), "women_village_id", c.get("women_cerem_village_id"),
                            "women_mosque_id", c.get("women_cerem_mosque_id"), "women_private_home", num(c.get("women_is_private_home")) == 1));
                    // The extra address text and manual-location flags are kept in the same order
                    // as the ceremonies.
                    extras.add(map("male", c.get("maleAddressExtra"), "female", c.get("femaleAddressExtra"), "male_manual", c.get("men_is_manual_location"), "women_manual", c.get("women_is_manual_location")));
                }
                // The person's fields under the deceased names the ad maker reads.
                Map<String, Object> deceased = map("full_name", person.get("name"), "father_name", person.get("father"), "gender_id", person.get("gender"),
                        "marriage_state", person.get("marriage"), "husband_name", person.get("husband"), "death_date", person.get("deathGregorian"));
                // template_id and template_revision are numbers, and missing ones give 0.
                Map<String, Object> digital = map("template_id", num(obituary.get("template_id")), "template_revision", num(obituary.get("template_revision")),
                        "saved", map("content", Json.parse(String.valueOf(obituary.get("content_json"))), "ceremonies", extras));
                // The revision is the line's counter, 1 when it has never been updated.
                return ok(map("item_type", "ad", "can_edit", true, "revision", String.valueOf(item.getOrDefault("revision", 1)), "item", map("id", obituary.get("id"),
                        "ad_type", "digital", "main_url", obituary.get("image_url"), "identity_editable", true, "is_renewal", person.get("isRenewal"),
                        "deceased", deceased, "ceremonies", ceremonies, "digital", digital)));
            }
            // The line as its editor reads it: its type, whether it may still be changed, its revision and
            // the item with the fields of its payload (and, for a banner, its image as main_url).
            Map<String, Object> view = new LinkedHashMap<>(item);
            // The payload's fields join the line's, overwriting keys with the same name.
            if (item.get("payload") instanceof String) {
                Object parsed = Json.parse((String) item.get("payload"));
                if (parsed instanceof Map) view.putAll((Map<String, Object>) parsed);
            }
            // For a banner line, its current image.
            Map<String, Object> banner = lineBanner(item);
            if (banner != null) view.put("main_url", banner.get("image_url"));
            // A logo sent with the banner is named where the editor reads it, in the design.
            if (banner != null && banner.get("logo_source_url") != null && view.get("design") instanceof Map) {
                ((Map<String, Object>) view.get("design")).put("logo_source_url", banner.get("logo_source_url"));
            }
            // Banner category ids are compared as text.
            Map<String, Object> category = view.get("category_id") == null ? null : first("banner_categories", c -> String.valueOf(c.get("id")).equals(String.valueOf(view.get("category_id"))));
            if (category != null) view.put("banner_cat_title", category.get("title"));
            // item_type, else type.
            return ok(map("item_type", item.getOrDefault("item_type", item.get("type")), "can_edit", true,
                    "revision", String.valueOf(item.getOrDefault("revision", 1)), "item", view));
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    /** A new line's title when none is sent: its ad's title, or its digital obituary's deceased name. */
    @SuppressWarnings("unchecked")
    private String lineTitle(String type, Object recordId) {
        Map<String, Object> line = map("item_type", type, "product_record_id", recordId);
        Map<String, Object> ad = lineAd(line), obituary = lineObituary(line);
        // An ad's title, else the obituary person's name, else a generic word for banner or ad.
        if (ad != null) return String.valueOf(ad.get("title"));
        if (obituary != null) return String.valueOf(((Map<String, Object>) Json.parse(String.valueOf(obituary.get("person_json")))).get("name"));
        return type.equals("banner") ? "بنر" : "آگهی";
    }

    /** The ad a cart line of type ad stands for (its product_record_id), or null. */
    private Map<String, Object> lineAd(Map<String, Object> item) {
        // Only lines of item_type ad have an ad; ids are compared as text.
        return "ad".equals(item.get("item_type")) ? first("ads", a -> String.valueOf(a.get("id")).equals(String.valueOf(item.get("product_record_id")))) : null;
    }

    /** The digital obituary a cart line of type ad stands for (its main_ad_id is the line's product_record_id), or null. */
    private Map<String, Object> lineObituary(Map<String, Object> item) {
        // Matched by the obituary's main_ad_id, which is its own id.
        return "ad".equals(item.get("item_type")) ? first("digital_obituaries", o -> String.valueOf(o.get("main_ad_id")).equals(String.valueOf(item.get("product_record_id")))) : null;
    }

    /** The banner a cart line stands for (its banner_id), or null. */
    private Map<String, Object> lineBanner(Map<String, Object> item) {
        // Only lines with banner_id set have a banner.
        return item.get("banner_id") == null ? null : first("banners", b -> Objects.equals(b.get("id"), item.get("banner_id")));
    }

    /** The lines named by ids (a JSON array, or its text as a query sends it); all lines when ids is absent. */
    private static List<Map<String, Object>> selectedItems(Object ids, List<Map<String, Object>> items) {
        // null selects every line. Text is parsed as JSON, so the query form must be array text
        // such as ["1004","1007"].
        if (ids == null) return items;
        // Non-array input selects nothing.
        Object parsed = ids instanceof String ? Json.parse((String) ids) : ids;
        List<String> wanted = new ArrayList<>();
        if (parsed instanceof List) for (Object id : (List<?>) parsed) wanted.add(String.valueOf(id));
        List<Map<String, Object>> selected = new ArrayList<>();
        // Ids are compared as text, and the result keeps cart order.
        for (Map<String, Object> item : items) if (wanted.contains(String.valueOf(item.get("id")))) selected.add(item);
        return selected;
    }

    /** The cart's revision: SHA-256 (64 lowercase hex digits) over its lines' ids and amounts. */
    private static String cartRevision(List<Map<String, Object>> items) {
        StringBuilder text = new StringBuilder();
        for (Map<String, Object> item : items) text.append(item.get("id")).append(':').append(num(item.get("amount"))).append(';');
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on every Java platform, so this should not happen.
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> cartView(Map<String, Object> user, List<Map<String, Object>> items) {
        long total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> item : items) {
            // A line's missing amount counts 0.
            total += num(item.get("amount"));
            // Each line names the deceased it is for: its ad's, its digital obituary's or its banner's.
            Map<String, Object> line = new LinkedHashMap<>(item), ad = lineAd(item), obituary = lineObituary(item), banner = lineBanner(item);
            // The deceased's name comes from the ad's view, else the banner, else the obituary's
            // person.
            Object deceased = ad != null ? adView(ad).get("deceased_name") : banner != null ? banner.get("deceased_name")
                    : obituary != null ? ((Map<?, ?>) Json.parse(String.valueOf(obituary.get("person_json")))).get("name") : null;
            if (deceased != null) line.put("deceased_name", deceased);
            // A line named after its ad (no title of its own) bears its deceased's current name, which a cart edit may change.
            if (ad != null && deceased != null && Objects.equals(item.get("title"), ad.get("title"))) line.put("title", deceased);
            lines.add(line);
        }
        // The same revision that quote and checkout compare.
        return map("items", lines, "total", total, "count", items.size(), "cart_revision", cartRevision(items),
                "wallet_balance", user.get("wallet_balance"));
    }

    private Reply wallet(Request r, String[] s) {
        Map<String, Object> user = user(r);
        Object uid = user.get("id");
        @SuppressWarnings("unchecked") Map<String, Object> limits = (Map<String, Object>) seed.get("wallet_limits");
        // A missing balance reports 0.
        if (s.length == 1) return ok(map("balance", num(user.get("wallet_balance")), "currency", "IRR"));
        switch (s[1]) {
            case "limits": return ok(limits);
            case "transactions": return list(r, table("transactions"), row -> Objects.equals(row.get("user_id"), uid));
            case "charge": {
                // A missing or non-numeric amount counts 0, which then fails the range check
                // unless the minimum is 0.
                long amount = num(r.body.get("amount"));
                if (amount < num(limits.get("min_charge")) || amount > num(limits.get("max_charge"))) {
                    throw validation("amount", "مبلغ شارژ خارج از محدوده مجاز است.");
                }
                // The gateway defaults to default.
                Map<String, Object> payment = newPayment(uid, amount, "wallet", String.valueOf(r.body.getOrDefault("gateway", "default")));
                // Listed as a pending charge (its gateway and order, which the wallet follows up) until its payment is paid (markPaid).
                table("transactions").add(map("id", ++nextId, "user_id", uid, "amount", amount, "type", "credit", "status", "pending", "gateway", payment.get("gateway"),
                        "merchant_order_id", payment.get("id"), "description", "شارژ کیف پول", "created_at", payment.get("created_at")));
                // The charge answers with the payment's id under id and order_id.
                return created(map("id", payment.get("id"), "order_id", payment.get("id"), "status", payment.get("status"),
                        "payment_url", paymentUrl(r, payment), "amount", amount));
            }
            default:
        }
        throw fail(404, "NOT_FOUND", "مسیر پیدا نشد.");
    }

    private Map<String, Object> newPayment(Object userId, long amount, String purpose, String gateway) {
        // Payment ids are text such as P1012, so find matches them as text.
        Map<String, Object> payment = map("id", "P" + (++nextId), "user_id", userId, "amount", amount, "purpose", purpose, "gateway", gateway,
                "status", "pending", "created_at", Instant.now().toString());
        table("payments").add(payment);
        return payment;
    }

    /**
     * The gateway's address for a payment, as the app's check accepts it: https on the default port at the host the app
     * reached this API under (its payment API host), where the app itself starts a payment. Nothing is served there.
     */
    private static String paymentUrl(Request r, Map<String, Object> payment) {
        // Any trailing :port is stripped, so the URL always uses the https default port. Without a
        // Host header it falls back to loopback.
        return "https://" + (r.host == null ? "127.0.0.1" : r.host.replaceFirst(":[0-9]+$", "")) + "/API/v1/payments/start/" + payment.get("id");
    }

    private Reply payments(Request r, String[] s) {
        // The start page needs no login, before user() is asked for.
        if (s.length >= 2 && s[1].equals("start")) return paymentPage("/payments/start/" + (s.length > 2 ? s[2] : ""));
        Map<String, Object> user = user(r);
        // All of the user's payments, orders and wallet charges alike.
        if (s.length == 1) return list(r, table("payments"), row -> Objects.equals(row.get("user_id"), user.get("id")));
        // owned answers 404 for another user's payment.
        Map<String, Object> payment = owned("payments", s[1], user.get("id"));
        if (s.length == 3 && s[2].equals("status")) {
            // The order screens read the state under "payment".
            Map<String, Object> state = map("id", payment.get("id"), "order_id", payment.get("id"), "status", payment.get("status"),
                    "paid", "paid".equals(payment.get("status")), "amount", payment.get("amount"), "purpose", payment.get("purpose"));
            // The same state at the top and again under payment.
            Map<String, Object> out = new LinkedHashMap<>(state);
            out.put("payment", state);
            return ok(out);
        }
        // The order page (an order is its payment): its tracking code, and a pending one can be paid again (payment-attempts resume).
        Map<String, Object> order = new LinkedHashMap<>(payment);
        // Only a pending payment can be resumed.
        order.putAll(map("order_id", payment.get("id"), "payment_resume_available", "pending".equals(payment.get("status"))));
        return ok(map("order", order));
    }

    /**
     * The billing stand-in: records the payment as paid, credits the wallet for a wallet charge and settles an order's cart lines. No
     * endpoint reaches this; only test code may call it, so every payment made through the API stays unpaid.
     */
    synchronized void markPaid(String paymentId) {
        // find throws Failure (404) for an unknown id; here that goes back to the calling code.
        Map<String, Object> payment = find("payments", paymentId);
        // Paying twice does nothing the second time.
        if ("paid".equals(payment.get("status"))) return;
        payment.put("status", "paid");
        Map<String, Object> user = first("users", u -> Objects.equals(u.get("id"), payment.get("user_id")));
        // A wallet charge adds the amount to the balance and completes its pending transaction.
        if ("wallet".equals(payment.get("purpose")) && user != null) {
            user.put("wallet_balance", num(user.get("wallet_balance")) + num(payment.get("amount")));
            // The transaction that the wallet charge stored under this payment id.
            first("transactions", t -> Objects.equals(t.get("merchant_order_id"), payment.get("id"))).put("status", "completed");
            notify(user.get("id"), "شارژ کیف پول", "کیف پول شما شارژ شد.", "profile/wallet");
        }
        if ("order".equals(payment.get("purpose"))) {
            // The paid lines leave the cart, and the ads they pay for are published.
            for (Object id : (List<?>) payment.getOrDefault("cart_item_ids", List.of())) {
                // A line already removed is skipped.
                Map<String, Object> item = first("cart_items", x -> Objects.equals(x.get("id"), id));
                if (item == null) continue;
                table("cart_items").remove(item);
                Map<String, Object> ad = lineAd(item);
                if (ad != null) ad.put("status", "published");
                if (ad != null) ad.put("is_paid", true);
                Map<String, Object> banner = lineBanner(item);
                if (banner != null) {
                    banner.put("status", "published");
                    banner.put("is_paid", true);
                }
            }
        }
    }

    /** The gateway's page for a payment (the billing stand-in): it names the payment and leaves it unpaid. */
    private Reply paymentPage(String path) {
        // The last path segment is the payment id; an unknown id still gets the page, without
        // details.
        String id = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> payment = first("payments", p -> String.valueOf(p.get("id")).equals(id));
        // The amount shown is in rials.
        String what = payment == null ? "" : " " + payment.get("id") + " (" + num(payment.get("amount")) + " ریال، " + payment.get("status") + ")";
        String html = "<!doctype html><html lang=\"fa\" dir=\"rtl\"><meta charset=\"utf-8\"><title>پرداخت</title>"
                + "<body><p>درگاه پرداخت در این محیط در دسترس نیست؛ پرداخت" + what + " انجام نشد.</p></body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private Reply digitalObituaries(Request r, String[] s) {
        // Every digital-obituary call needs a login, the bootstrap included.
        Map<String, Object> user = user(r);
        if (s.length == 2 && s[1].equals("bootstrap")) {
            Object deceasedId = r.query.get("deceased_id");
            // A missing or empty deceased_id gives no person.
            Map<String, Object> record = deceasedId == null || String.valueOf(deceasedId).isEmpty() ? null
                    : first("deceased", d -> String.valueOf(d.get("id")).equals(String.valueOf(deceasedId)));
            // A renewal's person, as the editor reads it: the record's name, father, gender (1 male, 2 female) and death date (Gregorian).
            Map<String, Object> person = record == null ? null : map("existingMotId", record.get("id"), "name", fullName(record), "father", record.get("father_name"),
                    "gender", "female".equals(record.get("gender")) ? 2 : 1, "deathGregorian", record.get("death_date"),
                    "marriage", record.get("marriage_state"), "husband", record.get("husband_name"));
            // The editor's lists: cities, templates, poems, relations, digital categories and
            // genders; the price is config's banner_price.
            return ok(map("person", person, "cities", table("cities"), "templates", table("digital_templates"), "poems", table("digital_poems"),
                    "relations", seed.get("digital_relations"),
                    "categories", filter(table("ad_categories"), row -> String.valueOf(row.get("types")).contains("digital")), "genders", digitalGenders(),
                    "price", ((Map<?, ?>) seed.get("config")).get("banner_price"), "source_ad_id", r.query.get("source_ad_id")));
        }
        if (s.length == 1 && r.method.equals("POST")) {
            // An image is required, else 422.
            if (r.files.isEmpty()) throw validation("image", "تصویر آگهی دیجیتال فرستاده نشد.");
            Map<String, Object> row = payload(r);
            row.put("id", ++nextId);
            row.put("user_id", user.get("id"));
            row.put("image_url", keep(r, "/images/obituaries/" + row.get("id") + ".webp"));
            row.put("created_at", Instant.now().toString());
            // main_ad_id equals the id, so a cart line's product_record_id finds this obituary.
            row.put("main_ad_id", row.get("id")); // the id the ad maker puts in the cart
            table("digital_obituaries").add(row);
            return created(row);
        }
        return list(r, table("digital_obituaries"), row -> Objects.equals(row.get("user_id"), user.get("id")));
    }

    /** The genders as the digital editor numbers them (1 male, 2 female), named by their titles. */
    private List<Map<String, Object>> digitalGenders() {
        List<Map<String, Object>> out = new ArrayList<>();
        // Genders whose value is female are numbered 2; all others are numbered 1.
        for (Map<String, Object> g : table("genders")) out.add(map("id", "female".equals(g.get("value")) ? 2 : 1, "name", g.get("title")));
        return out;
    }

    private Reply version(Request r) {
        @SuppressWarnings("unchecked") Map<String, Object> config = (Map<String, Object>) seed.get("config");
        // A missing or non-numeric version_code counts as 0, below any positive minimum. Current
        // 40, latest 45 and minimum 42 give force_update.
        long current = num(r.query.getOrDefault("version_code", "0"));
        long latest = num(config.get("latest_version_code"));
        long minimum = num(config.get("min_version_code"));
        return ok(map("latest_version_code", latest, "min_version_code", minimum, "update_available", current < latest,
                "force_update", current < minimum, "status", current < minimum ? "force_update" : current < latest ? "optional_update" : "up_to_date",
                "download_url", null));
    }

    /** Stores the request's first uploaded file under url, so that GET url returns what was sent; returns url. */
    private String keep(Request r, String url) {
        // With no file nothing is stored, but the URL is still returned; GET on it then serves
        // seed art or the placeholder.
        if (!r.files.isEmpty()) uploads.put(url, r.files.get(0));
        return url;
    }

    /** Stores the uploaded file sent as part under url (as keep does); returns url, or null when no such part came. */
    private String keep(Request r, String part, String url) {
        // The first part with that name is stored.
        for (Map<String, Object> file : r.files) {
            if (part.equals(file.get("name"))) {
                uploads.put(url, file);
                return url;
            }
        }
        return null;
    }

    private Reply image(String path) {
        // Uploads are keyed by the path without /API, which is how handle passes it.
        Map<String, Object> upload = uploads.get(path);
        if (upload != null) return new Reply(200, (byte[]) upload.get("bytes"), String.valueOf(upload.get("type")));
        // Seed art that has a file of its own (stubs/server/art, under its address: a banner template's photo placeholder).
        java.nio.file.Path art = java.nio.file.Path.of("stubs/server/art" + path);
        // The art path is resolved against the working directory.
        try {
            if (java.nio.file.Files.isRegularFile(art)) return new Reply(200, java.nio.file.Files.readAllBytes(art), "image/png");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Other seed art (onboarding, seeded records): a 1x1 grey PNG, as the stand-in has no art of its own.
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
        // Every image path that has no upload or art file gets this same placeholder.
        return new Reply(200, png, "image/png");
    }

    // ---------------------------------------------------------------- helpers

    /** The rows whose status is published (paid for). */
    private static List<Map<String, Object>> published(List<Map<String, Object>> rows) {
        // A new list of the same row maps, not copies.
        return filter(rows, row -> "published".equals(row.get("status")));
    }

    private List<Map<String, Object>> table(String name) {
        // The stored list itself; adding to it adds to the table.
        return tables.get(name);
    }

    private Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        // The first match in table order, as the stored row; null when none.
        for (Map<String, Object> row : table(table)) if (test.test(row)) return row;
        return null;
    }

    private long count(String table, Predicate<Map<String, Object>> test) {
        // Counts by building the filtered list.
        return filter(table(table), test).size();
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        // A new list holding the same row maps.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> toMaps(List<Object> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Each element must be a map; rows built by allCeremonies are.
        for (Object row : rows) out.add((Map<String, Object>) row);
        return out;
    }

    private Map<String, Object> find(String table, String id) {
        // Ids are compared as text, so segment 12 matches a numeric 12 and P1012 matches a text
        // id.
        Map<String, Object> row = first(table, x -> String.valueOf(x.get("id")).equals(id));
        if (row == null) throw fail(404, "NOT_FOUND", "مورد پیدا نشد.");
        return row;
    }

    private Map<String, Object> owned(String table, String id, Object userId) {
        Map<String, Object> row = find(table, id);
        // Another user's row gives the same 404 as a missing one.
        if (!Objects.equals(row.get("user_id"), userId)) throw fail(404, "NOT_FOUND", "مورد پیدا نشد.");
        return row;
    }

    private static boolean matches(Request r, Map<String, Object> row, String key) {
        String wanted = r.query.get(key);
        // Passes when the key is absent or empty, when it is 0 (except for type), or when it
        // equals the row's value as text; so city_id=0 passes every row.
        return wanted == null || wanted.isEmpty() || wanted.equals("0") && !key.equals("type") || wanted.equals(String.valueOf(row.get(key)));
    }

    /** True when the request names no city, or the row's city is its city_id or one of its city_ids (the chosen cities). */
    private static boolean inCities(Request r, Map<String, Object> row) {
        // city_id=5 and city_ids=7, 9 give [5, 7, 9]; empty pieces and 0 are dropped, and an empty
        // list passes all rows.
        List<String> ids = new ArrayList<>(List.of((r.query.getOrDefault("city_id", "") + "," + r.query.getOrDefault("city_ids", "")).split(" *, *")));
        ids.removeAll(List.of("", "0"));
        return ids.isEmpty() || ids.contains(String.valueOf(row.get("city_id")));
    }

    /** True when the request's search text (q) is blank or found in one of the row's fields. */
    private static boolean contains(Request r, Map<String, Object> row, String... keys) {
        String q = r.query.getOrDefault("q", "").trim();
        // Fields that are present are tested first; a row without any of the keys passes only when
        // q is blank.
        for (String key : keys) if (row.get(key) != null && String.valueOf(row.get(key)).contains(q)) return true;
        return q.isEmpty();
    }

    /** True when the ad is what the ads list asks for: its search text (q), place (place_id) and ceremony state (status). */
    private static boolean searched(Request r, Map<String, Object> ad) {
        // status passes when it is absent or empty, or equal to the ad's state.
        return contains(r, ad, "title", "deceased_name") && atPlace(r, ad) && List.of("", state(ad)).contains(r.query.getOrDefault("status", ""));
    }

    /** True when the request names no place (place_id), or one of the ad's ceremonies is held there (either side). */
    private static boolean atPlace(Request r, Map<String, Object> ad) {
        // A missing place_id counts as 0, which also equals a ceremony's missing mosque_id.
        long place = num(r.query.get("place_id"));
        for (Object c : (List<?>) ad.get("ceremonies")) {
            if (place == num(((Map<?, ?>) c).get("mosque_id")) || place == num(((Map<?, ?>) c).get("women_mosque_id"))) return true;
        }
        return place == 0;
    }

    /** The state of the ceremony a row holds at the top (future, now or past), from its date and hours; "" without a date. */
    private static String state(Map<String, Object> row) {
        try {
            // The date is joined with the time as date T hh:mm. A ceremony is future before
            // start_time, past after end_time (defaults 00:00 and 23:59) and now between; a
            // missing or unparsable date gives "".
            String day = String.valueOf(row.get("date")) + "T";
            java.time.LocalDateTime now = java.time.LocalDateTime.now(ZONE);
            if (now.isBefore(java.time.LocalDateTime.parse(day + row.getOrDefault("start_time", "00:00")))) return "future";
            return now.isAfter(java.time.LocalDateTime.parse(day + row.getOrDefault("end_time", "23:59"))) ? "past" : "now";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Reply list(Request r, List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        // A null test takes every row.
        List<Map<String, Object>> all = test == null ? rows : filter(rows, test);
        int[] w = window(r, all.size());
        // has_more is true while the page is below the last page.
        Map<String, Object> meta = map("page", w[0], "current_page", w[0], "per_page", w[1], "total", all.size(), "last_page", w[4],
                "has_more", w[0] < w[4]);
        return reply(200, map("success", true, "data", new ArrayList<>(all.subList(w[2], w[3])), "meta", meta));
    }

    /** The page the request asks for over size rows: {page, per page, from, to, last page}. */
    private static int[] window(Request r, int size) {
        // per_page is clamped to 1..100 (default 20) and page is at least 1. For 45 rows at page
        // 3, per page 20: from 40, to 45, last 3; page 5 gives 45 to 45, an empty page. No rows
        // still give last page 1.
        int perPage = (int) Math.max(1, Math.min(100, num(r.query.getOrDefault("per_page", "20"))));
        int page = (int) Math.max(1, num(r.query.getOrDefault("page", "1")));
        int from = Math.min(size, (page - 1) * perPage);
        // Ceiling division: (45 + 19) / 20 = 3.
        return new int[]{page, perPage, from, Math.min(size, from + perPage), Math.max(1, (size + perPage - 1) / perPage)};
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> payload(Request r) {
        // The payload's fields first, then other body fields only where the payload has no such
        // key.
        Map<String, Object> out = new LinkedHashMap<>();
        Object payload = r.body.get("payload");
        if (payload instanceof Map) out.putAll((Map<String, Object>) payload);
        if (payload instanceof String) {
            try {
                Object parsed = Json.parse((String) payload);
                if (parsed instanceof Map) out.putAll((Map<String, Object>) parsed);
            } catch (RuntimeException e) {
                // Payload text that is not valid JSON gives 422 on the payload field.
                throw validation("payload", "داده‌های فرم معتبر نیست.");
            }
        }
        for (Map.Entry<String, Object> e : r.body.entrySet()) if (!e.getKey().equals("payload")) out.putIfAbsent(e.getKey(), e.getValue());
        return out;
    }

    private String required(Request r, String key) {
        // A value that is missing, or blank after trimming, gives 422 naming the key.
        String value = text(r, key);
        if (value.isEmpty()) throw validation(key, "این فیلد الزامی است.");
        return value;
    }

    private static String text(Request r, String... keys) {
        // The first key with a non-blank value, trimmed; keys are tried in order, and "" when none
        // has one.
        for (String key : keys) {
            Object value = r.body.get(key);
            if (value != null && !String.valueOf(value).trim().isEmpty()) return String.valueOf(value).trim();
        }
        return "";
    }

    private static String fullName(Map<String, Object> row) {
        // name is used only when first_name is absent; otherwise the first and last names are
        // joined and trimmed.
        if (row.get("name") != null && row.get("first_name") == null) return String.valueOf(row.get("name"));
        return (String.valueOf(row.getOrDefault("first_name", "")) + " " + row.getOrDefault("last_name", "")).trim();
    }

    private static long num(Object value) {
        // Numbers are truncated to long (2.9 gives 2); text is trimmed and parsed, and null or
        // non-integers such as 2.5 give 0.
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return value == null ? 0 : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        // Two lowercase hex digits per byte, so 24 bytes give 48 characters.
        return java.util.HexFormat.of().formatHex(b);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        // Alternating key and value pairs, keys turned to text; a repeated key keeps its last
        // value, and null values are allowed.
        for (int i = 0; i < pairs.length; i += 2) out.put(String.valueOf(pairs[i]), pairs[i + 1]);
        return out;
    }

    private static Reply ok(Object data) {
        // Every success is wrapped as success true with data.
        return reply(200, map("success", true, "data", data));
    }

    private static Reply created(Object data) {
        return reply(201, map("success", true, "data", data));
    }

    static Reply reply(int status, Object body) {
        // JSON from Json.write, encoded as UTF-8.
        return new Reply(status, Json.write(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Reply error(int status, String code, String message, Object details) {
        // details is null for plain failures and a field map for validation.
        return reply(status, map("success", false, "error", map("code", code, "message", message, "details", details)));
    }

    private static Failure fail(int status, String code, String message) {
        // Returned rather than thrown, so callers write throw fail(...) and the compiler sees that
        // the branch ends there.
        return new Failure(error(status, code, message, null));
    }

    private static Failure validation(String field, String message) {
        // details map the field to a one-item list of its message, such as mobile mapped to
        // [message].
        return new Failure(error(422, "VALIDATION_ERROR", message, map(field, List.of(message))));
    }
}
