/*
 * Lets subclasses bind RecyclerView rows straight from a Cursor. The position form of
 * onBindViewHolder moves the cursor and then calls the cursor form, and the item count follows the
 * cursor.
 */
package app.search.history;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter over the rows of a cursor: row i is bound by moving the cursor to i.
 * flags as CursorAdapter's: FLAG_REGISTER_CONTENT_OBSERVER (2) reports cursor content changes to
 * onContentChanged.
 */
public abstract class RecyclerCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int FLAG_REGISTER_CONTENT_OBSERVER = 2;

    protected Context context;
    protected Cursor cursor;

    public RecyclerCursorAdapter(Context context, Cursor c, int flags) {
        this.context = context;
        this.cursor = c;
        // The observer is registered only when a cursor is given and bit 2 of flags is set. Its
        // Handler is created on the constructing thread, which therefore needs a Looper.
        if (c != null && (flags & FLAG_REGISTER_CONTENT_OBSERVER) != 0) {
            c.registerContentObserver(new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    onContentChanged();
                }
            });
        }
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    protected void onContentChanged() {
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A position the cursor cannot move to is skipped, and the holder keeps its previous
        // content.
        if (cursor.moveToPosition(position)) {
            onBindViewHolder(holder, cursor);
        }
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor counts as zero rows, so the list shows empty instead of calling
        // getCount on it.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }
}
