/*
 * Sends GET requests on a shared OkHttpClient and passes the body back through an Android Handler.
 */
package common.net.http.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import app.base.common.util.LogUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests off the main thread.
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Fetches the URL; the body reaches the handler as message `what`, under the key "result" of its
     * data. A failed request sends nothing.
     */
    public static void get(Handler handler, String url, int what) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.error("get " + url + " failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle data = new Bundle();
                data.putString("result", response.body().string());
                // obtainMessage ties the message to this handler, so sendMessage delivers it
                // there.
                Message message = handler.obtainMessage(what);
                message.setData(data);
                handler.sendMessage(message);
            }
        });
    }
}
