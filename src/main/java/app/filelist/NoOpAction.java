package app.filelist;

/**
 * Shared Cancel action for the delete dialog; b() has no effect.
 */
public final class NoOpAction extends n7.c_2 implements m7.a_2 {
    public static final NoOpAction NO_OP = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        return e7.i_2.a;
    }
}
