package com.Calteno.JackLi.api;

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

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.q;
import okhttp3.t;
import okhttp3.u;
import okhttp3.x;

import com.blankj.utilcode.util.d_2;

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
  u formInterceptor = new u() {
    @Override
    public ac a(u.a_2 chain) throws IOException {
      aa request = chain.a();
      if (request.d() instanceof q) {
        q.a_2 builder = new q.a_2();
        q formBody = (q) request.d();
        for (int i = 0; i < formBody.a(); i++) {
          builder.a(formBody.b(i), d_2.a(formBody.d(i)));
        }
        request = request.e().a(builder.a()).a();
      }
      return chain.a(request);
    }
  };
  private static Retrofit retrofit;
  u signInterceptor = new u() {
    @Override
    public ac a(u.a_2 chain) throws IOException {
      aa request = chain.a();
      String url = request.b();
      String params = "";
      HashMap<String, String> signParams = new HashMap<>();
      signParams.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
      signParams.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
      if (StringCipher.decrypt("").equals(url)) {
        t headerS = request.a();
        for (int i = 0; i < headerS.m(); i++) {
          signParams.put(headerS.a(i), headerS.b(i));
        }
        params = LoginStateUtil.a(signParams);
      } else if (StringCipher.decrypt("").equals(url)) {
        if (request.d() instanceof q) {
          q formBody = (q) request.d();
          for (int i = 0; i < formBody.a(); i++) {
            signParams.put(formBody.b(i), formBody.d(i));
          }

          params = LoginStateUtil.a(signParams);
        }
      }
      t signs = request.a().p()
          .a(StringCipher.decrypt(""), StringCipher.decrypt(""))
          .a(StringCipher.decrypt(""), StringCipher.decrypt(""))
          .a(StringCipher.decrypt(""), params)
          .c();
      return chain.a(request.e().a(signs).a());
    }
  };
  /**
   * 请求添加时间戳追加头 その时间戳追加ヘッダを要求にする
   */
  u timestampInterceptor = new u() {
    @Override
    public ac a(u.a_2 chain) {
      try {
        long timestamp = System.currentTimeMillis();
        String target = timestamp + StringCipher.decrypt("");
        String finalTarget = digest(target, 32);
        String md5P1 = finalTarget + digest(finalTarget, 16);
        aa request = chain.a();
        aa requestBuilder = request.e().a(StringCipher.decrypt(""), timestamp + "")
                .a(StringCipher.decrypt(""), md5P1)
                .a(request.b(), request.d())
                .a();
        return chain.a(requestBuilder);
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
    okhttp3.a.a_2 httpLogInterceptor = new okhttp3.a.a_2(new okhttp3.a.a_2.b_2() {
      @Override
      public void a(String message) {
      }
    });
    httpLogInterceptor.a(okhttp3.a.a_2.a_3.BODY);
    okhttp3.c_2 cache = new okhttp3.c_2(new File(TorApplication.getInstance().getExternalCacheDir(), StringCipher.decrypt("")), 1024 * 1024 * 100);
    x httpClient = new x.a_2().a(timestampInterceptor)
        .a(signInterceptor)
        .a(httpLogInterceptor)
        //设置超时时间
        .a(60, TimeUnit.SECONDS)
        .b(60, TimeUnit.SECONDS)
        .a(cache)
        .a();
    retrofit = new Retrofit.Builder().baseUrl(StringCipher.decrypt(""))
        .client(httpClient)
        .addConverterFactory(ProtoConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //开启RxJava
        .build();
    service = ApiClient.retrofit.create(ApiService.class);
  }
}
