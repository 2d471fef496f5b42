package unnamed;

import android.view.View;

/**
 * Controls of the paged comments list, chosen by kind: 0 previous page, 1 next page, 2 a new type
 * filter, 3 a new status filter, 4 a new sort order, 5 retry. A filter or sort change goes back to
 * the first page; every kind rebuilds the list.
 */
public final class PageClickListener implements Callback, View.OnClickListener {
    public final CommentsFilterBuilder builder;
    public final int kind;

    public PageClickListener(CommentsFilterBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object value) {
        CommentsFilterBuilder b = this.builder;
        switch (kind) {
            case 0:
                b.page = Math.max(1, b.page - 1);
                break;
            case 1:
                b.page = b.page + 1;
                break;
            case 2:
                b.typeFilter = value == null ? "" : value.toString();
                b.page = 1;
                break;
            case 3:
                b.statusFilter = value == null ? "" : value.toString();
                b.page = 1;
                break;
            case 4:
                b.sortOrder = value == null ? "" : value.toString();
                b.page = 1;
                break;
            default:
                break;
        }
        b.buildContent();
        return UnitValue.INSTANCE;
    }
}
