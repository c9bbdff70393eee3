/*
 * Thin wrappers over android.util.Log that print only while isShowLog is true. That flag copies
 * BaseApplication.showLog once, when the class is first loaded, so a later change to showLog has
 * no effect unless isShowLog itself is assigned.
 */
package com.dalreto.playcar.utils;

import android.util.Log;

import com.dalreto.playcar.base.BaseApplication;

public class HLog {
    public static boolean isShowLog= BaseApplication.showLog;

    public static void i(String tag,String msg){
        if(isShowLog){
            Log.i(tag,msg);
        }
    }

    public static void d(String tag,String msg){
        if(isShowLog){
            Log.d(tag,msg);
        }
    }

    public static void e(String tag,String msg){
        if(isShowLog){
            Log.e(tag,msg);
        }
    }

    public static void v(String tag,String msg){
        if(isShowLog){
            Log.v(tag,msg);
        }
    }

    public static void w(String tag,String msg){
        if(isShowLog){
            Log.w(tag,msg);
        }
    }


}
