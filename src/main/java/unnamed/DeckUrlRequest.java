/*
 * Fetches a text file over HTTP with a shared OkHttpClient and ends the task with its lines.
 * execute starts an asynchronous call whose callback runs on OkHttp's threads and ends in fail or
 * succeed; cancel stops the task and the in-flight call.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a word-list asset (one entry a line) from its URL and succeeds with its non-empty
 * lines.
 */
public class DeckUrlRequest extends TaskBase<ArrayList<String>, SyncError> {
    /**
     * One static client shared by every download, so instances reuse its connection pool.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    /**
     * Held so cancel can abort the download; it stays null until execute runs, so an earlier
     * cancel only cancels the task.
     */
    public Call call;

    public DeckUrlRequest(String url) {
        super(null);
        this.url = url;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void execute() {
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(new SyncError(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try {
                    // Any non-2xx status fails with the code in the message, for example "HTTP
                    // 404".
                    if (!response.isSuccessful()) {
                        fail(new SyncError("Deck list download failed: HTTP " + response.code()));
                        return;
                    }
                    ArrayList<String> lines = new ArrayList<>();
                    // Splitting on \n and trimming also drops a trailing \r, so "a\r\n\r\nb"
                    // yields ["a", "b"].
                    for (String line : response.body().string().split("\n")) {
                        if (!line.trim().isEmpty()) {
                            lines.add(line.trim());
                        }
                    }
                    succeed(lines);
                } finally {
                    // The response is closed on every path, including the failure return and a
                    // read error.
                    response.close();
                }
            }
        });
    }
}
