// Stand-in for the app's loan server, which cannot be had: loan application, orders, loan detail, repayment, VA, rollover and product paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import server.LoanServer.Fail;
import server.LoanServer.Reply;
import server.LoanServer.Req;
import server.LoanServer.Shape;

/**
 * An application is decided at once: REJECT 9 (merchant not open), REJECTHALF 10 (above its limit), CHANGEBANK 7 (bank account under
 * 10 digits), TOSIGN 11 (no protocol_id), else disbursed (2). A VA is paid when the bank posts its number to bank/pay before it
 * expires (the app never calls that path); queryOrderVaPayStatus only reports it.
 */
final class OrderRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Jakarta");
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), NUM = DateTimeFormatter.ofPattern("yyMMdd");
    private static final int UNPAID = 40, PAID = 50, ROLLED = 60, MGMT_PERMILLE = 5, EXT_PERMILLE = 50, EXT_DAYS = 30;
    private static final int[] LEVEL_PCT = {0, 5, 10, 15, 20, 25, 30};
    private static final String[] KEYS = {"one", "two", "three", "four"};
    private static final String[][] BANKS = {{"BCA", "Bank BCA", "0"}, {"BNI", "Bank BNI", "0"}, {"BRI", "Bank BRI", "0"},
            {"MANDIRI", "Bank Mandiri", "0"}, {"PERMATA", "Bank Permata", "0"}, {"ALFAMART", "Alfamart", "1"}, {"INDOMARET", "Indomaret", "1"}};
    private static final String[] EXT_REASONS = {"Dana belum mencukupi", "Gaji terlambat dibayarkan", "Kebutuhan mendesak lainnya"};

    /** What the orders need beside State: ids, issued VAs by number and by transaction, users who left a comment. */
    private static final class Book {
        final LoanServer s;
        final State st;
        final Map<String, JsonObject> vas = new LinkedHashMap<>();
        final Map<String, String> trx = new HashMap<>();
        final Set<String> commented = new HashSet<>();
        int next = 700001;

        Book(LoanServer s) {
            this.s = s;
            this.st = s.state;
        }

        String id() {
            return String.valueOf(next++);
        }
    }

    private OrderRoutes() {
    }

    static void register(LoanServer s) {
        Book b = new Book(s);
        s.on("new/order/submitOrderCheck", Shape.KT, r -> Reply.ok(check(b, me(b, r))));
        s.on("new/order/submit-merchant", Shape.ALL, r -> Reply.ok(submit(b, me(b, r), r)));
        s.on("new/order/submitApplyMerchant", Shape.FLAT, r -> {
            submit(b, me(b, r), r);
            return Reply.ok(new JsonObject());
        });
        s.on("new/order/submitLoanProposal", Shape.FLAT, r -> {
            State.User u = me(b, r);
            boolean done = KycRoutes.complete(u);
            if (done) create(b, u, r.body);
            return Reply.ok(State.obj("allProfileDataCompleted", done));
        });
        s.on("new/order/submitLoanReview", Shape.OBS, r -> Reply.ok(State.obj("orders", me(b, r).orders.size())));
        s.on("new/order/queryRiskControlResults", Shape.FLAT, r -> Reply.ok(State.obj("orders", me(b, r).orders.size())));
        s.on("new/order/getDisplayLoanMldlrpMerchant", Shape.FLAT, r -> Reply.ok(scoreInfo(b, me(b, r))));
        s.on("new/order/getDisplayLoanReviewPage", Shape.FLAT, r -> Reply.ok(State.obj("data", review(me(b, r)))));
        s.on("new/order/submitAppComment", Shape.FLAT, r -> {
            State.User u = me(b, r);
            if (b.commented.add(u.id)) grow(b, u, 50);
            return Reply.ok(State.obj("level", r.integer("level", 0)));
        });
        s.on("new/order/getCurrentOrderStatus", Shape.OBS, r -> Reply.ok(current(me(b, r), r.str("order_id", ""))));
        s.on("new/order/OrderDetail", Shape.OBS_KT, r -> Reply.ok(detail(b, me(b, r), r)));
        s.on("new/order/cancelOrderProposal", Shape.FLAT, r -> Reply.ok(cancel(me(b, r), r.str("order_id", ""))));
        s.on("V5/orderList", Shape.ALL, r -> Reply.ok(State.obj("loans", page(newest(me(b, r).orders.values()), r), "sort", "desc", "order", "id")));
        s.on("new/order/getOrderStagesList", Shape.OBS, r -> Reply.ok(State.obj("order_details", find(me(b, r), r).get("child").deepCopy())));
        s.on("new/order/downLoanProtocol", Shape.FLAT, r -> Reply.ok(State.obj("url", doc(b, r, "loan", str(find(me(b, r), r), "id")))));
        s.on("new/order/downRollProtocol", Shape.FLAT, r -> Reply.ok(State.obj("url", doc(b, r, "loan", str(find(me(b, r), r), "id")))));
        s.on("new/order/getOrderVa", Shape.KT, r -> Reply.ok(paidVas(b, me(b, r), r)));
        s.on("new/order/getVaDetail", Shape.KT, r -> Reply.ok(vaDetail(b, r, va(me(b, r), b.vas.get(r.need("va_num"))))));
        s.on("new/order/getVirtualAccount", Shape.FLAT, r -> {
            State.User u = me(b, r);
            JsonObject va = issue(b, u, find(u, r.str("loanID", r.str("order_id", ""))), r.str("bankCode", "BCA"), list(r, "coupon"),
                    list(r, "stagingIdList"), r.integer("extension_va_to_repay_va", 0) == 1);
            return Reply.ok(State.obj("vaNumber", str(va, "va_num")));
        });
        s.on("new/order/queryOrderVaPayStatus", Shape.KT, r ->
                Reply.ok(State.obj("isPaid", bool(va(me(b, r), b.vas.get(b.trx.getOrDefault(r.need("transactionNo"), ""))), "paid"))));
        s.on("bank/pay", Shape.KT, r -> {
            JsonObject va = b.vas.get(r.need("va_num"));
            if (va == null || bool(va, "paid") || parse(str(va, "expire_at")).isBefore(now())) throw new Fail(400, "VA tidak dapat dibayar");
            pay(b, va);
            return Reply.ok(State.obj("va_num", str(va, "va_num"), "amount", num(va, "amount")));
        });
        s.on("new/order/coupon/trialCalculation", Shape.KT, r -> Reply.ok(trial(me(b, r), r)));
        s.on("new/order/extensionPretreatment", Shape.KT, r -> Reply.ok(ext(b, me(b, r), extendable(find(r.me(), r)))));
        s.on("new/order/extensionApply", Shape.KT, r -> Reply.ok(apply(me(b, r), find(r.me(), r), r.str("reason_id", ""))));
        s.on("new/product/getProduct", Shape.FLAT, r -> Reply.ok(State.obj("productList", products(b, r.user))));
        s.on("new/product/getProductStages", Shape.OBS, r -> Reply.ok(preview(b, r).get("child")));
        s.on("new/public/getBankList2", Shape.OBS, r -> Reply.ok(banks(b, r)));
        s.on("new/public/getLevelDiscountInfo", Shape.KT, r -> {
            JsonArray a = new JsonArray();
            for (int i = 1; i < LEVEL_PCT.length; i++) a.add(State.obj("level_id", i, "value", String.valueOf(LEVEL_PCT[i])));
            return Reply.ok(State.obj("Settle", a));
        });
        s.on("new/repayment/getRepaymentDetailMerchant", Shape.OBS_KT, r -> Reply.ok(repay(b, me(b, r), find(r.me(), r))));
        s.on("new/repayment/getRepaymentRollDay", Shape.OBS, r -> {
            JsonObject o = find(me(b, r), r);
            return Reply.ok(State.obj("orderInfo", State.obj("order_detail", o.deepCopy()), "arrVA", State.obj("vaNumber", str(o.getAsJsonObject("va_info"), "va_num"))));
        });
        s.on("new/repayment/getRepaymentRollInfo", Shape.OBS, r -> Reply.ok(ext(b, me(b, r), extendable(find(r.me(), r)))));
        s.on("new/repayment/createRepaymentRollOrder", Shape.OBS, r -> {
            State.User u = me(b, r);
            JsonObject o = find(u, r.str("loanID", r.str("order_id", "")));
            if (num(o, "display_status") != 4) apply(u, o, r.str("reason_id", ""));
            return Reply.ok(State.obj("vaNumber", str(issue(b, u, o, r.str("bankCode", "BCA"), list(r, "coupon"), List.of(), false), "va_num")));
        });
        s.on("new/users/checkDigisignDocument", Shape.FLAT, r -> sign(b, me(b, r)));
        s.on("new/users/fixBankInfo", Shape.OBS, r -> {
            State.User u = r.me();
            JsonObject part = u.profile.containsKey(KycRoutes.BANK) ? u.profile.get(KycRoutes.BANK).deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (e.getValue().isJsonPrimitive()) part.add(e.getKey(), e.getValue());
            part.addProperty("account_number", str(part, "account_number").replace(" ", ""));
            u.profile.put(KycRoutes.BANK, part);
            refresh(b, u);
            return Reply.ok(new JsonObject());
        });
        s.on("new/users/getUserInfoForLoanCalculator", Shape.FLAT, r -> Reply.ok(calculator(b, me(b, r), preview(b, r))));
        s.on("new/index/indexNew", Shape.OBS, r -> Reply.ok(indexNew(b, r.user)));
        s.context("/protocol4", ex -> rollPage(b, ex));
        s.context("/agreement/", ex -> servePdf(b, ex));
        s.context("/bank-logo/", ex -> LoanServer.send(ex, 200, "image/png",
                png(LOGO_RGB[bank(ex.getRequestURI().getPath().replaceAll(".*/|\\.png$", ""))])));
    }

    private static State.User me(Book b, Req r) {
        State.User u = r.me();
        refresh(b, u);
        return u;
    }

    // ---------- application ----------

    private static JsonObject check(Book b, State.User u) {
        sync(b.st, u);
        for (JsonObject o : u.orders.values()) {
            int d = (int) num(o, "display_status");
            if (d == 3 || d == 4) return State.obj("isSubmitOrder", false, "orderId", Long.parseLong(str(o, "id")));
        }
        return State.obj("isSubmitOrder", true, "orderId", 0);
    }

    private static JsonObject submit(Book b, State.User u, Req r) {
        JsonElement p = r.body.get("products");
        if (p != null && p.isJsonPrimitive()) p = JsonParser.parseString(p.getAsString());
        if (p == null || !p.isJsonArray() || p.getAsJsonArray().size() == 0) throw new Fail(400, "Produk pinjaman wajib diisi");
        sync(b.st, u);
        for (JsonElement e : p.getAsJsonArray()) create(b, u, e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
        return scoreInfo(b, u);
    }

    /** One product of an application: decided at once by the rules in the class comment. */
    private static JsonObject create(Book b, State.User u, JsonObject p) {
        String m = pick(p, "merchant_id", "order_merchant", "merchantId", "merchant");
        if (m.isEmpty()) m = nextMerchant(u);
        State.Limit l = u.limits.get(m);
        long amount = lng(pick(p, "amount", "contract_amount", "loan_amount"), l == null ? 0 : l.quota);
        int days = (int) Math.max(1, lng(pick(p, "duration", "loan_days", "days"), lng(b.st.settings.get("product_duration"), 91)));
        JsonObject o = order(b, u, m, amount, days);
        o.addProperty("order_reason", (int) lng(pick(p, "order_reason", "apply_reason", "reason_id", "purpose"), 0));
        o.addProperty("protocol_id", pick(p, "protocol_id"));
        u.orders.put(str(o, "id"), o);
        if (l == null || (l.status != 1 && l.status != 4)) reject(o, 9, "Batas pinjaman mitra ini belum tersedia untuk Anda");
        else if (amount <= 0 || amount > l.quota) reject(o, 10, "Jumlah pengajuan melebihi batas pinjaman mitra ini");
        else {
            l.status = 2;
            l.orderId = Integer.parseInt(str(o, "id"));
            l.makeLoan = false;
            advance(b, u, o);
        }
        return o;
    }

    private static void advance(Book b, State.User u, JsonObject o) {
        String acct = account(u);
        if (acct.replaceAll("\\D", "").length() < 10) {
            set(o, 7, 13);
            o.add("bank_fail", State.obj("expire_at", fmt(now().plusDays(7))));
            o.addProperty("failed_account", acct);
        } else if (str(o, "protocol_id").isEmpty()) set(o, 11, 1);
        else disburse(b, u, o);
    }

    private static void reject(JsonObject o, int display, String reason) {
        set(o, display, 3);
        o.add("reject", State.obj("reject_time", fmt(now().plusDays(30)), "release_admin_id", 2, "isModify", false,
                "reject_reason", reason, "update_end_time", ""));
        o.addProperty("reject_status", display == 10 ? 1 : 2);
    }

    private static JsonObject order(Book b, State.User u, String m, long amount, int days) {
        String id = b.id(), at = fmt(now());
        JsonObject o = State.obj("id", id, "order_num", "SG" + now().format(NUM) + id, "user_id", u.id, "merchant_id", m, "duration", days,
                "created_at", at, "apply_at", at, "updated_at", at, "amount", amount, "contract_amount", amount, "interest_rate", rateText(b),
                "mgmtfee_rate", String.valueOf(MGMT_PERMILLE), "order_type", "1", "order_status", 1, "display_status", 1,
                "is_allow_extension", 0, "extension_start_datetime", "", "extension_end_datetime", "", "is_can_settled", 0,
                "va_info", new JsonObject(), "bank_fail", State.obj("expire_at", ""), "order_reason", 0, "overdue_days", 0,
                "penalty_amount", 0, "repayment_amount", 0, "payment_amount", 0);
        plan(b, o, amount, days, now(), 1);
        return o;
    }

    /** Instalments every 30 days (at least one), flat interest for the whole term and the service fee spread evenly; unpaid (40) once disbursed. */
    private static void plan(Book b, JsonObject o, long amount, int days, LocalDateTime start, int status) {
        int n = Math.max(1, days / 30), merchant = (int) lng(str(o, "merchant_id"), 1);
        long interest = Math.round(amount * rate(b) / 1000.0 * days), fee = amount * MGMT_PERMILLE / 1000, ps = 0, is = 0, fs = 0;
        JsonArray child = new JsonArray(), shares = new JsonArray();
        String last = "";
        for (int i = 1; i <= n; i++) {
            long p = i == n ? amount - ps : amount / n, in = i == n ? interest - is : interest / n, f = i == n ? fee - fs : fee / n;
            ps += p;
            is += in;
            fs += f;
            last = fmt(start.toLocalDate().plusDays((long) days * i / n).atTime(23, 59, 59));
            child.add(State.obj("index", i - 1, "id", b.id(), "expire_at", last, "overdue_date", "", "due_amount", p + in + f,
                    "contract_amount", p, "interest_amount", in, "mgmtfee_amount", f, "penalty_amount", 0, "order_status", status,
                    "repayment_amount", 0, "order_merchant", merchant));
            shares.add(amount == 0 ? 0 : Math.round(10000.0 * p / amount) / 10000.0);
        }
        o.add("child", child);
        o.addProperty("period_rate", shares.toString());
        o.addProperty("expire_at", last);
        o.addProperty("interest_amount", interest);
        o.addProperty("mgmtfee_amount", fee);
        o.addProperty("payable_amount", amount + interest + fee);
        o.addProperty("final_amount", amount + interest + fee);
        o.addProperty("due_amount", amount + interest + fee);
    }

    private static void disburse(Book b, State.User u, JsonObject o) {
        plan(b, o, num(o, "contract_amount"), (int) num(o, "duration"), now(), UNPAID);
        set(o, 2, UNPAID);
        o.addProperty("pay_at", fmt(now()));
        o.addProperty("review_at", fmt(now()));
        State.Limit l = u.limits.get(str(o, "merchant_id"));
        if (l != null) {
            l.status = 2;
            l.orderId = Integer.parseInt(str(o, "id"));
            l.makeLoan = true;
        }
        update(b, u, o);
    }

    /** Merchant k (in State's order) opens once the level reaches k-1; true when one opened. */
    private static boolean sync(State st, State.User u) {
        boolean opened = false;
        for (int i = 0; i < st.merchants.size(); i++) {
            State.Limit l = u.limits.get(st.merchants.get(i).id);
            if (l != null && l.status == 0 && u.level >= i) {
                l.status = 1;
                opened = true;
            }
        }
        return opened;
    }

    private static String nextMerchant(State.User u) {
        for (Map.Entry<String, State.Limit> e : u.limits.entrySet()) if (e.getValue().status == 1 || e.getValue().status == 4) return e.getKey();
        return "1";
    }

    private static JsonObject scoreInfo(Book b, State.User u) {
        JsonObject info = new JsonObject(), quota = new JsonObject();
        for (Map.Entry<String, State.Limit> e : u.limits.entrySet()) {
            State.Limit l = e.getValue();
            int k = (int) lng(e.getKey(), 0) - 1;
            if ((l.status == 1 || l.status == 4) && k >= 0 && k < KEYS.length) info.add(KEYS[k], State.obj("max_amount", l.quota));
            quota.add(e.getKey(), State.obj("quota", String.valueOf(l.quota), "available", l.status == 1 || l.status == 4 ? 1 : 0,
                    "reject_time", l.rejectTime, "status", l.status, "isMakeLoan", l.makeLoan, "order_id", l.orderId,
                    "waitRepaymentTotalAmount", l.waitRepay, "UserQuotaNotUpdate", l.notUpdate));
        }
        return State.obj("loan_info", info, "have_comment", b.commented.contains(u.id), "userQuota", quota);
    }

    private static JsonObject review(State.User u) {
        JsonObject out = new JsonObject();
        List<JsonObject> all = newest(u.orders.values());
        String bank = KycRoutes.BANK, basic = KycRoutes.BASIC;
        for (int i = 0; i < 2 && i < all.size(); i++) {
            JsonObject o = all.get(i);
            JsonArray stages = new JsonArray();
            for (JsonObject c : kids(o)) stages.add(State.obj("amount", num(c, "due_amount"), "booking_date", str(c, "expire_at"),
                    "interestAmount", num(c, "interest_amount"), "serviceAmount", num(c, "mgmtfee_amount"), "stagingDays", num(o, "duration") / kids(o).size()));
            JsonObject loan = State.obj("id", lng(str(o, "id"), 0), "booking_date", str(o, "apply_at"), "due_date", str(o, "expire_at"),
                    "amount", num(o, "contract_amount"), "transfer_amount", num(o, "amount"), "staging", stages.size() > 1,
                    "final_amount", num(o, "final_amount"), "provision", 0, "duration", num(o, "duration"), "interest", str(o, "interest_rate"),
                    "service", str(o, "mgmtfee_rate"), "contract_amount", num(o, "contract_amount"), "payable_amount", num(o, "payable_amount"),
                    "interest_amount", num(o, "interest_amount"), "mgmtfee_amount", num(o, "mgmtfee_amount"), "payment_amount", num(o, "payment_amount"),
                    "repayment_amount", num(o, "repayment_amount"), "order_merchant", lng(str(o, "merchant_id"), 0),
                    "order_status", num(o, "order_status"), "stagingList", stages);
            out.add(KEYS[i], State.obj("profile", State.obj("bank_account_name", name(u), "ref_bank_id", lng(field(u, bank, "ref_bank_id"), 0),
                            "bank_account_number", account(u), "no_ktp", field(u, basic, "ktp_number"), "self_address", field(u, basic, "residential_addr_detail")),
                    "order_info", State.obj("loan", loan, "interestAmount", num(o, "interest_amount"), "serviceAmount", num(o, "mgmtfee_amount")),
                    "user", State.obj("email", field(u, basic, "email"), "first_name", name(u), "mobile_phone", u.phone)));
        }
        return out;
    }

    private static JsonObject current(State.User u, String id) {
        JsonObject o = id.isEmpty() ? newest(u.orders.values()).stream().findFirst().orElse(null) : u.orders.get(id);
        if (o == null) return State.obj("order_id", 0, "display_status", 0, "order_status", 0);
        return State.obj("order_id", lng(str(o, "id"), 0), "display_status", num(o, "display_status"), "order_status", num(o, "order_status"));
    }

    private static JsonObject cancel(State.User u, String id) {
        for (JsonObject o : newest(u.orders.values())) {
            int d = (int) num(o, "display_status");
            if ((id.isEmpty() || id.equals(str(o, "id"))) && (d == 1 || d == 7 || d == 11 || d == 12)) {
                set(o, 8, 3);
                State.Limit l = u.limits.get(str(o, "merchant_id"));
                if (l != null && l.orderId == lng(str(o, "id"), -1)) {
                    l.status = 1;
                    l.makeLoan = false;
                    l.waitRepay = 0;
                }
                return State.obj("order_id", str(o, "id"));
            }
        }
        throw new Fail(400, "Tidak ada pengajuan yang dapat dibatalkan");
    }

    /** The Digisign page shows the oldest order waiting for a signature; showing it counts as signing. */
    private static Reply sign(Book b, State.User u) {
        for (JsonObject o : u.orders.values()) {
            if (num(o, "display_status") != 11) continue;
            o.addProperty("protocol_id", "digisign");
            StringBuilder html = new StringBuilder("<html><body><h3>Perjanjian Pinjaman</h3>");
            for (String line : agreement(u, o, "loan")) html.append("<p>").append(line).append("</p>");
            advance(b, u, o);
            return Reply.ok(State.obj("success", true, "html", html.append("</body></html>").toString()));
        }
        return new Reply(200, "Tidak ada dokumen yang perlu ditandatangani", State.obj("success", false, "html", ""));
    }

    // ---------- orders ----------

    /** Moves every order with the clock and the profile: penalties and overdue days, a new bank account for a failed disbursement. */
    private static void refresh(Book b, State.User u) {
        for (JsonObject o : new ArrayList<>(u.orders.values())) {
            if (num(o, "display_status") == 7 && !account(u).equals(str(o, "failed_account"))) advance(b, u, o);
            update(b, u, o);
        }
    }

    private static void update(Book b, State.User u, JsonObject o) {
        int d = (int) num(o, "display_status");
        if (d != 2 && d != 3 && d != 4) return;
        LocalDateTime now = now();
        double pct = Double.parseDouble(b.st.settings.getOrDefault("info.st_penalty", "0.1"));
        long penalty = 0, due = 0, late = 0;
        boolean future = false;
        for (JsonObject c : unpaid(o)) {
            LocalDateTime exp = parse(str(c, "expire_at"));
            long days = exp.isBefore(now) ? (Duration.between(exp, now).toMillis() + 86_399_999L) / 86_400_000L : 0;
            long pen = Math.round(num(c, "contract_amount") * pct / 100 * days);
            c.addProperty("penalty_amount", pen);
            c.addProperty("overdue_date", days > 0 ? str(c, "expire_at") : "");
            penalty += pen;
            late = Math.max(late, days);
            future |= days == 0;
            due += num(c, "due_amount") + pen - num(c, "repayment_amount");
        }
        o.addProperty("penalty_amount", penalty);
        o.addProperty("overdue_days", late);
        o.addProperty("due_amount", due);
        if (d != 4) set(o, late > 0 ? 3 : 2, late > 0 ? 6 : UNPAID);
        o.addProperty("is_allow_extension", d == 4 ? 0 : 1);
        o.addProperty("is_can_settled", future ? 1 : 0);
        o.addProperty("extension_start_datetime", str(o, "pay_at"));
        o.addProperty("extension_end_datetime", fmt(parse(str(o, "expire_at")).plusDays(7)));
        JsonObject va = b.vas.get(str(o.getAsJsonObject("va_info"), "va_num"));
        if (va != null && !bool(va, "paid") && parse(str(va, "expire_at")).isBefore(now)) o.add("va_info", new JsonObject());
        State.Limit l = u.limits.get(str(o, "merchant_id"));
        if (l != null && l.orderId == lng(str(o, "id"), -1)) l.waitRepay = due;
    }

    private static JsonObject detail(Book b, State.User u, Req r) {
        JsonObject o = find(u, r), bank = State.obj("name", field(u, KycRoutes.BANK, "bank_name"));
        if (str(bank, "name").isEmpty()) bank.addProperty("name", KycRoutes.bankName(field(u, KycRoutes.BANK, "ref_bank_id")));
        int d = (int) num(o, "display_status");
        String id = str(o, "id");
        return State.obj("order", arr(o), "order_children", o.get("child"), "va_info", o.get("va_info"),
                "order_product", arr(State.obj("duration", num(o, "duration"), "period_rate", str(o, "period_rate"))),
                "bank_info", State.obj("account_name", name(u), "account_number", account(u), "ref_bank_info", bank),
                "is_allow_extension", num(o, "is_allow_extension"), "extension_va_to_repay_va", d == 4 ? 1 : 0,
                "protocol_url", d >= 2 && d <= 6 ? doc(b, r, "loan", id) : "", "clearance_certificate", d == 6 ? doc(b, r, "lunas", id) : "",
                "is_esign", false).deepCopy();
    }

    private static JsonArray page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.integer("offset", 10)), from = Math.max(0, r.integer("page", 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) a.add(all.get(i).deepCopy());
        return a;
    }

    // ---------- repayment ----------

    private static JsonObject repay(Book b, State.User u, JsonObject o) {
        List<JsonObject> open = unpaid(o);
        long future = 0, total = 0;
        LocalDateTime end = now();
        for (JsonObject c : open) {
            if (num(c, "penalty_amount") == 0 && parse(str(c, "expire_at")).isAfter(now())) future += num(c, "interest_amount");
            total += num(c, "due_amount") + num(c, "penalty_amount") - num(c, "repayment_amount");
            end = parse(str(c, "expire_at"));
        }
        int pct = LEVEL_PCT[Math.min(u.level, LEVEL_PCT.length - 1)];
        long off = future * pct / 100;
        String va = str(o.getAsJsonObject("va_info"), "va_num");
        return State.obj("children", o.get("child"), "order", State.obj("order_detail", o), "extensionStatus", num(o, "display_status") == 4 ? 1 : 0,
                "coupon", coupons(u, false, off, pct, open.size(), "Settle", end),
                "early_repayment_bonus_for_you", State.obj("discount_ratio", pct + "%", "points_earned", String.valueOf((total - off) / 10_000)),
                "early_settlement_judgment", State.obj("not_have_early_settlement_discount", off <= 0, "have_unexpired", future > 0),
                "virtualAccount", State.obj("vaNumber", va), "discountInfo", State.obj("level", u.level, "discount_ratio", pct)).deepCopy();
    }

    /** Usable coupons of the scene (rollover coupons are category ExtensionMgmtfee) and the member-level discount as the system one. */
    private static JsonObject coupons(State.User u, boolean rollover, long off, int pct, int count, String category, LocalDateTime end) {
        JsonArray can = new JsonArray(), out = new JsonArray();
        for (JsonObject c : u.coupons) {
            if (num(c, "status") != 0 || expired(c) || !c.has("coupon") || !c.get("coupon").isJsonObject()) continue;
            JsonObject x = c.deepCopy();
            if (num(x, "coupon_count") < 1) x.addProperty("coupon_count", 1);
            (rollover == "ExtensionMgmtfee".equals(str(x.getAsJsonObject("coupon"), "category")) ? can : out).add(x);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject where = State.obj("order_count", count, "start_time", now - 86_400, "end_time", Math.max(now, end.atZone(ZONE).toEpochSecond()));
        JsonObject sys = State.obj("coupon_id", "level", "coupon_num", "", "expire_at", fmt(end), "use_at", "", "coupon_count", 1, "status", 0,
                "validity_period", 0, "total_discount_amount", off, "coupon_introduction", "", "coupon", State.obj("coupon_name",
                        "Diskon Anggota Level " + u.level, "value", String.valueOf(pct), "type", "D", "category", category, "rule", new JsonArray(),
                        "total_discount_amount", off, "where", where));
        return State.obj("can_use", can, "out_of", out, "system", arr(sys));
    }

    private static JsonObject coupon(State.User u, List<String> nums) {
        for (JsonObject c : u.coupons)
            if (num(c, "status") == 0 && !expired(c) && (nums.contains(str(c, "coupon_num")) || nums.contains(str(c, "coupon_id")))) return c;
        if (!nums.isEmpty() && !nums.get(0).isEmpty()) throw new Fail(400, "Kupon tidak dapat digunakan");
        return null;
    }

    /** Type C takes its value off; type D takes value percent of the base (interest when repaying, the rollover fee when rolling over). */
    private static long discount(JsonObject c, long base) {
        JsonObject x = c.getAsJsonObject("coupon");
        double v = Double.parseDouble(str(x, "value").isEmpty() ? "0" : str(x, "value"));
        return "D".equals(str(x, "type")) ? Math.round(base * v / 100) : Math.round(v);
    }

    private static JsonObject trial(State.User u, Req r) {
        JsonObject o = find(u, r.str("master_order_id", ""));
        List<String> ids = list(r, "sub_orders_ids");
        long interest = 0;
        for (JsonObject c : unpaid(o)) if (ids.isEmpty() || ids.contains(str(c, "id"))) interest += num(c, "interest_amount");
        JsonObject c = coupon(u, list(r, "coupon_nums"));
        return State.obj("total_discount_amount", c == null ? 0 : discount(c, interest));
    }

    /** A VA for the chosen (else all) unpaid instalments, or for the rollover of an order in EXTENSION; it replaces the order's earlier unpaid VA. */
    private static JsonObject issue(Book b, State.User u, JsonObject o, String bank, List<String> nums, List<String> picked, boolean toRepay) {
        int d = (int) num(o, "display_status");
        if (d != 2 && d != 3 && d != 4) throw new Fail(400, "Pesanan ini tidak memiliki tagihan");
        boolean roll = d == 4 && picked.isEmpty() && !toRepay;
        if (d == 4 && !roll) set(o, 2, UNPAID);
        List<JsonObject> all = unpaid(o), sel = new ArrayList<>();
        for (JsonObject c : all) if (roll || picked.isEmpty() || picked.contains(str(c, "id"))) sel.add(c);
        if (sel.isEmpty()) throw new Fail(400, "Cicilan yang dipilih tidak ditemukan");
        long p = 0, in = 0, fee = 0, pen = 0, repaid = 0, future = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject c : sel) {
            p += num(c, "contract_amount");
            in += num(c, "interest_amount");
            fee += num(c, "mgmtfee_amount");
            pen += num(c, "penalty_amount");
            repaid += num(c, "repayment_amount");
            if (num(c, "penalty_amount") == 0 && parse(str(c, "expire_at")).isAfter(now())) future += num(c, "interest_amount");
            ids.add(str(c, "id"));
        }
        int pct = LEVEL_PCT[Math.min(u.level, LEVEL_PCT.length - 1)];
        long service = roll ? p * EXT_PERMILLE / 1000 : 0, gross = roll ? in + fee + pen + service : p + in + fee + pen - repaid;
        long level = roll ? service * pct / 100 : sel.size() == all.size() ? future * pct / 100 : 0;
        JsonObject c = coupon(u, nums);
        long off = c == null ? 0 : Math.max(0, Math.min(gross - level, discount(c, roll ? service : in)));
        String seq = b.id(), at = fmt(now()), gone = fmt(now().minusSeconds(1)), va = String.format("88%02d%012d", bank(bank) + 1, Long.parseLong(seq));
        for (JsonObject x : b.vas.values())
            if (str(x, "order_id").equals(str(o, "id")) && !bool(x, "paid") && parse(str(x, "expire_at")).isAfter(now())) x.addProperty("expire_at", gone);
        JsonObject v = State.obj("id", seq, "va_num", va, "transaction_no", "TRX" + seq, "user_id", u.id, "order_id", str(o, "id"),
                "bank_code", bank, "amount", gross - level - off, "contract", p, "interest", in, "mgmtfee", fee, "penalty", pen,
                "service_charge", service, "level_discount", level, "coupon_discount", off, "coupons", c == null ? new JsonArray() : arr(str(c, "coupon_num")),
                "children", ids, "is_extension", roll ? 1 : 0, "created_at", at, "expire_at", fmt(now().plusHours(24)), "paid", false, "paid_at", "");
        b.vas.put(va, v);
        b.trx.put("TRX" + seq, va);
        o.add("va_info", vaInfo(v));
        if (num(v, "amount") <= 0) pay(b, v);
        return v;
    }

    private static JsonObject vaInfo(JsonObject v) {
        return State.obj("id", str(v, "id"), "order_id", str(v, "order_id"), "va_num", str(v, "va_num"), "repayment_va", str(v, "va_num"),
                "due_amount", String.valueOf(num(v, "amount")), "repayment_amount", bool(v, "paid") ? num(v, "amount") : 0,
                "repayment_va_expire_at", str(v, "expire_at"));
    }

    private static JsonObject va(State.User u, JsonObject v) {
        if (v == null || !u.id.equals(str(v, "user_id"))) throw new Fail(404, "Nomor VA tidak ditemukan");
        return v;
    }

    private static JsonObject vaDetail(Book b, Req r, JsonObject v) {
        boolean paid = bool(v, "paid"), dead = !paid && parse(str(v, "expire_at")).isBefore(now());
        String[] bk = BANKS[Math.max(0, bank(str(v, "bank_code")))];
        JsonObject part = State.obj("contract_amount", num(v, "contract"), "payable_amount", num(v, "contract"), "due_amount", num(v, "amount"),
                "interest_amount", num(v, "interest"), "mgmtfee_amount", num(v, "mgmtfee"), "discounted_price", num(v, "level_discount"),
                "penalty_amount", num(v, "penalty"), "coupon_discounted_price", num(v, "coupon_discount"), "service_charge", num(v, "service_charge"),
                "mgmtfee_rate", String.valueOf(MGMT_PERMILLE), "repayment_status", paid ? 3 : 1);
        return State.obj("va_info", vaInfo(v), "repayment_detail", part, "extension_info", part.deepCopy(), "is_extension", num(v, "is_extension"),
                "payment_info", State.obj("payment_va", dead ? "false" : str(v, "va_num"), "payment_time", paid ? str(v, "paid_at") : str(v, "created_at"),
                        "payment_methods", State.obj("bank_name", bk[1], "bank_code", bk[0], "bank_logo", logo(b, r, bk[0]))),
                "expire_at", str(v, "expire_at"), "new_va", State.obj("can", paid ? 0 : 1, "order_id", pick(v, "new_order_id", "order_id")),
                "all_va_info", arr(State.obj("transaction_no", str(v, "transaction_no"))),
                "extension_setting_info", State.obj("proportion", String.valueOf(EXT_PERMILLE)));
    }

    private static JsonArray paidVas(Book b, State.User u, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String id = r.str("order_id", "");
        for (JsonObject v : b.vas.values())
            if (u.id.equals(str(v, "user_id")) && bool(v, "paid") && (id.isEmpty() || id.equals(str(v, "order_id"))))
                rows.add(0, State.obj("id", str(v, "id"), "repayment_va", str(v, "va_num"), "due_amount", String.valueOf(num(v, "amount")),
                        "repayment_amount", String.valueOf(num(v, "amount")), "repay_at", str(v, "paid_at"), "created_at", str(v, "created_at"),
                        "updated_at", str(v, "paid_at"), "is_extension_info", num(v, "is_extension")));
        return page(rows, r);
    }

    /** The bank took the money: instalments (or the rollover) settle, coupons are used, the limit and the level move. */
    private static void pay(Book b, JsonObject v) {
        v.addProperty("paid", true);
        v.addProperty("paid_at", fmt(now()));
        State.User u = b.st.usersById.get(str(v, "user_id"));
        JsonObject o = u == null ? null : u.orders.get(str(v, "order_id"));
        if (o == null) return;
        for (JsonObject c : u.coupons)
            if (v.getAsJsonArray("coupons").contains(c.get("coupon_num"))) {
                c.addProperty("status", 3);
                c.addProperty("use_at", str(v, "paid_at"));
            }
        long paid = num(v, "amount");
        boolean late = num(o, "overdue_days") > 0;
        o.addProperty("repayment_amount", num(o, "repayment_amount") + paid);
        o.addProperty("payment_amount", num(o, "payment_amount") + paid);
        o.add("va_info", new JsonObject());
        if (num(v, "is_extension") == 1) v.addProperty("new_order_id", rollover(b, u, o));
        else {
            for (JsonObject c : unpaid(o))
                if (v.getAsJsonArray("children").contains(c.get("id"))) {
                    c.addProperty("repayment_amount", num(c, "due_amount") + num(c, "penalty_amount"));
                    c.addProperty("order_status", PAID);
                }
            if (unpaid(o).isEmpty()) close(u, o);
            else update(b, u, o);
        }
        grow(b, u, paid / (late ? 20_000 : 10_000));
    }

    private static void close(State.User u, JsonObject o) {
        set(o, 6, PAID);
        o.addProperty("repay_at", fmt(now()));
        o.addProperty("is_allow_extension", 0);
        o.addProperty("is_can_settled", 0);
        o.addProperty("due_amount", 0);
        State.Limit l = u.limits.get(str(o, "merchant_id"));
        if (l != null && l.orderId == lng(str(o, "id"), -1)) {
            l.status = 4;
            l.makeLoan = false;
            l.waitRepay = 0;
        }
    }

    private static void grow(Book b, State.User u, long points) {
        u.growing += points;
        int level = 0;
        for (int i = 0; i < b.st.levelValues.length; i++) if (u.growing >= b.st.levelValues[i]) level = i;
        if (level > u.level) {
            u.level = level;
            if (sync(b.st, u)) u.raiseAmount = true;
        }
    }

    // ---------- rollover ----------

    private static JsonObject extendable(JsonObject o) {
        int d = (int) num(o, "display_status");
        if (d != 2 && d != 3 && d != 4) throw new Fail(400, "Pinjaman ini tidak dapat diperpanjang");
        return o;
    }

    /** Rollover terms: this term's interest, fee and penalty plus a fee on the principal now; the principal moves to a new order of 30 days. */
    private static JsonObject ext(Book b, State.User u, JsonObject o) {
        long p = 0, in = 0, fee = 0, pen = 0;
        for (JsonObject c : unpaid(o)) {
            p += num(c, "contract_amount");
            in += num(c, "interest_amount");
            fee += num(c, "mgmtfee_amount");
            pen += num(c, "penalty_amount");
        }
        long service = p * EXT_PERMILLE / 1000;
        int pct = LEVEL_PCT[Math.min(u.level, LEVEL_PCT.length - 1)];
        long off = service * pct / 100;
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < EXT_REASONS.length; i++) reasons.add(State.obj("id", i + 1, "extension_reason", EXT_REASONS[i]));
        JsonObject n = order(b, u, str(o, "merchant_id"), p, EXT_DAYS);
        return State.obj("service_charge", service, "interest_amount", in, "mgmtfee_amount", fee, "penalty_amount", pen,
                "mgmtfee_rate", str(o, "mgmtfee_rate"), "old_order_num", str(o, "order_num"), "extension_proportion", String.valueOf(EXT_PERMILLE),
                "new_order", n, "userCoupon", coupons(u, true, off, pct, 1, "ExtensionFixed", parse(str(o, "expire_at")).plusDays(7)),
                "extensionReason", reasons, "duration", EXT_DAYS, "management_type", 1, "due_amount", in + fee + pen + service - off, "discount", off);
    }

    private static JsonObject apply(State.User u, JsonObject o, String reason) {
        int d = (int) num(o, "display_status");
        if (d != 2 && d != 3 && d != 4)
            return State.obj("is_pass", "reject", "reject_reason", "Pinjaman ini tidak dapat diperpanjang");
        set(o, 4, (int) num(o, "order_status"));
        o.addProperty("extension_reason_id", reason);
        o.addProperty("is_allow_extension", 0);
        return State.obj("is_pass", "pass", "order_id", str(o, "id"));
    }

    private static String rollover(Book b, State.User u, JsonObject o) {
        long p = 0;
        for (JsonObject c : unpaid(o)) {
            p += num(c, "contract_amount");
            c.addProperty("order_status", ROLLED);
        }
        JsonObject n = order(b, u, str(o, "merchant_id"), p, EXT_DAYS);
        String id = str(n, "id");
        n.addProperty("order_reason", num(o, "order_reason"));
        n.addProperty("protocol_id", str(o, "protocol_id"));
        u.orders.put(id, n);
        set(o, 5, ROLLED);
        o.addProperty("is_allow_extension", 0);
        o.addProperty("is_can_settled", 0);
        o.add("extension_info", State.obj("before_order_id", lng(str(o, "before_order_id"), 0), "order_id", lng(str(o, "id"), 0), "after_order_id", id));
        n.addProperty("before_order_id", str(o, "id"));
        n.add("extension_info", State.obj("before_order_id", lng(str(o, "id"), 0), "order_id", lng(id, 0), "after_order_id", ""));
        disburse(b, u, n);
        return id;
    }

    // ---------- products, banks, home ----------

    private static JsonObject products(Book b, State.User u) {
        JsonObject list = new JsonObject();
        if (u != null) for (Map.Entry<String, State.Limit> e : u.limits.entrySet()) {
            int k = (int) lng(e.getKey(), 0) - 1;
            if ((e.getValue().status == 1 || e.getValue().status == 4) && k >= 0 && k < KEYS.length)
                list.add(KEYS[k], State.obj("max_amount", e.getValue().quota));
        }
        return list;
    }

    /** A not-stored order for the amount and duration asked (else the next open merchant's limit and the product's duration). */
    private static JsonObject preview(Book b, Req r) {
        State.User u = r.user;
        String m = u == null ? "1" : nextMerchant(u);
        State.Limit l = u == null ? null : u.limits.get(m);
        long amount = lng(r.str("amount", ""), l != null ? l.quota : b.st.merchants.get(0).quota);
        int days = (int) Math.max(1, lng(r.str("duration", ""), lng(b.st.settings.get("product_duration"), 91)));
        return order(b, u == null ? new State.User("0", "") : u, m, amount, days);
    }

    private static JsonObject calculator(Book b, State.User u, JsonObject o) {
        JsonArray stages = new JsonArray(), dates = new JsonArray();
        List<JsonObject> kids = kids(o);
        for (JsonObject c : kids) {
            stages.add(State.obj("stagingId", lng(str(c, "id"), 0), "penaltyInterest", 0, "status", UNPAID, "statusDescription", "Belum dibayar",
                    "amount", String.valueOf(num(c, "due_amount")), "interestAmount", String.valueOf(num(c, "interest_amount")),
                    "serviceAmount", String.valueOf(num(c, "mgmtfee_amount")), "stagingDays", num(o, "duration") / kids.size(), "booking_date", str(c, "expire_at")));
            dates.add(State.obj("date_num", kids.size() + "-" + (num(c, "index") + 1), "time", str(c, "expire_at").substring(0, 10),
                    "due_amount", String.valueOf(num(c, "due_amount")), "payable_amount", String.valueOf(num(c, "contract_amount")),
                    "interest_amount", String.valueOf(num(c, "interest_amount")), "mgmtfee_amount", String.valueOf(num(c, "mgmtfee_amount")), "penalty_amount", "0"));
        }
        JsonObject loan = State.obj("staging", kids.size() > 1, "stagingList", stages, "dateList", dates, "amount", num(o, "contract_amount"),
                "final_amount", num(o, "final_amount"), "duration", num(o, "duration"), "installment", kids.size(), "interest", str(o, "interest_rate"),
                "service", str(o, "mgmtfee_rate"), "transfer_amount", num(o, "amount"), "provision", 0, "booking_date", str(o, "apply_at"),
                "due_date", str(o, "expire_at"));
        return State.obj("interestAmount", num(o, "interest_amount"), "serviceAmount", num(o, "mgmtfee_amount"), "loan", loan,
                "user", State.obj("id", lng(u.id, 0), "first_name", name(u), "mobile_phone", u.phone, "email", field(u, KycRoutes.BASIC, "email")),
                "profile", State.obj("no_ktp", field(u, KycRoutes.BASIC, "ktp_number"), "name", name(u), "email", field(u, KycRoutes.BASIC, "email")));
    }

    private static JsonArray banks(Book b, Req r) {
        JsonArray a = new JsonArray();
        for (String[] x : BANKS)
            a.add(State.obj("bankCode", x[0], "bankLogo", logo(b, r, x[0]), "tag", Integer.parseInt(x[2]), "min", "1".equals(x[2]) ? 10_000 : 0, "max", "1".equals(x[2]) ? 5_000_000 : 0));
        return a;
    }

    private static int bank(String code) {
        for (int i = 0; i < BANKS.length; i++) if (BANKS[i][0].equalsIgnoreCase(code)) return i;
        return 0;
    }

    private static JsonObject indexNew(Book b, State.User u) {
        JsonArray status = new JsonArray(), mine = new JsonArray();
        boolean open = false;
        if (u != null) {
            refresh(b, u);
            for (JsonObject o : newest(u.orders.values())) {
                int d = (int) num(o, "display_status");
                if (d == 1 || d == 2 || d == 3 || d == 4 || d == 11 || d == 12)
                    status.add(State.obj("order", o.deepCopy(), "extensionStatus", d == 4 ? "1" : "0", "allowDiscount", num(o, "is_can_settled") == 1 ? "1" : "0"));
                mine.add(State.obj("id", str(o, "id"), "order_id", str(o, "id"), "order_num", str(o, "order_num"),
                        "contract_amount", String.valueOf(num(o, "contract_amount")), "mobile_phone", u.phone));
            }
            for (State.Limit l : u.limits.values()) open |= l.status == 1 || l.status == 4;
        }
        boolean fresh = u == null || u.orders.isEmpty();
        return State.obj("banner", b.st.banners.deepCopy(), "loan_info", State.obj("user_current", State.obj("new_user", fresh ? 1 : 0,
                        "quota", String.valueOf(u == null ? 0 : u.limits.values().stream().mapToLong(l -> l.quota).max().orElse(0))),
                        "roll_list", new JsonArray(), "my_order_list", mine), "current_order_status", status,
                "user_current_status", State.obj("one", String.valueOf(status.size()), "two", String.valueOf(mine.size())),
                "is_has_canlend", open ? 1 : 0, "mark_raise_amount", 0, "new_user", fresh ? 1 : 0, "information", new JsonArray(), "bottom_banner", new JsonArray());
    }

    // ---------- agreement files ----------

    /** A url on the app's own host for a one-page PDF of the order (loan agreement or paid-off letter), served beside the JSON paths. */
    private static String doc(Book b, Req r, String kind, String id) {
        return base(b, r) + "/agreement/" + kind + "/" + id + ".pdf";
    }

    /** The app's own host as the request named it, which the files beside the JSON paths are served under. */
    private static String base(Book b, Req r) {
        String host = r.headers.getFirst("Host");
        return "http://" + (host == null ? "localhost:" + b.s.getPort() : host);
    }

    private static void servePdf(Book b, HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        byte[] out = null;
        if (parts.length == 4) synchronized (b.st) {
            String id = parts[3].replace(".pdf", "");
            for (State.User u : b.st.users.values())
                if (u.orders.containsKey(id)) out = pdf(agreement(u, u.orders.get(id), parts[2]));
        }
        boolean found = out != null;
        if (!found) out = "Not found".getBytes(StandardCharsets.US_ASCII);
        LoanServer.send(ex, found ? 200 : 404, found ? "application/pdf" : "text/plain", out);
    }

    /** The rollover agreement page (protocol4) of the token's order: the old order, the new one that the rollover opens and its fees. */
    private static void rollPage(Book b, HttpExchange ex) throws IOException {
        Map<String, String> q = LoanServer.form(ex.getRequestURI().getRawQuery());
        List<String> l = new ArrayList<>();
        synchronized (b.st) {
            State.User u = b.st.userByToken(q.get("token"));
            JsonObject o = u == null ? null : u.orders.get(q.getOrDefault("order_id", ""));
            long d = o == null ? 0 : num(o, "display_status");
            if (d >= 2 && d <= 4) {
                refresh(b, u);
                JsonObject e = ext(b, u, o), n = e.getAsJsonObject("new_order");
                l.add("Peminjam: " + name(u) + " (" + u.phone + ")");
                l.add("Pesanan lama: " + str(o, "order_num") + ", pokok " + rp(num(n, "contract_amount")) + ", jatuh tempo " + str(o, "expire_at").substring(0, 10));
                l.add("Pesanan baru: pokok " + rp(num(n, "contract_amount")) + ", tenor " + EXT_DAYS + " hari, jatuh tempo " + str(n, "expire_at").substring(0, 10));
                l.add("Bunga: " + rp(num(e, "interest_amount")) + ", biaya layanan: " + rp(num(e, "mgmtfee_amount")) + ", denda: " + rp(num(e, "penalty_amount")));
                l.add("Biaya perpanjangan: " + rp(num(e, "service_charge")) + ", diskon: " + rp(num(e, "discount")));
                l.add("Total dibayar sekarang: " + rp(num(e, "due_amount")));
            }
        }
        StringBuilder html = new StringBuilder("<html><body><h3>Perjanjian Perpanjangan Pinjaman</h3>");
        for (String line : l.isEmpty() ? List.of("Pesanan tidak ditemukan") : l)
            html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        byte[] out = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        LoanServer.send(ex, l.isEmpty() ? 404 : 200, "text/html; charset=utf-8", out);
    }

    private static List<String> agreement(State.User u, JsonObject o, String kind) {
        List<String> l = new ArrayList<>();
        boolean lunas = "lunas".equals(kind);
        l.add(lunas ? "SURAT KETERANGAN LUNAS" : "PERJANJIAN PINJAMAN");
        l.add("Nomor pesanan: " + str(o, "order_num"));
        l.add("Peminjam: " + name(u) + " (" + u.phone + ")");
        l.add("Tanggal pengajuan: " + str(o, "apply_at"));
        l.add("Pokok pinjaman: " + rp(num(o, "contract_amount")));
        if (lunas) {
            l.add("Total dibayar: " + rp(num(o, "repayment_amount")));
            l.add("Tanggal lunas: " + str(o, "repay_at"));
            l.add("Pinjaman ini telah dilunasi seluruhnya.");
            return l;
        }
        l.add("Bunga: " + rp(num(o, "interest_amount")) + ", biaya layanan: " + rp(num(o, "mgmtfee_amount")));
        l.add("Total pembayaran: " + rp(num(o, "payable_amount")) + ", tenor " + num(o, "duration") + " hari");
        for (JsonObject c : kids(o)) l.add("Cicilan " + (num(c, "index") + 1) + ": " + str(c, "expire_at").substring(0, 10) + "  " + rp(num(c, "due_amount")));
        return l;
    }

    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 18 TL");
        for (String s : lines) text.append(" (").append(s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---------- bank logos ----------

    private static final int[] LOGO_RGB = {0x0060AF, 0xF15A23, 0x00305F, 0xFFB700, 0x2E9D47, 0xE2231A, 0x8E44AD};

    /** A url on the app's own host for the bank's placeholder logo: one solid block in a colour of its own. */
    private static String logo(Book b, Req r, String code) {
        return base(b, r) + "/bank-logo/" + code + ".png";
    }

    /** A 96x48 PNG of one colour. */
    private static byte[] png(int rgb) {
        int w = 96, h = 48, row = 1 + 3 * w;
        byte[] raw = new byte[h * row];
        for (int i = 0; i < raw.length; i++) if (i % row != 0) raw[i] = (byte) (rgb >> (8 * (2 - (i % row - 1) % 3)));
        Deflater z = new Deflater();
        z.setInput(raw);
        z.finish();
        byte[] idat = new byte[raw.length];
        idat = java.util.Arrays.copyOf(idat, z.deflate(idat));
        ByteBuffer out = ByteBuffer.allocate(8 + 25 + 12 + idat.length + 12).put(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.array();
    }

    private static void chunk(ByteBuffer out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).putInt((int) crc.getValue());
    }

    // ---------- small helpers ----------

    private static JsonObject find(State.User u, Req r) {
        return find(u, r.str("order_id", r.str("id", "")));
    }

    private static JsonObject find(State.User u, String id) {
        JsonObject o = u.orders.get(id == null ? "" : id.trim());
        if (o == null) throw new Fail(404, "Pesanan tidak ditemukan");
        return o;
    }

    private static List<JsonObject> newest(Iterable<JsonObject> orders) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) l.add(0, o);
        return l;
    }

    private static List<JsonObject> kids(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has("child")) for (JsonElement e : o.getAsJsonArray("child")) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> unpaid(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : kids(o)) if (num(c, "order_status") == UNPAID) l.add(c);
        return l;
    }

    private static void set(JsonObject o, int display, int status) {
        o.addProperty("display_status", display);
        o.addProperty("order_status", status);
        o.addProperty("updated_at", fmt(now()));
    }

    private static List<String> list(Req r, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = r.body.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) l.add(e.getAsString());
        return l;
    }

    /** A field of a saved profile part by the app's name (a part kept as a one-row "data" list is read too). */
    private static String field(State.User u, String part, String key) {
        JsonObject p = u.profile.get(part);
        if (p != null && !p.has(key) && p.has("data")) {
            try {
                JsonElement d = p.get("data");
                if (d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
                if (d.isJsonArray() && d.getAsJsonArray().size() > 0) d = d.getAsJsonArray().get(0);
                p = d.isJsonObject() ? d.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                p = null;
            }
        }
        return p == null ? "" : str(p, key);
    }

    private static String account(State.User u) {
        return field(u, KycRoutes.BANK, "account_number").replace(" ", "");
    }

    private static String name(State.User u) {
        String n = field(u, KycRoutes.BASIC, "name");
        return n.isEmpty() ? u.name : n;
    }

    private static boolean expired(JsonObject c) {
        return !str(c, "expire_at").isEmpty() && parse(str(c, "expire_at")).isBefore(now());
    }

    private static String pick(JsonObject p, String... keys) {
        for (String k : keys) if (!str(p, k).isEmpty()) return str(p, k);
        return "";
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : LoanServer.GSON.toJsonTree(x));
        return a;
    }

    private static double rate(Book b) {
        return Double.parseDouble(b.st.settings.getOrDefault("interest_rate", "0.1")) * 10;
    }

    /** The daily interest in per mille, as the app divides it by ten to show a percentage. */
    private static String rateText(Book b) {
        return java.math.BigDecimal.valueOf(rate(b)).stripTrailingZeros().toPlainString();
    }

    private static String rp(long v) {
        return "Rp " + String.format("%,d", v).replace(',', '.');
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    private static String fmt(LocalDateTime t) {
        return t.format(FMT);
    }

    private static LocalDateTime parse(String s) {
        try {
            return LocalDateTime.parse(s, FMT);
        } catch (RuntimeException e) {
            return now();
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String k) {
        return lng(str(o, k), 0);
    }

    private static boolean bool(JsonObject o, String k) {
        return "true".equals(str(o, k));
    }

    private static long lng(String s, long def) {
        try {
            return s == null || s.trim().isEmpty() ? def : new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
