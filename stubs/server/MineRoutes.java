// Stand-in for the app's loan server, which cannot be had: mine tab, invite / withdraw, lender token and account deletion.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import server.LoanServer.Fail;
import server.LoanServer.Reply;
import server.LoanServer.Req;
import server.LoanServer.Shape;

final class MineRoutes {
    private static final List<Integer> ACTIVE = Arrays.asList(1, 2, 3, 4, 11, 12), PAID_OUT = Arrays.asList(2, 3, 4, 5, 6);
    private static final int CLOSED = 6, MONTHLY_WITHDRAWALS = 2;
    private static final long MIN_WITHDRAW = 100_000, MAX_WITHDRAW = 5_000_000;
    private static final String[] STAGES = {"Terdaftar", "Mengajukan pinjaman", "Pencairan berhasil", "Lunas"};
    private static final TimeZone JAKARTA = TimeZone.getTimeZone("Asia/Jakarta");
    /** What a friend who registers with a referral code gets: a repayment coupon of this amount (the invite page's "you_friend"), valid 30 days. */
    private static final long FRIEND_AMOUNT = 20_000;
    private static final int FRIEND_COUPON_DAYS = 30;

    /** Invite rules (points per stage, bonus in rupiah per stage, the friend's coupon) and what this file keeps per user id. */
    private static final class Mine {
        final Map<String, Long> rule = new LinkedHashMap<>(Map.of("register_points", 50L, "apply_points", 100L,
                "disburse_amount", 50_000L, "repay_amount", 50_000L, "friend_amount", FRIEND_AMOUNT));
        final Map<String, Long> joined = new HashMap<>();
        final Set<String> credited = new HashSet<>();
        final Map<String, List<Long>> withdrawals = new HashMap<>();
        final Map<String, String> lenderTokens = new HashMap<>();
        final SecureRandom rnd = new SecureRandom();
    }

    private MineRoutes() {
    }

    static void register(LoanServer s) {
        State st = s.state;
        Mine m = new Mine();
        s.on("new/public/user_rights", Shape.KT, r -> Reply.ok(rights(m)));
        s.on("new/users/getUserReferralCode", Shape.KT, r -> Reply.ok(State.obj("referral_code", code(r.me()))));
        s.on("new/users/getUserReferralList", Shape.KT, r -> Reply.ok(referrals(st, m, r)));
        s.on("new/users/getUserBonusesAndPoints", Shape.KT, r -> {
            State.User u = r.me();
            sync(st, m);
            long points = 0;
            for (State.User x : invitees(st, u))
                points += m.rule.get("register_points") + (stage(x) >= 1 ? m.rule.get("apply_points") : 0);
            return Reply.ok(State.obj("points", points, "amount", u.rewards));
        });
        s.on("new/order/submitWithdraw", Shape.KT, r -> withdraw(st, m, r));
        s.on("new/users/getLenderLoginToken", Shape.KT, r -> Reply.ok(State.obj("token",
                m.lenderTokens.computeIfAbsent(r.me().id, k -> String.format("%032x", new BigInteger(128, m.rnd))))));
        s.on("new/order/getHaveDoingOrder", Shape.OBS_KT, r -> Reply.ok(State.obj("doing", doing(st, m, r.me()))));
        s.on("new/users/clear_user_info", Shape.OBS_KT, r -> clear(st, m, r.me()));
    }

    private static JsonObject rights(Mine m) {
        Map<String, Long> k = m.rule;
        return State.obj("invite_home", State.obj(
                        "you", pa(k.get("register_points") + k.get("apply_points"), k.get("disburse_amount") + k.get("repay_amount")),
                        "you_friend", pa(0, k.get("friend_amount"))),
                "register", pa(k.get("register_points"), 0), "apply_and_loan", pa(k.get("apply_points"), 0),
                "disburse_successfully", pa(0, k.get("disburse_amount")), "repayment", pa(0, k.get("repay_amount")));
    }

    private static JsonObject pa(long points, long amount) {
        return State.obj("points", String.valueOf(points), "amount", money(amount));
    }

    /** A user's referral code: fixed by the user id, so it never changes and is never reused. */
    static String code(State.User u) {
        try {
            return "SG" + Long.toString(Long.parseLong(u.id) * 7919, 36).toUpperCase();
        } catch (NumberFormatException e) {
            return "SG" + u.id;
        }
    }

    /** Gives a user who registered with another user's referral code the friend's coupon, once. */
    static void welcome(State st, State.User u) {
        String c = u.invitationCode == null ? "" : u.invitationCode.trim();
        if (c.isEmpty()) return;
        for (State.User x : st.users.values()) {
            if (x == u || !code(x).equalsIgnoreCase(c)) continue;
            for (JsonObject o : u.coupons) if ("friend".equals(o.get("coupon_id").getAsString())) return;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(JAKARTA);
            Calendar end = Calendar.getInstance(JAKARTA);
            end.add(Calendar.DAY_OF_MONTH, FRIEND_COUPON_DAYS);
            JsonArray rule = new JsonArray();
            rule.add("Berlaku untuk pembayaran kembali pinjaman");
            rule.add("Berlaku " + FRIEND_COUPON_DAYS + " hari sejak pendaftaran");
            u.coupons.add(State.obj("coupon_id", "friend", "coupon_num", "F" + u.id, "expire_at", f.format(end.getTime()), "use_at", "",
                    "coupon_count", 1, "validity_period", FRIEND_COUPON_DAYS, "status", 0, "total_discount_amount", 0, "coupon_introduction", "",
                    "coupon", State.obj("coupon_name", "Kupon teman baru", "value", String.valueOf(FRIEND_AMOUNT), "type", "C",
                            "category", "Repayment", "rule", rule, "total_discount_amount", 0)));
            LoanServer.log("friend coupon for " + u.id + " invited by " + x.id);
            return;
        }
    }

