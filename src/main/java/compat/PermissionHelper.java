package compat;

/**
 * Holds a static int that the permission listeners read, like MainActivity.REQUEST_CODE.
 */
public final class PermissionHelper {
    public static int STATE;
}
