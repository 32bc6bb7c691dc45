/*
 * Sends one file per upload call as a multipart form and reports each stage to an OnUploadListener
 * on the main thread. upload calls onBeforeUpload on the caller's thread, then enqueues the
 * request on a client shared by all instances. While OkHttp writes the body, ProgressBody posts
 * byte counts. The response is unwrapped by NetWorkStringUtil and parsed into a
 * FileUploadNetWordResult. Success and failure are each followed by onAfterUpload in the same
 * posted runnable, so onBeforeUpload always gets its matching end call.
 */
package com.yy.editinformation.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads a file as a multipart POST, with the logged-in user's userId and token. The listener is
 * called on the main thread.
 */
public class OkhttpUploadMultipleFileUtil {

    private static final OkHttpClient client = new OkHttpClient();

    private final OnUploadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, int type) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type + "")
                .addFormDataPart("file", file.getName(), new ProgressBody(file));
        // The user fields come after type and file, one form part for each entry of
        // CommonParams.userInfo.
        for (Map.Entry<String, String> entry : CommonParams.userInfo().entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        listener.onBeforeUpload();
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The HTTP status is not read: any body is parsed, and a null body or unparsable
                // text ends in fail through this catch.
                try {
                    FileUploadNetWordResult result = new Gson().fromJson(
                            NetWorkStringUtil.responseString(response.body().string()), FileUploadNetWordResult.class);
                    mainHandler.post(() -> {
                        listener.onUploadSuccess(result);
                        listener.onAfterUpload();
                    });
                } catch (Exception e) {
                    fail(e.toString());
                }
            }
        });
    }

    /**
     * Shared by network errors and parse errors, so both end with onUploadFail and then
     * onAfterUpload on the main thread.
     */
    private void fail(String message) {
        mainHandler.post(() -> {
            listener.onUploadFail(message);
            listener.onAfterUpload();
        });
    }

    /**
     * The file's bytes, reporting each chunk written to the listener.
     */
    private class ProgressBody extends RequestBody {
        private final File file;

        ProgressBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    sink.write(buffer, 0, read);
                    written += read;
                    // written changes on every pass, so the lambda needs this effectively final
                    // copy.
                    long current = written;
                    // There is one post per read of up to 8192 bytes. A 20000-byte file reports
                    // 8192, 16384, then 20000 with done true; an empty file reports nothing.
                    mainHandler.post(() -> listener.onProgress(current, total, current == total));
                }
            }
        }
    }

    public interface OnUploadListener {
        void onBeforeUpload();

        void onUploadFail(String msg);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onAfterUpload();

        void onProgress(long currentBytes, long totalBytes, boolean done);
    }
}
