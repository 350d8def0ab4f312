package app.ui.dialogs;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class AppInitializer implements ads.OnInitializationCompleteListener {
    public static final AppInitializer INSTANCE = new AppInitializer();

    @Override
    public final void onInitializationComplete(ads.InitializationStatus it) {
        // Nothing to do once initialization has completed.
    }
}
