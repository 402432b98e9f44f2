package server;

import com.weltafen.singa.buildnew.beans.login.LoginResp;
import com.weltafen.singa.howard.modules.login.LoginModule;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Starts the stand-in server for a test, points the app at it, and sets its state as earlier calls would. */
public final class Fixture {
    private Fixture() {
    }

    public static LoanServer start() throws IOException {
        LoanServer server = LoanServer.start(0);
        // the app keeps drafts and flags per user id, and its stores outlive a test (and a sandbox): each server hands out ids of its own
        int servers = Integer.getInteger("fixture.servers", 0) + 1;
        System.setProperty("fixture.servers", String.valueOf(servers));
        server.state.nextId = 10001 + 1000 * servers;
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    public static void setting(LoanServer server, String key, String value) {
        synchronized (server.state) {
            server.state.settings.put(key, value);
        }
    }

    /** A user who registered earlier and set this password. */
    public static void register(LoanServer server, String phone, String password) {
        synchronized (server.state) {
            server.state.register(phone).pwdMd5 = State.md5(password);
        }
    }

    /** Registers the phone on the server and keeps its login in the app, as the login screens do. */
    public static String login(LoanServer server, String phone) {
        LoginResp resp = new LoginResp();
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            if (u == null) u = server.state.register(phone);
            resp.token = server.state.login(u);
            resp.user_id = u.id;
            resp.phone = u.phone;
        }
        LoginModule.INSTANCE.saveUserInfo(resp);
        return resp.user_id;
    }

    /** A saved part of the user's profile as the server keeps it (user_basic_info, user_work_info, ..., face), or null. */
    public static JsonObject part(LoanServer server, String phone, String type) {
        synchronized (server.state) {
            JsonObject p = server.state.user(phone).profile.get(type);
            return p == null ? null : p.deepCopy();
        }
    }

