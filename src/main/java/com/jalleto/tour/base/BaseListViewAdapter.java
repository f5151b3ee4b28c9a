/*
 * Base ListView adapter that keeps rows in dataList and leaves the layout, holder creation and
 * binding to subclasses. getView inflates getLayout only for a new row view, stores the holder
 * from createHolder as its tag, and reuses that holder for recycled views before calling showView.
 */
package com.jalleto.tour.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewAdapter<T> extends BaseAdapter {

	protected List<T> dataList = new ArrayList<T>();
	protected Activity mContext;

	public void setData(List<T> addData) {
		setData(addData, true);
	}

	/**
	 * With isFirst true the rows are replaced, and with false they are appended, so 15 rows plus a
	 * 15-row page gives 30.
	 */
	public void setData(List<T> addData, boolean isFirst) {
		if (isFirst)
			dataList.clear();
		if (addData != null) {
			dataList.addAll(addData);
		}
		// Notified whenever rows were cleared or added.
		this.notifyDataSetChanged();
	}
	public List<T> getData() {
		return dataList;
	}

	/**
	 * This clears the rows without notifying the view.
	 */
	public void clear() {
		if (dataList != null)
		dataList.clear();

	}

	public void remove(int i) {
		// An index outside the list, such as -1 or one equal to the size, is ignored and nothing
		// is notified.
		if (dataList != null && dataList.size() > i && i > -1) {
			dataList.remove(i);
			this.notifyDataSetChanged();
		}

	}


	public boolean isHaveData() {
		return getCount() == 0 ? false : true;
	}
	@Override
	public int getCount() {
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		// This returns the position itself, not the element from dataList.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHolder holder;
		if (convertView == null) {
			// mContext must be set by the subclass before the first row is drawn, since the
			// inflater is taken from it.
			convertView = LayoutInflater.from(mContext).inflate(getLayout(),
					parent, false);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (BaseAdapterHolder) convertView.getTag();
		}
		showView(holder, position);
		return convertView;
	}

	/** 返回布局 **/
	public abstract int getLayout();

	/**
	 * @param convertView
	 * @return 返回实现ListHolder
	 */
	public abstract BaseAdapterHolder createHolder(View convertView);

	/**
	 * @param holder
	 * @param position
	 *            item位置
	 */
	public abstract void showView(BaseAdapterHolder holder, int position);

}
