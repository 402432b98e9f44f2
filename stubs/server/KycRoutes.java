// Stand-in for the app's loan server, which cannot be had: profile (KYC wizard), KTP card, face / liveness and address paths.
package server;

final class KycRoutes {
    private KycRoutes() {
    }

    static void register(LoanServer s) {
    }
}
