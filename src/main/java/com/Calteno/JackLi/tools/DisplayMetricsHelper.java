package com.Calteno.JackLi.tools;

import android.content.Context;
import android.view.WindowManager;

import com.Calteno.JackLi.StringCipher;

public class DisplayMetricsHelper {

    private static DisplayMetricsHelper instance;
    public int width, height;

    private DisplayMetricsHelper(){

    }

    public static DisplayMetricsHelper getInstance(){

        if (instance == null){

            instance = new DisplayMetricsHelper();

        }
        return instance;
    }

    public int getWidth(Context context){

        if (width == 0) {

            WindowManager wm = (WindowManager) context.getSystemService(StringCipher.decrypt(""));

            width = wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();
        }

        return  width;
    }

    public int getHeight(Context context){

        if (height == 0) {

            WindowManager wm = (WindowManager) context.getSystemService(StringCipher.decrypt(""));

            width = wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();

        }

        return  height;
    }
}
