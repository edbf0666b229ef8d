package com.Calteno.JackLi.api;

import android.net.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.blankj.utilcode.util.ToastUtils;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ErrorObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        onException(e);
    }

    @Override
    public void onComplete() {

    }

    protected void onFail(int type) {
        switch (type) {
            case 1:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 5001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;

            case 2001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2003:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2004:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2005:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2006:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2007:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2010:
                ToastUtils.showLong(StringCipher.decrypt(""));
            break;
            case 2011:
                ToastUtils.showLong(StringCipher.decrypt(""));
            break;
            case 2012:
                ToastUtils.showLong(StringCipher.decrypt(""));
            break;
            case 3001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3003:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3004:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3005:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3006:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 4001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 4002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
        }
    }

    protected void onFail(int type, String msg) {
        switch (type) {
            case 1:
                ToastUtils.showLong(msg);
                break;
            case 5001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 5003:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;


            case 2001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2003:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2004:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2005:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2006:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 2007:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3003:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3004:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3005:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 3006:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 4001:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            case 4002:
                ToastUtils.showLong(StringCipher.decrypt(""));
                break;
            default:
                ToastUtils.showLong(msg);
                break;

        }
    }

    /**
     * 网络或内部错误
     */
    public void onException(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {     //   HTTP错误
            ToastUtils.showLong(R.string.error_unknow);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException
                || e instanceof NullPointerException) {   //   连接错误
            ToastUtils.showLong(R.string.error_conn);
        } else if (e instanceof InterruptedIOException) {  //  连接超时
            ToastUtils.showLong(R.string.error_conn_over_time);
        } else if (e instanceof ParseException) {   //解析错误
            ToastUtils.showLong(R.string.error_parse);
        } else {
            ToastUtils.showLong(R.string.error_unknow);
        }
    }


}
