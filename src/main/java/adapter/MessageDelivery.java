package adapter;

/**
 * Per-network adapter checks that StatManager.init runs before it sets each network's flag.
 */
public interface MessageDelivery {
    void checkAdmobAdapter();

    void checkYahooAdapter();

    void checkMaxAdapter();

    void checkSmaatoAdapter();

    void checkIronSourceAdapter();

    void checkInmobiAdapter();

    void checkVungleAdapter();

    void checkMintegralAdapter();

    void checkPangleAdapter();

    void checkAdcolonyAdapter();

    void checkRenlaRixAdapter();
}
