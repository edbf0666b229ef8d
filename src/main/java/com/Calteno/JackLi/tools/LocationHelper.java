package com.Calteno.JackLi.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.Calteno.JackLi.StringCipher;

import java.util.List;

public class LocationHelper {

    private static LocationHelper instance;
    private Context context;
    private LocationManager locationManager;
    private LocationCallback callback;
    private boolean locationDelivered;

    private LocationHelper(Context mContext) {
        this.context = mContext;
        locationManager = (LocationManager) context.getSystemService(StringCipher.decrypt(""));
    }

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public String requestLocation(LocationCallback locationCallback) {

        try {
            callback = locationCallback;
            locationDelivered = false;

            List<String> providers = null;
            if (null != locationManager) {
                providers = locationManager.getProviders(true);
            }
            String provider;  //获取定位服务
            if (null != providers && providers.contains(StringCipher.decrypt(""))) {
                provider = StringCipher.decrypt("");
            } else if (null != providers && providers.contains(StringCipher.decrypt(""))) {
                provider = StringCipher.decrypt("");
            } else {
                Intent i = new Intent();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction(StringCipher.decrypt(""));
                context.startActivity(i);
                return null;
            }

            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                if (callback != null) {
                    callback.onLastKnownLocation(location);
                }
            } else {
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
            }
        } catch (Exception ex) {
            com.blankj.utilcode.util.LogUtils.e(ex);
            return null;
        }
        return null;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (null != locationManager) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            if (callback != null && !locationDelivered) {
                callback.onLocationUpdated(location);
                locationDelivered = true;
            }
        }
    };

    public interface LocationCallback {
        void onLocationUpdated(Location location);

        void onLastKnownLocation(Location location);
    }
}
