/*
 * Passes a tap on a history row to the adapter's item listener along with that row's text.
 */
package app.search.history;

import android.view.View;

class HistoryClickListener implements View.OnClickListener
{
	final SearchHistoryAdapter adapter;

	final String itemText;


	HistoryClickListener(SearchHistoryAdapter adapter, String itemText)
	{
		this.adapter = adapter;
		this.itemText = itemText;
	}


	@Override
	public void onClick(View v)
	{
		// The listener is read at click time, so one set after binding still receives clicks;
		// nothing happens while it is null.
		if (adapter.itemClickListener != null)
			adapter.itemClickListener.onItemClick(itemText);
	}
}
