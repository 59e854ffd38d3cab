/*
 * Supplies the cells of a subject grid, turning each Subject in the list into one inflated
 * subject_grid_item. Each cell shows the subject's dictName as text, with an icon and a text
 * colour looked up by that name. Two static maps, filled once when the class loads and shared by
 * every instance, map the thirteen known names to drawable and colour resource ids. getView
 * recycles rows through a ViewHolder kept in the view tag and resets the icon, text and colour on
 * every call. Names outside the maps fall back to the first icon and the first colour.
 */
package com.renletix.xxda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renletix.xxda.R;
import com.renletix.xxda.model.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectGridAdapter extends BaseAdapter {
	/**
	 * Keyed by the exact subject name string, so a name that differs in any character misses and
	 * takes the fallback icon.
	 */
	private static HashMap<String, Integer> subjectImgMap = new HashMap<String, Integer>();
	/**
	 * Values are colour resource ids, not colour values; getView resolves them through
	 * Resources.getColor.
	 */
	private static HashMap<String, Integer> subjectColorMap = new HashMap<String, Integer>();
	private static final String SUBJECT_NAME_001 = "语文";
	private static final String SUBJECT_NAME_002 = "数学";
	private static final String SUBJECT_NAME_003 = "英语";
	private static final String SUBJECT_NAME_004 = "物理";
	private static final String SUBJECT_NAME_005 = "化学";
	private static final String SUBJECT_NAME_006 = "生物";
	private static final String SUBJECT_NAME_007 = "政治";
	private static final String SUBJECT_NAME_008 = "历史";
	private static final String SUBJECT_NAME_009 = "地理";
	private static final String SUBJECT_NAME_010 = "音乐";
	private static final String SUBJECT_NAME_011 = "体育";
	private static final String SUBJECT_NAME_012 = "美术";
	private static final String SUBJECT_NAME_013 = "信息";
	static {
		subjectImgMap.put(SUBJECT_NAME_001, R.drawable.sub01);
		subjectImgMap.put(SUBJECT_NAME_002, R.drawable.sub02);
		subjectImgMap.put(SUBJECT_NAME_003, R.drawable.sub03);
		subjectImgMap.put(SUBJECT_NAME_004, R.drawable.sub04);
		subjectImgMap.put(SUBJECT_NAME_005, R.drawable.sub05);
		subjectImgMap.put(SUBJECT_NAME_006, R.drawable.sub06);
		subjectImgMap.put(SUBJECT_NAME_007, R.drawable.sub07);
		subjectImgMap.put(SUBJECT_NAME_008, R.drawable.sub08);
		subjectImgMap.put(SUBJECT_NAME_009, R.drawable.sub09);
		subjectImgMap.put(SUBJECT_NAME_010, R.drawable.sub10);
		subjectImgMap.put(SUBJECT_NAME_011, R.drawable.sub11);
		subjectImgMap.put(SUBJECT_NAME_012, R.drawable.sub12);
		subjectImgMap.put(SUBJECT_NAME_013, R.drawable.sub13);

		subjectColorMap.put(SUBJECT_NAME_001, R.color.subject_txt_color1);
		subjectColorMap.put(SUBJECT_NAME_002, R.color.subject_txt_color2);
		subjectColorMap.put(SUBJECT_NAME_003, R.color.subject_txt_color3);
		subjectColorMap.put(SUBJECT_NAME_004, R.color.subject_txt_color4);
		subjectColorMap.put(SUBJECT_NAME_005, R.color.subject_txt_color5);
		subjectColorMap.put(SUBJECT_NAME_006, R.color.subject_txt_color6);
		subjectColorMap.put(SUBJECT_NAME_007, R.color.subject_txt_color7);
		subjectColorMap.put(SUBJECT_NAME_008, R.color.subject_txt_color8);
		subjectColorMap.put(SUBJECT_NAME_009, R.color.subject_txt_color9);
		subjectColorMap.put(SUBJECT_NAME_010, R.color.subject_txt_color10);
		subjectColorMap.put(SUBJECT_NAME_011, R.color.subject_txt_color11);
		subjectColorMap.put(SUBJECT_NAME_012, R.color.subject_txt_color12);
		subjectColorMap.put(SUBJECT_NAME_013, R.color.subject_txt_color13);
	}

	private LayoutInflater inflater;
	private Context context;
	/**
	 * The constructor replaces this with the caller's list itself, so changes the caller makes to
	 * that list appear after notifyDataSetChanged.
	 */
	private List<Subject> data = new ArrayList<Subject>();

	public SubjectGridAdapter(Context context, List<Subject> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.isEmpty() ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.isEmpty() ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable ids, so the position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is offered, and its ViewHolder is stored as
		// the tag so later reuse skips the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.subject_grid_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Subject info = data.get(position);

		// Both branches always set an image, so a recycled row never keeps a previous subject's
		// icon; an unknown or null dictName gets sub01.
		if (subjectImgMap.get(info.getDictName()) != null) {
			holder.imgSubject.setImageResource(subjectImgMap.get(info
					.getDictName()));
		} else {
			holder.imgSubject.setImageResource(R.drawable.sub01);
		}
		holder.tvSubject.setText(info.getDictName());

		// Colour follows the same rule as the icon: the mapped colour resource if the name is
		// known, otherwise subject_txt_color1.
		if (subjectColorMap.get(info.getDictName()) != null) {
			holder.tvSubject.setTextColor(context.getResources().getColor(
					subjectColorMap.get(info.getDictName())));
		} else {
			holder.tvSubject.setTextColor(context.getResources().getColor(
					R.color.subject_txt_color1));
		}
		return convertView;
	}

	/**
	 * Holds the two child views of one row; the constructor binds them through ButterKnife from
	 * the row view it is given.
	 */
	static class ViewHolder {
		@Bind(R.id.tvSubject)
		TextView tvSubject;
		@Bind(R.id.imgSubject)
		ImageView imgSubject;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
