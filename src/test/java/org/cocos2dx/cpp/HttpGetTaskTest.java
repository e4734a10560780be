/*
 * Checks that HttpGetTask returns a page body through a local HTTP server on loopback, and an
 * empty string when nothing is listening. The URLs use plain http, the only scheme the stub
 * AndroidHttpClient registers.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetTaskTest {
    @Test
    public void returnsThePageBodyInOneLine() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/page", exchange -> {
            byte[] body = "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
            // The body's lines are joined with no separator and the trailing newline is dropped,
            // so "first line\nsecond line\n" becomes "first linesecond line".
            assertEquals("first linesecond line", new HttpGetTask(url).execute().get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void returnsAnEmptyStringWhenNothingListens() throws Exception {
        int port;
        // The socket is closed before the request, so the port is free but nothing accepts the
        // connection.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertEquals("", new HttpGetTask("http://127.0.0.1:" + port + "/page").execute().get());
    }
}
