// Stand-in for the app's loan server, which cannot be had: settings, start reports, main screen and borrower home paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.LoanServer.Reply;
import server.LoanServer.Req;
import server.LoanServer.Shape;

final class HomeRoutes {
    private static final List<Integer> ACTIVE = Arrays.asList(1, 2, 3, 4, 11, 12), PAID_OUT = Arrays.asList(2, 3, 4, 5, 6);
    private static final String[] SWITCHES = {"email_switch", "defaults_selected", "sign_switch", "agreement_switch",
            "old_lead_new_users_switch", "tips_for_select_bank", "setting_passwd_skip_switch", "applist_switch",
            "bank_card_modify_time", "use_whats_up_first_switch", "use_mnv_switch", "third_party_logins",
            "user_sign_protocol_url", "user_sign_protocol_expiration_days"};

    private HomeRoutes() {
    }

    static void register(LoanServer s) {
        State st = s.state;
        s.on("new/public/getSetting", Shape.OBS, r -> Reply.ok(settings(st, r.user)));
        s.on("new/index/getHomeDialogInfo", Shape.OBS, r -> Reply.ok(State.obj("title", st.settings.get("home_dialog_title"),
                "content", st.settings.get("home_dialog_content"))));
        s.on("new/public/getGeneralInfo", Shape.FLAT, r -> {
            JsonObject info = new JsonObject();
            for (Map.Entry<String, String> e : st.settings.entrySet())
                if (e.getKey().startsWith("info.")) info.addProperty(e.getKey().substring(5), e.getValue());
            info.addProperty("tkb_90", tkb(st, 90));
            info.addProperty("real_tkb_90", tkb(st, 90));
            return Reply.ok(State.obj("info", info, "activeLoan", r.user != null && active(r.user)));
        });
        s.on("new/users/getUserRobot", Shape.OBS, r -> Reply.ok("open".equals(st.settings.get("robot_switch")) && r.user != null));
        s.on("new/index/index", Shape.OBS_KT, r -> Reply.ok(home(st, r)));
        s.on("new/ad/ad-setting", Shape.KT, r -> {
            r.me();
            return Reply.ok(st.ads.deepCopy());
        });
        s.on("new/users/checkAdditionalInfo", Shape.KT, r -> Reply.ok(r.me().profile.containsKey("additional")));
        s.on("new/users/member", Shape.KT, r -> Reply.ok(member(st, r.me())));
        s.on("new/users/registerFirebaseId", Shape.FLAT, r -> {
            if (r.user != null) r.user.firebaseId = r.str("clientKey");
            return report(st, r);
        });
        s.on("new/users/uploadDeviceInfo", Shape.FLAT, r -> {
            if (r.user != null) r.user.device = r.body.deepCopy();
            return report(st, r);
        });
        for (String p : new String[]{"new/public/channel", "new/public/buriedPoint", "new/public/buryPoint",
                "new/users/submitAppList", "new/users/saveGeoLocation"})
            s.on(p, Shape.FLAT, r -> report(st, r));
        for (String p : new String[]{"new/public/uploadAppsFlyerData", "new/public/buriedPoints"})
            s.on(p, Shape.OBS, r -> report(st, r));
        for (String p : new String[]{"new/public/error-collect", "new/ad/add-ad-statistics"})
            s.on(p, Shape.KT, r -> report(st, r));
    }

    private static Reply report(State st, Req r) {
        JsonObject e = r.body.deepCopy();
        if (r.user != null) e.addProperty("_user_id", r.user.id);
        st.report(r.path, e);
        return Reply.ok(new JsonObject());
    }

    static JsonObject settings(State st, State.User u) {
        JsonObject o = new JsonObject();
        for (String k : SWITCHES) o.addProperty(k, st.settings.get(k));
        o.addProperty("sms_valid_duration", Integer.parseInt(st.settings.get("sms_valid_duration")));
        o.addProperty("alert_duration", Integer.parseInt(st.settings.get("alert_duration")));
        o.add("contact_information", State.obj("mobile", st.settings.get("contact_mobile"), "email", st.settings.get("contact_email")));
        JsonArray fixed = new JsonArray();
        if (u != null && u.profile.containsKey("ktp")) for (String k : u.profile.get("ktp").keySet()) fixed.add(k);
        o.add("unmodifiable_fields", fixed);
        o.add("apply_reason", st.applyReasons.deepCopy());
        return o;
    }

