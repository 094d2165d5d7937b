/*
 * Sets up process-wide state when the app starts: the screen size fields, the shared OkHttp client
 * used by OkHttpUtils, a default language preference, and the LiveEventBus context. onCreate runs
 * these steps in order. The instance and static context that other code reads are stored first.
 * The class also keeps an unordered set of open activities, so screens can be finished together or
 * the process ended. It also pins the resource font scale to the default and builds a user agent
 * string limited to printable ASCII.
 */
package com.evvodor.zhenyuanqi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.evvodor.zhenyuanqi.fragment.http.InterceptorInfo;
import com.evvodor.zhenyuanqi.utils.PreferenceUtils;
import com.evvodor.zhenyuanqi.utils.SystemUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {

    /**
     * Assigned in onCreate, so it stays null until the application object has been created.
     */
    private static App instance;
    public static Context mContext;

    /**
     * 屏幕的短边长度/pixels
     */
    public static int SCREEN_WIDTH = -1;
    /**
     * 屏幕的长边长度/pixels
     */
    public static int SCREEN_HEIGHT = -1;
    /**
     * 屏幕密度dpi
     */
    public static int DIMEN_DPI = -1;
    /**
     * 尺寸缩放比例
     */
    public static float DIMEN_RATE = -1.0f;
    /**
     * 已打开的activity集合
     */
    private Set<Activity> allActivities;

    /**
     * Returns the object stored in onCreate, or null if called before onCreate has run.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    @Override

    public void onCreate() {
        super.onCreate();
        // These are set before any other step, because getInstance and getUserAgent read these
        // static fields.
        instance = this;
        mContext = this;
        // Fills the static screen fields once, before any activity runs; until then they hold -1.
        getScreenSize();



        initOkHttp();
        initSpData();


        //初始化
        LiveEventBus.config()
                .setContext(mContext);
    }

    private void initSpData() {
        // Only a null or empty stored language is replaced, so a language chosen earlier is kept
        // across restarts.
        if (PreferenceUtils.getInstance().getLanguageType() == null || "".equals(PreferenceUtils.getInstance().getLanguageType())) {
            PreferenceUtils.getInstance().setLanguageType(Constants.DEFAULT_LANGUAGE);
        }
    }

    /**
     * 初始化网络框架
     */
    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //加密拦截器
        builder.addInterceptor(InterceptorInfo.getRSAInterceptor());

        //缓存
        File cacheFile = new File(Constants.PATH_CACHE);
        // 1024 * 1024 * 50 = 52,428,800 bytes, so the response cache on disk holds up to 50 MiB.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);

        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With no connection, the request is rewritten to FORCE_CACHE, so OkHttp serves a
                // cached response or, if none is stored, an unsatisfiable 504 response instead of
                // trying the network.
                if (!SystemUtil.isNetworkConnected()) { //检查网络状态是否连接
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)  //离线时使用缓存
                            .build();
                }

                Response originalResponse = chain.proceed(request);

                originalResponse.newBuilder()
                        .header("Accept", "application/json")
                        .build();

                return originalResponse;
            }
        };


        //添加okhttp拦截器
        builder.addNetworkInterceptor(cacheInterceptor);
        // The same interceptor is registered twice. In the application position it sees every call
        // before the cache lookup, which is where the offline rewrite has an effect; in the
        // network position it runs only for requests that reach the network.
        builder.addInterceptor(cacheInterceptor);
        //设置缓存
        builder.cache(cache);

        //设置超时
        builder.connectTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        // 20 * 1000 ms gives 20 seconds each for connect, read and write.
        builder.readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        //错误重连
        builder.retryOnConnectionFailure(false);

        // Installs the built client as the shared client behind OkHttpUtils calls such as
        // OkHttpUtils.post().
        OkHttpUtils.initClient(builder.build());
    }


    /**
     * 获取手机分辨率
     */
    public void getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // density is the scale from dp to pixels, for example 3.0 on a 480 dpi screen.
        DIMEN_RATE = metrics.density / 1.0f;
        DIMEN_DPI = (int) metrics.densityDpi;

        SCREEN_WIDTH = (int) metrics.widthPixels;
        SCREEN_HEIGHT = (int) metrics.heightPixels;

        // Normalises the values so width is the short side: a landscape reading of 1920 x 1080
        // becomes SCREEN_WIDTH 1080 and SCREEN_HEIGHT 1920.
        if (SCREEN_WIDTH > SCREEN_HEIGHT) {
            int t = SCREEN_HEIGHT;
            SCREEN_HEIGHT = SCREEN_WIDTH;
            SCREEN_WIDTH = t;
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 添加页面、相当于想回退栈中加入一个Activity
     */
    public void addActivity(Activity activity) {
        // The set is created on first use. Being a HashSet, it has no order, and adding the same
        // activity twice keeps a single entry.
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }

        allActivities.add(activity);
    }

    /**
     * 关闭所有页面
     */
    public void finishAllActivity() {
        if (allActivities != null) {
            for (Activity activity : allActivities) {
                activity.finish();
            }
            // Clearing after finishing means isHaveLoginActivity then returns false and the set
            // stops referring to finished screens.
            allActivities.clear();
        }
    }

    //判断是否有登录过Activity
    public boolean isHaveLoginActivity() {
        if (allActivities != null) {
            for (Activity activity : allActivities) {
                // instanceof also matches subclasses of LoginActivity.
                if (activity instanceof LoginActivity) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 移除页面、相当于从回退栈中移除一个Activity
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }


    public void exitApp() {
        if (allActivities != null) {
            // Each tracked activity is asked to finish. The set is not cleared here, because the
            // process is ended right after.
            synchronized (allActivities) {
                for (Activity acti : allActivities) {
                    acti.finish();
                }
            }
        }

        // Ends the current process by its own pid; System.exit follows as a second way to stop the
        // JVM.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            // getResources is called for its side effect: it writes the default configuration back
            // into the resources.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any non-default font scale is undone. For example, a system setting of 1.3 replaces the
        // resource configuration with defaults, so fontScale is 1 again and text ignores the
        // system font size.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public static String getUserAgent() {
        String userAgent = "";
        // On API 17 and above, the WebView default user agent is used; if that call throws, the
        // http.agent system property is used instead.
        if (Build.VERSION.SDK_INT>=17){
            try{
                userAgent = WebSettings.getDefaultUserAgent(mContext);
            }catch (Exception e){
                userAgent = System.getProperty("http.agent");
            }
        }else{
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();//非可打印ASCII字符转义输出
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
