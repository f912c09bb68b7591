package ad.platform;

import adapter.MessageDelivery;

/**
 * The app's adapter checks: every network's adapter is built into the app, so there is nothing
 * to check and each call returns at once.
 */
public final class NoOpAdListener implements MessageDelivery {
    @Override
    public void checkAdmobAdapter() {
    }

    @Override
    public void checkYahooAdapter() {
    }

    @Override
    public void checkMaxAdapter() {
    }

    @Override
    public void checkSmaatoAdapter() {
    }

    @Override
    public void checkIronSourceAdapter() {
    }

    @Override
    public void checkInmobiAdapter() {
    }

    @Override
    public void checkVungleAdapter() {
    }

    @Override
    public void checkMintegralAdapter() {
    }

    @Override
    public void checkPangleAdapter() {
    }

    @Override
    public void checkAdcolonyAdapter() {
    }

    @Override
    public void checkRenlaRixAdapter() {
    }
}
