// Stand-in for the app store's billing service: says whether the VIP subscription is paid. It
// answers unpaid; only a test may set paid.
package billing;

public final class SubscriptionStore {
    private static volatile boolean paid;

    private SubscriptionStore() {
    }

    public static boolean isSubscribed() {
        return paid;
    }

    /** For tests only. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