    /** The profile parts a user filled in earlier through the wizard (all of them unless some are named). */
    public static void profile(LoanServer server, String phone, String... parts) {
        java.util.List<String> only = java.util.Arrays.asList(parts);
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            String[][] all = {{KycRoutes.BASIC, "name", "Budi Santoso", "ktp_number", "31710" + phone.substring(phone.length() - 11), "gender", "1",
                    "birthday", "1990-05-01", "birthplace", "Jakarta", "ref_residential_addr_province_id", "45", "ref_residential_addr_city_id", "4501",
                    "ref_residential_addr_region_id", "450101", "ref_residential_addr_village_id", "45010101", "residential_addr_detail", "Jl. Senayan 1",
                    "rt_rw", "001/002", "ref_housing_id", "1", "ref_education_id", "3", "ref_marital_id", "1"},
                    {KycRoutes.WORK, "company_name", "PT Maju", "work_phone", "0215550101", "ref_company_addr_province_id", "45",
                            "ref_company_addr_city_id", "4501", "ref_company_addr_region_id", "450102", "ref_company_addr_village_id", "45010201",
                            "company_addr_detail", "Jl. Tebet 2", "ref_job_id", "1", "income", "8000000", "work_years", "3"},
                    {KycRoutes.BANK, "ref_bank_id", "1", "account_number", "1234567890"},
                    {"ktp", "ktp_image_url", "http://localhost/files/0-ktp.jpg"}};
            int id = 900;
            for (String[] p : all) {
                if (!only.isEmpty() && !only.contains(p[0])) continue;
                JsonObject o = State.obj("id", String.valueOf(id++));
                for (int i = 1; i < p.length; i += 2) o.addProperty(p[i], p[i + 1]);
                u.profile.put(p[0], o);
            }
            if (only.isEmpty() || only.contains(KycRoutes.CONTACTS)) {
                com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
                rows.add(State.obj("id", "910", "name", "Siti", "phone_number", "081299990001", "ref_relationship_id", "1"));
                rows.add(State.obj("id", "911", "name", "Andi", "phone_number", "081299990002", "ref_relationship_id", "5"));
                u.profile.put(KycRoutes.CONTACTS, State.obj("data", rows));
            }
        }
    }

    /** The user's level rises and a merchant opens with it, as paying a loan back does. */
    public static void levelUp(LoanServer server, String phone, int level) {
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            u.level = level;
            u.raiseAmount = true;
        }
    }

    public static boolean hasPassword(LoanServer server, String phone, String password) {
        synchronized (server.state) {
            return State.md5(password).equals(server.state.user(phone).pwdMd5);
        }
    }

    /** Every merchant turned the user down on that date, as the review does. */
    public static void rejectAll(LoanServer server, String phone, String date) {
        synchronized (server.state) {
            for (State.Limit l : server.state.user(phone).limits.values()) {
                l.status = 3;
                l.rejectTime = date;
            }
        }
    }

    /** The user's orders as the server keeps them, oldest first. */
    public static java.util.List<JsonObject> orders(LoanServer server, String phone) {
        synchronized (server.state) {
            java.util.List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject o : server.state.user(phone).orders.values()) l.add(o.deepCopy());
            return l;
        }
    }

    /** The NIK a user typed in their personal info earlier. */
    public static void nik(LoanServer server, String phone, String nik) {
        synchronized (server.state) {
            server.state.user(phone).profile.get(KycRoutes.BASIC).addProperty("ktp_number", nik);
        }
    }

    /** The member points the user has gathered. */
    public static long growth(LoanServer server, String phone) {
        synchronized (server.state) {
            return server.state.user(phone).growing;
        }
    }

    /** Posts a JSON body to a path with a login of this phone (none if null), as the app's RequestUtil does, and gives the answer. */
    public static JsonObject call(LoanServer server, String phone, String path, String json) throws IOException {
        String token = null;
        if (phone != null) synchronized (server.state) {
            token = server.state.login(server.state.user(phone));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Saves the bank account and applies for merchant 1's whole limit over 91 days with a signed agreement, as LoanModule.sumbitData sends it; gives the order id. */
    public static String apply(LoanServer server, String phone, String account) throws IOException {
        return apply(server, phone, account, true);
    }

    /** As above; unsigned, the application carries no protocol_id and waits for the Digisign signature. */
    public static String apply(LoanServer server, String phone, String account, boolean signed) throws IOException {
        String bank = LoanServer.GSON.toJson(java.util.List.of(State.obj("ref_bank_id", "1", "account_number", account)));
        call(server, phone, "new/users/savePersonalDataForPart", State.obj("type", "user_bank_card_info", "data", bank).toString());
        JsonObject product = State.obj("merchant_id", "1", "amount", 2_000_000, "duration", 91, "protocol_id", 1L);
        if (!signed) product.remove("protocol_id");
        call(server, phone, "new/order/submit-merchant", State.obj("versionName", "1.0", "model", "robolectric", "products", java.util.List.of(product),
                "media_source", "", "campaign", "", "invitation_code", "").toString());
        synchronized (server.state) {
            return String.valueOf(server.state.user(phone).limits.get("1").orderId);
        }
    }

    /** The bank takes the money for a VA through the server's bank-side path, which the app never calls; gives the answer. */
    public static JsonObject pay(LoanServer server, String va) throws IOException {
        return call(server, null, "bank/pay", State.obj("va_num", va).toString());
    }

    /** Gives the user an unused coupon of the repayment scene: type C takes value off, type D value percent of the interest. */
    public static void coupon(LoanServer server, String phone, String num, String type, String value) {
        coupon(server, phone, num, type, value, "2099-12-31 23:59:59");
    }

    /** As above, expiring at the given time. */
    public static void coupon(LoanServer server, String phone, String num, String type, String value, String expireAt) {
        synchronized (server.state) {
            server.state.user(phone).coupons.add(State.obj("coupon_id", num, "coupon_num", num, "expire_at", expireAt, "use_at", "",
                    "coupon_count", 1, "validity_period", 30, "status", 0, "total_discount_amount", 0, "coupon_introduction", "",
                    "coupon", State.obj("coupon_name", "Kupon " + num, "value", value, "type", type, "category", "Settle", "rule", new com.google.gson.JsonArray(),
                            "total_discount_amount", 0)));
        }
    }

    /** A loan of the user's in this display status (1 under review ... 6 closed), as the order routes keep one. */
    public static void loan(LoanServer server, String phone, int displayStatus) {
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            String id = String.valueOf(900000 + u.orders.size() + Integer.parseInt(u.id));
            String due = java.time.LocalDate.now().plusDays(30) + " 23:59:59";
            com.google.gson.JsonArray child = new com.google.gson.JsonArray();
            child.add(State.obj("index", 0, "id", id + "1", "expire_at", due, "overdue_date", "", "due_amount", 1_100_000, "contract_amount", 1_000_000,
                    "interest_amount", 100_000, "mgmtfee_amount", 0, "penalty_amount", 0, "order_status", 40, "repayment_amount", 0, "order_merchant", 1));
            u.orders.put(id, State.obj("id", id, "display_status", displayStatus, "order_status", 1, "merchant_id", "1", "duration", 30,
                    "amount", 1_000_000, "contract_amount", 1_000_000, "created_at", "2026-01-02 10:00:00", "overdue_days", 0, "child", child,
                    "va_info", new com.google.gson.JsonObject(), "bank_fail", State.obj("expire_at", ""), "is_allow_extension", 0, "is_can_settled", 0));
        }
    }

    /** The server moved the user's order to this display status (1 under review, 2 disbursed ...), as its review does. */
    public static void status(LoanServer server, String phone, String id, int displayStatus) {
        synchronized (server.state) {
            server.state.user(phone).orders.get(id).addProperty("display_status", displayStatus);
        }
    }

    /** A user who registered with the inviter's referral code, as the register screens send it from the invite link. */
    public static void invitee(LoanServer server, String inviterPhone, String phone) {
        synchronized (server.state) {
            State.User u = server.state.register(phone);
            u.invitationCode = MineRoutes.code(server.state.user(inviterPhone));
            MineRoutes.welcome(server.state, u);
        }
    }

    /** The user's bank account and name as the KYC screens saved them. */
    public static void bank(LoanServer server, String phone, String name, String bankId, String account) {
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            u.profile.put(KycRoutes.BASIC, State.obj("name", name));
            u.profile.put(KycRoutes.BANK, State.obj("ref_bank_id", bankId, "account_number", account));
        }
    }

    /** A profile filled in through the KYC screens: personal, work, two contacts, bank and the KTP photo. */
    public static void profile(LoanServer server, String phone) {
        synchronized (server.state) {
            State.User u = server.state.user(phone);
            u.name = "Budi Santoso";
            u.profile.put(KycRoutes.BASIC, State.obj("id", "1", "name", u.name, "ktp_number", "3171011705900001", "gender", "1",
                    "birthday", "1990-05-17", "birthplace", "Jakarta", "ref_residential_addr_province_id", "45", "ref_residential_addr_city_id", "4501",
                    "ref_residential_addr_region_id", "450101", "ref_residential_addr_village_id", "45010101", "residential_addr_detail", "Jl. Senayan 1",
                    "rt_rw", "001/002", "post_code", "12190", "ref_housing_id", "1", "ref_education_id", "5", "ref_marital_id", "2"));
            u.profile.put(KycRoutes.WORK, State.obj("id", "2", "company_name", "PT Maju Jaya", "work_phone", "0215550001",
                    "ref_company_addr_province_id", "45", "ref_company_addr_city_id", "4502", "ref_company_addr_region_id", "450201",
                    "ref_company_addr_village_id", "45020101", "company_addr_detail", "Jl. Menteng 2", "ref_job_id", "1", "income", "8000000", "work_years", "3"));
            com.google.gson.JsonArray contacts = new com.google.gson.JsonArray();
            contacts.add(State.obj("id", "3", "name", "Siti Aminah", "phone_number", "081300001111", "ref_relationship_id", "1"));
            contacts.add(State.obj("id", "4", "name", "Andi Wijaya", "phone_number", "081300002222", "ref_relationship_id", "5"));
            u.profile.put(KycRoutes.CONTACTS, State.obj("data", contacts));
            u.profile.put(KycRoutes.BANK, State.obj("id", "5", "ref_bank_id", "1", "account_number", "1234567890"));
            u.profile.put("ktp", State.obj("ktp_image_url", "http://127.0.0.1/ktp.jpg"));
        }
    }

    public static String referralCode(LoanServer server, String phone) {
        synchronized (server.state) {
            return MineRoutes.code(server.state.user(phone));
        }
    }

    public static long rewards(LoanServer server, String phone) {
        synchronized (server.state) {
            return server.state.user(phone).rewards;
        }
    }

    public static boolean registered(LoanServer server, String phone) {
        synchronized (server.state) {
            return server.state.user(phone) != null;
        }
    }

    /** The bodies the app sent to a report path, oldest first. */
    public static List<JsonElement> reports(LoanServer server, String path) {
        synchronized (server.state) {
            return new ArrayList<>(server.state.reports.getOrDefault(path, List.of()));
        }
    }
}
