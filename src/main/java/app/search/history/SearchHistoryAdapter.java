/*
 * Shows search history rows from a database cursor in a RecyclerView, with one text view per row.
 * For each row it reads the name column, displays it and attaches a HistoryClickListener. That
 * listener hands the text to whatever ItemClickListener was set through setOnItemClickListner.
 */
package app.search.history;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;

public class SearchHistoryAdapter extends RecyclerCursorAdapter<SearchHistoryAdapter.HistoryViewHolder>
{

	/**
	 * This field is package-private so HistoryClickListener can read it on each click. It stays
	 * null until setOnItemClickListner is called.
	 */
	SearchHistoryAdapter.ItemClickListener itemClickListener;
	private LayoutInflater inflater;


	public SearchHistoryAdapter(Context context, Cursor c, int flags)
	{
		super(context, c, flags);
		inflater = LayoutInflater.from(context);

	}


	/**
	 * @param cursor
	 *            a Cursor which has been advanced to the appropriate
	 *            record, which can
	 *            be queried for the various Views that should be
	 *            populate.
	 */
	@Override
	public void onBindViewHolder(HistoryViewHolder holder, Cursor cursor)
	{

		// The cursor must include a column called name.
		String itemText = cursor.getString(cursor.getColumnIndex("name"));
		holder.textView.setText(itemText);
		// A fresh listener on each bind captures this row's text, because holders are reused for
		// different rows.
		holder.textView.setOnClickListener(new HistoryClickListener(this, itemText));
	}


	@Override


	public SearchHistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = inflater.inflate(R.layout.home_search_recycle_item_history, parent, false);
		SearchHistoryAdapter.HistoryViewHolder viewHolder = new SearchHistoryAdapter.HistoryViewHolder(view);
		return viewHolder;
	}


	/**
	 * Does nothing when the base adapter reports a content change.
	 */
	@Override
	protected void onContentChanged()
	{

	}


	class HistoryViewHolder extends RecyclerView.ViewHolder
	{
		private TextView textView;


		public HistoryViewHolder(View itemView)
		{
			super(itemView);
			// The text view is looked up once per holder, so each bind can reuse it without
			// searching again.
			textView = itemView.findViewById(R.id.tv_search_record);
		}
	}


	public interface ItemClickListener
	{
		void onItemClick(String itemText);

	}


	/**
	 * Replaces any earlier listener. Passing null turns click reporting off, because
	 * HistoryClickListener checks for null.
	 */
	public void setOnItemClickListner(ItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}


}
