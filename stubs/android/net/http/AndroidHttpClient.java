// Stand-in for Android's legacy HTTP client, which the Android runtime jar used here lacks: it
// hands the work to Apache HttpClient 4.5 with the given user agent. Plain http only: the Android
// runtime jar's old copies of the TLS socket classes shadow HttpClient's own.
package android.net.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public final class AndroidHttpClient {
    private final PoolingHttpClientConnectionManager connectionManager;
    private final CloseableHttpClient client;

    private AndroidHttpClient(String userAgent) {
        connectionManager = new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
        client = HttpClients.custom().setUserAgent(userAgent).setConnectionManager(connectionManager).build();
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public HttpClientConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public void close() {
        try {
            client.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
