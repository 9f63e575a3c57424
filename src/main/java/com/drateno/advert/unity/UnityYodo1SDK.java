/*
 * Static bridge that lets a Unity host drive the advert SDK. initSDK stores the activity, installs
 * a listener that only logs, and then starts the advert SDK; onCreate can install a different
 * listener instead. unitySendMessage forwards to whichever listener is current. The activity and
 * listener are shared static state, so initSDK or onCreate must run before the lifecycle methods,
 * which post empty runnables to that activity's UI thread and throw NullPointerException while it
 * is null.
 */
package com.drateno.advert.unity;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.d.a.Yodo1Logger;

import java.util.ArrayList;

import org.json.JSONArray;

public class UnityYodo1SDK {
    /**
     * Receives messages meant for Unity. It is null until onCreate or initSDK runs, and messages
     * sent before then are only logged.
     */
    private static UnityYodo1MessageListener listener;
    static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    public static void onStart() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onResume() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onPause() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onStop() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onDestroy() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onRestart() {
    }

    public static void setLoadAdForMobile(boolean isMobile) {
        Yodo1Advert.setLoadAdForMobile(isMobile);
    }

    public static void setLogEnable(boolean isLog) {
        Yodo1Advert.setOnLog(isLog);
    }

    public static void unitySendMessage(String objName, String callName, String sendMsg) {
        Yodo1Logger.error("Yodo1SDK, Android call Unity --- callname ："+callName+"   sendMsg:  "+sendMsg);
        // Without a listener the message is logged and then dropped.
        if(listener!=null){
            listener.unitySendMessage(objName,callName,sendMsg);
        }
    }

    public static void initSDK(Activity activity, String appKey) {
        UnityYodo1SDK.activity = activity;
        // Installs a listener that only logs; a later onCreate call replaces it with the caller's
        // own.
        UnityYodo1SDK.onCreate(activity, new UnityYodo1MessageListener(){
            @Override
            public void unitySendMessage(String objName, String callName, String sendMsg) {
                Yodo1Logger.error("unSendMessage :  ----  " + sendMsg);
            }
        });
        Yodo1Advert.initSDK(activity, appKey);
    }

    public static void onCreate(Activity activity, UnityYodo1MessageListener listenerTemp) {
        UnityYodo1SDK.activity = activity;
        UnityYodo1SDK.listener = listenerTemp;
    }

    /**
     * Copies each element with JSONArray.getString into a new list, and an empty array gives an
     * empty list. If getString throws for an element, the stack trace is printed and the list
     * keeps only the elements before it. A null array fails at length(), inside the try, and also
     * returns an empty list.
     */
    public static ArrayList<String> getList(JSONArray jsonArray) {
        ArrayList<String> yourArraylist = new ArrayList<String>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                yourArraylist.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yourArraylist;
    }

}