    private static boolean active(State.User u) {
        for (JsonObject o : u.orders.values()) if (ACTIVE.contains(num(o, "display_status"))) return true;
        return false;
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    /** Share of paid-out orders (all users) not more than `days` days late, in percent. */
    private static String tkb(State st, int days) {
        int out = 0, late = 0;
        for (State.User u : st.users.values())
            for (JsonObject o : u.orders.values()) {
                if (!PAID_OUT.contains(num(o, "display_status"))) continue;
                out++;
                int overdue = o.has("overdue_days") ? num(o, "overdue_days") : num(o, "display_status") == 3 ? 1 : 0;
                if (overdue > days) late++;
            }
        return String.valueOf(out == 0 ? 100 : Math.round(100.0 * (out - late) / out));
    }

    static JsonObject home(State st, Req r) {
        State.User u = r.user;
        Map<String, State.Limit> limits = u != null ? u.limits : st.offers();
        JsonObject quota = new JsonObject();
        int waitUnlock = 0, rejected = 0;
        boolean fresh = u == null || u.orders.isEmpty();
        for (Map.Entry<String, State.Limit> e : limits.entrySet()) {
            State.Limit l = e.getValue();
            quota.add(e.getKey(), State.obj("quota", String.valueOf(l.quota), "available", l.status == 1 || l.status == 4 ? 1 : 0,
                    "reject_time", l.rejectTime, "status", l.status, "isMakeLoan", l.makeLoan, "order_id", l.orderId,
                    "waitRepaymentTotalAmount", l.waitRepay, "UserQuotaNotUpdate", l.notUpdate));
            if (l.status == 2 && l.makeLoan && l.waitRepay == 0) waitUnlock++;
            if (l.status == 3) rejected++;
            if (l.status != 0) fresh = false;
        }
        JsonObject orders = new JsonObject();
        boolean shortOverdue = false;
        if (u != null) for (Map.Entry<String, JsonObject> e : u.orders.entrySet()) {
            orders.add(e.getKey(), e.getValue().deepCopy());
            int d = num(e.getValue(), "overdue_days");
            if (d > 0 && d < 8) shortOverdue = true;
        }
        JsonArray roll = new JsonArray();
        List<JsonObject> paid = new ArrayList<>();
        for (State.User x : st.users.values())
            for (JsonObject o : x.orders.values()) if (PAID_OUT.contains(num(o, "display_status"))) paid.add(State.obj(
                    "overdue_at", o.has("created_at") ? o.get("created_at").getAsString() : "",
                    "contract_amount", o.has("contract_amount") ? o.get("contract_amount").getAsLong() : 0L,
                    "mobile_phone", mask(x.phone)));
        for (int i = Math.max(0, paid.size() - 10); i < paid.size(); i++) roll.add(paid.get(i));
        int vc = 0;
        try {
            vc = Integer.parseInt(r.str("versionCode", "0"));
        } catch (NumberFormatException ignored) {
        }
        int latest = Integer.parseInt(st.settings.get("latest_version_code")), min = Integer.parseInt(st.settings.get("min_version_code"));
        JsonObject update = State.obj("need_update", vc < latest, "is_mandatory", vc < min, "content",
                State.obj("update_content", st.settings.get("update_content"), "end_version", st.settings.get("latest_version_name")));
        JsonArray coupons = new JsonArray();
        if (u != null) for (JsonObject c : u.coupons) {
            String id = c.has("coupon_id") ? c.get("coupon_id").getAsString() : "";
            if (num(c, "status") == 0 && u.shownCoupons.add(id)) coupons.add(c.deepCopy());
        }
        JsonArray tkb = new JsonArray();
        for (int d : new int[]{0, 30, 60, 90}) tkb.add(State.obj("tkb", String.valueOf(d), "value", tkb(st, d)));
        boolean raise = u != null && u.raiseAmount;
        if (u != null) u.raiseAmount = false;
        return State.obj("UserQuota", quota, "WaitUnLockMerchant", waitUnlock, "Banner", st.banners.deepCopy(),
                "Product", State.obj("duration", Integer.parseInt(st.settings.get("product_duration")), "interest_rate", st.settings.get("interest_rate")),
                "OverdueInfo", State.obj("user_less_8_reject", shortOverdue && rejected > 0 ? 1 : 0),
                "Order", orders, "RollList", roll, "ExtendedInformation", st.bottomBanners.deepCopy(), "NeedUpdate", update,
                "LevelInfo", State.obj("level", u == null ? 0 : u.level), "RaiseAmount", raise,
                "UserInfo", State.obj("name", u == null ? "" : u.name), "IsNewUser", fresh ? 1 : 0,
                "Coupon", State.obj("need_show", coupons.size() > 0, "data", coupons), "Tkb", tkb);
    }

    static JsonObject member(State st, State.User u) {
        JsonArray levels = new JsonArray();
        for (int i = 0; i < st.levelValues.length; i++) levels.add(State.obj("level", i, "value", st.levelValues[i], "growing_value", u.growing));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : u.coupons) coupons.add(c.deepCopy());
        return State.obj("user_info", State.obj("name", u.name, "rewards_count", String.valueOf(u.rewards)), "user_coupon", coupons,
                "user_level_info", State.obj("level", u.level, "value", st.levelValues[u.level], "growing_value", u.growing),
                "level_info", levels);
    }

    private static String mask(String phone) {
        return phone.length() <= 8 ? phone : phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4);
    }
}
