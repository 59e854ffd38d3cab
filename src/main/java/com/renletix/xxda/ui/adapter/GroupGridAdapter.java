/*
 * Supplies the cells of a group grid, one group_grid_item showing each GroupInfo's name.
 * TeaListAdapter shows its ClassInfo rows over the same list handling.
 */
package com.renletix.xxda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renletix.xxda.R;
import com.renletix.xxda.model.GroupInfo;

import java.util.List;

public class GroupGridAdapter extends BaseAdapter {

	protected LayoutInflater inflater;
	/**
	 * Held by reference and not copied, so the caller's later changes show once the adapter is
	 * told that the data changed; subclasses reach it only through getItem.
	 */
	private List<? extends GroupInfo> data;

	public GroupGridAdapter(Context context, List<? extends GroupInfo> data) {
		this.inflater = LayoutInflater.from(context);
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new cell gets its holder stored as the view tag, and a recycled cell reuses that
		// holder, so the view lookups run once per cell.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.group_grid_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvGroup.setText(data.get(position).getName());
		return convertView;
	}

	/**
	 * TeaListAdapter declares its own ViewHolder and getView, so this holder only ever sits on
	 * group_grid_item views.
	 */
	static class ViewHolder {
		@Bind(R.id.tvGroup)
		TextView tvGroup;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
