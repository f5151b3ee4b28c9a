/*
 * Builds a HEAD request from the GET builder's url, tag, params, headers and id, with null body
 * fields.
 */
package com.jalleto.tour.network.okhttp.builder;

import com.jalleto.tour.network.okhttp.request.OtherRequest;
import com.jalleto.tour.network.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }


}
