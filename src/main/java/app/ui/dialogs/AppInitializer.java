package app.ui.dialogs;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class AppInitializer implements x2.c_2 {
    public static final AppInitializer INSTANCE = new AppInitializer();

    @Override
    public final void a(x2.b_2 it) {
        // Nothing to do once initialization has completed.
    }
}
