/*
 * Supplies an OkHttp interceptor that rewrites POST form bodies into one encrypted field before
 * the request is sent. It reads the body as form text and URL-decodes each key=value pair into a
 * map. It serialises the map with Gson, passes the JSON bytes to
 * RSAUtil.encryptByPublicKeyGetString, and replaces the body with a form holding that string as
 * params, plus page when present. The upload path, non-POST requests and bodies that yield no
 * pairs go through unchanged.
 */
package com.evvodor.zhenyuanqi.fragment.http;

import android.text.TextUtils;

import com.evvodor.zhenyuanqi.App;
import com.evvodor.zhenyuanqi.utils.AppUtils;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.RSAUtil;
import com.evvodor.zhenyuanqi.utils.StringUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * RSa加密拦截器
 */

public class InterceptorInfo {

    //RSA加密
    public static Interceptor getRSAInterceptor() {
        Interceptor  interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String method = request.method();
                RequestBody body = request.body();

                // page and result stay empty unless a POST body yields pairs; an empty result
                // later means the request is forwarded untouched.
                String page = "";
                String result = "";
                // 上传文件的请求不加密
                if (request.url().encodedPath().equals("/index/api.upload/file")){
                    return chain.proceed(request);
                }
                if ("POST".equals(method)) {
                    if(body != null){
                        final Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        //获取content的类型
                        MediaType contentType = body.contentType();
                        Charset charset = StandardCharsets.UTF_8;
                        //获取content的String类型
                        String post =  buffer.readString(contentType != null ? contentType.charset(charset) : charset);
                        String[] split = post.split("&");
                        Map map = new HashMap();
                        for (int i = 0; i <split.length ; i++) {
                            // String.split drops trailing empty parts, so "c=" gives one element
                            // and the length check skips it. For example, "page=2&c=&q=a%20b"
                            // gives page→rePlaceItem("2") and q→rePlaceItem("a b"), and the
                            // decoded "2" is also kept as page for the outer form. A repeated key
                            // keeps its last value.
                            String[] split1 = split[i].split("=");
                            if (split1.length>=2){
                               String url1= URLDecoder.decode(split1[1], "UTF-8");;//解码
                                map.put(split1[0],StringUtils.rePlaceItem(url1));
                               if (split1[0].equals("page")){
                                   page = url1;
                               }
                            }
                        }
                        result = new Gson().toJson(map);
                    }
                }
                // A body made only of value-less pairs serialises to "{}" and is sent as it was.
                if (!TextUtils.isEmpty(result)&&!TextUtils.equals(result,"{}")){
                    String encryptedData = RSAUtil.encryptByPublicKeyGetString(result.getBytes());
                LogUtil.e("nzb--加密后", encryptedData);
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("params", encryptedData);
                    if (!TextUtils.isEmpty(page)){
                        formBuilder.add("page", page);
                    }
                RequestBody encryptedBody = formBuilder.build();
                // Accept is added and User-Agent is replaced by the app user agent followed by the
                // version name in parentheses, but only on requests that were re-encoded here.
                request = request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .post(encryptedBody)
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", App.getUserAgent() + "(" + AppUtils.getVersionName(App.mContext) + ")")
                        .build();
                }
                return chain.proceed(request);
            }
        };
        return interceptor;
    }
}
