/*
 * Test helper: plays the language service on localhost with a plain ServerSocket, which takes the
 * literal '|' of a language pair. It records each request line and answers the body put under the
 * request's path, or 404 when there is none. While open, it is the JVM's HTTP proxy.
 */
package net.evlalix.ggltranslate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReplyServer implements AutoCloseable {
	public final Map<String, String> replies = new ConcurrentHashMap<>();
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private final ServerSocket socket;

	public ReplyServer() throws IOException {
		socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
		Thread thread = new Thread(this::serve);
		thread.setDaemon(true);
		thread.start();
	}

	private void serve() {
		while (true) {
			try (Socket client = socket.accept()) {
				BufferedReader in = new BufferedReader(
						new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
				String line = in.readLine();
				for (String header = line; header != null && !header.isEmpty(); header = in.readLine())
					;
				requests.add(line);
				String body = replies.get(new URL(line.split(" ")[1]).getPath());
				byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
				OutputStream out = client.getOutputStream();
				out.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
						+ "\r\nContent-Type: application/json; charset=UTF-8\r\nContent-Length: "
						+ bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
				out.write(bytes);
			} catch (IOException e) {
				if (socket.isClosed())
					return;
			}
		}
	}

	@Override
	public void close() throws IOException {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		socket.close();
	}
}
