// Stand-in for the app's loan server, which cannot be had: its in-memory state (users, codes, tokens, limits, orders, settings, reports).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps all of a loan server's data in memory, seeded by the constructor with settings, four
 * merchants, banners, ads and apply reasons. Users are found through key(), so "+62 812-3" and
 * "08123" both become "8123" and reach the same entry; register gives each new user one Limit per
 * merchant at that merchant's quota. login maps a random 32-hex-digit token to the user id, which
 * userByToken resolves through usersById. A code from newCode passes checkCode once, within
 * sms_valid_duration seconds, and a signature from sign passes takeSignature once. encrypt and
 * decrypt return an empty string on any failure.
 */
final class State {
    /** The role the app's login screens accept for a borrower. */
    static final int BORROWER_ROLE = 2;

    static final class Merchant {
        final String id, name;
        final long quota;

        Merchant(String id, String name, long quota) {
            this.id = id;
            this.name = name;
            this.quota = quota;
        }
    }

    /** A merchant's limit for one user; status 0 locked, 1 usable, 2 used, 3 rejected, 4 usable again. */
    static final class Limit {
        long quota;
        int status;
        String rejectTime = "";
        int orderId;
        boolean makeLoan, notUpdate;
        long waitRepay;
    }

    static final class User {
        final String id, phone, key;
        String pwdMd5, name = "", firebaseId, channel, invitationCode, thirdKey, thirdPlatform;
        int level;
        long growing, rewards;
        boolean raiseAmount;
        JsonObject device;
        final Map<String, Limit> limits = new LinkedHashMap<>();
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        final Map<String, JsonObject> profile = new LinkedHashMap<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final Set<String> shownCoupons = new HashSet<>();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.key = key(phone);
        }
    }

    static final class Code {
        final String code, via;
        final long at = System.currentTimeMillis();

        Code(String code, String via) {
            this.code = code;
            this.via = via;
        }
    }

    final Map<String, String> settings = new LinkedHashMap<>();
    final List<Merchant> merchants = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> usersById = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> signatures = new HashMap<>();
    final Map<String, List<JsonElement>> reports = new LinkedHashMap<>();
    final JsonArray banners = new JsonArray(), bottomBanners = new JsonArray(), ads = new JsonArray(), applyReasons = new JsonArray();
    final long[] levelValues = {0, 100, 300, 600, 1000, 1500, 2100};
    private final SecureRandom rnd = new SecureRandom();
    int nextId = 10001;

    State() {
        String[][] s = {
                {"sms_valid_duration", "300"}, {"alert_duration", "3"}, {"email_switch", "off"}, {"defaults_selected", "on"},
                {"sign_switch", "off"}, {"agreement_switch", "on"}, {"old_lead_new_users_switch", "off"},
                {"tips_for_select_bank", "Pastikan rekening atas nama Anda sendiri"}, {"setting_passwd_skip_switch", "off"},
                {"applist_switch", "0"}, {"bank_card_modify_time", "30"}, {"use_whats_up_first_switch", "off"},
                {"use_mnv_switch", "off"}, {"third_party_logins", "{\"facebook\":\"off\",\"google\":\"off\",\"socialize\":\"off\"}"},
                {"user_sign_protocol_url", "http://h5-test.app.example/agreement/sign/"}, {"user_sign_protocol_expiration_days", "365"},
                {"contact_mobile", "0800-0000-000"}, {"contact_email", "cs@app.example"},
                {"home_dialog_title", "Selamat datang"}, {"home_dialog_content", "Ajukan pinjaman pertama Anda dalam beberapa menit."},
                {"robot_switch", "open"}, {"product_duration", "91"}, {"interest_rate", "0.1"},
                {"latest_version_code", "0"}, {"min_version_code", "0"}, {"latest_version_name", ""}, {"update_content", ""},
                {"info.line_telephone", "021-000-0000"}, {"info.telephone", "021-000-0001"}, {"info.mobile_phone", "0800-0000-000"},
                {"info.email_admin", "cs@app.example"}, {"info.facebook", ""}, {"info.instagram", ""}, {"info.fb_name", ""},
                {"info.insta_name", ""}, {"info.copyright", "Singa"}, {"info.st_rate", "0.1"}, {"info.st_fee", "0"},
                {"info.st_penalty", "0.1"}, {"info.st_processing", "0"}, {"info.lt_rate", "0.1"}, {"info.lt_fee", "0"},
                {"info.lt_penalty", "0.1"}, {"info.lt_processing", "0"}, {"info.st_max_loan", "2000000"}, {"info.lt_max_loan", "8000000"}};
        for (String[] kv : s) settings.put(kv[0], kv[1]);
        merchants.add(new Merchant("1", "Mitra 1", 2_000_000));
        merchants.add(new Merchant("2", "Mitra 2", 3_000_000));
        merchants.add(new Merchant("3", "Mitra 3", 5_000_000));
        merchants.add(new Merchant("4", "Mitra 4", 8_000_000));
        applyReasons.add(obj("title", "Modal usaha", "value", "1"));
        applyReasons.add(obj("title", "Pendidikan", "value", "2"));
        applyReasons.add(obj("title", "Kebutuhan sehari-hari", "value", "3"));
        banners.add(obj("title", "Limit hingga 8 juta", "icon_type", "ic_loop_small_icon1", "content", "Daftar dan ajukan dalam 5 menit", "image_type", "ic_banner_icon0"));
        banners.add(obj("title", "Bunga rendah", "icon_type", "ic_loop_small_icon2", "content", "Mulai 0,1% per hari", "image_type", "ic_banner_icon1"));
        bottomBanners.add(obj("title", "Bayar lebih awal", "background_image", "ic_banner_bg1", "content", "Dapatkan bonus pelunasan awal",
                "image_type", "ic_banner_icon2", "subscript", "new", "jump_link", "early_repayment_info", "need_login", 1));
        bottomBanners.add(obj("title", "Ajak teman", "background_image", "ic_banner_bg1", "content", "Dapatkan hadiah untuk setiap teman",
                "image_type", "ic_banner_icon3", "subscript", "", "jump_link", "tab_earn", "need_login", 1));
        ads.add(obj("id", 1, "app_name", "Mitra Dana", "icon", "", "rating", 4.5, "limit", "Rp 5.000.000", "interest_rate", "0,1%",
                "term", "91", "link", "http://ads.app.example/1", "platform", "Android", "type", "Api"));
        ads.add(obj("id", 2, "app_name", "Kilat Kredit", "icon", "", "rating", 4.2, "limit", "Rp 3.000.000", "interest_rate", "0,2%",
                "term", "120", "link", "http://ads.app.example/2", "platform", "iOS", "type", "Api"));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], LoanServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Phone numbers match on their digits without the 62 / 0 prefix; anything else (an email) as written. */
    static String key(String phone) {
        if (phone == null) return "";
        String p = phone.trim();
        if (p.contains("@")) return p.toLowerCase();
        String d = p.replaceAll("[^0-9]", "");
        if (d.startsWith("62")) d = d.substring(2);
        return d.replaceFirst("^0+", "");
    }

    User user(String phone) {
        return users.get(key(phone));
    }

    User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : usersById.get(id);
    }

    User register(String phone) {
        User u = new User(String.valueOf(nextId++), phone.trim());
        for (Merchant m : merchants) {
            Limit l = new Limit();
            l.quota = m.quota;
            u.limits.put(m.id, l);
        }
        users.put(u.key, u);
        usersById.put(u.id, u);
        LoanServer.log("registered user " + u.id + " " + u.phone);
        return u;
    }

    /** Limits shown to a visitor: each merchant's offer, locked. */
    Map<String, Limit> offers() {
        Map<String, Limit> m = new LinkedHashMap<>();
        for (Merchant x : merchants) {
            Limit l = new Limit();
            l.quota = x.quota;
            m.put(x.id, l);
        }
        return m;
    }

    String login(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    String newCode(String target, String via) {
        String c = String.format("%04d", rnd.nextInt(10000));
        codes.put(key(target), new Code(c, via));
        LoanServer.log("OTP " + target + " " + c + " via " + via);
        return c;
    }

    boolean checkCode(String target, String code) {
        Code c = codes.get(key(target));
        long valid = Long.parseLong(settings.getOrDefault("sms_valid_duration", "300")) * 1000;
        if (c == null || code == null || !c.code.equals(code.trim()) || System.currentTimeMillis() - c.at > valid) return false;
        codes.remove(key(target));
        return true;
    }

    String sign(String target) {
        String s = hex(16);
        signatures.put(s, key(target));
        return s;
    }

    boolean takeSignature(String signature, String target) {
        if (signature == null || !key(target).equals(signatures.get(signature))) return false;
        signatures.remove(signature);
        return true;
    }

    void report(String kind, JsonElement body) {
        reports.computeIfAbsent(kind, k -> new ArrayList<>()).add(body);
    }

    int randomDigits(int bound) {
        return rnd.nextInt(bound);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's field cipher: AES/ECB/PKCS5, the key's bytes if 16/24/32 long, else its md5 in hex; Base64 text. */
    private static SecretKeySpec keySpec(String key) {
        byte[] b = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
        if (b.length != 16 && b.length != 24 && b.length != 32) b = md5(key).getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(b, "AES");
    }

    static String encrypt(String key, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, keySpec(key));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    static String decrypt(String data, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(data == null ? "" : data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
