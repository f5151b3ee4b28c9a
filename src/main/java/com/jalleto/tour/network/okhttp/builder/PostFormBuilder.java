/*
 * Collects form fields and files, then builds a POST call. With no files the body is a url-encoded
 * form; otherwise it is a multipart form with every field part first, then every file part.
 */
package com.jalleto.tour.network.okhttp.builder;

import com.jalleto.tour.network.okhttp.request.OtherRequest;
import com.jalleto.tour.network.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST表单; 有文件时为multipart/form-data, 每个文件一段, 字段名为键.
 */
public class PostFormBuilder extends OkHttpRequestBuilder implements HasParamsable {
    /**
     * Insertion-ordered, so file parts keep the order they were added in; a later file under the
     * same key replaces the earlier one.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // Keeps the caller's map itself rather than a copy, so a following addParams writes into
        // that map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        // Creates an insertion-ordered map on first use so fields go out in the order added.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addfiles(Map<String, File> files) {
        // A null map adds nothing.
        if (files != null) {
            this.files.putAll(files);
        }
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // Example: params {a=1} with no files give the url-encoded body a=1.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // The file name goes into the part's header, and the content is sent as
                // application/octet-stream, read from the file when the body is written.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            body = multipart.build();
        }
        return new OtherRequest(body, null, "POST", url, tag, params, headers, id).build();
    }
}
