package app.viewer;

/**
 * Told the first visible page (1-based) and the page count when the first visible page changes.
 */
public interface OnPageChangedListener {
    void onPageChanged(int page, int total);
}
