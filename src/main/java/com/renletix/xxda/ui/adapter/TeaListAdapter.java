/*
 * Supplies the rows of the teacher list, one tea_list_item showing each ClassInfo's teacher and
 * group name; the list handling is GroupGridAdapter's.
 */
package com.renletix.xxda.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renletix.xxda.R;
import com.renletix.xxda.model.ClassInfo;

import java.util.List;

public class TeaListAdapter extends GroupGridAdapter {

	/**
	 * The constructor takes a List<ClassInfo>, which is what makes the ClassInfo cast in getView
	 * always hold.
	 */
	public TeaListAdapter(Context context, List<ClassInfo> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This uses the same recycling as GroupGridAdapter, but with this class's ViewHolder,
		// which hides the superclass's holder of the same name.
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tea_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// data is private to the superclass, so the row's item comes through getItem; the teacher
		// line shows teaName and the group line shows the inherited name.
		ClassInfo info = (ClassInfo) getItem(position);
		holder.tvTeaName.setText(info.getTeaName());
		holder.tvGroupName.setText(info.getName());
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tvTeaName)
		TextView tvTeaName;
		@Bind(R.id.tvGroupName)
		TextView tvGroupName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
