/*
 * List adapter that keeps its rows in its own list. setDatas, addDatas and remove change that list
 * and notify the ListView. getView reuses recycled rows through their tag.
 */
package com.jalleto.tour.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters whose rows can be deleted. Each row is inflated from getLayout(),
 * its holder's views are found once in initWidget, and showView binds the row's item.
 */
public abstract class DelBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * The rows are copied in, so later changes to a caller's list do not show until it is passed
     * in again.
     */
    private final List<T> datas = new ArrayList<>();

    public DelBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayout();

    public abstract BaseViewHolder createHolder();

    public abstract void initWidget(BaseViewHolder holder, View view);

    public abstract void showView(int position, BaseViewHolder holder, T item);

    /** Replaces the rows. */
    public void setDatas(List<T> list) {
        datas.clear();
        addDatas(list);
    }

    /** Appends rows. */
    public void addDatas(List<T> list) {
        // A null list adds nothing but still notifies, so setDatas(null) empties the view.
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1.
        datas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts after an earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        // A new row is inflated and its holder is built once; a recycled row gets its holder back
        // from the view's tag, so subclasses must not replace that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
            holder = createHolder();
            initWidget(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        showView(position, holder, datas.get(position));
        return convertView;
    }

    public static class BaseViewHolder {
    }
}
