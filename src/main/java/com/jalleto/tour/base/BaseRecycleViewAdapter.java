package com.jalleto.tour.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Same data rules as BaseListViewAdapter, while RecyclerView handles holder reuse through
 * onCreateViewHolder.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseAdapterHolder> {

	protected List<T> dataList = new ArrayList<T>();
	/**
	 * Never assigned here; it must be set before the first holder is created.
	 */
	protected Activity mContext;

	public void setData(List<T> addData) {
		setData(addData, true);
	}

	/**
	 * isFirst true replaces rows and false appends, for example 15 plus 15 gives 30. The view is
	 * notified even when addData is null, since the rows may have been cleared.
	 */
	public void setData(List<T> addData, boolean isFirst) {
		if (isFirst)
			dataList.clear();
		if (addData != null) {
			dataList.addAll(addData);
		}
		this.notifyDataSetChanged();
	}

	public List<T> getData() {
		return dataList;
	}

	public void clear() {
		if (dataList != null)
			dataList.clear();
	}

	public boolean isHaveData() {
		return getItemCount() == 0 ? false : true;
	}

	@Override
	public BaseAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing parent with false keeps the parent's layout params and leaves attaching to
		// RecyclerView.
		View view = LayoutInflater.from(mContext).inflate(getLayout(),
				parent, false);
		return createHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseAdapterHolder holder, int position) {
		showView(holder, position);
	}

	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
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
