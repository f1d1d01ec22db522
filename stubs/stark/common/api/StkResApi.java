// Stand-in for the maker's content SDK (stark.common, not to be had). It calls the content server
// with Retrofit and the app's gson.converter classes. The scheme and host of every URL the app names
// are replaced by the system property stk.api.host (default http://127.0.0.1:8765), where the
// content server stand-in (stubs/server) listens. Answers reach the callback on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import gson.converter.GsonConverterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import stark.common.bean.StkHideHeaderPoetry;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback<List<StkResBean>> callback) {
        enqueue(owner, service().tagResourceList(host(url), params), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback<List<StkTagResBean>> callback) {
        enqueue(owner, service().childTagList(host(url), params), callback);
    }

    /** Poems of lineLength characters a line, the line i beginning with the i-th character of text. */
    public static void getHideHeaderPoetry(LifecycleOwner owner, String text, int lineLength, int count, ResultCallback<StkHideHeaderPoetry> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("lineLength", lineLength);
        params.put("count", count);
        enqueue(owner, service().hideHeaderPoetry(host("http://content.example/api/poetry/hideHeader"), params), callback);
    }

    private static String host(String url) {
        return url.replaceFirst("^https?://[^/]+", System.getProperty("stk.api.host", "http://127.0.0.1:8765"));
    }

    private static Service sService;
    private static String sBaseUrl;

    /** One Retrofit service for each host the setting names. */
    private static synchronized Service service() {
        String baseUrl = host("http://content.example/");
        if (!baseUrl.equals(sBaseUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            sService = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .callbackExecutor(main::post)
                    .build().create(Service.class);
            sBaseUrl = baseUrl;
        }
        return sService;
    }

    private static <T> void enqueue(LifecycleOwner owner, Call<Answer<T>> call, ResultCallback<T> callback) {
        call.enqueue(new Callback<Answer<T>>() {
            @Override
            public void onResponse(Call<Answer<T>> call, Response<Answer<T>> response) {
                Answer<T> answer = response.body();
                if (answer == null) deliver(owner, callback, false, "HTTP " + response.code(), null);
                else deliver(owner, callback, answer.code == 200, answer.message, answer.code == 200 ? answer.data : null);
            }

            @Override
            public void onFailure(Call<Answer<T>> call, Throwable t) {
                deliver(owner, callback, false, t.getMessage(), null);
            }
        });
    }

    /** Answers for a screen that is gone are dropped. */
    private static <T> void deliver(LifecycleOwner owner, ResultCallback<T> callback, boolean success, String msg, T data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) callback.onResult(success, msg, data);
    }

    static class Answer<T> {
        int code;
        String message;
        T data;
    }

    interface Service {
        @POST
        Call<Answer<List<StkResBean>>> tagResourceList(@Url String url, @Body Map<String, Object> params);

        @POST
        Call<Answer<List<StkTagResBean>>> childTagList(@Url String url, @Body Map<String, Object> params);

        @POST
        Call<Answer<StkHideHeaderPoetry>> hideHeaderPoetry(@Url String url, @Body Map<String, Object> params);
    }
}
