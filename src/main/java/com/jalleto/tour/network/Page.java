/*
 * Drives page-by-page loading of a server list and hands each page's parsed items to a subclass.
 * init resets the counters and requests page one, and nextPage advances and requests again. Each
 * request posts the caller's key/value parameters plus pageindex and pagesize. getNormalList then
 * unwraps the envelope through HttpDemo, reads Count on the first page to size the result, and
 * Gson-parses the Items array into entityClass. Results go to onRequestOk or onRequestError, and
 * isRequestSuccess tells whether the latest request got through.
 */
package com.jalleto.tour.network;

import android.content.Context;

import com.google.gson.Gson;
import com.jalleto.tour.exception.ExceptionEngine;
import com.jalleto.tour.exception.ServerException;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 分页请求数据.
 */

public abstract class Page<T> {

    private Context mContext;
    // 每页条数
    public int mPageSize = 10;
    // 当前第几页将要请求
    private int mCurrentPage = 1;
    // 一共多少页
    private int mTotalPage = 0;
    // 一共多少条
    private int mTotalCount = 0;
    private String mUrl = null;
    /**
     * Keeps the bare address so that each request rebuilds mUrl from it instead of appending a
     * second query string to the previous one.
     */
    private String yuanshiURL = "";
    private String action = null;
    private String[] keys = null;
    private String[] values = null;
    private boolean isRequestSuccess;
    /**
     * Gson target type for each element of the Items array.
     */
    Class<T> entityClass;

    public Page(Context context, String url, String action, Class<T> clazz) {
        this.mContext = context;
        this.mUrl = url;
        // 避免分页中url被二次加工
        this.yuanshiURL = url;
        this.action = action;
        entityClass = clazz;
    }

    /**
     * 设置参数.
     */
    public void setParams(String[] keys, String[] values) {
        // Stores the parameters without sending a request; they take effect on the next init or
        // nextPage.
        this.keys = keys;
        this.values = values;
    }

    /**
     * 初始化方法.开始启动分页,获取第一页的数据,成功后回调onRequestOk方法.
     * 这个方法可以传新的请求参数.
     */
    public void init(String[] keys, String[] values) {
        this.keys = keys;
        this.values = values;
        init();
    }

    /**
     * 初始化方法,不改变url和参数.
     */
    public void init() {
        mCurrentPage = 1;
        mTotalCount = 0;
        mTotalPage = 0;
        request();
    }

    /**
     * 下一页.
     */
    public void nextPage() {
        //总页数未知时直接翻页,否则不超过总页数
        if (mTotalPage <= 0) {
            ++mCurrentPage;
        } else {
            if (0 < mTotalPage && mCurrentPage <= mTotalPage) ++mCurrentPage;
        }
        request();
    }

    /**
     * 是否为首页.
     *
     * @return true表示是首页, 反之则不是首页.
     */
    public boolean isFirstPage() {
        return mCurrentPage == 1;
    }

    /**
     * 是否为最后一页(最好先判断是否首页).
     *
     * @return true表示为最后一页, 反之则不是.
     */
    public boolean isLastPage() {
        // While the total is still 0, as before the first reply or when no Count came back, every
        // page counts as the last one.
        return mCurrentPage >= mTotalPage;
    }

    /**
     * 设置每页结果数目.
     *
     * @param pageSize 每页个数.
     */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * 定义变量,记录总数目
     */
    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * 定义变量,记录总页数
     */
    public int getTotalPage() {
        return mTotalPage;
    }

    /**
     * 定义变量,表示请求是否成功
     */
    public boolean getIsRequestSuccess() {
        return isRequestSuccess;
    }

    /**
     * 请求数据.
     */
    protected void request() {
        // Cleared up front so the flag stays false if this request fails.
        isRequestSuccess = false;
        Map params = new HashMap();
        if (keys != null && values != null) {

            for (int i = 0; i < keys.length; i++) {
                // keys and values are paired by index, so values needs at least as many entries as
                // keys.
                params.put(keys[i], values[i]);
            }
        }
        // These are put after the caller's pairs, so a caller-supplied pageindex or pagesize is
        // overwritten.
        params.put("pageindex", mCurrentPage + "");
        params.put("pagesize", mPageSize + "");
        String strParam = "";
        for (Object key : params.keySet()) {
            strParam = strParam + "&" + key + "=" + params.get(key);
        }
        // The same parameters go both into the query string and into the form body, and HashMap
        // order leaves the query order unspecified. substring(1) drops the leading &, and the map
        // is never empty because the two paging keys are always present.
        mUrl = yuanshiURL + "?" + strParam.substring(1);
        HttpDemo.asyncPost(mUrl, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onRequestError(-100, ExceptionEngine.handleException(e).getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                L.e("\u5217\u8868\u6570\u636e    " + response);
                getNormalList(response);
            }
        });

    }

    /**
     * 获取无项目的模式的列表的方式.
     *
     * @param response 返回的字符串.
     */
    public void getNormalList(String response) {
        try {
            String data = HttpDemo.analysHttpData(response);
            // A null data becomes an empty object, which yields an empty list and still counts as
            // success.
            JSONObject json = new JSONObject(data == null ? "{}" : data);
            //初始化加载或刷新时，Count数据存在则赋值给mTotalCount
            if (mCurrentPage <= 1) {
                if (!json.isNull("Count")) {
                    mTotalCount = json.getInt("Count");
                    // Rounds up: Count 25 with page size 10 gives 2 + 1 = 3 pages, and Count 20
                    // gives exactly 2.
                    mTotalPage = mTotalCount / mPageSize + (mTotalCount % mPageSize == 0 ? 0 : 1);
                }
            }
            String keyBean = "Items";
            Gson gson = new Gson();
            List<T> list = new ArrayList<T>();
            if (!json.isNull(keyBean)) {
                JSONArray jsonArray = json.getJSONArray(keyBean);
                for (int i = 0; i < jsonArray.length(); i++) {
                    T t = gson.fromJson(jsonArray.getString(i), entityClass);
                    list.add(t);
                }
            }
            // Set before onRequestOk so the subclass can read the flag inside the callback.
            isRequestSuccess = true;
            onRequestOk(list);
        } catch (ServerException e) {
            onRequestError(e.getCode(), e.getMsg());
        } catch (JSONException e) {
            e.printStackTrace();
            onRequestError(-100, e.getMessage());
        }
    }

    /**
     * @param list 解析出的数据列表.
     */
    public abstract void onRequestOk(List<T> list);

    /**
     * 请求出现错误后的方法.
     *
     * @param code   错误码.
     * @param errStr 错误信息.
     */
    public abstract void onRequestError(int code, String errStr);

}
