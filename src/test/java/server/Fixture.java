package server;

import com.weltafen.singa.buildnew.beans.login.LoginResp;
import com.weltafen.singa.howard.modules.login.LoginModule;

import com.google.gson.JsonObject;

import java.io.IOException;

/** Starts the stand-in server for a test, points the app at it, and sets its state as earlier calls would. */
public final class Fixture {
    private static int servers;

    private Fixture() {
    }

    public static LoanServer start() throws IOException {
        LoanServer server = LoanServer.start(0);
        // the app keeps drafts and flags per user id, and its stores outlive a test: each server hands out ids of its own
        server.state.nextId = 10001 + 1000 * ++servers;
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
}
