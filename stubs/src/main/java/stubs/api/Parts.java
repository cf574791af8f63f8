package stubs.api;

/** The one place that registers every part's endpoints with the API stand-in. */
final class Parts {
    private Parts() {
    }

    static void registerAll(ApiServer server, Store store) {
        // a new stand-in starts with no notifications or gateway transactions
        StudioApi.NOTIFICATIONS.clear();
        PaymentGateway.reset();
        new StartApi().register(server, store);
        new PaymentsApi().register(server, store);
        new CartApi().register(server, store);
        new UserApi().register(server, store);
        new BrowseApi().register(server, store);
        new HomeApi().register(server, store);
        new StudioApi().register(server, store);
        new OrdersHelpApi().register(server, store);
        new ProductApi().register(server, store);
    }
}
