package com.Calteno.JackLi.api;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.tools.LoginStateUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.blankj.utilcode.util.EncodeUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public class ApiClient {
  public static ApiService service;
  private static ApiClient instance;
  /**
   * 缓存最大时间：15天
   */
  private int cacheMaxAge = 15 * 24 * 60 * 60;
  /**
   * 表单参数值编码
   */
  Interceptor formInterceptor = new Interceptor() {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      if (request.body() instanceof FormBody) {
        FormBody.Builder builder = new FormBody.Builder();
        FormBody formBody = (FormBody) request.body();
        for (int i = 0; i < formBody.size(); i++) {
          builder.add(formBody.name(i), EncodeUtils.urlEncode(formBody.value(i)));
        }
        request = request.newBuilder().post(builder.build()).build();
      }
      return chain.proceed(request);
    }
  };
  private static Retrofit retrofit;
  Interceptor signInterceptor = new Interceptor() {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      String method = request.method();
      String params = "";
      HashMap<String, String> signParams = new HashMap<>();
      signParams.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
      signParams.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
      if (StringCipher.decrypt("").equals(method)) {
        Headers headerS = request.headers();
        for (int i = 0; i < headerS.size(); i++) {
          signParams.put(headerS.name(i), headerS.value(i));
        }
        params = LoginStateUtil.sign(signParams);
      } else if (StringCipher.decrypt("").equals(method)) {
        if (request.body() instanceof FormBody) {
          FormBody formBody = (FormBody) request.body();
          for (int i = 0; i < formBody.size(); i++) {
            signParams.put(formBody.name(i), formBody.value(i));
          }

          params = LoginStateUtil.sign(signParams);
        }
      }
      Headers signs = request.headers().newBuilder()
          .add(StringCipher.decrypt(""), StringCipher.decrypt(""))
          .add(StringCipher.decrypt(""), StringCipher.decrypt(""))
          .add(StringCipher.decrypt(""), params)
          .build();
      return chain.proceed(request.newBuilder().headers(signs).build());
    }
  };
  /**
   * 请求添加时间戳追加头 その时间戳追加ヘッダを要求にする
   */
  Interceptor timestampInterceptor = new Interceptor() {
    @Override
    public Response intercept(Interceptor.Chain chain) {
      try {
        long timestamp = System.currentTimeMillis();
        String target = timestamp + StringCipher.decrypt("");
        String finalTarget = digest(target, 32);
        String md5P1 = finalTarget + digest(finalTarget, 16);
        Request request = chain.request();
        Request stampedRequest = request.newBuilder().header(StringCipher.decrypt(""), timestamp + "")
                .header(StringCipher.decrypt(""), md5P1)
                .method(request.method(), request.body())
                .build();
        return chain.proceed(stampedRequest);
      }catch (Exception e){
        e.printStackTrace();
        return null;
      }
    }

    public String digest(String target, int length) throws NoSuchAlgorithmException, UnsupportedEncodingException {
      MessageDigest md5 = MessageDigest.getInstance(StringCipher.decrypt(""));
      StringBuffer buf = new StringBuffer();
      byte[] bits = md5.digest(target.getBytes(StringCipher.decrypt("")));
      for (int i = 0; i < bits.length; i++) {
        int a = bits[i];
        if (a < 0)
          a += 256;
        if (a < 16)
          buf.append(StringCipher.decrypt(""));
        buf.append(Integer.toHexString(a));
      }
      if (length == 32) {
        return buf.toString();
      } else {
        return buf.toString().substring(8, 24);
      }
    }
  };

  private ApiClient() {
    initRetrofit();
  }

  public static ApiClient getInstance() {
    if (instance == null) {
      synchronized (ApiClient.class) {
        if (instance == null) {
          instance = new ApiClient();
        }
      }
    }
    return instance;
  }

  public static ApiService getService() {
    getInstance();
    return service;
  }

  private void initRetrofit() {
    okhttp3.logging.HttpLoggingInterceptor httpLogInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
      }
    });
    httpLogInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
    okhttp3.Cache cache = new okhttp3.Cache(new File(TorApplication.getInstance().getExternalCacheDir(), StringCipher.decrypt("")), 1024 * 1024 * 100);
    OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(timestampInterceptor)
        .addInterceptor(signInterceptor)
        .addInterceptor(httpLogInterceptor)
        //设置超时时间
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .build();
    retrofit = new Retrofit.Builder().baseUrl(TorApplication.getInstance().getString(R.string.api_base_url))
        .client(httpClient)
        .addConverterFactory(ProtoConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //开启RxJava
        .build();
    service = ApiClient.retrofit.create(ApiService.class);
  }
}
