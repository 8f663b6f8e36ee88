/*
 * Every request is answered under one lock. dispatch sends image GETs to the fixed PNG, /loyalty/
 * and /cps/ paths to loyalty, /api/v1/ paths and /check-win to cardWebsite, and everything else to
 * contentApi. Any RuntimeException, such as a missing JSON field or an unparsable body, becomes a
 * 400 BadRequest carrying its message. loyalty strips the version prefix and serves login, SMS,
 * registration and phone lookups without a session. It then looks up the customer through the
 * Authorization header, used as the session id, and passes the call to customerCall. A /cps/ path
 * keeps its leading slash, which is why the balance-change pattern starts with /cps/. Customers
 * are the seed's JsonObjects, keyed by phone number and changed in place by these calls.
 */
package com.fendedex.delikatesycentrum.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Backend stand-in: a local replacement of the app's three servers (the content API, the loyalty
 * API and the card website's API), since the real ones can't be reached here. It is OkHttp's
 * MockWebServer on localhost (plain http) with a Dispatcher that serves each endpoint the Retrofit
 * interfaces declare from in-memory state, seeded from seed.json beside this file. Customers,
 * sessions, SMS codes, coupon activations, segments and counters live in that state and change
 * with the calls. {@link #start()} sets the system property {@code deli.backend.url}, which the
 * REST modules read for their base URLs. Seed image URLs are written "{stand-in}/images/NAME.png":
 * the stand-in puts its own base URL in their place, and answers every GET of an image there (also
 * through the image server's resizing path) with one placeholder PNG.
 */
public final class BackendStandIn {

    public static final String URL_PROPERTY = "deli.backend.url";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject content;
    private final Map<String, JsonObject> customers = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Codes already checked, which a phone number change then confirms. */
    private final Map<String, String> verifiedCodes = new HashMap<>();
    private final Map<String, Integer> etags = new HashMap<>();
    private final JsonArray contactMessages = new JsonArray();
    private final JsonObject surveys = new JsonObject();

    public BackendStandIn() {
        InputStream seed = BackendStandIn.class.getResourceAsStream("seed.json");
        content = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement customer : content.remove("customers").getAsJsonArray()) {
            customers.put(customer.getAsJsonObject().get("PhoneNumber").getAsString(), customer.getAsJsonObject());
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendStandIn.this.dispatch(request);
            }
        });
    }

    /** Starts a stand-in on a free local port and points the app's REST modules at it. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn backend = new BackendStandIn();
        backend.server.start();
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        System.clearProperty(URL_PROPERTY);
        server.shutdown();
    }

    /** Ends every session, as the servers do when sessions expire. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The messages sent through the contact form (reviews included), oldest first. */
    public synchronized JsonArray sentContactForms() {
        return contactMessages.deepCopy();
    }

    /** The SMS code last sent to the number, as the phone would receive it. */
    public synchronized String lastSmsCode(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    /** The FCM token that the customer's app last sent (its CustomerProperties), or null. */
    public synchronized String appToken(String phoneNumber) {
        JsonObject properties = customers.get(phoneNumber).getAsJsonObject("CustomerProperties");
        return properties == null ? null : properties.get("app_token").getAsString();
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
        try {
            if (method.equals("GET") && path.matches(".*/images/[^/]+")) {
                return new MockResponse().setHeader("Content-Type", "image/png").setHeader("Cache-Control", "max-age=86400")
                        .setBody(new Buffer().write(PLACEHOLDER_IMAGE));
            }
            if (path.startsWith("/loyalty/") || path.startsWith("/cps/")) {
                return loyalty(method, path, url, body, request.getHeader("Authorization"));
            }
            if (path.startsWith("/api/v1/") || path.equals("/check-win")) {
                return cardWebsite(method, path, body);
            }
            return contentApi(method, path, url, body);
        } catch (RuntimeException e) {
            return json(400, error("BadRequest", String.valueOf(e.getMessage())));
        }
    }

    private MockResponse contentApi(String method, String path, HttpUrl url, String body) {
        switch (path) {
            case "/configuration":
                return data(content.get("configuration"));
            case "/centrum/versions":
                return data(content.get("versions"));
            case "/centrum/leaflets":
                return data(content.get("bulletins"));
            case "/centrum/products/get":
            case "/centrum/products/cached":
                return data(content.get("products"));
            case "/centrum/purchases":
                return data(filter(content.getAsJsonArray("availability"), "shopcode", url.queryParameter("shopcode")));
            case "/centrum/promotions/syncro-list":
            case "/centrum/promotions/syncro-list-part":
                return data(content.get("promotions"));
            case "/centrum/recipes/diff":
                return data(diff(content.getAsJsonArray("recipes")));
            case "/centrum/shops/diff":
                return data(diff(content.getAsJsonArray("shops")));
            case "/centrum/themes":
                return data(content.get("themes"));
            case "/centrum/coupons":
                return data(limit(content.getAsJsonArray("coupons"), url.queryParameter("limit")));
            case "/centrum/scratch-cards":
                return data(content.get("scratchAwards"));
            case "/centrum/polls": {
                JsonObject polls = new JsonObject();
                polls.add("polls", content.get("polls"));
                polls.addProperty("status", "ok");
                return json(200, polls);
            }
            case "/banners": {
                JsonObject banners = data(filter(content.getAsJsonArray("banners"), "placement", url.queryParameter("placement")), true);
                banners.add("recipe_tags", content.get("recipeTags"));
                return json(200, banners);
            }
            case "/news/get":
                return data(content.get("regulations"));
            case "/poll/send-transaction": {
                JsonObject receipt = JsonParser.parseString(body).getAsJsonObject();
                String transaction = receipt.has("id") ? receipt.get("id").getAsString() : UUID.randomUUID().toString();
                JsonObject rated = pick(receipt, "number", "date_time", "store");
                rated.addProperty("transaction_id", transaction);
                rated.addProperty("id", surveys.size() + 1);
                surveys.add(transaction, rated);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.add("data", rated);
                return json(200, answer);
            }
            default:
                if (path.startsWith("/poll-transaction/")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("status", surveys.has(path.substring("/poll-transaction/".length())));
                    return json(200, answer);
                }
                return json(404, error("NotFound", path));
        }
    }

    private MockResponse cardWebsite(String method, String path, String body) {
        switch (path) {
            case "/api/v1/point/platforms":
                return json(200, content.get("pointCampaigns"));
            case "/api/v1/promo-dashboard":
                return json(200, content.get("specialCampaigns"));
            case "/api/v1/check-last-update":
                return json(200, updatedAt("pointCampaignsUpdatedAt"));
            case "/api/v1/content-updated-at-info/promo-dashboard":
                return json(200, updatedAt("specialCampaignsUpdatedAt"));
            case "/api/v1/contactForm":
                contactMessages.add(JsonParser.parseString(body));
                return json(200, new JsonObject());
            case "/check-win": {
                JsonArray awards = content.getAsJsonArray("scratchAwards");
                JsonObject draw = new JsonObject();
                boolean won = awards.size() > 0 && random.nextInt(4) == 0;
                draw.addProperty("result", won ? "win" : "lose");
                if (won) draw.add("award_id", awards.get(random.nextInt(awards.size())).getAsJsonObject().get("counter_id"));
                return json(200, draw);
            }
            default:
                return json(404, error("NotFound", path));
        }
    }

    private MockResponse loyalty(String method, String path, HttpUrl url, String body, String authorization) {
        String p = path.replaceFirst("^/loyalty/(mobile/)?v1/", "");
        Matcher m;
        if (p.equals("login")) {
            JsonObject credentials = JsonParser.parseString(body).getAsJsonObject();
            JsonObject customer = customers.get(digits(credentials.get("Login").getAsString()));
            if (customer == null || !passwordMatches(customer, credentials.get("Password").getAsString())) {
                return json(400, error("InvalidCredentials", "Invalid login or password"));
            }
            if (!"Active".equals(customer.get("Status").getAsString())) {
                return json(400, error("AccountLocked", "The account is not active"));
            }
            // Sessions here last until logout, account deletion or expireSessions; no timer ends
            // them.
            String sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, customer.get("PhoneNumber").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("SessionId", sessionId);
            answer.addProperty("PasswordChangeRequired", false);
            return json(200, answer);
        }
        if (p.equals("logout")) {
            if (authorization != null) sessions.remove(authorization);
            return json(200, new JsonObject());
        }
        if (p.equals("customers/authorization/sms") || p.equals("customers/retrieve-password")) {
            String phone = digits(JsonParser.parseString(body).getAsJsonObject().get("PhoneNumber").getAsString());
            if (p.equals("customers/retrieve-password") && !customers.containsKey(phone)) return json(404, error("NotFound", phone));
            // No SMS is sent. The six-digit code (42 gives "000042") is only stored, replacing any
            // earlier one, for checkSms and lastSmsCode to read.
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            // the recovery SMS carries a one-time password: it signs in until the password is changed
            if (p.equals("customers/retrieve-password")) customers.get(phone).addProperty("OneTimePassword", smsCodes.get(phone));
            return json(200, new JsonObject());
        }
        if ((m = match("customers/authorization/sms/sms_(\\w+)_(\\w+)", p)) != null) {
            return checkSms(m.group(1), m.group(2)) ? json(200, new JsonObject()) : json(400, error("InvalidSmsCode", "Wrong code"));
        }
        if ((m = match("customers/sms_(\\w+)_(\\w+)", p)) != null) {
            JsonObject customer = customers.get(m.group(1));
            // the code already checked on the code page opens the card holder's data too
            boolean checked = m.group(2).equals(verifiedCodes.get(m.group(1))) || checkSms(m.group(1), m.group(2));
            if (!checked || customer == null) return json(400, error("InvalidSmsCode", "Wrong code"));
            return json(200, pick(customer, "FirstName", "DateOfBirth", "Gender"));
        }
        if (p.equals("customers") && method.equals("POST")) {
            return register(JsonParser.parseString(body).getAsJsonObject(), null);
        }
        if ((m = match("phone-numbers/(\\w+)/customer", p)) != null && method.equals("PATCH")) {
            return register(JsonParser.parseString(body).getAsJsonObject(), m.group(1));
        }
        if (p.equals("customers/activate")) {
            JsonObject activation = JsonParser.parseString(body).getAsJsonObject();
            String phone = digits(activation.get("PhoneNumber").getAsString());
            JsonObject customer = customers.get(phone);
            if (customer == null || !checkSms(phone, activation.get("SmsCode").getAsString())) {
                return json(400, error("InvalidSmsCode", "Wrong code"));
            }
            customer.addProperty("Status", "Active");
            return json(200, new JsonObject());
        }
        // an unknown number is no customer (404); a known one tells whether it has a password, then its status
        if ((m = match("phone-numbers/(\\w+)/customer(/status|/password/exists)", p)) != null) {
            JsonObject customer = customers.get(m.group(1));
            if (customer == null) return json(404, error("NotFound", m.group(1)));
            JsonObject answer = new JsonObject();
            if (m.group(2).equals("/status")) answer.add("Status", customer.get("Status"));
            else answer.addProperty("Exists", customer.has("Password"));
            return json(200, answer);
        }
        if ((m = match("customers/phone-number/(\\w+)", p)) != null) {
            return customers.containsKey(m.group(1)) ? json(200, new JsonObject()) : json(404, error("NotFound", m.group(1)));
        }

        String phone = authorization == null ? null : sessions.get(authorization);
        JsonObject customer = phone == null ? null : customers.get(phone);
        if (customer == null) return json(401, error("Unauthorized", "No session"));
        return customerCall(method, p, url, body, phone, customer);
    }

    private MockResponse customerCall(String method, String p, HttpUrl url, String body, String phone, JsonObject customer) {
        Matcher m;
        if (p.equals("customers/current")) {
            switch (method) {
                case "GET":
                    return json(200, userData(customer)).addHeader("ETag", etag(phone));
                case "PATCH":
                    JsonObject patch = JsonParser.parseString(body).getAsJsonObject();
                    if (patch.has("VerificationCode")) {
                        String moved = digits(patch.get("PhoneNumber").getAsString());
                        if (customers.containsKey(moved)) return json(409, error("DuplicateCustomerPhoneNumber", moved));
                        if (!patch.get("VerificationCode").getAsString().equals(verifiedCodes.remove(moved))) {
                            return json(400, error("InvalidSmsCode", "Wrong code"));
                        }
                        customers.put(moved, customers.remove(phone));
                        customer.addProperty("PhoneNumber", moved);
                        sessions.replaceAll((id, owner) -> owner.equals(phone) ? moved : owner);
                    }
                    for (Map.Entry<String, JsonElement> field : patch.entrySet()) {
                        if (!field.getKey().equals("PhoneNumber") && !field.getKey().equals("VerificationCode")) customer.add(field.getKey(), field.getValue());
                    }
                    etags.merge(phone, 1, Integer::sum);
                    JsonObject saved = new JsonObject();
                    saved.addProperty("CustomerGuid", customer.get("Guid").getAsString());
                    saved.addProperty("Status", customer.get("Status").getAsString());
                    return json(200, saved).addHeader("ETag", etag(phone));
                case "DELETE":
                    customers.remove(phone);
                    sessions.values().removeIf(phone::equals);
                    return json(200, new JsonObject());
                default:
                    break;
            }
        }
        if (p.equals("customers/current/password")) {
            Map<String, String> form = form(body);
            if (!passwordMatches(customer, form.get("OldPassword"))) {
                return json(400, error("InvalidOldPassword", "Wrong password"));
            }
            if (form.get("OldPassword").equals(form.get("NewPassword"))) {
                return json(400, error("NewPasswordSameAsOld", "Same password"));
            }
            customer.addProperty("Password", form.get("NewPassword"));
            customer.remove("OneTimePassword");
            return json(200, new JsonObject());
        }
        if (p.equals("customers/current/receipts")) {
            JsonObject receipts = new JsonObject();
            receipts.add("Receipts", customer.get("receipts"));
            receipts.addProperty("NumberOfPages", 1);
            return json(200, receipts);
        }
        if ((m = match("customers/current/receipts/(.+)", p)) != null) {
            JsonArray found = filter(customer.getAsJsonArray("receipts"), "Id", m.group(1));
            return found.size() == 0 ? json(404, error("NotFound", m.group(1))) : json(200, found.get(0));
        }
        if (p.equals("customers/current/receipts-discounts")) {
            JsonArray discounts = new JsonArray();
            for (JsonElement receipt : customer.getAsJsonArray("receipts")) {
                JsonObject discount = new JsonObject();
                discount.add("ReceiptDate", receipt.getAsJsonObject().get("DateTime"));
                discount.add("LoyaltyDiscountValue", receipt.getAsJsonObject().get("Discount"));
                discount.add("SaleValue", receipt.getAsJsonObject().get("TotalValue"));
                discounts.add(discount);
            }
            JsonObject answer = new JsonObject();
            answer.add("ReceiptsDiscounts", discounts);
            return json(200, answer);
        }
        if (p.equals("customers/current/offers")) {
            JsonObject offers = new JsonObject();
            offers.add("CustomerOffers", customer.get("offers"));
            offers.addProperty("NumberOfPages", 1);
            return json(200, offers);
        }
        if ((m = match("customers/current/offers/(.+)/activate", p)) != null) {
            JsonArray found = filter(customer.getAsJsonArray("offers"), "Id", m.group(1));
            if (found.size() == 0) return json(404, error("NotFound", m.group(1)));
            found.get(0).getAsJsonObject().addProperty("Status", "Activated");
            JsonObject activated = new JsonObject();
            activated.add("Coupons", new JsonArray());
            activated.add("Counters", new JsonArray());
            activated.add("Wallets", new JsonArray());
            return json(200, activated);
        }
        if (p.equals("customers/current/new-card-number-requests")) {
            String number = newCardNumber();
            customer.getAsJsonObject("LoyaltyCard").addProperty("CardNumber", number);
            JsonObject answer = new JsonObject();
            answer.addProperty("NewCardNumber", number);
            return json(200, answer);
        }
        if ((m = match("customers/current/loyalty-cards/(\\w+)/block", p)) != null) {
            JsonObject card = customer.getAsJsonObject("LoyaltyCard");
            if (!card.get("CardNumber").getAsString().equals(m.group(1))) return json(404, error("NotFound", m.group(1)));
            // a card blocked for the reason given (the app's only one is LostCard) has the status the app reads as lost
            card.addProperty("Status", "LostCard".equals(url.queryParameter("Reason")) ? "Lost" : "Blocked");
            return json(200, new JsonObject());
        }
        if ((m = match("customers/current/wallets/(.+)/operations", p)) != null) {
            JsonElement stored = operations(customer).get(m.group(1));
            JsonArray inRange = new JsonArray();
            String begin = url.queryParameter("begin-date"), end = url.queryParameter("end-date");
            for (JsonElement operation : stored == null ? new JsonArray() : stored.getAsJsonArray()) {
                String day = operation.getAsJsonObject().get("TransactionTime").getAsString().substring(0, 10);
                if ((begin == null || day.compareTo(begin.substring(0, 10)) >= 0) && (end == null || day.compareTo(end.substring(0, 10)) <= 0)) {
                    inRange.add(operation);
                }
            }
            // one page of page-size operations, oldest first
            int size = url.queryParameter("page-size") == null ? inRange.size() : Integer.parseInt(url.queryParameter("page-size"));
            int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
            JsonArray transactions = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(inRange.size(), page * size); i++) transactions.add(inRange.get(i));
            JsonObject history = new JsonObject();
            history.add("Transactions", transactions);
            return json(200, history);
        }
        if (p.equals("customers/current/segments-counters-query")) {
            JsonObject query = JsonParser.parseString(body).getAsJsonObject();
            JsonArray segments = new JsonArray();
            for (JsonElement id : query.getAsJsonArray("SegmentIds")) {
                JsonObject segment = new JsonObject();
                segment.add("Guid", id);
                segment.addProperty("Value", customer.getAsJsonArray("segments").contains(id));
                segments.add(segment);
            }
            JsonArray counters = new JsonArray();
            for (JsonElement id : query.getAsJsonArray("CounterIds")) {
                JsonObject counter = new JsonObject();
                counter.add("Id", id);
                JsonElement value = customer.getAsJsonObject("counters").get(id.getAsString());
                counter.addProperty("Value", value == null ? 0f : value.getAsFloat());
                counters.add(counter);
            }
            JsonObject answer = new JsonObject();
            answer.add("CustomerSegments", segments);
            answer.add("CustomerCounters", counters);
            return json(200, answer);
        }
        if ((m = match("customers/current/segments/(.+)", p)) != null) {
            JsonArray segments = customer.getAsJsonArray("segments");
            JsonElement id = gson.toJsonTree(m.group(1));
            if (method.equals("PUT") && !segments.contains(id)) {
                segments.add(id);
                // joining a campaign's segment opens the campaign's wallet on the customer's card, with 0 points
                JsonObject wallets = customer.getAsJsonObject("wallets");
                for (JsonElement campaign : content.getAsJsonArray("pointCampaigns")) {
                    String wallet = campaign.getAsJsonObject().get("walletName").getAsString();
                    if (id.equals(campaign.getAsJsonObject().get("guidAction")) && !wallets.has(wallet)) wallets.addProperty(wallet, 0f);
                }
            }
            JsonObject belongs = new JsonObject();
            belongs.addProperty("CustomerBelongsToSegment", segments.contains(id));
            return json(200, belongs);
        }
        if ((m = match("customers/current/lotteries/(.+)/free-ticket", p)) != null) {
            JsonObject tickets = new JsonObject();
            JsonElement count = customer.getAsJsonObject("counters").get("lottery-" + m.group(1));
            tickets.addProperty("AvailableLotteryTickets", count == null ? 0 : count.getAsInt());
            return json(200, tickets);
        }
        if ((m = match("customers/current/lotteries/(.+)/draw", p)) != null) {
            JsonArray awards = content.getAsJsonArray("scratchAwards");
            boolean won = awards.size() > 0 && random.nextInt(4) == 0;
            JsonObject draw = new JsonObject();
            draw.addProperty("Win", won);
            if (won) draw.add("Reward", awards.get(random.nextInt(awards.size())).getAsJsonObject().get("counter_id"));
            return json(200, draw);
        }
        if ((m = match("customers/current/lotteries/(.+)", p)) != null) {
            JsonObject awards = new JsonObject();
            awards.add("Awards", new JsonArray());
            return json(200, awards);
        }
        if ((m = match("/cps/extsys/v1/customers/(.+)/(counters|wallets)/(.+)/balance-change", p)) != null) {
            JsonObject store = customer.getAsJsonObject(m.group(2));
            JsonElement old = store.get(m.group(3));
            float delta = JsonParser.parseString(body).getAsJsonObject().get("BalanceDelta").getAsFloat();
            store.addProperty(m.group(3), (old == null ? 0f : old.getAsFloat()) + delta);
            if (m.group(2).equals("wallets")) {
                // each balance change is an operation of the wallet's history
                JsonObject operation = new JsonObject();
                operation.addProperty("TransactionTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
                operation.addProperty("WalletName", m.group(3));
                operation.addProperty("TransactionTypeCode", delta < 0 ? 2 : 1);
                operation.addProperty("TransactionStatusCode", 41);
                operation.addProperty("TransactionValue", Math.abs(delta));
                operation.add("WalletBalanceAfterTransaction", store.get(m.group(3)));
                JsonObject operations = operations(customer);
                if (!operations.has(m.group(3))) operations.add(m.group(3), new JsonArray());
                operations.getAsJsonArray(m.group(3)).add(operation);
            }
            return json(200, new JsonObject());
        }
        return json(404, error("NotFound", p));
    }

    /** The customer's wallet operations by wallet id. */
    private static JsonObject operations(JsonObject customer) {
        if (!customer.has("walletOperations")) customer.add("walletOperations", new JsonObject());
        return customer.getAsJsonObject("walletOperations");
    }

    private MockResponse register(JsonObject data, String phoneFromPath) {
        String phone = digits(phoneFromPath != null ? phoneFromPath : String.valueOf(data.get("PhoneNumber").getAsString()));
        JsonArray errors = new JsonArray();
        for (String field : new String[]{"FirstName", "Password"}) {
            if (!data.has(field) || data.get(field).isJsonNull() || data.get(field).getAsString().isEmpty()) {
                JsonObject error = new JsonObject();
                error.addProperty("Property", field);
                error.addProperty("Code", "Required");
                errors.add(error);
            }
        }
        if (errors.size() > 0) {
            JsonObject answer = error("ValidationError", "Invalid fields");
            answer.add("ValidationErrors", errors);
            return json(422, answer);
        }
        // a card holder signed up in a shop (no password yet) completes the account on the card's number; others are new
        JsonObject customer = phoneFromPath == null ? null : customers.get(phone);
        if (customer == null ? customers.containsKey(phone) : customer.has("Password")) {
            return json(409, error("DuplicateCustomerPhoneNumber", phone));
        }
        // the SMS code checked on the code page proves the number: the account is active at once
        if (!data.has("VerificationCode") || !data.remove("VerificationCode").getAsString().equals(verifiedCodes.remove(phone))) {
            return json(400, error("InvalidSmsCode", "Wrong code"));
        }
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("Guid", UUID.randomUUID().toString());
            // an account without a card gets a virtual one (CardAvailabilityUtils.isSpecialCardNumber)
            JsonObject card = new JsonObject();
            card.addProperty("CardNumber", newCardNumber());
            card.addProperty("Status", "Active");
            card.add("Wallets", new JsonArray());
            customer.add("LoyaltyCard", card);
            customer.add("receipts", new JsonArray());
            customer.add("offers", new JsonArray());
            customer.add("segments", new JsonArray());
            customer.add("counters", new JsonObject());
            customer.add("wallets", new JsonObject());
        }
        for (Map.Entry<String, JsonElement> field : data.entrySet()) customer.add(field.getKey(), field.getValue());
        customer.addProperty("PhoneNumber", phone);
        customer.addProperty("Status", "Active");
        customers.put(phone, customer);
        JsonObject answer = new JsonObject();
        answer.addProperty("CustomerGuid", customer.get("Guid").getAsString());
        return json(201, answer);
    }

    /** The customer's password, or the one-time password of a recovery SMS. */
    private static boolean passwordMatches(JsonObject customer, String password) {
        return customer.get("Password").getAsString().equals(password)
                || customer.has("OneTimePassword") && customer.get("OneTimePassword").getAsString().equals(password);
    }

    /** A code is good once: a right guess uses it up. */
    private boolean checkSms(String phone, String code) {
        boolean ok = code.equals(smsCodes.get(digits(phone)));
        if (ok) verifiedCodes.put(digits(phone), smsCodes.remove(digits(phone)));
        return ok;
    }

    private JsonObject userData(JsonObject customer) {
        JsonObject data = customer.deepCopy();
        // the card lists each wallet with the balance that balance-change calls keep
        JsonArray cardWallets = data.getAsJsonObject("LoyaltyCard").getAsJsonArray("Wallets");
        for (Map.Entry<String, JsonElement> stored : customer.getAsJsonObject("wallets").entrySet()) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("Id", stored.getKey());
            wallet.add("Balance", stored.getValue());
            cardWallets.add(wallet);
        }
        for (String internal : new String[]{"Password", "OneTimePassword", "receipts", "offers", "segments", "counters", "wallets", "walletOperations", "ActivationToken"}) {
            data.remove(internal);
        }
        return data;
    }

    /** A new virtual card number: "9988", eight random digits and the EAN-13 check digit that the card's barcode carries. */
    private String newCardNumber() {
        String digits = "9988" + String.format("%08d", Math.abs(random.nextLong()) % 100000000L);
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return digits + (10 - sum % 10) % 10;
    }

    private String etag(String phone) {
        return "\"" + phone + "-" + etags.getOrDefault(phone, 0) + "\"";
    }

    private JsonObject updatedAt(String key) {
        JsonObject version = new JsonObject();
        version.add("updateAt", content.get(key));
        return version;
    }

    private static JsonObject diff(JsonArray updated) {
        JsonObject diff = new JsonObject();
        diff.add("deleted", new JsonArray());
        diff.add("updated", updated);
        return diff;
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        if (value == null) return items;
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && value.equals(field.getAsString())) found.add(item);
        }
        return found;
    }

    private static JsonArray limit(JsonArray items, String limit) {
        if (limit == null) return items;
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(items.size(), Integer.parseInt(limit)); i++) first.add(items.get(i));
        return first;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) if (from.has(key)) picked.add(key, from.get(key));
        return picked;
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("MessageCode", code);
        error.addProperty("Message", message);
        return error;
    }

    private static JsonObject data(JsonElement data, boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.add("data", data);
        return answer;
    }

    private MockResponse data(JsonElement data) {
        return json(200, data(data, true));
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json").setBody(gson.toJson(body).replace("{stand-in}", url().replaceAll("/$", "")));
    }

    /** The image of every seed image URL, made once. */
    private static final byte[] PLACEHOLDER_IMAGE = placeholderImage();

    /** A solid grey-blue square on white, as PNG. */
    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                boolean inside = x >= 16 && y >= 16 && x < image.getWidth() - 16 && y < image.getHeight() - 16;
                image.setRGB(x, y, inside ? 0x90A4AE : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
