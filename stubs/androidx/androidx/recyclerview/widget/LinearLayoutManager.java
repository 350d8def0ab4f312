// Stand-in for androidx LinearLayoutManager: rows stand in a vertical column, in adapter order.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** The first row that shows at least in part, or -1 when none does. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; view != null && i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getBottom() > view.getScrollY()) {
                return i;
            }
        }
        return -1;
    }
}
