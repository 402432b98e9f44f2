package server;

import com.weltafen.singa.buildnew.beans.login.LoginResp;
import com.weltafen.singa.howard.modules.login.LoginModule;

import java.io.IOException;

/** Starts the stand-in server for a test, points the app at it, and sets its state as earlier calls would. */
public final class Fixture {
    private Fixture() {
    }

    public static LoanServer start() throws IOException {
        LoanServer server = LoanServer.start(0);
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
}