    private static List<State.User> invitees(State st, State.User u) {
        String c = code(u);
        List<State.User> l = new ArrayList<>();
        for (State.User x : st.users.values())
            if (x != u && x.invitationCode != null && x.invitationCode.trim().equalsIgnoreCase(c)) l.add(x);
        return l;
    }

    /** 0 registered, 1 applied, 2 paid out, 3 an order closed (repaid). */
    private static int stage(State.User x) {
        int s = 0;
        for (JsonObject o : x.orders.values()) {
            int d = HomeRoutes.num(o, "display_status");
            s = Math.max(s, d == CLOSED ? 3 : PAID_OUT.contains(d) ? 2 : 1);
        }
        return s;
    }

    /** Notes when each user is first seen and credits each inviter once per invitee for a payout and for a repaid loan. */
    private static void sync(State st, Mine m) {
        Map<String, State.User> byCode = new HashMap<>();
        long now = System.currentTimeMillis();
        for (State.User u : st.users.values()) {
            byCode.put(code(u), u);
            m.joined.putIfAbsent(u.id, now);
        }
        for (State.User x : st.users.values()) {
            State.User in = x.invitationCode == null ? null : byCode.get(x.invitationCode.trim().toUpperCase());
            if (in == null || in == x) continue;
            int s = stage(x);
            if (s >= 2 && m.credited.add(in.id + ":" + x.id + ":2")) in.rewards += m.rule.get("disburse_amount");
            if (s >= 3 && m.credited.add(in.id + ":" + x.id + ":3")) in.rewards += m.rule.get("repay_amount");
        }
    }

    private static JsonObject referrals(State st, Mine m, Req r) {
        State.User u = r.me();
        sync(st, m);
        List<State.User> all = invitees(st, u);
        all.sort((a, b) -> Long.compare(m.joined.get(b.id), m.joined.get(a.id)));
        int size = Math.max(1, r.integer("offset", 10)), from = Math.max(0, (r.integer("page", 1) - 1) * size);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(JAKARTA);
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            State.User x = all.get(i);
            data.add(State.obj("date", f.format(new Date(m.joined.get(x.id))), "phone", mask(x.phone), "type", STAGES[stage(x)]));
        }
        return State.obj("total", all.size(), "data", data);
    }

    private static Reply withdraw(State st, Mine m, Req r) {
        State.User u = r.me();
        sync(st, m);
        JsonElement b = r.body.get("bank_info");
        JsonObject bank = b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        if (blank(bank, "account_name")) throw new Fail(400, "Silakan masukkan nama pemilik rekening");
        if (blank(bank, "ref_bank_id") || "-1".equals(bank.get("ref_bank_id").getAsString())) throw new Fail(400, "Silakan pilih nama bank");
        if (blank(bank, "account_number")) throw new Fail(400, "Silakan masukkan nomor rekening");
        long amount;
        try {
            amount = Long.parseLong(r.need("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        long max = Math.min(MAX_WITHDRAW, u.rewards);
        if (amount < MIN_WITHDRAW || amount > max) throw new Fail(400, "Maksimal penarikan " + money(max));
        List<Long> done = m.withdrawals.computeIfAbsent(u.id, k -> new ArrayList<>());
        Calendar c = Calendar.getInstance(JAKARTA);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long month = c.getTimeInMillis();
        if (done.stream().filter(t -> t >= month).count() >= MONTHLY_WITHDRAWALS) throw new Fail(400, "Penarikan maksimal dua kali per bulan");
        done.add(System.currentTimeMillis());
        u.rewards -= amount;
        LoanServer.log("withdraw " + u.id + " " + amount + " to bank " + bank.get("ref_bank_id").getAsString());
        return Reply.ok(State.obj("amount", amount, "rewards", u.rewards));
    }

    /** A loan still open, or a bonus balance that could still be withdrawn. */
    private static boolean doing(State st, Mine m, State.User u) {
        sync(st, m);
        for (JsonObject o : u.orders.values()) if (ACTIVE.contains(HomeRoutes.num(o, "display_status"))) return true;
        return u.rewards >= MIN_WITHDRAW;
    }

    private static Reply clear(State st, Mine m, State.User u) {
        if (doing(st, m, u)) throw new Fail(400, "Mohon maaf, kami tidak dapat mengapus akun Anda saat ini, Karena Anda memiliki pinjaman yang belum di bayar dan jumlah saldo yang belum di tarik");
        st.users.remove(u.key);
        st.usersById.remove(u.id);
        st.tokens.values().removeIf(u.id::equals);
        st.codes.remove(u.key);
        st.signatures.values().removeIf(u.key::equals);
        m.joined.remove(u.id);
        m.withdrawals.remove(u.id);
        m.lenderTokens.remove(u.id);
        m.credited.removeIf(k -> k.startsWith(u.id + ":"));
        LoanServer.log("deleted user " + u.id + " " + u.phone);
        return Reply.ok(new JsonObject());
    }

    private static boolean blank(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty();
    }

    private static String money(long amount) {
        return "Rp " + String.format(Locale.ROOT, "%,d", amount).replace(',', '.');
    }

    private static String mask(String phone) {
        return phone.length() <= 8 ? phone : phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4);
    }
}
