// Stand-in for the app's loan server, which cannot be had: loan application, orders, loan detail, repayment, VA, rollover and product paths.
package server;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(LoanServer s) {
    }
}
