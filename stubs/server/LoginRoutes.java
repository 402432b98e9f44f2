// Stand-in for the app's loan server, which cannot be had: the login, register and password paths.
package server;

import com.google.gson.JsonObject;

import server.LoanServer.Fail;
import server.LoanServer.Reply;
import server.LoanServer.Req;
import server.LoanServer.Shape;

final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(LoanServer s) {
        State st = s.state;
        // LoginAct (ApiSubscriObs<FirstPhoneResp>): 0 register, 1 registered without password, 2 password login
        s.on("new/login/firstStepByPhone", Shape.OBS, r -> {
            State.User u = st.user(phone(r));
            return Reply.ok(State.obj("type", u == null ? 0 : u.pwdMd5 == null ? 1 : 2));
        });
        // VerifyPhoneAct (ky + encrypted number), LoginModel (flat SmsVerifyResp), sendEmailCode (BaseResponse)
        s.on("new/login/sendCode", Shape.ALL, r -> {
            String ky = r.str("ky", ""), target = r.str("mobile_phone", "");
            if (!ky.isEmpty() && !target.isEmpty()) {
                target = State.decrypt(target, ky);
                if (!State.md5(target).equals(ky)) throw new Fail(400, "Permintaan tidak valid");
            }
            if (target.trim().isEmpty()) target = r.str("email", "");
            st.newCode(valid(target), target.contains("@") ? "email" : "sms");
            return Reply.ok(State.obj("timeLimit", 60));
        });
        s.on("new/login/sendWaOtp", Shape.KT, r -> {
            st.newCode(phone(r), "whatsapp");
            return Reply.ok(State.obj("timeLimit", 60));
        });
        // the code is the last four digits of the number that calls
        s.on("new/login/sendVoice", Shape.ALL, r -> {
            String code = st.newCode(phone(r), "voice");
            String caller = "+6221" + String.format("%04d", st.randomDigits(10000)) + code;
            return Reply.ok(State.obj("timeLimit", 60, "incoming_call_phone", caller));
        });
        s.on("new/login/checkCode", Shape.OBS_KT, r -> {
            String target = r.str("mobile_phone", "");
            if (target.trim().isEmpty()) target = r.str("email", "");
            if (!st.checkCode(target, r.str("code"))) throw new Fail(400, "Kode verifikasi salah atau kedaluwarsa");
            if ("1".equals(r.str("no_need_signature"))) return Reply.ok(new JsonObject());
            return Reply.ok(State.obj("signature", st.sign(target)));
        });
        s.on("new/login/skip", Shape.KT, r -> {
            String phone = phone(r);
            if (!st.takeSignature(r.str("signature"), phone)) throw new Fail(400, "Verifikasi kedaluwarsa, silakan ulangi");
            State.User u = st.user(phone);
            boolean created = u == null;
            if (created) u = newUser(st, r, phone);
            if (!r.str("key", "").isEmpty()) {
                u.thirdKey = r.str("key");
                u.thirdPlatform = r.str("platform", "");
            }
            return Reply.ok(loginResp(st, u, created));
        });
        // SettingPwdAct: code is the checkCode signature (or the code itself) for the number
        s.on("new/login/setting-password", Shape.OBS_KT, r -> {
            String phone = phone(r);
            String ky = r.need("ky");
            String pwd = State.decrypt(r.need("password"), ky);
            if (pwd.isEmpty() || !State.md5(pwd).equals(ky)) throw new Fail(400, "Kata sandi tidak valid");
            if (pwd.length() < 6 || pwd.length() > 32) throw new Fail(400, "Kata sandi harus 6-32 karakter");
            String code = r.str("code"), sig = r.str("signature");
            if (!st.takeSignature(code, phone) && !st.takeSignature(sig, phone) && !st.checkCode(phone, code))
                throw new Fail(400, "Verifikasi kedaluwarsa, silakan ulangi");
            State.User u = st.user(phone);
            boolean created = u == null;
            if (created) u = newUser(st, r, phone);
            u.pwdMd5 = ky;
            return Reply.ok(loginResp(st, u, created));
        });
        s.on("new/login/login-by-phone-password", Shape.OBS_KT, r -> {
            State.User u = st.user(phone(r));
            if (u == null) throw new Fail(400, "Nomor ponsel belum terdaftar");
            if (u.pwdMd5 == null) throw new Fail(400, "Anda belum mengatur kata sandi");
            String ky = r.str("ky", "");
            if (!ky.equals(u.pwdMd5) || !State.md5(State.decrypt(r.str("password", ""), ky)).equals(ky))
                throw new Fail(400, "Kata sandi salah");
            return Reply.ok(loginResp(st, u, false));
        });
        // ChangePwdAct: both passwords are encrypted with ky = md5(old password)
        s.on("new/login/change-password", Shape.KT, r -> {
            State.User u = r.me();
            String ky = r.need("ky");
            if (u.pwdMd5 == null || !ky.equals(u.pwdMd5) || !State.md5(State.decrypt(r.str("current_password", ""), ky)).equals(ky))
                throw new Fail(400, "Kata sandi lama salah");
            String pwd = State.decrypt(r.str("new_password", ""), ky);
            if (!pwd.equals(State.decrypt(r.str("new_password_confirmation", ""), ky)))
                throw new Fail(400, "Konfirmasi kata sandi tidak cocok");
            if (pwd.length() < 6 || pwd.length() > 32) throw new Fail(400, "Kata sandi harus 6-32 karakter");
            u.pwdMd5 = State.md5(pwd);
            return Reply.ok(new JsonObject());
        });
        // MineFragment / ThirdLoginAct: data holds the same facts encrypted with the number as key
        s.on("new/login/getUserCheckBeforeInfo", Shape.KT, r -> {
            String phone = phone(r);
            State.User u = st.user(phone);
            JsonObject info = State.obj("already_register", u == null ? 0 : 1, "already_setting_password", u != null && u.pwdMd5 != null ? 1 : 0);
            JsonObject inner = info.deepCopy();
            inner.addProperty("data", "");
            info.addProperty("data", State.encrypt(phone, inner.toString()));
            return Reply.ok(info);
        });
        s.on("new/users/loginout", Shape.KT, r -> {
            r.me();
            st.tokens.remove(r.token);
            return Reply.ok(new JsonObject());
        });
    }

    private static String phone(Req r) {
        return valid(r.need("mobile_phone"));
    }

    private static String valid(String target) {
        String k = State.key(target);
        if (!k.contains("@") && (k.length() < 8 || k.length() > 13)) throw new Fail(400, "Nomor ponsel tidak valid");
        return target.trim();
    }

    private static State.User newUser(State st, Req r, String phone) {
        State.User u = st.register(phone);
        u.channel = r.str("channel", "");
        u.invitationCode = r.str("invitation_code", "");
        MineRoutes.welcome(st, u);
        return u;
    }

    static JsonObject loginResp(State st, State.User u, boolean created) {
        return State.obj("token", st.login(u), "user_id", u.id, "phone", u.phone, "role", State.BORROWER_ROLE,
                "is_new_user", created, "name", u.name);
    }
}
